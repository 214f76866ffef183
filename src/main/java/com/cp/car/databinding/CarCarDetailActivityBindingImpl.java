/*
 * Binds the car detail screen's view model to its views. An included header binding receives the
 * current car entity, and an integer data state drives a root container and a state view. Setting
 * the view model, or a change in either observable it exposes, sets bits in a shared dirty mask
 * and requests a rebind. executeBindings later takes and clears that mask under the lock, re-reads
 * only the values whose bits are set, re-registers observers and pushes the values to the views.
 * The header binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one, so both stay in step.
 */
package com.cp.car.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.BR;

public class CarCarDetailActivityBindingImpl extends CarCarDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 10 matches the 10 slots passed to mapBindings. setIncludes(2, ...) says that
        // the view in slot 2, the collapsing toolbar layout, contains the header layout, and that
        // the header's binding goes into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"car_car_detail_layout_header"},
            new int[] {4},
            new int[] {com.cp.car.R.layout.car_car_detail_layout_header});
        // Views that have ids but no binding expressions get the fixed slots 5 through 9, and the
        // private constructor casts them by those indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cp.car.R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.cp.car.R.id.toolbar, 6);
        sViewsWithIds.put(com.cp.car.R.id.tabLayout, 7);
        sViewsWithIds.put(com.cp.car.R.id.nsv, 8);
        sViewsWithIds.put(com.cp.car.R.id.viewPager, 9);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout boundRoot;

    /**
     * Pending-work bits, read and written only inside synchronized(this): 0x1 dataEntity changed,
     * 0x2 dataState changed, 0x4 header binding changed, 0x8 view model replaced, 0x10 full
     * invalidate. The constructor's invalidateAll overwrites the starting all-ones value.
     */
    private long mDirtyFlags = -1L;

    public CarCarDetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CarCarDetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the observed slots that onFieldChange switches on: 0
        // for the entity field, 1 for the state and 2 for the header binding.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[5]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (com.cp.car.databinding.CarCarDetailLayoutHeaderBinding) bindings[4]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (com.base.widgets.StateView) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.support.v4.view.ViewPager) bindings[9]
            );
        this.collapsingToolbarLayout.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.includeHeader);
        this.boundRoot = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x10 alone is enough, because every mask tested in executeBindings
                // (0x19, 0x1a and 0x1b) contains that bit, so all values are re-read. The header
                // is invalidated as well, so it also redraws fully.
                mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as well, because the header's bindings run from this
        // binding's executeBindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognized. Any other id returns false, which tells the
        // caller that the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.car.ui.activity.carDetail.CarDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.cp.car.ui.activity.carDetail.CarDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both 0x19 and 0x1a, so a new view model causes both the entity
            // and the state to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration. Returning true reports a
        // change that needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataEntity((android.databinding.ObservableField<com.cp.car.entity.CarItemEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((com.cp.car.databinding.CarCarDetailLayoutHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataEntity(android.databinding.ObservableField<com.cp.car.entity.CarItemEntity> ViewModelDataEntity, int fieldId) {
        // Only a BR._all notification sets the bit. A change reported for any specific field id
        // returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(android.databinding.ObservableInt ViewModelDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is not in any mask that executeBindings tests. The header applies its own changes
     * through executeBindingsOn instead.
     */
    private boolean onChangeIncludeHeader(com.cp.car.databinding.CarCarDetailLayoutHeaderBinding IncludeHeader, int fieldId) {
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
        // The mask is copied and cleared in one locked step. A change that arrives while binding
        // is under way therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDataStateGet = 0;
        com.cp.car.entity.CarItemEntity viewModelDataEntityGet = null;
        com.cp.car.ui.activity.carDetail.CarDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.cp.car.entity.CarItemEntity> viewModelDataEntity = null;
        android.databinding.ObservableInt viewModelDataState = null;

        // 0x1b is the union of 0x19 and 0x1a. For example, if only the state changed (0x2), then
        // 0x2 & 0x19 is 0, so the entity is not read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataEntity
                    viewModelDataEntity = viewModel.getDataEntity();
                }

                // Moves the slot 0 observer to the current field. When the view model is null,
                // null is passed and the old field stops being observed.
                updateRegistration(0, viewModelDataEntity);

                // If either the view model or its field is null, the entity stays null, and the
                // header then receives null.
                if(viewModelDataEntity != null) {
                    // read viewModel.dataEntity.get()
                    viewModelDataEntityGet = viewModelDataEntity.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataState
                        viewModelDataState = viewModel.getDataState();
                    }
                updateRegistration(1, viewModelDataState);

                // If the state observable is missing, the state value stays 0.
                if(viewModelDataState != null) {
                    // read viewModel.dataState.get()
                    viewModelDataStateGet = viewModelDataState.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The header's setEntity marks its own dirty bit. The executeBindingsOn call at the
            // end then applies it.
            this.includeHeader.setEntity(viewModelDataEntityGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same integer state drives both the root layout's visibility and the state shown
            // by the state view.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.rootLayout, viewModelDataStateGet);
            com.base.binding.viewAdapter.stateView.ViewAdapter.showState(this.stateView, viewModelDataStateGet, null);
        }
        // Runs the header's pending bindings after its entity has been set above, so the header
        // shows the new entity in this same pass.
        executeBindingsOn(includeHeader);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.dataEntity
        flag 1 (0x2L): viewModel.dataState
        flag 2 (0x4L): includeHeader
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
