/*
 * Implements the image-screen binding with one path from view model to list. When the view model
 * is set or the binding is invalidated, it reads the view model's adapter and item-view binding
 * and hands both to the RecyclerView adapter helper. It registers no observable fields, so
 * onFieldChange always returns false, and only the two dirty bits drive rebinds.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding;
import com.base.binding.viewAdapter.vRecyclerView.ViewAdapter;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.ui.publish.dynamic.imagePublish.PublishImageViewModel;

public class ModelCarActivityPublishDynamicImageBindingImpl extends ModelCarActivityPublishDynamicImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings only needs to capture the
        // root RecyclerView in slot 0.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModelCarActivityPublishDynamicImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityPublishDynamicImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered for change callbacks.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls within the 0x3 mask used in executeBindings. The first pass
                // therefore calls setAdapter even before a view model exists, passing nulls.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PublishImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 also lies in the 0x3 mask. Swapping the view model, even to null, re-reads
            // and re-applies the adapter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so a setViewModel call during the
            // pass marks work for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getItemViewType()
        ItemDataBinding viewModelItemView = null;
        // viewModel
        PublishImageViewModel viewModel = mViewModel;
        // viewModel.getAdapter()
        RecyclerMVVMAdapter viewModelAdapter = null;


        // With a null view model both locals stay null. The bit check below still passes, so the
        // RecyclerView helper receives nulls.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {


                viewModelAdapter = viewModel.getAdapter();
                viewModelItemView = viewModel.getItemViewType();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // No load-more command and no more-layout binding are used, so both are passed as
            // null.
            ViewAdapter.setAdapter(this.recyclerView, viewModelItemView, viewModelAdapter, (BindingActionCommand) null, (MoreLayoutBinding) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
