/*
 * Maps layout resource ids and root-view tags to data-binding objects for the eighteen layouts of
 * this module. It hands lookups for anything else to the mappers listed in collectDependencies. A
 * layout resource id is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching binding class is built. getLayoutId runs the other way, from a tag string back to the
 * resource id, and convertBrIdToString turns a numeric binding variable id into its name. All
 * tables are static and filled once during class initialisation, so instances hold no state of
 * their own.
 */
package com.teldalio.warehouse.trade;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.trade.databinding.ActivityInventoryFinanceBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityPurchaseOrderDetailBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityPurchaseTradeOrderListBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityReturnApplyBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityReturnOrderDetailBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityReturnOrderListBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivitySelectGoodsListTradeBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivitySelectOrderGoodsListReturnBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivitySelectOrderListReturnBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityTradeListBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityTradeOrderDetailBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityTradeOrderListBindingImpl;
import com.teldalio.warehouse.trade.databinding.ActivityTradeOrderPaymentPicBindingImpl;
import com.teldalio.warehouse.trade.databinding.FragmentPurchaseTradeOrderListBindingImpl;
import com.teldalio.warehouse.trade.databinding.FragmentReturnOrderListBindingImpl;
import com.teldalio.warehouse.trade.databinding.FragmentTradeBindingImpl;
import com.teldalio.warehouse.trade.databinding.FragmentTradeOrderListBindingImpl;
import com.teldalio.warehouse.trade.databinding.SignActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields, so any number of them behave the same because every lookup reads the
 * shared static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 18 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a key it does not hold, and the dispatch code treats 0 as "not a layout of this
   * module".
   */
  private static final int LAYOUT_ACTIVITYINVENTORYFINANCE = 1;

  private static final int LAYOUT_ACTIVITYPURCHASEORDERDETAIL = 2;

  private static final int LAYOUT_ACTIVITYPURCHASETRADEORDERLIST = 3;

  private static final int LAYOUT_ACTIVITYRETURNAPPLY = 4;

  private static final int LAYOUT_ACTIVITYRETURNORDERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRETURNORDERLIST = 6;

  private static final int LAYOUT_ACTIVITYSELECTGOODSLISTTRADE = 7;

  private static final int LAYOUT_ACTIVITYSELECTORDERGOODSLISTRETURN = 8;

  private static final int LAYOUT_ACTIVITYSELECTORDERLISTRETURN = 9;

  private static final int LAYOUT_ACTIVITYTRADELIST = 10;

  private static final int LAYOUT_ACTIVITYTRADEORDERDETAIL = 11;

  private static final int LAYOUT_ACTIVITYTRADEORDERLIST = 12;

  private static final int LAYOUT_ACTIVITYTRADEORDERPAYMENTPIC = 13;

  private static final int LAYOUT_FRAGMENTPURCHASETRADEORDERLIST = 14;

  private static final int LAYOUT_FRAGMENTRETURNORDERLIST = 15;

  private static final int LAYOUT_FRAGMENTTRADE = 16;

  private static final int LAYOUT_FRAGMENTTRADEORDERLIST = 17;

  /**
   * Each constant must stay unique and match exactly one case label in getDataBinder. Adding a
   * layout means a new number here, a new put in the static block below and a new switch case.
   */
  private static final int LAYOUT_SIGNACTIVITY = 18;

  /**
   * Keyed by R.layout resource id, valued by the local numbers above. The initial capacity of 18
   * equals the number of entries, so filling it never grows the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Entries are put once when the class is initialised and never changed afterwards. A resource
    // id left out here makes both getDataBinder overloads return null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inventory_finance, LAYOUT_ACTIVITYINVENTORYFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_order_detail, LAYOUT_ACTIVITYPURCHASEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_trade_order_list, LAYOUT_ACTIVITYPURCHASETRADEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_apply, LAYOUT_ACTIVITYRETURNAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_detail, LAYOUT_ACTIVITYRETURNORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_return_order_list, LAYOUT_ACTIVITYRETURNORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_goods_list_trade, LAYOUT_ACTIVITYSELECTGOODSLISTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_order_goods_list_return, LAYOUT_ACTIVITYSELECTORDERGOODSLISTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_order_list_return, LAYOUT_ACTIVITYSELECTORDERLISTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_list, LAYOUT_ACTIVITYTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_order_detail, LAYOUT_ACTIVITYTRADEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_order_list, LAYOUT_ACTIVITYTRADEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_order_payment_pic, LAYOUT_ACTIVITYTRADEORDERPAYMENTPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_trade_order_list, LAYOUT_FRAGMENTPURCHASETRADEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_return_order_list, LAYOUT_FRAGMENTRETURNORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade, LAYOUT_FRAGMENTTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trade_order_list, LAYOUT_FRAGMENTTRADEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_activity, LAYOUT_SIGNACTIVITY);
  }

  /**
   * Builds the binding for a single root view. With layoutId R.layout.fragment_trade, the lookup
   * yields 16, the tag must equal "layout/fragment_trade_0", and a FragmentTradeBindingImpl is
   * returned. With a tag of "layout/fragment_trade_1", the same path throws
   * IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table, such as one from another module, makes get return 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only required for layouts known to this mapper. Unknown ids skip all checks and
    // reach the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails with a RuntimeException before any case is matched. So this message is
      // the one seen for every layout of this module whose root view carries no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never falls through from one
      // case into the next even though no case has a break statement.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINVENTORYFINANCE: {
          // The literal is the receiver of equals, so the tag can be of any type without a cast. A
          // tag that is not a String simply fails to match and lands on the throw below.
          if("layout/activity_inventory_finance_0".equals(tag)) {
            return new ActivityInventoryFinanceBindingImpl(component, view);
          }
          // The received tag is appended through its toString, so the message shows which tag
          // actually reached this view next to the layout that expected a different one.
          throw new IllegalArgumentException("The tag for activity_inventory_finance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEORDERDETAIL: {
          if("layout/activity_purchase_order_detail_0".equals(tag)) {
            return new ActivityPurchaseOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASETRADEORDERLIST: {
          if("layout/activity_purchase_trade_order_list_0".equals(tag)) {
            return new ActivityPurchaseTradeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase_trade_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNAPPLY: {
          if("layout/activity_return_apply_0".equals(tag)) {
            return new ActivityReturnApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDERDETAIL: {
          if("layout/activity_return_order_detail_0".equals(tag)) {
            return new ActivityReturnOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETURNORDERLIST: {
          if("layout/activity_return_order_list_0".equals(tag)) {
            return new ActivityReturnOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_return_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGOODSLISTTRADE: {
          if("layout/activity_select_goods_list_trade_0".equals(tag)) {
            return new ActivitySelectGoodsListTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_goods_list_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDERGOODSLISTRETURN: {
          if("layout/activity_select_order_goods_list_return_0".equals(tag)) {
            return new ActivitySelectOrderGoodsListReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order_goods_list_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDERLISTRETURN: {
          if("layout/activity_select_order_list_return_0".equals(tag)) {
            return new ActivitySelectOrderListReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order_list_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADELIST: {
          if("layout/activity_trade_list_0".equals(tag)) {
            return new ActivityTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEORDERDETAIL: {
          if("layout/activity_trade_order_detail_0".equals(tag)) {
            return new ActivityTradeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEORDERLIST: {
          if("layout/activity_trade_order_list_0".equals(tag)) {
            return new ActivityTradeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEORDERPAYMENTPIC: {
          if("layout/activity_trade_order_payment_pic_0".equals(tag)) {
            return new ActivityTradeOrderPaymentPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_order_payment_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPURCHASETRADEORDERLIST: {
          if("layout/fragment_purchase_trade_order_list_0".equals(tag)) {
            return new FragmentPurchaseTradeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_trade_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETURNORDERLIST: {
          if("layout/fragment_return_order_list_0".equals(tag)) {
            return new FragmentReturnOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_return_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADE: {
          if("layout/fragment_trade_0".equals(tag)) {
            return new FragmentTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRADEORDERLIST: {
          if("layout/fragment_trade_order_list_0".equals(tag)) {
            return new FragmentTradeOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trade_order_list is invalid. Received: " + tag);
        }
        // This is the last case. A local number in the table with no case here would drop out of
        // the switch and return null, so the constants, the table and the cases have to be kept in
        // step.
        case  LAYOUT_SIGNACTIVITY: {
          if("layout/sign_activity_0".equals(tag)) {
            return new SignActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this
    // mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root variant. It returns null for a null or empty array. For a layout of this module, it
   * only checks that the first view carries a tag and throws a RuntimeException when it does not.
   * Every path that does not throw ends in null, so no binding is built from several root views
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an index
    // error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to its layout resource. For example, "layout/sign_activity_0" gives
   * R.layout.sign_activity. Both a null tag and a tag absent from the map give 0 rather than an
   * exception.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initialises InnerLayoutIdLookup, so its eighteen puts run on the first
    // call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for an id from 0 to 9; for example, 3 gives "orderVm". Any
   * other id gives null, because SparseArray.get returns null for an absent key when no default is
   * passed.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the library's base-adapter mapper plus four mappers
   * from other packages of the app. Each call builds a fresh list of new instances, and the
   * capacity of 5 matches the five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldalio.common.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.file.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.pay.DataBinderMapperImpl());
    result.add(new com.ixvalio.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the name table is created only when convertBrIdToString first reads it,
   * under Java's lazy class initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids put below, from 0 through 9.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids are consecutive from 0. After the "_all" entry, the names follow in alphabetical
      // order, so a new variable name shifts the ids of every name that sorts after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "financeVm");
      sKeys.put(3, "orderVm");
      sKeys.put(4, "returnApplyVm");
      sKeys.put(5, "returnOrderVm");
      sKeys.put(6, "selectGoodsVm");
      sKeys.put(7, "selectOrderVm");
      sKeys.put(8, "tradeListVm");
      sKeys.put(9, "tradeOrderVm");
    }
  }

  /**
   * A holder for the tag-to-resource map used by getLayoutId, initialised on its first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a capacity of 18 up to a table of 32 with a resize threshold of 24 at the
     * default 0.75 load factor, so the 18 entries below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key is the same string that getDataBinder compares against for that layout. Editing
      // one side without the other breaks either getLayoutId or binding creation for that layout.
      sKeys.put("layout/activity_inventory_finance_0", R.layout.activity_inventory_finance);
      sKeys.put("layout/activity_purchase_order_detail_0", R.layout.activity_purchase_order_detail);
      sKeys.put("layout/activity_purchase_trade_order_list_0", R.layout.activity_purchase_trade_order_list);
      sKeys.put("layout/activity_return_apply_0", R.layout.activity_return_apply);
      sKeys.put("layout/activity_return_order_detail_0", R.layout.activity_return_order_detail);
      sKeys.put("layout/activity_return_order_list_0", R.layout.activity_return_order_list);
      sKeys.put("layout/activity_select_goods_list_trade_0", R.layout.activity_select_goods_list_trade);
      sKeys.put("layout/activity_select_order_goods_list_return_0", R.layout.activity_select_order_goods_list_return);
      sKeys.put("layout/activity_select_order_list_return_0", R.layout.activity_select_order_list_return);
      sKeys.put("layout/activity_trade_list_0", R.layout.activity_trade_list);
      sKeys.put("layout/activity_trade_order_detail_0", R.layout.activity_trade_order_detail);
      sKeys.put("layout/activity_trade_order_list_0", R.layout.activity_trade_order_list);
      sKeys.put("layout/activity_trade_order_payment_pic_0", R.layout.activity_trade_order_payment_pic);
      sKeys.put("layout/fragment_purchase_trade_order_list_0", R.layout.fragment_purchase_trade_order_list);
      sKeys.put("layout/fragment_return_order_list_0", R.layout.fragment_return_order_list);
      sKeys.put("layout/fragment_trade_0", R.layout.fragment_trade);
      sKeys.put("layout/fragment_trade_order_list_0", R.layout.fragment_trade_order_list);
      sKeys.put("layout/sign_activity_0", R.layout.sign_activity);
    }
  }
}
