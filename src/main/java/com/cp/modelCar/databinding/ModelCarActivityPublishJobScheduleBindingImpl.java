/*
 * Binds the publish-job schedule screen to a BasePublishJobViewModel through two included rows: a
 * text row for the workplace, and a date row with a left (begin) and a right (end) value. Each of
 * dataWorkplace, dataScheduleBegin and dataScheduleEnd is shown when it holds a value, or replaced
 * by a hint string resource when its value is null. The three click commands and both row titles
 * are also pushed into the included bindings. Change sources set bits in mDirtyFlags;
 * executeBindings consumes those bits, sets values on the included bindings, then has both
 * included bindings run their own pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are passed on to both included bindings as well.
 */
package com.cp.modelCar.databinding;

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

public class ModelCarActivityPublishJobScheduleBindingImpl extends ModelCarActivityPublishJobScheduleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 3 bindings. The root at index 0 contains two includes: the
        // workplace text row at binding index 1 and the date row at index 2, matched by layout
        // name and layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"model_car_layout_publish_schedule_text", "model_car_layout_publish_schedule_date"},
            new int[] {1, 2},
            new int[] {R.layout.model_car_layout_publish_schedule_text, 
                R.layout.model_car_layout_publish_schedule_date});
        sViewsWithIds = null;
    }
    /**
     * Root ConstraintLayout; it is used only in the constructor, to clear its tag.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ModelCarActivityPublishJobScheduleBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 entries: the root view and the two included bindings, using the
        // includes table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ModelCarActivityPublishJobScheduleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots: 0 includeWorkplace, 1 includeSchedule, 2 dataWorkplace, 3
        // dataScheduleEnd, 4 dataScheduleBegin. bindings[2] is the date row and bindings[1] the
        // workplace row, as in the includes table.
        super(bindingComponent, root, 5
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleDateBinding) bindings[2]
            , (com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) bindings[1]
            );
        // Links each included binding to this one, so the parent can watch it as a contained
        // binding.
        setContainedBinding(this.includeSchedule);
        setContainedBinding(this.includeWorkplace);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass needs every value, the titles and both included rows, so all work is
        // forced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It is part of masks 0x7c, 0x60, 0x64, 0x68 and
                // 0x70, and it is the only bit that sets the titles.
                mDirtyFlags = 0x40L;
        }
        // The rows are invalidated too, so their own views refresh along with the values this
        // binding pushes into them.
        includeWorkplace.invalidateAll();
        includeSchedule.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included row also counts, because this binding runs their
        // bindings at the end of executeBindings.
        if (includeWorkplace.hasPendingBindings()) {
            return true;
        }
        if (includeSchedule.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller knows this binding does not hold
        // that variable.
        if (BR.viewModel == variableId) {
            setViewModel((BasePublishJobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BasePublishJobViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x60, 0x64, 0x68 and 0x70, so a new view model refreshes the
            // commands and all three values. It is not part of 0x40, so the titles are not set
            // again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so both included rows use the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeWorkplace.setLifecycleOwner(lifecycleOwner);
        includeSchedule.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number from the constructor and updateRegistration calls; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeWorkplace((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSchedule((com.cp.modelCar.databinding.ModelCarLayoutPublishScheduleDateBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDataWorkplace((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataScheduleEnd((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataScheduleBegin((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeWorkplace(ModelCarLayoutPublishScheduleTextBinding IncludeWorkplace, int fieldId) {
        // As in each handler below, only a whole-object change (BR._all) sets the bit and returns
        // true, which asks for a rebind. A single-property notification returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSchedule(ModelCarLayoutPublishScheduleDateBinding IncludeSchedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataWorkplace(ObservableString ViewModelDataWorkplace, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataScheduleEnd(ObservableString ViewModelDataScheduleEnd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataScheduleBegin(ObservableString ViewModelDataScheduleBegin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by a change during this pass
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDataScheduleEndIsNull = false;
        boolean viewModelDataWorkplaceIsNull = false;
        boolean viewModelDataScheduleBeginIsNull = false;
        boolean viewModelDataScheduleEndNotNull = false;
        boolean viewModelDataWorkplaceNotNull = false;
        boolean viewModelDataScheduleBeginNotNull = false;
        BindingActionCommand viewModelClickScheduleBegin = null;
        java.lang.String viewModelDataScheduleBeginGet = null;
        java.lang.String viewModelDataScheduleEndGet = null;
        BindingActionCommand viewModelClickWorkplace = null;
        ObservableString viewModelDataScheduleBegin = null;
        ObservableString viewModelDataScheduleEnd = null;
        java.lang.String viewModelDataWorkplaceGet = null;
        BindingActionCommand viewModelClickScheduleEnd = null;
        ObservableString viewModelDataWorkplace = null;
        java.lang.String viewModelDataWorkplaceContent = null;
        java.lang.String viewModelDataScheduleBeginText = null;
        java.lang.String viewModelDataScheduleEndText = null;
        com.cp.modelCar.ui.publish.job.BasePublishJobViewModel viewModel = mViewModel;

        // 0x7c covers bits 0x4 to 0x40: the three values, the view model and the full refresh.
        if ((dirtyFlags & 0x7cL) != 0) {



                // With a null view model all three commands stay null and are passed on as null.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickScheduleBegin
                            viewModelClickScheduleBegin = viewModel.getClickScheduleBegin();
                            // read viewModel.clickWorkplace
                            viewModelClickWorkplace = viewModel.getClickWorkplace();
                            // read viewModel.clickScheduleEnd
                            viewModelClickScheduleEnd = viewModel.getClickScheduleEnd();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataWorkplace
                            viewModelDataWorkplace = viewModel.getDataWorkplace();
                        }
                        // Registers slot 2 again on each pass, so the listener follows whichever
                        // dataWorkplace the current view model returns.
                        updateRegistration(2, viewModelDataWorkplace);


                        if (viewModelDataWorkplace != null) {
                            // read viewModel.dataWorkplace.get()
                            viewModelDataWorkplaceGet = viewModelDataWorkplace.get();
                        }


                        // read viewModel.dataWorkplace.get() != null
                        viewModelDataWorkplaceNotNull = viewModelDataWorkplaceGet != null;
                        // read viewModel.dataWorkplace.get() == null
                        viewModelDataWorkplaceIsNull = viewModelDataWorkplaceGet == null;
                    // Records which branch the workplace text takes in the local copy only, 0x100
                    // for the hint and 0x80 for the value; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelDataWorkplaceIsNull) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataScheduleEnd
                            viewModelDataScheduleEnd = viewModel.getDataScheduleEnd();
                        }
                        // Slot 3 follows the current dataScheduleEnd in the same way as slot 2
                        // does for the workplace.
                        updateRegistration(3, viewModelDataScheduleEnd);


                        if (viewModelDataScheduleEnd != null) {
                            // read viewModel.dataScheduleEnd.get()
                            viewModelDataScheduleEndGet = viewModelDataScheduleEnd.get();
                        }


                        // read viewModel.dataScheduleEnd.get() == null
                        viewModelDataScheduleEndIsNull = viewModelDataScheduleEndGet == null;
                        // read viewModel.dataScheduleEnd.get() != null
                        viewModelDataScheduleEndNotNull = viewModelDataScheduleEndGet != null;
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelDataScheduleEndIsNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dataScheduleBegin
                            viewModelDataScheduleBegin = viewModel.getDataScheduleBegin();
                        }
                        // Slot 4 follows the current dataScheduleBegin.
                        updateRegistration(4, viewModelDataScheduleBegin);


                        if (viewModelDataScheduleBegin != null) {
                            // read viewModel.dataScheduleBegin.get()
                            viewModelDataScheduleBeginGet = viewModelDataScheduleBegin.get();
                        }


                        // read viewModel.dataScheduleBegin.get() != null
                        viewModelDataScheduleBeginNotNull = viewModelDataScheduleBeginGet != null;
                        // read viewModel.dataScheduleBegin.get() == null
                        viewModelDataScheduleBeginIsNull = viewModelDataScheduleBeginGet == null;
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelDataScheduleBeginIsNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
                // show the hint text while no workplace is set
                viewModelDataWorkplaceContent = viewModelDataWorkplaceIsNull ? getRoot().getResources().getString(R.string.model_car_schedule_workplace_content_hint) : viewModelDataWorkplaceGet;
        }
        // Example: a null begin value shows the left hint resource. Any non-null string, even an
        // empty one, is shown as it is, because only null counts as unset.
        if ((dirtyFlags & 0x70L) != 0) {
                viewModelDataScheduleBeginText = viewModelDataScheduleBeginIsNull ? getRoot().getResources().getString(R.string.model_car_schedule_schedule_left_hint) : viewModelDataScheduleBeginGet;
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // The end value follows the same rule with the right hint resource.
                viewModelDataScheduleEndText = viewModelDataScheduleEndIsNull ? getRoot().getResources().getString(R.string.model_car_schedule_schedule_right_hint) : viewModelDataScheduleEndGet;
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The left side of the date row gets the begin value or its hint. This block runs for
            // bit 0x10, 0x20 or 0x40.
            this.includeSchedule.setDataLeft(viewModelDataScheduleBeginText);
            this.includeSchedule.setDataLeftIsHint(viewModelDataScheduleBeginNotNull);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All three commands are replaced together, only when the view model changes or a full
            // refresh runs.
            this.includeSchedule.setDataLeftClickCommand(viewModelClickScheduleBegin);
            this.includeSchedule.setDataRightClickCommand(viewModelClickScheduleEnd);
            this.includeWorkplace.setClickCommand(viewModelClickWorkplace);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The right side of the date row gets the end value or its hint, for bit 0x8, 0x20 or
            // 0x40.
            this.includeSchedule.setDataRight(viewModelDataScheduleEndText);
            this.includeSchedule.setDataRightIsHint(viewModelDataScheduleEndNotNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Titles are fixed resources, so they are set only on a full refresh.
            this.includeSchedule.setTitle(getRoot().getResources().getString(R.string.model_car_schedule_schedule));
            this.includeWorkplace.setTitle(getRoot().getResources().getString(R.string.model_car_schedule_workplace));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The workplace row gets its value or hint, for bit 0x4, 0x20 or 0x40.
            this.includeWorkplace.setContent(viewModelDataWorkplaceContent);
            this.includeWorkplace.setContentIsHint(viewModelDataWorkplaceNotNull);
        }
        // Runs the rows' own pending bindings in this pass, after the values above were set,
        // instead of leaving them to a separate rebind.
        executeBindingsOn(includeWorkplace);
        executeBindingsOn(includeSchedule);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeWorkplace
        flag 1 (0x2L): includeSchedule
        flag 2 (0x4L): viewModel.dataWorkplace
        flag 3 (0x8L): viewModel.dataScheduleEnd
        flag 4 (0x10L): viewModel.dataScheduleBegin
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.dataWorkplace.get() == null ? ... : ... false branch
        flag 8 (0x100L): viewModel.dataWorkplace.get() == null ? ... : ... true branch
        flag 9 (0x200L): viewModel.dataScheduleBegin.get() == null ? ... : ... false branch
        flag 10 (0x400L): viewModel.dataScheduleBegin.get() == null ? ... : ... true branch
        flag 11 (0x800L): viewModel.dataScheduleEnd.get() == null ? ... : ... false branch
        flag 12 (0x1000L): viewModel.dataScheduleEnd.get() == null ? ... : ... true branch
    flag mapping end*/
}
