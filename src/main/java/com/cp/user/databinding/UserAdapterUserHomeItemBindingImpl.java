/*
 * Binds a WallItemViewModel to a home-page item whose root view is itself the ImageView. It sets
 * the image width, loads the image from the model's URL and attaches the click command. There are
 * no observable fields, so rebinding happens only through setViewModel or invalidateAll.
 * executeBindings reads and clears the dirty bits under the lock and then applies all three
 * bindings together.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.user.BR;
import com.cp.user.ui.userHomePage.items.WallItemViewModel;

public class UserAdapterUserHomeItemBindingImpl extends UserAdapterUserHomeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: the single binding slot holds the root, which is the
        // ImageView.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserAdapterUserHomeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UserAdapterUserHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so imageView and the root view are the same view. The local field
        // count is zero because nothing is observed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the full-invalidate bit 0x2 makes the next pass apply everything.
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((WallItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(WallItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a replaced view model for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so changes made during binding wait for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WallItemViewModel viewModel = mViewModel;
        String viewModelDataImageUrl = null;
        BindingActionCommand viewModelClickItem = null;
        int viewModelDataWidth = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, the URL and command stay null and the width stays 0.
                // These defaults are still applied below.
                if (viewModel != null) {
                    viewModelDataImageUrl = viewModel.getDataImageUrl();
                    viewModelClickItem = viewModel.getClickItem();
                    viewModelDataWidth = viewModel.getDataWidth();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the width is bound here; the height comes from the layout itself.
            ViewAdapter.setWidth(this.imageView, viewModelDataWidth);
            // Loads the image from the model's URL, with the remaining loader arguments fixed for
            // every item.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageView, viewModelDataImageUrl, (String) null, false, 0, 0);
            ViewAdapter.onClickCommand(this.imageView, viewModelClickItem, false);
        }
    }
    /**
     * The initial all-ones value is overwritten by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
