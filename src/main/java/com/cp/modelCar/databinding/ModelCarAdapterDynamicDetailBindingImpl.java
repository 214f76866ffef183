/*
 * Binds one item view of the dynamic video detail list to a DynamicVideoDetailItemViewModel. The
 * constructor pulls the views out of the inflated hierarchy, clears their tags and calls
 * invalidateAll to schedule a first full bind. After that, setViewModel or a change in one of ten
 * registered observables sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a snapshot of the mask, clears it, reads from the view model only the values whose bits
 * are set and pushes them into the views through binding adapters. The mask is shared between the
 * observable callbacks and the bind pass, so every access to it holds this object's lock.
 */
package com.cp.modelCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

/**
 * Concrete binding for the layout: the abstract superclass owns the public view fields and
 * mViewModel, and this class fills them and keeps them in step with the model.
 */
public class ModelCarAdapterDynamicDetailBindingImpl extends ModelCarAdapterDynamicDetailBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 19 sit after the 17 tagged views (0 to 16), and they are the only views here
        // found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.textMoneyLabel, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView16;

    public ModelCarAdapterDynamicDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills an array of 20 slots: the tagged views at
        // their tag index, plus the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterDynamicDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable fields, ids 0 to 9 in onFieldChange. Each cast
        // must match the superclass constructor's parameter order, so slot 17 (containerLayout)
        // comes first as the FrameLayout and slot 18 as the Guideline.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[17]
            , (android.support.constraint.Group) bindings[3]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Clearing the tag removes the marker that mapBindings used to find this view, which
        // leaves the view's tag free for other code.
        this.groupSaleCar.setTag(null);
        this.imageFollow.setTag(null);
        this.imageRecordVideo.setTag(null);
        this.imageSaleCarType.setTag(null);
        this.imageUserPicture.setTag(null);
        this.imgThumb.setTag(null);
        // The root and slot 16 take part in bindings but have no public field, so this class keeps
        // them privately.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.text1.setTag(null);
        this.textBrand.setTag(null);
        this.textCommentCount.setTag(null);
        this.textContent.setTag(null);
        this.textGiftCount.setTag(null);
        this.textLikeCount.setTag(null);
        this.textMoney.setTag(null);
        this.textSeries.setTag(null);
        this.textShareCount.setTag(null);
        // Links the root view to this binding so that a later bind or lookup on the root returns
        // this instance.
        setRootTag(root);
        // Sets the invalidate bit and schedules the first executeBindings, which fills every view
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x800 is bit 11, and every mask tested in executeBindings contains it, so it forces
            // every read and write. Plain assignment is enough because this bit already covers all
            // the others.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, and only executeBindings sets the mask back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares, and any other id returns false so
        // the caller knows it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.dynamic.videoDetail.adapterVM.DynamicVideoDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.dynamic.videoDetail.adapterVM.DynamicVideoDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 marks a replaced view model and is part of every mask, so the next pass reads
            // every value again and moves the listener registrations to the new model's
            // observables.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passes to updateRegistration, and each
        // case sets bit 1 << localFieldId. For example, id 6 (money) sets 0x40, which only the
        // 0xc40 blocks test, so only textMoney is refreshed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataBrandName((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataSeriesName((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDataRecordVideoIconRes((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDataRewardCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataLikeCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataIsFollow((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelDataMoney((com.base.binding.observable.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelDataImageUrl((com.base.binding.observable.ObservableString) object, fieldId);
            case 8 :
                return onChangeViewModelDataCommentCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelDataLikeSelected((android.databinding.ObservableBoolean) object, fieldId);
        }
        // An id outside 0 to 9 is not tracked, and returning false requests no rebind.
        return false;
    }
    private boolean onChangeViewModelDataBrandName(com.base.binding.observable.ObservableString ViewModelDataBrandName, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Another property id returns
        // false, and the base class then schedules no rebind for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataSeriesName(com.base.binding.observable.ObservableString ViewModelDataSeriesName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataRecordVideoIconRes(android.databinding.ObservableInt ViewModelDataRecordVideoIconRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataRewardCount(com.base.binding.observable.ObservableString ViewModelDataRewardCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLikeCount(com.base.binding.observable.ObservableString ViewModelDataLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsFollow(android.databinding.ObservableBoolean ViewModelDataIsFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataMoney(com.base.binding.observable.ObservableString ViewModelDataMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataImageUrl(com.base.binding.observable.ObservableString ViewModelDataImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataCommentCount(com.base.binding.observable.ObservableString ViewModelDataCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataLikeSelected(android.databinding.ObservableBoolean ViewModelDataLikeSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in a single locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cp.modelCar.ui.dynamic.videoDetail.adapterVM.DynamicVideoDetailItemViewModel viewModel = mViewModel;
        com.base.binding.observable.ObservableString viewModelDataBrandName = null;
        // Always false here, and it is passed to every onClickCommand call below.
        boolean clickOption = false;
        com.base.binding.command.BindingActionCommand viewModelClickFollowUser = null;
        java.lang.String viewModelDataBrandNameGet = null;
        com.base.binding.command.BindingActionCommand viewModelClickUserPicture = null;
        com.base.binding.observable.ObservableString viewModelDataSeriesName = null;
        java.lang.String viewModelDataCommentCountGet = null;
        java.lang.String viewModelEntityTitle = null;
        com.base.binding.observable.ObservableString viewModelDataRewardCount = null;
        java.lang.String viewModelDataRewardCountGet = null;
        java.lang.String viewModelDataSeriesNameGet = null;
        android.databinding.ObservableInt viewModelDataRecordVideoIconRes = null;
        int viewModelEntitySaleCarTypeRes = 0;
        android.databinding.ObservableBoolean viewModelDataIsFollow = null;
        int viewModelDataRecordVideoIconResGet = 0;
        boolean viewModelEntityIsSaleCar = false;
        com.base.binding.observable.ObservableString viewModelDataCommentCount = null;
        com.base.binding.observable.ObservableString viewModelDataImageUrl = null;
        java.lang.String viewModelEntityUserName = null;
        android.databinding.ObservableBoolean viewModelDataLikeSelected = null;
        com.base.binding.command.BindingActionCommand viewModelClickLike = null;
        java.lang.String viewModelDataImageUrlGet = null;
        com.cp.provider.entity.modelCar.DynamicItemEntity viewModelEntity = null;
        boolean viewModelDataIsFollowGet = false;
        com.base.binding.command.BindingActionCommand viewModelClickRecordVideo = null;
        java.lang.String viewModelEntityAvatar = null;
        boolean viewModelDataLikeSelectedGet = false;
        com.base.binding.command.BindingActionCommand viewModelClickMore = null;
        com.base.binding.observable.ObservableString viewModelDataMoney = null;
        java.lang.String viewModelDataMoneyGet = null;
        com.base.binding.command.BindingActionCommand viewModelClickShare = null;
        com.base.binding.command.BindingActionCommand viewModelClickComment = null;
        com.base.binding.command.BindingActionCommand viewModelClickReward = null;
        java.lang.String viewModelDataLikeCountGet = null;
        com.base.binding.observable.ObservableString viewModelDataLikeCount = null;

        // 0xfff spans bits 0 to 11, that is the ten field bits, the view model bit and the
        // invalidate bit. If none is set, nothing is read and every write below is skipped,
        // because each write mask is a subset of these bits.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is the brand bit 0x1 plus 0x400 and 0x800. The brand is read again when its
            // observable fires, when the model is replaced or when everything is invalidated.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.dataBrandName
                        viewModelDataBrandName = viewModel.getDataBrandName();
                    }
                    // Runs even when the observable is null, so a listener on an earlier model's
                    // observable is replaced or dropped. After this, a change on the new
                    // observable arrives as local field 0.
                    updateRegistration(0, viewModelDataBrandName);


                    // With no observable, the text stays null and textBrand is set to null below.
                    if (viewModelDataBrandName != null) {
                        // read viewModel.dataBrandName.get()
                        viewModelDataBrandNameGet = viewModelDataBrandName.get();
                    }
            }
            // The commands and the entity are plain getters with no listener, so only a new view
            // model or invalidateAll refreshes them. Changing the entity inside the same model
            // leaves these views stale.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.clickFollowUser
                        viewModelClickFollowUser = viewModel.getClickFollowUser();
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
                        // read viewModel.clickRecordVideo
                        viewModelClickRecordVideo = viewModel.getClickRecordVideo();
                        // read viewModel.clickReward
                        viewModelClickReward = viewModel.getClickReward();
                    }


                    // With a null entity, the avatar, title and user name stay null, the sale-car
                    // flag stays false and the type resource stays 0.
                    if (viewModelEntity != null) {
                        // read viewModel.entity.getAvatar()
                        viewModelEntityAvatar = viewModelEntity.getAvatar();
                        // read viewModel.entity.handleIsSaleCar()
                        viewModelEntityIsSaleCar = viewModelEntity.handleIsSaleCar();
                        // read viewModel.entity.getTitle()
                        viewModelEntityTitle = viewModelEntity.getTitle();
                        // read viewModel.entity.getUserName()
                        viewModelEntityUserName = viewModelEntity.getUserName();
                        // read viewModel.entity.handleSaleCarTypeRes()
                        viewModelEntitySaleCarTypeRes = viewModelEntity.handleSaleCarTypeRes();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataSeriesName
                        viewModelDataSeriesName = viewModel.getDataSeriesName();
                    }
                    updateRegistration(1, viewModelDataSeriesName);


                    if (viewModelDataSeriesName != null) {
                        // read viewModel.dataSeriesName.get()
                        viewModelDataSeriesNameGet = viewModelDataSeriesName.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataRecordVideoIconRes
                        viewModelDataRecordVideoIconRes = viewModel.getDataRecordVideoIconRes();
                    }
                    updateRegistration(2, viewModelDataRecordVideoIconRes);


                    if (viewModelDataRecordVideoIconRes != null) {
                        // read viewModel.dataRecordVideoIconRes.get()
                        viewModelDataRecordVideoIconResGet = viewModelDataRecordVideoIconRes.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataRewardCount
                        viewModelDataRewardCount = viewModel.getDataRewardCount();
                    }
                    updateRegistration(3, viewModelDataRewardCount);


                    if (viewModelDataRewardCount != null) {
                        // read viewModel.dataRewardCount.get()
                        viewModelDataRewardCountGet = viewModelDataRewardCount.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLikeCount
                        viewModelDataLikeCount = viewModel.getDataLikeCount();
                    }
                    updateRegistration(4, viewModelDataLikeCount);


                    if (viewModelDataLikeCount != null) {
                        // read viewModel.dataLikeCount.get()
                        viewModelDataLikeCountGet = viewModelDataLikeCount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataIsFollow
                        viewModelDataIsFollow = viewModel.getDataIsFollow();
                    }
                    updateRegistration(5, viewModelDataIsFollow);


                    if (viewModelDataIsFollow != null) {
                        // read viewModel.dataIsFollow.get()
                        viewModelDataIsFollowGet = viewModelDataIsFollow.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataMoney
                        viewModelDataMoney = viewModel.getDataMoney();
                    }
                    updateRegistration(6, viewModelDataMoney);


                    if (viewModelDataMoney != null) {
                        // read viewModel.dataMoney.get()
                        viewModelDataMoneyGet = viewModelDataMoney.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataImageUrl
                        viewModelDataImageUrl = viewModel.getDataImageUrl();
                    }
                    updateRegistration(7, viewModelDataImageUrl);


                    if (viewModelDataImageUrl != null) {
                        // read viewModel.dataImageUrl.get()
                        viewModelDataImageUrlGet = viewModelDataImageUrl.get();
                    }
            }
            // 0xd00 adds the comment-count bit 0x100 to the two force bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataCommentCount
                        viewModelDataCommentCount = viewModel.getDataCommentCount();
                    }
                    updateRegistration(8, viewModelDataCommentCount);


                    if (viewModelDataCommentCount != null) {
                        // read viewModel.dataCommentCount.get()
                        viewModelDataCommentCountGet = viewModelDataCommentCount.get();
                    }
            }
            // 0xe00 adds the like-selected bit 0x200. This value only drives the selected state of
            // textLikeCount.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataLikeSelected
                        viewModelDataLikeSelected = viewModel.getDataLikeSelected();
                    }
                    updateRegistration(9, viewModelDataLikeSelected);


                    if (viewModelDataLikeSelected != null) {
                        // read viewModel.dataLikeSelected.get()
                        viewModelDataLikeSelectedGet = viewModelDataLikeSelected.get();
                    }
            }
        }
        // Each write block tests the same mask as its read block. A view is therefore only written
        // when its value was really read in this pass, and it is never overwritten with a local's
        // default.
        if ((dirtyFlags & 0xc00L) != 0) {

            // The whole sale-car group is shown or hidden by the entity's flag, which is false
            // when the entity is null.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.groupSaleCar, viewModelEntityIsSaleCar);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageFollow, viewModelClickFollowUser, clickOption);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageRecordVideo, viewModelClickRecordVideo, clickOption);
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageSaleCarType, viewModelEntitySaleCarTypeRes);
            // The user picture is loaded from the entity's avatar URL, which is null when there is
            // no entity.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelEntityAvatar, false, 0, 0);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.imageUserPicture, viewModelClickUserPicture, clickOption);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelClickMore, clickOption);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelEntityUserName);
            // The user name text and the user picture share the same command, so tapping either
            // one fires the same action.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.text1, viewModelClickUserPicture, clickOption);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textCommentCount, viewModelClickComment, clickOption);
            com.base.binding.viewAdapter.textView.ViewAdapter.setHandlerEmojiText(this.textContent, viewModelEntityTitle);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textGiftCount, viewModelClickReward, clickOption);
            // textLikeCount gets three separate updates: this click command under 0xc00, its text
            // under 0xc10 and its selected state under 0xe00.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textLikeCount, viewModelClickLike, clickOption);
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.textShareCount, viewModelClickShare, clickOption);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The follow button's visibility follows the observable follow flag, so a change there
            // refreshes only this view.
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.imageFollow, viewModelDataIsFollowGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // The record-video icon is a resource id from an ObservableInt, and it is 0 when the
            // observable is missing.
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.imageRecordVideo, viewModelDataRecordVideoIconResGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The thumbnail reloads whenever the observable image URL changes (bit 0x80).
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderVideoPicture(this.imgThumb, viewModelDataImageUrlGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBrand, viewModelDataBrandNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCommentCount, viewModelDataCommentCountGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textGiftCount, viewModelDataRewardCountGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLikeCount, viewModelDataLikeCountGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // The like count is marked selected from the observable flag, separately from its
            // text.
            com.base.binding.viewAdapter.view.ViewAdapter.setSelected(this.textLikeCount, viewModelDataLikeSelectedGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMoney, viewModelDataMoneyGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSeries, viewModelDataSeriesNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
