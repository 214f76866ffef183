/*
 * Binds one recommended-model card from a RecommendItemViewModel. The entity and click command
 * fill a cover image, a clickable layout, a name text, two formatted measurement texts and a
 * location text that hides when the city is null. setViewModel and invalidateAll only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, if either low bit was set, rereads every value and writes all views. The
 * constructor must run mapBindings first, because that fills the array the views are cast from,
 * and it ends with invalidateAll so the first pass writes everything.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.entity.ModelEntity;
import com.cp.modelCar.ui.main.recommend.RecommendItemViewModel;

public class ModelCarAdapterMainHeaderRecommendModelBindingImpl extends ModelCarAdapterMainHeaderRecommendModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout constraintLayout;

    public ModelCarAdapterMainHeaderRecommendModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 7 slots, one per bound view index 0
        // to 6. With sIncludes and sViewsWithIds both null, every view is located by its binding
        // tag rather than by view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterMainHeaderRecommendModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slots 2 to 6 go to the
        // parent's image and four text fields, and slots 0 and 1 to the card and layout held here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapping has read it.
        this.imageUserPicture.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.textLocation.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass; without it the views stay empty
        // until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is assigned outright, replacing other bits, and executeBindings treats
                // 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled. Any other id returns false and leaves state unchanged,
        // so a caller setting variables by id can tell the value was not used.
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here.
            setViewModel((RecommendItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RecommendItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field because nothing is registered for observation. Changes
        // made inside the view model or its entity after binding are not shown until setViewModel
        // or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel racing with this pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingActionCommand viewModelClickItemConstraintLayoutAndroidComCpModelCarUiMainRecommendRecommendItemViewModelClickItem = null;
        boolean viewModelEntityCreateCityIsNull = false;
        RecommendItemViewModel viewModel = mViewModel;
        String viewModelEntityUserName = null;
        ModelEntity viewModelEntity = null;
        String viewModelEntityCoverImageUserPictureLoadCover = null;
        String viewModelEntityCreateCity = null;
        int viewModelEntityBwhHips = 0;
        int viewModelEntityBwhWaist = 0;
        int viewModelEntityStature = 0;
        int viewModelEntityBwhBust = 0;
        String androidResGetStringRModelCarModelCategoriesBwhViewModelEntityBwhBustViewModelEntityBwhWaistViewModelEntityBwhHips = null;
        String androidResGetStringRModelCarModelCategoriesStaturetViewModelEntityStature = null;
        int viewModelEntityCreateCityIsNullViewVISIBLEViewGONE = 0;

        // Either bit 0x1 or 0x2 triggers a full reread. The locals start as null or 0, so a null
        // view model or entity leaves the texts null and all numbers 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the entity and click command stay null, and null is then
                // passed as the layout's click command.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.clickItem
                    viewModelClickItemConstraintLayoutAndroidComCpModelCarUiMainRecommendRecommendItemViewModelClickItem = viewModel.getClickItem();
                }


                // Getters are read only for a non-null entity, but the two format calls below run
                // either way, with zeros if the entity is null. The measurements go to the bwh
                // format as bust, waist, hips in that order, so bust 86, waist 60 and hips 88
                // become the arguments 86, 60, 88.
                if (viewModelEntity != null) {
                    // read viewModel.entity.bwhHips
                    viewModelEntityBwhHips = viewModelEntity.getBwhHips();
                    // read viewModel.entity.bwhBust
                    viewModelEntityBwhBust = viewModelEntity.getBwhBust();
                    // read viewModel.entity.createCity
                    viewModelEntityCreateCity = viewModelEntity.getCreateCity();
                    // read viewModel.entity.userName
                    viewModelEntityUserName = viewModelEntity.getUserName();
                    // read viewModel.entity.bwhWaist
                    viewModelEntityBwhWaist = viewModelEntity.getBwhWaist();
                    // read viewModel.entity.stature
                    viewModelEntityStature = viewModelEntity.getStature();
                    // read viewModel.entity.cover
                    viewModelEntityCoverImageUserPictureLoadCover = viewModelEntity.getCover();
                }


            // Only null hides the location; an empty city string still counts as present.
            viewModelEntityCreateCityIsNull = (viewModelEntityCreateCity) == (null);

            // read androidResGetString(R.string.model_car_model_categories_bwh, viewModel.entity.bwhBust, viewModel.entity.bwhWaist, viewModel.entity.bwhHips)
            androidResGetStringRModelCarModelCategoriesBwhViewModelEntityBwhBustViewModelEntityBwhWaistViewModelEntityBwhHips = text3.getResources().getString(R.string.model_car_model_categories_bwh, viewModelEntityBwhBust, viewModelEntityBwhWaist, viewModelEntityBwhHips);
            // read androidResGetString(R.string.model_car_model_categories_staturet, viewModel.entity.stature)
            androidResGetStringRModelCarModelCategoriesStaturetViewModelEntityStature = text2.getResources().getString(R.string.model_car_model_categories_staturet, viewModelEntityStature);

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEntityCreateCityIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // A null createCity gives View.GONE and any non-null value gives View.VISIBLE.
            viewModelEntityCreateCityIsNullViewVISIBLEViewGONE = ((viewModelEntityCreateCityIsNull) ? (View.GONE) : (View.VISIBLE));
        }

        // All views are written together whenever either low bit was set; there is no per-field
        // update.
        if ((dirtyFlags & 0x3L) != 0) {
            // imageUserPicture
            ViewAdapter.setLoaderImage(this.imageUserPicture, viewModelEntityCoverImageUserPictureLoadCover, (String) null, false, 0, 0);
            // constraintLayout
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.constraintLayout, viewModelClickItemConstraintLayoutAndroidComCpModelCarUiMainRecommendRecommendItemViewModelClickItem, false);
            // text1
            TextViewBindingAdapter.setText(this.text1, viewModelEntityUserName);
            // text2
            TextViewBindingAdapter.setText(this.text2, androidResGetStringRModelCarModelCategoriesStaturetViewModelEntityStature);
            // text3
            TextViewBindingAdapter.setText(this.text3, androidResGetStringRModelCarModelCategoriesBwhViewModelEntityBwhBustViewModelEntityBwhWaistViewModelEntityBwhHips);
            // textLocation
            this.textLocation.setVisibility(viewModelEntityCreateCityIsNullViewVISIBLEViewGONE);
            // The text is written even when the view is GONE, so a null city replaces the earlier
            // value instead of leaving it in place.
            TextViewBindingAdapter.setText(this.textLocation, viewModelEntityCreateCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.entity.createCity == null ? android.view.View.GONE : android.view.View.VISIBLE
        flag 3 (0x8L): viewModel.entity.createCity == null ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
