/*
 * Puts a car entity's logo, name, price and level/oil-wear text into the header views. setEntity
 * stores the entity, sets dirty bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the mask under the lock and, if any bit is set, reads all four values at once and applies
 * them. No observables are registered, so later changes inside the entity show only after
 * setEntity or invalidateAll is called again.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.BR;

public class CarCarDetailLayoutHeaderBindingImpl extends CarCarDetailLayoutHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only textCarMoneyTitle has an id without a binding
        // expression, and it goes into slot 5. Slots 0 to 4 are filled from tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cp.car.R.id.textCarMoneyTitle, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 means the entity was replaced, 0x2 means a full invalidate. The constructor's
     * invalidateAll replaces the starting value of -1L.
     */
    private long mDirtyFlags = -1L;

    public CarCarDetailLayoutHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CarCarDetailLayoutHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imagePicrure.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textBrand.setTag(null);
        this.textCarMoneyValue.setTag(null);
        this.textCarType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidate rewrites every bound
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own mask decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The entity is the only variable handled here. Any other id returns false.
        if (BR.entity == variableId) {
            setEntity((com.cp.car.entity.CarItemEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable com.cp.car.entity.CarItemEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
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
        java.lang.String entityPrice = null;
        com.cp.car.entity.CarItemEntity entity = mEntity;
        java.lang.String entityLogo = null;
        java.lang.String entityName = null;
        java.lang.String entityLevelAndOilWear = null;

        // The mask 0x3 covers both bits, so any pending work reads every field; fields are never
        // updated separately. For example, setEntity(null) sets 0x1, all four strings stay null,
        // and the views receive null values.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.price
                    entityPrice = entity.getPrice();
                    // read entity.logo
                    entityLogo = entity.getLogo();
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.levelAndOilWear
                    entityLevelAndOilWear = entity.getLevelAndOilWear();
                }
        }
        // textCarMoneyTitle is not touched here, so it keeps whatever the layout gave it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imagePicrure, entityLogo, null, false, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBrand, entityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCarMoneyValue, entityPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCarType, entityLevelAndOilWear);
        }
    }
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
