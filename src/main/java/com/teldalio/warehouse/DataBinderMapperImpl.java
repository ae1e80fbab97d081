/*
 * Maps layout resource ids and view tags to generated binding objects for this module, and turns
 * binding variable ids back into names. getDataBinder converts a global layout id to a small local
 * id, checks the view's tag, then builds an ActivityMainBindingImpl. getLayoutId and
 * convertBrIdToString read nested tables filled once in static blocks, and collectDependencies
 * lists the mappers of other modules.
 */
package com.teldalio.warehouse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.databinding.ActivityMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as a layout not handled here.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to a layout variant, so this throws at once instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Only the exact tag stored in InnerLayoutIdLookup is accepted; for example an
          // activity_main view tagged layout/activity_main_1 reaches the throw below.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a known layout whose first view has a tag, no binding is built, so each call that
    // does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag absent from the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 41 are absent from the table and give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldalio.common.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.cloud.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.file.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.home.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.order.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.pay.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.trade.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.update.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.user.DataBinderMapperImpl());
    result.add(new com.ixvalio.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map in this nested holder is filled only when getLayoutId first reads it, through Java
   * class initialization.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
    }
  }

  private static class InnerBrLookup {
    /**
     * Capacity 42 covers ids 0 to 41, and each key must equal the field of the same name in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "applyOutStoreVm");
      sKeys.put(3, "applyStoreVm");
      sKeys.put(4, "applyTransferVm");
      sKeys.put(5, "bankListVm");
      sKeys.put(6, "bankcardListVm");
      sKeys.put(7, "bindVm");
      sKeys.put(8, "brandListVm");
      sKeys.put(9, "companyAuthVm");
      sKeys.put(10, "financeVm");
      sKeys.put(11, "forgetVm");
      sKeys.put(12, "goodsDetailVm");
      sKeys.put(13, "info");
      sKeys.put(14, "loginVm");
      sKeys.put(15, "messageListVm");
      sKeys.put(16, "myCapitalVm");
      sKeys.put(17, "orderShipVm");
      sKeys.put(18, "orderVm");
      sKeys.put(19, "personalAuthVm");
      sKeys.put(20, "profileVm");
      sKeys.put(21, "registerVm");
      sKeys.put(22, "returnApplyVm");
      sKeys.put(23, "returnOrderVm");
      sKeys.put(24, "searchVm");
      sKeys.put(25, "selectGoodsVm");
      sKeys.put(26, "selectOrderVm");
      sKeys.put(27, "sourceCodeVm");
      sKeys.put(28, "stockListVm");
      sKeys.put(29, "storeListVm");
      sKeys.put(30, "title");
      sKeys.put(31, "tradeListVm");
      sKeys.put(32, "tradeOrderVm");
      sKeys.put(33, "vm");
      sKeys.put(34, "warehouseEntryDetailVm");
      sKeys.put(35, "warehouseEntryListVm");
      sKeys.put(36, "warehouseShipDetailVm");
      sKeys.put(37, "warehouseShipListVm");
      sKeys.put(38, "warehouseShipRecordVm");
      sKeys.put(39, "waybillDetailVm");
      sKeys.put(40, "withdrawListVm");
      sKeys.put(41, "withdrawVm");
    }
  }
}
