// Stand-in for Kongzue DialogV3's BottomMenu (not served; see WaitDialog.java). Written from the call
// site: build(activity).setTitle(..).setMenuTextList(..).setOnMenuItemClickListener(..).show(). The
// menu is a platform list dialog.
package com.kongzue.dialog.v3;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;

public class BottomMenu {

    private final AppCompatActivity context;
    private String title;
    private String[] menuTextList = new String[0];
    private OnMenuItemClickListener listener;

    private BottomMenu(AppCompatActivity context) {
        this.context = context;
    }

    public static BottomMenu build(AppCompatActivity context) {
        return new BottomMenu(context);
    }

    public BottomMenu setTitle(String title) {
        this.title = title;
        return this;
    }

    public BottomMenu setMenuTextList(String[] menuTextList) {
        this.menuTextList = menuTextList;
        return this;
    }

    public BottomMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** A tap on an item reports its text and index, then closes the menu. */
    public BottomMenu show() {
        new AlertDialog.Builder(context).setTitle(title).setItems(menuTextList, (dialog, which) -> {
            if (listener != null) listener.onClick(menuTextList[which], which);
        }).setNegativeButton("取消", null).show();
        return this;
    }
}
