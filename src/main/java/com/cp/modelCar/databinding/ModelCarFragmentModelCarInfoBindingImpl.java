/*
 * Binds a ModelcarInfoViewModel to a root ConstraintLayout that holds a state view, a guideline
 * and twelve text views. The view model supplies three observables: a user entity, an int state
 * and a type name. setViewModel and the observable listeners only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * observables whose own bit, the view-model bit or the invalidate bit is set, and writes the
 * matching views. The state int goes to every child's visibility adapter, the entity fills the
 * detail texts, and the type name both fills textType and hides it and its label when null.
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
 * 车模信息
 */
public class ModelCarFragmentModelCarInfoBindingImpl extends ModelCarFragmentModelCarInfoBinding  {

    /**
     * There are no included layouts and no id-keyed views, so both stay null and every view is
     * found through the binding tags that mapBindings reads.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout boundView0;

    /**
     * The 15 is the size of the view array that mapBindings fills: index 0 is the root
     * ConstraintLayout and indices 1 to 14 are the child views handed to the superclass.
     */
    public ModelCarFragmentModelCarInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModelCarFragmentModelCarInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observables tracked by updateRegistration, matching ids 0, 1
        // and 2 in onFieldChange. The array indices here follow the tags in the layout, not the
        // parameter order.
        super(bindingComponent, root, 3
            , (android.support.constraint.Guideline) bindings[2]
            , (com.base.widgets.StateView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.guideline.setTag(null);
        this.boundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.stateView.setTag(null);
        this.textBWH.setTag(null);
        this.textBWHLabel.setTag(null);
        this.textCity.setTag(null);
        this.textCityLabel.setTag(null);
        this.textLevel.setTag(null);
        this.textLevelLabel.setTag(null);
        this.textSig.setTag(null);
        this.textSigLabel.setTag(null);
        this.textStature.setTag(null);
        this.textStatureLabel.setTag(null);
        this.textType.setTag(null);
        this.textTypeLabel.setTag(null);
        // invalidateAll runs last, once every view field is stored, and replaces the all-ones
        // start value of mDirtyFlags with only the invalidate bit.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10). That bit is inside every mask in executeBindings (0x19, 0x1a,
     * 0x1c), so the next pass re-reads all three observables and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the invalidate bit, counts as pending. executeBindings zeroes the
     * field, so this turns false after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false so a caller setting variables
     * by id can tell that this layout lacks it. Passing an object of the wrong type for viewModel
     * throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.modelcarInfo.ModelcarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 3 (0x8) is part of all three read masks, so a new view model makes each observable be
     * fetched again and updateRegistration move its listener to the new observable. A null view
     * model leaves every value at its default: 0 for ints, null for strings.
     */
    @Override
    public void setViewModel(@Nullable com.cp.modelCar.ui.modelcarInfo.ModelcarInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 is the entity
     * field, 1 the state int and 2 the type name. An unknown id returns false and schedules
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataEntity((android.databinding.ObservableField<com.base.entity.user.UserEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelDataState((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataTypeName((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0 and returns true, which schedules a rebind;
     * a notification for any single property id is ignored. The two handlers below follow the same
     * rule for flags 1 and 2.
     */
    private boolean onChangeViewModelDataEntity(android.databinding.ObservableField<com.base.entity.user.UserEntity> ViewModelDataEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataState(android.databinding.ObservableInt ViewModelDataState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataTypeName(com.base.binding.observable.ObservableString ViewModelDataTypeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass. Each mask pairs one data bit with
     * the view-model bit 0x8 and the invalidate bit 0x10. Example: a type-name change sets only
     * 0x4, so the 0x1f test passes, 0x19 and 0x1a fail, and only the 0x1c blocks read and write
     * the type name.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataEntityGrade = 0;
        java.lang.String dataEntityCreateCity = null;
        int dataEntityBwhHips = 0;
        com.base.entity.user.UserEntity dataEntity = null;
        java.lang.String dataEntitySign = null;
        int dataEntityBwhWaist = 0;
        java.lang.String dataEntityCreateProvince = null;
        android.databinding.ObservableField<com.base.entity.user.UserEntity> viewModelDataEntity = null;
        int dataEntityBwhBust = 0;
        int dataEntityStature = 0;
        int dataState = 0;
        android.databinding.ObservableInt viewModelDataState = null;
        java.lang.String viewModelDataTypeNameGet = null;
        int viewModelDataTypeNameNullViewInt4Int0 = 0;
        com.base.binding.observable.ObservableString viewModelDataTypeName = null;
        boolean viewModelDataTypeNameNull = false;
        com.cp.modelCar.ui.modelcarInfo.ModelcarInfoViewModel viewModel = mViewModel;

        // 0x1f is the union of flags 0 to 4, so this outer test skips all reads only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data.entity
                            viewModelDataEntity = viewModel.getDataEntity();
                        }
                        // This runs even when the observable is null, so a listener left on an
                        // earlier observable is dropped.
                        updateRegistration(0, viewModelDataEntity);


                        if (viewModelDataEntity != null) {
                            // read viewModel.data.entity.get()
                            dataEntity = viewModelDataEntity.get();
                        }


                        // With no entity, the ints stay 0 and the strings stay null, and those
                        // defaults are still written to the views below.
                        if (dataEntity != null) {
                            // read viewModel.data.entity.grade
                            dataEntityGrade = dataEntity.getGrade();
                            // read viewModel.data.entity.createCity
                            dataEntityCreateCity = dataEntity.getCreateCity();
                            // read viewModel.data.entity.bwhHips
                            dataEntityBwhHips = dataEntity.getBwhHips();
                            // read viewModel.data.entity.sign
                            dataEntitySign = dataEntity.getSign();
                            // read viewModel.data.entity.bwhWaist
                            dataEntityBwhWaist = dataEntity.getBwhWaist();
                            // read viewModel.data.entity.createProvince
                            dataEntityCreateProvince = dataEntity.getCreateProvince();
                            // read viewModel.data.entity.bwhBust
                            dataEntityBwhBust = dataEntity.getBwhBust();
                            // read viewModel.data.entity.stature
                            dataEntityStature = dataEntity.getStature();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data.state
                            viewModelDataState = viewModel.getDataState();
                        }
                        updateRegistration(1, viewModelDataState);


                        if (viewModelDataState != null) {
                            // read viewModel.data.state.get()
                            dataState = viewModelDataState.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.data.typeName
                            viewModelDataTypeName = viewModel.getDataTypeName();
                        }
                        updateRegistration(2, viewModelDataTypeName);


                        if (viewModelDataTypeName != null) {
                            // read viewModel.data.typeName.get()
                            viewModelDataTypeNameGet = viewModelDataTypeName.get();
                        }


                        // read viewModel.data.typeName.get() == null
                        viewModelDataTypeNameNull = viewModelDataTypeNameGet == null;
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelDataTypeNameNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.data.typeName.get() == null ? 4 : 0
                        viewModelDataTypeNameNullViewInt4Int0 = ((viewModelDataTypeNameNull) ? (4) : (0));
                }
        }
        // The same state int drives the state view and the visibility of every other child, so all
        // of them switch together whenever flag 1, 3 or 4 is set.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.guideline, dataState);
            com.base.binding.viewAdapter.stateView.ViewAdapter.showState(this.stateView, dataState, (java.lang.String) null);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textBWH, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textBWHLabel, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textCity, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textCityLabel, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textLevel, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textLevelLabel, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textSig, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textSigLabel, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textStature, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textStatureLabel, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textType, dataState);
            com.base.binding.viewAdapter.view.ViewAdapter.setVisibility(this.textTypeLabel, dataState);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The format arguments go in the order bust, waist, hips for the bwh string, and
            // province, city for the location string. With a null entity, the three numbers format
            // as 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textBWH, this.textBWH.getResources().getString(R.string.model_car_fragment_model_car_info_bwh, dataEntityBwhBust , dataEntityBwhWaist , dataEntityBwhHips));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCity, this.textCity.getResources().getString(R.string.model_car_fragment_model_car_info_location, dataEntityCreateProvince , dataEntityCreateCity));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLevel, this.textLevel.getResources().getString(R.string.model_car_fragment_model_car_info_level, dataEntityGrade));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textSig, dataEntitySign);
            // Stature is an int and goes through the project's own text adapter, not through
            // TextViewBindingAdapter.
            com.base.binding.viewAdapter.textView.ViewAdapter.setText(this.textStature, dataEntityStature);
        }
        // This block runs after the state block, so when both are dirty these setVisibility calls
        // are the last to touch textType and textTypeLabel. A null type name gives 4
        // (View.INVISIBLE), and any other value gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textType, viewModelDataTypeNameGet);
            this.textType.setVisibility(viewModelDataTypeNameNullViewInt4Int0);
            this.textTypeLabel.setVisibility(viewModelDataTypeNameNullViewInt4Int0);
        }
    }
    /**
     * Every read and write is guarded by synchronized(this), and executeBindings resets it to zero
     * after each pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.data.entity
        flag 1 (0x2L): viewModel.data.state
        flag 2 (0x4L): viewModel.data.typeName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.data.typeName.get() == null ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): viewModel.data.typeName.get() == null ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
