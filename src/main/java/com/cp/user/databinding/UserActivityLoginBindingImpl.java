/*
 * Connects the login screen's views to a LoginViewModel in both directions through a long
 * dirty-bit mask. Setting the model, or a change in one of its four observables (phone,
 * dataIsCheck, dataButtonEnabled, password), sets a bit and requests a rebind. executeBindings
 * then copies and clears the mask under the object lock, re-reads only the values whose bits are
 * set, moves listener registrations onto the current observables, and pushes the values into the
 * views. In the other direction, three InverseBindingListeners copy checkbox and EditText edits
 * back into the model's observables; they are installed on the full pass that invalidateAll
 * triggers.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.user.BR;
import com.cp.user.R;
import com.cp.user.ui.login.LoginViewModel;
import com.noober.background.view.BLTextView;

public class UserActivityLoginBindingImpl extends UserActivityLoginBinding  {

    /**
     * sIncludes is null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding expression to slots 8–11 of the bindings
     * array; slot 0 is the root and slots 1–7 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageUserPicture, 8);
        sViewsWithIds.put(R.id.guideLeft, 9);
        sViewsWithIds.put(R.id.guideRight, 10);
        sViewsWithIds.put(R.id.textLaw, 11);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout layoutRoot;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getDataIsCheck().get()
            boolean callbackArg_0 = checkbox.isChecked();
            // viewModel.getDataIsCheck()
            ObservableBoolean viewModelDataIsCheck = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.getDataIsCheck() != null
            boolean viewModelDataIsCheckJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDataIsCheck = viewModel.getDataIsCheck();

                viewModelDataIsCheckJavaLangObjectNull = (viewModelDataIsCheck) != (null);
                if (viewModelDataIsCheckJavaLangObjectNull) {

                    viewModelDataIsCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each edit of editPassword and copies its current text into viewModel.password; it
     * skips the write when the model or the observable is null.
     */
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPassword().get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // viewModel.getPassword()
            ObservableString viewModelPassword = null;
            // viewModel.getPassword() != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the password listener, for editPhoneText and viewModel.phone.
     */
    private InverseBindingListener editPhoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone().get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhoneText);
            // viewModel.getPhone()
            ObservableString viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhone() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's hierarchy and fills a 12-slot array, from tagged bound views
     * and from the sViewsWithIds entries, before the private constructor runs.
     */
    public UserActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * 4 is the number of observable slots (0–3) used with updateRegistration. Each array index
     * must match the parameter order of the parent constructor; for example, slot 1 is
     * editPhoneText and slot 2 is editPassword.
     */
    private UserActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (BLTextView) bindings[6]
            , (CheckBox) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            );
        // Removes the binding tags the layout put on the bound views once they have been mapped,
        // so those tags do not stay on the views.
        this.btnLogin.setTag(null);
        this.checkbox.setTag(null);
        this.editPassword.setTag(null);
        this.editPhoneText.setTag(null);
        this.imageBack.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textForgetPassword.setTag(null);
        this.textRegister.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds it.
        setRootTag(root);
        // Schedules the first full pass; without it the inverse listeners in the 0x20 branch would
        // never be installed.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of ORing it in. Every group mask in executeBindings (0x30, 0x31, 0x32,
     * 0x34, 0x38) contains 0x20, so all values are recomputed anyway, and 0x20 is the only bit
     * that installs the inverse listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, meaning between a change and the next executeBindings.
     */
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
     * Returns false for any id other than BR.viewModel, so generic callers can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.user.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which lies in every group mask except the invalidateAll-only one. The next
     * pass therefore re-reads the commands and all four observables from the new model and moves
     * registrations off the old model's observables. With null, the texts become null, the
     * checkbox becomes unchecked and btnLogin is disabled.
     */
    public void setViewModel(@Nullable com.cp.user.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration. Returning true
     * makes the base class request a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataIsCheck((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDataButtonEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-value change, sets the bit; any other property id is ignored and
     * returns false. The other three handlers follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelPhone(ObservableString ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsCheck(ObservableBoolean ViewModelDataIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataButtonEnabled(ObservableBoolean ViewModelDataButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableString ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a change that arrives while the views
     * are updated sets a fresh bit for the next pass and is not lost. Each group test combines its
     * own bit with 0x10 and 0x20. For example, dirtyFlags 0x2 passes only the 0x32 tests, so only
     * the checkbox is reread and updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableString viewModelPhone = null;
        BindingActionCommand viewModelOnClickRegister = null;
        BindingActionCommand viewModelOnClickBack = null;
        java.lang.String viewModelPhoneGet = null;
        BindingActionCommand viewModelOnClickForgetPassword = null;
        BindingActionCommand viewModelOnClickLogin = null;
        ObservableBoolean viewModelDataButtonEnabled = null;
        ObservableBoolean viewModelDataIsCheck = null;
        java.lang.String viewModelPasswordGet = null;
        ObservableString viewModelPassword = null;
        boolean dataButtonEnabled = false;
        boolean dataIsCheck = false;
        boolean dataIsCheckAndroidWidgetCompoundButtonCheckedAttrChanged = false;
        com.cp.user.ui.login.LoginViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits, so no reads happen when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain getters with no observable to watch, so they are re-read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickLogin
                        viewModelOnClickLogin = viewModel.getOnClickLogin();
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.getOnClickBack();
                        // read viewModel.onClickRegister
                        viewModelOnClickRegister = viewModel.getOnClickRegister();
                        // read viewModel.onClickForgetPassword
                        viewModelOnClickForgetPassword = viewModel.getOnClickForgetPassword();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    // Moves listener slot 0 onto the current phone observable and detaches it when
                    // that observable is null, so later changes reach onChangeViewModelPhone.
                    updateRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataIsCheck
                        viewModelDataIsCheck = viewModel.getDataIsCheck();
                    }
                    updateRegistration(1, viewModelDataIsCheck);


                    if (viewModelDataIsCheck != null) {
                        // read viewModel.dataIsCheck.get()
                        dataIsCheck = viewModelDataIsCheck.get();
                    }
                // read ((viewModel.dataIsCheck.get())) ? (true) : (false)
                dataIsCheckAndroidWidgetCompoundButtonCheckedAttrChanged = (dataIsCheck) ? (true) : (false);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataButtonEnabled
                        viewModelDataButtonEnabled = viewModel.getDataButtonEnabled();
                    }
                    updateRegistration(2, viewModelDataButtonEnabled);


                    if (viewModelDataButtonEnabled != null) {
                        // read viewModel.dataButtonEnabled.get()
                        dataButtonEnabled = viewModelDataButtonEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // btnLogin is enabled only when dataButtonEnabled holds true; a null model or observable
        // leaves it disabled.
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnLogin.setEnabled(dataButtonEnabled);
        }
        // Rebinds the four clickable views to the current model's commands, which are null when
        // there is no model.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnLogin, viewModelOnClickLogin, false);
            ViewAdapter.onClickCommand(this.imageBack, viewModelOnClickBack, false);
            ViewAdapter.onClickCommand(this.textForgetPassword, viewModelOnClickForgetPassword, false);
            ViewAdapter.onClickCommand(this.textRegister, viewModelOnClickRegister, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataIsCheckAndroidWidgetCompoundButtonCheckedAttrChanged);
        }
        // Installed only on the 0x20 pass. The listeners read mViewModel at event time, so
        // replacing the model later needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkbox, (CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhoneText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneTextandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText skips text equal to what is shown, so a value that came
        // from the user's own typing does not reset the cursor.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.editPhoneText, viewModelPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.dataIsCheck
        flag 2 (0x4L): viewModel.dataButtonEnabled
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
