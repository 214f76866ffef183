/*
 * Hands a ListDealershipViewModel's adapter, view type, refresh and load-more commands to the list
 * through the project's initVRecyclerView. No field is observed; two dirty bits drive everything,
 * 0x1 from setViewModel and 0x2 from invalidateAll. The constructor maps the root, stores this
 * binding on it and invalidates. As a result, the first scheduled pass runs initVRecyclerView even
 * with no view model, and each later setViewModel runs it again.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.binding.viewAdapter.vRecyclerView.ViewAdapter;
import com.base.widgets.recyclerView.VRecyclerView;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.car.BR;
import com.cp.car.ui.fragment.dealershipList.ListDealershipViewModel;

/**
 * Binds a ListDealershipViewModel to one VRecyclerView, which is the layout's root and its only
 * mapped view.
 */
public class CarDealershipListFragmentBindingImpl extends CarDealershipListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because there are no included layouts and no views found by plain
        // id, so mapping uses only binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarDealershipListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks for one view. With no includes and no id table, slot 0 is the root
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarDealershipListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable field count, not a view count; bindings[0] is the one view.
        super(bindingComponent, root, 0
            , (VRecyclerView) bindings[0]
            );
        // The view's layout tag is only needed while mapping. setRootTag then stores this binding
        // on the root instead.
        this.vRecyclerView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so a binding that never gets a view model still runs
        // initVRecyclerView once, with null arguments.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything" with no variable change. It falls inside the
                // 0x3 mask in executeBindings, so the list is set up again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass, and again after each
            // setViewModel or invalidateAll until its pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, so a generic caller can detect a variable that this layout does
        // not declare.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.fragment.dealershipList.ListDealershipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.car.ui.fragment.dealershipList.ListDealershipViewModel ViewModel) {
        // The field is set before the bit, so the pass that sees 0x1 also sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records a new view model. requestRebind schedules executeBindings rather
            // than running it immediately.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so flags set while binding runs cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onLoadingRefresh
        BindingActionCommand viewModelOnLoadingRefresh = null;
        // viewModel.adapter
        RecyclerMVVMAdapter viewModelAdapter = null;
        // viewModel
        ListDealershipViewModel viewModel = mViewModel;
        // viewModel.onLoadingMore
        BindingActionCommand viewModelOnLoadingMore = null;
        // viewModel.viewType
        ItemDataBinding viewModelViewType = null;

        // 0x3 is viewModel (0x1) plus full invalidate (0x2). Either one rereads all four
        // properties.
        if ((dirtyFlags & 0x3L) != 0) {
                // The four getters run only here. A later change to these properties inside the
                // view model is not picked up until setViewModel or invalidateAll sets a bit
                // again.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onLoadingRefresh
                    viewModelOnLoadingRefresh = viewModel.getOnLoadingRefresh();
                    // read viewModel.onLoadingMore
                    viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                    // read viewModel.viewType
                    viewModelViewType = viewModel.getViewType();
                }
        }
        // Example: after setViewModel the snapshot is 0x1, and 0x1 & 0x3 is nonzero, so this call
        // receives the getters' results.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, all four arguments are passed as null.
            ViewAdapter.initVRecyclerView(this.vRecyclerView, viewModelOnLoadingRefresh, viewModelOnLoadingMore, viewModelViewType, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
