/*
 * Maps Android layout resource IDs and root-view tags to this module's data-binding classes, and
 * maps binding variable IDs to their names. In getDataBinder, a layout ID first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local index from 1 to 23. A switch on that index then checks the
 * view's tag against the expected "layout/<name>_0" string before it constructs the matching
 * binding. getLayoutId runs the other way, from tag string to layout ID, through
 * InnerLayoutIdLookup. All three tables are static, are filled in static initializers, and are
 * only read afterward. collectDependencies returns the mappers of the base adapters library and
 * three other modules.
 */
package com.teldalio.warehouse.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.cloud.databinding.ActivityAddressListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityApplyOutStoreBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityApplyOutStoreGoodsBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityApplyStoreBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityApplyTransferBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityMapBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivitySelectGoodsListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityStockListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityStoreListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseEntryDetailBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseEntryListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseShipDetailBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseShipListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseShipRecordListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWarehouseSourceCodeBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWaybillDetailBindingImpl;
import com.teldalio.warehouse.cloud.databinding.ActivityWaybillListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.FragmentAddressListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.FragmentCloudStoreBindingImpl;
import com.teldalio.warehouse.cloud.databinding.FragmentCustomAddressBindingImpl;
import com.teldalio.warehouse.cloud.databinding.FragmentSelectGoodsListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.FragmentWaybillListBindingImpl;
import com.teldalio.warehouse.cloud.databinding.LayoutItemHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the DataBinderMapper contract for this module. It holds no instance state, so every
 * method answers from the static tables alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes run from 1 to 23 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this module". A new
   * layout needs a fresh positive index, a put in the static block below, and a case in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 1;

  private static final int LAYOUT_ACTIVITYAPPLYOUTSTORE = 2;

  private static final int LAYOUT_ACTIVITYAPPLYOUTSTOREGOODS = 3;

  private static final int LAYOUT_ACTIVITYAPPLYSTORE = 4;

  private static final int LAYOUT_ACTIVITYAPPLYTRANSFER = 5;

  private static final int LAYOUT_ACTIVITYMAP = 6;

  private static final int LAYOUT_ACTIVITYSELECTGOODSLIST = 7;

  private static final int LAYOUT_ACTIVITYSTOCKLIST = 8;

  private static final int LAYOUT_ACTIVITYSTORELIST = 9;

  private static final int LAYOUT_ACTIVITYWAREHOUSEENTRYDETAIL = 10;

  private static final int LAYOUT_ACTIVITYWAREHOUSEENTRYLIST = 11;

  private static final int LAYOUT_ACTIVITYWAREHOUSESHIPDETAIL = 12;

  private static final int LAYOUT_ACTIVITYWAREHOUSESHIPLIST = 13;

  private static final int LAYOUT_ACTIVITYWAREHOUSESHIPRECORDLIST = 14;

  private static final int LAYOUT_ACTIVITYWAREHOUSESOURCECODE = 15;

  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 16;

  private static final int LAYOUT_ACTIVITYWAYBILLLIST = 17;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 18;

  private static final int LAYOUT_FRAGMENTCLOUDSTORE = 19;

  private static final int LAYOUT_FRAGMENTCUSTOMADDRESS = 20;

  private static final int LAYOUT_FRAGMENTSELECTGOODSLIST = 21;

  private static final int LAYOUT_FRAGMENTWAYBILLLIST = 22;

  private static final int LAYOUT_LAYOUTITEMHOME = 23;

  /**
   * Keyed by R.layout resource ID, with the local indexes above as values. The initial capacity of
   * 23 matches the 23 entries, so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each put pairs one layout resource with its local index. The same 23 layouts appear with
    // their tag strings in InnerLayoutIdLookup and in the switch cases of getDataBinder, so all
    // three lists must be edited together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_out_store, LAYOUT_ACTIVITYAPPLYOUTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_out_store_goods, LAYOUT_ACTIVITYAPPLYOUTSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_store, LAYOUT_ACTIVITYAPPLYSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_transfer, LAYOUT_ACTIVITYAPPLYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_goods_list, LAYOUT_ACTIVITYSELECTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_list, LAYOUT_ACTIVITYSTOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_entry_detail, LAYOUT_ACTIVITYWAREHOUSEENTRYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_entry_list, LAYOUT_ACTIVITYWAREHOUSEENTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_ship_detail, LAYOUT_ACTIVITYWAREHOUSESHIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_ship_list, LAYOUT_ACTIVITYWAREHOUSESHIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_ship_record_list, LAYOUT_ACTIVITYWAREHOUSESHIPRECORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_source_code, LAYOUT_ACTIVITYWAREHOUSESOURCECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_waybill_list, LAYOUT_ACTIVITYWAYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cloud_store, LAYOUT_FRAGMENTCLOUDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_address, LAYOUT_FRAGMENTCUSTOMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_goods_list, LAYOUT_FRAGMENTSELECTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_waybill_list, LAYOUT_FRAGMENTWAYBILLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_home, LAYOUT_LAYOUTITEMHOME);
  }

  /**
   * Single-root form: it goes from layout ID to local index, then checks the tag, then calls the
   * constructor. Each successful call returns a new binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table gives 0 here, because SparseIntArray returns 0 when the
    // key is absent.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts pass this check. For any other ID the method skips the tag checks
    // and returns null at the end, even if the view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view came from. It is the only thing checked
      // before the binding is built.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag cannot be matched, so the method fails hard here
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.activity_map the lookup gives 6, so case LAYOUT_ACTIVITYMAP runs. A
      // tag of "layout/activity_map_0" builds an ActivityMapBindingImpl, and any other tag throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // match. It then reaches the throw below instead of causing a ClassCastException.
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          // A tag that is present but does not match is an error, not a null result. The message
          // includes the received tag so the layout the view actually came from can be seen.
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYOUTSTORE: {
          if ("layout/activity_apply_out_store_0".equals(tag)) {
            return new ActivityApplyOutStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_out_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYOUTSTOREGOODS: {
          if ("layout/activity_apply_out_store_goods_0".equals(tag)) {
            return new ActivityApplyOutStoreGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_out_store_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYSTORE: {
          if ("layout/activity_apply_store_0".equals(tag)) {
            return new ActivityApplyStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYTRANSFER: {
          if ("layout/activity_apply_transfer_0".equals(tag)) {
            return new ActivityApplyTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTGOODSLIST: {
          if ("layout/activity_select_goods_list_0".equals(tag)) {
            return new ActivitySelectGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKLIST: {
          if ("layout/activity_stock_list_0".equals(tag)) {
            return new ActivityStockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORELIST: {
          if ("layout/activity_store_list_0".equals(tag)) {
            return new ActivityStoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEENTRYDETAIL: {
          if ("layout/activity_warehouse_entry_detail_0".equals(tag)) {
            return new ActivityWarehouseEntryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_entry_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSEENTRYLIST: {
          if ("layout/activity_warehouse_entry_list_0".equals(tag)) {
            return new ActivityWarehouseEntryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_entry_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESHIPDETAIL: {
          if ("layout/activity_warehouse_ship_detail_0".equals(tag)) {
            return new ActivityWarehouseShipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_ship_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESHIPLIST: {
          if ("layout/activity_warehouse_ship_list_0".equals(tag)) {
            return new ActivityWarehouseShipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_ship_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESHIPRECORDLIST: {
          if ("layout/activity_warehouse_ship_record_list_0".equals(tag)) {
            return new ActivityWarehouseShipRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_ship_record_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSESOURCECODE: {
          if ("layout/activity_warehouse_source_code_0".equals(tag)) {
            return new ActivityWarehouseSourceCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_source_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAYBILLDETAIL: {
          if ("layout/activity_waybill_detail_0".equals(tag)) {
            return new ActivityWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAYBILLLIST: {
          if ("layout/activity_waybill_list_0".equals(tag)) {
            return new ActivityWaybillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOUDSTORE: {
          if ("layout/fragment_cloud_store_0".equals(tag)) {
            return new FragmentCloudStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cloud_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMADDRESS: {
          if ("layout/fragment_custom_address_0".equals(tag)) {
            return new FragmentCustomAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTGOODSLIST: {
          if ("layout/fragment_select_goods_list_0".equals(tag)) {
            return new FragmentSelectGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWAYBILLLIST: {
          if ("layout/fragment_waybill_list_0".equals(tag)) {
            return new FragmentWaybillListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_list is invalid. Received: " + tag);
        }
        // This is the last of the 23 cases, and the switch has no default. Every index stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive index always returns or throws
        // inside the switch.
        case  LAYOUT_LAYOUTITEMHOME: {
          if ("layout/layout_item_home_0".equals(tag)) {
            return new LayoutItemHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Form for a layout given as an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so no tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same rule applies as in the single-view method: 0 means the layout is not one of this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module gets a binding in this form. After the tag check, every path
    // returns null, and a known layout with an untagged first view throws instead.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to an R.layout ID.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_map_0" gives back R.layout.activity_map, the same ID that
    // getDataBinder maps to index 6.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses. The
    // Integer is unboxed only after the null check, so a missing key cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable ID into its name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // IDs 0 through 15 map to names; for example, 9 gives "title". Any other ID, such as 16 or -1,
    // gives null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // A new instance of each mapper is made on every call, so each call returns a freshly built
    // list to the caller. The base adapters library comes first, followed by the three other
    // modules' mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldalio.common.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.pay.DataBinderMapperImpl());
    result.add(new com.ixvalio.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static class, so its table is built on first use in convertBrIdToString and not when
   * DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 16 matches the 16 entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Index 0 is "_all". The other names follow in alphabetical order with consecutive keys from
      // 1 to 15, so each key is fixed by its name's position in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "applyOutStoreVm");
      sKeys.put(3, "applyStoreVm");
      sKeys.put(4, "applyTransferVm");
      sKeys.put(5, "selectGoodsVm");
      sKeys.put(6, "sourceCodeVm");
      sKeys.put(7, "stockListVm");
      sKeys.put(8, "storeListVm");
      sKeys.put(9, "title");
      sKeys.put(10, "warehouseEntryDetailVm");
      sKeys.put(11, "warehouseEntryListVm");
      sKeys.put(12, "warehouseShipDetailVm");
      sKeys.put(13, "warehouseShipListVm");
      sKeys.put(14, "warehouseShipRecordVm");
      sKeys.put(15, "waybillDetailVm");
    }
  }

  /**
   * Also nested, so this map is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 23 gives a 32-slot table that
     * resizes only past 24 entries, so the 23 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      // Keys must match exactly the literals tested in getDataBinder, including the "_0" suffix.
      // Otherwise a tag accepted here would be rejected there, or the reverse.
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_apply_out_store_0", R.layout.activity_apply_out_store);
      sKeys.put("layout/activity_apply_out_store_goods_0", R.layout.activity_apply_out_store_goods);
      sKeys.put("layout/activity_apply_store_0", R.layout.activity_apply_store);
      sKeys.put("layout/activity_apply_transfer_0", R.layout.activity_apply_transfer);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_select_goods_list_0", R.layout.activity_select_goods_list);
      sKeys.put("layout/activity_stock_list_0", R.layout.activity_stock_list);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_warehouse_entry_detail_0", R.layout.activity_warehouse_entry_detail);
      sKeys.put("layout/activity_warehouse_entry_list_0", R.layout.activity_warehouse_entry_list);
      sKeys.put("layout/activity_warehouse_ship_detail_0", R.layout.activity_warehouse_ship_detail);
      sKeys.put("layout/activity_warehouse_ship_list_0", R.layout.activity_warehouse_ship_list);
      sKeys.put("layout/activity_warehouse_ship_record_list_0", R.layout.activity_warehouse_ship_record_list);
      sKeys.put("layout/activity_warehouse_source_code_0", R.layout.activity_warehouse_source_code);
      sKeys.put("layout/activity_waybill_detail_0", R.layout.activity_waybill_detail);
      sKeys.put("layout/activity_waybill_list_0", R.layout.activity_waybill_list);
      sKeys.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      sKeys.put("layout/fragment_cloud_store_0", R.layout.fragment_cloud_store);
      sKeys.put("layout/fragment_custom_address_0", R.layout.fragment_custom_address);
      sKeys.put("layout/fragment_select_goods_list_0", R.layout.fragment_select_goods_list);
      sKeys.put("layout/fragment_waybill_list_0", R.layout.fragment_waybill_list);
      sKeys.put("layout/layout_item_home_0", R.layout.layout_item_home);
    }
  }
}
