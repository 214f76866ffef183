/*
 * Fills a parameter row from its item view model. The key and value go into two text views, and
 * the showBackground flag sets the visibility of a background view. Setting the view model marks
 * bit 0x1 dirty and requests a rebind. executeBindings copies and clears the mask under the lock
 * and reapplies all three values whenever any bit is set. Nothing inside the view model is
 * observed, so it must be set again, or invalidateAll called, for its changes to show.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.BR;

public class CarCarParameterAdapterBindingImpl extends CarCarParameterAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views with only an id. All four slots come from tagged
        // views, which matches the count of 4 given to mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View backgroundView;
    @NonNull
    private final android.widget.TextView keyText;
    @NonNull
    private final android.widget.TextView valueText;
    /**
     * Bits: 0x1 means the view model was replaced, 0x2 means a full invalidate. The constructor's
     * invalidateAll replaces the starting all-ones value.
     */
    private long mDirtyFlags = -1L;

    public CarCarParameterAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CarCarParameterAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[1];
        this.backgroundView.setTag(null);
        this.keyText = (android.widget.TextView) bindings[2];
        this.keyText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so all three views
                // are rewritten.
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
        // Only the viewModel variable is recognized. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.fragment.carParameter.itemViewModel.ParameterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.cp.car.ui.fragment.carParameter.itemViewModel.ParameterItemViewModel ViewModel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        java.lang.String viewModelKey = null;
        // If the view model is null, the key and value stay null and false is passed as the
        // background flag.
        boolean viewModelShowBackground = false;
        com.cp.car.ui.fragment.carParameter.itemViewModel.ParameterItemViewModel viewModel = mViewModel;

        // 0x3 covers both bits, so either a new view model or a full invalidate re-reads all three
        // properties together.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                    // read viewModel.showBackground
                    viewModelShowBackground = viewModel.isShowBackground();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same values are applied for either bit, because the row has no per-property
            // flags.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.backgroundView, viewModelShowBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, viewModelKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
