/*
 * Maps this module's fifteen layout resources to their binding classes for Android data binding.
 * getDataBinder turns a layout resource id into a local index from 1 to 15 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId does the reverse,
 * from tag string to resource id, and convertBrIdToString turns a property id into its name. Both
 * use nested holder classes whose static tables are filled when those classes are first loaded.
 * collectDependencies lists three other mappers in a fixed order.
 */
package com.cp.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.user.databinding.UserActivityLoginBindingImpl;
import com.cp.user.databinding.UserActivityLoginLastStepBindingImpl;
import com.cp.user.databinding.UserActivityRegisterBindingImpl;
import com.cp.user.databinding.UserActivityShowCodeBindingImpl;
import com.cp.user.databinding.UserActivityUpdateNameAndSignBindingImpl;
import com.cp.user.databinding.UserActivityUpdatePasswordBindingImpl;
import com.cp.user.databinding.UserActivityUpdatePictureBindingImpl;
import com.cp.user.databinding.UserActivityUpdateUserInfoBindingImpl;
import com.cp.user.databinding.UserActivityUserHomePageBindingImpl;
import com.cp.user.databinding.UserAdapterUpdateUserInfoItemBindingImpl;
import com.cp.user.databinding.UserAdapterUserHomeItemBindingImpl;
import com.cp.user.databinding.UserLayoutUserHomePageHeaderBindingImpl;
import com.cp.user.databinding.UserLayoutUserHomePageTitlebarBindingImpl;
import com.cp.user.databinding.UserLayoutVerticalInfoBindingImpl;
import com.cp.user.databinding.UserPopupSellerCarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this table.
   */
  private static final int LAYOUT_USERACTIVITYLOGIN = 1;

  private static final int LAYOUT_USERACTIVITYLOGINLASTSTEP = 2;

  private static final int LAYOUT_USERACTIVITYREGISTER = 3;

  private static final int LAYOUT_USERACTIVITYSHOWCODE = 4;

  private static final int LAYOUT_USERACTIVITYUPDATENAMEANDSIGN = 5;

  private static final int LAYOUT_USERACTIVITYUPDATEPASSWORD = 6;

  private static final int LAYOUT_USERACTIVITYUPDATEPICTURE = 7;

  private static final int LAYOUT_USERACTIVITYUPDATEUSERINFO = 8;

  private static final int LAYOUT_USERACTIVITYUSERHOMEPAGE = 9;

  private static final int LAYOUT_USERADAPTERUPDATEUSERINFOITEM = 10;

  private static final int LAYOUT_USERADAPTERUSERHOMEITEM = 11;

  private static final int LAYOUT_USERLAYOUTUSERHOMEPAGEHEADER = 12;

  private static final int LAYOUT_USERLAYOUTUSERHOMEPAGETITLEBAR = 13;

  private static final int LAYOUT_USERLAYOUTVERTICALINFO = 14;

  private static final int LAYOUT_USERPOPUPSELLERCAR = 15;

  /**
   * The initial capacity of 15 matches the fifteen entries put in the static block below. Each
   * entry pairs an R.layout id with its local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // This runs once, when the class is initialized, so the table is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_login_last_step, LAYOUT_USERACTIVITYLOGINLASTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_register, LAYOUT_USERACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_show_code, LAYOUT_USERACTIVITYSHOWCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_update_name_and_sign, LAYOUT_USERACTIVITYUPDATENAMEANDSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_update_password, LAYOUT_USERACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_update_picture, LAYOUT_USERACTIVITYUPDATEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_update_user_info, LAYOUT_USERACTIVITYUPDATEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_activity_user_home_page, LAYOUT_USERACTIVITYUSERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_adapter_update_user_info_item, LAYOUT_USERADAPTERUPDATEUSERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_adapter_user_home_item, LAYOUT_USERADAPTERUSERHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_user_home_page_header, LAYOUT_USERLAYOUTUSERHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_user_home_page_titlebar, LAYOUT_USERLAYOUTUSERHOMEPAGETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_layout_vertical_info, LAYOUT_USERLAYOUTVERTICALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_popup_seller_car, LAYOUT_USERPOPUPSELLERCAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module reads as 0 here, skips the whole switch and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag marks the root of a binding layout; with no tag the view can't be matched to any
      // of the cases, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYLOGIN: {
          // The comparison calls equals on the literal, so a tag that is not a String simply fails
          // to match instead of failing a cast. For example, a view tagged
          // "layout/user_activity_register_0" but passed with the login layout id reaches the
          // IllegalArgumentException, which quotes the received tag.
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGINLASTSTEP: {
          if ("layout/user_activity_login_last_step_0".equals(tag)) {
            return new UserActivityLoginLastStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login_last_step is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYREGISTER: {
          if ("layout/user_activity_register_0".equals(tag)) {
            return new UserActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYSHOWCODE: {
          if ("layout/user_activity_show_code_0".equals(tag)) {
            return new UserActivityShowCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_show_code is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUPDATENAMEANDSIGN: {
          if ("layout/user_activity_update_name_and_sign_0".equals(tag)) {
            return new UserActivityUpdateNameAndSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_update_name_and_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUPDATEPASSWORD: {
          if ("layout/user_activity_update_password_0".equals(tag)) {
            return new UserActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUPDATEPICTURE: {
          if ("layout/user_activity_update_picture_0".equals(tag)) {
            return new UserActivityUpdatePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_update_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUPDATEUSERINFO: {
          if ("layout/user_activity_update_user_info_0".equals(tag)) {
            return new UserActivityUpdateUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_update_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYUSERHOMEPAGE: {
          if ("layout/user_activity_user_home_page_0".equals(tag)) {
            return new UserActivityUserHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_user_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_USERADAPTERUPDATEUSERINFOITEM: {
          if ("layout/user_adapter_update_user_info_item_0".equals(tag)) {
            return new UserAdapterUpdateUserInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_adapter_update_user_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERADAPTERUSERHOMEITEM: {
          if ("layout/user_adapter_user_home_item_0".equals(tag)) {
            return new UserAdapterUserHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_adapter_user_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTUSERHOMEPAGEHEADER: {
          if ("layout/user_layout_user_home_page_header_0".equals(tag)) {
            return new UserLayoutUserHomePageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_user_home_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTUSERHOMEPAGETITLEBAR: {
          if ("layout/user_layout_user_home_page_titlebar_0".equals(tag)) {
            return new UserLayoutUserHomePageTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_user_home_page_titlebar is invalid. Received: " + tag);
        }
        case  LAYOUT_USERLAYOUTVERTICALINFO: {
          if ("layout/user_layout_vertical_info_0".equals(tag)) {
            return new UserLayoutVerticalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_layout_vertical_info is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPOPUPSELLERCAR: {
          if ("layout/user_popup_seller_car_0".equals(tag)) {
            return new UserPopupSellerCarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_popup_seller_car is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of this module's fifteen.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // This overload never builds a binding. It returns null when the array is null or empty, when
    // the layout is unknown, or when the first view has a tag. For example, a known layout whose
    // first view is untagged throws, while the same layout with a tagged first view returns null.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view[0].getTag() != null) {
      return null;
    }
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag, so a caller can't tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The map holds the same tag strings that getDataBinder checks. The null check comes before
    // unboxing, so an unknown tag returns 0 rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 19, such as 20,
    // comes back as null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added; the list keeps this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.cp.provider.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * This table numbers its 20 names 0 to 19 on its own, so its ids differ from the BR constants:
     * backgrounAlpha is 1 here but 2 in BR. Being a nested holder, it is built only when
     * convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgrounAlpha");
      sKeys.put(2, "bannerClick");
      sKeys.put(3, "clickCommand");
      sKeys.put(4, "content");
      sKeys.put(5, "dataJobGrade");
      sKeys.put(6, "dataModelBG");
      sKeys.put(7, "dataModelText");
      sKeys.put(8, "dataModelTextColor");
      sKeys.put(9, "imageList");
      sKeys.put(10, "isJob");
      sKeys.put(11, "isMe");
      sKeys.put(12, "isModel");
      sKeys.put(13, "onClickBack");
      sKeys.put(14, "onClickUpdateInfo");
      sKeys.put(15, "scaleX");
      sKeys.put(16, "scaleY");
      sKeys.put(17, "title");
      sKeys.put(18, "titleList");
      sKeys.put(19, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are exact tag strings and the values are R.layout ids, covering the same fifteen
     * layouts as INTERNAL_LAYOUT_ID_LOOKUP. The table is built on the first getLayoutId call with
     * a non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/user_activity_login_0", com.cp.user.R.layout.user_activity_login);
      sKeys.put("layout/user_activity_login_last_step_0", com.cp.user.R.layout.user_activity_login_last_step);
      sKeys.put("layout/user_activity_register_0", com.cp.user.R.layout.user_activity_register);
      sKeys.put("layout/user_activity_show_code_0", com.cp.user.R.layout.user_activity_show_code);
      sKeys.put("layout/user_activity_update_name_and_sign_0", com.cp.user.R.layout.user_activity_update_name_and_sign);
      sKeys.put("layout/user_activity_update_password_0", com.cp.user.R.layout.user_activity_update_password);
      sKeys.put("layout/user_activity_update_picture_0", com.cp.user.R.layout.user_activity_update_picture);
      sKeys.put("layout/user_activity_update_user_info_0", com.cp.user.R.layout.user_activity_update_user_info);
      sKeys.put("layout/user_activity_user_home_page_0", com.cp.user.R.layout.user_activity_user_home_page);
      sKeys.put("layout/user_adapter_update_user_info_item_0", com.cp.user.R.layout.user_adapter_update_user_info_item);
      sKeys.put("layout/user_adapter_user_home_item_0", com.cp.user.R.layout.user_adapter_user_home_item);
      sKeys.put("layout/user_layout_user_home_page_header_0", com.cp.user.R.layout.user_layout_user_home_page_header);
      sKeys.put("layout/user_layout_user_home_page_titlebar_0", com.cp.user.R.layout.user_layout_user_home_page_titlebar);
      sKeys.put("layout/user_layout_vertical_info_0", com.cp.user.R.layout.user_layout_vertical_info);
      sKeys.put("layout/user_popup_seller_car_0", com.cp.user.R.layout.user_popup_seller_car);
    }
  }
}
