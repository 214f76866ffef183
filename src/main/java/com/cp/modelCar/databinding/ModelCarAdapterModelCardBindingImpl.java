/*
 * Fills one model card from a ModelItemViewModel: the entity's cover goes to the picture and its
 * user name to text1. Its three body measurements go to text3 and its stature to textStature, both
 * through string resources. setViewModel and invalidateAll only mark mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and, when either low bit
 * is set, rereads the entity and rewrites all four views. The constructor maps views before any
 * field is used and ends with invalidateAll so the card is filled once.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.entity.ModelEntity;
import com.cp.modelCar.ui.modelCategories.adapterVM.ModelItemViewModel;

public class ModelCarAdapterModelCardBindingImpl extends ModelCarAdapterModelCardBinding  {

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

    public ModelCarAdapterModelCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 5 slots: 0 for the card, 1 for the picture, 2 for text3, 3 for textStature and 4
        // for text1. With no id map, each view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterModelCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: text1 comes from slot 4, while text3 and
        // textStature come from slots 2 and 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Tags are cleared on every bound view after mapping.
        this.iamgePicture.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.text1.setTag(null);
        this.text3.setTag(null);
        this.textStature.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright, since 0x2 and 0x1 lead to the same full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit is set, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false without touching state, and a value of the wrong type for
        // viewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ModelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed, so only setViewModel or invalidateAll
        // refreshes the card.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModelItemViewModel viewModel = mViewModel;
        String viewModelEntityUserName = null;
        ModelEntity viewModelEntity = null;
        String viewModelEntityCoverIamgePictureLoadCover = null;
        int viewModelEntityBwhHips = 0;
        int viewModelEntityBwhWaist = 0;
        int viewModelEntityStature = 0;
        int viewModelEntityBwhBust = 0;
        String androidResGetStringRModelCarModelCategoriesBwhViewModelEntityBwhBustViewModelEntityBwhWaistViewModelEntityBwhHips = null;
        String androidResGetStringRModelCarModelCategoriesStaturetViewModelEntityStature = null;

        // Both low bits lead to the same full reread of the entity.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the entity null.
                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }


                // With a null entity the name and cover stay null and the four numbers stay 0, yet
                // both format strings are still built. The measurements go in as bust, waist,
                // hips, so 86, 60 and 88 become the three bwh arguments in that order, and stature
                // 170 is the single argument of the stature format.
                if (viewModelEntity != null) {
                    // read viewModel.entity.userName
                    viewModelEntityUserName = viewModelEntity.getUserName();
                    // read viewModel.entity.bwhWaist
                    viewModelEntityBwhWaist = viewModelEntity.getBwhWaist();
                    // read viewModel.entity.bwhHips
                    viewModelEntityBwhHips = viewModelEntity.getBwhHips();
                    // read viewModel.entity.bwhBust
                    viewModelEntityBwhBust = viewModelEntity.getBwhBust();
                    // read viewModel.entity.stature
                    viewModelEntityStature = viewModelEntity.getStature();
                    // read viewModel.entity.cover
                    viewModelEntityCoverIamgePictureLoadCover = viewModelEntity.getCover();
                }


                // read androidResGetString(R.string.model_car_model_categories_bwh, viewModel.entity.bwhBust, viewModel.entity.bwhWaist, viewModel.entity.bwhHips)
                androidResGetStringRModelCarModelCategoriesBwhViewModelEntityBwhBustViewModelEntityBwhWaistViewModelEntityBwhHips = text3.getResources().getString(R.string.model_car_model_categories_bwh, viewModelEntityBwhBust, viewModelEntityBwhWaist, viewModelEntityBwhHips);
                // read androidResGetString(R.string.model_car_model_categories_staturet, viewModel.entity.stature)
                androidResGetStringRModelCarModelCategoriesStaturetViewModelEntityStature = textStature.getResources().getString(R.string.model_car_model_categories_staturet, viewModelEntityStature);
        }

        // All four views are rewritten together, and the picture gets the cover string or null.
        if ((dirtyFlags & 0x3L) != 0) {
            // iamgePicture
            ViewAdapter.setLoaderImage(this.iamgePicture, viewModelEntityCoverIamgePictureLoadCover, (String) null, false, 0, 0);
            // text1
            TextViewBindingAdapter.setText(this.text1, viewModelEntityUserName);
            // text3
            TextViewBindingAdapter.setText(this.text3, androidResGetStringRModelCarModelCategoriesBwhViewModelEntityBwhBustViewModelEntityBwhWaistViewModelEntityBwhHips);
            // textStature
            TextViewBindingAdapter.setText(this.textStature, androidResGetStringRModelCarModelCategoriesStaturetViewModelEntityStature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
