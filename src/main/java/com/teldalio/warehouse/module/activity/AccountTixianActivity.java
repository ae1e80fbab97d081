/*
 * Only inflates its layout on create. It binds no views, sets no listeners and makes no requests.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;

public class AccountTixianActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_tixian);

    }
}
