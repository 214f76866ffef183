/*
 * Binds ShortVideoMainFragment's tab layout and view pager fields, and attaches debouncing click
 * listeners to the search and select-video images that call the fragment's matching handlers. Each
 * lookup fails if the id is missing or the view has the wrong type. unbind nulls the fragment's
 * fields and removes both listeners; a second call throws.
 */
package com.cp.businessModel.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class ShortVideoMainFragment_ViewBinding implements Unbinder {
  private ShortVideoMainFragment target;

  /**
   * Neither clickable image has a field on the target, so these references exist only to detach
   * the listeners in unbind.
   */
  private View viewImageSearch;

  private View viewImageSelectedVideo;

  @UiThread
  public ShortVideoMainFragment_ViewBinding(final ShortVideoMainFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The same local is reused for each clickable view, and its reference is stored before the
    // next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.imageSearch, "method 'onImageSearchClicked'");
    viewImageSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSelectedVideo, "method 'onImageSelectedVideoClicked'");
    viewImageSelectedVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageSelectedVideoClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShortVideoMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields, so a repeated call is caught by the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    viewImageSearch.setOnClickListener(null);
    viewImageSearch = null;
    viewImageSelectedVideo.setOnClickListener(null);
    viewImageSelectedVideo = null;
  }
}
