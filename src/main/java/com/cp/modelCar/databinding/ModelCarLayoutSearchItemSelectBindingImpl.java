/*
 * Binds four variables onto a selection row: a title, a content line that falls back to
 * contentHint when content is null, a content color that shows which of the two is displayed, and
 * a click command on the container. Setters record a dirty bit under the object lock and request a
 * rebind. executeBindings snapshots and clears the bits, recomputes the derived text and color,
 * and writes each view only if a bit it depends on is set. Bit 0x10 stands for full invalidation
 * and is included in every mask.
 */
package com.cp.modelCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.binding.command.BindingActionCommand;
import com.base.binding.viewAdapter.view.ViewAdapter;
import com.cp.modelCar.BR;
import com.cp.modelCar.R;

public class ModelCarLayoutSearchItemSelectBindingImpl extends ModelCarLayoutSearchItemSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The imageWorkplaceMore view is located by id and stored in slot 4 of the five-element
    // bindings array.
    sViewsWithIds.put(R.id.imageWorkplaceMore, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ModelCarLayoutSearchItemSelectBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ModelCarLayoutSearchItemSelectBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array slots are 0 root, 1 container, 2 title, 3 content and 4 the more image; a local
    // field count of 0 means no observables are watched.
    super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    this.containerWorkplace.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textWorkplaceContent.setTag(null);
    this.textWorkplaceTitle.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 alone is enough for a full refresh because every mask in executeBindings includes it.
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
    // Returns false for any id this layout does not use; a known id with a value of the wrong type
    // throws at the cast.
    boolean variableSet = true;
    if (BR.content == variableId) {
      setContent((java.lang.String) variable);
    } else if (BR.contentHint == variableId) {
      setContentHint((java.lang.String) variable);
    } else if (BR.clickCommand == variableId) {
      setClickCommand((BindingActionCommand) variable);
    } else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable java.lang.String Content) {
    this.mContent = Content;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void setContentHint(@Nullable java.lang.String ContentHint) {
    this.mContentHint = ContentHint;
    synchronized (this) {
      // Bit 0x2 is only read through mask 0x13, so a hint change re-evaluates the text but not the
      // color.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.contentHint);
    super.requestRebind();
  }

  @Override
  public void setClickCommand(
      @Nullable BindingActionCommand ClickCommand) {
    this.mClickCommand = ClickCommand;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickCommand);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under one lock lets a setter that runs during this pass land
    // in the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    java.lang.String contentHint = mContentHint;
    BindingActionCommand clickCommand = mClickCommand;
    java.lang.String title = mTitle;
    boolean contentNotNull = false;
    int contentTextColor = 0;
    java.lang.String contentText = null;

    // Mask 0x13 matches content, contentHint or a full invalidation, because the shown text
    // depends on both strings.
    if ((dirtyFlags & 0x13L) != 0) {

      // Only null counts as absent; an empty content string is still shown, in black, instead of
      // the hint.
      if (content != null) {
        // read content != null
        contentNotNull = true;
      }
      if ((dirtyFlags & 0x13L) != 0) {
        if (contentNotNull) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      if ((dirtyFlags & 0x11L) != 0) {
        if (contentNotNull) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      // Mask 0x11 leaves out contentHint because the color depends on content alone. For example,
      // with content null, a setContentHint call gives flags 0x2, so the hint text is rewritten
      // while contentTextColor stays 0 and is never written, keeping the earlier color.
      if ((dirtyFlags & 0x11L) != 0) {
        // read (content != null) ? base_black : base_color_999999
        contentTextColor =
            (contentNotNull) ? getColorFromResource(this.textWorkplaceContent, R.color.base_black) : getColorFromResource(this.textWorkplaceContent, R.color.base_color_999999);
      }
      // read content != null ? content : contentHint
      contentText = (contentNotNull) ? content : contentHint;
    }

    if ((dirtyFlags & 0x14L) != 0) {
      // Rebinds the click command on the container view whenever the command changes or everything
      // is invalidated.
      ViewAdapter.onClickCommand(this.containerWorkplace,
          clickCommand, false);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      TextViewBindingAdapter.setText(this.textWorkplaceContent,
          contentText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // This write must stay under the same 0x11 mask as the color computation; under a wider mask
      // the default 0 in contentTextColor would be written as a fully transparent color.
      this.textWorkplaceContent.setTextColor(contentTextColor);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.textWorkplaceTitle, title);
    }
  }
  /**
   * The field starts with every bit set; the constructor's invalidateAll call reduces it to 0x10.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): contentHint
      flag 2 (0x4L): clickCommand
      flag 3 (0x8L): title
      flag 4 (0x10L): null
  flag mapping end*/
}
