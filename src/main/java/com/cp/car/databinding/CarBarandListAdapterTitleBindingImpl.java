/*
 * Fills a title row and, unlike the row and list bindings, keeps it current while the model's
 * dataLetter field changes. Each executeBindings registers dataLetter as local field 0. When that
 * field notifies, onFieldChange sends the event to onChangeViewModelDataLetter, which sets bit 0x1
 * and returns true to request a rebind. Bit 0x2 (model replaced) and bit 0x4 (invalidateAll) lead
 * to the same reread of dataLetter.get() and write into the TextView.
 */
package com.cp.car.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.cp.car.BR;

public class CarBarandListAdapterTitleBindingImpl extends CarBarandListAdapterTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CarBarandListAdapterTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A one-slot array is enough because the root TextView is the only bound view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private CarBarandListAdapterTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, index 0, which later holds dataLetter.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all bit; executeBindings tests 0x7, so it forces a full rewrite.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks the model as replaced; ORing keeps any pending 0x1 or 0x4.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registration made here, so every other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDataLetter((com.base.binding.observable.ObservableString) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelDataLetter(com.base.binding.observable.ObservableString ViewModelDataLetter, int fieldId) {
    // Only a BR._all notification counts; a notice for any other field id returns false and leaves
    // the text as it is.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the mask under the lock means changes that arrive during this pass
      // start another one.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.dataLetter
    com.base.binding.observable.ObservableString viewModelDataLetter = null;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.dataLetter.get()
    java.lang.String viewModelDataLetterGet = null;
    // viewModel
    com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel viewModel = mViewModel;

    // Example: if only dataLetter notified, dirtyFlags is 0x1, and 0x1 & 0x7 is nonzero, so the
    // text is read again.
    if ((dirtyFlags & 0x7L) != 0) {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModelDataLetter = viewModel.getDataLetter();
        }

        // also clears the registration when there is no view model
        updateRegistration(0, viewModelDataLetter);

        // When there is no model or no field, the text stays null and the TextView is cleared.
        if (viewModelDataLetter != null) {
          // read viewModel.dataLetter.get()
          viewModelDataLetterGet = viewModelDataLetter.get();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelDataLetterGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dataLetter
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
