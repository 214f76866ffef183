/*
 * Data-binding class that pushes six nullable variables into a layout's views: model text with its
 * color and background resource, a job grade string, and two Boolean switches for the model and
 * job parts. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock and writes only the
 * views whose inputs changed. Bit 0x40 stands for a full refresh, and invalidateAll sets it, which
 * the constructor calls so the first pass writes every view.
 */
package com.cp.provider.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.provider.BR;
import com.cp.provider.R;

public class LibProviderUserTypeLayoutBindingImpl extends LibProviderUserTypeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // imageJobType and imageJobIcon get no expressions here but are exposed as fields, so they
        // are looked up by id into fixed slots 5 and 6 of the bindings array; slots 0 to 4 come
        // from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageJobType, 5);
        sViewsWithIds.put(R.id.imageJobIcon, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.Group mboundView1;

    public LibProviderUserTypeLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, slots 0 through 6, matching the highest index read
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LibProviderUserTypeLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched; each cast relies on its slot holding
        // that widget type, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Tags that served to locate these views are reset to null now that the views are held in
        // fields.
        this.imageModelType.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.textJobNumber.setTag(null);
        this.textModelName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all views even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces any pending bits; 0x40 alone is enough because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a rebind is still owed; this binding has no included child
            // bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps a BR id to its typed setter; an unknown id returns false and changes nothing, while
        // a value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.dataModelTextColor == variableId) {
            setDataModelTextColor((String) variable);
        } else if (BR.isJob == variableId) {
            setIsJob((Boolean) variable);
        } else if (BR.dataModelText == variableId) {
            setDataModelText((String) variable);
        } else if (BR.dataModelBG == variableId) {
            setDataModelBG((Integer) variable);
        } else if (BR.isModel == variableId) {
            setIsModel((Boolean) variable);
        } else if (BR.dataJobGrade == variableId) {
            setDataJobGrade((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDataModelTextColor(@Nullable String DataModelTextColor) {
        // Setting the bit inside the lock keeps it from being lost to a concurrent executeBindings
        // clearing the flags; the other five setters follow the same store, mark, notify, rebind
        // order.
        this.mDataModelTextColor = DataModelTextColor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dataModelTextColor);
        super.requestRebind();
    }
    @Override
    public void setIsJob(@Nullable Boolean IsJob) {
        this.mIsJob = IsJob;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isJob);
        super.requestRebind();
    }
    @Override
    public void setDataModelText(@Nullable String DataModelText) {
        this.mDataModelText = DataModelText;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dataModelText);
        super.requestRebind();
    }
    @Override
    public void setDataModelBG(@Nullable Integer DataModelBG) {
        this.mDataModelBG = DataModelBG;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dataModelBG);
        super.requestRebind();
    }
    @Override
    public void setIsModel(@Nullable Boolean IsModel) {
        this.mIsModel = IsModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isModel);
        super.requestRebind();
    }
    @Override
    public void setDataJobGrade(@Nullable String DataJobGrade) {
        this.mDataJobGrade = DataJobGrade;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dataJobGrade);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter that runs after this point sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataModelTextColor = mDataModelTextColor;
        java.lang.Boolean isJob = mIsJob;
        java.lang.String dataModelText = mDataModelText;
        java.lang.Integer dataModelBG = mDataModelBG;
        java.lang.String dataJobGrade = mDataJobGrade;
        java.lang.Boolean isModel = mIsModel;

        boolean isJobViewVisibility = false;
        int dataModelBGViewBackgroundDataModelBGColorRInt = 0;
        boolean isModelUnboxed = false;
        boolean dataModelTextNotEmpty = false;
        boolean textModelNameVisibility = false;

        // Each mask pairs a variable's bit with 0x40, so a full invalidation recomputes every
        // value; safeUnbox turns a null Boolean into false and a null Integer into 0.
        if ((dirtyFlags & 0x42L) != 0) {
                // read safeUnbox(isJob)
                isJobViewVisibility = ViewDataBinding.safeUnbox(isJob);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // read safeUnbox(dataModelBG)
                dataModelBGViewBackgroundDataModelBGColorRInt = ViewDataBinding.safeUnbox(dataModelBG);
        }
        if ((dirtyFlags & 0x54L) != 0) {
                // read safeUnbox(isModel)
                isModelUnboxed = ViewDataBinding.safeUnbox(isModel);
            // The choice is recorded as local bit 0x100 when isModel is true or 0x80 when false,
            // so the emptiness test below runs only for models.
            if((dirtyFlags & 0x54L) != 0) {
                if(isModelUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read !TextUtils.isEmpty(dataModelText)
                dataModelTextNotEmpty = !TextUtils.isEmpty(dataModelText);
        }
        // Example: isModel true with dataModelText empty sets 0x100, gives dataModelTextNotEmpty
        // false and so false here; isModel false gives false without reading the text.
        if ((dirtyFlags & 0x54L) != 0) {
                // read isModel ? !TextUtils.isEmpty(dataModelText) : false
                textModelNameVisibility = isModelUnboxed ? dataModelTextNotEmpty : false;
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Views are written only after all values are computed; textModelName is driven by
            // four separate inputs, each guarded by its own mask.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.imageModelType, isModelUnboxed);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.mboundView1, isJobViewVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textJobNumber, dataJobGrade);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textModelName, dataModelText);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textModelName, textModelNameVisibility);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // A null dataModelBG reaches setBackgroundResource as 0 because of the safeUnbox
            // above.
            com.base.binding.viewAdapter.view.ViewAdapter.setBackgroundResource(this.textModelName, dataModelBGViewBackgroundDataModelBGColorRInt);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The text color is passed as a String to the textView adapter, not as a color int.
            com.base.binding.viewAdapter.textView.ViewAdapter.setColor(this.textModelName, dataModelTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever marks this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModelTextColor
        flag 1 (0x2L): isJob
        flag 2 (0x4L): dataModelText
        flag 3 (0x8L): dataModelBG
        flag 4 (0x10L): isModel
        flag 5 (0x20L): dataJobGrade
        flag 6 (0x40L): null
        flag 7 (0x80L): isModel ? ... : false
        flag 8 (0x100L): isModel ? !TextUtils.isEmpty(dataModelText) : ...
    flag mapping end*/
}
