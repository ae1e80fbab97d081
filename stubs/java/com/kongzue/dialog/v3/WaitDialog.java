// Stand-in for Kongzue DialogV3's WaitDialog (com.kongzue.dialog.v3, kongzue/DialogV3), which no registry
// here serves. Written from the app's call sites: show(activity, message), show(activity, message,
// TipDialog.TYPE) and dismiss(). Shown as a platform dialog; one at a time.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog {

    private static AlertDialog sDialog;

    /** A spinner with the message; stays until dismiss(). */
    public static WaitDialog show(AppCompatActivity context, String message) {
        open(context, message, true);
        return new WaitDialog();
    }

    /** A tip with the message and no spinner (the type only names the outcome); closes itself after 1.5 s. */
    public static WaitDialog show(AppCompatActivity context, String message, TipDialog.TYPE type) {
        final AlertDialog dialog = open(context, message, false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (sDialog == dialog) dismiss();
        }, 1500);
        return new WaitDialog();
    }

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing()) sDialog.dismiss();
        sDialog = null;
    }

    private static AlertDialog open(AppCompatActivity context, String message, boolean spinner) {
        dismiss();
        LinearLayout layout = new LinearLayout(context);
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        if (spinner) layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        sDialog = new AlertDialog.Builder(context).setView(layout).setCancelable(false).show();
        return sDialog;
    }
}
