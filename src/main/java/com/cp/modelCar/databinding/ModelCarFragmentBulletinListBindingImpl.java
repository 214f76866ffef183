/*
 * Connects the bulletin list's VRecyclerView to a BulletinListViewModel. When the view model is
 * set or everything is invalidated, executeBindings reads its adapter, refresh and load-more
 * commands and item view type, and hands all four to initVRecyclerView in one call. No observable
 * fields are watched, so later changes inside the view model reach the list only through another
 * setViewModel or invalidateAll. Bits in mDirtyFlags carry pending work from the setters to the
 * rebind pass.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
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
import com.cp.modelCar.BR;
import com.cp.modelCar.ui.bulletinList.BulletinListViewModel;

public class ModelCarFragmentBulletinListBindingImpl extends ModelCarFragmentBulletinListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views. The recycler is the root, slot 0 of
        // the one-entry bindings array.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModelCarFragmentBulletinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModelCarFragmentBulletinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange has nothing to map.
        super(bindingComponent, root, 0
            , (VRecyclerView) bindings[0]
            );
        this.vRecyclerView.setTag(null);
        setRootTag(root);
        // Makes the first pass configure the list even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears a pending 0x1, but 0x2 alone still passes the 0x3 test, so
                // the recycler is set up again.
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
            setViewModel((BulletinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BulletinListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // The flags are swapped to zero under the lock, so a setter that runs during this pass
        // sets new bits rather than being cleared without a rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerMVVMAdapter viewModelAdapter = null;
        BindingActionCommand viewModelOnLoadingRefresh = null;
        BindingActionCommand viewModelOnLoadingMore = null;
        ItemDataBinding viewModelViewType = null;
        BulletinListViewModel viewModel = mViewModel;

        // 0x3 means the view model was set (0x1) or everything was invalidated (0x2). With
        // neither, the list stays as it was configured.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.getOnLoadingRefresh()
                    viewModelOnLoadingRefresh = viewModel.getOnLoadingRefresh();
                    // read viewModel.getOnLoadingMore()
                    viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                    // read viewModel.getViewType()
                    viewModelViewType = viewModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four values are passed together, so the list is reconfigured as a whole each
            // time, not per changed value.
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
