/*
 * Connects MeInfoActivity's avatar and two text fields to the layout and routes taps on the avatar
 * row and the name row to onViewClicked. The two clickable rows are held only here so that unbind
 * can remove their listeners. unbind then clears everything and throws if it is called again.
 */
package com.teldalio.warehouse.module.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldalio.warehouse.R;
import com.teldalio.warehouse.ui.CircleImageView;

public class MeInfoActivity_ViewBinding implements Unbinder {
  private MeInfoActivity target;

  private View meInfoAvatarLayView;
  private View rlNameView;

  public MeInfoActivity_ViewBinding(MeInfoActivity target) {
    // Searches from the decor view, so setContentView must come before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MeInfoActivity_ViewBinding(final MeInfoActivity target, View source) {
    this.target = target;

    target.meInfoAvatar = Utils.findRequiredViewAsType(source, R.id.me_info_avatar, "field 'meInfoAvatar'", CircleImageView.class);
    target.txtInfoName = Utils.findRequiredViewAsType(source, R.id.txt_info_name, "field 'txtInfoName'", TextView.class);
    target.txtInfoPhone = Utils.findRequiredViewAsType(source, R.id.txt_info_phone, "field 'txtInfoPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.me_info_avatar_lay, "method 'onViewClicked'");
    meInfoAvatarLayView = view;
    // Debounced, so a quick double tap on the avatar row opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "method 'onViewClicked'");
    rlNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.meInfoAvatar = null;
    target.txtInfoName = null;
    target.txtInfoPhone = null;

    // Detaching the listeners lets the rows drop their references to the target.
    meInfoAvatarLayView.setOnClickListener(null);
    meInfoAvatarLayView = null;
    rlNameView.setOnClickListener(null);
    rlNameView = null;
  }
}
