/*
 * Fills the list screen; its only data-driven step hands the model's adapter and item view-type
 * mapping to the VRecyclerView through initVRecyclerView. The two FrameLayouts are found by id
 * through sViewsWithIds instead of by binding tags, so they are exposed but never written here.
 * The dirty bits work as in the row binding: setViewModel sets 0x1, invalidateAll sets 0x2, and
 * executeBindings clears them under the lock before acting.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.BR;
import com.cp.car.R;

public class CarBrandListFragmentBindingImpl extends CarBrandListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to array slots: layoutStickybar goes to slot 2 and layoutRightIndex to slot 3,
    // the slots the private constructor casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutStickybar, 2);
    sViewsWithIds.put(R.id.layoutRightIndex, 3);
  }
  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  public CarBrandListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root ConstraintLayout, 1 the recycler view, and 2 and 3 the id-mapped
    // FrameLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CarBrandListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order matches the base constructor, so slot 3 becomes layoutRightIndex and slot
    // 2 layoutStickybar; swapping the two casts would exchange the fields.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (com.base.widgets.recyclerView.VRecyclerView) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the tag-located views have their tags cleared; the FrameLayouts found by id are left as
    // they are.
    this.vRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 forces the next pass to call initVRecyclerView, because executeBindings
        // tests 0x3.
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
    // Any id other than BR.viewModel is rejected with false.
    if (BR.viewModel == variableId) {
      setViewModel((com.cp.car.ui.fragment.brandsList.BrandsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cp.car.ui.fragment.brandsList.BrandsListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observables registered, a new adapter or view type set inside the model is not
    // applied until setViewModel or invalidateAll runs.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen together so a concurrent setViewModel still leaves a bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.adapter
    com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter viewModelAdapter = null;
    // viewModel
    com.cp.car.ui.fragment.brandsList.BrandsListViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.viewType
    com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding viewModelViewType = null;

    if ((dirtyFlags & 0x3L) != 0) {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelAdapter = viewModel.getAdapter();
            viewModelViewType = viewModel.getViewType();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {

        // Both command arguments are always null; the adapter and view type are null too when no
        // model is set.
        com.base.binding.viewAdapter.vRecyclerView.ViewAdapter.initVRecyclerView(this.vRecyclerView, (com.base.binding.command.BindingActionCommand) null, (com.base.binding.command.BindingActionCommand) null, viewModelViewType, viewModelAdapter);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
