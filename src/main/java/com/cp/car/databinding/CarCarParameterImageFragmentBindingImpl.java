/*
 * Connects a CarParameterImageViewModel to the RecyclerView at the layout root. Setting the view
 * model raises a dirty bit and schedules a pass. The pass then fetches the view model's adapter
 * and item view type and hands them to the shared RecyclerView setAdapter binding adapter. The
 * pass passes null for both the extra command and the extra layout argument. mDirtyFlags is the
 * state shared between setters and the pass, and it is always read and written while synchronized
 * on this instance.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.cp.car.BR;

public class CarCarParameterImageFragmentBindingImpl extends CarCarParameterImageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarCarParameterImageFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view. Index 0 is cast to RecyclerView and given to the
        // parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarCarParameterImageFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        // Removes the tag that mapBindings used to find the view. setRootTag then associates the
        // root with this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Triggers the first pass, so the RecyclerView is bound even if no view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh and overwrites pending bits, since one pass
                // covers everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a setter or invalidateAll has run since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.fragment.carParameterImage.CarParameterImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.car.ui.fragment.carParameterImage.CarParameterImageViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass reading it after the flag always
        // sees this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. A new adapter inside the same view model is picked up only after
        // setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step keeps a setter that runs during
            // this pass from being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.car.ui.fragment.carParameterImage.CarParameterImageViewModel viewModel = mViewModel;
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
        ItemDataBinding viewModelViewType = null;

        // Both the setter bit 0x1 and the refresh bit 0x2 fall inside mask 0x3. For example, 0x1 &
        // 0x3 = 1 rebinds the adapter.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, setAdapter is still called with a null adapter and a
                // null view type.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.viewType
                    viewModelViewType = viewModel.getViewType();
                }


                // read com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.setAdapter(view, viewModelViewType, viewModelAdapter, null, null)
                com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.setAdapter(this.recyclerView, viewModelViewType, viewModelAdapter, (com.base.binding.command.BindingActionCommand) null, (com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
