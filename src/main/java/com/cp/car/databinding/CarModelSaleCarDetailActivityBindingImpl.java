/*
 * Binds ModelSaleCarDetailViewModel to the detail activity layout. A bottom TextView and two views
 * follow the view model's dataBottomVisibility; the recycler view gets the adapter, view type and
 * the refresh and load-more commands; viewBottom gets the add-comment click command. Three dirty
 * bits drive the work: 0x1 when the observed visibility flag changes, 0x2 when a new view model is
 * set, and 0x4 for full invalidation. setViewModel and onFieldChange only set bits, and
 * executeBindings later snapshots the bits and re-applies just the groups they touch.
 */
package com.cp.car.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.cp.car.BR;
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailViewModel;

public class CarModelSaleCarDetailActivityBindingImpl extends CarModelSaleCarDetailActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CarModelSaleCarDetailActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, 1 to 3 are the recycler view,
        // viewBottom and viewLines, and 4 is a TextView kept private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CarModelSaleCarDetailActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings uses for
        // dataBottomVisibility.
        super(bindingComponent, root, 1
            , (com.base.widgets.recyclerView.VRecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vRecyclerView.setTag(null);
        this.viewBottom.setTag(null);
        this.viewLines.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both masks in executeBindings, so a full invalidation
                // re-applies visibility as well as the recycler and click setup.
                mDirtyFlags = 0x4L;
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
            setViewModel((ModelSaleCarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelSaleCarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the dataBottomVisibility observable registered in executeBindings.
                return onChangeViewModelDataBottomVisibility((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataBottomVisibility(android.databinding.ObservableBoolean ViewModelDataBottomVisibility, int fieldId) {
        // Only the whole-object change id marks bit 0x1 and returns true; any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a change that arrives
            // during the rebind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults apply when viewModel is null: visibility becomes false, and null
            // commands, adapter and view type go to the adapters.
            boolean viewModelDataBottomVisibilityGet = false;
            com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailViewModel viewModel = mViewModel;
            ItemDataBinding viewModelViewType = null;
            com.base.binding.command.BindingActionCommand viewModelClickAddComment = null;
            com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
            android.databinding.ObservableBoolean viewModelDataBottomVisibility = null;
            com.base.binding.command.BindingActionCommand viewModelOnLoadingMore = null;
            com.base.binding.command.BindingActionCommand viewModelOnLoadingRefresh = null;

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDataBottomVisibility()
                        viewModelDataBottomVisibility = viewModel.getDataBottomVisibility();
                    }
                    // Registering slot 0 again, even with null, replaces the ObservableBoolean
                    // observed before, so a flag from a replaced view model stops marking bit 0x1.
                    updateRegistration(0, viewModelDataBottomVisibility);

                    if (viewModelDataBottomVisibility != null) {
                        // read viewModel.dataBottomVisibility.get()
                        viewModelDataBottomVisibilityGet = viewModelDataBottomVisibility.get();
                    }

                // Example: a visibility-only change leaves dirty at 0x1, and 0x1 & 0x6 is 0, so
                // these getters are skipped. A new view model gives 0x2, which passes both checks.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.clickAddComment
                    viewModelClickAddComment = viewModel.getClickAddComment();
                    // read viewModel.onLoadingRefresh
                    viewModelOnLoadingRefresh = viewModel.getOnLoadingRefresh();
                    // read viewModel.onLoadingMore
                    viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                    // read viewModel.viewType
                    viewModelViewType = viewModel.getViewType();
                }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // One boolean drives all three views, so they always show or hide together.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.mboundView4, viewModelDataBottomVisibilityGet);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.viewBottom, viewModelDataBottomVisibilityGet);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.viewLines, viewModelDataBottomVisibilityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs only for a new view model or a full invalidation, so toggling the visibility
            // flag never re-initializes the recycler view.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.vRecyclerView, viewModelOnLoadingRefresh, viewModelOnLoadingMore, viewModelViewType, viewModelAdapter);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.viewBottom, viewModelClickAddComment, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataBottomVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
