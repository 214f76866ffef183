/*
 * Implements the dealership binding with a bit mask that records which of the five variables
 * changed, so a binding pass touches only the views affected. Each setter stores its value, sets
 * its bit, notifies listeners and requests a rebind. executeBindings then takes and clears the
 * mask under the lock and updates every view whose bit, or the full-refresh bit 0x20, is set. The
 * click command goes to the root ShadowConstraintLayout, while branch, storeName, address and
 * telephone go to the name, brand, address and telephone value text views.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.base.widgets.shadow.ShadowConstraintLayout;
import com.cp.car.BR;
import com.cp.car.R;

public class CarModelSaleCarDetailLayoutDealershipBindingImpl extends CarModelSaleCarDetailLayoutDealershipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two label views carry no bound values and are located by id into slots 5 and 6 of
        // the seven-slot bindings array; the constructor reads them back by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDealershipTelephone, 5);
        sViewsWithIds.put(R.id.textDealershipAddressLabel, 6);
    }
    @NonNull
    private final ShadowConstraintLayout mboundView0;

    public CarModelSaleCarDetailLayoutDealershipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarModelSaleCarDetailLayoutDealershipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange always returns false. The index order must match the bindings array: 4
        // address, 6 address label, 1 brand, 2 name, 5 telephone label, 3 telephone value.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ShadowConstraintLayout) bindings[0];
        // Tags are cleared only on the root and on the four views that receive bound values; the
        // two label views are left alone.
        this.mboundView0.setTag(null);
        this.textDealershipAddress.setTag(null);
        this.textDealershipBrand.setTag(null);
        this.textDealershipName.setTag(null);
        this.textDealershipTelephoneValue.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes every view, even while all five variables are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of every mask in executeBindings
                // and so already covers every other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id. An unknown id returns false and changes nothing, while a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickItem == variableId) {
            setClickItem((BindingActionCommand) variable);
        }
        else if (BR.branch == variableId) {
            setBranch((String) variable);
        }
        else if (BR.telephone == variableId) {
            setTelephone((String) variable);
        }
        else if (BR.address == variableId) {
            setAddress((String) variable);
        }
        else if (BR.storeName == variableId) {
            setStoreName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickItem(@Nullable BindingActionCommand ClickItem) {
        this.mClickItem = ClickItem;
        synchronized(this) {
            // Bit 0x1 is checked only by the 0x21 mask, so a new click command rebinds the root
            // view's click handler and no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickItem);
        super.requestRebind();
    }
    @Override
    public void setBranch(@Nullable String Branch) {
        this.mBranch = Branch;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.branch);
        super.requestRebind();
    }
    @Override
    public void setTelephone(@Nullable String Telephone) {
        this.mTelephone = Telephone;
        synchronized(this) {
            // For example, setting the telephone alone leaves the mask at 0x4, which only the 0x24
            // check matches, so just the telephone value text is rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.telephone);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable String Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.address);
        super.requestRebind();
    }
    @Override
    public void setStoreName(@Nullable String StoreName) {
        this.mStoreName = StoreName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.storeName);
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
            // Reading and clearing in one locked step means a setter running meanwhile sets its
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingActionCommand clickItem = mClickItem;
        java.lang.String branch = mBranch;
        java.lang.String telephone = mTelephone;
        java.lang.String address = mAddress;
        java.lang.String storeName = mStoreName;

        // After invalidateAll the mask is 0x20 and all five checks pass; after setBranch alone it
        // is 0x2, so only the 0x22 check passes and only the name view updates.
        if ((dirtyFlags & 0x21L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, clickItem, false);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.textDealershipAddress, address);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.textDealershipBrand, storeName);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.textDealershipName, branch);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.textDealershipTelephoneValue, telephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickItem
        flag 1 (0x2L): branch
        flag 2 (0x4L): telephone
        flag 3 (0x8L): address
        flag 4 (0x10L): storeName
        flag 5 (0x20L): null
      flag mapping end*/
}
