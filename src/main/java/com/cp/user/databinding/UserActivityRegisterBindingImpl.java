/*
 * Keeps the registration form's views and a RegisterViewModel in step in both directions. Changes
 * to six observable fields, a new view model, or a full invalidation each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then reads only the fields the set bits cover, moves its
 * observers to the current observables, and pushes the values into the views. Text and checkbox
 * edits flow the other way through four inverse listeners, which are attached only on a full
 * invalidation and write straight into the current view model's observables.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.cp.user.ui.register.RegisterViewModel;
import com.noober.background.view.BLTextView;

public class UserActivityRegisterBindingImpl extends UserActivityRegisterBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get slots after the bound views: the bound
     * views fill slots 0 to 7 and the id-only views fill 8 to 10, which gives the 11 slots passed
     * to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textLaw, 8);
        sViewsWithIds.put(R.id.guideLeft, 9);
        sViewsWithIds.put(R.id.guideRight, 10);
    }
    // views
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked() into viewModel.dataIsCheck.
        // mViewModel is read at call time, so the listener follows whichever view model is
        // current. If the view model or its field is null, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataIsCheck.get()
            //         is viewModel.dataIsCheck.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkbox.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dataIsCheck
            ObservableBoolean viewModelDataIsCheck = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.dataIsCheck != null
            boolean viewModelDataIsCheckJavaLangObjectNull = false;



            // Each level of the viewModel.dataIsCheck path is null-checked before the next is
            // read, so a partly built view model cannot throw here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDataIsCheck = viewModel.getDataIsCheck();

                viewModelDataIsCheckJavaLangObjectNull = (viewModelDataIsCheck) != (null);
                if (viewModelDataIsCheckJavaLangObjectNull) {




                    viewModelDataIsCheck.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the code field's current text into viewModel.captcha each time the user edits it,
     * with the same null guards as the checkbox listener.
     */
    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get()
            //         is viewModel.captcha.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editCode);
            // localize variables for thread safety
            // viewModel.captcha
            ObservableString viewModelCaptcha = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCaptcha = viewModel.getCaptcha();

                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {




                    viewModelCaptcha.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field's text into viewModel.password. It works like the code-field
     * listener, only on a different view and field.
     */
    private InverseBindingListener editPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel.password
            ObservableString viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone field's text into viewModel.phone. If no view model is set yet, the typed
     * text stays only in the view.
     */
    private InverseBindingListener editPhoneTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhoneText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableString viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into 11 slots and hands them to the private
     * constructor.
     */
    public UserActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange and the
     * updateRegistration calls in executeBindings. Each cast must match the slot that view fills
     * in the layout.
     */
    private UserActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (BLTextView) bindings[7]
            , (CheckBox) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (Guideline) bindings[9]
            , (Guideline) bindings[10]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        // The tags that mapBindings used to find the bound views are cleared once the views are
        // captured.
        this.btnLogin.setTag(null);
        this.checkbox.setTag(null);
        this.editCode.setTag(null);
        this.editPassword.setTag(null);
        this.editPhoneText.setTag(null);
        this.imageBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSendCode.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which sets every view and attaches the inverse listeners.
        invalidateAll();
    }

    /**
     * Assigns bit 0x80 rather than ORing it, because 0x80 falls inside every mask in
     * executeBindings and so already covers any bits it replaces. For example, 0x80 & 0xc2 is
     * nonzero, so the code text is set, and the 0x80-only block attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set. executeBindings resets the flags to 0 as its first step,
     * which makes this false again.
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
     * Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns false,
     * so the caller can tell the variable was not used here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 appears in every value mask, so a new view model rereads all six fields and all
     * three commands. It is not in the 0x80-only listener block, so the listeners are not attached
     * again; they read mViewModel when they fire.
     */
    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. Slot n maps
     * to dirty bit 1 << n: slot 3 (phone) sets 0x8, for example. An unknown slot returns false and
     * marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaBtnEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCaptcha((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelCaptchaBtnText((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataIsCheck((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the field dirty and returns true. A change reported under
     * any other field id is ignored.
     */
    private boolean onChangeViewModelCaptchaBtnEnabled(ObservableBoolean ViewModelCaptchaBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(ObservableString ViewModelCaptcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaBtnText(ObservableString ViewModelCaptchaBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableString ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsCheck(ObservableBoolean ViewModelDataIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableString ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared inside one lock. A change that arrives while views are
     * being updated then sets a fresh bit for the next pass instead of being wiped out.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        // viewModel.captchaBtnEnabled.get()
        boolean viewModelCaptchaBtnEnabledGet = false;
        // viewModel.captcha.get()
        String viewModelCaptchaGet = null;
        // viewModel.captchaBtnEnabled
        ObservableBoolean viewModelCaptchaBtnEnabled = null;
        // viewModel.onClickSubmit
        BindingActionCommand viewModelOnClickSubmit = null;
        // viewModel.onClickBack
        BindingActionCommand viewModelOnClickBack = null;
        // viewModel.onClickCaptcha
        BindingActionCommand viewModelOnClickCaptcha = null;
        // viewModel.captchaBtnText
        ObservableString viewModelCaptchaBtnText = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // viewModel.captcha
        ObservableString viewModelCaptcha = null;
        // viewModel.captchaBtnText.get()
        String viewModelCaptchaBtnTextGet = null;
        // viewModel.phone
        ObservableString viewModelPhone = null;
        // viewModel.dataIsCheck
        ObservableBoolean viewModelDataIsCheck = null;
        // viewModel.phone.get()
        String viewModelPhoneGet = null;
        // viewModel.password
        ObservableString viewModelPassword = null;
        // viewModel.dataIsCheck.get()
        boolean viewModelDataIsCheckGet = false;

        // 0xff covers all eight flag bits, so this block reads the view model whenever anything at
        // all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0x40 (new view model) and 0x80 (full invalidation).
            // For example, a phone change alone gives 0x08: 0x08 & 0xc1 is 0, so this block is
            // skipped, while 0x08 & 0xc8 is 0x08, so only the phone block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaBtnEnabled
                        viewModelCaptchaBtnEnabled = viewModel.getCaptchaBtnEnabled();
                    }
                    // Moves slot 0's observer to the current captchaBtnEnabled object. A null
                    // here, from a missing view model or field, unregisters the slot, so a
                    // replaced view model's fields stop triggering rebinds.
                    updateRegistration(0, viewModelCaptchaBtnEnabled);


                    if (viewModelCaptchaBtnEnabled != null) {
                        // read viewModel.captchaBtnEnabled.get()
                        viewModelCaptchaBtnEnabledGet = viewModelCaptchaBtnEnabled.get();
                    }
            }
            // The three click commands are read as plain properties and are not observed, so only
            // a new view model or a full invalidation refreshes them.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickSubmit
                        viewModelOnClickSubmit = viewModel.getOnClickSubmit();
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.getOnClickBack();
                        // read viewModel.onClickCaptcha
                        viewModelOnClickCaptcha = viewModel.getOnClickCaptcha();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelCaptcha = viewModel.getCaptcha();
                    }
                    updateRegistration(1, viewModelCaptcha);


                    if (viewModelCaptcha != null) {
                        // read viewModel.captcha.get()
                        viewModelCaptchaGet = viewModelCaptcha.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captchaBtnText
                        viewModelCaptchaBtnText = viewModel.getCaptchaBtnText();
                    }
                    updateRegistration(2, viewModelCaptchaBtnText);


                    if (viewModelCaptchaBtnText != null) {
                        // read viewModel.captchaBtnText.get()
                        viewModelCaptchaBtnTextGet = viewModelCaptchaBtnText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(3, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataIsCheck
                        viewModelDataIsCheck = viewModel.getDataIsCheck();
                    }
                    updateRegistration(4, viewModelDataIsCheck);


                    if (viewModelDataIsCheck != null) {
                        // read viewModel.dataIsCheck.get()
                        viewModelDataIsCheckGet = viewModelDataIsCheck.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // The click commands are attached under the same 0xc0 condition they were read under, so
        // null commands are passed only when no view model is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.btnLogin, viewModelOnClickSubmit, false);
            ViewAdapter.onClickCommand(this.imageBack, viewModelOnClickBack, false);
            ViewAdapter.onClickCommand(this.textSendCode, viewModelOnClickCaptcha, false);
        }
        // If dataIsCheck or the view model is missing, viewModelDataIsCheckGet stays false and the
        // checkbox is unchecked.
        if ((dirtyFlags & 0xd0L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelDataIsCheckGet);
        }
        // The listeners are attached only on a full invalidation, which normally means once, just
        // after construction. Attaching them on every pass is not needed, because each listener
        // looks up mViewModel when it fires.
        if ((dirtyFlags & 0x80L) != 0) {

            CompoundButtonBindingAdapter.setListeners(this.checkbox, (CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhoneText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneTextandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text matches what it
        // already shows. A user edit that travels through the inverse listener into
        // viewModel.captcha and back therefore does not overwrite the field again.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.editCode, viewModelCaptchaGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.editPhoneText, viewModelPhoneGet);
        }
        // The send-code control is enabled or disabled from captchaBtnEnabled. It is disabled when
        // that field or the view model is null, because the local value defaults to false.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.textSendCode.setEnabled(viewModelCaptchaBtnEnabledGet);
        }
        // The send-code label follows captchaBtnText. A null text is passed on when the field or
        // the view model is missing.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.textSendCode, viewModelCaptchaBtnTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.captchaBtnEnabled
        flag 1 (0x2L): viewModel.captcha
        flag 2 (0x4L): viewModel.captchaBtnText
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.dataIsCheck
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
