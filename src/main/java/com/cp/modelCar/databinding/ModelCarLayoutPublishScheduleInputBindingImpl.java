/*
 * Implements the input-row binding with three value bits in mDirtyFlags (content 0x1, inputType
 * 0x2, title 0x4) and a full-invalidation bit 0x8 that invalidateAll sets. executeBindings writes
 * the title, the content text and the input type, and on a full pass it installs an
 * InverseBindingListener on the EditText. That listener copies each edit back through setContent,
 * which marks bit 0x1 and schedules another pass, closing the two-way loop between mContent and
 * textWorkplaceContent.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutPublishScheduleInputBindingImpl extends ModelCarLayoutPublishScheduleInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only containerWorkplace is looked up by id, into slot 3; the root and the two bound
        // views take slots 0 to 2.
        sViewsWithIds.put(R.id.containerWorkplace, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarLayoutPublishScheduleInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the title, the content and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishScheduleInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the EditText and bindings[1] is the title TextView; the order must follow
        // the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textWorkplaceContent.setTag(null);
        this.textWorkplaceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, and it is the only bit in the mask
                // that installs the text watcher.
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
        // Unknown ids return false, and a value of the wrong type throws ClassCastException from
        // the cast.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.inputType == variableId) {
            setInputType((Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Called both by callers and by the inverse listener on each edit; either way bit 0x1 is set
     * and the content is written back to the EditText on the next pass.
     */
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    public void setInputType(@Nullable Integer InputType) {
        this.mInputType = InputType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inputType);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setContent calls made by the listener during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Integer inputType = mInputType;
        java.lang.String title = mTitle;
        int inputTypeValue = 0;

        // 0xa is inputType (0x2) or full invalidation; a null inputType unboxes to 0, the value of
        // InputType.TYPE_NULL.
        if ((dirtyFlags & 0xaL) != 0) {
            // read ViewDataBinding.safeUnbox(inputType)
            inputTypeValue = ViewDataBinding.safeUnbox(inputType);
        }

        // setInputType is only applied from API level 3 on
        if ((dirtyFlags & 0xaL) != 0 && getBuildSdkInt() >= 3) {
            this.textWorkplaceContent.setInputType(inputTypeValue);
        }
        // 0x9 is content or full invalidation. Example: setContent("abc") sets 0x1, so this pass
        // writes "abc" and leaves the title and input type alone.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkplaceContent, content);
        }
        // Only the full-invalidation bit installs the watcher, so it is attached once per
        // invalidateAll rather than on every content change, and it reports edits to
        // textWorkplaceContentandroidTextAttrChanged.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textWorkplaceContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textWorkplaceContentandroidTextAttrChanged);
        }
        // 0xc is title (0x4) or full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkplaceTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // this layout binds no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * invalidateAll requests the pass that registers it.
     */
    private android.databinding.InverseBindingListener textWorkplaceContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of content: copy the edited text back into the variable
            java.lang.String content = android.databinding.adapters.TextViewBindingAdapter.getTextString(textWorkplaceContent);
            // setContent marks bit 0x1 and requests a rebind, so the next pass writes this same
            // text back into the EditText.
            setContent(content);
        }
    };
}
