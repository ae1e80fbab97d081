/*
 * Turns a layout resource id plus the root view inflated from it into the matching binding object
 * for 24 layouts, and maps root-view tag strings back to layout ids. getDataBinder first maps the
 * R.layout id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the root
 * view's tag is exactly the expected string before constructing the binding. getLayoutId runs the
 * other way, from tag to R.layout id, and convertBrIdToString maps small property ids to names.
 * collectDependencies lists other modules' mappers, which can be asked in turn for layouts this
 * one returns null for.
 */
package com.teldalio.warehouse.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldalio.warehouse.user.databinding.ActivityAboutUsBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityAddBankCardBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityBankBranchListBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityBankListBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityBankcardListBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityBindPhoneBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityCompanyAuthBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityCompanyAuthInfoBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityForgetPassBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityIntroduceBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityLoginBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityMessageListBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityMyCapitalBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityPersonalAuthBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityPersonalAuthInfoBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityProfileBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityRegisterBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivitySelectBankCardBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityWithdrawBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityWithdrawDetailBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityWithdrawListBindingImpl;
import com.teldalio.warehouse.user.databinding.ActivityWithdrawSuccessBindingImpl;
import com.teldalio.warehouse.user.databinding.FragmentMineBindingImpl;
import com.teldalio.warehouse.user.databinding.VItemSettingsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout means keeping four places in step: a LAYOUT_ constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with the tag string, and an InnerLayoutIdLookup
 * entry. Missing any one gives null results or exceptions for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, because SparseIntArray.get returns 0 for absent keys and getDataBinder
   * reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 2;

  private static final int LAYOUT_ACTIVITYBANKBRANCHLIST = 3;

  /**
   * Values do not have to follow declaration order (bankcard list is 5, bank list is 4). The
   * switch dispatches on the value, so only being distinct and above 0 matters.
   */
  private static final int LAYOUT_ACTIVITYBANKCARDLIST = 5;

  private static final int LAYOUT_ACTIVITYBANKLIST = 4;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTH = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYAUTHINFO = 8;

  private static final int LAYOUT_ACTIVITYFORGETPASS = 9;

  private static final int LAYOUT_ACTIVITYINTRODUCE = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 12;

  private static final int LAYOUT_ACTIVITYMYCAPITAL = 13;

  private static final int LAYOUT_ACTIVITYPERSONALAUTH = 14;

  private static final int LAYOUT_ACTIVITYPERSONALAUTHINFO = 15;

  private static final int LAYOUT_ACTIVITYPROFILE = 16;

  private static final int LAYOUT_ACTIVITYREGISTER = 17;

  private static final int LAYOUT_ACTIVITYSELECTBANKCARD = 18;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 19;

  private static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAWLIST = 21;

  private static final int LAYOUT_ACTIVITYWITHDRAWSUCCESS = 22;

  private static final int LAYOUT_FRAGMENTMINE = 23;

  private static final int LAYOUT_VITEMSETTINGS = 24;

  /**
   * The capacity of 24 matches the 24 puts below. Keys are R.layout resource ids, values are the
   * LAYOUT_ constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_branch_list, LAYOUT_ACTIVITYBANKBRANCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard_list, LAYOUT_ACTIVITYBANKCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_auth, LAYOUT_ACTIVITYCOMPANYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_auth_info, LAYOUT_ACTIVITYCOMPANYAUTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pass, LAYOUT_ACTIVITYFORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_capital, LAYOUT_ACTIVITYMYCAPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_auth, LAYOUT_ACTIVITYPERSONALAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_auth_info, LAYOUT_ACTIVITYPERSONALAUTHINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank_card, LAYOUT_ACTIVITYSELECTBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_detail, LAYOUT_ACTIVITYWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_list, LAYOUT_ACTIVITYWITHDRAWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_success, LAYOUT_ACTIVITYWITHDRAWSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_item_settings, LAYOUT_VITEMSETTINGS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 11 and reaches the activity_login case. A
    // layout id not in the table gets 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // never hit the null-tag exception.
      final Object tag = view.getTag();
      // A null tag throws a RuntimeException, while a non-null tag that does not match throws
      // IllegalArgumentException in each case below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The comparison is an exact String equals with the constant first, so a tag of any
          // other type or spelling fails and reaches the throw.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBANKCARD: {
          if ("layout/activity_add_bank_card_0".equals(tag)) {
            return new ActivityAddBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKBRANCHLIST: {
          if ("layout/activity_bank_branch_list_0".equals(tag)) {
            return new ActivityBankBranchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_branch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKLIST: {
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARDLIST: {
          if ("layout/activity_bankcard_list_0".equals(tag)) {
            return new ActivityBankcardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bankcard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYAUTH: {
          if ("layout/activity_company_auth_0".equals(tag)) {
            return new ActivityCompanyAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYAUTHINFO: {
          if ("layout/activity_company_auth_info_0".equals(tag)) {
            return new ActivityCompanyAuthInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASS: {
          if ("layout/activity_forget_pass_0".equals(tag)) {
            return new ActivityForgetPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCE: {
          if ("layout/activity_introduce_0".equals(tag)) {
            return new ActivityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCAPITAL: {
          if ("layout/activity_my_capital_0".equals(tag)) {
            return new ActivityMyCapitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_capital is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALAUTH: {
          if ("layout/activity_personal_auth_0".equals(tag)) {
            return new ActivityPersonalAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALAUTHINFO: {
          if ("layout/activity_personal_auth_info_0".equals(tag)) {
            return new ActivityPersonalAuthInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBANKCARD: {
          if ("layout/activity_select_bank_card_0".equals(tag)) {
            return new ActivitySelectBankCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_bank_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWDETAIL: {
          if ("layout/activity_withdraw_detail_0".equals(tag)) {
            return new ActivityWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWLIST: {
          if ("layout/activity_withdraw_list_0".equals(tag)) {
            return new ActivityWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWSUCCESS: {
          if ("layout/activity_withdraw_success_0".equals(tag)) {
            return new ActivityWithdrawSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_VITEMSETTINGS: {
          if ("layout/v_item_settings_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. The other layouts pass the view directly.
            return new VItemSettingsBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for v_item_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on a null or empty array keeps views[0] below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, even though the whole array is handed to the
      // binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only v_item_settings is handled in array form. Any other known layout id falls out of the
      // switch and returns null at the end.
      switch(localizedLayoutId) {
        case  LAYOUT_VITEMSETTINGS: {
          if ("layout/v_item_settings_0".equals(tag)) {
            return new VItemSettingsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for v_item_settings is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0. The null check on tmpVal keeps unboxing from
    // throwing.
    if (tag == null) {
      return 0;
    }
    // The tag strings here are the same ones getDataBinder compares against. For example,
    // "layout/activity_login_0" returns R.layout.activity_login, which getDataBinder then maps
    // back to case 11.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only 0 to 16 give names. For example, 14
    // gives "vm" and 17 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added. Each is a new instance per call, in the
    // order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.teldalio.common.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.file.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.pay.DataBinderMapperImpl());
    result.add(new com.teldalio.warehouse.update.DataBinderMapperImpl());
    result.add(new com.ixvalio.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested static holder, this table is filled the first time sKeys is read, on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 17 matches the entries 0 to 16. This numbering is separate from BR's, where
     * the same names carry other values.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bankListVm");
      sKeys.put(3, "bankcardListVm");
      sKeys.put(4, "bindVm");
      sKeys.put(5, "companyAuthVm");
      sKeys.put(6, "forgetVm");
      sKeys.put(7, "info");
      sKeys.put(8, "loginVm");
      sKeys.put(9, "messageListVm");
      sKeys.put(10, "myCapitalVm");
      sKeys.put(11, "personalAuthVm");
      sKeys.put(12, "profileVm");
      sKeys.put(13, "registerVm");
      sKeys.put(14, "vm");
      sKeys.put(15, "withdrawListVm");
      sKeys.put(16, "withdrawVm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The tag-to-layout direction is kept in a nested holder as well, so this HashMap is built
     * only on the first getLayoutId call with a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_bank_branch_list_0", R.layout.activity_bank_branch_list);
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_bankcard_list_0", R.layout.activity_bankcard_list);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_company_auth_0", R.layout.activity_company_auth);
      sKeys.put("layout/activity_company_auth_info_0", R.layout.activity_company_auth_info);
      sKeys.put("layout/activity_forget_pass_0", R.layout.activity_forget_pass);
      sKeys.put("layout/activity_introduce_0", R.layout.activity_introduce);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_my_capital_0", R.layout.activity_my_capital);
      sKeys.put("layout/activity_personal_auth_0", R.layout.activity_personal_auth);
      sKeys.put("layout/activity_personal_auth_info_0", R.layout.activity_personal_auth_info);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_bank_card_0", R.layout.activity_select_bank_card);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_detail_0", R.layout.activity_withdraw_detail);
      sKeys.put("layout/activity_withdraw_list_0", R.layout.activity_withdraw_list);
      sKeys.put("layout/activity_withdraw_success_0", R.layout.activity_withdraw_success);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/v_item_settings_0", R.layout.v_item_settings);
    }
  }
}
