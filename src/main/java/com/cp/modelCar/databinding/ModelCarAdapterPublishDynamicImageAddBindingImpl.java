/*
 * Sizes the one ImageView of an image-add item from an ImageItemViewModel, passing the same
 * dataWidthAndHeight value to the width and height setters. Changes are kept as bits in
 * mDirtyFlags. setViewModel sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings later takes and clears the bits before it updates the view. No observable field
 * of the view model is watched, so a new size is applied only when the view model is set again or
 * the binding is invalidated.
 */
package com.cp.modelCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel;

public class ModelCarAdapterPublishDynamicImageAddBindingImpl extends ModelCarAdapterPublishDynamicImageAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarAdapterPublishDynamicImageAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array: slot 0 holds the root ConstraintLayout and slot 1
        // holds the ImageView. There are no included layouts or id-only views, so both tables are
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterPublishDynamicImageAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange can return false for every input.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass before any view model is set; in that pass the view model is null
        // and the size passed on is 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x2. That bit is still inside
                // the 0x3 mask tested by executeBindings, so the size is applied again.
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

    /**
     * Only BR.viewModel is accepted; any other id returns false and leaves state untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and later yields a size of 0.
     */
    public void setViewModel(@Nullable com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel ViewModel) {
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

    /**
     * Example: after setViewModel the bits are 0x1, and 0x1 & 0x3 is non-zero. The size is
     * therefore read from the view model held in a local and passed to both setters.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the views are touched. A change made during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.dataWidthAndHeight
        int viewModelDataWidthAndHeight = 0;
        // viewModel
        ImageItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataWidthAndHeight
                    viewModelDataWidthAndHeight = viewModel.getDataWidthAndHeight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setWidth(this.imageView, viewModelDataWidthAndHeight);
            ViewAdapter.setHeight(this.imageView, viewModelDataWidthAndHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
