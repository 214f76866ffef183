/*
 * Binds the car type row: two selectable labels, each with a check ImageView and a click command.
 * Each of the four setters stores a value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots the bits and updates only the affected views; 0x10 stands for a full
 * rebind and is in every mask it tests. isNewCarSelected drives the first ImageView and the
 * selected state of modelCarTextview, and isSecondCarSelected does the same for the second
 * ImageView and modelCarTextview3. The two states are set and applied independently, so nothing
 * here keeps them from both being true.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutPublishSaleCarItemsTypeBindingImpl extends ModelCarLayoutPublishSaleCarItemsTypeBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // modelCarTextview2 is found by its id and takes slot 5; the other five views are found by
        // binding tag in slots 0 to 4.
        sViewsWithIds.put(R.id.model_car_textview2, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ModelCarLayoutPublishSaleCarItemsTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishSaleCarItemsTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes modelCarTextview, slot 5 modelCarTextview2 and slot 3 modelCarTextview3;
        // slots 2 and 4 are the check ImageViews kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.modelCarTextview.setTag(null);
        this.modelCarTextview3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown BR ids return false; a known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.isSecondCarSelected == variableId) {
            setIsSecondCarSelected((Boolean) variable);
        }
        else if (BR.clickNewCar == variableId) {
            setClickNewCar((com.base.binding.command.BindingActionCommand) variable);
        }
        else if (BR.isNewCarSelected == variableId) {
            setIsNewCarSelected((Boolean) variable);
        }
        else if (BR.clickSecondCar == variableId) {
            setClickSecondCar((com.base.binding.command.BindingActionCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSecondCarSelected(@Nullable Boolean IsSecondCarSelected) {
        this.mIsSecondCarSelected = IsSecondCarSelected;
        synchronized(this) {
            // Bits follow the setter, not the view order: 0x1 is the second car state, 0x2 the new
            // car command, 0x4 the new car state and 0x8 the second car command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSecondCarSelected);
        super.requestRebind();
    }
    @Override
    public void setClickNewCar(@Nullable com.base.binding.command.BindingActionCommand ClickNewCar) {
        this.mClickNewCar = ClickNewCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickNewCar);
        super.requestRebind();
    }
    @Override
    public void setIsNewCarSelected(@Nullable Boolean IsNewCarSelected) {
        this.mIsNewCarSelected = IsNewCarSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isNewCarSelected);
        super.requestRebind();
    }
    @Override
    public void setClickSecondCar(@Nullable com.base.binding.command.BindingActionCommand ClickSecondCar) {
        this.mClickSecondCar = ClickSecondCar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickSecondCar);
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
            // Snapshot and clear happen under the lock; a setter that runs after this point sets
            // its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSecondCarSelected = mIsSecondCarSelected;
        com.base.binding.command.BindingActionCommand clickNewCar = mClickNewCar;
        Boolean isNewCarSelected = mIsNewCarSelected;
        com.base.binding.command.BindingActionCommand clickSecondCar = mClickSecondCar;
        boolean isNewCarSelectedBoolean = false;
        boolean isSecondCarSelectedBoolean = false;

        // safeUnbox turns null into false. Example: setIsSecondCarSelected(null) sets 0x1, this
        // unboxes it to false, and the last block passes false to both the visibility and the
        // selected adapters for the second car views.
        if ((dirtyFlags & 0x11L) != 0) {

            isSecondCarSelectedBoolean = ViewDataBinding.safeUnbox(isSecondCarSelected);
        }
        // When only clickNewCar (0x2) changed, only the new car label's click is rebound.
        if ((dirtyFlags & 0x12L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.modelCarTextview, clickNewCar, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            isNewCarSelectedBoolean = ViewDataBinding.safeUnbox(isNewCarSelected);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.modelCarTextview3, clickSecondCar, false);
        }

        // Example: after setIsNewCarSelected(true), dirtyFlags is 0x4. Since 0x4 & 0x14 is
        // non-zero, mboundView2 and modelCarTextview get true; since 0x4 & 0x11 is 0, the second
        // car views keep their previous state.
        if ((dirtyFlags & 0x14L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.mboundView2, isNewCarSelectedBoolean);
            com.base.binding.viewAdapter.view.ViewAdapter.setSelected(this.modelCarTextview, isNewCarSelectedBoolean);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.mboundView4, isSecondCarSelectedBoolean);
            com.base.binding.viewAdapter.view.ViewAdapter.setSelected(this.modelCarTextview3, isSecondCarSelectedBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSecondCarSelected
        flag 1 (0x2L): clickNewCar
        flag 2 (0x4L): isNewCarSelected
        flag 3 (0x8L): clickSecondCar
        flag 4 (0x10L): null
    flag mapping end*/
}
