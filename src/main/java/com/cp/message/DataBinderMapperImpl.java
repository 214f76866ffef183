/*
 * Serves the data binding framework's mapper interface for this package. It converts property ids
 * to names, converts layout tags to ids, and lists three other mappers. Its layout tables are
 * empty in the shown code and its name table covers ids 0 to 12. Both getDataBinder overloads end
 * in null whatever their input, so actual binding objects must come from the listed mappers.
 */
package com.cp.message;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * A missing key reads back as 0 from SparseIntArray, which is why the checks compare against 0
   * rather than testing for presence.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The tag check runs only for a layout id stored with a positive value; any other id falls
    // through to null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // before invoking extension point, check if tag has some value
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      return null;
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // The null and length tests come first so that view[0] below is never read from a null or
    // empty array.
    if(view == null || view.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // before invoking extension point, check if first view tag has a value
    final Object tag = view[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is absent from the map gives 0 rather than null, so callers get 0 for "not found"
    // either way.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Example: id 12 gives "viewModel", while id 13 or a negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list and its three mappers are fresh on each call, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.cp.provider.DataBinderMapperImpl());
    return result;
  }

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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
