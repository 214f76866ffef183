/*
 * Keeps the reward layout's views in step with a RewardDialogViewModel using a four-bit dirty
 * mask. A new model, a change in the dataMoney or dataState observable, or a full invalidation
 * each sets a bit and requests a rebind. executeBindings takes and clears the mask and then
 * refreshes just the views fed by those bits. dataState drives the state view and the visibility
 * of the currency text, pay text and pager, and dataMoney fills the currency text. The pay and
 * recharge commands are attached only when the model or everything is dirty.
 */
package com.cp.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.stateView.ViewAdapter;
import com.base.widgets.StateView;
import com.cp.common.BR;
import com.cp.common.ui.reward.RewardDialogViewModel;

public class CommonFragmentRewardBindingImpl extends CommonFragmentRewardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public CommonFragmentRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers six views, at indexes 0 to 5, from the layout's tags. No includes or
        // id-only views exist, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonFragmentRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, 0 for dataMoney and 1 for dataState. The indexes differ
        // from the field order: pager 1, recharge 2, currency 3, pay 4, state view 5.
        super(bindingComponent, root, 2
            , (StateView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stateView.setTag(null);
        this.textMyCurrency.setTag(null);
        this.textPay.setTag(null);
        this.textRecharge.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x8, so the first pass binds every view
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xd, 0xc and 0xe tests in executeBindings, so no other bit
                // is needed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((RewardDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RewardDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read all getters and move both observable slots to
            // the new model's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataMoney((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataMoney(ObservableString ViewModelDataMoney, int fieldId) {
        // Only a whole-value change, BR._all, marks dataMoney dirty. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(ObservableInt ViewModelDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelDataMoney holds the string, and viewModelDataMoney1 holds the observable it is
        // read from.
        String viewModelDataMoney = null;
        int viewModelDataStateGet = 0;
        BindingActionCommand viewModelClickPay = null;
        ObservableString viewModelDataMoney1 = null;
        ObservableInt viewModelDataState = null;
        BindingActionCommand viewModelClickRecharge = null;
        RewardDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a money change sets 0x1. Since 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1
            // & 0xe are zero, only the currency text is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDataMoney1 = viewModel.getDataMoney();
                }
                // This runs even for a null observable, so slot 0's earlier listener is released.
                updateRegistration(0, viewModelDataMoney1);

                if (viewModelDataMoney1 != null) {
                    viewModelDataMoney = viewModelDataMoney1.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickRecharge = viewModel.getClickRecharge();
                    viewModelClickPay = viewModel.getClickPay();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelDataState = viewModel.getDataState();
                }
                updateRegistration(1, viewModelDataState);

                if (viewModelDataState != null) {
                    viewModelDataStateGet = viewModelDataState.get();
                }
            }
        }
        // textRecharge is not in this set, so dataState does not drive its visibility.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewAdapter.showState(this.stateView, viewModelDataStateGet, (String) null);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textMyCurrency, viewModelDataStateGet);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textPay, viewModelDataStateGet);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.viewPager, viewModelDataStateGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If the model or its observable is null, the text is set from a null string.
            TextViewBindingAdapter.setText(this.textMyCurrency, viewModelDataMoney);
        }
        // Click wiring depends on no observable, so it reruns only on a new model or a full
        // invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textPay, viewModelClickPay, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textRecharge, viewModelClickRecharge, false);
        }
    }
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the mask with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataMoney
        flag 1 (0x2L): viewModel.dataState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
