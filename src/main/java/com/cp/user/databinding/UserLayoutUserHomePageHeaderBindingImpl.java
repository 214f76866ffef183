/*
 * Binds a user home page header to a UserHomePageViewModel, filling the avatar, sex icon, user
 * name, user-type bitmap and location text. Setting the view model, or a change in one of its
 * three observable fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and reads only the sources whose bits are set. It re-registers
 * listeners on the observables it read and writes their values into the views. Bits 0–2 track the
 * three observables, bit 3 the view model and bit 4 a full invalidation, so bit 3 or 4 refreshes
 * every view.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.observable.ObservableString;
import com.base.entity.user.UserEntity;
import com.cp.user.BR;
import com.cp.user.R;
import com.cp.user.ui.userHomePage.UserHomePageViewModel;

public class UserLayoutUserHomePageHeaderBindingImpl extends UserLayoutUserHomePageHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that are located by id and placed in slots 6–9 of the bindings array; none
     * of them is written in executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBG, 6);
        sViewsWithIds.put(R.id.vpWallList, 7);
        sViewsWithIds.put(R.id.layoutPoint, 8);
        sViewsWithIds.put(R.id.cardInfoContainer, 9);
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public UserLayoutUserHomePageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 is the root, 1–5 are the bound views cast in the next constructor, and 6–9
        // are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserLayoutUserHomePageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can listen to, matching local field
        // ids 0–2 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        this.imageUserType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLocation.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 4, which lies inside every mask tested in executeBindings, so the
        // first pass fills all bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x10 alone already makes every branch
                // of executeBindings run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves the binding
        // unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UserHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UserHomePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is inside the masks 0x19, 0x1a and 0x1c, so a new view model makes all
            // three observables be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration: 0 for location, 1 for user
        // type, 2 for the user entity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataLocationInfo((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataUserType((ObservableField<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelDataUserEntity((ObservableField<UserEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataLocationInfo(ObservableString ViewModelDataLocationInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the location bit; a change reported with any
        // other property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserType(ObservableField<Bitmap> ViewModelDataUserType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserEntity(ObservableField<UserEntity> ViewModelDataUserEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataLocationInfoGet = null;
        com.base.binding.observable.ObservableString viewModelDataLocationInfo = null;
        java.lang.String viewModelDataUserEntitySex = null;
        java.lang.String viewModelDataUserEntityUserName = null;
        android.graphics.Bitmap viewModelDataUserTypeGet = null;
        com.cp.user.ui.userHomePage.UserHomePageViewModel viewModel = mViewModel;
        java.lang.String viewModelDataUserEntityAvatar = null;
        com.base.entity.user.UserEntity viewModelDataUserEntityGet = null;
        ObservableField<android.graphics.Bitmap> viewModelDataUserType1 = null;
        ObservableField<com.base.entity.user.UserEntity> viewModelDataUserEntity1 = null;

        // 0x1f covers all five bits; when none is set, no source is read and every view check
        // below also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4. After setViewModel alone dirtyFlags is 0x8, and 0x8 & 0x19
            // = 0x8, so the location is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataLocationInfo
                    viewModelDataLocationInfo = viewModel.getDataLocationInfo();
                }
                // Moves slot 0's listener to the current observable, or drops it when the view
                // model or its field is null, so a replaced view model's old field no longer marks
                // this binding dirty.
                updateRegistration(0, viewModelDataLocationInfo);

                if (viewModelDataLocationInfo != null) {
                    // read viewModel.dataLocationInfo.get()
                    viewModelDataLocationInfoGet = viewModelDataLocationInfo.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataUserType
                    viewModelDataUserType1 = viewModel.getDataUserType();
                }
                updateRegistration(1, viewModelDataUserType1);

                if (viewModelDataUserType1 != null) {
                    // read viewModel.dataUserType.get()
                    viewModelDataUserTypeGet = viewModelDataUserType1.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataUserEntity
                    viewModelDataUserEntity1 = viewModel.getDataUserEntity();
                }
                updateRegistration(2, viewModelDataUserEntity1);

                if (viewModelDataUserEntity1 != null) {
                    // read viewModel.dataUserEntity.get()
                    viewModelDataUserEntityGet = viewModelDataUserEntity1.get();
                }
                // A null entity leaves sex, name and avatar null, and those nulls are still passed
                // to the views below.
                if (viewModelDataUserEntityGet != null) {
                    // read viewModel.dataUserEntity.sex
                    viewModelDataUserEntitySex = viewModelDataUserEntityGet.getSex();
                    // read viewModel.dataUserEntity.userName
                    viewModelDataUserEntityUserName = viewModelDataUserEntityGet.getUserName();
                    // read viewModel.dataUserEntity.avatar
                    viewModelDataUserEntityAvatar = viewModelDataUserEntityGet.getAvatar();
                }
            }
        }
        // Each view write uses the same mask as its read above, so a view is only touched when its
        // source was read in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelDataUserEntityAvatar, false, 0, 0);
            com.base.binding.viewAdapter.image.ViewAdapter.setSex(this.imageUserSex, viewModelDataUserEntitySex);
            TextViewBindingAdapter.setText(this.textUserName, viewModelDataUserEntityUserName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The bitmap may be null when the view model or its user-type field is null.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderBitMap(this.imageUserType, viewModelDataUserTypeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 matches the location read, so a null location text is written as null.
            TextViewBindingAdapter.setText(this.textLocation, viewModelDataLocationInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataLocationInfo
        flag 1 (0x2L): viewModel.dataUserType
        flag 2 (0x4L): viewModel.dataUserEntity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
