/*
 * Connects UpdateInfoActivity's four annotated fields to views in its layout and sends
 * submit-button clicks to onViewClicked; unbind undoes both. The one-argument constructor searches
 * the activity's decor view. Every lookup is required, so a missing id or a view of the wrong type
 * fails during binding rather than later on use.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
    private UpdateInfoActivity target;

    /**
     * The button is kept separately so unbind can still remove its click listener after the
     * activity's own field has been set to null.
     */
    private View viewTxtRegisterBtn;

    @UiThread
    public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
        this.target = target;

        View view;
        target.txtInfoNickName = Utils.findRequiredViewAsType(source, R.id.txt_info_nickName, "field 'txtInfoNickName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.txt_register_btn, "field 'txtRegisterBtn' and method 'onViewClicked'");
        target.txtRegisterBtn = Utils.castView(view, R.id.txt_register_btn, "field 'txtRegisterBtn'", TextView.class);
        viewTxtRegisterBtn = view;
        // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
        // fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UpdateInfoActivity target = this.target;
        // target is set to null on the first unbind, so a second call throws here instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtInfoNickName = null;
        target.txtRegisterBtn = null;
        target.txtTitle = null;
        target.progress = null;

        viewTxtRegisterBtn.setOnClickListener(null);
        viewTxtRegisterBtn = null;
    }
}
