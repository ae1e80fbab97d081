/*
 * Links FindDetailActivity's annotated fields to views and sends taps on follow, share and like to
 * its single onClick. Construction finds each required view by id under the given root, the
 * activity's decor view by default. It also attaches a debouncing listener to the three clickable
 * views and keeps them so unbind can detach those listeners. unbind nulls every bound field and
 * may run only once.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.CircleImageView;
import com.teldalio.warehouse.ui.pulltorefresh.PulltoRefreshRecyclerView;

public class FindDetailActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; null marks the bindings as already released.
	 */
	private FindDetailActivity target;

	/**
	 * Kept only so unbind can remove their click listeners.
	 */
	private View txtStatusGuanzhuView;
	private View ivShareView;
	private View ivStatusLikeView;

	@UiThread
	public FindDetailActivity_ViewBinding(FindDetailActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FindDetailActivity_ViewBinding(final FindDetailActivity target, View source) {
		this.target = target;

		View view;
		// Throws if the id is missing or the view has another type, naming the field in the
		// message.
		target.listFindComment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'listFindComment'", PulltoRefreshRecyclerView.class);
		target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", CircleImageView.class);
		target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.txt_status_guanzhu, "field 'txtStatusGuanzhu' and method 'onClick'");
		target.txtStatusGuanzhu = Utils.castView(view, R.id.txt_status_guanzhu, "field 'txtStatusGuanzhu'", TextView.class);
		txtStatusGuanzhuView = view;
		// Drops rapid repeat taps, then passes the view to onClick, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
		target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
		ivShareView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
		target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
		target.txtCommentDianzhan = Utils.findRequiredViewAsType(source, R.id.txt_comment_dianzhan, "field 'txtCommentDianzhan'", TextView.class);
		target.txtCommentNumber = Utils.findRequiredViewAsType(source, R.id.txt_comment_number, "field 'txtCommentNumber'", TextView.class);
		view = Utils.findRequiredView(source, R.id.iv_status_like, "field 'ivStatusLike' and method 'onClick'");
		target.ivStatusLike = Utils.castView(view, R.id.iv_status_like, "field 'ivStatusLike'", ImageView.class);
		ivStatusLikeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick(clicked);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FindDetailActivity target = this.target;
		// A second call throws because the target was already released.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.listFindComment = null;
		target.ivAvator = null;
		target.txtName = null;
		target.txtStatusGuanzhu = null;
		target.ivShare = null;
		target.etCommentContent = null;
		target.txtCommentDianzhan = null;
		target.txtCommentNumber = null;
		target.ivStatusLike = null;

		txtStatusGuanzhuView.setOnClickListener(null);
		txtStatusGuanzhuView = null;
		ivShareView.setOnClickListener(null);
		ivShareView = null;
		ivStatusLikeView.setOnClickListener(null);
		ivStatusLikeView = null;
	}
}
