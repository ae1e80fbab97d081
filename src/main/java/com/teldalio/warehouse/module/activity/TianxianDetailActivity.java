package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.module.base.BaseActivity;

/**
 * Withdrawal detail screen, opened without extras from the wallet lists. Written from the screens
 * that open it and from its checked-in binding (the views below).
 */
public class TianxianDetailActivity extends BaseActivity {
    TextView txtTitle;
    TextView txtMoney;
    TextView txtStatus;
    TextView txtTimeCreate;
    TextView txtTimeDone;
    TextView txtBank;
    TextView txtBankId;
    RelativeLayout rlDoneTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tianxian_detail);
        ButterKnife.bind(this);
    }
}
