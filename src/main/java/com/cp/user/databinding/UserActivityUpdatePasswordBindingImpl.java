/*
 * Drives the password-reset screen's bindings. The phone, code and password fields mirror
 * ObservableStrings two ways, the request-code text shows captchaBtnText and is enabled from
 * captchaBtnEnabled, and three views get click commands. mDirtyFlags holds one bit per source: 0x1
 * captchaBtnEnabled, 0x2 captcha, 0x4 captchaBtnText, 0x8 phone, 0x10 password, 0x20 new view
 * model, 0x40 full invalidation. Callbacks and setViewModel raise bits and request a rebind.
 * executeBindings then snapshots the flags and, mask by mask, re-reads only the affected values,
 * re-registers them in slots 0–4 and updates the matching views.
 */
package com.cp.user.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.base.binding.observable.ObservableString;
import com.cp.user.BR;
import com.cp.user.R;
import com.cp.user.ui.updatePassword.UpdatePasswordViewModel;

public class UserActivityUpdatePasswordBindingImpl extends UserActivityUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines are placed by id into bindings slots 7 and 8; the remaining slots are
        // filled from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLeft, 7);
        sViewsWithIds.put(R.id.guideRight, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private android.databinding.InverseBindingListener editCodeTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captcha.get().toString()
            //         is viewModel.captcha.set(field)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editCode);
            // localize variables for thread safety
            // viewModel.captcha
            com.base.binding.observable.ObservableString viewModelCaptcha = null;
            // viewModel
            UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.captcha != null
            boolean viewModelCaptchaJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.captcha
                viewModelCaptcha = viewModel.getCaptcha();

                // viewModel.captcha != null
                viewModelCaptchaJavaLangObjectNull = (viewModelCaptcha) != (null);
                if (viewModelCaptchaJavaLangObjectNull) {

                    // viewModel.captcha.set(field)
                    viewModelCaptcha.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password field, writing into viewModel.password with the same two null
     * guards.
     */
    private android.databinding.InverseBindingListener editPasswordTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get().toString()
            //         is viewModel.password.set(field)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // viewModel
            UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableString viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.password
                viewModelPassword = viewModel.getPassword();

                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // viewModel.password.set(field)
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the phone field, writing into viewModel.phone.
     */
    private android.databinding.InverseBindingListener editPhoneTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get().toString()
            //         is viewModel.phone.set(field)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            UpdatePasswordViewModel viewModel = mViewModel;
            // viewModel.phone
            ObservableString viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // read viewModel.phone
                viewModelPhone = viewModel.getPhone();

                // viewModel.phone != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // viewModel.phone.set(field)
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActivityUpdatePasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0–6 hold tagged views and 7–8 hold the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityUpdatePasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching cases 0–4 in onFieldChange. Slot 6 is
        // the send button, 3 the code field, 5 the password, 2 the phone, 1 the back image and 4
        // the request-code text.
        super(bindingComponent, root, 5
            , (com.noober.background.view.BLTextView) bindings[6]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used by mapBindings on each tagged view; the guidelines were found by id
        // and are left alone.
        this.btnSend.setTag(null);
        this.editCode.setTag(null);
        this.editPassword.setTag(null);
        this.editPhone.setTag(null);
        this.imageBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textRequestCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x40 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        // Unknown variable ids are ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdatePasswordViewModel ViewModel) {
        // Set before 0x20 is raised so the scheduled pass reads the new model. 0x20 is in every
        // mask except the bare 0x40, so all values and commands are re-read while the watchers are
        // kept.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0
        // captchaBtnEnabled, 1 captcha, 2 captchaBtnText, 3 phone, 4 password.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaBtnEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCaptcha((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelCaptchaBtnText((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaBtnEnabled(ObservableBoolean ViewModelCaptchaBtnEnabled, int fieldId) {
        // Each of these handlers reacts only to BR._all, raising its own bit. Any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptcha(com.base.binding.observable.ObservableString ViewModelCaptcha, int fieldId) {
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
    private boolean onChangeViewModelPassword(ObservableString ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits raised during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaptchaGet = null;
        UpdatePasswordViewModel viewModel = mViewModel;
        ObservableBoolean viewModelCaptchaBtnEnabled = null;
        java.lang.String viewModelCaptchaBtnTextGet = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickSubmit = null;
        boolean viewModelCaptchaBtnEnabledget = false;
        java.lang.String viewModelPasswordGet = null;
        java.lang.String viewModelPhoneGet = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickCaptcha = null;
        ObservableString viewModelPassword = null;
        com.base.binding.command.BindingActionCommand viewModelOnClickBack = null;
        ObservableString viewModelCaptcha = null;
        ObservableString viewModelCaptchaBtnText = null;
        ObservableString viewModelPhone = null;

        // 0x7f is the union of all seven bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines full invalidation, a new model and a captchaBtnEnabled change.
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.captchaBtnEnabled
                        viewModelCaptchaBtnEnabled = viewModel.getCaptchaBtnEnabled();
                    }
                    // Re-points slot 0 at the current ObservableBoolean. If it is null, nothing is
                    // observed and the enabled value stays false.
                    updateRegistration(0, viewModelCaptchaBtnEnabled);


                    if (viewModelCaptchaBtnEnabled != null) {
                        // read viewModel.captchaBtnEnabled.get()
                        viewModelCaptchaBtnEnabledget = viewModelCaptchaBtnEnabled.get();
                    }
            }
            // The commands are read as plain properties, not observables, so only a new model or a
            // full invalidation (0x60) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onClickBack
                        viewModelOnClickBack = viewModel.getOnClickBack();
                        // read viewModel.onClickCaptcha
                        viewModelOnClickCaptcha = viewModel.getOnClickCaptcha();
                        // read viewModel.onClickSubmit
                        viewModelOnClickSubmit = viewModel.getOnClickSubmit();
                    }
            }
            // 0x62 adds the captcha bit to the model and invalidation bits; the same shape repeats
            // below for 0x64, 0x68 and 0x70.
            if ((dirtyFlags & 0x62L) != 0) {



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
            if ((dirtyFlags & 0x64L) != 0) {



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
            // Worked example: a phone change raises only 0x8. 0x8 & 0x68 is nonzero, but 0x8 &
            // 0x61, 0x62, 0x64 and 0x70 are all zero, so only the phone is re-read and only
            // editPhone's text is reset.
            if ((dirtyFlags & 0x68L) != 0) {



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
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Click commands are rebound only under 0x20 or 0x40; a null view model passes null
        // commands.
        if ((dirtyFlags & 0x60L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.btnSend, viewModelOnClickSubmit, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageBack, viewModelOnClickBack, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textRequestCode, viewModelOnClickCaptcha, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null view model or null captcha leaves the code field empty.
            TextViewBindingAdapter.setText(this.editCode, viewModelCaptchaGet);
        }
        // Watchers are attached only on full invalidation, so value changes and model swaps keep
        // the same listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCodeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPasswordTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editPhoneTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.editPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Defaults to false, so the request-code text stays disabled while no
            // ObservableBoolean is bound.
            this.textRequestCode.setEnabled(viewModelCaptchaBtnEnabledget);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Follows captchaBtnText; a null source shows empty text.
            TextViewBindingAdapter.setText(this.textRequestCode, viewModelCaptchaBtnTextGet);
        }
    }
}
