/*
 * Connects a screen of a ConstraintLayout root, a FrameLayout sticky bar and a VRecyclerView to a
 * SelectSeriesViewModel. Setting the view model or calling invalidateAll raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock, then reads the adapter and view type from the view model and hands both to
 * initVRecyclerView.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.cp.car.BR;
import com.cp.car.R;

public class CarSeriesStyleActivityBindingImpl extends CarSeriesStyleActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the sticky bar in slot 2 of the bindings array, which is why the constructor casts
        // bindings[2] to FrameLayout.
        sViewsWithIds.put(R.id.layoutStickybar, 2);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CarSeriesStyleActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 holds the root ConstraintLayout, 1 the VRecyclerView and 2 the
        // sticky bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarSeriesStyleActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are watched, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.base.widgets.recyclerView.VRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any pending bits with 0x2. That
                // bit still lies inside the 0x3 mask, so the next pass rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The field starts as all ones, so a new binding
            // reports pending work until its first executeBindings.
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
            setViewModel((com.cp.car.ui.activity.selectSeries.SelectSeriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cp.car.ui.activity.selectSeries.SelectSeriesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits that are already pending, such as 0x2 from invalidateAll.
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
            // Snapshot and clear happen in one locked step, so a setViewModel that runs after this
            // point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.car.ui.activity.selectSeries.SelectSeriesViewModel viewModel = mViewModel;
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter androidxDatabindingViewadapterRecyclerviewRecyclerviewBindingHelperEntityCarSeriesInfoEntityAdapter = null;
        ItemDataBinding androidxDatabindingViewadapterRecyclerviewRecyclerviewAdapterViewTypeCarSeriesInfoEntityViewType = null;

        // The 0x3 mask covers both flags. For example, after only setViewModel the snapshot is
        // 0x1, and 0x1 & 0x3 is nonzero, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the view model is null, both locals stay null and initVRecyclerView receives
                // null for the adapter and for the view type.
                if (viewModel != null) {
                    // read androidxDatabindingViewadapterRecyclerviewRecyclerviewBindingHelperEntityCarSeriesInfoEntityAdapter = viewModel.adapter
                    androidxDatabindingViewadapterRecyclerviewRecyclerviewBindingHelperEntityCarSeriesInfoEntityAdapter = viewModel.getAdapter();
                    // read androidxDatabindingViewadapterRecyclerviewRecyclerviewAdapterViewTypeCarSeriesInfoEntityViewType = viewModel.viewType
                    androidxDatabindingViewadapterRecyclerviewRecyclerviewAdapterViewTypeCarSeriesInfoEntityViewType = viewModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both command arguments are always passed as null.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.vRecyclerView, (com.base.binding.command.BindingActionCommand) null, (com.base.binding.command.BindingActionCommand) null, androidxDatabindingViewadapterRecyclerviewRecyclerviewAdapterViewTypeCarSeriesInfoEntityViewType, androidxDatabindingViewadapterRecyclerviewRecyclerviewBindingHelperEntityCarSeriesInfoEntityAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
