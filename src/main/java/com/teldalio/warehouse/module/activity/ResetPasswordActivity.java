package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.teldalio.warehouse.module.base.BaseActivity;

/**
 * Forgotten password screen, opened from the login screen.
 * Written for the screens that open it, which pass it nothing.
 */
public class ResetPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText("找回密码");
        setContentView(title);
    }
}
