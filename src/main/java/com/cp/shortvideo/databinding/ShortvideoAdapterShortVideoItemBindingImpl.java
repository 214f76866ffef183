/*
 * Pushes one MainItemViewModel into a list-item layout: a cover image with its height, a picture
 * marker, an avatar, a read count, a location text, and a click command on the root
 * ConstraintLayout. mDirtyFlags keeps one bit per source: 0x1 dataImage, 0x2 dataImageHeight, 0x4
 * dataIsPicture, 0x8 dataLocationNotNull, 0x10 the view-model reference and 0x20 full
 * invalidation. setViewModel and the onChange handlers set bits; a true return from onFieldChange
 * lets the base class schedule the rebind. executeBindings snapshots the bits, then re-reads and
 * re-registers only the sources whose masks match and runs only the affected view setters.
 */
package com.cp.shortvideo.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.shortvideo.BR;

public class ShortvideoAdapterShortVideoItemBindingImpl extends ShortvideoAdapterShortVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ShortvideoAdapterShortVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views: index 0 is the root ConstraintLayout, 1 imagePicture, 2
        // imageIsPicture, 3 imageUserPicture, 4 textLocation and 5 textForwardCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShortvideoAdapterShortVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, matching the four observables registered with updateRegistration
        // in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imageIsPicture.setTag(null);
        this.imagePicture.setTag(null);
        this.imageUserPicture.setTag(null);
        // The root is kept in a private field because the click command is the only thing bound to
        // it.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textForwardCount.setTag(null);
        this.textLocation.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; invalidateAll narrows it to 0x20, and the first pass
        // then fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own satisfies every mask in executeBindings, because each mask
                // includes it.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.shortvideo.ui.mainList.itemVM.MainItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.shortvideo.ui.mainList.itemVM.MainItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Masks 0x30, 0x31, 0x32, 0x34 and 0x38 all contain 0x10. A new view model therefore
            // refreshes every view and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that the bindable viewModel property changed, then
        // schedules a pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 dataImage, 1 dataImageHeight, 2
        // dataIsPicture and 3 dataLocationNotNull. Each handler sets the matching bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataImage((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataImageHeight((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataIsPicture((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDataLocationNotNull((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataImage(com.base.binding.observable.ObservableString ViewModelDataImage, int fieldId) {
        // Only a whole-value notification (BR._all) marks the bit. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a new dataImage value sets 0x1. In the next pass 0x3f and 0x31
                    // match, but 0x30, 0x32, 0x34 and 0x38 do not, so only the cover image is
                    // reloaded.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataImageHeight(android.databinding.ObservableInt ViewModelDataImageHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only masks 0x3f and 0x32, so just the height setter runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsPicture(android.databinding.ObservableBoolean ViewModelDataIsPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the 0x34 blocks, which refresh imageIsPicture's
                    // visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLocationNotNull(android.databinding.ObservableBoolean ViewModelDataLocationNotNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only the 0x38 blocks, which refresh textLocation's
                    // visibility.
                    mDirtyFlags |= 0x8L;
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
            // Taking and clearing the bits under the lock means bits set while views are being
            // updated land in the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        // When the view model or a source is null, these defaults stand and the matching setters
        // still run with 0, null or false.
        int viewModelDataImageHeightGet = 0;
        java.lang.String viewModelDataImageGet = null;
        java.lang.String viewModelEntityAvatar = null;
        boolean viewModelDataLocationNotNullGet = false;
        java.lang.String viewModelEntityCreateCity = null;
        boolean viewModelDataIsPictureGet = false;
        com.base.binding.command.BindingActionCommand viewModelClickItem = null;
        com.cp.shortvideo.ui.mainList.itemVM.MainItemViewModel viewModel = mViewModel;
        com.base.binding.observable.ObservableString viewModelDataImage = null;
        android.databinding.ObservableInt viewModelDataImageHeight = null;
        android.databinding.ObservableBoolean viewModelDataLocationNotNull = null;
        int viewModelEntityReadCount = 0;
        com.cp.provider.entity.modelCar.DynamicItemEntity viewModelEntity = null;
        android.databinding.ObservableBoolean viewModelDataIsPicture = null;

        // 0x3f is the union of all six bits; with no bit set, the reads are skipped and every
        // later mask test fails as well.
        if ((dirtyFlags & 0x3fL) != 0) {



                // The entity and the click command depend only on the view-model reference (0x10)
                // or on full invalidation (0x20), not on any observable.
                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.getEntity();
                            // read viewModel.clickItem
                            viewModelClickItem = viewModel.getClickItem();
                        }


                        // Avatar, city and read count are read only when the entity exists;
                        // otherwise they keep their null or 0 defaults.
                        if (viewModelEntity != null) {
                            // read viewModel.entity.avatar
                            viewModelEntityAvatar = viewModelEntity.getAvatar();
                            // read viewModel.entity.createCity
                            viewModelEntityCreateCity = viewModelEntity.getCreateCity();
                            // read viewModel.entity.readCount
                            viewModelEntityReadCount = viewModelEntity.getReadCount();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataImage
                            viewModelDataImage = viewModel.getDataImage();
                        }
                        // Points slot 0 at the current dataImage so its changes reach
                        // onFieldChange with id 0. Passing null detaches the previous observable.
                        updateRegistration(0, viewModelDataImage);


                        if (viewModelDataImage != null) {
                            // read viewModel.dataImage.get()
                            viewModelDataImageGet = viewModelDataImage.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataImageHeight
                            viewModelDataImageHeight = viewModel.getDataImageHeight();
                        }
                        updateRegistration(1, viewModelDataImageHeight);


                        if (viewModelDataImageHeight != null) {
                            // read viewModel.dataImageHeight.get()
                            viewModelDataImageHeightGet = viewModelDataImageHeight.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataIsPicture
                            viewModelDataIsPicture = viewModel.getDataIsPicture();
                        }
                        updateRegistration(2, viewModelDataIsPicture);


                        if (viewModelDataIsPicture != null) {
                            // read viewModel.dataIsPicture.get()
                            viewModelDataIsPictureGet = viewModelDataIsPicture.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.dataLocationNotNull
                            viewModelDataLocationNotNull = viewModel.getDataLocationNotNull();
                        }
                        updateRegistration(3, viewModelDataLocationNotNull);


                        if (viewModelDataLocationNotNull != null) {
                            // read viewModel.dataLocationNotNull.get()
                            viewModelDataLocationNotNullGet = viewModelDataLocationNotNull.get();
                        }
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The setters run after all reads, each behind the same mask as its read, so a view is
            // touched only when one of its sources changed.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.imageIsPicture, viewModelDataIsPictureGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When both height and image are dirty, the height is applied before the image load
            // below.
            com.base.binding.viewAdapter.view.ViewAdapter.setHeight(this.imagePicture, viewModelDataImageHeightGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The data image goes in the second argument slot with null in the third; the avatar
            // call below uses the opposite slots.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imagePicture, viewModelDataImageGet, (java.lang.String) null, false, 0, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelEntityAvatar, false, 0, 0);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
            // The read count goes through the library setText that takes an int. The city goes
            // through the standard TextViewBindingAdapter.
            com.base.binding.viewAdapter.textView.ViewAdapter.setText(this.textForwardCount, viewModelEntityReadCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, viewModelEntityCreateCity);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // textLocation takes its text under 0x30 and its visibility under 0x38, each
            // independently of the other.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textLocation, viewModelDataLocationNotNullGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
