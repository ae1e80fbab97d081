/*
 * Binds FindAddWeiboActivity's three view fields by id and routes debounced clicks on the publish
 * view to target.onClick. The one-argument constructor binds against the window's decor view.
 * unbind clears the fields and the listener and may run only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;

public class FindAddWeiboActivity_ViewBinding implements Unbinder {
    private FindAddWeiboActivity target;

    private View txtPublishView;

    public FindAddWeiboActivity_ViewBinding(FindAddWeiboActivity target) {
        // Uses the decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public FindAddWeiboActivity_ViewBinding(final FindAddWeiboActivity target, View source) {


        this.target = target;

        target.listImage = Utils.findRequiredViewAsType(source, R.id.list_image, "field 'listImage'", RecyclerView.class);
        // Kept as a plain View so the click listener can be set here and removed later in unbind.
        View view = Utils.findRequiredView(source, R.id.txt_publish, "field 'txtPublish' and method 'onClick'");
        target.txtPublish = Utils.castView(view, R.id.txt_publish, "field 'txtPublish'", TextView.class);
        txtPublishView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {


                target.onClick();
            }
        });
        target.edContentPublish = Utils.findRequiredViewAsType(source, R.id.ed_content_publish, "field 'edContentPublish'", EditText.class);

    }

    @Override
    public void unbind() {
        FindAddWeiboActivity target = this.target;
        // A second call throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        this.target = null;


        target.listImage = null;
        target.txtPublish = null;
        target.edContentPublish = null;

        // Removing the listener drops the reference to target held by the anonymous listener.
        txtPublishView.setOnClickListener(null);
        txtPublishView = null;
    }
}
