/*
 * Implements the date-row binding. Each setter records its value, marks one bit in mDirtyFlags and
 * requests a rebind; executeBindings later copies into the views only the values whose bits are
 * set. Bit 0x80 is the full-invalidation bit: invalidateAll sets it from the constructor, and
 * every mask in executeBindings includes it, so the first pass writes everything. The two hint
 * flags choose the text colors of the two date views, and the click commands are attached through
 * ViewAdapter.onClickCommand. mDirtyFlags is shared with the rebind pass and is only read or
 * changed under the instance lock.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutPublishScheduleDateBindingImpl extends ModelCarLayoutPublishScheduleDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by their id, and the numbers are their slots
        // in the array from mapBindings, so containerWorkplace lands in bindings[4] and
        // textWorkplaceLines in bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerWorkplace, 4);
        sViewsWithIds.put(R.id.textWorkplaceLines, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarLayoutPublishScheduleDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of slots: the root at 0, the three bound text views at 1 to 3, and the
        // two id-mapped views at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ModelCarLayoutPublishScheduleDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters: bindings[3] is
        // textWorkplaceDatae2, bindings[2] is textWorkplaceDate1 and bindings[1] is
        // textWorkplaceTitle; 0 observable fields are registered.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.textWorkplaceDatae2.setTag(null);
        this.textWorkplaceDate1.setTag(null);
        this.textWorkplaceTitle.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings writes every view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is already part of every mask in
                // executeBindings and the individual bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter. A value of the wrong type makes the cast
     * throw ClassCastException, and an id this layout does not declare returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dataRight == variableId) {
            setDataRight((String) variable);
        }
        else if (BR.dataLeftClickCommand == variableId) {
            setDataLeftClickCommand((BindingActionCommand) variable);
        }
        else if (BR.dataLeft == variableId) {
            setDataLeft((String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.dataRightIsHint == variableId) {
            setDataRightIsHint((Boolean) variable);
        }
        else if (BR.dataLeftIsHint == variableId) {
            setDataLeftIsHint((Boolean) variable);
        }
        else if (BR.dataRightClickCommand == variableId) {
            setDataRightClickCommand((BindingActionCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, OR in its own bit under the lock,
     * notify listeners of the BR id, then request a rebind. dataRight owns bit 0x1, and the
     * setters below own 0x2 through 0x40 in the order they appear.
     */
    public void setDataRight(@Nullable String DataRight) {
        this.mDataRight = DataRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataRight);
        super.requestRebind();
    }
    public void setDataLeftClickCommand(@Nullable BindingActionCommand DataLeftClickCommand) {
        this.mDataLeftClickCommand = DataLeftClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataLeftClickCommand);
        super.requestRebind();
    }
    public void setDataLeft(@Nullable String DataLeft) {
        this.mDataLeft = DataLeft;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataLeft);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setDataRightIsHint(@Nullable Boolean DataRightIsHint) {
        this.mDataRightIsHint = DataRightIsHint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dataRightIsHint);
        super.requestRebind();
    }
    public void setDataLeftIsHint(@Nullable Boolean DataLeftIsHint) {
        this.mDataLeftIsHint = DataLeftIsHint;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dataLeftIsHint);
        super.requestRebind();
    }
    public void setDataRightClickCommand(@Nullable BindingActionCommand DataRightClickCommand) {
        this.mDataRightClickCommand = DataRightClickCommand;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dataRightClickCommand);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so all views in this pass see the same values.
        java.lang.String dataRight = mDataRight;
        com.base.binding.command.BindingActionCommand dataLeftClickCommand = mDataLeftClickCommand;
        java.lang.String dataLeft = mDataLeft;
        java.lang.String title = mTitle;
        java.lang.Boolean dataRightIsHint = mDataRightIsHint;
        java.lang.Boolean dataLeftIsHint = mDataLeftIsHint;
        int textWorkplaceDatae2TextColorAndroidColorGreenDarkColorBlack = 0;
        int textWorkplaceDate1TextColorAndroidColorGreenDarkColorBlack1 = 0;
        com.base.binding.command.BindingActionCommand dataRightClickCommand = mDataRightClickCommand;

        // 0x90 is dataRightIsHint (0x10) or full invalidation (0x80). Example:
        // setDataRightIsHint(null) sets 0x10, safeUnbox turns null into false, and
        // textWorkplaceDatae2 gets R.color.base_color_999999; passing true picks
        // R.color.base_black instead.
        if ((dirtyFlags & 0x90L) != 0) {
            // read ViewDataBinding.safeUnbox(dataRightIsHint)
            boolean dataRightIsHintBoolean = ViewDataBinding.safeUnbox(dataRightIsHint);
            if((dirtyFlags & 0x90L) != 0) {
                if(dataRightIsHintBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                textWorkplaceDatae2TextColorAndroidColorGreenDarkColorBlack = dataRightIsHintBoolean ? getColorFromResource(textWorkplaceDatae2, R.color.base_black) : getColorFromResource(textWorkplaceDatae2, R.color.base_color_999999);
        }
        // The same choice for the left date: 0xa0 is dataLeftIsHint (0x20) plus 0x80, and the
        // color goes to textWorkplaceDate1.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read ViewDataBinding.safeUnbox(dataLeftIsHint)
            boolean dataLeftIsHintBoolean = ViewDataBinding.safeUnbox(dataLeftIsHint);
            if((dirtyFlags & 0xa0L) != 0) {
                if(dataLeftIsHintBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                textWorkplaceDate1TextColorAndroidColorGreenDarkColorBlack1 = dataLeftIsHintBoolean ? getColorFromResource(textWorkplaceDate1, R.color.base_black) : getColorFromResource(textWorkplaceDate1, R.color.base_color_999999);
        }

        // 0x81 is dataRight (0x1) or full invalidation; a pass in which only the title changed
        // (0x8) skips this write.
        if ((dirtyFlags & 0x81L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkplaceDatae2, dataRight);
        }
        // Uses the same 0x90 mask as the color choice above, so the local always holds a chosen
        // color here and never its initial 0.
        if ((dirtyFlags & 0x90L) != 0) {
            this.textWorkplaceDatae2.setTextColor(textWorkplaceDatae2TextColorAndroidColorGreenDarkColorBlack);
        }
        // 0xc0 covers dataRightClickCommand (0x40), so the command is reapplied to
        // textWorkplaceDatae2 each time it is set, null included.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(this.textWorkplaceDatae2, dataRightClickCommand, false);
        }
        // The left-hand writes mirror the right-hand ones, using bit 0x4 for the text, 0x20 for
        // the color and 0x2 for the click command.
        if ((dirtyFlags & 0x84L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkplaceDate1, dataLeft);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.textWorkplaceDate1.setTextColor(textWorkplaceDate1TextColorAndroidColorGreenDarkColorBlack1);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            ViewAdapter.onClickCommand(this.textWorkplaceDate1, dataLeftClickCommand, false);
        }
        // 0x88 is title (0x8) or full invalidation; containerWorkplace and textWorkplaceLines get
        // no writes in any pass.
        if ((dirtyFlags & 0x88L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textWorkplaceTitle, title);
        }
    }

    // this layout binds no observable fields
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
