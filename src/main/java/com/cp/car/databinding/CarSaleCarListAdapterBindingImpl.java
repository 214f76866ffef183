/*
 * Implements the sale car list row binding, driving its views from a SaleCarListItemViewModel and
 * from two ObservableInt values the view model exposes. Four dirty bits record what changed: 0x1
 * image height, 0x2 sale type icon, 0x4 the view model itself and 0x8 full refresh. setViewModel
 * and the observable callbacks set these bits, and executeBindings rereads only the groups whose
 * masks match. It registers listeners on both observables, so their later changes mark the right
 * bit without a new view model.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.base.widgets.shadow.ShadowConstraintLayout;
import com.cp.car.BR;
import com.cp.car.R;
import com.cp.car.entity.MSaleCarItemEntity;
import com.cp.car.ui.fragment.saleCarList.SaleCarListItemViewModel;

public class CarSaleCarListAdapterBindingImpl extends CarSaleCarListAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views without bound values are found by id into slots 10 to 13 of the
        // fourteen-slot bindings array.
        sViewsWithIds.put(R.id.textMoneyLabel, 10);
        sViewsWithIds.put(R.id.viewLine, 11);
        sViewsWithIds.put(R.id.imageUserType, 12);
        sViewsWithIds.put(R.id.imageUserLevel, 13);
    }
    @NonNull
    private final ShadowConstraintLayout mboundView0;

    public CarSaleCarListAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CarSaleCarListAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observable slots: slot 0 for the image height and
        // slot 1 for the sale type icon, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (View) bindings[1]
            , (View) bindings[11]
            );
        // Tags are cleared on the root and on the nine views that take bound values; the four
        // id-only views keep theirs.
        this.imageCarPicture.setTag(null);
        this.imageType.setTag(null);
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (ShadowConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textBrand.setTag(null);
        this.textMoney.setTag(null);
        this.textSeries.setTag(null);
        this.textUserLevel.setTag(null);
        this.textUserName.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so this single bit makes the
                // next pass reread and rewrite everything.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((SaleCarListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SaleCarListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 matches all three inner masks, so a new view model rereads the entity, the
            // click command and both observables, and re-registers the observable listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; the value returned tells the
        // base class whether the change concerns this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataImageHeight((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelDataSaleTypeMipmapRes((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataImageHeight(ObservableInt ViewModelDataImageHeight, int fieldId) {
        // Only a BR._all notification, which is what a plain ObservableInt set produces, marks bit
        // 0x1; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSaleTypeMipmapRes(ObservableInt ViewModelDataSaleTypeMipmapRes, int fieldId) {
        // Same rule as the height handler, with bit 0x2 for the sale type icon.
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
            // Snapshot and clear under the lock, so bits set meanwhile by a setter or an
            // observable change fall into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay null or 0 when the view model, the entity or an observable is missing, and
        // those defaults are still written to the views, clearing texts and images.
        java.lang.String viewModelDataSeriesName = null;
        BindingActionCommand viewModelClickItem = null;
        java.lang.String viewModelDataBrandName = null;
        java.lang.String viewModelDataCarMoney = null;
        MSaleCarItemEntity viewModelEntity = null;
        int viewModelDataImageHeightGet = 0;
        java.lang.String viewModelDataUserPicture = null;
        java.lang.String viewModelDataCarPicture = null;
        ObservableInt viewModelDataImageHeight = null;
        int viewModelDataUserLevel = 0;
        ObservableInt viewModelDataSaleTypeMipmapRes = null;
        SaleCarListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataUserName = null;
        int viewModelDataSaleTypeMipmapResGet = 0;

        // 0xf is the union of all four bits; the inner checks narrow it for each group.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new view model or a full refresh; changes coming only from the
            // observables (bits 0x1 and 0x2) skip rereading the entity.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.getEntity();
                        // read viewModel.clickItem
                        viewModelClickItem = viewModel.getClickItem();
                    }


                    if (viewModelEntity != null) {
                        // read viewModel.entity.carPicture
                        viewModelDataCarPicture = viewModelEntity.getCarPicture();
                        // read viewModel.entity.carMoney
                        viewModelDataCarMoney = viewModelEntity.getCarMoney();
                        // read viewModel.entity.brandName
                        viewModelDataBrandName = viewModelEntity.getBrandName();
                        // read viewModel.entity.userLevel
                        viewModelDataUserLevel = viewModelEntity.getUserLevel();
                        // read viewModel.entity.userName
                        viewModelDataUserName = viewModelEntity.getUserName();
                        // read viewModel.entity.userPicture
                        viewModelDataUserPicture = viewModelEntity.getUserPicture();
                        // read viewModel.entity.seriesName
                        viewModelDataSeriesName = viewModelEntity.getSeriesName();
                    }
            }
            // 0xd adds the height bit. For example, a height change alone gives mask 0x1, which
            // fails 0xc and 0xe and passes only here, so only the car image height is reapplied.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dataImageHeight
                        viewModelDataImageHeight = viewModel.getDataImageHeight();
                    }
                    // Runs even when the value is null, so slot 0 drops any listener on a previous
                    // view model's height observable and follows the current one.
                    updateRegistration(0, viewModelDataImageHeight);


                    if (viewModelDataImageHeight != null) {
                        // read viewModel.dataImageHeight.get()
                        viewModelDataImageHeightGet = viewModelDataImageHeight.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.dataSaleTypeMipmapRes
                        viewModelDataSaleTypeMipmapRes = viewModel.getDataSaleTypeMipmapRes();
                    }
                    // The same applies to slot 1: replacing the view model moves the listener to
                    // the new icon observable.
                    updateRegistration(1, viewModelDataSaleTypeMipmapRes);


                    if (viewModelDataSaleTypeMipmapRes != null) {
                        // read viewModel.dataSaleTypeMipmapRes.get()
                        viewModelDataSaleTypeMipmapResGet = viewModelDataSaleTypeMipmapRes.get();
                    }
            }
        }
        // The height is applied before the 0xc block loads the car picture into the same image
        // view.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewAdapter.setHeight(this.imageCarPicture, viewModelDataImageHeightGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageCarPicture, viewModelDataCarPicture, (java.lang.String) null, false, 0, 0);
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelDataUserPicture, false, 0, 0);
            TextViewBindingAdapter.setText(this.textBrand, viewModelDataBrandName);
            TextViewBindingAdapter.setText(this.textMoney, viewModelDataCarMoney);
            TextViewBindingAdapter.setText(this.textSeries, viewModelDataSeriesName);
            // userLevel is an int, so it goes through the project's textView adapter instead of
            // TextViewBindingAdapter, whose setText takes a CharSequence.
            com.base.binding.viewAdapter.textView.ViewAdapter.setText(this.textUserLevel, viewModelDataUserLevel);
            TextViewBindingAdapter.setText(this.textUserName, viewModelDataUserName);
            // The click command is attached to the background view, not to the root layout.
            ViewAdapter.onClickCommand(this.viewBg, viewModelClickItem, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The icon resource id comes from the observable; with no view model it is 0.
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageType, viewModelDataSaleTypeMipmapResGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataImageHeight.onPropertyChanged
        flag 1 (0x2L): viewModel.dataSaleTypeMipmapRes.onPropertyChanged
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
      flag mapping end*/
}
