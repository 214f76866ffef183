/*
 * Binds the "more" notice card, whose only dynamic part is a click command from the view model on
 * the root card. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under a lock and reattaches the click command whenever
 * either bit in 0x3 was set. The icon is held but never bound, and changes inside the view model
 * are not observed.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarAdapterMainHeaderNoticeMoreBindingImpl extends ModelCarAdapterMainHeaderNoticeMoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is found by id into slot 1; slot 0 is the tagged root card.
        sViewsWithIds.put(R.id.imageIcon, 1);
    }
    // views
    private final CardView mboundView0;

    public ModelCarAdapterMainHeaderNoticeMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the root once to fill a 2-slot array, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterMainHeaderNoticeMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Only the root card was tagged, so it is the only view whose tag is cleared; the icon was
        // found by id.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Links the root to this binding, then schedules the first bind that attaches the click
        // command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 requests a full rebind; executeBindings tests it together with bit 0 under
                // the 0x3 mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a wrong object type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically, so bits set during the pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.binding.command.BindingActionCommand viewModelClickMore = null;
        com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the click command null.
                if (viewModel != null) {
                    // read viewModel.clickMore
                    viewModelClickMore = viewModel.getClickMore();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Sets the card's click to the view model's more command, or null when there is no
            // view model.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickMore, false);
        }
    }
	// dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
