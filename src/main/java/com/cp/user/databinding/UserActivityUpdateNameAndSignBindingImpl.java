/*
 * Keeps the name-and-sign EditText in two-way sync with the view model's value string. Changes are
 * tracked as bits in mDirtyFlags: 0x1 when the observed value reports a change, 0x2 when a new
 * view model is set, and 0x4 for a full invalidation. requestRebind later runs executeBindings,
 * which snapshots and clears the flags, re-reads viewModel.value, re-registers it as observable
 * slot 0 and pushes its text into the EditText. In the other direction, the text watcher's
 * listener writes each edit back into the value.
 */
package com.cp.user.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import com.base.binding.observable.ObservableString;
import com.cp.user.BR;
import com.cp.user.ui.updateUserInfo.updateNameAndSig.viewModel.UpdateNameAndSignViewModel;

public class UserActivityUpdateNameAndSignBindingImpl extends UserActivityUpdateNameAndSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so mapBindings finds the EditText
        // only through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Runs on each text change once executeBindings installs it as the watcher. If the view model
     * or its value is null, the typed text is dropped rather than stored.
     */
    private android.databinding.InverseBindingListener editTextTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.value.get().toString()
            //         is viewModel.value.set(field)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel
            UpdateNameAndSignViewModel viewModel = mViewModel;
            // viewModel.value
            ObservableString viewModelValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.value
                viewModelValue = viewModel.getValue();

                // viewModel.value != null
                boolean viewModelValueJavaLangObjectNull = false;

                viewModelValueJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelValueJavaLangObjectNull) {

                    // viewModel.value.set(field)
                    viewModelValue.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor then narrows it to 0x4 via invalidateAll, so the
     * first pass both sets the text and installs the watcher.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public UserActivityUpdateNameAndSignBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one view slot; bindings[0] is the EditText handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private UserActivityUpdateNameAndSignBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[0]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-invalidation bit, which every
                // branch of executeBindings tests.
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
        // Any other variable id leaves state untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((UpdateNameAndSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UpdateNameAndSignViewModel ViewModel) {
        // Stored before the bit is raised so that the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableString registered in executeBindings through
                // updateRegistration(0, ...).
                return onChangeViewModelValue((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelValue(ObservableString ViewModelValue, int fieldId) {
        // Only BR._all counts as a change; any other field id returns false and schedules nothing.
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
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives mid-pass raises
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValueGet = null;
        UpdateNameAndSignViewModel viewModel = mViewModel;
        ObservableString viewModelValue = null;

        // Worked example: setViewModel leaves 0x2, and 0x2 & 0x7 is nonzero, so the text is
        // refreshed. But 0x2 & 0x4 is zero, so the watcher is not reinstalled.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }
                // Re-points slot 0 at the current value object, so a new view model's value
                // replaces the old one; with a null value the slot observes nothing.
                updateRegistration(0, viewModelValue);


                if (viewModelValue != null) {
                    // read viewModel.value.get()
                    viewModelValueGet = viewModelValue.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or value leaves viewModelValueGet null, which the adapter applies
            // as empty text.
            TextViewBindingAdapter.setText(this.editText, viewModelValueGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the 0x4 bit reaches here, so the watcher is attached once per full invalidation
            // rather than on every value change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextTextAttrChanged);
        }
    }
}
