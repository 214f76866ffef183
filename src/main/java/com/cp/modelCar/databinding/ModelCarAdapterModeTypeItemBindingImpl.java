/*
 * Fills one model-type list item from a ModelTypeItemViewModel: the entity's url goes to the
 * image, its title to the text, and the view model's click command to the root layout. State
 * changes only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits under the lock and, if either low bit is set, rereads and rewrites all three
 * views. Construction maps the views first and then invalidates everything so the first pass runs.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.base.entity.AdvertisementEntity;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.searchModel.itemViewModel.ModelTypeItemViewModel;

public class ModelCarAdapterModeTypeItemBindingImpl extends ModelCarAdapterModeTypeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression, so it is found by its view id and given slot 3,
        // after the tagged views in slots 0 to 2.
        sViewsWithIds.put(R.id.guideline, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final ImageView imageView;

    public ModelCarAdapterModeTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 4 slots: 0 for the root layout, 1 for the image, 2 for the title and 3 for the
        // guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterModeTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[3]
            , (TextView) bindings[2]
            );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        // Only tagged views have their tags cleared; the guideline, found by id, is left alone.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first bind, so the item is written even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned outright, dropping other bits, and executeBindings handles
                // it the same as 0x1.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            // A value that is not a ModelTypeItemViewModel throws ClassCastException, and other
            // ids return false.
            setViewModel((ModelTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelTypeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so later changes to the entity are not shown until setViewModel or
        // invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change made during this pass sets new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityTitle = null;
        BindingActionCommand viewModelClickItemOnClickConstraintLayoutAndroidComBaseBindingViewAdapterViewAdapterOnClickCommandMUrlMIsThrottleFirst = null;
        ModelTypeItemViewModel viewModel = mViewModel;
        String viewModelEntityUrl = null;
        AdvertisementEntity viewModelEntity = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves command, url and title null, and null is then written
                // to all three views.
                if (viewModel != null) {
                    // read viewModel.clickItem
                    viewModelClickItemOnClickConstraintLayoutAndroidComBaseBindingViewAdapterViewAdapterOnClickCommandMUrlMIsThrottleFirst = viewModel.getClickItem();
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }


                // The entity is an AdvertisementEntity, and only its url and title are read.
                if (viewModelEntity != null) {
                    // read viewModel.entity.url
                    viewModelEntityUrl = viewModelEntity.getUrl();
                    // read viewModel.entity.title
                    viewModelEntityTitle = viewModelEntity.getTitle();
                }
        }

        // All three views are rewritten on any flagged pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // constraintLayout
            ViewAdapter.onClickCommand(this.constraintLayout, viewModelClickItemOnClickConstraintLayoutAndroidComBaseBindingViewAdapterViewAdapterOnClickCommandMUrlMIsThrottleFirst, false);
            // imageView
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageView, viewModelEntityUrl, (String) null, false, 0, 0);
            // tvTitle
            TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
