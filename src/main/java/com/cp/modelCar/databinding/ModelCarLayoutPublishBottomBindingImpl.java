/*
 * Implements the publish-bottom binding with a dirty mask. Bits 0 to 5 track the six inputs, bit 6
 * forces a full refresh, and bits 7 and 8 record which branch the visibility expression took
 * during a pass. Each setter stores its value, sets its bit, notifies the property and requests a
 * rebind. executeBindings then snapshots and clears the mask and reapplies only the affected
 * parts: the visibility and adapter of emoticonView, and the click commands of the four
 * ImageViews. setVariable maps the six BR ids onto the same setters, so values set either way
 * follow one path.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.modelCar.BR;
import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.widget.EmoticonsFuncView;

public class ModelCarLayoutPublishBottomBindingImpl extends ModelCarLayoutPublishBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ModelCarLayoutPublishBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 root ConstraintLayout, 1 imageAgainRecorder, 2 imageTab, 3
        // imageAiti, 4 imageEmoticon, 5 emoticonView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the super constructor's parameter order rather than the slot order.
        // Swapping any two would attach the wrong commands to the wrong icons.
        super(bindingComponent, root, 0
            , (EmoticonsFuncView) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            );
        this.emoticonView.setTag(null);
        this.imageAgainRecorder.setTag(null);
        this.imageAiti.setTag(null);
        this.imageEmoticon.setTag(null);
        this.imageTab.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit 0x40. The constructor does not call any setter, so this first pass
        // is what binds the initial null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask executeBindings tests (0x44, 0x50, 0x42, 0x60, 0x41,
                // 0x48), so a refresh reapplies all six inputs.
                mDirtyFlags = 0x40L;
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
        // Each recognised id is cast to its setter's type; an unknown id changes nothing and
        // returns false.
        boolean variableSet = true;
        if (BR.clickBottomEmoticon == variableId) {
            setClickBottomEmoticon((BindingActionCommand) variable);
        }
        else if (BR.clickBottomAgainSelected == variableId) {
            setClickBottomAgainSelected((BindingActionCommand) variable);
        }
        else if (BR.emoticonViewEnabled == variableId) {
            setEmoticonViewEnabled((Boolean) variable);
        }
        else if (BR.clickBottomTab == variableId) {
            setClickBottomTab((BindingActionCommand) variable);
        }
        else if (BR.emoticonAdapter == variableId) {
            setEmoticonAdapter((PageSetAdapter) variable);
        }
        else if (BR.clickBottomAiti == variableId) {
            setClickBottomAiti((BindingActionCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickBottomEmoticon(@Nullable BindingActionCommand ClickBottomEmoticon) {
        this.mClickBottomEmoticon = ClickBottomEmoticon;
        synchronized(this) {
            // Bit 0 is read only by the 0x41 test, so it refreshes imageEmoticon's handler alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickBottomEmoticon);
        super.requestRebind();
    }
    @Override
    public void setClickBottomAgainSelected(@Nullable BindingActionCommand ClickBottomAgainSelected) {
        this.mClickBottomAgainSelected = ClickBottomAgainSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickBottomAgainSelected);
        super.requestRebind();
    }
    @Override
    public void setEmoticonViewEnabled(@Nullable Boolean EmoticonViewEnabled) {
        this.mEmoticonViewEnabled = EmoticonViewEnabled;
        synchronized(this) {
            // Bit 2 is read only by the 0x44 tests, which recompute and apply emoticonView's
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.emoticonViewEnabled);
        super.requestRebind();
    }
    @Override
    public void setClickBottomTab(@Nullable BindingActionCommand ClickBottomTab) {
        this.mClickBottomTab = ClickBottomTab;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickBottomTab);
        super.requestRebind();
    }
    @Override
    public void setEmoticonAdapter(@Nullable PageSetAdapter EmoticonAdapter) {
        this.mEmoticonAdapter = EmoticonAdapter;
        synchronized(this) {
            // Bit 4 is read only by the 0x50 test, which resets the panel's adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.emoticonAdapter);
        super.requestRebind();
    }
    @Override
    public void setClickBottomAiti(@Nullable BindingActionCommand ClickBottomAiti) {
        this.mClickBottomAiti = ClickBottomAiti;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickBottomAiti);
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
            // Takes and resets the mask together under the lock, so setter calls during this pass
            // mark bits for the next pass instead of being cleared.
            mDirtyFlags = 0;
        }
        BindingActionCommand clickBottomEmoticon = mClickBottomEmoticon;
        BindingActionCommand clickBottomAgainSelected = mClickBottomAgainSelected;
        Boolean emoticonViewEnabled = mEmoticonViewEnabled;
        boolean viewDataBindingSafeUnboxEmoticonViewEnabled = false;
        BindingActionCommand clickBottomTab = mClickBottomTab;
        PageSetAdapter emoticonAdapter = mEmoticonAdapter;
        BindingActionCommand clickBottomAiti = mClickBottomAiti;
        int emoticonViewEnabledViewGONEViewVISIBLE = 0;

        // 0x44 is the emoticonViewEnabled bit 0x4 OR the refresh bit 0x40.
        if ((dirtyFlags & 0x44L) != 0) {


                // read ViewDataBinding.safeUnbox(emoticonViewEnabled)
                viewDataBindingSafeUnboxEmoticonViewEnabled = ViewDataBinding.safeUnbox(emoticonViewEnabled);
                // Records the branch taken in the local copy of the mask: 0x100 for true, 0x80 for
                // false. mDirtyFlags itself is not touched.
                if((dirtyFlags & 0x44L) != 0) {
                    if(viewDataBindingSafeUnboxEmoticonViewEnabled) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewDataBinding.safeUnbox(emoticonViewEnabled) ? View.VISIBLE : View.GONE
                emoticonViewEnabledViewGONEViewVISIBLE = ((viewDataBindingSafeUnboxEmoticonViewEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.emoticonView.setVisibility(emoticonViewEnabledViewGONEViewVISIBLE);
        }
        // 0x50 is the adapter bit 0x10 OR the refresh bit; the adapter is passed as-is, even when
        // null.
        if ((dirtyFlags & 0x50L) != 0) {

            this.emoticonView.setAdapter(emoticonAdapter);
        }
        // 0x42 is the clickBottomAgainSelected bit 0x2 OR the refresh bit.
        if ((dirtyFlags & 0x42L) != 0) {

            ViewAdapter.onClickCommand(this.imageAgainRecorder, clickBottomAgainSelected, false);
        }
        // 0x60 is the clickBottomAiti bit 0x20 OR the refresh bit.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.imageAiti, clickBottomAiti, false);
        }
        // 0x41 is the clickBottomEmoticon bit 0x1 OR the refresh bit.
        if ((dirtyFlags & 0x41L) != 0) {

            ViewAdapter.onClickCommand(this.imageEmoticon, clickBottomEmoticon, false);
        }
        // 0x48 is the clickBottomTab bit 0x8 OR the refresh bit. For example, after only
        // setClickBottomTab the flags are 0x8, so this is the only block that runs.
        if ((dirtyFlags & 0x48L) != 0) {

            ViewAdapter.onClickCommand(this.imageTab, clickBottomTab, false);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor narrows the
     * mask to 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickBottomEmoticon
        flag 1 (0x2L): clickBottomAgainSelected
        flag 2 (0x4L): emoticonViewEnabled
        flag 3 (0x8L): clickBottomTab
        flag 4 (0x10L): emoticonAdapter
        flag 5 (0x20L): clickBottomAiti
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewDataBinding.safeUnbox(emoticonViewEnabled) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): ViewDataBinding.safeUnbox(emoticonViewEnabled) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
