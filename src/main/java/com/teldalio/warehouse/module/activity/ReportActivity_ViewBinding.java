/*
 * Connects ReportActivity's six view fields to its layout and sends clicks on the submit text, the
 * report-type row and the picture row to onViewClicked. Each lookup fails with the field name if
 * the id is missing or the view has another type. The three clickable views are kept here so
 * unbind can remove their listeners. unbind also clears target and every field, and a second call
 * throws.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    private View txtSubmitView;
    private View rlReportView;
    private View rlSelectPicView;

    public ReportActivity_ViewBinding(ReportActivity target) {
        // Uses the window's decor view as the search root, as ButterKnife.bind(activity) does.
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
        target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
        txtSubmitView = view;
        // A fast double tap on submit reaches onViewClicked only once, because this listener
        // debounces clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Found and cast in one call, since this view has no click action.
        target.txtInfoReport = Utils.findRequiredViewAsType(source, R.id.txt_info_report, "field 'txtInfoReport'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_report, "field 'rlReport' and method 'onViewClicked'");
        target.rlReport = Utils.castView(view, R.id.rl_report, "field 'rlReport'", RelativeLayout.class);
        rlReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.imageZhenjian = Utils.findRequiredViewAsType(source, R.id.image_zhenjian, "field 'imageZhenjian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_pic, "field 'rlSelectPic' and method 'onViewClicked'");
        target.rlSelectPic = Utils.castView(view, R.id.rl_select_pic, "field 'rlSelectPic'", RelativeLayout.class);
        rlSelectPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtSubmit = null;
        target.txtInfoReport = null;
        target.rlReport = null;
        target.etContent = null;
        target.imageZhenjian = null;
        target.rlSelectPic = null;

        // These listeners reference target, so removing them keeps the views from holding the
        // activity.
        txtSubmitView.setOnClickListener(null);
        txtSubmitView = null;
        rlReportView.setOnClickListener(null);
        rlReportView = null;
        rlSelectPicView.setOnClickListener(null);
        rlSelectPicView = null;
    }
}
