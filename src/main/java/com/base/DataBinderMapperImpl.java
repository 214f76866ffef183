/*
 * Turns an inflated view of one of this module's two layouts into its binding class. A layout
 * resource id is first mapped to a small local id, then the root view's tag picks the binding.
 * getLayoutId goes the other way, from a tag to a resource id, and convertBrIdToString names this
 * module's local property ids. collectDependencies returns the one other mapper this module relies
 * on.
 */
package com.base;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.base.databinding.BaseActivityBaseToTitlebarBindingImpl;
import com.base.databinding.BaseLayoutBannerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so a result of 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_BASEACTIVITYBASETOTITLEBAR = 1;

  private static final int LAYOUT_BASELAYOUTBANNERVIEW = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.R.layout.base_activity_base_to_titlebar, LAYOUT_BASEACTIVITYBASETOTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.base.R.layout.base_layout_banner_view, LAYOUT_BASELAYOUTBANNERVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The single-view overload has a case only for the titlebar layout; the banner layout is
      // handled only in the array overload, so a single-view call for it returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_BASEACTIVITYBASETOTITLEBAR: {
          // The expected tag is the layout path plus a _0 suffix; any other tag on a view of this
          // layout throws instead of returning null.
          if ("layout/base_activity_base_to_titlebar_0".equals(tag)) {
            return new BaseActivityBaseToTitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_activity_base_to_titlebar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASELAYOUTBANNERVIEW: {
          if("layout/base_layout_banner_view_0".equals(tag)) {
            return new BaseLayoutBannerViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for base_layout_banner_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: the tag "layout/base_layout_banner_view_0" gives R.layout.base_layout_banner_view,
    // and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 5.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bannerClick");
      sKeys.put(2, "imageList");
      sKeys.put(3, "scaleX");
      sKeys.put(4, "scaleY");
      sKeys.put(5, "titleList");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/base_activity_base_to_titlebar_0", com.base.R.layout.base_activity_base_to_titlebar);
      sKeys.put("layout/base_layout_banner_view_0", com.base.R.layout.base_layout_banner_view);
    }
  }
}
