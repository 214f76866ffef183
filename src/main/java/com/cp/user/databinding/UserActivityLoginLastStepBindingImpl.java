/*
 * Binds the views of the last-step registration screen to a RegisterLastStepViewModel. The
 * username EditText is two-way bound to the view model's nickname string, the picture ImageView
 * loads the view model's picture string, and five clickable views are wired to the view model's
 * click commands. Setting the view model, or a change in either observable string, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits and
 * updates only the views the set bits cover. Text typed into the EditText flows back through an
 * inverse listener, which is installed on the first full bind.
 */
package com.cp.user.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cp.user.BR;
import com.cp.user.R;
import com.cp.user.ui.registerLastStep.RegisterLastStepViewModel;

public class UserActivityLoginLastStepBindingImpl extends UserActivityLoginLastStepBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to their slots in the
     * bindings array, which are 7 to 15. Slots 0 to 6 hold the root and the views with
     * expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBackground, 7);
        sViewsWithIds.put(R.id.layoutUserName, 8);
        sViewsWithIds.put(R.id.imageIconUserName, 9);
        sViewsWithIds.put(R.id.viewLinesPhone, 10);
        sViewsWithIds.put(R.id.textSexTitle, 11);
        sViewsWithIds.put(R.id.textSexSelectMan, 12);
        sViewsWithIds.put(R.id.imageSexSelectMan, 13);
        sViewsWithIds.put(R.id.textSexSelectGirl, 14);
        sViewsWithIds.put(R.id.imageSexSelectGirl, 15);
    }
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editUserNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into ViewModel.userNikeName
            java.lang.String textString = android.databinding.adapters.TextViewBindingAdapter.getTextString(editUserName);
            RegisterLastStepViewModel viewModel = mViewModel;
            // If no view model is set yet, or its nickname observable is null, the typed text is
            // dropped rather than stored.
            if (viewModel != null) {
                com.base.binding.observable.ObservableString viewModelUserNikeName = viewModel.getUserNikeName();
                if (viewModelUserNikeName != null) {
                    viewModelUserNikeName.set(textString);
                }
            }
        }
    };

    public UserActivityLoginLastStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 16-slot array: the root, the six
        // bound views and the nine id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginLastStepBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for userPicture and slot 1 for
        // userNikeName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            );
        // Clears the tags mapBindings used to locate the bound views, leaving these views with no
        // tag.
        this.btnSuccess.setTag(null);
        this.editUserName.setTag(null);
        this.imageBack.setTag(null);
        this.imageUserPicture.setTag(null);
        this.layoutSelectSexGirl.setTag(null);
        this.layoutSelectSexMan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 3 so that the first executeBindings pass refreshes every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone is enough because each mask tested in
                // executeBindings (0xc, 0xd and 0xe) includes it, so every view is refreshed.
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
        if (BR.viewModel == variableId) {
            setViewModel((RegisterLastStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterLastStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is inside masks 0xc, 0xd and 0xe, so a new view model reloads the click
            // commands, re-registers both observables and rereads both strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. An unknown id
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserPicture((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelUserNikeName((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserPicture(com.base.binding.observable.ObservableString ViewModelUserPicture, int fieldId) {
        // Only a BR._all change marks the field dirty. Bit 0x1 falls only inside mask 0xd, so the
        // picture is reloaded without touching the click handlers or the text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNikeName(com.base.binding.observable.ObservableString ViewModelUserNikeName, int fieldId) {
        // Bit 0x2 falls only inside mask 0xe, so only the EditText text is refreshed.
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
        // Copying and clearing under the lock means changes that arrive during binding set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserPictureGet = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickBack = null;
        java.lang.String viewModelUserNikeNameGet = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSelectedGirl = null;
        com.base.binding.observable.ObservableString viewModelUserPicture = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSelectPicture = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSubmit = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSelectedMan = null;
        com.base.binding.observable.ObservableString viewModelUserNikeName = null;
        RegisterLastStepViewModel viewModel = mViewModel;

        // 0xf covers all four flags. When none is set, every read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // The click commands depend only on the view model reference, so only flag 2 or 3
            // reloads them. With no view model they stay null.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.onClickBack
                        viewModelOnClickBack = viewModel.getOnClickBack();
                        // read ViewModel.onClickSelectedGirl
                        viewModelOnClickSelectedGirl = viewModel.getOnClickSelectedGirl();
                        // read ViewModel.onClickSelectPicture
                        viewModelOnClickSelectPicture = viewModel.getOnClickSelectPicture();
                        // read ViewModel.onClickSubmit
                        viewModelOnClickSubmit = viewModel.getOnClickSubmit();
                        // read ViewModel.onClickSelectedMan
                        viewModelOnClickSelectedMan = viewModel.getOnClickSelectedMan();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.userPicture
                        viewModelUserPicture = viewModel.getUserPicture();
                    }
                    // Moves the slot-0 listener to the current picture observable, or unregisters
                    // it when that observable is null. Later changes then arrive through
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelUserPicture);


                    if (viewModelUserPicture != null) {
                        // read ViewModel.userPicture.get()
                        viewModelUserPictureGet = viewModelUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.userNikeName
                        viewModelUserNikeName = viewModel.getUserNikeName();
                    }
                    // The same for slot 1: the nickname observable is re-registered, so user or
                    // code changes to it reach onFieldChange with localFieldId 1.
                    updateRegistration(1, viewModelUserNikeName);


                    if (viewModelUserNikeName != null) {
                        // read ViewModel.userNikeName.get()
                        viewModelUserNikeNameGet = viewModelUserNikeName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.btnSuccess, viewModelOnClickSubmit, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageBack, viewModelOnClickBack, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageUserPicture, viewModelOnClickSelectPicture, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.layoutSelectSexGirl, viewModelOnClickSelectedGirl, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.layoutSelectSexMan, viewModelOnClickSelectedMan, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text already matches.
            // Text written back by the inverse listener is therefore not reapplied to the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editUserName, viewModelUserNikeNameGet);
        }
        // Flag 3 is set only by invalidateAll, so the watcher is attached on a full rebind, not
        // each time the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editUserName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editUserNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a picture, view model or full-rebind change. With no view model or picture
            // observable, the loader gets a null URL.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String)null, viewModelUserPictureGet, false, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userPicture
        flag 1 (0x2L): viewModel.userNikeName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
