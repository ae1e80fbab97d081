/*
 * Shows up to three membership price options, tracks which one is picked, and reacts to a finished
 * payment. onCreate registers with the event bus and loads prices from getFee(2, 2) into vip1 to
 * vip3. Clicking a price view moves the highlight and sets isSelected; clicking rl_vip creates a
 * PayDialog whose callback hands its pay type to onCreateOrder. A PaySuccModel event shows a
 * toast, refreshes user info and closes the screen. onResume refreshes the stored VIP expiry each
 * time the screen comes to the foreground.
 */
package com.teldalio.warehouse.module.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.api.api.Api;
import com.teldalio.warehouse.api.api.HttpUtils;
import com.teldalio.warehouse.api.api.SimpleSubscriber;
import com.teldalio.warehouse.api.model.HttpResult;
import com.teldalio.warehouse.model.PaySuccModel;
import com.teldalio.warehouse.model.UserInfoManager;
import com.teldalio.warehouse.model.UserModel;
import com.teldalio.warehouse.model.VipDetailModel;
import com.teldalio.warehouse.module.base.BaseActivity;
import com.teldalio.warehouse.module.model.ZhidingListModel;
import com.teldalio.warehouse.module.model.ZhidingModel;
import com.teldalio.warehouse.ui.CoustomVipView;
import com.teldalio.warehouse.utils.AliPayHelper;
import com.teldalio.warehouse.utils.EventBusUtils;
import com.teldalio.warehouse.utils.LogUtils;
import com.teldalio.warehouse.utils.PayDialog;
import com.teldalio.warehouse.utils.ToastUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.teldalio.warehouse.pay.base.PayResource;
import com.teldalio.warehouse.pay.wechat.FastWxPay;
import com.teldalio.warehouse.pay.wechat.WxPayObserver;

public class VipActivity extends BaseActivity {

