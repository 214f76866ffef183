/*
 * Fills a brand row: each rebind copies the model's entity logo into the icon, the entity name
 * into the title, and the click command onto the root layout. setViewModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the object lock and writes the views only when bit 0x1 or 0x2 is set. No observable fields are
 * watched, so changes made inside the model appear only after setViewModel or invalidateAll is
 * called again.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.BR;

public class CarBarandListAdapterItemBindingImpl extends CarBarandListAdapterItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no included layouts and no id-only views, mapBindings finds every bound view from its
    // binding tag alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public CarBarandListAdapterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array that the private constructor reads as slot 0 the root
    // ConstraintLayout, slot 1 the icon and slot 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CarBarandListAdapterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imageIcon.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    // Stores this binding on the root view so that a later bind(view) call can find it again.
    setRootTag(root);
    // Marks everything dirty so the first pass writes every view, even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; 0x2 is the catch-all bit, and executeBindings tests 0x3, so the
        // next pass rewrites all views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false, and a value of the wrong type
    // would fail the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORing keeps a pending 0x2 from invalidateAll; 0x1 marks the model as replaced.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the mask under the lock means bits set by another thread while views
      // are written trigger a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.clickItem
    com.base.binding.command.BindingActionCommand viewModelClickItem = null;
    // viewModel.entity
    com.cp.provider.entity.scar.BrandsItemEntity viewModelEntity = null;
    // viewModel.entity.name
    java.lang.String viewModelEntityName = null;
    // viewModel.entity.logo
    java.lang.String viewModelEntityLogo = null;
    // viewModel
    com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model every local stays null, so the views receive nulls rather than the
        // previous row's values.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelClickItem = viewModel.getClickItem();
            viewModelEntity = viewModel.getEntity();
        }

        if (viewModelEntity != null) {
          // read viewModel.entity.name
          viewModelEntityName = viewModelEntity.getName();
          // read viewModel.entity.logo
          viewModelEntityLogo = viewModelEntity.getLogo();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // A null logo or name is passed on unchanged, so a model with no entity leaves the row
      // blank; the other arguments are constants.
      com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.imageIcon, viewModelEntityLogo, (java.lang.String) null, false, 0, 0);
      com.base.binding.viewAdapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelClickItem, false);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelEntityName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
