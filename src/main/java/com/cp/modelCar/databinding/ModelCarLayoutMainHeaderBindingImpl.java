/*
 * Implements the header binding by mapping the root ConstraintLayout, the rvEntrance RecyclerView
 * and viewTemp into fields, and keeping a dirty-flag bitmask of inputs changed since the last
 * pass. setViewModel and invalidateAll set bits and request a rebind. executeBindings later
 * snapshots and clears the mask under the object's lock. If the view-model bit or the full-refresh
 * bit is set, it reads the adapter and view type from MainListViewModel and passes them to the
 * RecyclerView adapter helper. rvEntrance is the only view this class writes to; viewTemp is
 * located but never bound.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding;
import com.base.binding.viewAdapter.vRecyclerView.ViewAdapter;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.MainListViewModel;

public class ModelCarLayoutMainHeaderBindingImpl extends ModelCarLayoutMainHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps viewTemp's id to slot 2 of the array built by mapBindings, so the constructor can
        // read it from bindings[2].
        sViewsWithIds.put(R.id.viewTemp, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModelCarLayoutMainHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: 0 is the root ConstraintLayout, 1 is rvEntrance, 2 is
        // viewTemp.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutMainHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rvEntrance.setTag(null);
        // Associates this binding with the root view so a later bind on that view can find it.
        setRootTag(root);
        // Makes the first pass apply everything, even if setViewModel is never called. In that
        // case the flags are 0x2, the 0x3 test matches, and the RecyclerView helper receives
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It replaces the mask instead of OR-ing into it,
                // which is harmless because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MainListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0 under the lock, so a concurrent executeBindings either sees the bit now
            // or picks it up on the rebind requested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the mask in one locked step, so setter calls made after this point
            // mark bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainListViewModel viewModel = mViewModel;
        RecyclerMVVMAdapter viewModelAdapter = null;
        ItemDataBinding viewModelViewType = null;

        // 0x3 is the view-model bit 0x1 OR the refresh bit 0x2. For example, after setViewModel
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the adapter is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model, both locals stay null and the helper is called with
                // nulls.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.viewType
                    viewModelViewType = viewModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null for the two remaining arguments, the action command and the
            // MoreLayoutBinding.
            ViewAdapter.setAdapter(this.rvEntrance, viewModelViewType, viewModelAdapter, (BindingActionCommand) null, (MoreLayoutBinding) null);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
