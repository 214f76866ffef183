/*
 * Declares the binding for a single image item on the user home page. It exposes the ImageView,
 * holds a WallItemViewModel marked @Bindable, and offers static inflate and bind factories. Each
 * factory passes the user_adapter_user_home_item layout id to ViewDataBinding, which creates the
 * concrete implementation.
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
import com.cp.user.ui.userHomePage.items.WallItemViewModel;

public abstract class UserAdapterUserHomeItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    protected UserAdapterUserHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    /**
     * Implementations must store the model and request a rebind for the image to reflect it.
     */
    public abstract void setViewModel(WallItemViewModel ViewModel);

    public WallItemViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected WallItemViewModel mViewModel;
    public static UserAdapterUserHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAdapterUserHomeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only while this layout id keeps mapping to this binding type.
        return ((UserAdapterUserHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_adapter_user_home_item, root, attachToRoot, component));
    }
    public static UserAdapterUserHomeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAdapterUserHomeItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached with no parent, leaving the caller to place the root view.
        return ((UserAdapterUserHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_adapter_user_home_item, null, false, component));
    }
    public static UserAdapterUserHomeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserAdapterUserHomeItemBinding bind(View view, Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (UserAdapterUserHomeItemBinding)bind(component, view, R.layout.user_adapter_user_home_item);
    }
}
