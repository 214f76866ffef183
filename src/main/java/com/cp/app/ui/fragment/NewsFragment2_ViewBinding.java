/*
 * Binds a NewsFragment2 layout's views to the fragment's fields and sends clicks on three views to
 * its handler methods; unbind undoes all of it. The constructor looks up each view by id in source
 * and throws if it is missing or of the wrong type. It keeps the three clickable views so unbind
 * can detach their listeners. unbind clears the target first, so it works once per binding.
 */
package com.cp.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

import net.ellerix.library.widget.loading.LoadingView;

public class NewsFragment2_ViewBinding implements Unbinder {
  private NewsFragment2 target;

  /**
   * Kept only so unbind can remove its click listener; the same view is also stored in
   * target.mLoadingView.
   */
  private View viewLoading;

  private View viewImageSearch;

  private View viewImageAdd;

  @UiThread
  public NewsFragment2_ViewBinding(final NewsFragment2 target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.loading, "field 'mLoadingView' and method 'onLoadingViewClicked'");
    target.mLoadingView = Utils.castView(view, R.id.loading, "field 'mLoadingView'", LoadingView.class);
    viewLoading = view;
    // The debouncing listener drops rapid repeat clicks and forwards the rest to doClick, which
    // calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoadingViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageSearch, "method 'onImageSearchClicked'");
    viewImageSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAdd, "method 'onImageAddClicked'");
    viewImageAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImageAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment2 target = this.target;
    // Reading and nulling target up front makes a second unbind throw IllegalStateException before
    // it can touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.mLoadingView = null;

    viewLoading.setOnClickListener(null);
    viewLoading = null;
    viewImageSearch.setOnClickListener(null);
    viewImageSearch = null;
    viewImageAdd.setOnClickListener(null);
    viewImageAdd = null;
  }
}
