/*
 * Shows a personal home layout under a translucent status bar and keeps the "userid" extra from
 * the intent that launched it.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BasePictureActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class PersonHomeActivity extends BasePictureActivity {


    String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_home_v2);
        ButterKnife.bind(this);
        userid = getIntent().getStringExtra("userid");
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }
}
