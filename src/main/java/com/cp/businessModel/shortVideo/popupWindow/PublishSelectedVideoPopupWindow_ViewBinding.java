/*
 * Attaches the three option views of PublishSelectedVideoPopupWindow to its fields and forwards
 * their taps to the matching handlers, each of which ends in dismiss. unbind can be called once;
 * it detaches the listeners and clears the field references.
 */
package com.cp.businessModel.shortVideo.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class PublishSelectedVideoPopupWindow_ViewBinding implements Unbinder {
  private PublishSelectedVideoPopupWindow target;

  private View textSelectedPictureView;
  private View textSelectedRecordingView;
  private View imageBtnCloseView;

  @UiThread
  public PublishSelectedVideoPopupWindow_ViewBinding(final PublishSelectedVideoPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is missing or the view is not a TextView, and the error message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.textSelectedPicture, "field 'textSelectedPicture' and method 'onTextSelectedPictureClicked'");
    target.textSelectedPicture = Utils.castView(view, R.id.textSelectedPicture, "field 'textSelectedPicture'", TextView.class);
    textSelectedPictureView = view;
    // Debouncing stops a fast double tap from opening the picker dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextSelectedPictureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textSelectedRecording, "field 'textSelectedRecording' and method 'onTextSelectedRecordingClicked'");
    target.textSelectedRecording = Utils.castView(view, R.id.textSelectedRecording, "field 'textSelectedRecording'", TextView.class);
    textSelectedRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextSelectedRecordingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageBtnClose, "field 'imageBtnClose' and method 'onImageBtnCloseClicked'");
    target.imageBtnClose = Utils.castView(view, R.id.imageBtnClose, "field 'imageBtnClose'", ImageButton.class);
    imageBtnCloseView = view;
    // Close is wired the same way as the other options, and all three handlers end in dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBtnCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSelectedVideoPopupWindow target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectedPicture = null;
    target.textSelectedRecording = null;
    target.imageBtnClose = null;

    // Each kept view loses its listener before its reference is cleared.
    textSelectedPictureView.setOnClickListener(null);
    textSelectedPictureView = null;
    textSelectedRecordingView.setOnClickListener(null);
    textSelectedRecordingView = null;
    imageBtnCloseView.setOnClickListener(null);
    imageBtnCloseView = null;
  }
}
