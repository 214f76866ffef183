/*
 * Abstract binding type for the user_activity_show_code layout. It holds final references to seven
 * of its views and the bound ShowCodeViewModel, and offers static factories that inflate or bind
 * that layout. A concrete subclass supplies setViewModel and the logic that updates the views. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.user.R;
import com.cp.user.ui.showCode.ShowCodeViewModel;

public abstract class UserActivityShowCodeBinding extends ViewDataBinding {

    public final ImageView imageCode;
    public final ImageView imageUserPicture;
    public final ImageView imageUserSexIcon;
    public final RelativeLayout layoutUserInfo;
    public final TextView textCodeInfo;
    public final TextView textSynopsis;
    public final TextView textUserName;
    @Bindable
    protected ShowCodeViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected UserActivityShowCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageCode
        , ImageView imageUserPicture
        , ImageView imageUserSexIcon
        , RelativeLayout layoutUserInfo
        , TextView textCodeInfo
        , TextView textSynopsis
        , TextView textUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCode = imageCode;
        this.imageUserPicture = imageUserPicture;
        this.imageUserSexIcon = imageUserSexIcon;
        this.layoutUserInfo = layoutUserInfo;
        this.textCodeInfo = textCodeInfo;
        this.textSynopsis = textSynopsis;
        this.textUserName = textUserName;
    }

    public abstract void setViewModel(ShowCodeViewModel ViewModel);

    public ShowCodeViewModel getViewModel() {
        return mViewModel;
    }

    public static UserActivityShowCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id is fixed, so these factories always inflate or bind the same layout. Only the
     * parent, the attach choice and the component vary.
     */
    @Deprecated
    public static UserActivityShowCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<UserActivityShowCodeBinding>inflateInternal(inflater, R.layout.user_activity_show_code, root, attachToRoot, component);
    }
    public static UserActivityShowCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityShowCodeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<UserActivityShowCodeBinding>inflateInternal(inflater, R.layout.user_activity_show_code, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static UserActivityShowCodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserActivityShowCodeBinding bind(View view, Object component) {
        return (UserActivityShowCodeBinding)bind(component, view, R.layout.user_activity_show_code);
    }
}
