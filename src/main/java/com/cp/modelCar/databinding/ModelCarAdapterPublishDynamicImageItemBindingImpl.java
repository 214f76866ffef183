/*
 * Binds an ImageItemViewModel to the image item layout. The ImageView is sized from
 * dataWidthAndHeight and loads the picture named by the observable dataImageUrl, while ibClose
 * gets the clickClose command. mDirtyFlags holds three bits: 0x1 when the watched dataImageUrl
 * changes, 0x2 when a view model is set, and 0x4 for full invalidation.
 * onChangeViewModelDataImageUrl, setViewModel and invalidateAll set them, and executeBindings
 * consumes them. executeBindings registers the current dataImageUrl as local field 0, so a later
 * change to it reloads only the image, while size and click handler change only on 0x2 or 0x4.
 */
package com.cp.modelCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.cp.modelCar.BR;

public class ModelCarAdapterPublishDynamicImageItemBindingImpl extends ModelCarAdapterPublishDynamicImageItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarAdapterPublishDynamicImageItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the ImageView and 2 ibClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterPublishDynamicImageItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the dataImageUrl observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (ImageView) bindings[1]
            );
        this.ibClose.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model, passing a null URL, a null command and a
        // size of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 and 0x6, so a full invalidation refreshes every
                // view.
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

    /**
     * Accepts only BR.viewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies in both masks, so size, click command and image are all refreshed. The image
     * registration also moves to the new view model's dataImageUrl.
     */
    public void setViewModel(@Nullable com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other ids fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataImageUrl((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change here; any other field id returns false and leaves the flags
     * as they were.
     */
    private boolean onChangeViewModelDataImageUrl(com.base.binding.observable.ObservableString ViewModelDataImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies only in mask 0x7, so the next pass reloads the image but leaves
                    // size and click handler alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after a URL change the bits are 0x1. 0x1 & 0x7 is non-zero, so the URL is re-read
     * and the image reloaded; 0x1 & 0x6 is zero, so width, height and ibClose are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading lets a change during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.cp.modelCar.ui.publish.dynamic.imagePublish.ImageItemViewModel viewModel = mViewModel;
        // viewModel.dataImageUrl.get()
        java.lang.String viewModelDataImageUrlGet = null;
        // viewModel.dataWidthAndHeight
        int viewModelDataWidthAndHeight = 0;
        // viewModel.dataImageUrl
        com.base.binding.observable.ObservableString viewModelDataImageUrl = null;
        // viewModel.clickClose
        com.base.binding.command.BindingActionCommand viewModelClickClose = null;

        // The observable is fetched under the wider mask so the registration below stays in step
        // with the current view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataImageUrl
                    viewModelDataImageUrl = viewModel.getDataImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataWidthAndHeight
                    viewModelDataWidthAndHeight = viewModel.getDataWidthAndHeight();
                    // read viewModel.clickClose
                    viewModelClickClose = viewModel.getClickClose();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Moves the listener in slot 0 to the current observable; passing null drops the
                // old one, so a replaced view model's URL no longer marks this binding dirty.
                updateRegistration(0, viewModelDataImageUrl);


                // With no observable the URL stays null and null is what setLoaderImage receives.
                if (viewModelDataImageUrl != null) {
                    // read viewModel.dataImageUrl.get()
                    viewModelDataImageUrlGet = viewModelDataImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model these calls receive a null command and a size of 0.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.ibClose, viewModelClickClose, false);
            com.base.binding.viewAdapter.view.ViewAdapter.setWidth(this.imageView, viewModelDataWidthAndHeight);
            com.base.binding.viewAdapter.view.ViewAdapter.setHeight(this.imageView, viewModelDataWidthAndHeight);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageView, viewModelDataImageUrlGet, null, false, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataImageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
