/*
 * Exposes the twenty-four views of fragment_mine as final public fields, plus one bindable
 * MineViewModel, and supplies the static ways to get a concrete binding. The constructor copies
 * each view argument into its field once. Because the fields are final, each keeps pointing at the
 * view found when the binding was created. The inflate overloads all end in inflateInternal with
 * R.layout.fragment_mine, and bind attaches to an already inflated root of that layout. setVm is
 * abstract, and getVm reads mVm back.
 */
package com.teldalio.warehouse.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.teldalio.warehouse.user.R;
import com.teldalio.warehouse.user.vm.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods such as setVisibility apply without a cast.
   */
  @NonNull
  public final View icMessageNew;

  @NonNull
  public final AppCompatImageView icMineNotice;

  @NonNull
  public final AppCompatImageView icMineSettings;

  @NonNull
  public final ShapeableImageView ivUserIconMine;

  @NonNull
  public final LinearLayout llOrdersMine;

  /**
   * Typed ConstraintLayout despite the ll prefix; code that casts it to LinearLayout would fail at
   * run time.
   */
  @NonNull
  public final ConstraintLayout llUserInfo;

  @NonNull
  public final LinearLayout llWaybillMine;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView tvCompanyMine;

  @NonNull
  public final AppCompatTextView tvLogoff;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final AppCompatTextView tvOrdersAll;

  @NonNull
  public final AppCompatTextView tvOrdersDeliveried;

  @NonNull
  public final AppCompatTextView tvOrdersShipped;

  @NonNull
  public final AppCompatTextView tvOrdersTitle;

  @NonNull
  public final AppCompatTextView tvOrdersUnship;

  @NonNull
  public final AppCompatTextView tvServicesAboutUs;

  @NonNull
  public final AppCompatTextView tvServicesCapital;

  @NonNull
  public final AppCompatTextView tvServicesCustomer;

  @NonNull
  public final AppCompatTextView tvSetPrivacy;

  @NonNull
  public final AppCompatTextView tvUserNameMine;

  @NonNull
  public final AppCompatTextView tvVerify;

  @NonNull
  public final AppCompatTextView tvWaybillFinished;

  @NonNull
  public final AppCompatTextView tvWaybillProgress;

  /**
   * Null until a value is stored; getVm returns it as is.
   */
  @Bindable
  protected MineViewModel mVm;

  /**
   * Arguments bind by position, and sixteen of them share the AppCompatTextView type. Swapping two
   * of those still compiles and silently attaches the wrong text view, so every caller must follow
   * this order exactly.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View icMessageNew,
      AppCompatImageView icMineNotice,
      AppCompatImageView icMineSettings,
      ShapeableImageView ivUserIconMine,
      LinearLayout llOrdersMine,
      ConstraintLayout llUserInfo,
      LinearLayout llWaybillMine,
      RelativeLayout rlTitle,
      AppCompatTextView tvCompanyMine,
      AppCompatTextView tvLogoff,
      AppCompatTextView tvLogout,
      AppCompatTextView tvOrdersAll,
      AppCompatTextView tvOrdersDeliveried,
      AppCompatTextView tvOrdersShipped,
      AppCompatTextView tvOrdersTitle,
      AppCompatTextView tvOrdersUnship,
      AppCompatTextView tvServicesAboutUs,
      AppCompatTextView tvServicesCapital,
      AppCompatTextView tvServicesCustomer,
      AppCompatTextView tvSetPrivacy,
      AppCompatTextView tvUserNameMine,
      AppCompatTextView tvVerify,
      AppCompatTextView tvWaybillFinished,
      AppCompatTextView tvWaybillProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icMessageNew = icMessageNew;
    this.icMineNotice = icMineNotice;
    this.icMineSettings = icMineSettings;
    this.ivUserIconMine = ivUserIconMine;
    this.llOrdersMine = llOrdersMine;
    this.llUserInfo = llUserInfo;
    this.llWaybillMine = llWaybillMine;
    this.rlTitle = rlTitle;
    this.tvCompanyMine = tvCompanyMine;
    this.tvLogoff = tvLogoff;
    this.tvLogout = tvLogout;
    this.tvOrdersAll = tvOrdersAll;
    this.tvOrdersDeliveried = tvOrdersDeliveried;
    this.tvOrdersShipped = tvOrdersShipped;
    this.tvOrdersTitle = tvOrdersTitle;
    this.tvOrdersUnship = tvOrdersUnship;
    this.tvServicesAboutUs = tvServicesAboutUs;
    this.tvServicesCapital = tvServicesCapital;
    this.tvServicesCustomer = tvServicesCustomer;
    this.tvSetPrivacy = tvSetPrivacy;
    this.tvUserNameMine = tvUserNameMine;
    this.tvVerify = tvVerify;
    this.tvWaybillFinished = tvWaybillFinished;
    this.tvWaybillProgress = tvWaybillProgress;
  }

  public abstract void setVm(@Nullable MineViewModel vm);

  @Nullable
  public MineViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads pass the caller's component through instead of the default one.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below holds only for a view inflated
    // from fragment_mine.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
