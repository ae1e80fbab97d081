/*
 * Shows one order's detail and lets the user cancel it, confirm receipt, open tracking or the
 * ProductJimaiOpActivity and ProductPaimaiActivity screens, and pay with Alipay or WeChat.
 * onCreate takes the order number from the intent, registers on the event bus and calls
 * rqeuestDetail, which fills the views and stores the response in data. Payment reads its
 * transaction number from data, so it does nothing until a detail load has succeeded. Cancel and
 * confirm-receipt reload the detail and post OrderRefresh, a PaySuccModel event also triggers a
 * reload, and the register in onCreate is paired with the unregister in onDestroy.
 */
package com.teldalio.warehouse.teldalio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.model.BaseModel;
import com.teldalio.warehouse.model.OrderDetailModel;
import com.teldalio.warehouse.model.PayModel;
import com.teldalio.warehouse.model.PayOrderModel;
import com.teldalio.warehouse.model.PaySuccModel;
import com.teldalio.warehouse.module.activity.ProductJimaiOpActivity;
import com.teldalio.warehouse.module.activity.ProductPaimaiActivity;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.OrderRefresh;
import com.teldalio.warehouse.utils.AliPayHelper;
import com.teldalio.warehouse.utils.DateUtils;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.common.utils.ImageUtils;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.PayDialog;
import com.teldalio.warehouse.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.teldalio.warehouse.pay.base.PayResource;
import com.teldalio.warehouse.pay.wechat.FastWxPay;
import com.teldalio.warehouse.pay.wechat.WxPayObserver;

public class OrderdetailActivity extends BaseActivity {


    /**
     * Last successfully loaded detail; it stays null until the first retCode 0 response, and
     * onPayPaimai returns early while it is null.
     */
    OrderDetailModel.OrderDetailBean data;

    TextView txtTotalPrice;
    TextView txtStatus;
    TextView txtOrderId;

    TextView txtReceiverName;
    TextView txtReceiverPhone;
    TextView txtReceiverAddress;
    TextView ivWuliuStatus;
    TextView txtOrderWuliu;
    TextView txtOrderFahuo;
    TextView txtOrderScanjimai;
    TextView txtOrderName;
    TextView txtOrderPrice2;
    TextView txtOrderCate;
    TextView txtOrderSkn;
    TextView txtOrderAmount;
    TextView txtOrderSn;
    TextView txtOrderCreateTime;

    ImageView ivOrderAddress;

    ImageView ivOrderCover;

    ImageView ivOrderStatus;

    TextView txtOrderMakesure;
    TextView txtOrderCancel;

    TextView txtOrderTopay;


