/*
 * Binds a CarParameterImageItemViewModel to the single ImageView at the layout root. Each binding
 * pass sets the view's width and height, loads the entity's small image into it and attaches the
 * view model's click command. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings copies and clears those bits under the instance lock, reads each value
 * from the view model once, and then applies all four to the view. A null view model or null
 * entity leaves the matching values at 0 or null, and these are still passed to the view adapters.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.car.BR;

public class CarCarParameterImageAdapterBindingImpl extends CarCarParameterImageAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;

    public CarCarParameterImageAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one element, the root ImageView, which the private constructor
        // stores as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarCarParameterImageAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        // Clears the tag that mapBindings used to find the view. setRootTag then ties the root to
        // this binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial full pass so size, image and click handling are applied even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces any pending bits because one pass
                // updates all four view properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.fragment.carParameterImage.itemViewModel.CarParameterImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.car.ui.fragment.carParameterImage.itemViewModel.CarParameterImageItemViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that consumes the flag reads
        // this value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so later changes to width, height or entity inside the
        // view model show up only after setViewModel or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a concurrent setter raise a new bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.car.ui.fragment.carParameterImage.itemViewModel.CarParameterImageItemViewModel viewModel = mViewModel;
        // These defaults are what the view adapters receive when the view model is null: size 0
        // and null click and entity.
        int viewModelWidth = 0;
        int viewModelHeight = 0;
        com.base.binding.command.BindingActionCommand viewModelClickItem = null;
        com.cp.car.entity.CarItemImageEntity viewModelEntity = null;
        java.lang.String viewModelEntitySmallimg = null;

        // Either bit triggers the whole block. For example, right after construction the flags are
        // 0x2, and 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and all four view properties use these
                // local copies.
                if (viewModel != null) {
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.getClickItem();
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.width
                    viewModelWidth = viewModel.getWidth();
                    // read viewModel.height
                    viewModelHeight = viewModel.getHeight();
                }
                // read viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;
                // read viewModel.entity.smallimg
                java.lang.String viewModelEntitySmallimgGet = null;


                // The entity null check guards getSmallimg. With a null entity, the image URL
                // passed to setLoaderImage stays null.
                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntitySmallimgGet = viewModelEntity.getSmallimg();
                }
                // This repeats the same check and only copies the read value. As a result, the URL
                // is non-null only when the entity exists and returns one.
                if (viewModelEntityJavaLangObjectNull) {
                    viewModelEntitySmallimg = viewModelEntitySmallimgGet;
                }



                // read com.base.binding.viewAdapter.view.ViewAdapter.setWidth(view, viewModelWidth)
                com.base.binding.viewAdapter.view.ViewAdapter.setWidth(this.mboundView0, viewModelWidth);
                // read com.base.binding.viewAdapter.view.ViewAdapter.setHeight(view, viewModelHeight)
                com.base.binding.viewAdapter.view.ViewAdapter.setHeight(this.mboundView0, viewModelHeight);
                // read com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(imageView, viewModelEntitySmallimg, null, false, 0, 0)
                com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.mboundView0, viewModelEntitySmallimg, (java.lang.String) null, false, 0, 0);
                // read com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(view, viewModelClickItem, false)
                com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
