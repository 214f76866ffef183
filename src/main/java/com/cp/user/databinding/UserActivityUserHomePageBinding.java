/*
 * Abstract binding for the user home page layout. It exposes eleven of the layout's views as
 * public final fields, plus includeHeader, the binding of the included header layout, and holds a
 * UserHomePageViewModel. Instances come from the inflate overloads on
 * R.layout.user_activity_user_home_page or from bind on an existing view. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones, and a
 * subclass must implement setViewModel.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.user.R;
import com.cp.user.ui.userHomePage.UserHomePageViewModel;

public abstract class UserActivityUserHomePageBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.widget.ImageView imageContact;
    @NonNull
    public final android.widget.ImageView imageFollow;
    @NonNull
    public final android.widget.ImageView imageToolbarRightIcon;
    /**
     * This is a binding object rather than a view; the header's own views and variables are
     * reached through it.
     */
    @NonNull
    public final com.cp.user.databinding.UserLayoutUserHomePageHeaderBinding includeHeader;
    @NonNull
    public final android.support.v4.widget.NestedScrollView nsv;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    public final com.base.widgets.StateView stateView;
    @NonNull
    public final com.base.widgets.titeLayout.SlidingTabLayoutView tabLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @Bindable
    protected UserHomePageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; each field is set
     * once here and never reassigned.
     */
    protected UserActivityUserHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.support.design.widget.AppBarLayout appBarLayout, android.support.design.widget.CollapsingToolbarLayout collapsingToolbarLayout, android.widget.ImageView imageContact, android.widget.ImageView imageFollow, android.widget.ImageView imageToolbarRightIcon, com.cp.user.databinding.UserLayoutUserHomePageHeaderBinding includeHeader, android.support.v4.widget.NestedScrollView nsv, android.support.design.widget.CoordinatorLayout rootLayout, com.base.widgets.StateView stateView, com.base.widgets.titeLayout.SlidingTabLayoutView tabLayout, android.support.v7.widget.Toolbar toolbar, android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.imageContact = imageContact;
        this.imageFollow = imageFollow;
        this.imageToolbarRightIcon = imageToolbarRightIcon;
        this.includeHeader = includeHeader;
        this.nsv = nsv;
        this.rootLayout = rootLayout;
        this.stateView = stateView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    /**
     * Implementations decide how the model is stored and rebound; the parameter may be null.
     */
    public abstract void setViewModel(@Nullable UserHomePageViewModel viewModel);
    @Nullable
    public UserHomePageViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static UserActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is true, root must be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the layout id resolving to a binding of this type.
        return (UserActivityUserHomePageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_user_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityUserHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy.
        return (UserActivityUserHomePageBinding)ViewDataBinding.<UserActivityUserHomePageBinding>inflateInternal(inflater, R.layout.user_activity_user_home_page, null, false, bindingComponent);
    }
    @NonNull
    public static UserActivityUserHomePageBinding bind(@NonNull View view) {
        // The view must come from user_activity_user_home_page, because that layout id is used for
        // the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserActivityUserHomePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (UserActivityUserHomePageBinding)bind(bindingComponent, view, R.layout.user_activity_user_home_page);
    }
}
