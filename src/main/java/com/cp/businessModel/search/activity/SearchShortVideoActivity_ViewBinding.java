/*
 * Binds SearchShortVideoActivity's search field, tab layout and pager by id, and routes clicks on
 * the cancel text and the clear icon to textCancelOnClick and imageSearchDelateOnClick.
 * ButterKnife.bind(this) in onCreate constructs it, and unbind reverses both steps.
 */
package com.cp.businessModel.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class SearchShortVideoActivity_ViewBinding implements Unbinder {
    private SearchShortVideoActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners, which hold the
     * activity.
     */
    private View textCancelView;
    private View imageSearchDeleteView;

    @UiThread
    public SearchShortVideoActivity_ViewBinding(SearchShortVideoActivity target) {
        // With only the activity given, lookups search the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchShortVideoActivity_ViewBinding(SearchShortVideoActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is absent from the
        // layout or the view has the wrong type.
        target.editShearch = Utils.findRequiredViewAsType(source, R.id.editShearch, "field 'editShearch'", EditText.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.textCancel, "method 'textCancelOnClick'");
        textCancelView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.textCancelOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageSearchDelate, "method 'imageSearchDelateOnClick'");
        imageSearchDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.imageSearchDelateOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShortVideoActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editShearch = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners releases their reference to the activity before the view fields
        // are dropped.
        textCancelView.setOnClickListener(null);
        textCancelView = null;
        imageSearchDeleteView.setOnClickListener(null);
        imageSearchDeleteView = null;
    }
}
