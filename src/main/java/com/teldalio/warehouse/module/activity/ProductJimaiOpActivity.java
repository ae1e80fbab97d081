/*
 * Lets the user choose how to handle one order: go back to the order list, or open a price popup
 * under one of two remark codes and submit it. The order identifier arrives as the "dataMode"
 * intent extra in onCreate and is kept in signStr, which every later request and the next screen
 * reuse. onRequestDetail loads the order detail into dataDetail in the background. onClick picks a
 * remark, onJimma builds the popup, and its confirm button hands the remark and entered price to
 * onRequestJimai, which on success opens ProductPaimaiActivity and closes this screen.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.order.ui.OrderListActivity;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.OrderDetailModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.utils.DialogHelper;
import com.teldalio.warehouse.utils.ToastUtils;

public class ProductJimaiOpActivity extends BaseActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_shouhuo)
    TextView btnShouhuo;
    @BindView(R.id.btn_jimai)
    TextView btnJimai;


    /**
     * Order identifier read from the "dataMode" extra; it is sent to getOrderDetail and
     * onJimaiOrder and forwarded to the next screen as "orderSn".
     */
    String signStr;
    /**
     * Set only when the detail request returns retCode 0; it stays null until then, and stays null
     * if the request fails.
     */
    OrderDetailModel.OrderDetailBean dataDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_jimai_op);
        ButterKnife.bind(this);
        // Read before the request below, because onRequestDetail builds its call from signStr; a
        // missing extra leaves it null.
        signStr = getIntent().getStringExtra("dataMode");
        onRequestDetail();
    }

    public void onRequestDetail() {
        // The call is asynchronous, so dataDetail is filled some time after onCreate returns, and
        // _onError does nothing; code that reads dataDetail cannot assume it is set.
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getOrderDetail(signStr), new SimpleSubscriber<OrderDetailModel>() {
            @Override
            protected void _onNext(OrderDetailModel o) {
                if (o.getRetCode() == 0) {
                    dataDetail = o.data;

                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * Builds a centred popup for the given remark; the confirm listener captures the remark, so
     * one popup layout serves both the "consignDelivery" and the "consign" button.
     */
    void onJimma(final String remark) {
        final View iconedit = LayoutInflater.from(this).inflate(R.layout.pop_layout_jimai, null);
        final TextView txtPrice = (TextView) iconedit.findViewById(R.id.txt_price);
        final TextView recommendPrice = (TextView) iconedit.findViewById(R.id.txt_num_money);
        final TextView txtDays = (TextView) iconedit.findViewById(R.id.txt_days);
        final TextView btnConfirm = (TextView) iconedit.findViewById(R.id.btn_confirm);
        SeekBar seekBar = (SeekBar) iconedit.findViewById(R.id.seekbar_price);
        seekBar.setMax(365);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price comes from the txt_num_money view, not txt_price; an empty value shows
                // a toast and returns, so nothing is sent and the popup stays open.
                String price = recommendPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    ToastUtils.show("请设置保留价");
                    return;
                }

                onRequestJimai(remark, price);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        // Each call inflates a new view and builds a new dialog, so popups from earlier clicks
        // share no views with this one.
        DialogHelper.getCommonDialog(this, iconedit, Gravity.CENTER, 0).show();
    }

    int recommendDays;

    /**
     * Sends signStr, the remark, the fixed type "consignForSale", recommendDays and the price
     * string, in that argument order; only retCode 0 moves on, while any other code or an error
     * leaves this screen as it is.
     */
    private void onRequestJimai(final String remark, String price) {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onJimaiOrder(signStr, remark, "consignForSale", recommendDays, price), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel o) {
                if (o.retCode == 0) {

                    Intent intent = new Intent(ProductJimaiOpActivity.this, ProductPaimaiActivity.class);
                    // The next screen receives the same order identifier under "orderSn"; finish()
                    // then removes this screen from the back stack.
                    intent.putExtra("orderSn", signStr);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    /**
     * A single handler serves all three buttons and dispatches on view id; the two action buttons
     * differ only in the remark they pass on.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_shouhuo, R.id.btn_jimai})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Opens the order list with no extras and then closes this screen.
                goActivity(null, OrderListActivity.class);
                finish();
                break;
            case R.id.btn_shouhuo:
                onJimma("consignDelivery");
                break;
            case R.id.btn_jimai:
                onJimma("consign");
                break;
        }
    }
}
