/*
 * Answers the data binding framework's lookups for this module: layout id to binding, layout tag
 * to layout id, and property id to name. Its layout tables are empty, so both getDataBinder
 * overloads return null and getLayoutId returns 0 for every tag. Only the property-name table is
 * filled. collectDependencies returns eleven other mappers, from the base adapters library and the
 * other modules.
 */
package com.cp;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This table is created with capacity 0 and never filled, so get returns its default 0 for any
   * id and the positive branches below are not reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);


  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Only a positive entry leads to the tag check; the default 0 skips straight to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value returned for any tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present, so a missing tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids with no entry. For example, 13 gives "content", while
    // 50 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 11 matches the eleven mappers added below, and a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    result.add(new com.cp.car.DataBinderMapperImpl());
    result.add(new com.cp.common.DataBinderMapperImpl());
    result.add(new com.cp.main.DataBinderMapperImpl());
    result.add(new com.cp.message.DataBinderMapperImpl());
    result.add(new com.cp.modelCar.DataBinderMapperImpl());
    result.add(new com.cp.my.DataBinderMapperImpl());
    result.add(new com.cp.pay.DataBinderMapperImpl());
    result.add(new com.cp.shortvideo.DataBinderMapperImpl());
    result.add(new com.cp.user.DataBinderMapperImpl());
    return result;
  }
  /**
   * Holder class whose 50 entries are built when sKeys is first accessed. Each id-to-name pair
   * matches a constant in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(50);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "backgrounAlpha");
      sKeys.put(3, "bannerClick");
      sKeys.put(4, "branch");
      sKeys.put(5, "clickBottomAgainSelected");
      sKeys.put(6, "clickBottomAiti");
      sKeys.put(7, "clickBottomEmoticon");
      sKeys.put(8, "clickBottomTab");
      sKeys.put(9, "clickCommand");
      sKeys.put(10, "clickItem");
      sKeys.put(11, "clickNewCar");
      sKeys.put(12, "clickSecondCar");
      sKeys.put(13, "content");
      sKeys.put(14, "contentHint");
      sKeys.put(15, "contentIsHint");
      sKeys.put(16, "dataJobGrade");
      sKeys.put(17, "dataLeft");
      sKeys.put(18, "dataLeftClickCommand");
      sKeys.put(19, "dataLeftIsHint");
      sKeys.put(20, "dataModelBG");
      sKeys.put(21, "dataModelText");
      sKeys.put(22, "dataModelTextColor");
      sKeys.put(23, "dataRight");
      sKeys.put(24, "dataRightClickCommand");
      sKeys.put(25, "dataRightIsHint");
      sKeys.put(26, "emoticonAdapter");
      sKeys.put(27, "emoticonViewEnabled");
      sKeys.put(28, "entity");
      sKeys.put(29, "icon");
      sKeys.put(30, "iconSrc");
      sKeys.put(31, "imageList");
      sKeys.put(32, "inputType");
      sKeys.put(33, "isJob");
      sKeys.put(34, "isMe");
      sKeys.put(35, "isModel");
      sKeys.put(36, "isNewCarSelected");
      sKeys.put(37, "isSecondCarSelected");
      sKeys.put(38, "isSelected");
      sKeys.put(39, "isShowLastLines");
      sKeys.put(40, "money");
      sKeys.put(41, "onClickBack");
      sKeys.put(42, "onClickUpdateInfo");
      sKeys.put(43, "scaleX");
      sKeys.put(44, "scaleY");
      sKeys.put(45, "storeName");
      sKeys.put(46, "telephone");
      sKeys.put(47, "title");
      sKeys.put(48, "titleList");
      sKeys.put(49, "viewModel");
    }
  }

  /**
   * Empty map, so getLayoutId finds no tag and returns 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
