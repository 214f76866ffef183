/*
 * Binds the reward list's RecyclerView to a RewardListViewModel with a two-bit dirty mask, one bit
 * for a new model and one for a full invalidation. No observable is registered here, so only
 * setViewModel or invalidateAll leads to a rebind. Each rebind hands the model's adapter and view
 * type to the recycler view adapter helper.
 */
package com.cp.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding;
import com.base.binding.viewAdapter.vRecyclerView.ViewAdapter;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.common.BR;
import com.cp.common.ui.reward.itemFragment.RewardListViewModel;

public class CommonFramgentRewardListBindingImpl extends CommonFramgentRewardListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CommonFramgentRewardListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A single view is collected, the RecyclerView, which sits at index 0 as the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonFramgentRewardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable slots and no updateRegistration calls, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x2, so the first pass binds even with a
        // null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test in executeBindings, so a full invalidation re-runs the
                // adapter setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RewardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RewardListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new model sets 0x1, which also passes the 0x3 test, so the same read-and-set
            // path runs.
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared under the lock, so a model set during the pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        ItemDataBinding viewModelViewType = null;
        RecyclerMVVMAdapter viewModelAdapter = null;
        RewardListViewModel viewModel = mViewModel;

        // Both bits lead to the same work, so the read and the adapter call share the 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelViewType = viewModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, a null view type and adapter are passed, and there is no
            // load-more command or more layout.
            ViewAdapter.setAdapter(this.recyclerView, viewModelViewType, viewModelAdapter, (BindingActionCommand) null, (MoreLayoutBinding) null);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
