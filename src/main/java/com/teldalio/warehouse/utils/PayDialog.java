package com.teldalio.warehouse.utils;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Asks how to pay; the callback gets 1 for WeChat, 2 for Alipay.
 */
public class PayDialog {
    private final Context context;

    public PayDialog(Context context) {
        this.context = context;
    }

    /** Shows the choice; the callback runs with the chosen way. */
    public void setOnPayCallBack(OnPayCallBack callBack) {
        new AlertDialog.Builder(context).setTitle("选择支付方式")
                .setItems(new String[]{"微信支付", "支付宝支付"}, (dialog, which) -> callBack.payStatus(which + 1))
                .show();
    }

    public interface OnPayCallBack {
        void payStatus(int status);
    }
}
