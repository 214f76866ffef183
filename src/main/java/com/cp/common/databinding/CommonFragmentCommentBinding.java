/*
 * Typed binding for the common_fragment_comment layout. It holds the state view, two plain views
 * and the recycler view as final fields, plus a bindable CommentDialogViewModel whose setter a
 * subclass supplies. The static overloads without a component argument pass DataBindingUtil's
 * default component on to their partners. The partners call ViewDataBinding with this layout's
 * resource id and cast the result to this type.
 */
package com.cp.common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.widgets.StateView;
import com.cp.common.R;
import com.cp.common.ui.comment.CommentDialogViewModel;

public abstract class CommonFragmentCommentBinding extends ViewDataBinding {
    public final StateView stateView;
    public final View viewBG;
    public final View viewlines;
    public final RecyclerView vrecyclerView;

    @Bindable
    protected CommentDialogViewModel mViewModel;

    /**
     * The subclass passes in views it has already located in the layout. _localFieldCount tells
     * ViewDataBinding how many observable slots the subclass will register.
     */
    protected CommonFragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        StateView stateView, View viewBG, View viewlines, RecyclerView vrecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
        this.viewBG = viewBG;
        this.viewlines = viewlines;
        this.vrecyclerView = vrecyclerView;
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind. getViewModel only
     * returns the stored field, so it is null until this has run.
     */
    public abstract void setViewModel(CommentDialogViewModel viewModel);

    public CommentDialogViewModel getViewModel() {
        return mViewModel;
    }

    public static CommonFragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentCommentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // With attachToRoot false, the root only supplies layout params. The resource id decides
        // which binding class ViewDataBinding builds for the cast.
        return (CommonFragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_comment, root, attachToRoot, component);
    }
    public static CommonFragmentCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentCommentBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the returned root is detached and gets no
        // layout params from a container.
        return (CommonFragmentCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_fragment_comment, null, false, component);
    }
    public static CommonFragmentCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonFragmentCommentBinding bind(View view, Object component) {
        return (CommonFragmentCommentBinding)bind(component, view, R.layout.common_fragment_comment);
    }
}
