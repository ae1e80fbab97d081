/*
 * Screen that only sets the about layout after BaseActivity's setup; it holds no state and handles
 * no input.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.os.Bundle;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


    }
}
