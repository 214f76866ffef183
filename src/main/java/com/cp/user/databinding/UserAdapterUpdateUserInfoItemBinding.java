/*
 * Declares the binding for the profile-edit image item layout. It exposes the bound ImageView,
 * holds an ImageItemViewModel marked @Bindable, and offers static inflate and bind factories. Each
 * factory hands the user_adapter_update_user_info_item layout id to ViewDataBinding, which creates
 * the concrete implementation.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.user.R;
import com.cp.user.ui.updateUserInfo.items.ImageItemViewModel;

public abstract class UserAdapterUpdateUserInfoItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected UserAdapterUpdateUserInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Subclasses must store the model and schedule a rebind. Storing the field alone would not
     * update the views.
     */
    public abstract void setViewModel(ImageItemViewModel ViewModel);

    public ImageItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected ImageItemViewModel mViewModel;
    public static UserAdapterUpdateUserInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAdapterUpdateUserInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast holds only as long
        // as that layout id maps to this binding type.
        return ((UserAdapterUpdateUserInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_adapter_update_user_info_item, root, attachToRoot, component));
    }
    public static UserAdapterUpdateUserInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAdapterUpdateUserInfoItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ((UserAdapterUpdateUserInfoItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_adapter_update_user_info_item, null, false, component));
    }
    public static UserAdapterUpdateUserInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAdapterUpdateUserInfoItemBinding bind(View view, Object component) {
        // Binds a view that has already been inflated from this layout, rather than inflating a
        // new one.
        return (UserAdapterUpdateUserInfoItemBinding)bind(component, view, R.layout.user_adapter_update_user_info_item);
    }
}