    /**
     * Order number from the intent extra orderSn, reused by the detail, confirm and cancel
     * requests and passed on to every screen opened from here.
     */
    public String mSignOrder;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);
        // Registration is needed for onPaySucc to receive PaySuccModel events; onDestroy
        // unregisters.
        EventBusUtils.register(this);

        mSignOrder = getIntent().getStringExtra("orderSn");
        rqeuestDetail();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    public void rqeuestDetail() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().getOrderDetail(mSignOrder), new SimpleSubscriber<OrderDetailModel>() {
            @Override
            protected void _onNext(OrderDetailModel baseModel) {
                // Any nonzero retCode is ignored silently, leaving the previously shown values in
                // place.
                if (baseModel.getRetCode() == 0) {
                    data = baseModel.data;

                    txtOrderId.setText("订单编号：" + data.orderSn);
                    // When orderGoodsMap is null only the order number text is updated; receiver,
                    // price, status and button visibility all depend on the map being present.
                    if(data.orderGoodsMap != null){
                        // Takes the first non-null goods list in the map's iteration order and
                        // shows only its first item.
                        List<OrderDetailModel.OrderDetailBean.OrderBean> list =  getFirstOrNull(data.orderGoodsMap);
                        if(list != null && list.size() >0) {
                            OrderDetailModel.OrderDetailBean.OrderBean dataBean = list.get(0);
                            txtOrderName.setText(dataBean.goodsTitle);
                            txtOrderPrice2.setText("¥" + dataBean.price);

                            txtOrderCate.setText("类目：" + dataBean.categoryName);
                            txtOrderSkn.setText("规格：" + dataBean.skuName);

                            txtOrderAmount.setText("x" + dataBean.amount);
                            ImageUtils.loadImage(OrderdetailActivity.this, dataBean.goodsPicture, ivOrderCover);
                        }

                        txtReceiverName.setText(data.receiverName);
                        txtReceiverPhone.setText(data.receiverMobile);
                        txtReceiverAddress.setText(data.receiverAddress);
                        txtTotalPrice.setText("已支付：¥" + data.totalPrice);
                        txtStatus.setText(data.orderState);
                        ivWuliuStatus.setText(data.orderState);
                        txtOrderSn.setText("订单编号：" + data.orderSn);

                        // txtOrderWuliu shows only for state delivered or done, and txtOrderFahuo
                        // only for paid; any other or null state hides them. The status texts come
                        // from orderState, while visibility keys on state.
                        txtOrderWuliu.setVisibility("delivered".equals(data.state) || "done".equals(data.state)?View.VISIBLE:View.GONE);
                        txtOrderFahuo.setVisibility("paid".equals(data.state)? View.VISIBLE:View.GONE);

                        txtOrderCreateTime.setText("创建时间：" + DateUtils.cangbeiTime(data.createTime));
                    }


                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     * Returns the first non-null value met while iterating the map, or null for an empty map or
     * one whose values are all null; for a map {a=null, b=[x]} it returns [x]. Which entry counts
     * as first depends on the map implementation's order.
     */
    private static List<OrderDetailModel.OrderDetailBean.OrderBean> getFirstOrNull(
            Map<String, List<OrderDetailModel.OrderDetailBean.OrderBean>> map) {
        List<OrderDetailModel.OrderDetailBean.OrderBean> orders = null;
        for (Map.Entry<String, List<OrderDetailModel.OrderDetailBean.OrderBean>> entry : map.entrySet()) {
            orders = entry.getValue();
            if (orders != null) {
                break;
            }
        }
        return orders;
    }

    /**
     * Dispatches by view id; ids not listed fall through and do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // 这里处理需要单击的事件
            case R.id.txt_order_cancel:
                onCancelOrder();
                break;
            case R.id.txt_order_makesure:
                onShouHuoOrder();
                break;
            case R.id.txt_order_wuliu:
                Intent intent = new Intent(this, OrderWuliuActivity.class);
                intent.putExtra("orderSn", mSignOrder);
                startActivity(intent);
                break;

            case R.id.txt_order_jimai:
                Intent intentJimai = new Intent(this, ProductJimaiOpActivity.class);
                // The order number goes under the key dataMode here, the same key the Alipay
                // callback uses for this screen, while the other screens get it under orderSn.
                intentJimai.putExtra("dataMode", mSignOrder);
                startActivity(intentJimai);
                break;
            case R.id.txt_order_scanjimai:
                Intent intentJimai2 = new Intent(this, ProductPaimaiActivity.class);

                intentJimai2.putExtra("orderSn", mSignOrder);
                startActivity(intentJimai2);
                break;

            case R.id.txt_order_topay:
                // PayDialog reports type 2 for Alipay; every other type value is treated as
                // WeChat.
                new PayDialog(this).setOnPayCallBack(new PayDialog.OnPayCallBack() {
                    @Override
                    public void payStatus(int type) {
                        if(type == 2){//阿里支付
                            onPayPaimai("alipay");
                        }else {//微信支付
                            onPayPaimai("wechat");
                        }

                    }
                });
                break;
        }
    }

    /**
     * Asks the server for payment parameters for the loaded order's payTransactionSn with client
     * type app, then hands them to the SDK that matches payType.
     */
    public  void onPayPaimai(final String payType) {
        if (data == null) {
            return;
        }
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderPay(data.payTransactionSn, "app", payType), new SimpleSubscriber<PayOrderModel>() {
            @Override
            protected void _onNext(final PayOrderModel baseModel) {

                if (baseModel.getRetCode().intValue() == 0) {
                    if("alipay".equals(payType)) {
                        AliPayHelper aliPayHelper = new AliPayHelper();
                        // On AliPayHelper's callback this screen opens ProductJimaiOpActivity with
                        // the order number as dataMode and finishes itself instead of reloading
                        // the detail.
                        aliPayHelper.pay(OrderdetailActivity.this, baseModel.data.alipayInfo, new AliPayHelper.OnPayCallBack() {
                            @Override
                            public void onCallBack() {
                                LogUtils.d("onAliPay receiver");
                                Bundle bundle = new Bundle();
                                bundle.putString("dataMode", mSignOrder);
                                goActivity(bundle, ProductJimaiOpActivity.class);
                                finish();

                            }
                        });
                    }else {
                        // The WeChat path returns here without navigating; the screen refreshes
                        // only when a PaySuccModel event arrives.
                        onBuyWx(baseModel.data);
                    }

                } else {
                    ToastUtils.show(baseModel.errorMsg);
                }

            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }
        });
    }

    /**
     *支付成功的回调信息
     * @param paySuccModel
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucc(PaySuccModel paySuccModel) {
        rqeuestDetail();
    }
    /**
     * 通过服务端返回的订单信息去调用微信支付接口
     */
    private void  onBuyWx(PayModel.PayOrderBean.PayBean bean) {
        // Copies the server-built prepay fields one to one into the WeChat PayReq; none are
        // computed on the client, so the sign must already match these values.
        PayReq req = new PayReq();
        req.appId               = bean.appid;
        req.partnerId           = bean.partnerid;//商家id，在注册的时候给的
        req.prepayId            = bean.prepayid;//预支付交易会话ID，由后台得到然后返回给客户端
        // Fixed package value that the WeChat app-pay request expects, rather than a server field.
        req.packageValue        = "Sign=WXPay";
        req.nonceStr            = bean.noncestr;
        req.timeStamp           = bean.timestamp;
        req.sign                = bean.sign;
        // The observer only logs; onSuccess and onComplete leave the screen unchanged.
        new FastWxPay(bean.appid, this).pay(req, new WxPayObserver() {
            @Override
            public void onChanged(PayResource payResource) {
                LogUtils.d("onChanged :");
            }

            @Override
            public void onSuccess() {

            }

            @Override
            public void onCancel() {
                LogUtils.d("onCancel :");
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailed(String msg) {
                LogUtils.d("onFailed :" + msg);
            }

        });

    }
    /**
     * Confirms receipt; on retCode 0 it reloads this screen and posts OrderRefresh for other
     * subscribers, otherwise it shows the server's error text.
     */
    public void onShouHuoOrder() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderShouhuo(mSignOrder), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel baseModel) {

                if (baseModel.getRetCode().intValue() == 0) {
                    rqeuestDetail();
                    EventBusUtils.post(new OrderRefresh());
                } else {
                    ToastUtils.show(baseModel.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }

        });
    }
    /**
     * Same flow as onShouHuoOrder but for cancelling, with the event posted before the reload
     * starts.
     */
    public void onCancelOrder() {
        HttpUtils.getInstance().toSubscribecaibei(Api.getInstance().onOrderCancel(mSignOrder), new SimpleSubscriber<BaseModel>() {
            @Override
            protected void _onNext(BaseModel baseModel) {

                if (baseModel.getRetCode().intValue() == 0) {
                    EventBusUtils.post(new OrderRefresh());
                    rqeuestDetail();
                } else {
                    ToastUtils.show(baseModel.getErrorMsg());
                }
            }

            @Override
            protected void _onError(String message) {
                ToastUtils.show(message);
            }

        });
    }

}
