/*
 * Keeps the comment layout's views in step with a CommentDialogViewModel through a four-bit dirty
 * mask. Setting the model, a change in its dataIsShowBody or dataState observable, or a full
 * invalidation each sets a bit and requests a rebind. executeBindings then takes and clears the
 * mask under the lock and updates only the views whose inputs those bits cover. The visibility
 * flag drives the text view, background and line views, and the state value drives the state view
 * and the recycler's visibility. The adapter, view type, load-more and click commands are wired
 * only when the model itself or everything is dirty.
 */
package com.cp.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding;
import com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.base.widgets.StateView;
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter;
import com.cp.common.BR;
import com.cp.common.ui.comment.CommentDialogViewModel;

public class CommonFragmentCommentBindingImpl extends CommonFragmentCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the text view at index 4 have no public field, so they are kept here for
     * executeBindings.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView4;

    public CommonFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views, at indexes 0 to 5, from the tags of the inflated layout.
        // There are no includes or id-only views, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonFragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observable slots, 0 for dataIsShowBody and 1 for dataState, matching
        // onFieldChange. The view indexes differ from the field order: recycler 1, viewBG 2,
        // viewlines 3, state view 5.
        super(bindingComponent, root, 2
            , (StateView) bindings[5]
            , (View) bindings[2]
            , (View) bindings[3]
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tags served only to find the views in mapBindings, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.stateView.setTag(null);
        this.viewBG.setTag(null);
        this.viewlines.setTag(null);
        this.vrecyclerView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it for that
        // view.
        setRootTag(root);
        // The field initializer has already filled the mask with ones, and this call replaces it
        // with 0x8 so the first pass binds every view even with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x8 alone passes every mask test in
                // executeBindings (0xf, 0xc, 0xd, 0xe).
                mDirtyFlags = 0x8L;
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
        // Any variable id other than viewModel returns false, so generic callers can tell this
        // layout does not take that variable.
        if (BR.viewModel == variableId) {
            setViewModel((CommentDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommentDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read every getter and re-register both observables.
            // The old model's observables are then replaced in their slots.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs this binding's listeners. requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataIsShowBody((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataIsShowBody(ObservableBoolean ViewModelDataIsShowBody, int fieldId) {
        // Only BR._all, sent when the whole observable value is set, marks the flag dirty. Other
        // field ids return false and leave the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(ObservableInt ViewModelDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock, so any flag raised while the views update
        // is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataStateGet = 0;
        boolean viewModelDataIsShowBodyGet = false;
        RecyclerMVVMAdapter viewModelAdapter = null;
        ObservableInt viewModelDataState = null;
        ObservableBoolean viewModelDataIsShowBody = null;
        BindingActionCommand viewModelClickInputComment = null;
        CommentDialogViewModel viewModel = mViewModel;
        BindingActionCommand viewModelOnLoadingMore = null;
        ItemDataBinding viewModelViewType = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelAdapter = viewModel.getAdapter();
                    viewModelClickInputComment = viewModel.getClickInputComment();
                    viewModelOnLoadingMore = viewModel.getOnLoadingMore();
                    viewModelViewType = viewModel.getViewType();
                }
            }
            // Example: a dataIsShowBody change sets only 0x1. Since 0x1 & 0xd is nonzero while 0x1
            // & 0xc and 0x1 & 0xe are zero, only the flag is read and only the three visibility
            // views are updated.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDataIsShowBody = viewModel.getDataIsShowBody();
                }
                // This runs even when the observable is null, so slot 0's old listener is dropped
                // when the model goes away.
                updateRegistration(0, viewModelDataIsShowBody);

                if (viewModelDataIsShowBody != null) {
                    viewModelDataIsShowBodyGet = viewModelDataIsShowBody.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDataState = viewModel.getDataState();
                }
                updateRegistration(1, viewModelDataState);

                if (viewModelDataState != null) {
                    viewModelDataStateGet = viewModelDataState.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setVisibility(this.mboundView4, viewModelDataIsShowBodyGet);
            ViewAdapter.setVisibility(this.viewBG, viewModelDataIsShowBodyGet);
            ViewAdapter.setVisibility(this.viewlines, viewModelDataIsShowBodyGet);
        }
        // Click and adapter wiring depends on no observable, so it reruns only on a new model or a
        // full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView4, viewModelClickInputComment, false);
            // No more-layout is passed, and loading more goes through the model's command. With a
            // null model, every argument but the view is null.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.setAdapter(this.vrecyclerView, viewModelViewType, viewModelAdapter, viewModelOnLoadingMore, (MoreLayoutBinding) null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same state value feeds both the state view and the int overload of setVisibility
            // for the recycler.
            com.base.binding.viewAdapter.stateView.ViewAdapter.showState(this.stateView, viewModelDataStateGet, (String) null);
            ViewAdapter.setVisibility(this.vrecyclerView, viewModelDataStateGet);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataIsShowBody
        flag 1 (0x2L): viewModel.dataState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
