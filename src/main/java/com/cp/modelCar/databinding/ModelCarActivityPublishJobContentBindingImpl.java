/*
 * Keeps the publish-job content screen in step with a PublishJobContentViewModel: editContent is
 * two-way bound to dataContent, textCurrentNumber shows dataCurrentNumber, and textTotalNumber
 * shows a string resource followed by dataMaxNumber. editContent also receives the view model's
 * textChangedContent command. setViewModel, invalidateAll and the observable callbacks record what
 * changed as bits in mDirtyFlags; executeBindings takes and clears those bits and touches only the
 * views whose bits are set. Text the user types flows back the other way through
 * editContentandroidTextAttrChanged into dataContent.
 */
package com.cp.modelCar.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingConsumerCommand;
import com.base.binding.observable.ObservableString;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.job.content.PublishJobContentViewModel;

public class ModelCarActivityPublishJobContentBindingImpl extends ModelCarActivityPublishJobContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout; it is used only in the constructor, to clear its tag.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when editContent reports a text change. The text is written into
        // viewModel.dataContent only when both the view model and dataContent are non-null;
        // otherwise the typed text stays in the view alone.
        @Override
        public void onChange() {
            // Inverse of viewModel.dataContent.get()
            //         is viewModel.dataContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PublishJobContentViewModel viewModel = mViewModel;
            // viewModel.dataContent != null
            boolean viewModelDataContentJavaLangObjectNull = false;
            // viewModel.dataContent
            ObservableString viewModelDataContent = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDataContent = viewModel.getDataContent();

                viewModelDataContentJavaLangObjectNull = (viewModelDataContent) != (null);
                if (viewModelDataContentJavaLangObjectNull) {




                    viewModelDataContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings finds 4 views (the root and three children) with no included layouts and no
     * extra id table, and passes them as an array to the private constructor.
     */
    public ModelCarActivityPublishJobContentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityPublishJobContentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array positions are 0 root, 1 editContent, 2 textTotalNumber, 3 textCurrentNumber. The 2
        // is the number of observable slots: slot 0 for dataContent and slot 1 for
        // dataCurrentNumber.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has found the views by their tags, the tags are cleared so each view's
        // tag is free again.
        this.editContent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCurrentNumber.setTag(null);
        this.textTotalNumber.setTag(null);
        setRootTag(root);
        // The first pass needs every value and the text watcher, so all work is forced here
        // instead of waiting for a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass rereads all values and reattaches the text watcher. Assigning
                // the field rather than OR-ing is fine, because 0x8 already covers every other
                // bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this binding does not hold
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.publish.job.content.PublishJobContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishJobContentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xd, 0xe and 0xc, so a new view model rereads the content,
            // counter, total and command. It is not part of 0x8, so the text watcher is left in
            // place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is dataContent and 1 is
        // dataCurrentNumber; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataContent((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataCurrentNumber((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataContent(ObservableString ViewModelDataContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which asks for a
        // rebind. A notification for a single property id returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCurrentNumber(ObservableInt ViewModelDataCurrentNumber, int fieldId) {
        // The counter follows the same rule as the content, using bit 0x2.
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
        // Flags are copied and cleared under the lock, so a bit set by a change that arrives
        // during this pass survives for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataMaxNumber = 0;
        java.lang.String viewModelDataContentGet = null;
        java.lang.String stringValueOfViewModelDataCurrentNumberGet = null;
        com.cp.modelCar.ui.publish.job.content.PublishJobContentViewModel viewModel = mViewModel;
        java.lang.String androidStringModelCarJobDividingLineViewModelDataMaxNumber = null;
        BindingConsumerCommand<java.lang.String> textChangedContent = null;
        android.databinding.ObservableInt viewModelDataCurrentNumber = null;
        com.base.binding.observable.ObservableString viewModelDataContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the content changed (0x1), the view model changed (0x4) or a full refresh
            // (0x8) is due.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataContent
                        viewModelDataContent = viewModel.getDataContent();
                    }
                    // Registers slot 0 again on each content pass, so the listener follows
                    // whichever dataContent the current view model returns; with no view model the
                    // value passed is null.
                    updateRegistration(0, viewModelDataContent);


                    if (viewModelDataContent != null) {
                        // read viewModel.dataContent.get()
                        viewModelDataContentGet = viewModelDataContent.get();
                    }
            }
            // Example: if dataCurrentNumber holds 12 the counter shows "12"; if the view model or
            // its observable is null it shows "0".
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataCurrentNumber
                        viewModelDataCurrentNumber = viewModel.getDataCurrentNumber();
                    }
                    updateRegistration(1, viewModelDataCurrentNumber);


                    // read String.valueOf(viewModel.dataCurrentNumber.get())
                    stringValueOfViewModelDataCurrentNumberGet = java.lang.String.valueOf(viewModelDataCurrentNumber != null ? viewModelDataCurrentNumber.get() : 0);
            }
            // 0xc fires only on a new view model or a full refresh. dataMaxNumber and
            // textChangedContent are read with plain getters and have no registered slot, so a
            // change to them inside the same view model appears only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {



                    // With a null view model the command stays null and the max stays 0, so the
                    // total shows the resource text followed by "0"; a max of 500 appends "500".
                    if (viewModel != null) {
                        // read viewModel.textChangedContent
                        textChangedContent = viewModel.getTextChangedContent();
                        // read viewModel.dataMaxNumber
                        viewModelDataMaxNumber = viewModel.getDataMaxNumber();
                    }


                    // read @string/model_car_job_dividing_line + viewModel.dataMaxNumber
                    androidStringModelCarJobDividingLineViewModelDataMaxNumber = textTotalNumber.getResources().getString(R.string.model_car_job_dividing_line) + viewModelDataMaxNumber;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editContent, viewModelDataContentGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under the same 0xc condition as the total text, so the command is replaced
            // exactly when the view model is.
            com.base.binding.viewAdapter.edittext.ViewAdapter.setLoaderImage(this.editContent, textChangedContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalNumber, androidStringModelCarJobDividingLineViewModelDataMaxNumber);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only under bit 0x8, that is at construction and after
            // invalidateAll. All three plain callbacks are null, so the inverse listener is the
            // only code it calls.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for bits 0x2, 0x4 or 0x8, after the counter string was built in the matching
            // 0xe block above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentNumber, stringValueOfViewModelDataCurrentNumberGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataContent
        flag 1 (0x2L): viewModel.dataCurrentNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
