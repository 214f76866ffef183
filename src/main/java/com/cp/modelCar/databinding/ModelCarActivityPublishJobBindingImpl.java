/*
 * Binds a job-publishing view model to six included form rows: two text-input rows, three tappable
 * text rows and one date row with a left and a right value. Changes reach the views through a bit
 * mask. View-model replacement, observable callbacks and invalidateAll set bits in mDirtyFlags and
 * request a rebind. The resulting executeBindings pass reads only the view-model values whose bits
 * are set, pushes them into the included bindings, then runs each included binding. Null text in
 * five rows is replaced with hint strings from resources, and edits in the two input rows flow
 * back into the view model's observable strings through inverse listeners.
 */
package com.cp.modelCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.publish.job.BasePublishJobViewModel;

/**
 * Watches 13 local field ids, one per observed object: ids 0, 2, 5, 6, 9, 10 and 12 are view-model
 * strings, and ids 1, 3, 4, 7, 8 and 11 are the included bindings.
 */
public class ModelCarActivityPublishJobBindingImpl extends ModelCarActivityPublishJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 0 is the root ConstraintLayout and slots 1 to 6 are the
        // included layouts; the layout names, slot indexes and layout ids below must stay aligned
        // position by position.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 places all six includes directly under the root view.
        sIncludes.setIncludes(0, 
            new String[] {"model_car_layout_publish_schedule_input", "model_car_layout_publish_schedule_input", "model_car_layout_publish_schedule_text", "model_car_layout_publish_schedule_date", "model_car_layout_publish_schedule_text", "model_car_layout_publish_schedule_text"},
            new int[] {1, 2, 3, 4, 5, 6},
            new int[] {com.cp.modelCar.R.layout.model_car_layout_publish_schedule_input,
                com.cp.modelCar.R.layout.model_car_layout_publish_schedule_input,
                com.cp.modelCar.R.layout.model_car_layout_publish_schedule_text,
                com.cp.modelCar.R.layout.model_car_layout_publish_schedule_date,
                com.cp.modelCar.R.layout.model_car_layout_publish_schedule_text,
                com.cp.modelCar.R.layout.model_car_layout_publish_schedule_text});
        // No plain child view is referenced by id, so mapping only fills the root and the include
        // slots.
        sViewsWithIds = null;
    }
    /**
     * Root container of the screen; beyond clearing its tag in the constructor, nothing else here
     * touches it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener mOldEventContent805466275;
    /**
     * This field and the one above hold the inverse listener last attached to each input row, so
     * the next attach can name it as the one to replace; both are null until the first full
     * refresh.
     */
    private InverseBindingListener mOldEventContent552185740;

    // writes includeActivityName.content back into viewModel.dataTitle
    private ViewDataBinding.PropertyChangedInverseListener includeActivityNamecontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Runs when the activity-name row reports a change of its content property, and reads
            // that row's current text.
            String content = includeActivityName.getContent();
            BasePublishJobViewModel viewModel = mViewModel;
            // With no view model, or a null dataTitle observable, the edit is dropped and nothing
            // is written back.
            if (viewModel != null) {
                ObservableString viewModelDataTitle = viewModel.getDataTitle();
                if (viewModelDataTitle != null) {
                    // If the observable reports this set as a whole-object change,
                    // onChangeViewModelDataTitle marks bit 0x4 and the next pass pushes the text
                    // back into the same row.
                    viewModelDataTitle.set(content);
                }
            }
        }
    };

    // writes includeRecruitingCount.content back into viewModel.dataRecruitingCount
    private ViewDataBinding.PropertyChangedInverseListener includeRecruitingCountcontent = new ViewDataBinding.PropertyChangedInverseListener(BR.content) {
        @Override
        public void onChange() {
            // Same path as the title listener, but for the recruiting-count input row.
            String content = includeRecruitingCount.getContent();
            BasePublishJobViewModel viewModel = mViewModel;
            // A missing view model or a null dataRecruitingCount drops the edit silently.
            if (viewModel != null) {
                ObservableString viewModelDataRecruitingCount = viewModel.getDataRecruitingCount();
                if (viewModelDataRecruitingCount != null) {
                    // A reported change comes back through onChangeViewModelDataRecruitingCount as
                    // bit 0x200.
                    viewModelDataRecruitingCount.set(content);
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4000.
     * Bits 0x1 to 0x1000 follow local field ids 0 to 12 (bit = 1 << id); 0x2000 means the view
     * model was replaced and 0x4000 means a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ModelCarActivityPublishJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root with sIncludes and fills a 7-slot array, so
        // bindings[0] is the root and bindings[1..6] are the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityPublishJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids served by onFieldChange. The casts pick slots in the
        // order the base constructor takes its include parameters, so reordering either list
        // breaks the pairing.
        super(bindingComponent, root, 13
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBinding) bindings[1]
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) bindings[5]
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) bindings[6]
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBinding) bindings[2]
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleDateBinding) bindings[4]
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) bindings[3]
            );
        // Each include is registered as a child of this binding before any binding pass runs.
        setContainedBinding(this.includeActivityName);
        setContainedBinding(this.includeJobContent);
        setContainedBinding(this.includeModelContent);
        setContainedBinding(this.includeRecruitingCount);
        setContainedBinding(this.includeSchedule);
        setContainedBinding(this.includeWorkplace);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that identified this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Puts the full-refresh bit in place, so the first pass binds titles, input types, inverse
        // listeners, click commands and all values once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings contains 0x4000,
                // so any pending bit overwritten here is covered by the full refresh anyway.
                mDirtyFlags = 0x4000L;
        }
        // The includes are invalidated too, so their own views are fully rebound when
        // executeBindingsOn runs them at the end of this binding's pass.
        includeActivityName.invalidateAll();
        includeRecruitingCount.invalidateAll();
        includeWorkplace.invalidateAll();
        includeSchedule.invalidateAll();
        includeJobContent.invalidateAll();
        includeModelContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked first, then each include in turn; the result is false
            // only when this binding and all six includes are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeActivityName.hasPendingBindings()) {
            return true;
        }
        if (includeRecruitingCount.hasPendingBindings()) {
            return true;
        }
        if (includeWorkplace.hasPendingBindings()) {
            return true;
        }
        if (includeSchedule.hasPendingBindings()) {
            return true;
        }
        if (includeJobContent.hasPendingBindings()) {
            return true;
        }
        if (includeModelContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false, so the caller learns the layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.publish.job.BasePublishJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.publish.job.BasePublishJobViewModel ViewModel) {
        // Bit 0x2000 is part of every value mask. The next pass therefore re-reads every
        // observable, moves each registration to the new model's objects and refreshes the click
        // commands, but titles and listeners, tied to 0x4000 alone, are not redone. A null model
        // sends null to the title and count rows and shows hint text in the other five values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to every include so the nested rows observe with it as well.
        super.setLifecycleOwner(lifecycleOwner);
        includeActivityName.setLifecycleOwner(lifecycleOwner);
        includeRecruitingCount.setLifecycleOwner(lifecycleOwner);
        includeWorkplace.setLifecycleOwner(lifecycleOwner);
        includeSchedule.setLifecycleOwner(lifecycleOwner);
        includeJobContent.setLifecycleOwner(lifecycleOwner);
        includeModelContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id the object was registered under; ids outside 0 to 12 return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataModelContent((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeIncludeActivityName((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDataTitle((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeIncludeSchedule((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleDateBinding) object, fieldId);
            case 4 :
                return onChangeIncludeJobContent((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDataScheduleEnd((com.base.binding.observable.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelDataScheduleBegin((com.base.binding.observable.ObservableString) object, fieldId);
            case 7 :
                return onChangeIncludeRecruitingCount((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBinding) object, fieldId);
            case 8 :
                return onChangeIncludeWorkplace((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) object, fieldId);
            case 9 :
                return onChangeViewModelDataRecruitingCount((com.base.binding.observable.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelDataWorkplace((com.base.binding.observable.ObservableString) object, fieldId);
            case 11 :
                return onChangeIncludeModelContent((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) object, fieldId);
            case 12 :
                return onChangeViewModelDataJobContent((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataModelContent(com.base.binding.observable.ObservableString ViewModelDataModelContent, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which lets a rebind
        // be requested; a change reported under a single property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeActivityName(com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBinding IncludeActivityName, int fieldId) {
        // Bit 0x2 is in no mask tested by executeBindings, so it only keeps hasPendingBindings
        // true until the next pass clears it; the row's own values are rebound by
        // executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataTitle(com.base.binding.observable.ObservableString ViewModelDataTitle, int fieldId) {
        // Bit 0x4 is picked up by mask 0x6004, which re-reads dataTitle and sets the activity-name
        // row's content.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSchedule(com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleDateBinding IncludeSchedule, int fieldId) {
        // As with the other include handlers, bit 0x8 only marks the binding pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeJobContent(com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding IncludeJobContent, int fieldId) {
        // Bit 0x10 is likewise never tested by a value mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataScheduleEnd(com.base.binding.observable.ObservableString ViewModelDataScheduleEnd, int fieldId) {
        // Bit 0x20 drives mask 0x6020, the right half of the date row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataScheduleBegin(com.base.binding.observable.ObservableString ViewModelDataScheduleBegin, int fieldId) {
        // Bit 0x40 drives mask 0x6040, the left half of the date row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeRecruitingCount(com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleInputBinding IncludeRecruitingCount, int fieldId) {
        // Bit 0x80 only marks the binding pending; the count row's content comes from bit 0x200.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWorkplace(com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding IncludeWorkplace, int fieldId) {
        // Bit 0x100 only marks the binding pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataRecruitingCount(com.base.binding.observable.ObservableString ViewModelDataRecruitingCount, int fieldId) {
        // Bit 0x200 drives mask 0x6200, which feeds the recruiting-count row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataWorkplace(com.base.binding.observable.ObservableString ViewModelDataWorkplace, int fieldId) {
        // Bit 0x400 drives mask 0x6400, which feeds the workplace row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeModelContent(com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding IncludeModelContent, int fieldId) {
        // Bit 0x800 only marks the binding pending.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataJobContent(com.base.binding.observable.ObservableString ViewModelDataJobContent, int fieldId) {
        // Bit 0x1000 drives mask 0x7000, which feeds the job-content row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, and every branch below uses this snapshot.
        BasePublishJobViewModel viewModel = mViewModel;
        // These defaults are what a row receives when its branch does not run or the model is
        // missing: null text, false flags and null commands.
        String viewModelDataModelContentGet = null;
        boolean viewModelDataModelContentIsHint = false;
        boolean viewModelDataModelContentIsNull = false;
        String viewModelDataTitleGet = null;
        BindingActionCommand viewModelClickScheduleEnd = null;
        BindingActionCommand viewModelClickJobContent = null;
        BindingActionCommand viewModelClickScheduleBegin = null;
        BindingActionCommand viewModelClickModelContent = null;
        BindingActionCommand viewModelClickWorkplace = null;
        String viewModelDataScheduleEndGet = null;
        boolean viewModelDataScheduleEndIsHint = false;
        boolean viewModelDataScheduleEndIsNull = false;
        String viewModelDataScheduleBeginGet = null;
        boolean viewModelDataScheduleBeginIsHint = false;
        boolean viewModelDataScheduleBeginIsNull = false;
        String viewModelDataRecruitingCountGet = null;
        String viewModelDataWorkplaceGet = null;
        boolean viewModelDataWorkplaceIsHint = false;
        boolean viewModelDataWorkplaceIsNull = false;
        String viewModelDataJobContentGet = null;
        boolean viewModelDataJobContentIsHint = false;
        boolean viewModelDataJobContentIsNull = false;

        // 0x7665 joins the seven string bits with 0x2000 and 0x4000 and leaves out the include
        // bits. A change inside an include alone, for example dirtyFlags 0x2, therefore reads
        // nothing from the model.
        if ((dirtyFlags & 0x7665L) != 0) {

            // Mask 0x6001 is full refresh, new model or dataModelContent changed. After
            // setViewModel the flags are 0x2000, and 0x2000 & 0x6001 is not zero, so this branch
            // runs.
            if ((dirtyFlags & 0x6001L) != 0) {
                    ObservableString viewModelDataModelContent = null;
                    if (viewModel != null) {
                        // read viewModel.dataModelContent
                        viewModelDataModelContent = viewModel.getDataModelContent();
                    }
                    // Moves field id 0's registration to the current observable, or drops it when
                    // null, so later changes on that object come back through
                    // onChangeViewModelDataModelContent.
                    updateRegistration(0, viewModelDataModelContent);

                    if (viewModelDataModelContent != null) {
                        // read viewModel.dataModelContent.get()
                        viewModelDataModelContentGet = viewModelDataModelContent.get();
                    }

                    // Both flags come from the raw value before the hint substitution below: "abc"
                    // gives IsHint true and IsNull false, while null gives the reverse.
                    viewModelDataModelContentIsHint = viewModelDataModelContentGet != null;
                    viewModelDataModelContentIsNull = viewModelDataModelContentGet == null;
                // The branch bits 0x8000 to 0x1000000 are added to the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x6001L) != 0) {
                    if(viewModelDataModelContentIsNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                    ObservableString viewModelDataTitle = null;
                    if (viewModel != null) {
                        // read viewModel.dataTitle
                        viewModelDataTitle = viewModel.getDataTitle();
                    }
                    // Registers under field id 2. The title has no hint fallback, so a null value
                    // reaches the row unchanged.
                    updateRegistration(2, viewModelDataTitle);

                    if (viewModelDataTitle != null) {
                        // read viewModel.dataTitle.get()
                        viewModelDataTitleGet = viewModelDataTitle.get();
                    }
            }

            // Click commands come from plain getters, not observables, so nothing is registered
            // for them and they are re-read only on a new model or a full refresh.
            if ((dirtyFlags & 0x6000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::clickScheduleEnd
                        viewModelClickScheduleEnd = viewModel.getClickScheduleEnd();
                        // read viewModel::clickJobContent
                        viewModelClickJobContent = viewModel.getClickJobContent();
                        // read viewModel::clickScheduleBegin
                        viewModelClickScheduleBegin = viewModel.getClickScheduleBegin();
                        // read viewModel::clickModelContent
                        viewModelClickModelContent = viewModel.getClickModelContent();
                        // read viewModel::clickWorkplace
                        viewModelClickWorkplace = viewModel.getClickWorkplace();
                    }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                    ObservableString viewModelDataScheduleEnd = null;
                    if (viewModel != null) {
                        // read viewModel.dataScheduleEnd
                        viewModelDataScheduleEnd = viewModel.getDataScheduleEnd();
                    }
                    // Registers under field id 5.
                    updateRegistration(5, viewModelDataScheduleEnd);

                    if (viewModelDataScheduleEnd != null) {
                        // read viewModel.dataScheduleEnd.get()
                        viewModelDataScheduleEndGet = viewModelDataScheduleEnd.get();
                    }

                    // The order of these two lines does not matter; both read the same raw value.
                    viewModelDataScheduleEndIsNull = viewModelDataScheduleEndGet == null;
                    viewModelDataScheduleEndIsHint = viewModelDataScheduleEndGet != null;
                if((dirtyFlags & 0x6020L) != 0) {
                    if(viewModelDataScheduleEndIsNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                    ObservableString viewModelDataScheduleBegin = null;
                    if (viewModel != null) {
                        // read viewModel.dataScheduleBegin
                        viewModelDataScheduleBegin = viewModel.getDataScheduleBegin();
                    }
                    // Registers under field id 6.
                    updateRegistration(6, viewModelDataScheduleBegin);

                    if (viewModelDataScheduleBegin != null) {
                        // read viewModel.dataScheduleBegin.get()
                        viewModelDataScheduleBeginGet = viewModelDataScheduleBegin.get();
                    }

                    viewModelDataScheduleBeginIsHint = viewModelDataScheduleBeginGet != null;
                    viewModelDataScheduleBeginIsNull = viewModelDataScheduleBeginGet == null;
                if((dirtyFlags & 0x6040L) != 0) {
                    if(viewModelDataScheduleBeginIsNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x6200L) != 0) {
                    ObservableString viewModelDataRecruitingCount = null;
                    if (viewModel != null) {
                        // read viewModel.dataRecruitingCount
                        viewModelDataRecruitingCount = viewModel.getDataRecruitingCount();
                    }
                    // Registers under field id 9. Like the title, the count has no hint fallback.
                    updateRegistration(9, viewModelDataRecruitingCount);

                    if (viewModelDataRecruitingCount != null) {
                        // read viewModel.dataRecruitingCount.get()
                        viewModelDataRecruitingCountGet = viewModelDataRecruitingCount.get();
                    }
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                    ObservableString viewModelDataWorkplace = null;
                    if (viewModel != null) {
                        // read viewModel.dataWorkplace
                        viewModelDataWorkplace = viewModel.getDataWorkplace();
                    }
                    // Registers under field id 10.
                    updateRegistration(10, viewModelDataWorkplace);

                    if (viewModelDataWorkplace != null) {
                        // read viewModel.dataWorkplace.get()
                        viewModelDataWorkplaceGet = viewModelDataWorkplace.get();
                    }

                    viewModelDataWorkplaceIsHint = viewModelDataWorkplaceGet != null;
                    viewModelDataWorkplaceIsNull = viewModelDataWorkplaceGet == null;
                if((dirtyFlags & 0x6400L) != 0) {
                    if(viewModelDataWorkplaceIsNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // 0x7000 is 0x4000 | 0x2000 | 0x1000, which covers dataJobContent.
            if ((dirtyFlags & 0x7000L) != 0) {
                    ObservableString viewModelDataJobContent = null;
                    if (viewModel != null) {
                        // read viewModel.dataJobContent
                        viewModelDataJobContent = viewModel.getDataJobContent();
                    }
                    // Registers under field id 12.
                    updateRegistration(12, viewModelDataJobContent);

                    if (viewModelDataJobContent != null) {
                        // read viewModel.dataJobContent.get()
                        viewModelDataJobContentGet = viewModelDataJobContent.get();
                    }

                    viewModelDataJobContentIsNull = viewModelDataJobContentGet == null;
                    viewModelDataJobContentIsHint = viewModelDataJobContentGet != null;
                if((dirtyFlags & 0x7000L) != 0) {
                    if(viewModelDataJobContentIsNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }
        }

        // missing values fall back to the hint texts
        if ((dirtyFlags & 0x6020L) != 0) {
            // This replacement runs only when the end value was read in this pass and was null.
            // The right-hand hint string replaces it, while IsHint stays false.
            if (viewModelDataScheduleEndIsNull) {
                viewModelDataScheduleEndGet = getRoot().getResources().getString(R.string.model_car_job_schedule_right_hint);
            }
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // A null workplace is shown as its hint string.
            if (viewModelDataWorkplaceIsNull) {
                viewModelDataWorkplaceGet = getRoot().getResources().getString(R.string.model_car_job_workplace_content_hint);
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // A null begin value gets the left-hand hint string.
            if (viewModelDataScheduleBeginIsNull) {
                viewModelDataScheduleBeginGet = getRoot().getResources().getString(R.string.model_car_job_schedule_left_hint);
            }
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // A null job content gets its hint string.
            if (viewModelDataJobContentIsNull) {
                viewModelDataJobContentGet = getRoot().getResources().getString(R.string.model_car_job_content_hint);
            }
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            if (viewModelDataModelContentIsNull) {
                // A null model content gets its hint string. Substitution must come after the
                // reads and before the setters below.
                viewModelDataModelContentGet = getRoot().getResources().getString(R.string.model_car_job_model_need_hint);
            }
        }

        if ((dirtyFlags & 0x6004L) != 0) {
            // The title goes out as read, null included.
            this.includeActivityName.setContent(viewModelDataTitleGet);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Attaches the title listener and detaches the one held in mOldEventContent805466275,
            // which is null on the first pass.
            setBindingInverseListener(this.includeActivityName, mOldEventContent805466275, includeActivityNamecontent);
            // Input types and titles are fixed values from code and resources, so they are set
            // only on a full refresh, never on model or value changes.
            this.includeActivityName.setInputType(1);
            this.includeActivityName.setTitle(getRoot().getResources().getString(R.string.model_car_job_activityname));
            this.includeJobContent.setTitle(getRoot().getResources().getString(R.string.model_car_job_content));
            this.includeModelContent.setTitle(getRoot().getResources().getString(R.string.model_car_job_model_need));
            // The same listener swap is done for the count row, using mOldEventContent552185740 as
            // the one to replace.
            setBindingInverseListener(this.includeRecruitingCount, mOldEventContent552185740, includeRecruitingCountcontent);
            this.includeRecruitingCount.setInputType(2);
            this.includeRecruitingCount.setTitle(getRoot().getResources().getString(R.string.model_car_job_recruiting_count));
            this.includeSchedule.setTitle(getRoot().getResources().getString(R.string.model_car_job_schedule));
            this.includeWorkplace.setTitle(getRoot().getResources().getString(R.string.model_car_job_workplace));
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            // When the model is null, null commands are passed on.
            this.includeJobContent.setClickCommand(viewModelClickJobContent);
            this.includeModelContent.setClickCommand(viewModelClickModelContent);
            // The date row takes separate commands for its begin and end halves.
            this.includeSchedule.setDataLeftClickCommand(viewModelClickScheduleBegin);
            this.includeSchedule.setDataRightClickCommand(viewModelClickScheduleEnd);
            this.includeWorkplace.setClickCommand(viewModelClickWorkplace);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            // Content and its flag are set together under the same mask, so they always come from
            // the same read.
            this.includeJobContent.setContent(viewModelDataJobContentGet);
            this.includeJobContent.setContentIsHint(viewModelDataJobContentIsHint);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // Mask 0x6001 pairs the model-content text with its IsHint flag.
            this.includeModelContent.setContent(viewModelDataModelContentGet);
            this.includeModelContent.setContentIsHint(viewModelDataModelContentIsHint);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // Only the text is set here; the count row has no hint flag.
            this.includeRecruitingCount.setContent(viewModelDataRecruitingCountGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The left and right halves take begin and end independently, each under its own bit.
            this.includeSchedule.setDataLeft(viewModelDataScheduleBeginGet);
            this.includeSchedule.setDataLeftIsHint(viewModelDataScheduleBeginIsHint);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The end value feeds the right half under mask 0x6020.
            this.includeSchedule.setDataRight(viewModelDataScheduleEndGet);
            this.includeSchedule.setDataRightIsHint(viewModelDataScheduleEndIsHint);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Workplace text and flag go out together under mask 0x6400.
            this.includeWorkplace.setContent(viewModelDataWorkplaceGet);
            this.includeWorkplace.setContentIsHint(viewModelDataWorkplaceIsHint);
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // Remembers the listeners just attached, so the next full refresh names them as the
            // ones to replace. This is done after all the setters in this pass.
            this.mOldEventContent805466275 = includeActivityNamecontent;
            this.mOldEventContent552185740 = includeRecruitingCountcontent;
        }
        // Runs each include's pending bindings in this same pass, so the values set above reach
        // the include views before executeBindings returns.
        executeBindingsOn(includeActivityName);
        executeBindingsOn(includeRecruitingCount);
        executeBindingsOn(includeWorkplace);
        executeBindingsOn(includeSchedule);
        executeBindingsOn(includeJobContent);
        executeBindingsOn(includeModelContent);
    }
}
