/*
 * Binds a publish-video screen's view model to a root ConstraintLayout, an ImageView and an
 * ENPlayView found by the id pvIcon. The view model's three observables (image source string,
 * height and width) are registered as local fields 0 to 2. A change to any of them, a new view
 * model or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits. It refreshes only the view properties whose mask overlaps them, and
 * also wires the layout's click command.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarActivityPublishDynamicVideoBindingImpl extends ModelCarActivityPublishDynamicVideoBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps pvIcon, a view with an id but no binding expression, to slot 2 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pvIcon, 2);
    }

    public ModelCarActivityPublishDynamicVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: by the casts below, slot 0 is the root layout,
        // slot 1 the image view and slot 2 the pvIcon view located through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityPublishDynamicVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (moe.codeest.enviews.ENPlayView) bindings[2]
            );
        // Clears the layout tags that let mapBindings locate these bound views, so the views' tag
        // is free again.
        this.constraintLayout.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Ends construction with a full invalidation so the first executeBindings runs every
        // refresh block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x10 lies in every
                // mask executeBindings tests (0x19, 0x1a, 0x1c, 0x18), so this one bit forces a
                // full refresh.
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoViewModel ViewModel) {
        // Flag 0x8 also lies in every mask, so a new view model makes executeBindings re-read all
        // observables and move each listener registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 for the
        // source, 1 for the height, 2 for the width.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataImageViewSrc((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataImageViewHeight((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataImageViewWidth((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataImageViewSrc(com.base.binding.observable.ObservableString ViewModelDataImageViewSrc, int fieldId) {
        // Only a BR._all notification marks the field dirty; returning true lets the base class
        // schedule a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataImageViewHeight(android.databinding.ObservableInt ViewModelDataImageViewHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataImageViewWidth(android.databinding.ObservableInt ViewModelDataImageViewWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so flags set by a change arriving during this pass
        // stay pending for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetViewModelDataImageViewSrc = null;
        int viewModelDataImageViewHeightGet = 0;
        com.base.binding.command.BindingActionCommand viewModelClickConstraint = null;
        int viewModelDataImageViewWidthGet = 0;
        com.base.binding.observable.ObservableString viewModelDataImageViewSrc = null;
        android.databinding.ObservableInt viewModelDataImageViewHeight = null;
        com.cp.modelCar.ui.publish.dynamic.videoPublish.PublishVideoViewModel viewModel = mViewModel;
        android.databinding.ObservableInt viewModelDataImageViewWidth = null;

        // Example: if only the height changed, dirtyFlags is 0x2; 0x2 & 0x1a is nonzero but 0x2 &
        // 0x19 and 0x2 & 0x1c are zero, so only the height is re-read and only setHeight runs
        // below.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // With a null view model the observable stays null, so updateRegistration drops
                // the old listener for slot 0 and the source string falls back to null.
                if (viewModel != null) {
                    // read viewModel.dataImageViewSrc
                    viewModelDataImageViewSrc = viewModel.getDataImageViewSrc();
                }
                updateRegistration(0, viewModelDataImageViewSrc);
                // read viewModel.dataImageViewSrc.get()
                javaLangStringGetViewModelDataImageViewSrc = ((viewModelDataImageViewSrc != null) ? viewModelDataImageViewSrc.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataImageViewHeight
                    viewModelDataImageViewHeight = viewModel.getDataImageViewHeight();
                }
                updateRegistration(1, viewModelDataImageViewHeight);
                // read viewModel.dataImageViewHeight.get()
                viewModelDataImageViewHeightGet = ((viewModelDataImageViewHeight != null) ? viewModelDataImageViewHeight.get() : 0);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataImageViewWidth
                    viewModelDataImageViewWidth = viewModel.getDataImageViewWidth();
                }
                updateRegistration(2, viewModelDataImageViewWidth);
                // read viewModel.dataImageViewWidth.get()
                viewModelDataImageViewWidthGet = ((viewModelDataImageViewWidth != null) ? viewModelDataImageViewWidth.get() : 0);
            }
            // clickConstraint is not observed, so it is re-read only when the view model changes
            // or on full invalidation.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.clickConstraint
                viewModelClickConstraint = viewModel.getClickConstraint();
            }
        }
        // View updates run after all reads, each guarded by the same mask as its read, so
        // properties whose inputs did not change are not reapplied.
        if ((dirtyFlags & 0x18L) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelClickConstraint, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.setHeight(this.imageView, viewModelDataImageViewHeightGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.setWidth(this.imageView, viewModelDataImageViewWidthGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageView, javaLangStringGetViewModelDataImageViewSrc, (java.lang.String)null, false, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataImageViewSrc
        flag 1 (0x2L): viewModel.dataImageViewHeight
        flag 2 (0x4L): viewModel.dataImageViewWidth
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
