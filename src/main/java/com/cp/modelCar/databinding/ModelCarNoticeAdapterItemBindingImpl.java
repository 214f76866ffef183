/*
 * Binds one NoticeItemViewModel to the notice item views. Each of eleven observable values in the
 * model is watched under its own local field id, and a change to one sets one bit in mDirtyFlags;
 * replacing the model sets bit 11 and invalidateAll sets bit 12, and either of these marks every
 * view. executeBindings takes and clears the flags under the lock and re-reads only the values
 * whose masks match. It re-registers their listeners, then writes the values to the four text
 * views, the image loader, the root click command and the included user type layout. The included
 * layout's binding is a child: invalidation, pending checks, lifecycle owner and execution are all
 * forwarded to it.
 */
package com.cp.modelCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.base.binding.command.BindingActionCommand;
import com.cp.modelCar.BR;

public class ModelCarNoticeAdapterItemBindingImpl extends ModelCarNoticeAdapterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout maps to seven binding slots; slot 0, the root ConstraintLayout, includes
        // lib_provider_user_type_layout, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"lib_provider_user_type_layout"},
            new int[] {6},
            new int[] {com.cp.provider.R.layout.lib_provider_user_type_layout});
        // Null because no view beyond the seven bound slots has to be kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Binding of the included user type layout; its refreshes, pending state and lifecycle owner
     * follow this binding's.
     */
    @Nullable
    private final com.cp.provider.databinding.LibProviderUserTypeLayoutBinding mboundView01;

    public ModelCarNoticeAdapterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree and returns a seven-element array indexed by the slots
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModelCarNoticeAdapterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observables tracked through updateRegistration, ids 0 to 10; slots 1
        // to 5 are the image and text views handed to the base class.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags have done their job once mapBindings has run, so they are cleared from
        // each bound view.
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.cp.provider.databinding.LibProviderUserTypeLayoutBinding) bindings[6];
        // Makes this binding the container of the include, so a rebind that the include requests
        // is scheduled through this binding.
        setContainedBinding(this.mboundView01);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.textLocation.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 12 alone is enough, because every mask in executeBindings includes 0x1000,
                // so all values are re-read and every view is written. Every access to mDirtyFlags
                // after construction holds this object's monitor, as here.
                mDirtyFlags = 0x1000L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false, so
        // the caller knows the variable is not part of this layout. A value of another type fails
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.bulletinList.NoticeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.bulletinList.NoticeItemViewModel ViewModel) {
        // Bit 11 makes every mask containing 0x800 match, so all eleven values and the click
        // command are read from the new model; a null model leaves them null, false or 0 and the
        // views are written with those.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Listeners of the @Bindable getter are told first, then the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner so that its bindings follow the same
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, for example 10
        // for dataText1; ids outside 0 to 10 return false and change nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataText4((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataModelTypeNameText((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDataModelTypeNameBg((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelDataModelTypeNameTextcolor((com.base.binding.observable.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelDataUserPicture((com.base.binding.observable.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataJobGrade((com.base.binding.observable.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelDataIsModel((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDataIsJob((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDataText3((com.base.binding.observable.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelDataText2((com.base.binding.observable.ObservableString) object, fieldId);
            case 10 :
                return onChangeViewModelDataText1((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataText4(com.base.binding.observable.ObservableString ViewModelDataText4, int fieldId) {
        // Only a change reported for the whole object (BR._all) sets the bit, here bit 0;
        // returning true tells the base class to schedule a rebind. The ten handlers below follow
        // the same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeNameText(com.base.binding.observable.ObservableString ViewModelDataModelTypeNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeNameBg(android.databinding.ObservableInt ViewModelDataModelTypeNameBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeNameTextcolor(com.base.binding.observable.ObservableString ViewModelDataModelTypeNameTextcolor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataUserPicture(com.base.binding.observable.ObservableString ViewModelDataUserPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataJobGrade(com.base.binding.observable.ObservableString ViewModelDataJobGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsModel(android.databinding.ObservableBoolean ViewModelDataIsModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataIsJob(android.databinding.ObservableBoolean ViewModelDataIsJob, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataText3(com.base.binding.observable.ObservableString ViewModelDataText3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataText2(com.base.binding.observable.ObservableString ViewModelDataText2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataText1(com.base.binding.observable.ObservableString ViewModelDataText1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change that
            // arrives during this pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.base.binding.observable.ObservableString viewModelDataText3 = null;
        com.base.binding.observable.ObservableString viewModelDataText2 = null;
        BindingActionCommand viewModelClickItem = null;
        java.lang.String viewModelDataText3Get = null;
        java.lang.String viewModelDataUserPictureGet = null;
        com.base.binding.observable.ObservableString viewModelDataModelTypeNameText = null;
        com.base.binding.observable.ObservableString viewModelDataJobGrade = null;
        android.databinding.ObservableBoolean viewModelDataIsModel = null;
        java.lang.String viewModelDataText2Get = null;
        android.databinding.ObservableInt viewModelDataModelTypeNameBg = null;
        com.base.binding.observable.ObservableString viewModelDataModelTypeNameTextcolor = null;
        // The model is read once into a local, so every value in this pass comes from the same
        // model.
        com.cp.modelCar.ui.bulletinList.NoticeItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataModelTypeNameTextGet = null;
        java.lang.String viewModelDataModelTypeNameTextcolorGet = null;
        int viewModelDataModelTypeNameBgGet = 0;
        com.base.binding.observable.ObservableString viewModelDataUserPicture = null;
        java.lang.String viewModelDataJobGradeGet = null;
        java.lang.String viewModelDataText4Get = null;
        com.base.binding.observable.ObservableString viewModelDataText4 = null;
        com.base.binding.observable.ObservableString viewModelDataText1 = null;
        java.lang.String viewModelDataText1Get = null;
        android.databinding.ObservableBoolean viewModelDataIsJob = null;
        boolean viewModelDataIsJobGet = false;
        boolean viewModelDataIsModelGet = false;

        // 0x1fff covers all thirteen bits; when none is set, every read is skipped and no mask
        // below matches.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is bit 0 (dataText4 changed), bit 11 (new model) and bit 12
            // (invalidateAll). Example: if only dataText1 changed, the flags are 0x400, which
            // matches 0x1c00 but not this mask, so textLocation is left alone.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataText4
                        viewModelDataText4 = viewModel.getDataText4();
                    }
                    // Re-registering id 0 moves the listener to the current observable; with a
                    // null model null is passed, which drops the old listener.
                    updateRegistration(0, viewModelDataText4);


                    // A null observable leaves the string null, so textLocation is written with
                    // null rather than keeping its old text.
                    if (viewModelDataText4 != null) {
                        // read viewModel.dataText4.get()
                        viewModelDataText4Get = viewModelDataText4.get();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeName_text
                        viewModelDataModelTypeNameText = viewModel.getDataModelTypeName_text();
                    }
                    updateRegistration(1, viewModelDataModelTypeNameText);


                    if (viewModelDataModelTypeNameText != null) {
                        // read viewModel.dataModelTypeName_text.get()
                        viewModelDataModelTypeNameTextGet = viewModelDataModelTypeNameText.get();
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeName_bg
                        viewModelDataModelTypeNameBg = viewModel.getDataModelTypeName_bg();
                    }
                    updateRegistration(2, viewModelDataModelTypeNameBg);


                    // Without an observable the background value stays 0, and 0 is what
                    // setDataModelBG then receives.
                    if (viewModelDataModelTypeNameBg != null) {
                        // read viewModel.dataModelTypeName_bg.get()
                        viewModelDataModelTypeNameBgGet = viewModelDataModelTypeNameBg.get();
                    }
            }
            // clickItem is read but never registered, so a later change to it only reaches the
            // view when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x1800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickItem
                    viewModelClickItem = viewModel.getClickItem();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeName_textcolor
                        viewModelDataModelTypeNameTextcolor = viewModel.getDataModelTypeName_textcolor();
                    }
                    updateRegistration(3, viewModelDataModelTypeNameTextcolor);


                    if (viewModelDataModelTypeNameTextcolor != null) {
                        // read viewModel.dataModelTypeName_textcolor.get()
                        viewModelDataModelTypeNameTextcolorGet = viewModelDataModelTypeNameTextcolor.get();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataUserPicture
                        viewModelDataUserPicture = viewModel.getDataUserPicture();
                    }
                    updateRegistration(4, viewModelDataUserPicture);


                    if (viewModelDataUserPicture != null) {
                        // read viewModel.dataUserPicture.get()
                        viewModelDataUserPictureGet = viewModelDataUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataJobGrade
                        viewModelDataJobGrade = viewModel.getDataJobGrade();
                    }
                    updateRegistration(5, viewModelDataJobGrade);


                    if (viewModelDataJobGrade != null) {
                        // read viewModel.dataJobGrade.get()
                        viewModelDataJobGradeGet = viewModelDataJobGrade.get();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataIsModel
                        viewModelDataIsModel = viewModel.getDataIsModel();
                    }
                    updateRegistration(6, viewModelDataIsModel);


                    // A missing dataIsModel observable gives false to the include.
                    if (viewModelDataIsModel != null) {
                        // read viewModel.dataIsModel.get()
                        viewModelDataIsModelGet = viewModelDataIsModel.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataIsJob
                        viewModelDataIsJob = viewModel.getDataIsJob();
                    }
                    updateRegistration(7, viewModelDataIsJob);


                    if (viewModelDataIsJob != null) {
                        // read viewModel.dataIsJob.get()
                        viewModelDataIsJobGet = viewModelDataIsJob.get();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataText3
                        viewModelDataText3 = viewModel.getDataText3();
                    }
                    updateRegistration(8, viewModelDataText3);


                    if (viewModelDataText3 != null) {
                        // read viewModel.dataText3.get()
                        viewModelDataText3Get = viewModelDataText3.get();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataText2
                        viewModelDataText2 = viewModel.getDataText2();
                    }
                    updateRegistration(9, viewModelDataText2);


                    if (viewModelDataText2 != null) {
                        // read viewModel.dataText2.get()
                        viewModelDataText2Get = viewModelDataText2.get();
                    }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataText1
                        viewModelDataText1 = viewModel.getDataText1();
                    }
                    updateRegistration(10, viewModelDataText1);


                    if (viewModelDataText1 != null) {
                        // read viewModel.dataText1.get()
                        viewModelDataText1Get = viewModelDataText1.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only touched when the value it
        // shows was re-read in this pass.
        if ((dirtyFlags & 0x1810L) != 0) {

            // Passes the picture string to the image loader; the other arguments are the same on
            // every call.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, viewModelDataUserPictureGet, (java.lang.String) null, false, 0, 0);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Attaches the model's click command to the root layout, so the whole item receives
            // the click.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // The six badge values go into the include's own variables, and the include applies
            // them when executeBindingsOn runs at the end.
            this.mboundView01.setDataJobGrade(viewModelDataJobGradeGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.mboundView01.setDataModelText(viewModelDataModelTypeNameTextGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            this.mboundView01.setDataModelTextColor(viewModelDataModelTypeNameTextcolorGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView01.setDataModelBG(viewModelDataModelTypeNameBgGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView01.setIsJob(viewModelDataIsJobGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView01.setIsModel(viewModelDataIsModelGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // dataText1 to dataText3 go to text1 to text3, and dataText4 goes to textLocation.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelDataText1Get);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelDataText2Get);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3, viewModelDataText3Get);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, viewModelDataText4Get);
        }
        // Runs the include's pending bindings after its variables were set above, so it shows the
        // values of this pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataText4
        flag 1 (0x2L): viewModel.dataModelTypeName_text
        flag 2 (0x4L): viewModel.dataModelTypeName_bg
        flag 3 (0x8L): viewModel.dataModelTypeName_textcolor
        flag 4 (0x10L): viewModel.dataUserPicture
        flag 5 (0x20L): viewModel.dataJobGrade
        flag 6 (0x40L): viewModel.dataIsModel
        flag 7 (0x80L): viewModel.dataIsJob
        flag 8 (0x100L): viewModel.dataText3
        flag 9 (0x200L): viewModel.dataText2
        flag 10 (0x400L): viewModel.dataText1
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): full rebind requested by invalidateAll
    flag mapping end*/
}
