/*
 * Maps the recommend card's inflated views, watches nine observable fields of
 * RecommendItemViewModel, and writes their values into the views and an included user-type layout
 * binding. A change to an observable reaches onFieldChange, which sets one bit per field in
 * mDirtyFlags. setViewModel sets 0x200 and invalidateAll sets 0x400, and each of them requests a
 * rebind. executeBindings then takes and clears the flags, re-reads only the fields whose masks
 * share a bit with them, re-registers those observables and pushes the results into the views.
 * Every access to mDirtyFlags after construction happens inside synchronized(this).
 */
package com.cp.modelCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.cp.modelCar.BR;

public class ModelCarAdapterMainHeaderRecommendBindingImpl extends ModelCarAdapterMainHeaderRecommendBinding  {

    /**
     * Declares one include: the view in binding slot 1 hosts lib_provider_user_type_layout, and
     * that layout's binding goes into slot 8 of the nine-slot array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"lib_provider_user_type_layout"},
            new int[] {8},
            new int[] {com.cp.provider.R.layout.lib_provider_user_type_layout});
        // Null means no extra views are found by id; all nine slots come from the tagged views and
        // the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Binding of the included user-type layout; its variables are set in executeBindings and
     * applied by executeBindingsOn at the end of each pass.
     */
    @NonNull
    private final com.cp.provider.databinding.LibProviderUserTypeLayoutBinding mboundView11;