    @BindView(R.id.vip1)
    CoustomVipView vip1;
    @BindView(R.id.vip2)
    CoustomVipView vip2;
    @BindView(R.id.vip3)
    CoustomVipView vip3;
    @BindView(R.id.iv_tab1)
    ImageView ivTab1;
    @BindView(R.id.txt_tab1)
    TextView txtTab1;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.iv_tab4)
    ImageView ivTab4;
    @BindView(R.id.txt_tab4)
    TextView txtTab4;
    @BindView(R.id.ll_find)
    LinearLayout llFind;
    @BindView(R.id.iv_tab2)
    ImageView ivTab2;
    @BindView(R.id.txt_tab2)
    TextView txtTab2;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    /**
     * Index of the highlighted option, 0 to 2 for vip1 to vip3. Its default of 0 matches vip1
     * being selected in onCreate.
     */
    int isSelected;
    /**
     * Price options from the last successful getFee response; null until that response arrives.
     */
    List<ZhidingModel> pricelist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        vip1.setSelect(true);
        QMUIStatusBarHelper.translucent(this);
        // Paired with unregister in onDestroy, so onPaySucc can only be delivered while this
        // activity is alive.
        EventBusUtils.register(this);
        getVipList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers the event on the UI thread, so the toast and finish run there
     * whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySucc(PaySuccModel model) {
        ToastUtils.show("支付成功");
        UserInfoManager.onRequestInfo();
        finish();
    }

    @OnClick({R.id.vip1, R.id.vip2, R.id.vip3, R.id.rl_vip})
    public void onViewClicked(View view) {
        // Each vip case clears the other two views, so exactly one option stays highlighted, and
        // it stores the matching index in isSelected.
        switch (view.getId()) {
            case R.id.vip1:
                vip1.setSelect(true);
                vip2.setSelect(false);
                vip3.setSelect(false);
                isSelected = 0;
                break;
            case R.id.vip2:
                vip1.setSelect(false);
                vip2.setSelect(true);
                vip3.setSelect(false);
                isSelected = 1;
                break;
            case R.id.vip3:
                vip1.setSelect(false);
                vip2.setSelect(false);
                vip3.setSelect(true);
                isSelected = 2;
                break;

            case R.id.rl_vip:
                // The dialog reports the chosen pay type as an int, which goes straight to
                // onCreateOrder.
                new PayDialog(VipActivity.this).setOnPayCallBack(new PayDialog.OnPayCallBack() {
                    @Override
                    public void payStatus(int status) {
                        onCreateOrder(status);
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every later return to the foreground, so the stored
        // expiry is re-read each time.
        onRequestInfo();
    }

    private void onRequestInfo() {
        HttpUtils.getInstance().toSubscribe(Api.getInstance().getUseInfo(), new SimpleSubscriber<HttpResult<UserModel>>() {
            @Override
            protected void _onNext(HttpResult<UserModel> userInfoDto) {
                // Only service_vip_expired_at is copied into UserInfoManager. A null result or
                // null data leaves the stored value as it was, and errors are ignored.
                if (userInfoDto != null && userInfoDto.getData() != null) {
                    UserModel userModel = userInfoDto.getData();
                    UserInfoManager.getInstance().setmVipTime(userInfoDto.getData().service_vip_expired_at);
                }
            }

            @Override
            protected void _onError(String message) {

            }

        });
    }

    private void getVipList() {
        HttpUtils.getInstance().toSubscribe(Api.getInstance().getFee(2, 2), new SimpleSubscriber<HttpResult<ZhidingListModel>>() {
            @Override
            protected void _onNext(HttpResult<ZhidingListModel> result) {
                ZhidingListModel model = result.getData();
                pricelist = model.price_list;
                // A null list leaves all three views as laid out. Sizes 1 and 2 fill the first
                // views in order and hide the rest with INVISIBLE, which keeps their space in the
                // layout. Any other size, such as 0 or 4, sets no model and hides nothing.
                if (pricelist == null) {
                    return;
                }
                if (pricelist.size() == 1) {
                    vip1.setModel(pricelist.get(0), 0);

                    vip2.setVisibility(View.INVISIBLE);
                    vip3.setVisibility(View.INVISIBLE);
                } else if (pricelist.size() == 2) {

                    vip1.setModel(pricelist.get(0), 0);
                    vip2.setModel(pricelist.get(1), 1);

                    vip3.setVisibility(View.INVISIBLE);
                } else if (pricelist.size() == 3) {
                    vip1.setModel(pricelist.get(0), 0);
                    vip2.setModel(pricelist.get(1), 1);
                    vip3.setModel(pricelist.get(2), 2);
                }
            }

            @Override
            protected void _onError(String message) {
            }
        });
    }

    private void onBuyWx(VipDetailModel.Order order) {

        // Copies the server-issued order fields into a PayReq. packageValue is the fixed
        // "Sign=WXPay" text rather than a value taken from the order.
        PayReq request = new PayReq();

        request.appId = order.appid;
        request.partnerId = order.partnerid;
        request.prepayId = order.prepayid;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = order.noncestr;
        request.timeStamp = order.timestamp;
        request.sign = order.sign;
        FastWxPay fastWxPay = new FastWxPay(order.appid, VipActivity.this);
        fastWxPay.pay(request, new WxPayObserver() {
            @Override
            public void onChanged(PayResource payResource) {
                LogUtils.d("onChanged :");
            }

            // onComplete and onSuccess both refresh user info; onChanged, onCancel and onFailed
            // only log.
            @Override
            public void onComplete() {
                LogUtils.d("onComplete :");
                UserInfoManager.onRequestInfo();
            }

            @Override
            public void onCancel() {
                LogUtils.d("onCancel :");
            }

            @Override
            public void onFailed(String e) {
                LogUtils.d("onFailed :" + e);
            }

            @Override
            public void onSuccess() {
                UserInfoManager.onRequestInfo();
            }
        });
    }

    @Override
    public void onBack(View view) {
        // Replaces the base back handling with a confirm dialog. The positive button only
        // dismisses the dialog and keeps the user here; the negative button finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle("确定要离开吗？")
                .setMessage("你的一秒迟疑，或许错过一生的ta？")
                .setTitle("")
                .setPositiveButton("寻找幸福", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("继续孤独", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                }).show();
    }


    private void onBuy(String serverName) {
        AliPayHelper aliPayHelper = new AliPayHelper();
        // When the helper's callback fires, user info is refreshed and the activity closes.
        aliPayHelper.pay(this, serverName, new AliPayHelper.OnPayCallBack() {
            @Override
            public void onCallBack() {
                UserInfoManager.onRequestInfo();
                VipActivity.this.finish();
            }
        });
    }

    private void onCreateOrder(int payType) {
    }
}
