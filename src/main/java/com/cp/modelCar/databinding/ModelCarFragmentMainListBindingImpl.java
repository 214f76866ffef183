/*
 * Keeps the main list views in step with a MainListViewModel by recording what changed in a bit
 * mask and applying only the affected updates. Setters and observable callbacks OR bits into
 * mDirtyFlags under the object's lock and then request a rebind. Later, executeBindings takes and
 * clears the mask, reads the model, and sets view visibility, the publish button's click command
 * and the header's model. The included header binding is forwarded invalidation, the lifecycle
 * owner and pending-binding checks, and its own bindings run at the end of each pass.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.modelCar.BR;

public class ModelCarFragmentMainListBindingImpl extends ModelCarFragmentMainListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Thirteen slots in all: slots 0 to 4 are tagged views, the view in slot 2 includes
        // model_car_layout_main_header with its binding stored in slot 5, and slots 6 to 12 come
        // from sViewsWithIds.
        sIncludes.setIncludes(2, 
            new String[] {"model_car_layout_main_header"},
            new int[] {5},
            new int[] {com.cp.modelCar.R.layout.model_car_layout_main_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cp.modelCar.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.cp.modelCar.R.id.toolbar, 7);
        sViewsWithIds.put(com.cp.modelCar.R.id.tabLayout, 8);
        sViewsWithIds.put(com.cp.modelCar.R.id.NestedScrollView, 9);
        sViewsWithIds.put(com.cp.modelCar.R.id.viewPager, 10);
        sViewsWithIds.put(com.cp.modelCar.R.id.viewHeaderBG, 11);
        sViewsWithIds.put(com.cp.modelCar.R.id.textTitle, 12);
    }

    public ModelCarFragmentMainListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ModelCarFragmentMainListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the header binding and slot 1 for
        // viewModel.dataShowBody, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.design.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.cp.modelCar.databinding.ModelCarLayoutMainHeaderBinding) bindings[5]
            , (com.cp.provider.widget.VerticalSwipeRefreshLayout) bindings[0]
            , (com.base.widgets.StateView) bindings[4]
            , (com.base.widgets.titeLayout.SlidingTabLayoutView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[10]
            );
        this.collapsingToolbarLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.ibChoicePublish.setTag(null);
        setContainedBinding(this.layoutHeader);
        this.refreshLayout.setTag(null);
        this.stateView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x8 and
        // the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 falls inside both the 0xe and 0xc masks and
                // by itself makes executeBindings redo everything.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.main.MainListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.main.MainListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks read by executeBindings, so replacing the model redoes
            // visibility, the click command and the header model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that this change made the binding dirty; for any
        // other slot the method returns false and nothing is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.cp.modelCar.databinding.ModelCarLayoutMainHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelDataShowBody((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.cp.modelCar.databinding.ModelCarLayoutMainHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataShowBody(android.databinding.ObservableBoolean ViewModelDataShowBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.modelCar.ui.main.MainListViewModel viewModel = mViewModel;
        int viewModelDataShowBodyViewVISIBLEViewGONE = 0;
        int viewModelDataShowBodyViewGONEViewVISIBLE = 0;
        boolean viewModelDataShowBody = false;
        com.base.binding.command.BindingActionCommand viewModelClickChoicePublish = null;
        android.databinding.ObservableBoolean viewModelDataShowBodyGet = null;

        // 0xe covers dataShowBody, viewModel and invalidate-all, so a change that touches only the
        // header (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dataShowBody
                    viewModelDataShowBodyGet = viewModel.getDataShowBody();
                }
                // Points observer slot 1 at the current ObservableBoolean, so a new model or a new
                // dataShowBody moves the subscription; with no model, the slot receives null.
                updateRegistration(1, viewModelDataShowBodyGet);

                if (viewModelDataShowBodyGet != null) {
                    // read viewModel.dataShowBody.get()
                    viewModelDataShowBody = viewModelDataShowBodyGet.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelDataShowBody) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // body is shown while data is present, the state view otherwise
            viewModelDataShowBodyViewVISIBLEViewGONE = viewModelDataShowBody ? View.VISIBLE : View.GONE;
            viewModelDataShowBodyViewGONEViewVISIBLE = viewModelDataShowBody ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickChoicePublish
                    viewModelClickChoicePublish = viewModel.getClickChoicePublish();
                }
            }
        }

        // Example: dataShowBody becomes true and onChangeViewModelDataShowBody sets 0x2; 0x2 & 0xe
        // is nonzero, so coordinatorLayout turns VISIBLE and stateView turns GONE, while 0x2 & 0xc
        // is 0 and the next block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            this.coordinatorLayout.setVisibility(viewModelDataShowBodyViewVISIBLEViewGONE);
            this.stateView.setVisibility(viewModelDataShowBodyViewGONEViewVISIBLE);
        }
        // Runs only when the model is replaced or everything is invalidated; with no model the
        // click command is null, and the header receives the same model, null included.
        if ((dirtyFlags & 0xcL) != 0) {
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.ibChoicePublish, viewModelClickChoicePublish, false);
            this.layoutHeader.setViewModel(viewModel);
        }
        // Runs the header's pending bindings in this same pass, after its model was set above, so
        // the header shows the new model at the same time.
        executeBindingsOn(layoutHeader);
    }
    /* dirty flags:
        0x1L: layoutHeader
        0x2L: viewModel.dataShowBody
        0x4L: viewModel
        0x8L: invalidate all
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
