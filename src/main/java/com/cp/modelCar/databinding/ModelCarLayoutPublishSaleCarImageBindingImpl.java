/*
 * Binds a PublishSaleCarImageViewModel to a LinearLayout that holds five included layouts: three
 * generic item rows (brand, series, dealership), a new/second-car selector and a money input.
 * Pending work is kept as bits in mDirtyFlags: setViewModel sets 0x40, invalidateAll sets 0x80,
 * and onFieldChange sets bits 0x1 to 0x20 when one of six watched observables reports a change.
 * executeBindings takes and clears these bits, rereads only the values whose masks they hit,
 * re-registers the observables, pushes the values into the child bindings and then runs the
 * children. The money row also writes back, through mboundView05money into viewModel.dataMoney.
 */
package com.cp.modelCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.binding.observable.ObservableString;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish.PublishSaleCarImageViewModel;

/**
 * @FileName: com.cp.modelCar.databinding.ModelCarLayoutPublishSaleCarImageBindingImpl.java
 */
public class ModelCarLayoutPublishSaleCarImageBindingImpl extends ModelCarLayoutPublishSaleCarImageBinding{

    /**
     * Describes the five layouts included under view index 0, the root. They fill binding slots 1
     * to 5, and the first three slots share the generic item layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Size 6 matches the binding array: slot 0 holds the root and slots 1 to 5 hold the
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] { "model_car_layout_publish_sale_car_items",
                        "model_car_layout_publish_sale_car_items",
                        "model_car_layout_publish_sale_car_items",
                        "model_car_layout_publish_sale_car_items_type",
                        "model_car_layout_publish_sale_car_items_money" },
                new int[] { 1, 2, 3, 4, 5 },
                new int[] { R.layout.model_car_layout_publish_sale_car_items,
                        R.layout.model_car_layout_publish_sale_car_items,
                        R.layout.model_car_layout_publish_sale_car_items,
                        R.layout.model_car_layout_publish_sale_car_items_type,
                        R.layout.model_car_layout_publish_sale_car_items_money });
        // No other views with ids are captured beyond the root and the includes.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ModelCarLayoutPublishSaleCarItemsBinding mboundView0;
    /**
     * The root LinearLayout, which is slot 0 of the mapped bindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Series row. It receives clickSeries and the text of dataSeries in executeBindings.
     */
    @NonNull
    private final ModelCarLayoutPublishSaleCarItemsBinding mboundView02;
    /**
     * Dealership row, fed from clickDealership and dataDealership.
     */
    @NonNull
    private final ModelCarLayoutPublishSaleCarItemsBinding mboundView03;
    /**
     * New/second-car selector. It gets two click commands and two selection booleans instead of
     * one command and a text.
     */
    @NonNull
    private final ModelCarLayoutPublishSaleCarItemsTypeBinding mboundView04;
    /**
     * Money row. It is the only child whose value also flows back into the view model, through
     * mboundView05money.
     */
    @NonNull
    private final ModelCarLayoutPublishSaleCarItemsMoneyBinding mboundView05;

