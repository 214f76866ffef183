/*
 * Two-way binds the money String to the EditText of the money row. setMoney records bit 0x1 and
 * requests a rebind, and executeBindings then writes money into the EditText. On the first pass,
 * or after invalidateAll (bit 0x2), executeBindings also installs a listener whose onChange reads
 * the edited text and passes it to setMoney. A user edit thus flows back into mMoney and notifies
 * BR.money.
 */
package com.cp.modelCar.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutPublishSaleCarItemsMoneyBindingImpl extends ModelCarLayoutPublishSaleCarItemsMoneyBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The two TextViews have ids and are found by them at slots 2 and 3; the root and the
        // EditText are found by binding tag at slots 0 and 1.
        sViewsWithIds.put(R.id.model_car_textview2, 2);
        sViewsWithIds.put(R.id.model_car_textview4, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener modelCarEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to money
            String text = TextViewBindingAdapter.getTextString(modelCarEdittext);
            // setMoney schedules a rebind that writes the same text back into the EditText.
            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal, so
            // an edit does not loop.
            setMoney(text);
        }
    };

    public ModelCarLayoutPublishSaleCarItemsMoneyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishSaleCarItemsMoneyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views have their tags cleared; the id-mapped TextViews are left
        // alone.
        this.modelCarEdittext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass, because both masks tested in
                // executeBindings, 0x3 and 0x2, contain it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.money == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.money);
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
        String money = mMoney;
        // Example: setMoney("100") leaves dirtyFlags at 0x1. Since 0x1 & 0x3 is non-zero, the text
        // is written; since 0x1 & 0x2 is 0, the listener is not reinstalled.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelCarEdittext, money);
        }
        // Passes null for the before, on and after callbacks, so the only work the watcher does is
        // firing the inverse listener when the text changes.
        if ((dirtyFlags & 0x2L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.modelCarEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, modelCarEdittextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): money
        flag 1 (0x2L): null
    flag mapping end*/
}
