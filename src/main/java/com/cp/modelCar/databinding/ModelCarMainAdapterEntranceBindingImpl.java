/*
 * Fills one entrance item from an EntranceItemViewModel: the root width, a click command on the
 * root, a text label, and an icon loaded into the image view. Three of the model's values
 * (dataRootWidth, dataIcon, dataText) are observables registered as local fields 0, 1 and 2. When
 * one of them reports a change, onFieldChange routes it to a handler that sets that field's dirty
 * bit. setViewModel sets bit 0x8, which covers all four values, and executeBindings reads and
 * writes only the values whose own bit or the full-invalidation bit 0x10 is set.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.observable.ObservableString;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;
import com.cp.modelCar.ui.main.entrance.EntranceItemViewModel;

public class ModelCarMainAdapterEntranceBindingImpl extends ModelCarMainAdapterEntranceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The guideline is found by id and placed in slot 3 of the four-element bindings array.
    sViewsWithIds.put(R.id.model_car_guideline, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  public ModelCarMainAdapterEntranceBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ModelCarMainAdapterEntranceBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 reserves slots for the three observables watched through
    // updateRegistration; slot 1 is the image view and slot 2 the text view.
    super(bindingComponent, root, 3, (Guideline) bindings[3], (ImageView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.modelCarImageview2.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // A value that is not an EntranceItemViewModel fails at this cast; other ids return false.
      setViewModel((EntranceItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      @Nullable EntranceItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x8 is in every value mask, so a new view model rereads all four values and
      // re-registers the three observables.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration in executeBindings, so these
    // cases must match slots 0, 1 and 2 there.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelDataRootWidth((ObservableInt) object, fieldId);
      case 1:
        return onChangeViewModelDataIcon((ObservableString) object, fieldId);
      case 2:
        return onChangeViewModelDataText((ObservableString) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelDataRootWidth(
      ObservableInt ViewModelDataRootWidth, int fieldId) {
    // Only a whole-value change id marks the width dirty; returning true tells the base class a
    // rebind is needed, and false means nothing relevant changed.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDataIcon(
      ObservableString ViewModelDataIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDataText(
      ObservableString ViewModelDataText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntranceItemViewModel viewModel = mViewModel;
    int viewModelDataRootWidthGet = 0;
    BindingActionCommand viewModelClickItem = null;
    ObservableString viewModelDataIcon = null;
    java.lang.String viewModelDataIconGet = null;
    ObservableString viewModelDataText = null;
    java.lang.String viewModelDataTextGet = null;
    ObservableInt viewModelDataRootWidth = null;

    // 0x1f is the union of all flags; if no flag is set, every read is skipped.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.dataRootWidth
          viewModelDataRootWidth = viewModel.getDataRootWidth();
        }
        // Registering the current observable replaces the listener on the previous one; with a
        // null view model, null is passed and slot 0 is left unwatched.
        updateRegistration(0, viewModelDataRootWidth);

        // A null view model or a null dataRootWidth leaves the width at 0, which is then applied
        // to the root.
        if (viewModelDataRootWidth != null) {
          // read viewModel.dataRootWidth.get()
          viewModelDataRootWidthGet = viewModelDataRootWidth.get();
        }
      }
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read viewModel.clickItem
          viewModelClickItem = viewModel.getClickItem();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.dataIcon
          viewModelDataIcon = viewModel.getDataIcon();
        }
        updateRegistration(1, viewModelDataIcon);

        if (viewModelDataIcon != null) {
          // read viewModel.dataIcon.get()
          viewModelDataIconGet = viewModelDataIcon.get();
        }
      }
      // For example, when dataText fires, its handler sets 0x4 and only this 0x1c block matches,
      // so the width, click command and icon are neither reread nor rewritten.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.dataText
          viewModelDataText = viewModel.getDataText();
        }
        updateRegistration(2, viewModelDataText);

        if (viewModelDataText != null) {
          // read viewModel.dataText.get()
          viewModelDataTextGet = viewModelDataText.get();
        }
      }
    }

    if ((dirtyFlags & 0x19L) != 0) {
      // The width is written under the same 0x19 mask used to read it, so the default 0 reaches
      // the view only when the view model or its observable is actually null.
      ViewAdapter.setWidth(this.mboundView0,
          viewModelDataRootWidthGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The click command is not observable, so it only changes through a new view model or a full
      // invalidation (mask 0x18).
      ViewAdapter.onClickCommand(this.mboundView0,
          viewModelClickItem, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView2,
          viewModelDataTextGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A null view model or icon passes a null string to the image loader; the remaining
      // arguments are fixed.
      com.base.binding.viewAdapter.image.ViewAdapter.setLoaderImage(this.modelCarImageview2,
          viewModelDataIconGet, (java.lang.String) null, false, 0, 0);
    }
  }
  /**
   * The field starts with every bit set; invalidateAll in the constructor narrows it to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.dataRootWidth
      flag 1 (0x2L): viewModel.dataIcon
      flag 2 (0x4L): viewModel.dataText
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
