/*
 * Shows the activity_cangbei_live layout and binds its views with ButterKnife; the activity adds
 * no behavior of its own.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;

public class CangbeiLiveActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cangbei_live);
        ButterKnife.bind(this);
    }
}
