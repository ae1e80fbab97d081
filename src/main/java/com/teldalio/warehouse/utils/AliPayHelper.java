package com.teldalio.warehouse.utils;

import androidx.activity.ComponentActivity;

import com.teldalio.warehouse.pay.alipay.FastAliPay;
import com.teldalio.warehouse.pay.alipay.JavaAliPayObserver;

/**
 * Alipay for the old screens, through the main program's FastAliPay: the callback runs when the
 * payment succeeds, a failure is shown as a toast.
 */
public class AliPayHelper {

    public void pay(ComponentActivity activity, String orderInfo, OnPayCallBack callBack) {
        new FastAliPay(activity).pay(orderInfo, new JavaAliPayObserver() {
            @Override
            public void onSuccess() {
                callBack.onCallBack();
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.show(message);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public interface OnPayCallBack {
        void onCallBack();
    }
}
