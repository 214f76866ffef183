/*
 * Typed binding for common_fragment_reward. It exposes the state view, three text views and a view
 * pager as final fields, together with a bindable RewardDialogViewModel whose setter a subclass
 * supplies. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component on. The overloads that take one call ViewDataBinding with this layout's
 * resource id and cast the result to this type.
 */
package com.cp.common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.widgets.StateView;
import com.cp.common.R;
import com.cp.common.ui.reward.RewardDialogViewModel;

public abstract class CommonFragmentRewardBinding extends ViewDataBinding {
    public final StateView stateView;
    public final TextView textMyCurrency;
    public final TextView textPay;
    public final TextView textRecharge;
    public final ViewPager viewPager;

    @Bindable
    protected RewardDialogViewModel mViewModel;

    /**
     * The subclass supplies views it has already found in the layout. _localFieldCount is the
     * number of observable slots it will register.
     */
    protected CommonFragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateView stateView, TextView textMyCurrency, TextView textPay, TextView textRecharge,
        ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
        this.textMyCurrency = textMyCurrency;
        this.textPay = textPay;
        this.textRecharge = textRecharge;
        this.viewPager = viewPager;
    }

    /**
     * getViewModel only returns the stored field, which stays null until an implementation of this
     * method stores a model.
     */
    public abstract void setViewModel(RewardDialogViewModel viewModel);

    public RewardDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static CommonFragmentRewardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentRewardBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // With attachToRoot false, the root is used only for layout params. The resource id
        // selects the binding class that is cast here.
        return (CommonFragmentRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_reward, root, attachToRoot, component);
    }
    public static CommonFragmentRewardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentRewardBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and carries no
        // parent layout params.
        return (CommonFragmentRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_reward, null, false, component);
    }
    public static CommonFragmentRewardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentRewardBinding bind(View view, Object component) {
        // Reuses an already inflated view instead of inflating one. The layout id is passed so the
        // binding for that layout is created.
        return (CommonFragmentRewardBinding)bind(component, view, R.layout.common_fragment_reward);
    }
}
