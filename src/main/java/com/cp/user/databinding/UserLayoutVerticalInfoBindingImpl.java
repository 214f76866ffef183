/*
 * Implements the vertical info row binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings clears the flags and updates only the views
 * whose bits were set: the click command on the root container, the content text and the title.
 * Bit 3 marks a full refresh and appears in every mask. No observable fields are watched.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.cp.user.BR;

public class UserLayoutVerticalInfoBindingImpl extends UserLayoutVerticalInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public UserLayoutVerticalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, title at 1, content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserLayoutVerticalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the content view and slot 1 the title, matching the parent constructor's
        // argument order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside 0xa, 0xc and 0x9, so a full refresh rewrites every view.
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
        // Dispatches on the BR id; any other id returns false and stores nothing.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((Integer) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((BindingActionCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(String content) {
        this.mContent = content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setTitle(Integer title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(BindingActionCommand clickCommand) {
        this.mClickCommand = clickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickCommand);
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
        java.lang.String content = mContent;
        java.lang.Integer title = mTitle;
        com.base.binding.command.BindingActionCommand clickCommand = mClickCommand;
        int androidDatabindingViewDataBindingSafeUnboxTitle = 0;

        // 0xa is the title bit or full refresh; a null title unboxes to 0 before it reaches the
        // text adapter.
        if ((dirtyFlags & 0xaL) != 0) {

                // read ViewDataBinding.safeUnbox(title)
                androidDatabindingViewDataBindingSafeUnboxTitle = ViewDataBinding.safeUnbox(title);
        }
        // 0xc is the command bit or full refresh; the command is attached to the root container,
        // so the whole row responds, not just a text view.
        if ((dirtyFlags & 0xcL) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
        // 0x9 is the content bit or full refresh; a null content string is passed on as null.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, content);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Same mask as the unboxing above, so the int passed here was computed in this pass.
            com.base.binding.viewAdapter.textView.ViewAdapter.setText(this.textTitle, androidDatabindingViewDataBindingSafeUnboxTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
