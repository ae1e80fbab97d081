/*
 * Runs the checkout screen for one item. onCreate reads the "detailID" extra and calls onPreOrder,
 * whose response fills in the delivery address, the first product and the totals. The address can
 * be replaced through AddressManagerActivity, and the picked address comes back in
 * onActivityResult. Tapping the submit view opens PayDialog, and its choice drives onSubmitOrder,
 * which creates the order, keeps orderSn and hands off to Alipay or WeChat. The screen then moves
 * on either from the Alipay callback or from PaySuccModel/PayErrorModel events on EventBus, which
 * stays registered from onCreate until onDestroy.
 */
package com.teldalio.warehouse.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.order.ui.OrderListActivity;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.OrderPreModel;
import com.teldalio.warehouse.model.PayErrorModel;
import com.teldalio.warehouse.model.PayModel;
import com.teldalio.warehouse.model.PaySuccModel;
import com.teldalio.warehouse.model.ProductModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.AddressModel;
import com.teldalio.warehouse.utils.AliPayHelper;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.PayDialog;
import com.teldalio.warehouse.utils.ToastUtils;
import com.teldalio.warehouse.file.utils.UtilHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import com.teldalio.warehouse.pay.base.PayResource;
import com.teldalio.warehouse.pay.wechat.FastWxPay;
import com.teldalio.warehouse.pay.wechat.WxPayObserver;

