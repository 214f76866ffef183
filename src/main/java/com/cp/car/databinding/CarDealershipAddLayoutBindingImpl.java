/*
 * Implements the labelled input row. Each setter stores its string, sets a dirty bit and requests
 * a rebind, and executeBindings pushes title, hint and text into the TextView and EditText. A text
 * watcher installed on the first full pass sends each edit back through setContent, which notifies
 * BR.content, and the parent binding listens for that property to copy the text into its view
 * model. No observable objects are registered, so onFieldChange has nothing to handle.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.car.BR;

public class CarDealershipAddLayoutBindingImpl extends CarDealershipAddLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes and no views looked up by id alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener editInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher after the EditText changes. setContent then notifies
        // BR.content and schedules a pass that writes the same text back, which
        // TextViewBindingAdapter.setText skips when the text is unchanged, so typing does not
        // reset the cursor.
        @Override
        public void onChange() {
            // Inverse of content
            //         is setContent(callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editInput);

            setContent(((java.lang.String) (callbackArg_0)));
        }
    };

    public CarDealershipAddLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CarDealershipAddLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields; slot 1 is the title view and slot 2 is the input.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.editInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask in executeBindings (0xc, 0x9, 0x8, 0xa), so this single bit
                // reapplies all three strings and reinstalls the watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only content, title and contentHint are accepted. Any other id returns false, and a
        // value that isn't a String makes the cast throw ClassCastException.
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.contentHint == variableId) {
            setContentHint((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable java.lang.String Content) {
        this.mContent = Content;
        synchronized(this) {
            // Flag 0x1 is in mask 0x9, so the next pass writes this text into the EditText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setContentHint(@Nullable java.lang.String ContentHint) {
        this.mContentHint = ContentHint;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentHint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // content
        java.lang.String content = mContent;
        // title
        java.lang.String title = mTitle;
        // contentHint
        java.lang.String contentHint = mContentHint;

        // Example: after setContentHint alone the flags are 0x4, so only this block runs, because
        // 0x4 & 0x9 and 0x4 & 0xa are both zero.
        if ((dirtyFlags & 0xcL) != 0) {

            this.editInput.setHint(contentHint);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.editInput, content);
        }
        // The watcher is installed only on full passes, so it is not replaced on every edit. The
        // three null callbacks leave the inverse listener as the only thing notified.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editInputandroidTextAttrChanged);
        }
        // Flag 0x2 from setTitle or a full pass updates the title view.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): contentHint
        flag 3 (0x8L): null
    flag mapping end*/
}
