/*
 * Binds one job notice card. The view model supplies a show-title switch, a click command and a
 * bulletin entity, and the entity's job fields fill the avatar, sex icon, user name, level and
 * three formatted info lines. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under a lock, reads every value in one
 * pass, then writes them all to the views. Any set bit under the 0x3 mask rebinds every view, so
 * there is no per-field update. Changes made inside the view model are not observed; only a new
 * setViewModel or invalidateAll refreshes the card.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarAdapterMainHeaderNoticeJobBindingImpl extends ModelCarAdapterMainHeaderNoticeJobBinding  {

    /**
     * This card has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, keyed to their slot in the
        // bindings array; imageIdentification takes slot 9, after the tagged views in slots 0 to
        // 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageIdentification, 9);
    }
    // views
    private final CardView mboundView0;

    /**
     * Walks the inflated root once and fills a 10-slot array (indices 0 to 9) with the tagged
     * views and the id-mapped imageIdentification, then hands it to the private constructor.
     */
    public ModelCarAdapterMainHeaderNoticeJobBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterMainHeaderNoticeJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the parent constructor. The slot numbers come from the layout, not
        // from the parameter order, so slot 9 comes first here. The local field count of 0 means
        // this binding watches no observable fields.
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
        // Clears the tag each bound view carried for lookup, so those tags are free once setup is
        // done; imageIdentification has none to clear because it was found by id.
        this.imageUserPicture.setTag(null);
        this.imageUserSex.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.text1.setTag(null);
        this.textInfo1.setTag(null);
        this.textInfo2.setTag(null);
        this.textInfo3.setTag(null);
        this.textLv.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: bit 1 (0x2) alone is enough, because executeBindings
                // rebinds everything whenever either of the low two bits is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setViewModel or invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type for viewModel throws ClassCastException at the
        // cast.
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
        // A null view model is accepted. The next pass then binds defaults: null texts, 0 for the
        // level, and the title GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 marks the view model as changed; it is ORed in so that a pending invalidateAll
            // bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before the views are refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setViewModel arriving mid-pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCpModelCarEntityGoJobUserName = null;
        int viewModelEntityCpModelCarEntityGoJobGrade = 0;
        com.base.binding.command.BindingActionCommand viewModelClickJob = null;
        java.lang.String viewModelEntityCpModelCarEntityGoJobWorkplace = null;
        int viewModelEntityCpModelCarEntityGoJobRecruitingCount = 0;
        java.lang.String viewModelEntityCpModelCarEntityGoJobSex = null;
        com.cp.modelCar.entity.GoJobEntity viewModelEntityCpModelCarEntityGoJob = null;
        int viewModelShowTitleViewVISIBLEViewGONE = 0;
        com.cp.modelCar.ui.main.notice.MainNoticeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityCpModelCarEntityGoJobTitle = null;
        boolean viewModelShowTitle = false;
        java.lang.String viewModelEntityCpModelCarEntityGoJobAvatar = null;
        com.cp.modelCar.entity.BulletinEntity viewModelEntity = null;
        java.lang.String textInfo1getResourcesGetStringModelCarModelNoticeJobTitleViewModelEntityCpModelCarEntityGoJobTitle = null;
        java.lang.String textInfo3getResourcesGetStringModelCarModelNoticeJobWorkplaceViewModelEntityCpModelCarEntityGoJobWorkplace = null;
        java.lang.String textInfo2getResourcesGetStringModelCarModelNoticeJobRecruitingCountViewModelEntityCpModelCarEntityGoJobRecruitingCount = null;

        // Trace: after construction the flags are 0x2, and after setViewModel they are 0x1 or 0x3.
        // Since 0x2 & 0x3 = 2 and 0x1 & 0x3 = 1, both non-zero, every value is re-read. A result
        // of zero means nothing is pending and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the locals keep their defaults: showTitle false, and the
                // entity and click command null.
                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.isShowTitle();
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.clickJob
                    viewModelClickJob = viewModel.getClickJob();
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
                // read viewModel.entity.job
                viewModelEntityCpModelCarEntityGoJob = (viewModelEntity != null) ? viewModelEntity.getJob() : null;


                // A missing entity or job leaves every job field null or 0, and the three info
                // lines below are still formatted with those defaults.
                if (viewModelEntityCpModelCarEntityGoJob != null) {
                    // read viewModel.entity.job.title
                    viewModelEntityCpModelCarEntityGoJobTitle = viewModelEntityCpModelCarEntityGoJob.getTitle();
                    // read viewModel.entity.job.avatar
                    viewModelEntityCpModelCarEntityGoJobAvatar = viewModelEntityCpModelCarEntityGoJob.getAvatar();
                    // read viewModel.entity.job.sex
                    viewModelEntityCpModelCarEntityGoJobSex = viewModelEntityCpModelCarEntityGoJob.getSex();
                    // read viewModel.entity.job.workplace
                    viewModelEntityCpModelCarEntityGoJobWorkplace = viewModelEntityCpModelCarEntityGoJob.getWorkplace();
                    // read viewModel.entity.job.grade
                    viewModelEntityCpModelCarEntityGoJobGrade = viewModelEntityCpModelCarEntityGoJob.getGrade();
                    // read viewModel.entity.job.userName
                    viewModelEntityCpModelCarEntityGoJobUserName = viewModelEntityCpModelCarEntityGoJob.getUserName();
                    // read viewModel.entity.job.recruitingCount
                    viewModelEntityCpModelCarEntityGoJobRecruitingCount = viewModelEntityCpModelCarEntityGoJob.getRecruitingCount();
                }


                // read @string/model_car_model_notice_job_title
                textInfo1getResourcesGetStringModelCarModelNoticeJobTitleViewModelEntityCpModelCarEntityGoJobTitle = textInfo1.getResources().getString(R.string.model_car_model_notice_job_title, viewModelEntityCpModelCarEntityGoJobTitle);
                // read @string/model_car_model_notice_job_workplace
                textInfo3getResourcesGetStringModelCarModelNoticeJobWorkplaceViewModelEntityCpModelCarEntityGoJobWorkplace = textInfo3.getResources().getString(R.string.model_car_model_notice_job_workplace, viewModelEntityCpModelCarEntityGoJobWorkplace);
                // read @string/model_car_model_notice_job_recruiting_count
                textInfo2getResourcesGetStringModelCarModelNoticeJobRecruitingCountViewModelEntityCpModelCarEntityGoJobRecruitingCount = textInfo2.getResources().getString(R.string.model_car_model_notice_job_recruiting_count, viewModelEntityCpModelCarEntityGoJobRecruitingCount);
        }
        // Same 0x3 test as above, so views are written only in a pass that read new values.
        // textInfo1 to textInfo3 receive resource strings with the job title, recruiting count and
        // workplace substituted; for example, a recruiting count of 3 goes as the integer 3 into
        // the recruiting-count format for textInfo2.
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string is handed to the shared image adapter with a null second argument;
            // a null avatar is passed through as is.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, (java.lang.String) null, viewModelEntityCpModelCarEntityGoJobAvatar, false, 0, 0);
            com.base.binding.viewAdapter.image.ViewAdapter.setSex(this.imageUserSex, viewModelEntityCpModelCarEntityGoJobSex);
            // A click anywhere on the card runs the view model's job command; with a null view
            // model the command passed is null.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickJob, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelEntityCpModelCarEntityGoJobUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo1, textInfo1getResourcesGetStringModelCarModelNoticeJobTitleViewModelEntityCpModelCarEntityGoJobTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo2, textInfo2getResourcesGetStringModelCarModelNoticeJobRecruitingCountViewModelEntityCpModelCarEntityGoJobRecruitingCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo3, textInfo3getResourcesGetStringModelCarModelNoticeJobWorkplaceViewModelEntityCpModelCarEntityGoJobWorkplace);
            // The integer grade goes through the project's own text adapter, not
            // TextViewBindingAdapter.
            com.base.binding.viewAdapter.textView.ViewAdapter.setText(this.textLv, viewModelEntityCpModelCarEntityGoJobGrade);
            // The title is GONE, taking no space, whenever showTitle is false, including when the
            // view model is null.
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