public class OrderSubmitActivity extends BaseActivity {

    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_phone)
    TextView txtPhone;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_tip_receiver)
    TextView txtAddressTip;
    @BindView(R.id.txt_sum_price)
    TextView txtSumPrice;
    @BindView(R.id.iv_order_cover)
    ImageView ivOrderCover;
    @BindView(R.id.txt_order_name)
    TextView txtOrderName;
    @BindView(R.id.txt_order_price1)
    TextView txtOrderPrice1;
    @BindView(R.id.txt_order_type)
    TextView txtOrderType;
    @BindView(R.id.txt_order_price2)
    TextView txtOrderPrice2;
    @BindView(R.id.txt_order_price3)
    TextView txtOrderPrice3;

    /**
     * Item id taken from the "detailID" extra; it is sent with the type "goods" to both the
     * pre-order call and the create-order call.
     */
    String mDetilID;
    /**
     * Chosen delivery address, set from the pre-order response or from the address picker;
     * onSubmitOrder refuses to go on while it is null.
     */
    AddressModel mAddressModel;
    /**
     * Order number from the create-order response, read by both success paths to build the next
     * screen's "dataMode" argument; it stays null until an order has been created.
     */
    public String orderSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        ButterKnife.bind(this);
        // Registration must come before any payment so that onPaySucc and onPayError can receive
        // their events; onDestroy undoes it.
        EventBusUtils.register(this);
        mDetilID = getIntent().getStringExtra("detailID");

        onPreOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);

    }

    /**
     * Loads the order preview for mDetilID. Only a response with retCode 0 and non-null data
     * changes the screen; other codes and errors leave the layout's initial values in place.
     */
    private void onPreOrder() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onPreOrder(mDetilID, "goods"), new SimpleSubscriber<OrderPreModel>() {

            @Override
            protected void _onError(String message) {
            }

            @Override
            protected void _onNext(OrderPreModel ret) {
                if (ret.getRetCode() == 0) {
                    if (ret.data != null) {
                        // Without an address in the response, the tip view stays visible and
                        // mAddressModel stays null, so submitting is blocked until the user picks
                        // an address.
                        if (ret.data.deliveryAddress != null) {
                            AddressModel address = ret.data.deliveryAddress;
                            mAddressModel = address;
                            txtName.setVisibility(View.VISIBLE);
                            txtPhone.setVisibility(View.VISIBLE);
                            txtAddress.setVisibility(View.VISIBLE);
                            txtAddressTip.setVisibility(View.GONE);
                            txtName.setText(address.name);
                            txtPhone.setText(address.mobileNo);
                            // Parts are joined with no separator: province "A", city "B", district
                            // "C" and detail "D" give "ABCD", and a null part appears as the text
                            // "null".
                            txtAddress.setText(address.provinceName + address.cityName + address.districtName + address.detail);
                        }

                        List<ProductModel> data = ret.data.goodsVOList;
                        // Only the first product is shown, even when the list holds several.
                        if (data != null && data.size() > 0) {
                            ProductModel order = data.get(0);
                            txtOrderName.setText(order.getName());
                            txtOrderPrice1.setText("¥" + UtilHelper.getMoney("" + order.getPrice()));
                            ImageUtils.loadImage(OrderSubmitActivity.this, order.getThumbPicture(), ivOrderCover);
                        }
                        // Totals are shown as received, unlike the item price, which goes through
                        // UtilHelper.getMoney first; totalFee fills both the line total and the
                        // sum view.
                        txtOrderPrice2.setText("¥" + ret.data.totalGoodsFee);
                        txtOrderPrice3.setText("¥" + ret.data.totalFee);
                        txtSumPrice.setText("¥" + ret.data.totalFee);
                    }
                }
            }
        });
    }

    /**
     * payType comes from onClick as "alipay" or "wechat" and is sent to the server unchanged,
     * together with the item id, "goods", "app" and the address id as text.
     */
    private void onSubmitOrder(final String payType) {
        // Shows a prompt asking the user to choose a delivery address and sends nothing to the
        // server.
        if (mAddressModel == null) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        // The loading dialog is dismissed on every response path: on error, on a non-zero code,
        // and after the payment hand-off for code 0.
        getLoadDialogAndShow();
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onCreateOrder(mDetilID, "goods", "app", payType, mAddressModel.id + ""), new SimpleSubscriber<PayModel>() {
            @Override
            protected void _onError(String message) {
                getLoadDialogAndDismiss();
                ToastUtils.show(message);
            }

            @Override
            protected void _onNext(PayModel ret) {
                if (ret.getRetCode() == 0) {
                    // Stored before payment starts, because both success paths run later in
                    // callbacks and read this field.
                    orderSn = ret.data.orderSn;
                    // Any payType other than "alipay" takes the WeChat path, using the pay fields
                    // in ret.data.
                    if ("alipay".equals(payType)) {
                        new AliPayHelper().pay(OrderSubmitActivity.this, ret.data.payModel.alipayInfo, new AliPayHelper.OnPayCallBack() {
                            @Override
                            public void onCallBack() {
                                LogUtils.d("onAliPay receiver");
                                Bundle bd = new Bundle();
                                bd.putString("dataMode", orderSn);
                                // Passes the order number to ProductJimaiOpActivity under
                                // "dataMode", then closes checkout so that Back does not return to
                                // an order that was already submitted.
                                goActivity(bd, ProductJimaiOpActivity.class);
                                finish();
                            }
                        });
                    } else {

                        onBuyWx(ret.data);
                    }
                    getLoadDialogAndDismiss();
                } else {
                    getLoadDialogAndDismiss();
                    ToastUtils.show(ret.errorMsg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; the request code (0 from onClick) is not checked.
        if (resultCode == RESULT_OK) {
            // The picker returns the address as a Serializable under "dataMode"; a null value
            // leaves the current address unchanged.
            AddressModel address = (AddressModel) data.getSerializableExtra("dataMode");
            if (address != null) {
                mAddressModel = address;
                txtName.setVisibility(View.VISIBLE);
                txtPhone.setVisibility(View.VISIBLE);
                txtAddress.setVisibility(View.VISIBLE);
                txtAddressTip.setVisibility(View.GONE);
                txtName.setText(address.name);
                txtPhone.setText(address.mobileNo);
                txtAddress.setText(address.provinceName + address.cityName + address.districtName + address.detail);
            }
        }
    }

    @OnClick({R.id.ll_layout_1, R.id.txt_product_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layout_1:
                Intent it = new Intent(OrderSubmitActivity.this, AddressManagerActivity.class);
                // Opens the address manager for a result; the chosen address comes back through
                // onActivityResult.
                it.putExtra("from", "order");
                startActivityForResult(it, 0);
                break;
            case R.id.txt_product_join:
                new PayDialog(OrderSubmitActivity.this).setOnPayCallBack(new PayDialog.OnPayCallBack() {
                    @Override
                    public void payStatus(int status) {
                        // Status 2 selects Alipay; every other status selects WeChat.
                        if (status == 2) {
                            onSubmitOrder("alipay");
                        } else {
                            onSubmitOrder("wechat");
                        }
                    }
                });
                break;
        }
    }

    /**
     * Handles a PaySuccModel event on the main thread and leads to the same screen as the Alipay
     * callback, with orderSn as "dataMode".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucc(PaySuccModel errModel) {
        LogUtils.d("onPay receiver");
        Bundle bd = new Bundle();
        bd.putString("dataMode", orderSn);
        goActivity(bd, ProductJimaiOpActivity.class);
        finish();
    }

    /**
     * A PayErrorModel event sends the user to the order list instead and closes checkout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayError(PayErrorModel errModel) {
        goActivity(null, OrderListActivity.class);
        finish();
    }

    /**
     * Copies the server's WeChat pay fields into a PayReq. packageValue is the fixed "Sign=WXPay"
     * value that the WeChat SDK expects for app payments. The observer only logs, or refreshes
     * user info through UserInfoManager on success, so leaving the screen after a WeChat payment
     * depends on the EventBus handlers above.
     */
    private void onBuyWx(PayModel.PayOrderBean weChatPayModel) {
        PayReq request = new PayReq();
        request.appId = weChatPayModel.payModel.appid;
        request.partnerId = weChatPayModel.payModel.partnerid;
        request.prepayId = weChatPayModel.payModel.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = weChatPayModel.payModel.noncestr;
        request.timeStamp = weChatPayModel.payModel.timestamp;
        request.sign = weChatPayModel.payModel.sign;
        new FastWxPay(weChatPayModel.payModel.appid, OrderSubmitActivity.this).pay(request, new WxPayObserver() {
            @Override
            public void onChanged(@NotNull PayResource payResource) {
                LogUtils.d("onChanged :");

            }

            @Override
            public void onCancel() {
                LogUtils.d("onCancel :");
            }

            @Override
            public void onFailed(@NotNull String s) {

                LogUtils.d("onFailed :" + s);
            }

            @Override
            public void onSuccess() {
                UserInfoManager.onRequestInfo();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
