/*
 * Pushes a ShowCodeViewModel's values into the show-code screen's views, in one direction only.
 * Four observable fields (user name, code bitmap, user signature and picture) each own a dirty
 * bit, with two more bits for a new view model and a full invalidation. executeBindings reads only
 * the fields the set bits cover, moves its observers to the current observables, and updates the
 * two image views and two text views. No inverse listeners exist, so view edits never reach the
 * view model.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.user.BR;
import com.cp.user.R;
import com.cp.user.ui.showCode.ShowCodeViewModel;

public class UserActivityShowCodeBindingImpl extends UserActivityShowCodeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression take slots 5 to 7, after the five bound views in
     * slots 0 to 4, which gives the 8 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutUserInfo, 5);
        sViewsWithIds.put(R.id.imageUserSexIcon, 6);
        sViewsWithIds.put(R.id.textCodeInfo, 7);
    }
    // views
    private final RelativeLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public UserActivityShowCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange and the
     * updateRegistration calls in executeBindings.
     */
    private UserActivityShowCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageCode.setTag(null);
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSynopsis.setTag(null);
        this.textUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 sits in every mask in executeBindings, so a full invalidation sets all four bound
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ShowCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is also in every mask, so a new view model rereads all four fields and moves every
     * observer to the new model's observables.
     */
    @Override
    public void setViewModel(ShowCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The unchecked cast is needed because the generic type of ObservableField<Bitmap> cannot be
     * checked at runtime. Slot 1 is only ever registered with viewModel.codeBitMap.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelCodeBitMap((ObservableField<Bitmap>) object, fieldId);
            case 2 :
                return onChangeViewModelUserSig((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelUserPicture((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty and returns true. Slot n sets bit 1 << n,
     * so slot 0 sets 0x1, and so on up to slot 3, which sets 0x8.
     */
    private boolean onChangeViewModelUserName(ObservableString ViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeBitMap(ObservableField<Bitmap> ViewModelCodeBitMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserSig(ObservableString ViewModelUserSig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(ObservableString ViewModelUserPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under one lock, so a field change during the view updates
     * sets a bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserSigGet = null;
        ShowCodeViewModel viewModel = mViewModel;
        String viewModelUserPictureGet = null;
        ObservableField<Bitmap> viewModelCodeBitMap = null;
        ObservableString viewModelUserPicture = null;
        String viewModelUserNameGet = null;
        ObservableString viewModelUserSig = null;
        ObservableString viewModelUserName = null;
        Bitmap viewModelCodeBitMapGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is one field bit plus 0x10 and 0x20. For example, a userSig change alone
            // gives 0x04: only 0x34 & 0x04 is nonzero, so only the signature is reread and only
            // textSynopsis is updated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves slot 0's observer to the current userName object. A null unregisters
                    // the slot, so a replaced view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeBitMap
                        viewModelCodeBitMap = viewModel.getCodeBitMap();
                    }
                    updateRegistration(1, viewModelCodeBitMap);


                    if (viewModelCodeBitMap != null) {
                        // read viewModel.codeBitMap.get()
                        viewModelCodeBitMapGet = viewModelCodeBitMap.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSig
                        viewModelUserSig = viewModel.getUserSig();
                    }
                    updateRegistration(2, viewModelUserSig);


                    if (viewModelUserSig != null) {
                        // read viewModel.userSig.get()
                        viewModelUserSigGet = viewModelUserSig.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPicture
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    updateRegistration(3, viewModelUserPicture);


                    if (viewModelUserPicture != null) {
                        // read viewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
        }
        // The bitmap is handed to the image adapter as read, and is null when the field or the
        // view model is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            ViewAdapter.setLoaderBitMap(this.imageCode, viewModelCodeBitMapGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Only the picture string comes from the view model. The other arguments are fixed
            // constants.
            ViewAdapter.setLoaderImage(this.imageUserPicture, (String) null, viewModelUserPictureGet, false, 0, 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.textSynopsis, viewModelUserSigGet);
        }
        // The user name is shown as read, and is null when userName or the view model is missing.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.textUserName, viewModelUserNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.codeBitMap
        flag 2 (0x4L): viewModel.userSig
        flag 3 (0x8L): viewModel.userPicture
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
