/*
 * Binds the trade summary layout. It exposes a refresh layout, a scroll view, the trade list
 * RecyclerView and a set of text views as final fields, and holds one bindable TradeListAdapter.
 * The static inflate and bind factories all target fragment_trade. The concrete subclass maps each
 * view from the inflated hierarchy into the constructor, and it applies the adapter to rvTradeList
 * during its binding pass. Unlike the list bindings, this class exposes no root LinearLayout
 * field; the subclass keeps that view privately. All the text views are plain references, and no
 * bound expression writes to them, so callers set their contents directly.
 */
package com.teldalio.warehouse.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.teldalio.common.widget.MediumBoldTextView;
import com.teldalio.common.widget.refresh.AppRefreshLayout;
import com.teldalio.warehouse.trade.R;
import com.teldalio.warehouse.trade.adapter.TradeListAdapter;

public abstract class FragmentTradeBinding extends ViewDataBinding {
  @NonNull
  public final AppRefreshLayout refreshLayout;

  /**
   * The only view here that any binding expression touches: it receives the adapter.
   */
  @NonNull
  public final RecyclerView rvTradeList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvBuybackOrder;

  /**
   * Typed as MediumBoldTextView, while the order entry views such as tvBuybackOrder are
   * AppCompatTextView. A cast in the subclass fails if the layout changes either type.
   */
  @NonNull
  public final MediumBoldTextView tvExpireNumber;

  @NonNull
  public final AppCompatTextView tvFrameAgreement;

  @NonNull
  public final AppCompatTextView tvInventOrder;

  @NonNull
  public final MediumBoldTextView tvPurchaseAmount;

  @NonNull
  public final AppCompatTextView tvPurchaseOrder;

  @NonNull
  public final MediumBoldTextView tvRemainBuybackAmount;

  @NonNull
  public final AppCompatTextView tvReturnApply;

  @NonNull
  public final MediumBoldTextView tvTradeAmount;

  @NonNull
  public final MediumBoldTextView tvTradeList;

  @NonNull
  public final AppCompatTextView tvTradeOrder;

  /**
   * tvUnit1 to tvUnit3 are distinct views, each with its own id and slot in the subclass's
   * mapping.
   */
  @NonNull
  public final MediumBoldTextView tvUnit1;

  @NonNull
  public final MediumBoldTextView tvUnit2;

  @NonNull
  public final MediumBoldTextView tvUnit3;

  @Bindable
  protected TradeListAdapter mAdapter;

  /**
   * The parameters follow alphabetical field order, not the layout order, so the subclass must
   * pass each bindings slot to the matching position. For example, tvBuybackOrder is the fourth
   * view argument and receives slot 13.
   */
  protected FragmentTradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppRefreshLayout refreshLayout, RecyclerView rvTradeList, NestedScrollView scrollView,
      AppCompatTextView tvBuybackOrder, MediumBoldTextView tvExpireNumber,
      AppCompatTextView tvFrameAgreement, AppCompatTextView tvInventOrder,
      MediumBoldTextView tvPurchaseAmount, AppCompatTextView tvPurchaseOrder,
      MediumBoldTextView tvRemainBuybackAmount, AppCompatTextView tvReturnApply,
      MediumBoldTextView tvTradeAmount, MediumBoldTextView tvTradeList,
      AppCompatTextView tvTradeOrder, MediumBoldTextView tvUnit1, MediumBoldTextView tvUnit2,
      MediumBoldTextView tvUnit3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvTradeList = rvTradeList;
    this.scrollView = scrollView;
    this.tvBuybackOrder = tvBuybackOrder;
    this.tvExpireNumber = tvExpireNumber;
    this.tvFrameAgreement = tvFrameAgreement;
    this.tvInventOrder = tvInventOrder;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseOrder = tvPurchaseOrder;
    this.tvRemainBuybackAmount = tvRemainBuybackAmount;
    this.tvReturnApply = tvReturnApply;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeList = tvTradeList;
    this.tvTradeOrder = tvTradeOrder;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  public abstract void setAdapter(@Nullable TradeListAdapter adapter);

  @Nullable
  public TradeListAdapter getAdapter() {
    // Returns null until an adapter has been set.
    return mAdapter;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; attachToRoot is false, so the caller adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTradeBinding>inflateInternal(inflater, R.layout.fragment_trade, null, false, component);
  }

  public static FragmentTradeBinding bind(@NonNull View view) {
    // Binds to a view that already holds the fragment_trade hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_trade.
    return (FragmentTradeBinding)bind(component, view, R.layout.fragment_trade);
  }
}