    /**
     * Slot order in the mapped array: 0 CardView, 1 ConstraintLayout, 2 modelCarImageview, 3
     * imageUserPicture, 4 to 7 text1, text2, text3, textLocation, 8 the included binding.
     */
    public ModelCarAdapterMainHeaderRecommendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterMainHeaderRecommendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 matches the slot ids 0 to 8 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 9
            , (com.cp.provider.widget.image.NiceImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the binding marker tag now that the view is mapped, so the view's tag is free
        // again.
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cp.provider.databinding.LibProviderUserTypeLayoutBinding) bindings[8];
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.modelCarImageview.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.textLocation.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same view
        // finds it.
        setRootTag(root);
        // Forces a first full pass so every view is filled before any field changes.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than ORing it, and every mask in executeBindings includes that bit, so
     * the next pass rewrites every view and also sets the fixed isJob and isModel values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the included binding still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so generic callers can tell the variable
     * is not part of this layout; a value of the wrong type for viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.cp.modelCar.ui.main.recommend.RecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every field mask (0x601 through 0x700), so the next pass re-fetches every
     * observable from the new model; with a null model every slot is unregistered, texts become
     * null and textLocation is hidden.
     */
    public void setViewModel(@Nullable com.cp.modelCar.ui.main.recommend.RecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of the @Bindable viewModel property before scheduling the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot id given to updateRegistration, so these cases must stay in step with
     * those ids and the flag map. Returning true makes the framework request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataCity((com.base.binding.observable.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataModelTypeNameText((com.base.binding.observable.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelDataModelWaist((com.base.binding.observable.ObservableString) object, fieldId);
            case 3 :
                return onChangeViewModelDataModelTypeNameBg((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDataModelTypeNameTextcolor((com.base.binding.observable.ObservableString) object, fieldId);
            case 5 :
                return onChangeViewModelDataModelHeight((com.base.binding.observable.ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelDataUserPicture((com.base.binding.observable.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelDataBackground((android.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelDataUserName((com.base.binding.observable.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (BR._all) mark the city bit 0x1; a notification for any
     * other property id returns false and triggers no rebind. The handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelDataCity(com.base.binding.observable.ObservableString ViewModelDataCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the included layout's model text.
     */
    private boolean onChangeViewModelDataModelTypeNameText(com.base.binding.observable.ObservableString ViewModelDataModelTypeNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives text3.
     */
    private boolean onChangeViewModelDataModelWaist(com.base.binding.observable.ObservableString ViewModelDataModelWaist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the included layout's background value.
     */
    private boolean onChangeViewModelDataModelTypeNameBg(android.databinding.ObservableInt ViewModelDataModelTypeNameBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the included layout's text colour.
     */
    private boolean onChangeViewModelDataModelTypeNameTextcolor(com.base.binding.observable.ObservableString ViewModelDataModelTypeNameTextcolor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives text2.
     */
    private boolean onChangeViewModelDataModelHeight(com.base.binding.observable.ObservableString ViewModelDataModelHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reloads imageUserPicture.
     */
    private boolean onChangeViewModelDataUserPicture(com.base.binding.observable.ObservableString ViewModelDataUserPicture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the source of modelCarImageview.
     */
    private boolean onChangeViewModelDataBackground(android.databinding.ObservableInt ViewModelDataBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives text1.
     */
    private boolean onChangeViewModelDataUserName(com.base.binding.observable.ObservableString ViewModelDataUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each section runs when its mask shares a bit with the snapshot, and each mask is the field's
     * own bit plus 0x200 and 0x400. For example, a dataModelHeight change sets only 0x20, so only
     * the 0x620 sections run and only text2 is rewritten, while after setViewModel every section
     * runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataCity = null;
        com.base.binding.observable.ObservableString viewModelDataCity1 = null;
        com.base.binding.command.BindingActionCommand viewModelClickItem = null;
        java.lang.String viewModelDataUserName = null;
        java.lang.String viewModelDataModelTypeNameTextGet = null;
        java.lang.String viewModelDataModelHeight = null;
        java.lang.String viewModelDataModelTypeNameTextcolor = null;
        boolean viewModelDataCityJavaLangObjectNull = false;
        com.base.binding.observable.ObservableString viewModelDataModelHeight1 = null;
        com.base.binding.observable.ObservableString viewModelDataModelTypeNameText = null;
        android.databinding.ObservableInt viewModelDataModelTypeNameBg = null;
        com.base.binding.observable.ObservableString viewModelDataUserName1 = null;
        com.base.binding.observable.ObservableString viewModelDataUserPicture = null;
        android.databinding.ObservableInt viewModelDataBackground = null;
        int viewModelDataBackground1 = 0;
        int viewModelDataCityJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // Reads the model once, so the whole pass uses one instance even if setViewModel runs at
        // the same time.
        com.cp.modelCar.ui.main.recommend.RecommendItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDataUserPictureGet = null;
        java.lang.String viewModelDataModelWaist = null;
        com.base.binding.observable.ObservableString viewModelDataModelWaist1 = null;
        int viewModelDataModelTypeNameBgGet = 0;
        com.base.binding.observable.ObservableString viewModelDataModelTypeNameTextcolor1 = null;

        // 0x7ff covers bits 0 to 10; if none of them is set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataCity
                        viewModelDataCity1 = viewModel.getDataCity();
                    }
                    // Registers the current city observable in slot 0 and replaces any earlier
                    // one, so only the model bound now can mark the city dirty; passing null
                    // clears the slot.
                    updateRegistration(0, viewModelDataCity1);


                    if (viewModelDataCity1 != null) {
                        // read viewModel.dataCity.get()
                        viewModelDataCity = viewModelDataCity1.get();
                    }


                    // read viewModel.dataCity.get() == null
                    viewModelDataCityJavaLangObjectNull = (viewModelDataCity) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelDataCityJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.dataCity.get() == null ? View.GONE : View.VISIBLE
                    viewModelDataCityJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelDataCityJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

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
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelWaist
                        viewModelDataModelWaist1 = viewModel.getDataModelWaist();
                    }
                    updateRegistration(2, viewModelDataModelWaist1);


                    if (viewModelDataModelWaist1 != null) {
                        // read viewModel.dataModelWaist.get()
                        viewModelDataModelWaist = viewModelDataModelWaist1.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeName_bg
                        viewModelDataModelTypeNameBg = viewModel.getDataModelTypeName_bg();
                    }
                    updateRegistration(3, viewModelDataModelTypeNameBg);


                    if (viewModelDataModelTypeNameBg != null) {
                        // read viewModel.dataModelTypeName_bg.get()
                        viewModelDataModelTypeNameBgGet = viewModelDataModelTypeNameBg.get();
                    }
            }
            // The click command has no observable of its own, so it is re-read only for a new
            // model or a full invalidate (0x600).
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickItem
                        viewModelClickItem = viewModel.getClickItem();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelTypeName_textcolor
                        viewModelDataModelTypeNameTextcolor1 = viewModel.getDataModelTypeName_textcolor();
                    }
                    updateRegistration(4, viewModelDataModelTypeNameTextcolor1);


                    if (viewModelDataModelTypeNameTextcolor1 != null) {
                        // read viewModel.dataModelTypeName_textcolor.get()
                        viewModelDataModelTypeNameTextcolor = viewModelDataModelTypeNameTextcolor1.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataModelHeight
                        viewModelDataModelHeight1 = viewModel.getDataModelHeight();
                    }
                    updateRegistration(5, viewModelDataModelHeight1);


                    if (viewModelDataModelHeight1 != null) {
                        // read viewModel.dataModelHeight.get()
                        viewModelDataModelHeight = viewModelDataModelHeight1.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataUserPicture
                        viewModelDataUserPicture = viewModel.getDataUserPicture();
                    }
                    updateRegistration(6, viewModelDataUserPicture);


                    if (viewModelDataUserPicture != null) {
                        // read viewModel.dataUserPicture.get()
                        viewModelDataUserPictureGet = viewModelDataUserPicture.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataBackground
                        viewModelDataBackground = viewModel.getDataBackground();
                    }
                    updateRegistration(7, viewModelDataBackground);


                    if (viewModelDataBackground != null) {
                        // read viewModel.dataBackground.get()
                        viewModelDataBackground1 = viewModelDataBackground.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dataUserName
                        viewModelDataUserName1 = viewModel.getDataUserName();
                    }
                    updateRegistration(8, viewModelDataUserName1);


                    if (viewModelDataUserName1 != null) {
                        // read viewModel.dataUserName.get()
                        viewModelDataUserName = viewModelDataUserName1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Loads the current picture string into imageUserPicture; when the model or its
            // picture observable is null, the loader receives null.
            com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageUserPicture, viewModelDataUserPictureGet, (java.lang.String) null, false, 0, 0);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Attaches the model's click command to the root CardView; the command is null when no
            // model is bound.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Values set on the included binding only mark it dirty; they reach its views when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView11.setDataModelText(viewModelDataModelTypeNameTextGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView11.setDataModelTextColor(viewModelDataModelTypeNameTextcolor);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.mboundView11.setDataModelBG(viewModelDataModelTypeNameBgGet);
        }
        // Only invalidateAll sets 0x400, so these constant flags are written once per full
        // invalidate and not on model or field changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView11.setIsJob(false);
            this.mboundView11.setIsModel(true);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // When no background observable is available, setSrc receives 0.
            com.base.binding.viewAdapter.image.ViewAdapter.setSrc(this.modelCarImageview, viewModelDataBackground1);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text1, viewModelDataUserName);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text2, viewModelDataModelHeight);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text3, viewModelDataModelWaist);
        }
        // A null city sets textLocation to GONE; any non-null city, even an empty one, makes it
        // VISIBLE and shows that text.
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, viewModelDataCity);
            this.textLocation.setVisibility(viewModelDataCityJavaLangObjectNullViewGONEViewVISIBLE);
        }
        // Runs the included binding's pending work now, so the values pushed above appear in the
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataCity
        flag 1 (0x2L): viewModel.dataModelTypeName_text
        flag 2 (0x4L): viewModel.dataModelWaist
        flag 3 (0x8L): viewModel.dataModelTypeName_bg
        flag 4 (0x10L): viewModel.dataModelTypeName_textcolor
        flag 5 (0x20L): viewModel.dataModelHeight
        flag 6 (0x40L): viewModel.dataUserPicture
        flag 7 (0x80L): viewModel.dataBackground
        flag 8 (0x100L): viewModel.dataUserName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.dataCity.get() == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewModel.dataCity.get() == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
