package com.teldalio.warehouse.module.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;

import com.teldalio.common.widget.loading.SimpleLoadingDialog;

/**
 * Base of the old screens: starting a screen, a loading dialog, and an empty view shown in place of
 * the view setLoadingWrapView returns.
 */
public class BaseActivity extends AppCompatActivity {
    private SimpleLoadingDialog loadDialog;
    private TextView emptyView;

    public void goActivity(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void getLoadDialogAndShow() {
        if (loadDialog == null) loadDialog = new SimpleLoadingDialog(this);
        loadDialog.show();
    }

    public void getLoadDialogAndDismiss() {
        if (loadDialog != null) loadDialog.dismiss();
    }

    /** The view the empty view stands in for; null: none. */
    protected View setLoadingWrapView() {
        return null;
    }

    public void showContent() {
        View wrap = setLoadingWrapView();
        if (wrap != null) wrap.setVisibility(View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(View.GONE);
    }

    public void showEmpty(@DrawableRes int drawable, String text) {
        View wrap = setLoadingWrapView();
        if (wrap == null || !(wrap.getParent() instanceof ViewGroup)) return;
        if (emptyView == null) {
            emptyView = new TextView(this);
            emptyView.setGravity(android.view.Gravity.CENTER);
            ViewGroup parent = (ViewGroup) wrap.getParent();
            parent.addView(emptyView, parent.indexOfChild(wrap) + 1, wrap.getLayoutParams());
        }
        emptyView.setText(text);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0, drawable, 0, 0);
        emptyView.setVisibility(View.VISIBLE);
        wrap.setVisibility(View.GONE);
    }

    /** The back button of the old screens' title bar: closes the screen. */
    public void onBack(View view) {
        finish();
    }

    /**
     * A full-width window holding view: a tap on view's background goes to listener; focusable,
     * and outsideTouchable (a tap outside closes it). The caller shows it.
     */
    public PopupWindow getPopupWindow(View view, View.OnClickListener listener, boolean focusable, boolean outsideTouchable) {
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        window.setOutsideTouchable(outsideTouchable);
        window.setBackgroundDrawable(new ColorDrawable(0));
        view.setOnClickListener(listener);
        return window;
    }

    @Override
    protected void onDestroy() {
        getLoadDialogAndDismiss();
        super.onDestroy();
    }
}
