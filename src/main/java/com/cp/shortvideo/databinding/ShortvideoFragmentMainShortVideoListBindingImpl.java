/*
 * Binds a MainListViewModel to a list screen made of a title, a publish button and a VRecyclerView
 * under a RelativeLayout root. mDirtyFlags uses 0x1 for the dataIsShowHeader observable, 0x2 for
 * the view-model reference and 0x4 for full invalidation. executeBindings re-reads the header flag
 * and reapplies both visibilities on any dirty bit. It rebuilds the click command and the recycler
 * setup only when the view model is replaced or everything is invalidated, so a header toggle
 * leaves the list untouched.
 */
package com.cp.shortvideo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.shortvideo.BR;

public class ShortvideoFragmentMainShortVideoListBindingImpl extends ShortvideoFragmentMainShortVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ShortvideoFragmentMainShortVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the RelativeLayout root, 1 textTitle, 2
        // ibChoicePublish and 3 vrecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShortvideoFragmentMainShortVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by dataIsShowHeader.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.base.widgets.recyclerView.VRecyclerView) bindings[3]
            );
        this.ibChoicePublish.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.vrecyclerView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both mask 0x7 and mask 0x6, so the first pass applies every
                // setter.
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
            // Any other variable id returns false and leaves the binding unchanged.
            setViewModel((com.cp.shortvideo.ui.mainList.MainListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.shortvideo.ui.mainList.MainListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 matches both 0x7 and 0x6, so a new view model refreshes the visibilities, the
            // click command and the recycler setup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataIsShowHeader((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataIsShowHeader(android.databinding.ObservableBoolean ViewModelDataIsShowHeader, int fieldId) {
        // Only a whole-value notification marks 0x1; a true return lets the base class schedule
        // the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: toggling the header flag sets 0x1. Mask 0x7 matches and 0x6 does
                    // not, so only the two visibility calls run.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass carry over to the
            // next one.
            mDirtyFlags = 0;
        }
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
        com.base.binding.command.BindingActionCommand viewModelOnLoadingRefresh = null;
        boolean viewModelDataIsShowHeaderGet = false;
        com.base.binding.command.BindingActionCommand viewModelClickChoicePublish = null;
        com.base.binding.command.BindingActionCommand viewModelOnLoadingMore = null;
        com.cp.shortvideo.ui.mainList.MainListViewModel viewModel = mViewModel;
        com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding viewModelViewType = null;
        // With a null view model these stay null or false, and the setters still run with those
        // values.
        android.databinding.ObservableBoolean viewModelDataIsShowHeader = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.adapter
                            viewModelAdapter = viewModel.getAdapter();
                            // read viewModel.onLoadingRefresh
                            viewModelOnLoadingRefresh = viewModel.getOnLoadingRefresh();
                            // read viewModel.clickChoicePublish
                            viewModelClickChoicePublish = viewModel.getClickChoicePublish();
                            // read viewModel.onLoadingMore
                            viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                            // read viewModel.viewType
                            viewModelViewType = viewModel.getViewType();
                        }
                }
                // Unlike the 0x6 reads, this read has no inner mask, so any dirty bit re-reads the
                // header flag, not only its own 0x1.
                if (viewModel != null) {
                    // read viewModel.dataIsShowHeader
                    viewModelDataIsShowHeader = viewModel.getDataIsShowHeader();
                }
                // Keeps slot 0 pointed at the current observable; passing null detaches the
                // previous one.
                updateRegistration(0, viewModelDataIsShowHeader);


                if (viewModelDataIsShowHeader != null) {
                    // read viewModel.dataIsShowHeader.get()
                    viewModelDataIsShowHeaderGet = viewModelDataIsShowHeader.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The title and the publish button always receive the same visibility value.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.ibChoicePublish, viewModelDataIsShowHeaderGet);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textTitle, viewModelDataIsShowHeaderGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.ibChoicePublish, viewModelClickChoicePublish, false);
            // Runs only under 0x6, so the recycler view is not re-initialised when only the header
            // flag changes.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.vrecyclerView, viewModelOnLoadingRefresh, viewModelOnLoadingMore, viewModelViewType, viewModelAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
