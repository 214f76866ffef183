/*
 * Binds one model notice card. The view model supplies a show-title switch, a click command and a
 * bulletin entity, and the entity's model fields fill the avatar, sex icon, user name, a category
 * badge with its colour and background, and three formatted info lines. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under a lock, reads every value, then writes every view. Any bit under the 0x3 mask
 * rebinds all views. Changes inside the view model are not observed, so only setViewModel or
 * invalidateAll refreshes the card.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarAdapterMainHeaderNoticeModelBindingImpl extends ModelCarAdapterMainHeaderNoticeModelBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageIdentification is found by id and stored in slot 9; slots 0 to 8 hold the tagged
        // views.
        sViewsWithIds.put(R.id.imageIdentification, 9);
    }
    // views
    private final CardView mboundView0;

    /**
     * Fills a 10-slot array (indices 0 to 9) from the inflated root in one walk, then hands it to
     * the private constructor.
     */
    public ModelCarAdapterMainHeaderNoticeModelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterMainHeaderNoticeModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field, following the parent constructor's order: 9 imageIdentification, 2
        // imageUserPicture, 3 imageUserSex, 4 text1, 6 textInfo1, 7 textInfo2, 8 textInfo3, 5
        // textState, 1 textTitle. The local field count is 0 because no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tag on each bound view once it has been found; imageIdentification is
        // skipped because it was located by id.
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.textInfo1.setTag(null);
        this.textInfo2.setTag(null);
        this.textInfo3.setTag(null);
        this.textState.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind; assigning it rather than ORing it is enough,
                // since executeBindings reads the 0x3 mask either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first pass, and after each setViewModel or
            // invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is handled; other ids return false with no change, and a wrong object
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel ViewModel) {
        // Null is allowed; the next pass binds null texts, 0 for the numbers, and hides the title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so that an invalidateAll bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing inside the view model can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so bits set during this pass schedule another
            // pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCpModelCarEntityGoModelWorkplace = null;
        java.lang.String viewModelEntityCpModelCarEntityGoModelUserName = null;
        com.base.binding.command.BindingActionCommand viewModelClickModel = null;
        java.lang.String viewModelEntityCpModelCarEntityGoModelCategoryName = null;
        java.lang.String viewModelEntityCpModelCarEntityGoModelTypeColor = null;
        com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel viewModel = mViewModel;
        int viewModelEntityCpModelCarEntityGoModelBwhWaist = 0;
        int viewModelEntityCpModelCarEntityGoModelStature = 0;
        int viewModelEntityCpModelCarEntityGoModelBwhBust = 0;
        boolean viewModelShowTitle = false;
        java.lang.String viewModelEntityCpModelCarEntityGoModelSex = null;
        int viewModelEntityCpModelCarEntityGoModelBwhHips = 0;
        com.cp.modelCar.entity.BulletinEntity viewModelEntity = null;
        java.lang.String viewModelEntityCpModelCarEntityGoModelAvatar = null;
        com.cp.modelCar.entity.GoModelEntity viewModelEntityCpModelCarEntityGoModel = null;
        int viewModelEntityCpModelCarEntityGoModelTypeBackground = 0;
        int viewModelShowTitleViewVISIBLEViewGONE = 0;
        java.lang.String textInfo3getResourcesGetStringModelCarModelNoticeModelWorkplaceViewModelEntityCpModelCarEntityGoModelWorkplace = null;
        java.lang.String textInfo1getResourcesGetStringModelCarModelNoticeModelTitleViewModelEntityCpModelCarEntityGoModelStature = null;
        java.lang.String textInfo2getResourcesGetStringModelCarModelNoticeModelBwhViewModelEntityCpModelCarEntityGoModelBwhBustViewModelEntityCpModelCarEntityGoModelBwhWaistViewModelEntityCpModelCarEntityGoModelBwhHips = null;

        // Example: flags 0x1 after setViewModel give 0x1 & 0x3 = 1, so every value is re-read;
        // flags 0 skip both blocks and leave the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves showTitle false and the click command and entity null.
                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.isShowTitle();
                    // read viewModel.clickModel
                    viewModelClickModel = viewModel.getClickModel();
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowTitle) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isShowTitle() ? View.VISIBLE : View.GONE
                viewModelShowTitleViewVISIBLEViewGONE = ((viewModelShowTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.entity.model
                viewModelEntityCpModelCarEntityGoModel = (viewModelEntity != null) ? viewModelEntity.getModel() : null;


                // Without an entity or model, every string stays null and the numbers stay 0, yet
                // the three info lines below are still formatted with those values.
                if (viewModelEntityCpModelCarEntityGoModel != null) {
                    // read viewModel.entity.model.workplace
                    viewModelEntityCpModelCarEntityGoModelWorkplace = viewModelEntityCpModelCarEntityGoModel.getWorkplace();
                    // read viewModel.entity.model.categoryName
                    viewModelEntityCpModelCarEntityGoModelCategoryName = viewModelEntityCpModelCarEntityGoModel.getCategoryName();
                    // read viewModel.entity.model.sex
                    viewModelEntityCpModelCarEntityGoModelSex = viewModelEntityCpModelCarEntityGoModel.getSex();
                    // read viewModel.entity.model.bwhWaist
                    viewModelEntityCpModelCarEntityGoModelBwhWaist = viewModelEntityCpModelCarEntityGoModel.getBwhWaist();
                    // read viewModel.entity.model.stature
                    viewModelEntityCpModelCarEntityGoModelStature = viewModelEntityCpModelCarEntityGoModel.getStature();
                    // read viewModel.entity.model.typeColor
                    viewModelEntityCpModelCarEntityGoModelTypeColor = viewModelEntityCpModelCarEntityGoModel.getTypeColor();
                    // read viewModel.entity.model.avatar
                    viewModelEntityCpModelCarEntityGoModelAvatar = viewModelEntityCpModelCarEntityGoModel.getAvatar();
                    // read viewModel.entity.model.bwhHips
                    viewModelEntityCpModelCarEntityGoModelBwhHips = viewModelEntityCpModelCarEntityGoModel.getBwhHips();
                    // read viewModel.entity.model.typeBackground
                    viewModelEntityCpModelCarEntityGoModelTypeBackground = viewModelEntityCpModelCarEntityGoModel.getTypeBackground();
                    // read viewModel.entity.model.bwhBust
                    viewModelEntityCpModelCarEntityGoModelBwhBust = viewModelEntityCpModelCarEntityGoModel.getBwhBust();
                    // read viewModel.entity.model.userName
                    viewModelEntityCpModelCarEntityGoModelUserName = viewModelEntityCpModelCarEntityGoModel.getUserName();
                }


                // read @string/model_car_model_notice_model_workplace
                textInfo3getResourcesGetStringModelCarModelNoticeModelWorkplaceViewModelEntityCpModelCarEntityGoModelWorkplace = textInfo3.getResources().getString(R.string.model_car_model_notice_model_workplace, viewModelEntityCpModelCarEntityGoModelWorkplace);
                // read @string/model_car_model_notice_model_title
                textInfo1getResourcesGetStringModelCarModelNoticeModelTitleViewModelEntityCpModelCarEntityGoModelStature = textInfo1.getResources().getString(R.string.model_car_model_notice_model_title, viewModelEntityCpModelCarEntityGoModelStature);
                // read @string/model_car_model_notice_model_bwh
                textInfo2getResourcesGetStringModelCarModelNoticeModelBwhViewModelEntityCpModelCarEntityGoModelBwhBustViewModelEntityCpModelCarEntityGoModelBwhWaistViewModelEntityCpModelCarEntityGoModelBwhHips = textInfo2.getResources().getString(R.string.model_car_model_notice_model_bwh, viewModelEntityCpModelCarEntityGoModelBwhBust, viewModelEntityCpModelCarEntityGoModelBwhWaist, viewModelEntityCpModelCarEntityGoModelBwhHips);
        }
        // Writes every view in the same pass that read the values. textInfo2's format takes bust,
        // waist and hips in that order; for example, bust 86, waist 60 and hips 88 go in as 86,
        // 60, 88. textInfo1 takes the stature, and textInfo3 the workplace.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string is handed to the shared image adapter with a null second argument;
            // a null avatar is passed through unchanged.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelEntityCpModelCarEntityGoModelAvatar, false, 0, 0);
            com.base.binding.viewAdapter.image.ViewAdapter.setSex(this.imageUserSex, viewModelEntityCpModelCarEntityGoModelSex);
            // A click on the whole card runs the view model's model command; it is null when the
            // view model is null.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickModel, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelEntityCpModelCarEntityGoModelUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo1, textInfo1getResourcesGetStringModelCarModelNoticeModelTitleViewModelEntityCpModelCarEntityGoModelStature);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo2, textInfo2getResourcesGetStringModelCarModelNoticeModelBwhViewModelEntityCpModelCarEntityGoModelBwhBustViewModelEntityCpModelCarEntityGoModelBwhWaistViewModelEntityCpModelCarEntityGoModelBwhHips);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo3, textInfo3getResourcesGetStringModelCarModelNoticeModelWorkplaceViewModelEntityCpModelCarEntityGoModelWorkplace);
            // textState shows the category name, styled by the model's colour string and
            // background resource; with no model the background passed is 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textState, viewModelEntityCpModelCarEntityGoModelCategoryName);
            com.base.binding.viewAdapter.textView.ViewAdapter.setColor(this.textState, viewModelEntityCpModelCarEntityGoModelTypeColor);
            com.base.binding.viewAdapter.view.ViewAdapter.setBackgroundResource(this.textState, viewModelEntityCpModelCarEntityGoModelTypeBackground);
            // The title is GONE unless showTitle is true, so a hidden title takes no space.
            this.textTitle.setVisibility(viewModelShowTitleViewVISIBLEViewGONE);
        }
    }
	// dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.showTitle ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.showTitle ? View.VISIBLE : View.GONE
    flag mapping end*/
}
