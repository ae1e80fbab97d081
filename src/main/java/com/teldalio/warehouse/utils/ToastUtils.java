package com.teldalio.warehouse.utils;

import android.content.Context;

/**
 * Toasts of the old screens, shown through the app's ToastUtils.
 */
public class ToastUtils {

    public static void show(String text) {
        com.hjq.toast.ToastUtils.show(text);
    }

    public static void showToast(Context context, String text) {
        com.hjq.toast.ToastUtils.show(text);
    }
}
