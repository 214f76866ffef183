/*
 * Binds one sale-car detail list row to a ModelSaleCarDetailItemViewModel: a root
 * ConstraintLayout, text and image views, and two included child bindings (a user-type layout and
 * a dealership layout). Setting the view model or any change to a registered observable sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears those bits under
 * the lock, re-reads only the values whose bit or the view-model bit is set, re-registers
 * listeners, and writes the values into views and child variables. It finishes by running the
 * children's own bindings. The constructor must finish mapping every view before its closing
 * invalidateAll schedules the first full pass.
 */
package com.cp.car.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.car.BR;
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailItemViewModel;
import com.cp.provider.R;
import com.cp.provider.databinding.LibProviderUserTypeLayoutBinding;

/**
 * Concrete binding for the row layout; the superclass holds the view references and mViewModel
 * that this class fills and reads.
 */
public class CarModelSaleCarDetailAdapterBindingImpl extends CarModelSaleCarDetailAdapterBinding  {

    /**
     * Describes which layouts are included and where their bindings land in the 22-slot array that
     * mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the size of the bindings array: indices 0-13 are views or includes with
        // expressions, and 14-21 are id-only views from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Both includes sit under the view at index 0, the root; the user-type layout's binding is
        // stored at index 12 and the dealership layout's binding at index 13.
        sIncludes.setIncludes(0, 
            new String[] {"lib_provider_user_type_layout", "car_model_sale_car_detail_layout_dealership"},
            new int[] {12, 13},
            new int[] {R.layout.lib_provider_user_type_layout,
                com.cp.car.R.layout.car_model_sale_car_detail_layout_dealership});
        // Views with no binding expressions are found by their android id and put at fixed array
        // slots 14-21, so mapBindings can still hand them to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cp.car.R.id.guideLeft, 14);
        sViewsWithIds.put(com.cp.car.R.id.guideRight, 15);
        sViewsWithIds.put(com.cp.car.R.id.textMoneyLabel, 16);
        sViewsWithIds.put(com.cp.car.R.id.layoutLoadPicture, 17);
        sViewsWithIds.put(com.cp.car.R.id.car_gridlayout, 18);
        sViewsWithIds.put(com.cp.car.R.id.viewMargin, 19);
        sViewsWithIds.put(com.cp.car.R.id.viewColumn, 20);
        sViewsWithIds.put(com.cp.car.R.id.viewLines, 21);
    }
    /**
     * Root view taken from slot 0; kept here because the superclass constructor receives no root
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * User-type include from slot 12, held privately, whereas the dealership include at slot 13 is
     * passed up as includeDealership.
     */
    @NonNull
    private final LibProviderUserTypeLayoutBinding mboundView01;

