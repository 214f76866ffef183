/*
 * Turns this module's three binding layouts into binding classes: a layout resource id maps to a
 * small local number, and the root view's tag must then match that layout before its binding is
 * built. getLayoutId goes from tag back to resource id, and convertBrIdToString names local
 * property ids. Unknown ids give null or 0.
 */
package com.cp.provider;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.provider.databinding.LibProviderCommentAdapterItemBindingImpl;
import com.cp.provider.databinding.LibProviderCommentAdapterNoDataBindingImpl;
import com.cp.provider.databinding.LibProviderUserTypeLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not from this module.
   */
  private static final int LAYOUT_LIBPROVIDERCOMMENTADAPTERITEM = 1;

  private static final int LAYOUT_LIBPROVIDERCOMMENTADAPTERNODATA = 2;

  private static final int LAYOUT_LIBPROVIDERUSERTYPELAYOUT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cp.provider.R.layout.lib_provider_comment_adapter_item, LAYOUT_LIBPROVIDERCOMMENTADAPTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cp.provider.R.layout.lib_provider_comment_adapter_no_data, LAYOUT_LIBPROVIDERCOMMENTADAPTERNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cp.provider.R.layout.lib_provider_user_type_layout, LAYOUT_LIBPROVIDERUSERTYPELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIBPROVIDERCOMMENTADAPTERITEM: {
          // The tag must be exactly layout/<layout name>_0; any other tag on a known layout throws
          // rather than falling through to null.
          if ("layout/lib_provider_comment_adapter_item_0".equals(tag)) {
            return new LibProviderCommentAdapterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_provider_comment_adapter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBPROVIDERCOMMENTADAPTERNODATA: {
          if ("layout/lib_provider_comment_adapter_no_data_0".equals(tag)) {
            return new LibProviderCommentAdapterNoDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_provider_comment_adapter_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBPROVIDERUSERTYPELAYOUT: {
          if ("layout/lib_provider_user_type_layout_0".equals(tag)) {
            return new LibProviderUserTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lib_provider_user_type_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of the three layouts spans several root views, so there is no case here: a known
      // layout still needs a tag on views[0], then gets null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Inverse of the tag check in getDataBinder; a null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id it does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of new mapper instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * These ids count only this module's 13 names, 0 to 12, in alphabetical order, so they differ
   * from this package's BR: bannerClick is 1 here and 3 there.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerClick");
      sKeys.put(2, "dataJobGrade");
      sKeys.put(3, "dataModelBG");
      sKeys.put(4, "dataModelText");
      sKeys.put(5, "dataModelTextColor");
      sKeys.put(6, "imageList");
      sKeys.put(7, "isJob");
      sKeys.put(8, "isModel");
      sKeys.put(9, "scaleX");
      sKeys.put(10, "scaleY");
      sKeys.put(11, "titleList");
      sKeys.put(12, "viewModel");
    }
  }

  /**
   * Nested classes are initialised on first use, so each table is filled only when its method
   * first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/lib_provider_comment_adapter_item_0", com.cp.provider.R.layout.lib_provider_comment_adapter_item);
      sKeys.put("layout/lib_provider_comment_adapter_no_data_0", com.cp.provider.R.layout.lib_provider_comment_adapter_no_data);
      sKeys.put("layout/lib_provider_user_type_layout_0", com.cp.provider.R.layout.lib_provider_user_type_layout);
    }
  }
}
