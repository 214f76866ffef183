/*
 * Implements the title bar binding. Each of the four setters stores its value, sets its own bit in
 * mDirtyFlags, notifies property listeners and requests a rebind. executeBindings clears the bits
 * and updates only the views tied to the bits that were set. Bit 4 marks a full refresh and is
 * inside every mask. No observable fields are watched, so the views change only through the
 * setters or setVariable.
 */
package com.cp.user.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.cp.user.BR;

public class UserLayoutUserHomePageTitlebarBindingImpl extends UserLayoutUserHomePageTitlebarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: no included layouts and no id-only views, so every mapped view is one of
        // the bound ones.
        sViewsWithIds = null;
    }
    // views
    private final android.support.constraint.ConstraintLayout mboundView0;

    public UserLayoutUserHomePageTitlebarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, then the background view, back button and update-info button
        // at 1–3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserLayoutUserHomePageTitlebarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.imageBack.setTag(null);
        this.imageUpdateInfo.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewTitleBarBG.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, since every mask in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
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
        // Dispatches on the BR id; an id that matches none of the four variables returns false,
        // and a value of the wrong type fails its cast.
        if (BR.backgrounAlpha == variableId) {
            setBackgrounAlpha((Float) variable);
        }
        else if (BR.isMe == variableId) {
            setIsMe((Boolean) variable);
        }
        else if (BR.onClickUpdateInfo == variableId) {
            setOnClickUpdateInfo((BindingActionCommand) variable);
        }
        else if (BR.onClickBack == variableId) {
            setOnClickBack((BindingActionCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgrounAlpha(Float backgrounAlpha) {
        this.mBackgrounAlpha = backgrounAlpha;
        synchronized(this) {
            // Bit 0 feeds mask 0x11, which covers both the unboxing and the setAlpha call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.backgrounAlpha);
        super.requestRebind();
    }
    @Override
    public void setIsMe(Boolean isMe) {
        this.mIsMe = isMe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMe);
        super.requestRebind();
    }
    @Override
    public void setOnClickUpdateInfo(BindingActionCommand onClickUpdateInfo) {
        this.mOnClickUpdateInfo = onClickUpdateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickUpdateInfo);
        super.requestRebind();
    }
    @Override
    public void setOnClickBack(BindingActionCommand onClickBack) {
        this.mOnClickBack = onClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickBack);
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
        java.lang.Float backgrounAlpha = mBackgrounAlpha;
        com.base.binding.command.BindingActionCommand onClickBack = mOnClickBack;
        com.base.binding.command.BindingActionCommand onClickUpdateInfo = mOnClickUpdateInfo;
        boolean androidDatabindingViewDataBindingSafeUnboxIsMe = false;
        float androidDatabindingViewDataBindingSafeUnboxBackgrounAlpha = 0.0F;
        java.lang.Boolean isMe1 = mIsMe;

        // 0x11 means alpha changed or full refresh. safeUnbox turns a null Float into 0.0f, so a
        // null alpha makes the background fully transparent.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ViewDataBinding.safeUnbox(backgrounAlpha)
                androidDatabindingViewDataBindingSafeUnboxBackgrounAlpha = ViewDataBinding.safeUnbox(backgrounAlpha);
        }
        // A null isMe unboxes to false and is passed to the update-info button's visibility
        // adapter.
        if ((dirtyFlags & 0x12L) != 0) {

                // read ViewDataBinding.safeUnbox(isMe)
                androidDatabindingViewDataBindingSafeUnboxIsMe = ViewDataBinding.safeUnbox(isMe1);
        }
        // 0x18 is the back-command bit or full refresh; setting only the update command (0x4)
        // leaves the back listener untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageBack, onClickBack, false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.imageUpdateInfo, androidDatabindingViewDataBindingSafeUnboxIsMe);
        }
        // 0x14 is the update-command bit or full refresh, separate from the visibility update on
        // the same view.
        if ((dirtyFlags & 0x14L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageUpdateInfo, onClickUpdateInfo, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // View.setAlpha exists only from API 11, so on older builds the background alpha is
            // not applied.
            if (getBuildSdkInt() >= 11) {

                    this.viewTitleBarBG.setAlpha(androidDatabindingViewDataBindingSafeUnboxBackgrounAlpha);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgrounAlpha
        flag 1 (0x2L): isMe
        flag 2 (0x4L): onClickUpdateInfo
        flag 3 (0x8L): onClickBack
        flag 4 (0x10L): null
    flag mapping end*/
}
