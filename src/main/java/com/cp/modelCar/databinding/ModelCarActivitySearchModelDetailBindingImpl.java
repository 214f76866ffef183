/*
 * Concrete binding that copies three values from the search model detail view model into the
 * recycler view. Setting the model or invalidating sets bits in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits. If either bit was set,
 * it reads the adapter, load-more command and view type from the model and hands them to
 * ViewAdapter.initVRecyclerView. A null model still triggers that call, with all three values
 * null.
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
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailViewModel;

public class ModelCarActivitySearchModelDetailBindingImpl extends ModelCarActivitySearchModelDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ModelCarActivitySearchModelDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the layout, and slot 0 of the returned array becomes
        // the recycler view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ModelCarActivitySearchModelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VRecyclerView) bindings[0]
            );
        // Clears the view tag the layout used to locate this view during mapping.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full refresh; assigning it drops a pending 0x1, which is harmless
                // because executeBindings treats both bits alike.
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
        // Only BR.viewModel is accepted, and any other id returns false; for that id, an object
        // that is not a SearchModelDetailViewModel fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchModelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchModelDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the model changed, and the OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because this binding tracks no observable fields (count 0 above), so field
        // changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so changes made while binding set fresh bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SearchModelDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.adapter
        RecyclerMVVMAdapter recyclerViewAdapter = null;
        // viewModel.onLoadingMore
        BindingActionCommand viewModelOnLoadingMore = null;
        // viewModel.viewType
        ItemDataBinding viewModelViewType = null;

        // 0x3 covers both bits: flags 0x1 after setViewModel or 0x2 after invalidateAll both pass
        // this check, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                recyclerViewAdapter = viewModel.getAdapter();
                viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                viewModelViewType = viewModel.getViewType();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // The first command argument is always null here; the other three come from
                    // the model or stay null when it is absent.
                    ViewAdapter.initVRecyclerView(this.recyclerView, (BindingActionCommand) null, viewModelOnLoadingMore, viewModelViewType, recyclerViewAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