    /**
     * mapBindings walks the view tree under root and fills a 22-element array using the tags,
     * sIncludes and sViewsWithIds, then delegates to the private constructor.
     */
    public CarModelSaleCarDetailAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped array; each cast below must match what sits at that index, or a
     * ClassCastException is thrown.
     */
    private CarModelSaleCarDetailAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of local observable slots (ids 0-15) that updateRegistration and
        // onFieldChange use, matching the flag mapping at the end of the class.
        super(bindingComponent, root, 16
            , (GridLayout) bindings[18]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (com.cp.car.databinding.CarModelSaleCarDetailLayoutDealershipBinding) bindings[13]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (View) bindings[1]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[19]
            );
        // Tags on these views were only needed for mapBindings to locate them, so they are cleared
        // once the references are stored.
        this.imageType.setTag(null);
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        // Marks the dealership include as a child of this binding, so the include's rebind
        // requests go through this parent.
        setContainedBinding(this.includeDealership);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The user-type include is registered as a contained child the same way, after it is
        // pulled from slot 12.
        this.mboundView01 = (LibProviderUserTypeLayoutBinding) bindings[12];
        setContainedBinding(this.mboundView01);
        this.textBrand.setTag(null);
        this.textCarStyle.setTag(null);
        this.textContent.setTag(null);
        this.textInfo.setTag(null);
        this.textMoney.setTag(null);
        this.textSeries.setTag(null);
        this.textUserName.setTag(null);
        this.viewClickUserPicture.setTag(null);
        // Associates this binding with the root view, so the root can later be mapped back to this
        // binding object.
        setRootTag(root);
        // Must run last: it touches mboundView01 and includeDealership, which are only assigned
        // above.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this row and both includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just flag
                // 17 (constant bindings). Every per-field mask in executeBindings contains
                // 0x20000, so all values are still re-read. For example, 0x20000 & 0x30001 is
                // nonzero.
                mDirtyFlags = 0x20000L;
        }
        // Children keep their own dirty flags, so each is invalidated explicitly; otherwise their
        // constant bindings would not be reapplied.
        mboundView01.invalidateAll();
        includeDealership.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either include still has unexecuted changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that writers use, so a bit set concurrently by a change
            // handler is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (includeDealership.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter used by code that only knows a variable id from BR. It returns true only for
     * BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object of another type fails at this cast with ClassCastException; null
            // is accepted and clears the model.
            setViewModel((ModelSaleCarDetailItemViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled rather than thrown, so callers can try other
            // bindings.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first, then sets bit 16 (0x10000). Every read mask in executeBindings
     * includes 0x10000, so all fields and both click commands are fetched from the new model on
     * the next pass.
     */
    @Override
    public void setViewModel(@Nullable ModelSaleCarDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding's own viewModel property, separately from rebinding
        // the views.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules executeBindings; views change when that pass runs, not inside this call.
        super.requestRebind();
    }

    /**
     * Passes the same owner to both includes, so any lifecycle-aware values inside them follow
     * this row's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        includeDealership.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the index given to updateRegistration in executeBindings; each case casts
     * the changed object and sets its matching dirty bit. A true return causes a rebind request,
     * and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataBranch((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataInfo((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDataModelTypeNameBg((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDataAddress((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataBrandName((ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataContent((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelDataTelephone((ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelDataSeriesName((ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelDataUserName((ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelDataSexIcon((ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelDataMoney((ObservableString) object, fieldId);
            case 11 :
                return onChangeViewModelDataSaleTypeMipmapRes((ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelDataUserPicture((ObservableString) object, fieldId);
            case 13 :
                return onChangeViewModelDataStoreName((ObservableString) object, fieldId);
            case 14 :
                // Slot 14 belongs to the dealership include, not to a view-model field, which is
                // why the car-style observable uses slot 15.
                return onChangeIncludeDealership((com.cp.car.databinding.CarModelSaleCarDetailLayoutDealershipBinding) object, fieldId);
            case 15 :
                return onChangeViewModelDataCarStyle((ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, reacts only to BR._all, the id sent when an observable's whole
     * value changes. Any other fieldId sets no bit and returns false, so no rebind follows. Here
     * the bit is flag 0 (0x1), read back by the 0x30001 masks.
     */
    private boolean onChangeViewModelDataBranch(ObservableString ViewModelDataBranch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataInfo(ObservableString ViewModelDataInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt values are handled exactly like the strings; this one sets flag 2 (0x4), which
     * drives setDataModelBG on the user-type include.
     */
    private boolean onChangeViewModelDataModelTypeNameBg(ObservableInt ViewModelDataModelTypeNameBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataAddress(ObservableString ViewModelDataAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBrandName(ObservableString ViewModelDataBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataContent(ObservableString ViewModelDataContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataTelephone(ObservableString ViewModelDataTelephone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSeriesName(ObservableString ViewModelDataSeriesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserName(ObservableString ViewModelDataUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSexIcon(ObservableString ViewModelDataSexIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataMoney(ObservableString ViewModelDataMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSaleTypeMipmapRes(ObservableInt ViewModelDataSaleTypeMipmapRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserPicture(ObservableString ViewModelDataUserPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataStoreName(ObservableString ViewModelDataStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 14 (0x4000). The outer mask 0x3bfff leaves that bit out, and no apply block tests
     * it, so a pass triggered by this bit alone only runs the two executeBindingsOn calls at the
     * end.
     */
    private boolean onChangeIncludeDealership(com.cp.car.databinding.CarModelSaleCarDetailLayoutDealershipBinding IncludeDealership, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets flag 15 (0x8000), the bit tested by the 0x38000 masks for the car-style text.
     */
    private boolean onChangeViewModelDataCarStyle(ObservableString ViewModelDataCarStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass and turns the dirty bits into view updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock: a change arriving during this pass sets fresh bits for
        // the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. A null model, a null observable, or a value not re-read in
        // this pass leaves them at these defaults, which is why each apply step below is guarded
        // by the same mask as its read.
        java.lang.String viewModelDataStoreNameGet = null;
        java.lang.String viewModelDataBranchGet = null;
        ModelSaleCarDetailItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataInfoGet = null;
        ObservableString viewModelDataBranch = null;
        java.lang.String viewModelDataAddressGet = null;
        int viewModelDataSaleTypeMipmapResGet = 0;
        ObservableString viewModelDataStoreName = null;
        int viewModelDataModelTypeNameBgGet = 0;
        ObservableString viewModelDataInfo = null;
        java.lang.String viewModelDataBrandNameGet = null;
        ObservableString viewModelDataAddress = null;
        ObservableString viewModelDataBrandName = null;
        BindingActionCommand viewModelClickDealership = null;
        java.lang.String viewModelDataCarStyleGet = null;
        java.lang.String viewModelDataTelephoneGet = null;
        BindingActionCommand viewModelClickUserInfo = null;
        ObservableInt viewModelDataSaleTypeMipmapRes = null;
        java.lang.String viewModelDataUserNameGet = null;
        java.lang.String viewModelDataUserPictureGet = null;
        java.lang.String viewModelDataContentGet = null;
        ObservableString viewModelDataCarStyle = null;
        ObservableString viewModelDataContent = null;
        ObservableString viewModelDataUserName = null;
        ObservableString viewModelDataSexIcon = null;
        ObservableString viewModelDataTelephone = null;
        java.lang.String viewModelDataMoneyGet = null;
        ObservableString viewModelDataUserPicture = null;
        java.lang.String viewModelDataSeriesNameGet = null;
        ObservableString viewModelDataSeriesName = null;
        java.lang.String viewModelDataSexIconGet = null;
        ObservableString viewModelDataMoney = null;
        ObservableInt viewModelDataModelTypeNameBg = null;

        // 0x3bfff covers flags 0-13 and 15-17. When only flag 14 (the include) is set, no
        // view-model data needs reading.
        if ((dirtyFlags & 0x3bfffL) != 0) {


            // Each block's mask is the field's own bit plus 0x30000 (view model or constants). For
            // example, a change to dataBranch gives flags 0x1, so only this read and the setBranch
            // call below run.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataBranch
                        viewModelDataBranch = viewModel.getDataBranch();
                    }
                    // Called even when the observable is null, so the listener moves from any
                    // previous observable to the current one under slot 0; that slot number is
                    // what onFieldChange later receives.
                    updateRegistration(0, viewModelDataBranch);


                    // A null observable leaves the string null, which is then pushed to the
                    // dealership include as the branch.
                    if (viewModelDataBranch != null) {
                        // read viewModel.dataBranch.get()
                        viewModelDataBranchGet = viewModelDataBranch.get();
                    }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataInfo
                        viewModelDataInfo = viewModel.getDataInfo();
                    }
                    updateRegistration(1, viewModelDataInfo);


                    if (viewModelDataInfo != null) {
                        // read viewModel.dataInfo.get()
                        viewModelDataInfoGet = viewModelDataInfo.get();
                    }
            }
            // An int observable that is missing leaves the value 0, which is then passed to
            // setDataModelBG.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeName_bg
                        viewModelDataModelTypeNameBg = viewModel.getDataModelTypeName_bg();
                    }
                    updateRegistration(2, viewModelDataModelTypeNameBg);


                    if (viewModelDataModelTypeNameBg != null) {
                        // read viewModel.dataModelTypeName_bg.get()
                        viewModelDataModelTypeNameBgGet = viewModelDataModelTypeNameBg.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataAddress
                        viewModelDataAddress = viewModel.getDataAddress();
                    }
                    updateRegistration(3, viewModelDataAddress);


                    if (viewModelDataAddress != null) {
                        // read viewModel.dataAddress.get()
                        viewModelDataAddressGet = viewModelDataAddress.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataBrandName
                        viewModelDataBrandName = viewModel.getDataBrandName();
                    }
                    updateRegistration(4, viewModelDataBrandName);


                    if (viewModelDataBrandName != null) {
                        // read viewModel.dataBrandName.get()
                        viewModelDataBrandNameGet = viewModelDataBrandName.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataContent
                        viewModelDataContent = viewModel.getDataContent();
                    }
                    updateRegistration(5, viewModelDataContent);


                    if (viewModelDataContent != null) {
                        // read viewModel.dataContent.get()
                        viewModelDataContentGet = viewModelDataContent.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataTelephone
                        viewModelDataTelephone = viewModel.getDataTelephone();
                    }
                    updateRegistration(6, viewModelDataTelephone);


                    if (viewModelDataTelephone != null) {
                        // read viewModel.dataTelephone.get()
                        viewModelDataTelephoneGet = viewModelDataTelephone.get();
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSeriesName
                        viewModelDataSeriesName = viewModel.getDataSeriesName();
                    }
                    updateRegistration(7, viewModelDataSeriesName);


                    if (viewModelDataSeriesName != null) {
                        // read viewModel.dataSeriesName.get()
                        viewModelDataSeriesNameGet = viewModelDataSeriesName.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataUserName
                        viewModelDataUserName = viewModel.getDataUserName();
                    }
                    updateRegistration(8, viewModelDataUserName);


                    if (viewModelDataUserName != null) {
                        // read viewModel.dataUserName.get()
                        viewModelDataUserNameGet = viewModelDataUserName.get();
                    }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSexIcon
                        viewModelDataSexIcon = viewModel.getDataSexIcon();
                    }
                    updateRegistration(9, viewModelDataSexIcon);


                    if (viewModelDataSexIcon != null) {
                        // read viewModel.dataSexIcon.get()
                        viewModelDataSexIconGet = viewModelDataSexIcon.get();
                    }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataMoney
                        viewModelDataMoney = viewModel.getDataMoney();
                    }
                    updateRegistration(10, viewModelDataMoney);


                    if (viewModelDataMoney != null) {
                        // read viewModel.dataMoney.get()
                        viewModelDataMoneyGet = viewModelDataMoney.get();
                    }
            }
            // The sale-type resource id defaults to 0 when the model or observable is null, and 0
            // is then passed to setSrc.
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSaleTypeMipmapRes
                        viewModelDataSaleTypeMipmapRes = viewModel.getDataSaleTypeMipmapRes();
                    }
                    updateRegistration(11, viewModelDataSaleTypeMipmapRes);


                    if (viewModelDataSaleTypeMipmapRes != null) {
                        // read viewModel.dataSaleTypeMipmapRes.get()
                        viewModelDataSaleTypeMipmapResGet = viewModelDataSaleTypeMipmapRes.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataUserPicture
                        viewModelDataUserPicture = viewModel.getDataUserPicture();
                    }
                    updateRegistration(12, viewModelDataUserPicture);


                    if (viewModelDataUserPicture != null) {
                        // read viewModel.dataUserPicture.get()
                        viewModelDataUserPictureGet = viewModelDataUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataStoreName
                        viewModelDataStoreName = viewModel.getDataStoreName();
                    }
                    updateRegistration(13, viewModelDataStoreName);


                    if (viewModelDataStoreName != null) {
                        // read viewModel.dataStoreName.get()
                        viewModelDataStoreNameGet = viewModelDataStoreName.get();
                    }
            }
            // The click commands are plain getters with no observable slot, so they are re-read
            // only when the model is replaced or constants are invalidated. Changing them inside
            // an existing model does not rebind.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickUserInfo
                        viewModelClickUserInfo = viewModel.getClickUserInfo();
                        // read viewModel.clickDealership
                        viewModelClickDealership = viewModel.getClickDealership();
                    }
            }
            // Uses bit 0x8000 because car style owns local slot 15; slot 14 is taken by the
            // dealership include.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataCarStyle
                        viewModelDataCarStyle = viewModel.getDataCarStyle();
                    }
                    updateRegistration(15, viewModelDataCarStyle);


                    if (viewModelDataCarStyle != null) {
                        // read viewModel.dataCarStyle.get()
                        viewModelDataCarStyleGet = viewModelDataCarStyle.get();
                    }
            }
        }
        // Apply phase: each view is written only under the same mask as its read, so a value left
        // at its default for this pass never overwrites what the view already shows.
        if ((dirtyFlags & 0x30800L) != 0) {

            // Sets the sale-type icon from the int resource value read above, which may be 0.
            ViewAdapter.setSrc(this.imageType, viewModelDataSaleTypeMipmapResGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Passes the picture string as the third argument with fixed values for the others; a
            // null string is passed through as is.
            ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String)null, viewModelDataUserPictureGet, false, 0, 0);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // The sex icon string goes to a custom adapter rather than being set directly on the
            // ImageView.
            ViewAdapter.setSex(this.imageUserSex, viewModelDataSexIconGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            // Dealership values are set as variables on the include; its views only change when
            // executeBindingsOn(includeDealership) runs at the end of this method.
            this.includeDealership.setStoreName(viewModelDataStoreNameGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            this.includeDealership.setBranch(viewModelDataBranchGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            this.includeDealership.setTelephone(viewModelDataTelephoneGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            this.includeDealership.setAddress(viewModelDataAddressGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Both click targets depend only on the model, so they share the 0x30000 block. The
            // dealership command goes to the include, and the user-info command goes to the
            // overlay view above the user picture.
            this.includeDealership.setClickItem(viewModelClickDealership);
            // The third argument is fixed at false for this view.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.viewClickUserPicture, viewModelClickUserInfo, false);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            this.mboundView01.setDataModelBG(viewModelDataModelTypeNameBgGet);
        }
        // True only after invalidateAll (or the construction-time pass), never after setViewModel
        // alone (0x10000). The user-type include is therefore configured with fixed values once
        // per invalidation.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.mboundView01.setIsJob(false);
            this.mboundView01.setIsModel(true);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a
            // null value shows as empty text.
            TextViewBindingAdapter.setText(this.textBrand, viewModelDataBrandNameGet);
        }
        // Car style is the only text gated by 0x38000, because its bit lies above the include's
        // slot.
        if ((dirtyFlags & 0x38000L) != 0) {

            TextViewBindingAdapter.setText(this.textCarStyle, viewModelDataCarStyleGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(this.textContent, viewModelDataContentGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            TextViewBindingAdapter.setText(this.textInfo, viewModelDataInfoGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            TextViewBindingAdapter.setText(this.textMoney, viewModelDataMoneyGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            TextViewBindingAdapter.setText(this.textSeries, viewModelDataSeriesNameGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            TextViewBindingAdapter.setText(this.textUserName, viewModelDataUserNameGet);
        }
        // Children run last, so the variables set on them above are applied in this same pass
        // instead of waiting for another frame.
        executeBindingsOn(mboundView01);
        executeBindingsOn(includeDealership);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataBranch
        flag 1 (0x2L): viewModel.dataInfo
        flag 2 (0x4L): viewModel.dataModelTypeName_bg
        flag 3 (0x8L): viewModel.dataAddress
        flag 4 (0x10L): viewModel.dataBrandName
        flag 5 (0x20L): viewModel.dataContent
        flag 6 (0x40L): viewModel.dataTelephone
        flag 7 (0x80L): viewModel.dataSeriesName
        flag 8 (0x100L): viewModel.dataUserName
        flag 9 (0x200L): viewModel.dataSexIcon
        flag 10 (0x400L): viewModel.dataMoney
        flag 11 (0x800L): viewModel.dataSaleTypeMipmapRes
        flag 12 (0x1000L): viewModel.dataUserPicture
        flag 13 (0x2000L): viewModel.dataStoreName
        flag 14 (0x4000L): includeDealership
        flag 15 (0x8000L): viewModel.dataCarStyle
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): constant bindings
    flag mapping end*/
}
