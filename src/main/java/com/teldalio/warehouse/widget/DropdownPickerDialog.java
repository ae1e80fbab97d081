/*
 * Keeps a list of strings, a preselected position and a listener, and show builds a fresh
 * single-choice AlertDialog from them on each call. A tap reports the tapped position and text,
 * then dismisses the dialog.
 */
package com.teldalio.warehouse.widget;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * Picks one text of a list; the listener gets its position and text.
 */
public class DropdownPickerDialog {
    private final Context context;
    /**
     * Starts as an empty array, so show works before setData is called.
     */
    private String[] data = new String[0];
    private int val;
    private OnListener listener;

    public DropdownPickerDialog(Context context) {
        this.context = context;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public void setData(List<String> data) {
        this.data = data.toArray(new String[0]);
    }

    /** The position chosen when the dialog opens. */
    public void setVal(int val) {
        this.val = val;
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(data, Math.min(val, data.length - 1), (dialog, which) -> {
                    if (listener != null) listener.onCallBack(which, data[which]);
                    dialog.dismiss();
                }).show();
    }

    public interface OnListener {
        void onCallBack(int position, String value);
    }
}
