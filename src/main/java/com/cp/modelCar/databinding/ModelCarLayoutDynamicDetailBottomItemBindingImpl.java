/*
 * Concrete binding for the bottom item layout. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers of that property and requests a rebind. executeBindings then
 * snapshots and clears the bits and updates only the views whose input changed: icon and selected
 * state go to imageView, the click command to the root layout, the title to textView, and the
 * last-lines flag to the visibility of the plain view at index 3. No observables are registered,
 * so updates come only from the setters and invalidateAll.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

/**
 * 底部栏目
 */
public class ModelCarLayoutDynamicDetailBottomItemBindingImpl extends ModelCarLayoutDynamicDetailBottomItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has no binding tag, so mapBindings finds it through its id and stores it
        // at index 4. This is also why the constructor never clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;
    @NonNull
    private final android.view.View boundView3;

    public ModelCarLayoutDynamicDetailBottomItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the image at 1, the text at 2, the plain view at 3 and the
        // guideline at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutDynamicDetailBottomItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Index 3 is a plain View with no public field, and only its visibility is bound, to
        // isShowLastLines.
        this.boundView3 = (android.view.View) bindings[3];
        this.boundView3.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate bit and appears in every mask in executeBindings, so a
                // full pass rewrites all five bindings.
                mDirtyFlags = 0x20L;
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
     * Matches the BR id to its setter. An unknown id returns false and leaves all state unchanged,
     * and a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.iconSrc == variableId) {
            setIconSrc((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.clickCommand == variableId) {
            setClickCommand((com.base.binding.command.BindingActionCommand) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isShowLastLines == variableId) {
            setIsShowLastLines((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify,
     * then request a rebind, so the pass that follows reads the new value.
     */
    @Override
    public void setIconSrc(@Nullable android.graphics.drawable.Drawable IconSrc) {
        this.mIconSrc = IconSrc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.iconSrc);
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
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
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
    public void setIsShowLastLines(@Nullable java.lang.Boolean IsShowLastLines) {
        this.mIsShowLastLines = IsShowLastLines;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isShowLastLines);
        super.requestRebind();
    }

    /**
     * Always returns false, because no observable is ever registered with updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The fields are read into locals after the flags are snapshotted, so a setter that runs
     * during the pass sets a new bit and causes another pass. Example: setTitle with any string
     * sets 0x8, so only the 0x28 test passes and only textView is rewritten. The icon, selection,
     * click and visibility calls are all skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        android.graphics.drawable.Drawable iconSrc = mIconSrc;
        com.base.binding.command.BindingActionCommand clickCommand = mClickCommand;
        java.lang.String title = mTitle;
        java.lang.Boolean isShowLastLines = mIsShowLastLines;
        boolean isSelectedJavaLangBooleanFalseBooleanTrueJavaLangBooleanFalseViewIsSelectedViewIsSelectedJavaLangBooleanTrue1 = false;
        boolean isShowLastLinesViewIsVisibleIsShowLastLines = false;

        // The value is unboxed only when isSelected or invalidate is dirty. Otherwise the local
        // stays false, but the 0x21 write below is skipped too, so that default never reaches the
        // view.
        if ((dirtyFlags & 0x21L) != 0) {

                    // unbox isSelected, null reads as false
                    isSelectedJavaLangBooleanFalseBooleanTrueJavaLangBooleanFalseViewIsSelectedViewIsSelectedJavaLangBooleanTrue1 = ViewDataBinding.safeUnbox(isSelected);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    // unbox isShowLastLines, null reads as false
                    isShowLastLinesViewIsVisibleIsShowLastLines = ViewDataBinding.safeUnbox(isShowLastLines);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconSrc);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setSelected(this.imageView, isSelectedJavaLangBooleanFalseBooleanTrueJavaLangBooleanFalseViewIsSelectedViewIsSelectedJavaLangBooleanTrue1);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The command is bound to the root layout, not to the image or the text, and a null
            // command is passed on unchanged.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.boundView0, clickCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null isShowLastLines has already become false here and reaches the adapter as
            // false.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.boundView3, isShowLastLinesViewIsVisibleIsShowLastLines);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll sets it to 0x20. Every read and
     * write is guarded by synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): iconSrc
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): title
        flag 4 (0x10L): isShowLastLines
        flag 5 (0x20L): null
    flag mapping end*/
}
