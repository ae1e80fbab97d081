/*
 * Connects VipActivity's twelve view fields to their layout ids and routes clicks on vip1, vip2,
 * vip3 and rl_vip to the single onViewClicked(View) handler, which tells them apart by id. The
 * one-argument constructor searches the activity's decor view. Every lookup is required, so a
 * missing id or a view of the wrong type fails at bind time. unbind clears target, nulls the
 * activity's fields, then detaches the four click listeners.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.CoustomVipView;

public class VipActivity_ViewBinding implements Unbinder {
    private VipActivity target;

    /**
     * The four clickable views are held here apart from the activity's fields so unbind can remove
     * their listeners. viewRlVip is the only reference this class keeps to rl_vip, since the
     * activity has no field for it.
     */
    private View viewVip1;
    private View viewVip2;
    private View viewVip3;
    private View viewRlVip;

    @UiThread
    public VipActivity_ViewBinding(VipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipActivity_ViewBinding(final VipActivity target, View source) {
        this.target = target;

        View view;
        target.ivTab1 = Utils.findRequiredViewAsType(source, R.id.iv_tab1, "field 'ivTab1'", ImageView.class);
        target.txtTab1 = Utils.findRequiredViewAsType(source, R.id.txt_tab1, "field 'txtTab1'", TextView.class);
        target.llHome = Utils.findRequiredViewAsType(source, R.id.ll_home, "field 'llHome'", LinearLayout.class);
        target.ivTab4 = Utils.findRequiredViewAsType(source, R.id.iv_tab4, "field 'ivTab4'", ImageView.class);
        target.txtTab4 = Utils.findRequiredViewAsType(source, R.id.txt_tab4, "field 'txtTab4'", TextView.class);
        target.llFind = Utils.findRequiredViewAsType(source, R.id.ll_find, "field 'llFind'", LinearLayout.class);
        target.ivTab2 = Utils.findRequiredViewAsType(source, R.id.iv_tab2, "field 'ivTab2'", ImageView.class);
        target.txtTab2 = Utils.findRequiredViewAsType(source, R.id.txt_tab2, "field 'txtTab2'", TextView.class);
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        // The same view object becomes the vip1 field and the click source. castView checks that
        // it is a CoustomVipView before the assignment.
        view = Utils.findRequiredView(source, R.id.vip1, "field 'vip1' and method 'onViewClicked'");
        target.vip1 = Utils.castView(view, R.id.vip1, "field 'vip1'", CoustomVipView.class);
        viewVip1 = view;
        // Passing p0 through lets onViewClicked switch on the clicked view's id. The debouncing
        // listener filters repeated clicks in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip2, "field 'vip2' and method 'onViewClicked'");
        target.vip2 = Utils.castView(view, R.id.vip2, "field 'vip2'", CoustomVipView.class);
        viewVip2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vip3, "field 'vip3' and method 'onViewClicked'");
        target.vip3 = Utils.castView(view, R.id.vip3, "field 'vip3'", CoustomVipView.class);
        viewVip3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_vip is looked up only to attach a click listener; no activity field is assigned from
        // it.
        view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
        viewRlVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        VipActivity target = this.target;
        // A second unbind throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTab1 = null;
        target.txtTab1 = null;
        target.llHome = null;
        target.ivTab4 = null;
        target.txtTab4 = null;
        target.llFind = null;
        target.ivTab2 = null;
        target.txtTab2 = null;
        target.llMessage = null;
        target.vip1 = null;
        target.vip2 = null;
        target.vip3 = null;

        // Listeners are removed after the fields are cleared, using the views held in this class
        // rather than the activity's now-null fields.
        viewVip1.setOnClickListener(null);
        viewVip1 = null;
        viewVip2.setOnClickListener(null);
        viewVip2 = null;
        viewVip3.setOnClickListener(null);
        viewVip3 = null;
        viewRlVip.setOnClickListener(null);
        viewRlVip = null;
    }
}
