/*
 * Binds the layout views of PublishCommentPopupWindow to its @BindView fields and sends taps on
 * the send, mention and emoji buttons to onTextSendClicked, onImageAitiClicked and
 * onImageExpressionClicked. Views that have a handler are also kept here so that unbind can detach
 * their listeners. unbind clears every bound field and may run only once.
 */
package com.cp.businessModel.shortVideo.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

import com.sdk.emojicon.widget.EmoticonsEditText;
import com.sdk.emojicon.widget.EmoticonsFuncView;

public class PublishCommentPopupWindow_ViewBinding implements Unbinder {
  private PublishCommentPopupWindow target;

  private View textSendView;
  private View imageAitiView;
  private View imageExpressionView;

  @UiThread
  public PublishCommentPopupWindow_ViewBinding(final PublishCommentPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // textCancel gets no listener here; the popup returns it from getClickToDismissView, so the
    // base class handles its taps.
    target.textCancel = Utils.findRequiredViewAsType(source, R.id.textCancel, "field 'textCancel'", TextView.class);
    // Throws at bind time if textSend is missing from the layout or is not a TextView.
    view = Utils.findRequiredView(source, R.id.textSend, "field 'textSend' and method 'onTextSendClicked'");
    target.textSend = Utils.castView(view, R.id.textSend, "field 'textSend'", TextView.class);
    textSendView = view;
    // The debouncing listener drops a tap that comes too soon after the previous one, so a quick
    // double tap does not send the comment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextSendClicked();
      }
    });
    target.editInput = Utils.findRequiredViewAsType(source, R.id.editInput, "field 'editInput'", EmoticonsEditText.class);
    view = Utils.findRequiredView(source, R.id.imageAiti, "field 'imageAiti' and method 'onImageAitiClicked'");
    target.imageAiti = Utils.castView(view, R.id.imageAiti, "field 'imageAiti'", ImageView.class);
    imageAitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageAitiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageExpression, "field 'imageExpression' and method 'onImageExpressionClicked'");
    target.imageExpression = Utils.castView(view, R.id.imageExpression, "field 'imageExpression'", ImageView.class);
    imageExpressionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageExpressionClicked();
      }
    });
    target.emoticonView = Utils.findRequiredViewAsType(source, R.id.emoticonView, "field 'emoticonView'", EmoticonsFuncView.class);
    // popupAnima is the view whose bottom padding the popup changes to slide the emoji panel in
    // and out.
    target.popupAnima = Utils.findRequiredViewAsType(source, R.id.popup_anima, "field 'popupAnima'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishCommentPopupWindow target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCancel = null;
    target.textSend = null;
    target.editInput = null;
    target.imageAiti = null;
    target.imageExpression = null;
    target.emoticonView = null;
    target.popupAnima = null;

    // Only the three views that got listeners are kept and cleaned up; the other bound views just
    // lose their field references.
    textSendView.setOnClickListener(null);
    textSendView = null;
    imageAitiView.setOnClickListener(null);
    imageAitiView = null;
    imageExpressionView.setOnClickListener(null);
    imageExpressionView = null;
  }
}
