/*
 * Maps this module's three layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local number, and the root view's tag is then checked
 * before a binding is built. The tag-to-layout and id-to-name lookup tables live in nested
 * classes. Other modules' mappers are listed as dependencies.
 */
package com.cp.shortvideo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.shortvideo.databinding.ShortvideoActivityHotVideoBindingImpl;
import com.cp.shortvideo.databinding.ShortvideoAdapterShortVideoItemBindingImpl;
import com.cp.shortvideo.databinding.ShortvideoFragmentMainShortVideoListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that is not in this module.
   */
  private static final int LAYOUT_SHORTVIDEOACTIVITYHOTVIDEO = 1;

  private static final int LAYOUT_SHORTVIDEOADAPTERSHORTVIDEOITEM = 2;

  private static final int LAYOUT_SHORTVIDEOFRAGMENTMAINSHORTVIDEOLIST = 3;

  /**
   * Keyed by R.layout resource id, with the local number 1 to 3 as the value.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortvideo_activity_hot_video, LAYOUT_SHORTVIDEOACTIVITYHOTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortvideo_adapter_short_video_item, LAYOUT_SHORTVIDEOADAPTERSHORTVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortvideo_fragment_main_short_video_list, LAYOUT_SHORTVIDEOFRAGMENTMAINSHORTVIDEOLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any other layout id falls through to null without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout with a binding must carry a tag on its root view, so a missing tag is an error
      // and not a skip.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHORTVIDEOACTIVITYHOTVIDEO: {
          // The tag is compared as an exact string, so a layout variant with a different suffix
          // would reach the IllegalArgumentException below.
          if ("layout/shortvideo_activity_hot_video_0".equals(tag)) {
            return new ShortvideoActivityHotVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shortvideo_activity_hot_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTVIDEOADAPTERSHORTVIDEOITEM: {
          if ("layout/shortvideo_adapter_short_video_item_0".equals(tag)) {
            return new ShortvideoAdapterShortVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shortvideo_adapter_short_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHORTVIDEOFRAGMENTMAINSHORTVIDEOLIST: {
          if ("layout/shortvideo_fragment_main_short_video_list_0".equals(tag)) {
            return new ShortvideoFragmentMainShortVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shortvideo_fragment_main_short_video_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array is answered with null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // 0 is the "unknown layout" answer, the same value returned when the tag is absent from the
    // map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; for example, the tag
    // "layout/shortvideo_activity_hot_video_0" yields R.layout.shortvideo_activity_hot_video.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids 13 and up yield null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.cp.provider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Numbers in this table are local to it and differ from BR; for example, 1 here is bannerClick,
   * while BR.bannerClick is 3.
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
   * Keys are the same tag strings tested in getDataBinder, so the two must stay in step when a
   * layout is renamed.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/shortvideo_activity_hot_video_0", R.layout.shortvideo_activity_hot_video);
      sKeys.put("layout/shortvideo_adapter_short_video_item_0", R.layout.shortvideo_adapter_short_video_item);
      sKeys.put("layout/shortvideo_fragment_main_short_video_list_0", R.layout.shortvideo_fragment_main_short_video_list);
    }
  }
}
