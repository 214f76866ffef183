/*
 * Binds four values onto an item row whose root is a ConstraintLayout: a title into
 * modelCarTextview2, a content string into a second TextView, and a click command onto the root.
 * Each setter stores its value, sets one bit in mDirtyFlags and calls requestRebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits were set. When content is null or empty by TextUtils.isEmpty, the content TextView
 * shows contentHint in base_color_999999; otherwise it shows content in base_black. Bit 0x10 marks
 * a full rebind and is contained in every mask that executeBindings tests.
 */
package com.cp.modelCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutPublishSaleCarItemsBindingImpl extends ModelCarLayoutPublishSaleCarItemsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds all three views by binding tag: slot 0 is the root, 1 the
     * title TextView and 2 the content TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ModelCarLayoutPublishSaleCarItemsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishSaleCarItemsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.modelCarTextview2.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones; this narrows it to the full-rebind bit 0x10 so the first
        // pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Unknown BR ids return false; a known id given a value of the wrong type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.contentHint == variableId) {
            setContentHint((String) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((com.base.binding.command.BindingActionCommand) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // A setter that runs after executeBindings has cleared the bits sets its bit again and
            // requests another pass, so the change is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setContentHint(@Nullable String ContentHint) {
        this.mContentHint = ContentHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentHint);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable com.base.binding.command.BindingActionCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickCommand);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes a local field count of 0, so no observable field is watched and
        // none can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        int contentViewAndroidColorBasecolor999999ModelCarTextview2AndroidColorBasecolorBlack = 0;
        boolean contentIsEmpty = false;
        String contentHint = mContentHint;
        com.base.binding.command.BindingActionCommand clickCommand = mClickCommand;
        String title = mTitle;

        // 0x13 covers content, contentHint and the full-rebind bit. Example: if only
        // setContentHint was called, dirtyFlags is 0x2, so the text is rewritten below. But 0x2 &
        // 0x11 is 0, so the color is left as it is, because color depends only on content.
        if ((dirtyFlags & 0x13L) != 0) {
                // read TextUtils.isEmpty(content)
                contentIsEmpty = TextUtils.isEmpty(content);
            if((dirtyFlags & 0x11L) != 0) {
                if(contentIsEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(contentIsEmpty) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }

            // Null or empty content gives base_color_999999 and anything else gives base_black,
            // both read through the content TextView's resources.
            if((dirtyFlags & 0x11L) != 0) {
                // read content.isEmpty() ? @color/base_color_999999 : @color/base_black
                contentViewAndroidColorBasecolor999999ModelCarTextview2AndroidColorBasecolorBlack = contentIsEmpty ? getColorFromResource(mboundView2, R.color.base_color_999999) : getColorFromResource(mboundView2, R.color.base_black);
            }
        }

        // The click command, null included, goes to ViewAdapter.onClickCommand for the root view
        // only when clickCommand or a full rebind is pending.
        if ((dirtyFlags & 0x14L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelCarTextview2, title);
        }

        // Example: with content null and contentHint set, the hint is shown; once content is
        // non-empty, the hint no longer appears.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentIsEmpty?contentHint:content);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView2.setTextColor(contentViewAndroidColorBasecolor999999ModelCarTextview2AndroidColorBasecolorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): contentHint
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): title
        flag 4 (0x10L): null
        flag 5 (0x20L): text color, content not empty
        flag 6 (0x40L): text color, content empty
        flag 7 (0x80L): text, content not empty
        flag 8 (0x100L): text, content empty
    flag mapping end*/
}
