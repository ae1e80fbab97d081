/*
 * Makes the status bar translucent, shows the activity_chat2 layout, and reads the "userid" extra
 * into a public field and logs it.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.utils.LogUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class ChatActivity extends BaseActivity {
    public String userid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_chat2);
        // Null when the launching intent has no "userid" extra.
        userid = getIntent().getStringExtra("userid");

        LogUtils.d("userid :" + userid);
    }


}
