/*
 * Confirmation screen after a withdrawal. It reads the MoneyDetailModel passed under "dataMode"
 * and shows the bank name, card and amount. Tapping the history row opens
 * TixianHistoryListActivity, and tapping rl_tixiaxn closes the screen.
 */
package com.teldalio.warehouse.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.file.utils.UtilHelper;

public class TixianSuccActivity extends BaseActivity {
    @BindView(R.id.rl_tixian_history)
    TextView rlTixianHistory;
    @BindView(R.id.rl_tixiaxn)
    RelativeLayout rlTixiaxn;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.txt_bank_money)
    TextView txtBankMoney;
    @BindView(R.id.txt_bank_card)
    TextView txtBankCard;
    @BindView(R.id.txt_bank_name)
    TextView txtBankName;
    MoneyDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_succ);
        ButterKnife.bind(this);
        // The key must match the one TixianActivity puts in the bundle. A missing extra leaves all
        // three views as the layout defines them.
        model = (MoneyDetailModel) getIntent().getSerializableExtra("dataMode");
        if (model != null) {
            MoneyDetailModel.WithdrawInfoModelBean withdrawInfoModelBean = model.withdrawInfoModel;
            // Bank details are optional; the amount is still shown when they are missing.
            if (withdrawInfoModelBean != null) {
                txtBankName.setText(withdrawInfoModelBean.bankName);
                txtBankCard.setText(withdrawInfoModelBean.bankCard);
            }
            // The amount text comes from UtilHelper.getMoney with a ¥ prefix added in front.
            txtBankMoney.setText("¥" + UtilHelper.getMoney(model.withdrawAmount));
        }

    }

    @OnClick({R.id.rl_tixian_history, R.id.rl_tixiaxn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_tixian_history:
                goActivity(null, TixianHistoryListActivity.class);
                break;
            case R.id.rl_tixiaxn:
                finish();
                break;
        }
    }
}
