/*
 * Binds a CarDetailItemViewModel to the search car detail layout. The inner ConstraintLayout runs
 * clickItem on click, and imageUserPicture loads the entity's logo. text1 shows the entity's name
 * and text2 its price. The root is a CardView, and the Guideline is found through sViewsWithIds
 * but is never updated. setViewModel sets dirty bit 0x1 and invalidateAll sets 0x2. No observable
 * is registered, so entity values are read only during a pass triggered by one of those two calls.
 */
package com.cp.modelCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarAdapterSearchCarDetailItemBindingImpl extends ModelCarAdapterSearchCarDetailItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is located by its id rather than a binding tag, and slot 5 is where
        // mapBindings places it.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public ModelCarAdapterSearchCarDetailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 the CardView, 1 the ConstraintLayout, 2 the image, 3 text1, 4
        // text2 and 5 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterSearchCarDetailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[5]
            , (ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model, so the click command, logo, name and price
        // all receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings still
                // catches.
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
     * Only BR.viewModel is handled; other ids return false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.searchModelDetail.itemVM.CarDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. Setting 0x1 before requestRebind makes sure the scheduled pass applies the
     * new value.
     */
    public void setViewModel(@Nullable com.cp.modelCar.ui.searchModelDetail.itemVM.CarDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * With no registered observables there is never a field change to handle, so this returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: a non-null view model whose getEntity() returns null still gets its click command
     * bound, while logo, name and price all fall back to null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset before any view is updated so that a change arriving mid-pass
            // triggers a fresh pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // entity
        com.cp.modelCar.entity.CarSeachResultEntity entity = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cp.modelCar.ui.searchModelDetail.itemVM.CarDetailItemViewModel viewModel = mViewModel;
        // viewModel.clickItem
        BindingActionCommand viewModelClickItem = null;
        // entity.price
        java.lang.String entityPrice = null;
        // entity.logo
        java.lang.String entityLogo = null;
        // entity.name
        java.lang.String entityName = null;


        if ((dirtyFlags & 0x3L) != 0) {

                // The null test is computed once and reused by both reads below.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.entity
                    entity = viewModel.getEntity();
                }


                if (viewModelJavaLangObjectNull) {
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.getClickItem();
                }


                // A missing entity leaves all three strings null, which the setters below then
                // receive.
                if (entity != null) {
                    // read entity.price
                    entityPrice = entity.getPrice();
                    // read entity.logo
                    entityLogo = entity.getLogo();
                    // read entity.name
                    entityName = entity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickItem, false);
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, entityLogo, null, false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, entityName);
            // The price string is shown exactly as getPrice() returns it, with no formatting in
            // this method.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2, entityPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