    /**
     * constructors
     * @param bindingComponent bindingComponent
     * @param root             root
     */
    public ModelCarLayoutPublishSaleCarImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 6-slot array using sIncludes. The private constructor
        // then unpacks that array slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModelCarLayoutPublishSaleCarImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6);
        // Slot 1, the first include, is the brand row despite the field's name.
        // setContainedBinding ties each child to this binding.
        this.mboundView0 = (ModelCarLayoutPublishSaleCarItemsBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on it.
        this.mboundView01.setTag(null);
        this.mboundView02 = (ModelCarLayoutPublishSaleCarItemsBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (ModelCarLayoutPublishSaleCarItemsBinding) bindings[3];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (ModelCarLayoutPublishSaleCarItemsTypeBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (ModelCarLayoutPublishSaleCarItemsMoneyBinding) bindings[5];
        setContainedBinding(this.mboundView05);
        setRootTag(root);
        // Field initializers have already run, so mDirtyFlags starts at all ones. invalidateAll
        // replaces that value with 0x80 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
            // because 0x80 is part of every mask in executeBindings: the next pass rereads
            // everything and also sets the fixed titles and hints.
            mDirtyFlags = 0x80L;
        }
        // The children keep their own dirty flags, so each of them is invalidated separately.
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, under the lock. Then it asks each child in
            // turn and stops at the first one that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PublishSaleCarImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishSaleCarImageViewModel ViewModel) {
        // 0x40 is in every read mask, so on the next pass all six observables are reread from the
        // new view model and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a rebind. The views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The five children get the same owner as this binding, so lifecycle-aware data inside the
        // includes follows the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passes to updateRegistration: 0 dealership,
        // 1 second-car flag, 2 brand, 3 money, 4 series, 5 new-car flag. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataDealership((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataIsSecondCarSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDataBrand((ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataMoney((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataSeries((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataIsNewCarSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataDealership(ObservableString ViewModelDataDealership, int fieldId) {
        // Only a BR._all notification marks a flag. A notification for a specific property id
        // returns false and leaves the flags unchanged. The other five handlers follow the same
        // rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsSecondCarSelected(ObservableBoolean ViewModelDataIsSecondCarSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBrand(ObservableString ViewModelDataBrand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataMoney(ObservableString ViewModelDataMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSeries(ObservableString ViewModelDataSeries, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsNewCarSelected(ObservableBoolean ViewModelDataIsNewCarSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the children receive when viewModel or an observable is null:
        // null strings and commands, and false booleans.
        java.lang.String viewModelDataSeriesGet = null;
        java.lang.String viewModelDataBrandGet = null;
        boolean viewModelDataIsNewCarSelectedGet = false;
        java.lang.String viewModelDataDealershipGet = null;
        com.base.binding.command.BindingActionCommand viewModelClickNewCar = null;
        com.base.binding.observable.ObservableString viewModelDataMoney = null;
        com.base.binding.command.BindingActionCommand viewModelClickSeries = null;
        com.base.binding.command.BindingActionCommand viewModelClickBrand = null;
        com.base.binding.observable.ObservableString viewModelDataDealership = null;
        com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish.PublishSaleCarImageViewModel viewModel = mViewModel;
        ObservableBoolean viewModelDataIsNewCarSelected = null;
        com.base.binding.observable.ObservableString viewModelDataBrand = null;
        com.base.binding.observable.ObservableString viewModelDataSeries = null;
        com.base.binding.command.BindingActionCommand viewModelClickDealership = null;
        boolean viewModelDataIsSecondCarSelectedGet = false;
        com.base.binding.command.BindingActionCommand viewModelClickSecondCar = null;
        java.lang.String viewModelDataMoneyGet = null;
        ObservableBoolean viewModelDataIsSecondCarSelected = null;

        // 0xff covers all eight bits. Each inner block tests its own bit plus 0xc0, which means
        // the view model was replaced or everything was invalidated.
        if ((dirtyFlags & 0xffL) != 0) {


            // The commands are not registered as observables, so they are reread only when the
            // view model changes or on a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickNewCar
                        viewModelClickNewCar = viewModel.getClickNewCar();
                        // read viewModel.clickSeries
                        viewModelClickSeries = viewModel.getClickSeries();
                        // read viewModel.clickBrand
                        viewModelClickBrand = viewModel.getClickBrand();
                        // read viewModel.clickSecondCar
                        viewModelClickSecondCar = viewModel.getClickSecondCar();
                        // read viewModel.clickDealership
                        viewModelClickDealership = viewModel.getClickDealership();
                    }
            }
            // 0xc1 is 0x80 | 0x40 | 0x1. After setViewModel the flags are 0x40, and 0x40 & 0xc1 =
            // 0x40, so the dealership is reread. After only a money change the flags are 0x8, and
            // this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataDealership
                        viewModelDataDealership = viewModel.getDataDealership();
                    }
                    // Runs even when viewModel is null, in which case it passes null. Local field
                    // id 0 routes later changes of this observable to
                    // onChangeViewModelDataDealership.
                    updateRegistration(0, viewModelDataDealership);


                    if (viewModelDataDealership != null) {
                        // read viewModel.dataDealership.get()
                        viewModelDataDealershipGet = viewModelDataDealership.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataIsSecondCarSelected
                        viewModelDataIsSecondCarSelected = viewModel.getDataIsSecondCarSelected();
                    }
                    updateRegistration(1, viewModelDataIsSecondCarSelected);


                    if (viewModelDataIsSecondCarSelected != null) {
                        // read viewModel.dataIsSecondCarSelected.get()
                        viewModelDataIsSecondCarSelectedGet = viewModelDataIsSecondCarSelected.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataBrand
                        viewModelDataBrand = viewModel.getDataBrand();
                    }
                    updateRegistration(2, viewModelDataBrand);


