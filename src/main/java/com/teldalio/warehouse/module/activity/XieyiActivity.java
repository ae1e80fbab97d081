/*
 * Shows the activity_xieyi layout and does nothing beyond setting it as the content view.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;

public class XieyiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xieyi);
    }


}
