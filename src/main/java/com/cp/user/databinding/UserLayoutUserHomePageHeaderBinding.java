/*
 * Declares the binding for the user home page header layout. It exposes the header's views as
 * public final fields and holds a UserHomePageViewModel marked @Bindable, with static inflate and
 * bind factories for the user_layout_user_home_page_header layout. The home page activity binding
 * embeds this header as an included child. That binding passes its own view model through
 * setViewModel and runs this header's pending bindings during its own pass.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.user.R;
import com.cp.user.ui.userHomePage.UserHomePageViewModel;

public abstract class UserLayoutUserHomePageHeaderBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers can rely only on View methods for it.
     */
    public final View cardInfoContainer;
    public final ImageView imageBG;
    public final ImageView imageUserPicture;
    public final ImageView imageUserSex;
    public final ImageView imageUserType;
    public final LinearLayout layoutPoint;
    public final TextView textLocation;
    public final TextView textUserName;
    /**
     * Holds a ViewPager inside the header, separate from the page-level ViewPager in the activity
     * binding.
     */
    public final ViewPager vpWallList;
    protected UserLayoutUserHomePageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View cardInfoContainer, ImageView imageBG, ImageView imageUserPicture, ImageView imageUserSex
        , ImageView imageUserType, LinearLayout layoutPoint, TextView textLocation, TextView textUserName
        , ViewPager vpWallList) {
        // The super constructor receives the local observable count from the concrete subclass.
        // The view fields are then assigned once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInfoContainer = cardInfoContainer;
        this.imageBG = imageBG;
        this.imageUserPicture = imageUserPicture;
        this.imageUserSex = imageUserSex;
        this.imageUserType = imageUserType;
        this.layoutPoint = layoutPoint;
        this.textLocation = textLocation;
        this.textUserName = textUserName;
        this.vpWallList = vpWallList;
    }
    /**
     * The activity binding calls this whenever its view model is replaced or fully invalidated, so
     * header data follows the screen's model.
     */
    public abstract void setViewModel(UserHomePageViewModel ViewModel);

    public UserHomePageViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected UserHomePageViewModel mViewModel;
    public static UserLayoutUserHomePageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserLayoutUserHomePageHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on this layout id mapping to this binding type.
        return ((UserLayoutUserHomePageHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_layout_user_home_page_header, root, attachToRoot, component));
    }
    public static UserLayoutUserHomePageHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserLayoutUserHomePageHeaderBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached; the caller must place the root view.
        return ((UserLayoutUserHomePageHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_layout_user_home_page_header, null, false, component));
    }
    public static UserLayoutUserHomePageHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserLayoutUserHomePageHeaderBinding bind(View view, Object component) {
        // Binds a header view that is already inflated, as happens when it is created as part of
        // the activity's include.
        return (UserLayoutUserHomePageHeaderBinding)bind(component, view, R.layout.user_layout_user_home_page_header);
    }
}
