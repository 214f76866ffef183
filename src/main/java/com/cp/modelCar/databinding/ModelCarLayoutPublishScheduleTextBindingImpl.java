/*
 * Binds four layout variables (content, contentIsHint, clickCommand, title) onto a
 * title-and-content row whose root is a ConstraintLayout. Each setter stores its value, sets one
 * bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, and pushes only the affected values to the views. Bit 0x10
 * means invalidate everything, and every mask tested in executeBindings includes it, so the first
 * pass after construction writes all views.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutPublishScheduleTextBindingImpl extends ModelCarLayoutPublishScheduleTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 4 of the bindings array is found by the view id of imageWorkplaceMore, and the
        // private constructor then casts it to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageWorkplaceMore, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModelCarLayoutPublishScheduleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects five views of the inflated layout into an array, with index 0 as
        // the root, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishScheduleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so changes only arrive
        // through the setters.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once its reference has been taken into a field.
        this.containerWorkplace.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textWorkplaceContent.setTag(null);
        this.textWorkplaceTitle.setTag(null);
        // setRootTag links this binding to root so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending single-variable bits are
                // replaced; 0x10 alone already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any setter call until the next executeBindings clears the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id fails with ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.content == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (BR.contentIsHint == variableId) {
            setContentIsHint((java.lang.Boolean) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((BindingActionCommand) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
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
            // Bit 0x1 marks content; it is set under the same lock that executeBindings uses to
            // read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // requestRebind schedules executeBindings instead of writing the view here, so several
        // setter calls in a row are applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setContentIsHint(@Nullable java.lang.Boolean ContentIsHint) {
        this.mContentIsHint = ContentIsHint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentIsHint);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable BindingActionCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickCommand);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This always returns false because no observable fields are registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under one lock, so a setter that runs during this pass
        // sets its bit on the freshly cleared field and is picked up by the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        java.lang.Boolean contentIsHint = mContentIsHint;
        BindingActionCommand clickCommand = mClickCommand;
        java.lang.String title = mTitle;
        boolean contentIsHintBoolean = false;
        int contentIsHintJavaLangObjectNullBaseBlackBaseColor999999 = 0;

        // Mask 0x12 matches a contentIsHint change or a full invalidation. For example, if only
        // setTitle was called, the flags are 0x8, so 0x12, 0x14 and 0x11 all miss and only the
        // title text is written.
        if ((dirtyFlags & 0x12L) != 0) {

                // unbox contentIsHint, null counts as false
                contentIsHintBoolean = ViewDataBinding.safeUnbox(contentIsHint);
            if((dirtyFlags & 0x12L) != 0) {
                if(contentIsHintBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // contentIsHint selects base_black, otherwise base_color_999999
                contentIsHintJavaLangObjectNullBaseBlackBaseColor999999 = contentIsHintBoolean ? getColorFromResource(textWorkplaceContent, R.color.base_black) : getColorFromResource(textWorkplaceContent, R.color.base_color_999999);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // The color is written only when contentIsHint changed or everything was invalidated,
            // so a content-only change keeps the previous color.
            this.textWorkplaceContent.setTextColor(contentIsHintJavaLangObjectNullBaseBlackBaseColor999999);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Rebinds the click command on the container view, passing a null command through
            // unchanged.
            ViewAdapter.onClickCommand(this.containerWorkplace, clickCommand, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.textWorkplaceContent, content);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 matches a title change or a full invalidation.
            TextViewBindingAdapter.setText(this.textWorkplaceTitle, title);
        }
    }
    /**
     * The field starts with every bit set; the constructor's invalidateAll call then narrows it to
     * 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): contentIsHint
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/
}
