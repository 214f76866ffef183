/*
 * Connects this module's layout resources to their generated binding classes. getDataBinder turns
 * an R.layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the string expected for that layout, and builds the matching binding. getLayoutId goes
 * the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString turns a numeric binding-variable id into its name through InnerBrLookup.
 * collectDependencies returns mappers from three other packages. Every table is static and is
 * filled once, when its class is initialized, and is only read after that.
 */
package com.cp.car;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.databinding.CarBarandListAdapterItemBindingImpl;
import com.cp.car.databinding.CarBarandListAdapterTitleBindingImpl;
import com.cp.car.databinding.CarBrandListFragmentBindingImpl;
import com.cp.car.databinding.CarCarDetailActivityBindingImpl;
import com.cp.car.databinding.CarCarDetailLayoutHeaderBindingImpl;
import com.cp.car.databinding.CarCarParameterAdapterBindingImpl;
import com.cp.car.databinding.CarCarParameterFragmentBindingImpl;
import com.cp.car.databinding.CarCarParameterImageAdapterBindingImpl;
import com.cp.car.databinding.CarCarParameterImageFragmentBindingImpl;
import com.cp.car.databinding.CarDealershipAddActivityBindingImpl;
import com.cp.car.databinding.CarDealershipAddLayoutBindingImpl;
import com.cp.car.databinding.CarDealershipListAdapterBindingImpl;
import com.cp.car.databinding.CarDealershipListFragmentBindingImpl;
import com.cp.car.databinding.CarDealershipManagementActivityBindingImpl;
import com.cp.car.databinding.CarModelSaleCarActivityBindingImpl;
import com.cp.car.databinding.CarModelSaleCarDetailActivityBindingImpl;
import com.cp.car.databinding.CarModelSaleCarDetailAdapterBindingImpl;
import com.cp.car.databinding.CarModelSaleCarDetailLayoutDealershipBindingImpl;
import com.cp.car.databinding.CarSaleCarListAdapterBindingImpl;
import com.cp.car.databinding.CarSaleCarListFragmentBindingImpl;
import com.cp.car.databinding.CarSelectBrandsActivityBindingImpl;
import com.cp.car.databinding.CarSelectDealershipActivityBindingImpl;
import com.cp.car.databinding.CarSelectSeriesAdapterBindingImpl;
import com.cp.car.databinding.CarSeriesStyleActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here reports "not found" in the same way: getLayoutId returns 0, and both
 * getDataBinder overloads return null for a layout id outside the table. Adding a layout takes
 * four matching edits: a constant, a put in the static block, a switch case with its tag literal,
 * and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 24 with no gaps. None of them is 0, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_CARBARANDLISTADAPTERITEM = 1;

  private static final int LAYOUT_CARBARANDLISTADAPTERTITLE = 2;

  private static final int LAYOUT_CARBRANDLISTFRAGMENT = 3;

  private static final int LAYOUT_CARCARDETAILACTIVITY = 4;

  private static final int LAYOUT_CARCARDETAILLAYOUTHEADER = 5;

  private static final int LAYOUT_CARCARPARAMETERADAPTER = 6;

  private static final int LAYOUT_CARCARPARAMETERFRAGMENT = 7;

  private static final int LAYOUT_CARCARPARAMETERIMAGEADAPTER = 8;

  private static final int LAYOUT_CARCARPARAMETERIMAGEFRAGMENT = 9;

  private static final int LAYOUT_CARDEALERSHIPADDACTIVITY = 10;

  private static final int LAYOUT_CARDEALERSHIPADDLAYOUT = 11;

  private static final int LAYOUT_CARDEALERSHIPLISTADAPTER = 12;

  private static final int LAYOUT_CARDEALERSHIPLISTFRAGMENT = 13;

  private static final int LAYOUT_CARDEALERSHIPMANAGEMENTACTIVITY = 14;

  private static final int LAYOUT_CARMODELSALECARACTIVITY = 15;

  private static final int LAYOUT_CARMODELSALECARDETAILACTIVITY = 16;

  private static final int LAYOUT_CARMODELSALECARDETAILADAPTER = 17;

  private static final int LAYOUT_CARMODELSALECARDETAILLAYOUTDEALERSHIP = 18;

  private static final int LAYOUT_CARSALECARLISTADAPTER = 19;

  private static final int LAYOUT_CARSALECARLISTFRAGMENT = 20;

  private static final int LAYOUT_CARSELECTBRANDSACTIVITY = 21;

  private static final int LAYOUT_CARSELECTDEALERSHIPACTIVITY = 22;

  private static final int LAYOUT_CARSELECTSERIESADAPTER = 23;

  private static final int LAYOUT_CARSERIESSTYLEACTIVITY = 24;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 24
   * matches the 24 entries put in the static block, so filling it needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each layout is put exactly once, so each local index has exactly one resource id. Leaving a
    // layout out here sends its id down the not-found path in getDataBinder, even if a switch case
    // exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_barand_list_adapter_item, LAYOUT_CARBARANDLISTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_barand_list_adapter_title, LAYOUT_CARBARANDLISTADAPTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_brand_list_fragment, LAYOUT_CARBRANDLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_car_detail_activity, LAYOUT_CARCARDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_car_detail_layout_header, LAYOUT_CARCARDETAILLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_car_parameter_adapter, LAYOUT_CARCARPARAMETERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_car_parameter_fragment, LAYOUT_CARCARPARAMETERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_car_parameter_image_adapter, LAYOUT_CARCARPARAMETERIMAGEADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_car_parameter_image_fragment, LAYOUT_CARCARPARAMETERIMAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_dealership_add_activity, LAYOUT_CARDEALERSHIPADDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_dealership_add_layout, LAYOUT_CARDEALERSHIPADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_dealership_list_adapter, LAYOUT_CARDEALERSHIPLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_dealership_list_fragment, LAYOUT_CARDEALERSHIPLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_dealership_management_activity, LAYOUT_CARDEALERSHIPMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_sale_car_activity, LAYOUT_CARMODELSALECARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_sale_car_detail_activity, LAYOUT_CARMODELSALECARDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_sale_car_detail_adapter, LAYOUT_CARMODELSALECARDETAILADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_model_sale_car_detail_layout_dealership, LAYOUT_CARMODELSALECARDETAILLAYOUTDEALERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_sale_car_list_adapter, LAYOUT_CARSALECARLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_sale_car_list_fragment, LAYOUT_CARSALECARLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_select_brands_activity, LAYOUT_CARSELECTBRANDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_select_dealership_activity, LAYOUT_CARSELECTDEALERSHIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_select_series_adapter, LAYOUT_CARSELECTSERIESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.car_series_style_activity, LAYOUT_CARSERIESSTYLEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts are the only ones whose tag is examined. The tag check is done once, before
    // the switch, for all 24 cases.
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to any expected tag string. It throws a
      // RuntimeException rather than the IllegalArgumentException thrown for a wrong tag, so the
      // two failures can be told apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each of the 24 indices the table can produce has a case, and
      // each case either returns a new binding or throws, so no known layout reaches the return
      // after the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_CARBARANDLISTADAPTERITEM: {
          // The String.equals call is made on the literal, so a tag that is not a String, or a
          // String with a different value, fails the test and is not cast. The literal must match
          // the key for this layout in InnerLayoutIdLookup; if they differ, getLayoutId and this
          // method disagree about the same view.
          if("layout/car_barand_list_adapter_item_0".equals(tag)) {
            return new CarBarandListAdapterItemBindingImpl(component, view);
          }
          // The message names the layout and includes the tag received, which helps trace which
          // inflated view had an unexpected tag.
          throw new IllegalArgumentException("The tag for car_barand_list_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CARBARANDLISTADAPTERTITLE: {
          if("layout/car_barand_list_adapter_title_0".equals(tag)) {
            return new CarBarandListAdapterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_barand_list_adapter_title is invalid. Received: " + tag);
        }
        case  LAYOUT_CARBRANDLISTFRAGMENT: {
          if("layout/car_brand_list_fragment_0".equals(tag)) {
            return new CarBrandListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_brand_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARDETAILACTIVITY: {
          if("layout/car_car_detail_activity_0".equals(tag)) {
            return new CarCarDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_car_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARDETAILLAYOUTHEADER: {
          if("layout/car_car_detail_layout_header_0".equals(tag)) {
            return new CarCarDetailLayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_car_detail_layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARPARAMETERADAPTER: {
          if("layout/car_car_parameter_adapter_0".equals(tag)) {
            return new CarCarParameterAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_car_parameter_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARPARAMETERFRAGMENT: {
          if("layout/car_car_parameter_fragment_0".equals(tag)) {
            return new CarCarParameterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_car_parameter_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARPARAMETERIMAGEADAPTER: {
          if("layout/car_car_parameter_image_adapter_0".equals(tag)) {
            return new CarCarParameterImageAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_car_parameter_image_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARCARPARAMETERIMAGEFRAGMENT: {
          if("layout/car_car_parameter_image_fragment_0".equals(tag)) {
            return new CarCarParameterImageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_car_parameter_image_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEALERSHIPADDACTIVITY: {
          if("layout/car_dealership_add_activity_0".equals(tag)) {
            return new CarDealershipAddActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_dealership_add_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEALERSHIPADDLAYOUT: {
          if("layout/car_dealership_add_layout_0".equals(tag)) {
            return new CarDealershipAddLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_dealership_add_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEALERSHIPLISTADAPTER: {
          if("layout/car_dealership_list_adapter_0".equals(tag)) {
            return new CarDealershipListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_dealership_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEALERSHIPLISTFRAGMENT: {
          if("layout/car_dealership_list_fragment_0".equals(tag)) {
            return new CarDealershipListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_dealership_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEALERSHIPMANAGEMENTACTIVITY: {
          if("layout/car_dealership_management_activity_0".equals(tag)) {
            return new CarDealershipManagementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_dealership_management_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARMODELSALECARACTIVITY: {
          if("layout/car_model_sale_car_activity_0".equals(tag)) {
            return new CarModelSaleCarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_model_sale_car_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARMODELSALECARDETAILACTIVITY: {
          if("layout/car_model_sale_car_detail_activity_0".equals(tag)) {
            return new CarModelSaleCarDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_model_sale_car_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARMODELSALECARDETAILADAPTER: {
          if("layout/car_model_sale_car_detail_adapter_0".equals(tag)) {
            return new CarModelSaleCarDetailAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_model_sale_car_detail_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARMODELSALECARDETAILLAYOUTDEALERSHIP: {
          if("layout/car_model_sale_car_detail_layout_dealership_0".equals(tag)) {
            return new CarModelSaleCarDetailLayoutDealershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_model_sale_car_detail_layout_dealership is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSALECARLISTADAPTER: {
          if("layout/car_sale_car_list_adapter_0".equals(tag)) {
            return new CarSaleCarListAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_sale_car_list_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSALECARLISTFRAGMENT: {
          if("layout/car_sale_car_list_fragment_0".equals(tag)) {
            return new CarSaleCarListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_sale_car_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSELECTBRANDSACTIVITY: {
          if("layout/car_select_brands_activity_0".equals(tag)) {
            return new CarSelectBrandsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_select_brands_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSELECTDEALERSHIPACTIVITY: {
          if("layout/car_select_dealership_activity_0".equals(tag)) {
            return new CarSelectDealershipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_select_dealership_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSELECTSERIESADAPTER: {
          if("layout/car_select_series_adapter_0".equals(tag)) {
            return new CarSelectSeriesAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_select_series_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CARSERIESSTYLEACTIVITY: {
          if("layout/car_series_style_activity_0".equals(tag)) {
            return new CarSeriesStyleActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for car_series_style_activity is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known
    // index either returns or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array cannot cause an
    // out-of-bounds access.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown tag. The conditional catches that before unboxing,
    // which would otherwise throw a NullPointerException, and returns 0 instead, the same
    // not-found value used elsewhere in this class.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.cp.provider.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder. Under Java's class-initialization rules, its static block runs on the
   * first read of sKeys, so the name table is only built when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 matches the entries 0 to 21. The ids are contiguous, so the largest valid id is
     * one less than the entry count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is the entry "_all". The remaining names are listed in ascending id order, which is
      // also alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bannerClick");
      sKeys.put(3, "branch");
      sKeys.put(4, "clickItem");
      sKeys.put(5, "content");
      sKeys.put(6, "contentHint");
      sKeys.put(7, "dataJobGrade");
      sKeys.put(8, "dataModelBG");
      sKeys.put(9, "dataModelText");
      sKeys.put(10, "dataModelTextColor");
      sKeys.put(11, "entity");
      sKeys.put(12, "imageList");
      sKeys.put(13, "isJob");
      sKeys.put(14, "isModel");
      sKeys.put(15, "scaleX");
      sKeys.put(16, "scaleY");
      sKeys.put(17, "storeName");
      sKeys.put(18, "telephone");
      sKeys.put(19, "title");
      sKeys.put(20, "titleList");
      sKeys.put(21, "viewModel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder. Each key is the exact string that the switch
   * compares against, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the
   * same case. Like InnerBrLookup, it is filled only on first access, here from getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because its keys are Strings, not ints. The capacity of 24 matches the 24
     * puts, though HashMap's load factor can still make it grow once during filling.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0". Since the keys are
      // distinct strings, no put overwrites another, and all 24 layouts can be found by
      // getLayoutId.
      sKeys.put("layout/car_barand_list_adapter_item_0", R.layout.car_barand_list_adapter_item);
      sKeys.put("layout/car_barand_list_adapter_title_0", R.layout.car_barand_list_adapter_title);
      sKeys.put("layout/car_brand_list_fragment_0", R.layout.car_brand_list_fragment);
      sKeys.put("layout/car_car_detail_activity_0", R.layout.car_car_detail_activity);
      sKeys.put("layout/car_car_detail_layout_header_0", R.layout.car_car_detail_layout_header);
      sKeys.put("layout/car_car_parameter_adapter_0", R.layout.car_car_parameter_adapter);
      sKeys.put("layout/car_car_parameter_fragment_0", R.layout.car_car_parameter_fragment);
      sKeys.put("layout/car_car_parameter_image_adapter_0", R.layout.car_car_parameter_image_adapter);
      sKeys.put("layout/car_car_parameter_image_fragment_0", R.layout.car_car_parameter_image_fragment);
      sKeys.put("layout/car_dealership_add_activity_0", R.layout.car_dealership_add_activity);
      sKeys.put("layout/car_dealership_add_layout_0", R.layout.car_dealership_add_layout);
      sKeys.put("layout/car_dealership_list_adapter_0", R.layout.car_dealership_list_adapter);
      sKeys.put("layout/car_dealership_list_fragment_0", R.layout.car_dealership_list_fragment);
      sKeys.put("layout/car_dealership_management_activity_0", R.layout.car_dealership_management_activity);
      sKeys.put("layout/car_model_sale_car_activity_0", R.layout.car_model_sale_car_activity);
      sKeys.put("layout/car_model_sale_car_detail_activity_0", R.layout.car_model_sale_car_detail_activity);
      sKeys.put("layout/car_model_sale_car_detail_adapter_0", R.layout.car_model_sale_car_detail_adapter);
      sKeys.put("layout/car_model_sale_car_detail_layout_dealership_0", R.layout.car_model_sale_car_detail_layout_dealership);
      sKeys.put("layout/car_sale_car_list_adapter_0", R.layout.car_sale_car_list_adapter);
      sKeys.put("layout/car_sale_car_list_fragment_0", R.layout.car_sale_car_list_fragment);
      sKeys.put("layout/car_select_brands_activity_0", R.layout.car_select_brands_activity);
      sKeys.put("layout/car_select_dealership_activity_0", R.layout.car_select_dealership_activity);
      sKeys.put("layout/car_select_series_adapter_0", R.layout.car_select_series_adapter);
      // This last entry, like every other, has a counterpart in INTERNAL_LAYOUT_ID_LOOKUP and in
      // the switch. Removing one without the others leaves the two directions of lookup
      // inconsistent.
      sKeys.put("layout/car_series_style_activity_0", R.layout.car_series_style_activity);
    }
  }
}
