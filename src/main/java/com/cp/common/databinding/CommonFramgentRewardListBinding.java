/*
 * Typed binding for common_framgent_reward_list. Its only view, a RecyclerView, is kept as a final
 * field alongside a bindable RewardListViewModel that a subclass sets. The static overloads
 * without a component pass DataBindingUtil's default component on. The overloads that take one
 * call ViewDataBinding with this layout's id and cast the result.
 */
package com.cp.common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cp.common.R;
import com.cp.common.ui.reward.itemFragment.RewardListViewModel;

public abstract class CommonFramgentRewardListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    @Bindable
    protected RewardListViewModel mViewModel;

    /**
     * The subclass passes in the recycler view after finding it in the layout.
     */
    protected CommonFramgentRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Until an implementation stores a model, getViewModel returns null.
     */
    public abstract void setViewModel(RewardListViewModel viewModel);

    public RewardListViewModel getViewModel() {
        return mViewModel;
    }

    public static CommonFramgentRewardListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFramgentRewardListBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (CommonFramgentRewardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_framgent_reward_list, root, attachToRoot, component);
    }
    public static CommonFramgentRewardListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFramgentRewardListBinding inflate(LayoutInflater inflater,
        Object component) {
        // With no parent and no attach, the root comes back detached and without container layout
        // params.
        return (CommonFramgentRewardListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_framgent_reward_list, null, false, component);
    }
    public static CommonFramgentRewardListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFramgentRewardListBinding bind(View view, Object component) {
        return (CommonFramgentRewardListBinding)bind(component, view, R.layout.common_framgent_reward_list);
    }
}
