/*
 * Routes this module's layouts to their binding classes. getDataBinder turns a layout resource id
 * into a local constant, checks the root view's tag and builds the matching Impl. getLayoutId does
 * the reverse, from tag to resource id, and convertBrIdToString turns a BR id into its name.
 * collectDependencies returns the mappers of three other modules, which the framework can ask
 * about layouts this one does not handle.
 */
package com.cp.common;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.common.databinding.CommonActivityPreviewVideoBindingImpl;
import com.cp.common.databinding.CommonAdapterRewardItemBindingImpl;
import com.cp.common.databinding.CommonFragmentCommentBindingImpl;
import com.cp.common.databinding.CommonFragmentRewardBindingImpl;
import com.cp.common.databinding.CommonFramgentRewardListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * must mean "not one of this module's layouts".
   */
  private static final int LAYOUT_COMMONACTIVITYPREVIEWVIDEO = 1;

  private static final int LAYOUT_COMMONADAPTERREWARDITEM = 2;

  private static final int LAYOUT_COMMONFRAGMENTCOMMENT = 3;

  private static final int LAYOUT_COMMONFRAGMENTREWARD = 4;

  private static final int LAYOUT_COMMONFRAMGENTREWARDLIST = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_activity_preview_video, LAYOUT_COMMONACTIVITYPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_adapter_reward_item, LAYOUT_COMMONADAPTERREWARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_comment, LAYOUT_COMMONFRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_fragment_reward, LAYOUT_COMMONFRAGMENTREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_framgent_reward_list, LAYOUT_COMMONFRAMGENTREWARDLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id looks up as 0, fails this test and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A root view with no tag cannot be matched to a layout, so this fails loudly instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONACTIVITYPREVIEWVIDEO: {
          // Only this exact tag string is accepted. Any other tag on a view with this layout id
          // throws, and the message includes the tag that was received.
          if ("layout/common_activity_preview_video_0".equals(tag)) {
            return new CommonActivityPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_activity_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONADAPTERREWARDITEM: {
          if ("layout/common_adapter_reward_item_0".equals(tag)) {
            return new CommonAdapterRewardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_adapter_reward_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTCOMMENT: {
          if ("layout/common_fragment_comment_0".equals(tag)) {
            return new CommonFragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTREWARD: {
          if ("layout/common_fragment_reward_0".equals(tag)) {
            return new CommonFragmentRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAMGENTREWARDLIST: {
          if ("layout/common_framgent_reward_list_0".equals(tag)) {
            return new CommonFramgentRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_framgent_reward_list is invalid. Received: " + tag);
        }
      }
    }
    // Returning null tells the caller that this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout the method only checks that the first
    // view has a tag, then returns null, so no binding is ever built from a view array.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is checked before unboxing, so a tag missing from the map gives 0 instead of
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in the table gives null.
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

  private static class InnerBrLookup {
    /**
     * The table holds ids 0 to 12, thirteen entries, which matches the initial capacity.
     */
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
    /**
     * The keys are the same tag strings that getDataBinder compares, so both lookups accept
     * exactly the same tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/common_activity_preview_video_0", R.layout.common_activity_preview_video);
      sKeys.put("layout/common_adapter_reward_item_0", R.layout.common_adapter_reward_item);
      sKeys.put("layout/common_fragment_comment_0", R.layout.common_fragment_comment);
      sKeys.put("layout/common_fragment_reward_0", R.layout.common_fragment_reward);
      sKeys.put("layout/common_framgent_reward_list_0", R.layout.common_framgent_reward_list);
    }
  }
}
