/*
 * Binds an ImageItemViewModel to the ImageView of a profile-edit list item. The view model's side
 * length becomes both the width and the height, and its click and long-click commands are attached
 * to the image. The layout has no observable fields, so only replacing the view model or
 * invalidating everything triggers a rebind. executeBindings reads and clears the dirty bits under
 * the lock, then applies all four bindings together.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.user.BR;
import com.cp.user.ui.updateUserInfo.items.ImageItemViewModel;

public class UserAdapterUpdateUserInfoItemBindingImpl extends UserAdapterUpdateUserInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs just two slots:
        // the root at 0 and the image at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;

    public UserAdapterUpdateUserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserAdapterUpdateUserInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing inside the view model is observed. Changes to its data
        // show up only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the 0x3 mask in executeBindings picks it up.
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
        // Any variable id other than viewModel is rejected with false and leaves the stored model
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records that the view model was replaced, so the next pass re-reads all its
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any change made during this pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItemViewModel viewModel = mViewModel;
        BindingActionCommand viewModelClickItem = null;
        int viewModelDataWidthAndHeight = 0;
        BindingActionCommand viewModelLongClickItem = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model the size stays 0 and both commands stay null, and these
                // defaults are still passed to the adapters below.
                if (viewModel != null) {
                    viewModelDataWidthAndHeight = viewModel.getDataWidthAndHeight();
                    viewModelClickItem = viewModel.getClickItem();
                    viewModelLongClickItem = viewModel.getLongClickItem();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onLongClickCommand(this.imageView, viewModelLongClickItem);
            // Passing one value for both width and height keeps the image square. For example, a
            // size of 200 gives a 200 by 200 view.
            ViewAdapter.setWidth(this.imageView, viewModelDataWidthAndHeight);
            ViewAdapter.setHeight(this.imageView, viewModelDataWidthAndHeight);
            ViewAdapter.onClickCommand(this.imageView, viewModelClickItem, false);
        }
    }
    /**
     * The initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
