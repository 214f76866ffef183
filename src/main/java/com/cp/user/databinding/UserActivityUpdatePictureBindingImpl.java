/*
 * Binds the update-picture layout to an UpdatePictureViewModel and loads the model's picture URL
 * into the photo view. The constructor maps the layout's two views and then marks everything
 * dirty. Three things set a bit in mDirtyFlags and ask for a rebind: setViewModel, a change to the
 * observed pictureUrl string, and invalidateAll. executeBindings later takes and clears those bits
 * under the object lock. It then re-reads viewModel.pictureUrl, re-registers the observer on it as
 * local field 0, and passes the current string to the image loader.
 */
package com.cp.user.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.user.BR;

public class UserActivityUpdatePictureBindingImpl extends UserActivityUpdatePictureBinding   {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-only views to look
     * up.
     */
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

    public UserActivityUpdatePictureBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root ConstraintLayout and slot 1 the
        // photo view, which are the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserActivityUpdatePictureBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single id 0 that
        // updateRegistration and onFieldChange use for pictureUrl.
        super(bindingComponent, root, 1
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial all-ones value with 0x4, which still passes the 0x7
        // mask, so the first binding pass runs in full.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so other pending bits are dropped; 0x4 alone
                // still passes the 0x7 mask, so the next pass refreshes everything anyway.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.user.ui.updateUserInfo.updatePicture.UpdatePictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.user.ui.updateUserInfo.updatePicture.UpdatePictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending pictureUrl bit that is already set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPictureUrl((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPictureUrl(com.base.binding.observable.ObservableString ViewModelPictureUrl, int fieldId) {
        // Only a change reported with BR._all marks pictureUrl dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed together under the lock, so a change that arrives during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.user.ui.updateUserInfo.updatePicture.UpdatePictureViewModel viewModel = mViewModel;
        java.lang.String viewModelPictureUrlGet = null;
        com.base.binding.observable.ObservableString viewModelPictureUrl = null;

        // 0x7 covers all three bits, so a URL change, a new view model or a full invalidation each
        // lead to the URL being re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pictureUrl
                    viewModelPictureUrl = viewModel.getPictureUrl();
                }
                // This runs even when the observable is null, which removes the listener from the
                // pictureUrl of a previous view model.
                updateRegistration(0, viewModelPictureUrl);


                if (viewModelPictureUrl != null) {
                    // read viewModel.pictureUrl.get()
                    viewModelPictureUrlGet = viewModelPictureUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model or a null pictureUrl, null is passed as the URL; the
            // remaining arguments are the same constants on every call.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.photoView, viewModelPictureUrlGet, (java.lang.String) null, true, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pictureUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
