package com.teldalio.warehouse.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogHelper {

    /** A centred dialog holding view. */
    public static Dialog getCommonDialog(Context context, View view) {
        return getCommonDialog(context, view, Gravity.CENTER, 0);
    }

    /** A dialog holding view, placed at gravity, with the window animation style (0: none), as wide as the screen at the bottom. */
    public static Dialog getCommonDialog(Context context, View view, int gravity, int style) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            if (style != 0) window.setWindowAnimations(style);
            if (gravity == Gravity.BOTTOM) window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
