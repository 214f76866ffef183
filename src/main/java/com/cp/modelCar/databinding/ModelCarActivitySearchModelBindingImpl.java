/*
 * Concrete binding for the search model screen. It maps 15 views: the root, the RecyclerView, a
 * LinearLayout holding six included select-item bindings, a button and five views that have ids.
 * Bits 0x1 to 0x20 of a long dirty-flag word mark six observable strings (hipline, income, waist,
 * height, education, bust), 0x40 marks a new view model and 0x80 marks invalidate-all.
 * setViewModel and the observable callbacks OR in bits. executeBindings takes a snapshot of the
 * flags, clears them, re-reads only the dirty parts and re-registers the observables in slots 0 to
 * 5. The included bindings are invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.modelCar.BR;

public class ModelCarActivitySearchModelBindingImpl extends ModelCarActivitySearchModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 binding slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Inside slot 2 (the LinearLayout) sit six includes of the same select-item layout, mapped
        // to slots 4 through 9.
        sIncludes.setIncludes(2, 
            new String[] {"model_car_layout_search_item_select", "model_car_layout_search_item_select", "model_car_layout_search_item_select", "model_car_layout_search_item_select", "model_car_layout_search_item_select", "model_car_layout_search_item_select"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {com.cp.modelCar.R.layout.model_car_layout_search_item_select, com.cp.modelCar.R.layout.model_car_layout_search_item_select, com.cp.modelCar.R.layout.model_car_layout_search_item_select, com.cp.modelCar.R.layout.model_car_layout_search_item_select, com.cp.modelCar.R.layout.model_car_layout_search_item_select, com.cp.modelCar.R.layout.model_car_layout_search_item_select});
        // Maps each view id to its slot (10 to 14); mapBindings uses this map to place views that
        // have no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cp.modelCar.R.id.guideLineStart, 10);
        sViewsWithIds.put(com.cp.modelCar.R.id.guideLineEnd, 11);
        sViewsWithIds.put(com.cp.modelCar.R.id.cardViewHeader, 12);
        sViewsWithIds.put(com.cp.modelCar.R.id.cardViewSearchItem, 13);
        sViewsWithIds.put(com.cp.modelCar.R.id.cardViewSubmitLayout, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Container for the six included select items.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slots 4 to 9 become mboundView21 to 26, which the binding pass titles height, bust, waist,
     * hipline, income and education in that order.
     */
    @Nullable
    private final com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding mboundView21;
    @Nullable
    private final com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding mboundView22;
    @Nullable
    private final com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding mboundView23;
    @Nullable
    private final com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding mboundView24;
    @Nullable
    private final com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding mboundView25;
    @Nullable
    private final com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding mboundView26;
    /**
     * Search button in slot 3; it receives the view model's search click command.
     */
    @NonNull
    private final android.widget.Button mboundView3;

    public ModelCarActivitySearchModelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 to 3 for bound views, 4 to 9 for includes and 10 to 14 for id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModelCarActivitySearchModelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 6 matches the six observable registration slots used in
        // executeBindings.
        super(bindingComponent, root, 6
            , (com.base.widgets.shadow.ShadowConstraintLayout) bindings[12]
            , (com.base.widgets.shadow.ShadowConstraintLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.support.constraint.Guideline) bindings[11]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding) bindings[4];
        // Links the include to this binding as a child so its pass is driven from here.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.cp.modelCar.databinding.ModelCarLayoutSearchItemSelectBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Sets flag 0x80 and schedules the first full pass, which also fills the titles and hints.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested in executeBindings, so this single bit forces
                // every block to run.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so they redraw their own views on the next pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each include; the first pending one
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.searchModel.SearchModelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.cp.modelCar.ui.searchModel.SearchModelViewModel ViewModel) {
        // Bit 0x40 is in every mask except the title and hint block, so a new view model refreshes
        // the commands, the adapter and all six values but not the fixed text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding's bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings to apply the new view model.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner owner) {
        // Each include gets the same owner, so any lifecycle-aware data in them follows this
        // screen.
        super.setLifecycleOwner(owner);
        mboundView21.setLifecycleOwner(owner);
        mboundView22.setLifecycleOwner(owner);
        mboundView23.setLifecycleOwner(owner);
        mboundView24.setLifecycleOwner(owner);
        mboundView25.setLifecycleOwner(owner);
        mboundView26.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 hipline, 1 income, 2 waist, 3
        // height, 4 education, 5 bust; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataHipline((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataIncome((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDataWaist((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataHeight((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataEducation((com.base.binding.observable.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataBust((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataHipline(com.base.binding.observable.ObservableString ViewModelDataHipline, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty; returning true lets the base
        // class schedule a rebind, while other field ids return false and do nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a hipline change sets 0x1; on the next pass 0x1 & 0xc1 is nonzero,
                    // so only hipline is re-read and set on mboundView24, and the 0xc0 block is
                    // skipped.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIncome(com.base.binding.observable.ObservableString ViewModelDataIncome, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Income uses bit 0x2, tested through mask 0xc2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataWaist(com.base.binding.observable.ObservableString ViewModelDataWaist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Waist uses bit 0x4, tested through mask 0xc4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataHeight(com.base.binding.observable.ObservableString ViewModelDataHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Height uses bit 0x8, tested through mask 0xc8.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataEducation(com.base.binding.observable.ObservableString ViewModelDataEducation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Education uses bit 0x10, tested through mask 0xd0.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBust(com.base.binding.observable.ObservableString ViewModelDataBust, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bust uses bit 0x20, tested through mask 0xe0.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null; a skipped read block leaves its value null, but the matching
        // setter uses the same mask and is skipped too.
        java.lang.String viewModelDataHipline = null;
        java.lang.String viewModelDataHeightGet = null;
        com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding viewModelViewType = null;
        com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
        com.base.binding.observable.ObservableString viewModelDataHipline1 = null;
        com.base.binding.observable.ObservableString viewModelDataHeight1 = null;
        com.base.binding.command.BindingActionCommand viewModelClickBust = null;
        com.base.binding.command.BindingActionCommand viewModelClickSearch = null;
        java.lang.String viewModelDataBustGet = null;
        com.base.binding.command.BindingActionCommand viewModelClickHipline = null;
        com.base.binding.command.BindingActionCommand viewModelClickHeight = null;
        java.lang.String viewModelDataWaistGet = null;
        java.lang.String viewModelDataEducationGet = null;
        java.lang.String viewModelDataWaist = null;
        com.base.binding.command.BindingActionCommand viewModelClickWaist = null;
        java.lang.String viewModelDataEducation = null;
        com.base.binding.command.BindingActionCommand viewModelClickIncome = null;
        com.base.binding.observable.ObservableString viewModelDataEducation1 = null;
        com.base.binding.observable.ObservableString viewModelDataWaist1 = null;
        com.base.binding.command.BindingActionCommand viewModelClickEducation = null;
        java.lang.String viewModelDataIncomeGet = null;
        com.base.binding.observable.ObservableString viewModelDataBust = null;
        java.lang.String viewModelDataBust1 = null;
        java.lang.String viewModelDataHeight = null;
        java.lang.String viewModelDataIncome = null;
        com.base.binding.observable.ObservableString viewModelDataIncome1 = null;
        java.lang.String viewModelDataHiplineGet = null;

        // Commands, view type and adapter are plain getters with no observable, so only a new view
        // model (0x40) or invalidate-all (0x80) re-reads them.
        if ((dirtyFlags & 0xc0L) != 0) {
            // read viewModel.clickBust
            viewModelClickBust = ((mViewModel != null) ? mViewModel.getClickBust() : null);
            // read viewModel.clickHipline
            viewModelClickHipline = ((mViewModel != null) ? mViewModel.getClickHipline() : null);
            // read viewModel.clickHeight
            viewModelClickHeight = ((mViewModel != null) ? mViewModel.getClickHeight() : null);
            // read viewModel.viewType
            viewModelViewType = ((mViewModel != null) ? mViewModel.getViewType() : null);
            // read viewModel.clickEducation
            viewModelClickEducation = ((mViewModel != null) ? mViewModel.getClickEducation() : null);
            // read viewModel.adapter
            viewModelAdapter = ((mViewModel != null) ? mViewModel.getAdapter() : null);
            // read viewModel.clickIncome
            viewModelClickIncome = ((mViewModel != null) ? mViewModel.getClickIncome() : null);
            // read viewModel.clickWaist
            viewModelClickWaist = ((mViewModel != null) ? mViewModel.getClickWaist() : null);
            // read viewModel.clickSearch
            viewModelClickSearch = ((mViewModel != null) ? mViewModel.getClickSearch() : null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.dataHipline
            viewModelDataHipline1 = ((mViewModel != null) ? mViewModel.getDataHipline() : null);
            // Moves slot 0's listener to the current hipline observable, or drops it when null, so
            // a replaced view model's observable stops reaching onFieldChange.
            updateRegistration(0, viewModelDataHipline1);

            //  read (viewModel.dataHipline).get()
            viewModelDataHiplineGet = ((viewModelDataHipline1) != null) ? viewModelDataHipline1.get() : null;
            viewModelDataHipline = viewModelDataHiplineGet;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.dataWaist
            viewModelDataWaist1 = ((mViewModel != null) ? mViewModel.getDataWaist() : null);
            // Slot 2 follows the waist observable under mask 0xc4.
            updateRegistration(2, viewModelDataWaist1);

            //  read (viewModel.dataWaist).get()
            viewModelDataWaistGet = ((viewModelDataWaist1) != null) ? viewModelDataWaist1.get() : null;
            viewModelDataWaist = viewModelDataWaistGet;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.dataIncome
            viewModelDataIncome1 = ((mViewModel != null) ? mViewModel.getDataIncome() : null);
            // Slot 1 follows the income observable under mask 0xc2.
            updateRegistration(1, viewModelDataIncome1);

            //  read (viewModel.dataIncome).get()
            viewModelDataIncomeGet = ((viewModelDataIncome1) != null) ? viewModelDataIncome1.get() : null;
            viewModelDataIncome = viewModelDataIncomeGet;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.dataHeight
            viewModelDataHeight1 = ((mViewModel != null) ? mViewModel.getDataHeight() : null);
            // Slot 3 follows the height observable under mask 0xc8.
            updateRegistration(3, viewModelDataHeight1);

            //  read (viewModel.dataHeight).get()
            viewModelDataHeightGet = ((viewModelDataHeight1) != null) ? viewModelDataHeight1.get() : null;
            viewModelDataHeight = viewModelDataHeightGet;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.dataEducation
            viewModelDataEducation1 = ((mViewModel != null) ? mViewModel.getDataEducation() : null);
            // Slot 4 follows the education observable under mask 0xd0.
            updateRegistration(4, viewModelDataEducation1);

            //  read (viewModel.dataEducation).get()
            viewModelDataEducationGet = ((viewModelDataEducation1) != null) ? viewModelDataEducation1.get() : null;
            viewModelDataEducation = viewModelDataEducationGet;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.dataBust
            viewModelDataBust = ((mViewModel != null) ? mViewModel.getDataBust() : null);
            // Slot 5 follows the bust observable under mask 0xe0.
            updateRegistration(5, viewModelDataBust);

            //  read (viewModel.dataBust).get()
            viewModelDataBustGet = ((viewModelDataBust) != null) ? viewModelDataBust.get() : null;
            viewModelDataBust1 = viewModelDataBustGet;
        }
        // Same mask as the read block above, so these setters get the values just read, or null if
        // no view model is set.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView21.setClickCommand(viewModelClickHeight);
            this.mboundView22.setClickCommand(viewModelClickBust);
            this.mboundView23.setClickCommand(viewModelClickWaist);
            this.mboundView24.setClickCommand(viewModelClickHipline);
            this.mboundView25.setClickCommand(viewModelClickIncome);
            this.mboundView26.setClickCommand(viewModelClickEducation);
            // Attaches the search command to the button's click.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelClickSearch, false);
            // Hands the RecyclerView the view type and adapter, with null for the remaining
            // command and more-layout arguments.
            com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.setAdapter(this.recyclerView, viewModelViewType, viewModelAdapter, (com.base.binding.command.BindingActionCommand)null, (com.base.binding.viewAdapter.vRecyclerView.MoreLayoutBinding)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // Height content goes to the first include under its own mask 0xc8.
            this.mboundView21.setContent(viewModelDataHeight);
        }
        // Titles and hints are fixed string resources, so they are set only on invalidate-all, as
        // in the constructor; 0x40 alone does not pass this test.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView21.setContentHint(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_height_hint));
            this.mboundView21.setTitle(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_height));
            this.mboundView22.setContentHint(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_bust_hint));
            this.mboundView22.setTitle(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_bust));
            this.mboundView23.setContentHint(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_waist_hint));
            this.mboundView23.setTitle(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_waist));
            this.mboundView24.setContentHint(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_hipline_hint));
            this.mboundView24.setTitle(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_hipline));
            this.mboundView25.setContentHint(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_income_hint));
            this.mboundView25.setTitle(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_income));
            this.mboundView26.setContentHint(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_education_hint));
            this.mboundView26.setTitle(getRoot().getResources().getString(com.cp.modelCar.R.string.model_car_search_item_select_education));
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Bust content goes to the second include.
            this.mboundView22.setContent(viewModelDataBust1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Waist content goes to the third include.
            this.mboundView23.setContent(viewModelDataWaist);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Hipline content goes to the fourth include.
            this.mboundView24.setContent(viewModelDataHipline);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Income content goes to the fifth include.
            this.mboundView25.setContent(viewModelDataIncome);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Education content goes to the sixth include.
            this.mboundView26.setContent(viewModelDataEducation);
        }
        // Runs each include's pending pass after its values are pushed, so it shows the new title
        // and content in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
