/*
 * Copies a ListDealershipItemViewModel's observable fields into one dealership row and wires its
 * click commands. Changes are bits in mDirtyFlags: bits 0 to 6 come from the seven observables
 * through onFieldChange, bit 7 from setViewModel and bit 8 from invalidateAll. requestRebind
 * schedules executeBindings. That method takes and clears the flags under the lock, re-registers
 * observers and sets texts, colour and icon. It reattaches listeners only when the view model
 * itself changed or everything was invalidated.
 */
package com.cp.car.databinding;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.car.BR;
import com.cp.car.ui.fragment.dealershipList.ListDealershipItemViewModel;

public class CarDealershipListAdapterBindingImpl extends CarDealershipListAdapterBinding {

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
    private final android.support.constraint.ConstraintLayout mboundView0;

    public CarDealershipListAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the layout's binding tags; with both tables null,
        // nothing is found by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CarDealershipListAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 for the root ConstraintLayout, then name, approved state, business name,
        // phone, address and icon; the 7 passed up is the observable field count used in
        // executeBindings.
        super(bindingComponent, root, 7
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Clears the mapping tags, then setRootTag stores this binding on the root instead.
        this.imageIcon.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAddress.setTag(null);
        this.textApprovedState.setTag(null);
        this.textBusinessName.setTag(null);
        this.textName.setTag(null);
        this.textPhoneNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the row is bound once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so only bit 8 remains, but 0x100 lies inside both
                // 0x1ff and 0x180, so the next pass rewrites every value and every listener.
                mDirtyFlags = 0x100L;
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
        // Any other id returns false, so a generic caller can tell that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((ListDealershipItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ListDealershipItemViewModel ViewModel) {
        // The field is stored before the bit is set, so the pass that sees bit 0x80 also reads the
        // new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in both masks, so a new view model refreshes values, observer
            // registrations and click listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fields 0..6: dataName, dataApprovedState, dataBusinessName, dataPhoneNumber, dataAddress,
        // dataApprovedStateColor, dataIcon
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == BR._all) {
            // Only whole-object changes (BR._all) count. Example: dataPhoneNumber is field 3, so
            // it sets 1L << 3 = 0x8, which only the 0x1ff mask catches, and the listeners are left
            // alone.
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change during binding sets fresh bits
        // and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one view model, even if setViewModel runs
        // meanwhile.
        ListDealershipItemViewModel viewModel = mViewModel;
        ObservableString viewModelDataName = null;
        ObservableString viewModelDataApprovedState = null;
        ObservableString viewModelDataBusinessName = null;
        ObservableString viewModelDataPhoneNumber = null;
        ObservableString viewModelDataAddress = null;
        ObservableInt viewModelDataApprovedStateColor = null;
        ObservableInt viewModelDataIcon = null;
        BindingActionCommand viewModelClickItem = null;
        BindingActionCommand viewModelLongclickItem = null;
        BindingActionCommand viewModelClickUpdate = null;

        // 0x1ff covers all nine flags, so any dirty bit at all rewrites all five texts, the colour
        // and the icon.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // With a null view model every local stays null, so the registrations below drop the
            // old observers and the views get null text and 0 values.
            if (viewModel != null) {
                viewModelDataName = viewModel.getDataName();
                viewModelDataApprovedState = viewModel.getDataApprovedState();
                viewModelDataBusinessName = viewModel.getDataBusinessName();
                viewModelDataPhoneNumber = viewModel.getDataPhoneNumber();
                viewModelDataAddress = viewModel.getDataAddress();
                viewModelDataApprovedStateColor = viewModel.getDataApprovedStateColor();
                viewModelDataIcon = viewModel.getDataIcon();
                viewModelClickItem = viewModel.getClickItem();
                viewModelLongclickItem = viewModel.getLongclickItem();
                viewModelClickUpdate = viewModel.getClickUpdate();
            }
            // Each slot number must match the bit that onFieldChange shifts by. A null observable
            // removes that slot's observer.
            updateRegistration(0, viewModelDataName);
            updateRegistration(1, viewModelDataApprovedState);
            updateRegistration(2, viewModelDataBusinessName);
            updateRegistration(3, viewModelDataPhoneNumber);
            updateRegistration(4, viewModelDataAddress);
            updateRegistration(5, viewModelDataApprovedStateColor);
            updateRegistration(6, viewModelDataIcon);
            TextViewBindingAdapter.setText(this.textName, viewModelDataName != null ? viewModelDataName.get() : null);
            TextViewBindingAdapter.setText(this.textApprovedState, viewModelDataApprovedState != null ? viewModelDataApprovedState.get() : null);
            TextViewBindingAdapter.setText(this.textBusinessName, viewModelDataBusinessName != null ? viewModelDataBusinessName.get() : null);
            TextViewBindingAdapter.setText(this.textPhoneNumber, viewModelDataPhoneNumber != null ? viewModelDataPhoneNumber.get() : null);
            TextViewBindingAdapter.setText(this.textAddress, viewModelDataAddress != null ? viewModelDataAddress.get() : null);
            // A missing colour falls back to 0, which as an ARGB value is fully transparent.
            this.textApprovedState.setTextColor(viewModelDataApprovedStateColor != null ? viewModelDataApprovedStateColor.get() : 0);
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageIcon, viewModelDataIcon != null ? viewModelDataIcon.get() : 0);
        }
        // 0x180 is bits 7 and 8. The commands are not observed, so a field change alone never
        // rebinds the listeners.
        if ((dirtyFlags & 0x180L) != 0) {
            // The root row gets the click and long-click commands, and the icon gets its own
            // update command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelLongclickItem);
            ViewAdapter.onClickCommand(this.imageIcon, viewModelClickUpdate, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataName
        flag 1 (0x2L): viewModel.dataApprovedState
        flag 2 (0x4L): viewModel.dataBusinessName
        flag 3 (0x8L): viewModel.dataPhoneNumber
        flag 4 (0x10L): viewModel.dataAddress
        flag 5 (0x20L): viewModel.dataApprovedStateColor
        flag 6 (0x40L): viewModel.dataIcon
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
