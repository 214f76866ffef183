/*
 * Binds a DynamicVideoDetailViewModel to the video detail screen: the back image's click command
 * and the recycler view's refresh, load-more, view type and adapter. Setting the view model or
 * invalidating sets a dirty bit and requests a rebind. executeBindings then takes the bits, reads
 * the view model's values once and applies them to both views. Nothing observable is listened to,
 * so the view model itself must be set again for new values to show.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.modelCar.BR;

public class ModelCarActivityDynamicDetailVideoBindingImpl extends ModelCarActivityDynamicDetailVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no id-only views. All three views
        // are found through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarActivityDynamicDetailVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the recycler view and 2 the back image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityDynamicDetailVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.base.widgets.recyclerView.VRecyclerView) bindings[1]
            );
        this.imageBack.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vrecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. Both execute blocks test 0x3, which covers 0x1 and 0x2,
                // so either bit leads to the same complete rebind.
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
        // Only the viewModel id is consumed; other ids return false. A value of another type fails
        // at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Field written before the bit, so the rebind triggered below reads the new view
            // model.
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
        // Flags snapshotted and cleared under the lock so bits set during binding cause another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.modelCar.ui.dynamic.videoDetail.DynamicVideoDetailViewModel viewModel = mViewModel;
        com.base.binding.command.BindingActionCommand viewModelClickBack = null;
        RecyclerMVVMAdapter viewModelAdapter = null;
        com.base.binding.command.BindingActionCommand viewModelOnLoadingMore = null;
        com.base.binding.command.BindingActionCommand viewModelOnLoadingRefresh = null;
        ItemDataBinding viewModelViewType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model every value stays null, and null is what gets passed to
                // the views below.
                if (viewModel != null) {
                    // read viewModel.clickBack
                    viewModelClickBack = viewModel.getClickBack();
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel.onLoadingMore
                    viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                    // read viewModel.onLoadingRefresh
                    viewModelOnLoadingRefresh = viewModel.getOnLoadingRefresh();
                    // read viewModel.viewType
                    viewModelViewType = viewModel.getViewType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Attaches clickBack to the back image; with no view model the command passed is null.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageBack, viewModelClickBack, false);
            // The refresh and load-more commands, view type and adapter are handed to the recycler
            // view in one call each time the view model changes.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.vrecyclerView, viewModelOnLoadingRefresh, viewModelOnLoadingMore, viewModelViewType, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: null
    flag mapping end*/
}
