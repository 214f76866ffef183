/*
 * Binds a CarParameterViewModel to the RecyclerView at the layout root. setViewModel and
 * invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then reads the view
 * model's adapter and view type and passes them to the shared RecyclerView setAdapter binding
 * adapter. mDirtyFlags is the only state the setters share with the binding pass, and every access
 * to it synchronizes on this instance.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.cp.car.BR;

public class CarCarParameterFragmentBindingImpl extends CarCarParameterFragmentBinding  {

    /**
     * Both are null, so mapBindings has no included layouts and no id table to consult; it finds
     * views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarCarParameterFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-element array, and index 0 holds the RecyclerView that the
        // private constructor hands to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarCarParameterFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view. setRootTag then links the root
        // to this binding.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so the RecyclerView is set up even if no view model is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because bit 0x2 alone stands for a full refresh, and
                // one pass refreshes everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false so the caller knows the
        // variable was not taken here.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.fragment.carParameter.CarParameterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.car.ui.fragment.carParameter.CarParameterViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the next pass reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.car.ui.fragment.carParameter.CarParameterViewModel viewModel = mViewModel;
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
        ItemDataBinding viewModelViewType = null;

        // Mask 0x3 covers both the setter bit and the full-refresh bit. For example, after
        // setViewModel dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the adapter is rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both adapter and view type stay null, and setAdapter is
                // still called with those nulls.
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
