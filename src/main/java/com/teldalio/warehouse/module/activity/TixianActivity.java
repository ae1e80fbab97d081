/*
 * Screen for withdrawing money to a bank card. It loads the user's cards into list on create,
 * refreshes the withdrawable balance on every resume, and lets the user pick a card from a bottom
 * dialog. A withdrawal needs a typed amount and a chosen card in selectMoneyModel; on a zero
 * retCode the result model goes to TixianSuccActivity under the key "dataMode" and this screen
 * closes. Adding a card starts BankAddActivity for a result, and an OK result reloads list, which
 * the dialog's adapter shares by reference.
 */
package com.teldalio.warehouse.module.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.UserMode;
import com.teldalio.warehouse.model.MoneyDetailModel;
import com.teldalio.warehouse.model.MoneyListModel;
import com.teldalio.warehouse.model.UserInfoModel;
import com.teldalio.warehouse.module.adapter.BankAdapter;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.MoneyDrawModel;
import com.teldalio.warehouse.utils.DialogHelper;
import com.teldalio.warehouse.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TixianActivity extends BaseActivity {
    @BindView(R.id.rl_card)
    RelativeLayout rlCard;
    @BindView(R.id.txt_t1)
    TextView txtT1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.txt_money)
    EditText txtMoney;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.txt_money_tixian)
    TextView txtMoneyTixian;
    @BindView(R.id.txt_money_all)
    TextView txtMoneyAll;
    @BindView(R.id.rl_tixiaxn)
    RelativeLayout rlTixiaxn;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.layout_bank)
    FrameLayout layoutBank;
    @BindView(R.id.txt_bank_name)
    TextView txtbankName;
    @BindView(R.id.txt_bank_id)
    TextView txtBankID;

    /**
     * Cards shown in the picker. The same list object is given to each BankAdapter, so requestData
     * refills it in place rather than replacing it.
     */
    List<MoneyDetailModel> list = new ArrayList<>();
    /**
     * Null until the picker has been opened once; requestData only notifies it when it is set.
     */
    BankAdapter homeAdapter;
    /**
     * Card chosen in the picker. It is null until the user taps one, and requestMoneyDwa refuses
     * to send while it is null.
     */
    MoneyDetailModel selectMoneyModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian);
        ButterKnife.bind(this);
        // Loads the cards up front so the picker has data when it is first opened.
        requestData();
    }

    @OnClick({R.id.rl_card, R.id.layout_bank, R.id.txt_money_all, R.id.rl_tixiaxn, R.id.rl_tixian_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_card:
            case R.id.layout_bank:
                onSelectBank();
                break;
            case R.id.txt_money_all:
                // Fills the amount with the raw balance string, not the trimmed form shown in
                // txtMoneyTixian, so "100.00" stays "100.00". The string is null until
                // requestUserData has answered.
                txtMoney.setText(balance);
                break;
            case R.id.rl_tixian_history:
                goActivity(null, TixianHistoryListActivity.class);
                break;
            case R.id.rl_tixiaxn:
                requestMoneyDwa();
                break;
        }
    }

    /**
     * Runs two local checks in order, empty amount first and missing card second; each shows a
     * toast and returns before any request is sent.
     */
    private void requestMoneyDwa() {
        String money = txtMoney.getText().toString();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show("请输入提现金额");
            return;
        }
        if (selectMoneyModel == null) {
            ToastUtils.show("请添加提现银行卡");
            return;
        }
        // The amount goes to onWalletDraw exactly as typed, and the card id is turned into a
        // string, so id 12 is sent as "12".
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onWalletDraw(money, selectMoneyModel.id + ""), new SimpleSubscriber<MoneyDrawModel>() {
            @Override
            protected void _onNext(MoneyDrawModel detailModel) {
                // retCode 0 means success. The returned detail is serialized under "dataMode", the
                // key TixianSuccActivity reads, and finish() removes this screen, so pressing back
                // does not return to the filled form.
                if (detailModel.getRetCode() == 0) {
                    MoneyDetailModel model = detailModel.data;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("dataMode", model);
                    goActivity(bundle, TixianSuccActivity.class);
                    finish();
                } else {
                    // Any other retCode shows the server's errorMsg and leaves the form as it is.
                    ToastUtils.show(detailModel.errorMsg);
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from BankAddActivity or the history
        // list, so the withdrawable amount stays current.
        requestUserData();
    }

    /**
     * Builds a new bottom dialog and a new adapter each time it is called. The adapter wraps the
     * shared list and is handed the current selection.
     */
    public void onSelectBank() {
        final Dialog shareDialog;
        View view = LayoutInflater.from(this).inflate(R.layout.pop_bank_list, null);
        shareDialog = DialogHelper.getCommonDialog(this, view, Gravity.BOTTOM, R.style.popupTranAnimation);
        listbank = view.findViewById(R.id.listbank);
        listbank.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        homeAdapter = new BankAdapter(R.layout.item_bank, list);
        homeAdapter.setSelectMoneyModel(selectMoneyModel);
        listbank.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                shareDialog.dismiss();
                // position indexes the shared list that the adapter displays, so it yields the
                // tapped card.
                selectMoneyModel = list.get(position);
                // Swaps the add-card row for the card detail row once a card has been chosen.
                rlCard.setVisibility(View.GONE);
                layoutBank.setVisibility(View.VISIBLE);
                txtbankName.setText(selectMoneyModel.bankName);
                txtBankID.setText(selectMoneyModel.bankCard);
                // Updates the selection held by this dialog's adapter; a picker opened later
                // receives it again when it is created.
                homeAdapter.setSelectMoneyModel(selectMoneyModel);
            }
        });
        view.findViewById(R.id.txt_bank_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TixianActivity.this, BankAddActivity.class);
                // Request code 0. onActivityResult checks only the result code, not this code.
                startActivityForResult(intent, 0);
            }
        });
        shareDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result reloads the cards, so cancelling BankAddActivity leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            requestData();
        }
    }

    /**
     * RecyclerView of the picker, reassigned each time onSelectBank inflates a new dialog.
     */
    RecyclerView listbank;
    /**
     * Balance string from the user info response; null until that response arrives.
     */
    String balance;

    public void requestData() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getBankList(0), new SimpleSubscriber<MoneyListModel>() {
            @Override
            protected void _onNext(MoneyListModel listModel) {
                getLoadDialogAndDismiss();
                // A null response or a null data list leaves the current cards untouched.
                // Otherwise the list contents are replaced, not appended to.
                if (listModel != null && listModel.data != null) {
                    list.clear();
                    list.addAll(listModel.data);
                    if (homeAdapter != null) {
                        homeAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private void requestUserData() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getUseInfoZw(), new SimpleSubscriber<UserInfoModel>() {
            @Override
            protected void _onNext(UserInfoModel userInfoModel) {
                if (userInfoModel.getRetCode() == 0) {
                    UserMode model = userInfoModel.data;
                    balance = model.balance;
                    // balance must be a decimal string, or new BigDecimal throws
                    // NumberFormatException. stripTrailingZeros followed by toPlainString trims
                    // zeros without producing scientific notation: "100.00" becomes 1E+2 and
                    // prints as "100", and "12.50" prints as "12.5".
                    BigDecimal bigDecimal = new BigDecimal(balance);
                    bigDecimal = bigDecimal.stripTrailingZeros();
                    txtMoneyTixian.setText("可提现全额" + bigDecimal.toPlainString());
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }
}
