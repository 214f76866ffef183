/*
 * Concrete banner binding that records changed variables in a bit mask and applies them to the
 * BannerView on the next binding pass. Each setter stores its value, sets its bit under the
 * object's lock, notifies observers and requests a rebind. setVariable routes BR ids to those
 * setters. executeBindings swaps the mask to zero under the lock, copies all five fields, and
 * calls ViewAdapter.initBannerView with every value whenever any bit is set. The flag mapping at
 * the end names each bit.
 */
package com.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.base.BR;
import com.base.binding.command.BindingConsumerCommand;

import java.util.List;

public class BaseLayoutBannerViewBindingImpl extends BaseLayoutBannerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change mask, with one bit per variable and 0x20 for a full invalidation. Starting at
     * -1 sets every bit, so the first pass always binds.
     */
    private long mDirtyFlags = -1L;

    public BaseLayoutBannerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills a one-slot array, and with no includes or id map that slot receives
        // the BannerView.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private BaseLayoutBannerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.base.widgets.BannerView) bindings[0]);
        // Clears the BannerView's tag, then setRootTag records this binding on the root views.
        this.vBannerView.setTag(null);
        setRootTag(roots);
        // Marks everything dirty, so the first executeBindings pushes values even though no setter
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings only asks whether any bit in 0x3f
            // is set, and 0x20 alone satisfies that.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero mask counts as pending, and the lock orders this read with setters
            // running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stays true unless the id matches none of this layout's five variables, so a caller can
        // tell whether the value was taken.
        boolean variableSet = true;
        if (BR.bannerClick == variableId) {
            // An object of the wrong type makes this cast throw ClassCastException.
            setBannerClick((com.base.binding.command.BindingConsumerCommand<java.lang.Integer>) variable);
        } else if (BR.scaleX == variableId) {
            // Passing null for scaleX or scaleY throws NullPointerException when the Integer is
            // unboxed to int.
            setScaleX((Integer) variable);
        } else if (BR.scaleY == variableId) {
            setScaleY((Integer) variable);
        } else if (BR.titleList == variableId) {
            setTitleList((List<String>) variable);
        } else if (BR.imageList == variableId) {
            setImageList((List<String>) variable);
        } else {
            // Unknown ids leave every field and the mask untouched.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBannerClick(@Nullable BindingConsumerCommand<Integer> BannerClick) {
        this.mBannerClick = BannerClick;
        synchronized (this) {
            // Bit 0x1 belongs to bannerClick, and ORing keeps any other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bannerClick);
        // Only schedules a pass, so several setters in a row still lead to a single initBannerView
        // call.
        super.requestRebind();
    }

    @Override
    public void setScaleX(int ScaleX) {
        this.mScaleX = ScaleX;
        synchronized (this) {
            // Bit 0x2 marks scaleX as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scaleX);
        super.requestRebind();
    }

    @Override
    public void setScaleY(int ScaleY) {
        this.mScaleY = ScaleY;
        synchronized (this) {
            // Bit 0x4 marks scaleY.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.scaleY);
        super.requestRebind();
    }

    @Override
    public void setTitleList(@Nullable List<String> TitleList) {
        this.mTitleList = TitleList;
        synchronized (this) {
            // Bit 0x8 marks titleList.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.titleList);
        super.requestRebind();
    }

    @Override
    public void setImageList(@Nullable List<String> ImageList) {
        this.mImageList = ImageList;
        synchronized (this) {
            // Bit 0x10 marks imageList.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means a setter that runs during this pass sets
            // its bit again and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are copied to locals, so the view call sees one consistent set of values.
        com.base.binding.command.BindingConsumerCommand<java.lang.Integer> bannerClick = mBannerClick;
        int scaleX = mScaleX;
        int scaleY = mScaleY;
        java.util.List<String> titleList = mTitleList;
        java.util.List<String> imageList = mImageList;

        // 0x3f covers all six bits, so a change to scaleY alone (0x4 & 0x3f = 0x4, which is
        // nonzero) still re-runs initBannerView with all five values.
        if ((dirtyFlags & 0x3fL) != 0) {


            com.base.binding.viewAdapter.bannerView.ViewAdapter.initBannerView(this.vBannerView, scaleX, scaleY, bannerClick, imageList, titleList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields and passed a local field count of 0.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): bannerClick
        flag 1 (0x2L): scaleX
        flag 2 (0x4L): scaleY
        flag 3 (0x8L): titleList
        flag 4 (0x10L): imageList
        flag 5 (0x20L): null
    flag mapping end*/
}
