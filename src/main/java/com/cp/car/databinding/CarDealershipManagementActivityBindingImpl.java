/*
 * Maps the root FrameLayout and otherwise does nothing on each pass. The dirty flags exist only
 * for the base class's pending-binding checks: the constructor and invalidateAll set 0x2 and
 * schedule a pass, and executeBindings only clears them.
 */
package com.cp.car.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.cp.car.BR;

/**
 * The layout reads nothing from the view model, so binding never changes the views.
 */
public class CarDealershipManagementActivityBindingImpl extends CarDealershipManagementActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found by plain id, so mapping uses only the root's
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CarDealershipManagementActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped, and slot 0 is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CarDealershipManagementActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is ever registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        // The mapping tag is cleared, then setRootTag stores this binding on the root so bind can
        // find it again.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass whose only effect is clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // The id matches, so this reports true even though storing the value changes no view.
        if (BR.viewModel == variableId) {
            setViewModel((com.base.ui.vm.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.base.ui.vm.BaseViewModel ViewModel) {
        // The view model is only stored. No expression reads it, so it sets no dirty bit, sends no
        // property notification and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags is all that makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