                    if (viewModelDataBrand != null) {
                        // read viewModel.dataBrand.get()
                        viewModelDataBrandGet = viewModelDataBrand.get();
                    }
            }
            // Bit 0x8 can also be set after mboundView05money writes into dataMoney, if that write
            // notifies. The typed value then comes back here and is pushed to the money row.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataMoney
                        viewModelDataMoney = viewModel.getDataMoney();
                    }
                    updateRegistration(3, viewModelDataMoney);


                    if (viewModelDataMoney != null) {
                        // read viewModel.dataMoney.get()
                        viewModelDataMoneyGet = viewModelDataMoney.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataSeries
                        viewModelDataSeries = viewModel.getDataSeries();
                    }
                    updateRegistration(4, viewModelDataSeries);


                    if (viewModelDataSeries != null) {
                        // read viewModel.dataSeries.get()
                        viewModelDataSeriesGet = viewModelDataSeries.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.dataIsNewCarSelected
                        viewModelDataIsNewCarSelected = viewModel.getDataIsNewCarSelected();
                    }
                    updateRegistration(5, viewModelDataIsNewCarSelected);


                    if (viewModelDataIsNewCarSelected != null) {
                        // read viewModel.dataIsNewCarSelected.get()
                        viewModelDataIsNewCarSelectedGet = viewModelDataIsNewCarSelected.get();
                    }
            }
        }
        // Uses the same 0xc0 condition as the read above, so commands are pushed only in a pass
        // that just read them.
        if ((dirtyFlags & 0xc0L) != 0) {

            // The three item rows share one layout and each takes a single command through
            // setClickCommand. The selector takes two separate commands.
            this.mboundView0.setClickCommand(viewModelClickBrand);
            this.mboundView02.setClickCommand(viewModelClickSeries);
            this.mboundView03.setClickCommand(viewModelClickDealership);
            this.mboundView04.setClickNewCar(viewModelClickNewCar);
            this.mboundView04.setClickSecondCar(viewModelClickSecondCar);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView0.setContent(viewModelDataBrandGet);
        }
        // Runs on 0x80 alone, so the titles, hints and money inverse listener are set only on a
        // full invalidation, not on every view-model change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setContentHint(getRoot().getResources().getString(R.string.model_car_sale_car_brand_hint));
            this.mboundView0.setTitle(getRoot().getResources().getString(R.string.model_car_sale_car_brand_title));
            this.mboundView02.setContentHint(getRoot().getResources().getString(R.string.model_car_sale_car_series_hint));
            this.mboundView02.setTitle(getRoot().getResources().getString(R.string.model_car_sale_car_series_title));
            this.mboundView03.setContentHint(getRoot().getResources().getString(R.string.model_car_sale_car_dealership_hint));
            this.mboundView03.setTitle(getRoot().getResources().getString(R.string.model_car_sale_car_dealership_title));
            // Attaches mboundView05money to the money child, passing the listener attached on the
            // previous full pass so it can be replaced. That listener is null on the first pass.
            setBindingInverseListener(this.mboundView05, mOldEventMoney440940264, mboundView05money);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView02.setContent(viewModelDataSeriesGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView03.setContent(viewModelDataDealershipGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView04.setIsNewCarSelected(viewModelDataIsNewCarSelectedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView04.setIsSecondCarSelected(viewModelDataIsSecondCarSelectedGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView05.setMoney(viewModelDataMoneyGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Recorded after the call above, so the next full pass hands this listener over as the
            // old one.
            mOldEventMoney440940264 = mboundView05money;
        }
        // Runs last so each child applies the values just set on it within this same pass.
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }

    /**
     * The listener attached to the money child at the last full invalidation, or null before the
     * first one.
     */
    @Nullable
    private InverseBindingListener mOldEventMoney440940264;
    // Inverse Binding Event Handlers
    private android.databinding.ViewDataBinding.PropertyChangedInverseListener mboundView05money = new android.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.money) {
        @Override
        public void onChange() {
            // Inverse of viewModel.dataMoney.get()
            //         is viewModel.dataMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = mboundView05.getMoney();
            // localize variables for thread safety
            com.cp.modelCar.ui.publish.dynamic.imageSaleCarPublish.PublishSaleCarImageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.dataMoney != null
            boolean viewModelDataMoneyJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or with a null dataMoney observable, the typed value is dropped
            // and nothing is written.
            if (viewModelJavaLangObjectNull) {


                // viewModel.dataMoney
                com.base.binding.observable.ObservableString viewModelDataMoney = viewModel.getDataMoney();
                // viewModel.dataMoney != null
                viewModelDataMoneyJavaLangObjectNull = (viewModelDataMoney) != (null);
                if (viewModelDataMoneyJavaLangObjectNull) {




                    viewModelDataMoney.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataDealership
        flag 1 (0x2L): viewModel.dataIsSecondCarSelected
        flag 2 (0x4L): viewModel.dataBrand
        flag 3 (0x8L): viewModel.dataMoney
        flag 4 (0x10L): viewModel.dataSeries
        flag 5 (0x20L): viewModel.dataIsNewCarSelected
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
