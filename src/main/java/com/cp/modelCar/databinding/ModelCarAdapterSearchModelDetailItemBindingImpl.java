/*
 * Binds one search-result card to a ModelDetailItemViewModel. The entity's cover, name, stature,
 * measurements and city fill an image and four text views, the inner layout gets the click
 * command, and three observable fields drive an included badge layout. Each setter or observed
 * change only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later swaps the
 * flags for zero under the lock, reads only the values whose bits are set, and pushes them to the
 * views. The included badge binding shares this card's lifecycle owner, invalidation and
 * pending-binding state, and it is executed at the end of each pass.
 */
package com.cp.modelCar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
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
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.image.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.entity.ModelEntity;
import com.cp.modelCar.ui.searchModelDetail.itemVM.ModelDetailItemViewModel;
import com.cp.provider.R;
import com.cp.provider.databinding.LibProviderUserTypeLayoutBinding;

public class ModelCarAdapterSearchModelDetailItemBindingImpl extends ModelCarAdapterSearchModelDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 8, the same count given to mapBindings, so slots 0 to 7 of the
        // bindings array line up with the views the constructor casts. Slot 7 is reserved for the
        // badge layout included inside the view at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"lib_provider_user_type_layout"},
            new int[] {7},
            new int[] {R.layout.lib_provider_user_type_layout});
        // No views are looked up by id alone; each bound view is reached through its index in the
        // bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Child binding for the included badge layout. This card forwards invalidation, the lifecycle
     * owner and execution to it, so the badge rebinds together with the card.
     */
    @NonNull
    private final LibProviderUserTypeLayoutBinding mboundView11;

    public ModelCarAdapterSearchModelDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ModelCarAdapterSearchModelDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 2 in onFieldChange. Array slots 2 to 6 become the image and text views held by
        // the superclass.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Clears the marker tags that mapBindings used to locate each view once the views have
        // been captured in fields.
        this.imageUserPicture.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LibProviderUserTypeLayoutBinding) bindings[7];
        // Registers the included binding as part of this one so the base class treats it as a
        // child of this card.
        setContainedBinding(this.mboundView11);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.textLocation.setTag(null);
        setRootTag(root);
        // Every value starts dirty, so the first executeBindings fills all views even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x10 instead of OR-ing it, so any pending bits are replaced. 0x10
                // overlaps every mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10
                // itself), so it still forces every branch to run and the badge's fixed flags to
                // be sent again.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ModelDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ModelDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the included binding observing with the same lifecycle as the
        // card.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDataModelTypeNameText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDataModelTypeNameBg((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelDataModelTypeNameTextcolor((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeNameText(ObservableString ViewModelDataModelTypeNameText, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other property id is ignored and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeNameBg(ObservableInt ViewModelDataModelTypeNameBg, int fieldId) {
        // Same rule as the text handler, marking bit 0x2 for the badge background.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDataModelTypeNameTextcolor(ObservableString ViewModelDataModelTypeNameTextcolor, int fieldId) {
        // Same rule again, marking bit 0x4 for the badge text colour.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed inside the lock. A change that arrives while views are
        // being updated therefore sets fresh bits and schedules another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCover = null;
        int viewModelEntityBwhBust = 0;
        ModelDetailItemViewModel viewModel = mViewModel;
        int viewModelEntityStature = 0;
        java.lang.String viewModelStatureText = null;
        boolean viewModelEntityCreateCity_empty = false;
        java.lang.String viewModelEntityUserName = null;
        int viewModelEntityBwhHips = 0;
        BindingActionCommand viewModelClickItem = null;
        ModelEntity viewModelEntity = null;
        int viewModelDataModelTypeNameBgGet = 0;
        java.lang.String viewModelBwhText = null;
        int viewModelEntityBwhWaist = 0;
        int locationVisibility = 0;
        ObservableInt viewModelDataModelTypeNameBg = null;
        java.lang.String viewModelDataModelTypeNameTextcolorGet = null;
        ObservableString viewModelDataModelTypeNameText = null;
        java.lang.String viewModelEntityCreateCity = null;
        ObservableString viewModelDataModelTypeNameTextcolor = null;
        java.lang.String viewModelDataModelTypeNameTextGet = null;
        boolean createCityEmpty = false;

        // 0x1f covers bits 0 to 4, the only bits that setters, field handlers and invalidateAll
        // raise. With none of them set, no value is read and only the trailing executeBindingsOn
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Entity-derived values depend only on the view model (0x8) or a full invalidation
            // (0x10), not on the badge observables.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEntity()
                    viewModelEntity = viewModel.getEntity();
                    // read viewModel.getClickItem()
                    viewModelClickItem = viewModel.getClickItem();
                }

                // With a null entity the ints stay 0 and the strings stay null. The formatted
                // stature and measurement texts below are still built and show zeros.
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
                    viewModelEntityCover = viewModelEntity.getCover();
                }

                // read (viewModel.entity.createCity) == (null)
                createCityEmpty = (viewModelEntityCreateCity) == (null);
                // read @string/model_car_model_categories_bwh
                viewModelBwhText = text3.getResources().getString(com.cp.modelCar.R.string.model_car_model_categories_bwh, viewModelEntityBwhBust, viewModelEntityBwhWaist, viewModelEntityBwhHips);
                // read @string/model_car_model_categories_staturet
                viewModelStatureText = text2.getResources().getString(com.cp.modelCar.R.string.model_car_model_categories_staturet, viewModelEntityStature);
                if((dirtyFlags & 0x18L) != 0) {
                    if(createCityEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read viewModel.entity.createCity == null
                viewModelEntityCreateCity_empty = createCityEmpty;
                // the location text is hidden when no city is set
                if (viewModelEntityCreateCity_empty) {
                        // Example: a null createCity gives GONE, so the location row takes no
                        // space. An empty string is not null, so it stays VISIBLE with blank text.
                        locationVisibility = View.GONE;
                } else {
                        locationVisibility = View.VISIBLE;
                }
            }
            // 0x19 means the view model, an invalidation or bit 0x1. A change to the text alone
            // re-reads only this observable.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataModelTypeName_text()
                    viewModelDataModelTypeNameText = viewModel.getDataModelTypeName_text();
                }

                // Registering under id 0 moves the listener to the current observable and drops it
                // from any previous one, so onFieldChange id 0 refers to this object. A null
                // observable just unregisters.
                updateRegistration(0, viewModelDataModelTypeNameText);

                if (viewModelDataModelTypeNameText != null) {
                    // read viewModel.dataModelTypeName_text.get()
                    viewModelDataModelTypeNameTextGet = viewModelDataModelTypeNameText.get();
                }
            }
            // The same rule applies to the background through mask 0x1a. An absent observable
            // leaves the colour at 0.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataModelTypeName_bg()
                    viewModelDataModelTypeNameBg = viewModel.getDataModelTypeName_bg();
                }

                updateRegistration(1, viewModelDataModelTypeNameBg);

                if (viewModelDataModelTypeNameBg != null) {
                    // read viewModel.dataModelTypeName_bg.get()
                    viewModelDataModelTypeNameBgGet = viewModelDataModelTypeNameBg.get();
                }
            }
            // Mask 0x1c does the same for the text colour, which stays null when the observable is
            // absent.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDataModelTypeName_textcolor()
                    viewModelDataModelTypeNameTextcolor = viewModel.getDataModelTypeName_textcolor();
                }

                updateRegistration(2, viewModelDataModelTypeNameTextcolor);

                if (viewModelDataModelTypeNameTextcolor != null) {
                    // read viewModel.dataModelTypeName_textcolor.get()
                    viewModelDataModelTypeNameTextcolorGet = viewModelDataModelTypeNameTextcolor.get();
                }
            }
        }
        // Entity views are written only when 0x8 or 0x10 is set. A badge-only change, such as
        // flags 0x4, leaves the image, texts and click handler untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.setLoaderImage(this.imageUserPicture, viewModelEntityCover, (java.lang.String) null, false, 0, 0);
            // Attaches the view model's click command to the inner layout at index 1, so the whole
            // card body responds to taps.
            com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelClickItem, false);
            TextViewBindingAdapter.setText(this.text1, viewModelEntityUserName);
            TextViewBindingAdapter.setText(this.text2, viewModelStatureText);
            TextViewBindingAdapter.setText(this.text3, viewModelBwhText);
            TextViewBindingAdapter.setText(this.textLocation, viewModelEntityCreateCity);
            this.textLocation.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView11.setDataModelText(viewModelDataModelTypeNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView11.setDataModelTextColor(viewModelDataModelTypeNameTextcolorGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView11.setDataModelBG(viewModelDataModelTypeNameBgGet);
        }
        // The badge's job and model flags are constants, so they are pushed only on a full
        // invalidation (0x10), not on view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView11.setIsJob(false);
            this.mboundView11.setIsModel(true);
        }
        // Runs the included binding's pending updates after its variables were set above, so the
        // badge shows the new values in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataModelTypeName_text
        flag 1 (0x2L): viewModel.dataModelTypeName_bg
        flag 2 (0x4L): viewModel.dataModelTypeName_textcolor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.entity.createCity == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.entity.createCity == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
