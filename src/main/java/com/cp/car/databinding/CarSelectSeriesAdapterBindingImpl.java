/*
 * Binds one SelectSeriesItemViewModel to a single TextView that is the layout root. The view's
 * text follows viewModel.dataTitle and its click runs viewModel.clickItem. Three dirty bits drive
 * rebinds: 0x1 for a change inside dataTitle, 0x2 for a replaced view model, and 0x4 for a full
 * rebind. dataTitle is watched through observable slot 0, which onFieldChange routes to
 * onChangeViewModelDataTitle. executeBindings resets the text on any bit but re-applies the click
 * command only on 0x2 or 0x4, so a title change leaves the click handler alone.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.car.BR;
import com.cp.car.ui.activity.selectSeries.SelectSeriesItemViewModel;

public class CarSelectSeriesAdapterBindingImpl extends CarSelectSeriesAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView boundTextView;

    public CarSelectSeriesAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With one bound view and no id map, bindings[0] is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarSelectSeriesAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and executeBindings uses slot 0 for the dataTitle
        // observable.
        super(bindingComponent, root, 1
            );
        // The base class exposes no views, so the root TextView is held in a private field for
        // executeBindings.
        this.boundTextView = (TextView) bindings[0];
        this.boundTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both the text and the click command to be bound again.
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
        // viewModel is the single recognised id. Other ids return false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.activity.selectSeries.SelectSeriesItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.car.ui.activity.selectSeries.SelectSeriesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads both dataTitle and clickItem from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every change notification arrives
                // here.
                return onChangeViewModelDataTitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataTitle(ObservableString ViewModelDataTitle, int fieldId) {
        // Only a notification carrying BR._all marks the text dirty. Any other field id returns
        // false and causes no rebind.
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
            // Takes and clears the bits under the lock, so a change that arrives during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dataTitle
        ObservableString viewModelDataTitle = null;
        // viewModel
        SelectSeriesItemViewModel viewModel = mViewModel;
        // viewModel.dataTitle.get()
        String viewModelDataTitleGet = null;
        // viewModel.clickItem
        BindingActionCommand viewModelClickItem = null;

        // 0x7 means any bit. For example, a title change alone gives 0x1, which is nonzero under
        // 0x7 and so re-reads the title.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataTitle
                    viewModelDataTitle = viewModel.getDataTitle();
                }
                // Re-registers slot 0 on every pass. A new model moves the listener to its
                // dataTitle, and a null model or title passes null to the slot.
                updateRegistration(0, viewModelDataTitle);

                if (viewModelDataTitle != null) {
                    // read viewModel.dataTitle.get()
                    viewModelDataTitleGet = viewModelDataTitle.get();
                }

            // clickItem is read only when the model was replaced or everything was invalidated.
            // With flags 0x1, 0x1 & 0x6 is 0, so it is skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickItem
                        viewModelClickItem = viewModel.getClickItem();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no model or title, the text is set to null.
            TextViewBindingAdapter.setText(this.boundTextView, viewModelDataTitleGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This runs only for bits 0x2 or 0x4, so a title change alone never re-applies the
            // click command.
            ViewAdapter.onClickCommand(this.boundTextView, viewModelClickItem, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
