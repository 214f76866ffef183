/*
 * Binds one row of the dynamic list to a DynamicItemViewModel. It finds the row's views, watches
 * eight observable fields of the view model and pushes their values into the views, along with the
 * view model's click commands and entity data. Each change first sets a bit in mDirtyFlags:
 * setViewModel sets 0x100, invalidateAll sets 0x200, and onFieldChange sets one bit from 0x1 to
 * 0x80 for each observable, then returns true so the base class schedules a rebind.
 * executeBindings later takes and clears those bits under the lock. It then re-reads and
 * re-registers only the sources whose bits are set and updates only the matching views.
 */
package com.cp.modelCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

/**
 * The base class receives the views through the constructor and holds mViewModel and the named
 * view fields that this class fills and reads.
 */
public class ModelCarAdapterDynamicItemBindingImpl extends ModelCarAdapterDynamicItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no nested binding layouts, so mapBindings has nothing
        // to resolve for includes.
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 21 in the bindings
        // array, so the constructor can pass them to the base class. The lower slots are filled
        // from the binding tags on the views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIconSale, 17);
        sViewsWithIds.put(R.id.textMoneyLabel, 18);
        sViewsWithIds.put(R.id.imageIsSaleCar, 19);
        sViewsWithIds.put(R.id.containerMediaLayout, 20);
        sViewsWithIds.put(R.id.textLocation, 21);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The slot-13 view has no named field in the base class, like the root ConstraintLayout in
     * mboundView0. Both are kept here so executeBindings can attach the item click command to
     * them.
     */
    @NonNull
    private final android.view.View mboundView13;

    /**
     * The 22 slots cover indices 0 to 21, the highest index the private constructor reads.
     */
    public ModelCarAdapterDynamicItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterDynamicItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching slots 0 to 7 used by
        // updateRegistration and dispatched in onFieldChange. Each cast must match the real view
        // type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[20]
            , (android.support.constraint.Group) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views, including the unnamed
        // ones in slots 0 and 13.
        this.groupSaleCar.setTag(null);
        this.imageIdentification.setTag(null);
        this.imageMore.setTag(null);
        this.imageSaleCarType.setTag(null);
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.modelCarTextview5.setTag(null);
        this.text1.setTag(null);
        this.textBrand.setTag(null);
        this.textCommentCount.setTag(null);
        this.textContent.setTag(null);
        this.textLikeCount.setTag(null);
        this.textMoney.setTag(null);
        this.textSeries.setTag(null);
        this.textShareCount.setTag(null);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Forces a full first pass. With no view model set yet, every bound view receives null,
        // false or 0 at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 falls inside every mask tested in executeBindings, since each includes
                // 0x300. Assigning rather than OR-ing is enough because this bit already selects
                // every update.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised. Any other id leaves the binding untouched and returns
        // false, so the caller learns the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.dynamic.list.DynamicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.dynamic.list.DynamicItemViewModel ViewModel) {
        // Null is accepted. The next pass then clears the text, images, click commands and
        // visibility it drives to null, 0 or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask in executeBindings, so swapping the view model
            // re-reads all eight observables, the click commands and the entity. For example,
            // 0x100 & 0x308 is nonzero, so the like count is refreshed.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, from 0 for
        // dataInfo to 7 for dataLikeSelected. Each case therefore casts to the type registered in
        // that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataInfo((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataBrandName((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDataSeriesName((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataLikeCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataMoney((com.base.binding.observable.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataCommentCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelDataModelTypeIcon((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelDataLikeSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 7 is ignored and schedules no rebind.
        return false;
    }
    private boolean onChangeViewModelDataInfo(com.base.binding.observable.ObservableString ViewModelDataInfo, int fieldId) {
        // Only a whole-object notification (BR._all) marks dataInfo dirty. A notification naming a
        // specific property id returns false and causes no rebind; the same rule holds in the
        // seven handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataBrandName(com.base.binding.observable.ObservableString ViewModelDataBrandName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSeriesName(com.base.binding.observable.ObservableString ViewModelDataSeriesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLikeCount(com.base.binding.observable.ObservableString ViewModelDataLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later selects only the textMoney update.
     */
    private boolean onChangeViewModelDataMoney(com.base.binding.observable.ObservableString ViewModelDataMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCommentCount(com.base.binding.observable.ObservableString ViewModelDataCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeIcon(android.databinding.ObservableInt ViewModelDataModelTypeIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives only the selected state of textLikeCount. The count text on that view
     * depends on 0x8.
     */
    private boolean onChangeViewModelDataLikeSelected(android.databinding.ObservableBoolean ViewModelDataLikeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the same lock the setters use. A change that
        // arrives while the views are being updated sets a fresh bit and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. When the view model, an observable or the entity
        // is null, these defaults are what reach the views.
        boolean viewModelDataSaleCar = false;
        java.lang.String viewModelDataInfoGet = null;
        android.databinding.ObservableBoolean viewModelDataLikeSelected = null;
        boolean viewModelDataLikeSelectedGet = false;
        java.lang.String viewModelDataSeriesNameGet = null;
        com.cp.modelCar.ui.dynamic.list.DynamicItemViewModel viewModel = mViewModel;
        com.base.binding.observable.ObservableString viewModelDataSeriesName = null;
        android.databinding.ObservableInt dataModelTypeIcon = null;
        com.base.binding.observable.ObservableString viewModelDataBrandName = null;
        java.lang.String viewModelDataImageHeadGet = null;
        int modelTypeIconRes = 0;
        java.lang.String viewModelDataInvitationTitle = null;
        com.base.binding.command.BindingActionCommand viewModelClickUserPicture = null;
        com.base.binding.command.BindingActionCommand viewModelClickLike = null;
        java.lang.String viewModelDataUserName = null;
        java.lang.String viewModelDataBrandNameGet = null;
        int viewModelSaleCarTypeRes = 0;
        com.cp.provider.entity.modelCar.DynamicItemEntity viewModelEntity = null;
        com.base.binding.command.BindingActionCommand viewModelClickComment = null;
        com.base.binding.observable.ObservableString viewModelDataCommentCount1 = null;
        com.base.binding.observable.ObservableString viewModelDataInfo = null;
        java.lang.String viewModelDataCommentCountGet1 = null;
        com.base.binding.command.BindingActionCommand viewModelClickMore = null;
        com.base.binding.command.BindingActionCommand viewModelClickShare = null;
        java.lang.String viewModelDataMoneyGet1 = null;
        com.base.binding.observable.ObservableString viewModelDataMoney1 = null;
        com.base.binding.command.BindingActionCommand viewModelClickItem = null;
        java.lang.String viewModelDataLikeCountGet2 = null;
        com.base.binding.observable.ObservableString viewModelDataLikeCount1 = null;
        java.lang.String viewModelDataSexGet = null;

        // Mask 0x3ff covers all ten flag bits, so any pending change enters the observable-reading
        // section.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the dataInfo bit 0x1 plus the view-model and invalidate bits 0x300.
            // This branch runs when the string changed or the whole binding was reset.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataInfo
                        viewModelDataInfo = viewModel.getDataInfo();
                    }
                    // Runs even when the field is null. It moves the slot-0 listener from the
                    // previously tracked observable to the current one, so fields of a replaced
                    // view model stop triggering this row.
                    updateRegistration(0, viewModelDataInfo);


                    if (viewModelDataInfo != null) {
                        // read viewModel.dataInfo.get()
                        viewModelDataInfoGet = viewModelDataInfo.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataBrandName
                        viewModelDataBrandName = viewModel.getDataBrandName();
                    }
                    updateRegistration(1, viewModelDataBrandName);


                    if (viewModelDataBrandName != null) {
                        // read viewModel.dataBrandName.get()
                        viewModelDataBrandNameGet = viewModelDataBrandName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSeriesName
                        viewModelDataSeriesName = viewModel.getDataSeriesName();
                    }
                    updateRegistration(2, viewModelDataSeriesName);


                    if (viewModelDataSeriesName != null) {
                        // read viewModel.dataSeriesName.get()
                        viewModelDataSeriesNameGet = viewModelDataSeriesName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLikeCount
                        viewModelDataLikeCount1 = viewModel.getDataLikeCount();
                    }
                    updateRegistration(3, viewModelDataLikeCount1);


                    if (viewModelDataLikeCount1 != null) {
                        // read viewModel.dataLikeCount.get()
                        viewModelDataLikeCountGet2 = viewModelDataLikeCount1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataMoney
                        viewModelDataMoney1 = viewModel.getDataMoney();
                    }
                    updateRegistration(4, viewModelDataMoney1);


                    if (viewModelDataMoney1 != null) {
                        // read viewModel.dataMoney.get()
                        viewModelDataMoneyGet1 = viewModelDataMoney1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataCommentCount
                        viewModelDataCommentCount1 = viewModel.getDataCommentCount();
                    }
                    updateRegistration(5, viewModelDataCommentCount1);


                    if (viewModelDataCommentCount1 != null) {
                        // read viewModel.dataCommentCount.get()
                        viewModelDataCommentCountGet1 = viewModelDataCommentCount1.get();
                    }
            }
            // The int read here goes to setSrc for imageIdentification. It stays 0 when the view
            // model or its observable is null.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeIcon
                        dataModelTypeIcon = viewModel.getDataModelTypeIcon();
                    }
                    updateRegistration(6, dataModelTypeIcon);


                    if (dataModelTypeIcon != null) {
                        // read viewModel.dataModelTypeIcon.get()
                        modelTypeIconRes = dataModelTypeIcon.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLikeSelected
                        viewModelDataLikeSelected = viewModel.getDataLikeSelected();
                    }
                    updateRegistration(7, viewModelDataLikeSelected);


                    if (viewModelDataLikeSelected != null) {
                        // read viewModel.dataLikeSelected.get()
                        viewModelDataLikeSelectedGet = viewModelDataLikeSelected.get();
                    }
            }



        }
        // Click commands and entity values come from plain getters, not observables. They are
        // re-read only when the view model is replaced or everything is invalidated (bits 0x300),
        // never after a single observable changes.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.getClickItem();
                    // read viewModel.clickMore
                    viewModelClickMore = viewModel.getClickMore();
                    // read viewModel.clickComment
                    viewModelClickComment = viewModel.getClickComment();
                    // read viewModel.clickUserPicture
                    viewModelClickUserPicture = viewModel.getClickUserPicture();
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.clickShare
                    viewModelClickShare = viewModel.getClickShare();
                    // read viewModel.clickLike
                    viewModelClickLike = viewModel.getClickLike();
                }


                // Without an entity, avatar, sex, title and user name stay null, the sale type
                // stays 0 and the sale flag stays false. setVisibility then receives false for
                // groupSaleCar.
                if (viewModelEntity != null) {
                    // read viewModel.entity.avatar
                    viewModelDataImageHeadGet = viewModelEntity.getAvatar();
                    // read viewModel.entity.sex
                    viewModelDataSexGet = viewModelEntity.getSex();
                    // read viewModel.entity.handleSaleCarTypeRes()
                    viewModelSaleCarTypeRes = viewModelEntity.handleSaleCarTypeRes();
                    // read viewModel.entity.handleIsSaleCar()
                    viewModelDataSaleCar = viewModelEntity.handleIsSaleCar();
                    // read viewModel.entity.title
                    viewModelDataInvitationTitle = viewModelEntity.getTitle();
                    // read viewModel.entity.userName
                    viewModelDataUserName = viewModelEntity.getUserName();
                }
        }
        // Every value applied in this block comes from the 0x300 section above. A change of only
        // the comment count (0x20) skips it and leaves the click commands as they were.
        if ((dirtyFlags & 0x300L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.groupSaleCar, viewModelDataSaleCar);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageMore, viewModelClickMore, false);
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageSaleCarType, viewModelSaleCarTypeRes);
            // The avatar URL from the entity is passed as the image source; the other arguments
            // are fixed and do not change between passes.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String)null, viewModelDataImageHeadGet, false, 0, 0);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageUserPicture, viewModelClickUserPicture, false);
            com.base.binding.viewAdapter.image.ViewAdapter.setSex(this.imageUserSex, viewModelDataSexGet);
            // The root layout and the slot-13 view share clickItem, so a tap on either runs the
            // same item command.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelClickItem, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelDataUserName);
            // text1 shows the user name and runs the avatar's click command, so tapping the name
            // acts like tapping the picture.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.text1, viewModelClickUserPicture, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textCommentCount, viewModelClickComment, false);
            // The entity title reaches textContent through the emoji-handling adapter, not plain
            // setText.
            com.base.binding.viewAdapter.textView.ViewAdapter.setHandlerEmojiText(this.textContent, viewModelDataInvitationTitle);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textLikeCount, viewModelClickLike, false);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textShareCount, viewModelClickShare, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageIdentification, modelTypeIconRes);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.modelCarTextview5, viewModelDataInfoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBrand, viewModelDataBrandNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCommentCount, viewModelDataCommentCountGet1);
        }
        // For example, a like-count change sets 0x8. Then 0x8 & 0x308 is nonzero while 0x8 &
        // 0x301, 0x302 and the other text masks are zero, so only this setText runs.
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLikeCount, viewModelDataLikeCountGet2);
        }
        // The text and the selected state of textLikeCount depend on different bits. A like toggle
        // (0x80) leaves the count text alone, and a count change (0x8) leaves the selection alone.
        if ((dirtyFlags & 0x380L) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setSelected(this.textLikeCount, viewModelDataLikeSelectedGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMoney, viewModelDataMoneyGet1);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // As with the other text fields, a missing series observable or a null value passes
            // null to setText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSeries, viewModelDataSeriesNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataInfo
        flag 1 (0x2L): viewModel.dataBrandName
        flag 2 (0x4L): viewModel.dataSeriesName
        flag 3 (0x8L): viewModel.dataLikeCount
        flag 4 (0x10L): viewModel.dataMoney
        flag 5 (0x20L): viewModel.dataCommentCount
        flag 6 (0x40L): viewModel.dataModelTypeIcon
        flag 7 (0x80L): viewModel.dataLikeSelected
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
