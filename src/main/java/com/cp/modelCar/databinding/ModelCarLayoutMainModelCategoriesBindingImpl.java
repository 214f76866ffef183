/*
 * Implements the category item binding with a four-bit dirty mask: bits 0 to 2 track title, icon
 * and clickCommand, and bit 3 marks a full refresh. Each setter stores its value, sets its bit,
 * notifies the property and requests a rebind. executeBindings later takes and clears the mask and
 * updates only the views whose inputs changed: it loads the icon into imageView, attaches the
 * command to the root ConstraintLayout and sets the title text. setVariable routes the three BR
 * ids to those same setters.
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
import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.modelCar.BR;

public class ModelCarLayoutMainModelCategoriesBindingImpl extends ModelCarLayoutMainModelCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only lookup here, so mapBindings finds all three views on its own.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModelCarLayoutMainModelCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root ConstraintLayout, slot 1 is imageView and slot 2 is textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutMainModelCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the refresh bit 0x8, which appears in every mask tested by executeBindings. The
        // first pass therefore applies a null title, a null icon and a null command unless setters
        // ran first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each recognised id is cast to its setter's type; an unknown id changes nothing and
        // returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 is checked only by the 0x9 test, so changing the title never reloads the image
            // or the click handler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable String Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Bit 1 is checked only by the 0xa test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setClickCommand(@Nullable BindingActionCommand ClickCommand) {
        this.mClickCommand = ClickCommand;
        synchronized(this) {
            // Bit 2 is checked only by the 0xc test.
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
            // Takes and resets the mask together under the lock, so changes made during this pass
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        String icon = mIcon;
        BindingActionCommand clickCommand = mClickCommand;
        // 0xa is the icon bit 0x2 OR the refresh bit 0x8. For example, after only setTitle the
        // flags are 0x1, and 0x1 & 0xa = 0, so the image is not reloaded.
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the icon string comes from state; the other four arguments are fixed for this
            // layout.
            ViewAdapter.setLoaderImage(this.imageView, icon, (String) null, false, 0, 0);
        }
        // 0xc is the clickCommand bit 0x4 OR the refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, clickCommand, false);
        }
        // 0x9 is the title bit 0x1 OR the refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.textView, title);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true before the constructor narrows
     * the mask to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): clickCommand
        flag 3 (0x8L): null
    flag mapping end*/
}
