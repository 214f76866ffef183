/*
 * Connects the views of the inflated layout to the @BindView fields of
 * EmoticonVideoContentPopupWindow and routes taps on its four buttons to the matching click
 * methods. emoticonView is bound without a listener. The constructor keeps each clickable view so
 * that unbind can later detach the listeners and drop every reference. After unbind the binding
 * cannot be used again.
 */
package com.cp.businessModel.shortVideo.popupWindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

import com.sdk.emojicon.widget.EmoticonsFuncView;

public class EmoticonVideoContentPopupWindow_ViewBinding implements Unbinder {
  private EmoticonVideoContentPopupWindow target;

  private View imageAgainRecorderView;
  private View imageTabView;
  private View imageAitiView;
  private View imageEmoticonView;

  @UiThread
  public EmoticonVideoContentPopupWindow_ViewBinding(final EmoticonVideoContentPopupWindow target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and castView throws when the
    // view is not an ImageView. A layout mismatch therefore fails at bind time instead of at first
    // use.
    view = Utils.findRequiredView(source, R.id.imageAgainRecorder, "field 'imageAgainRecorder' and method 'onImageAgainRecorderClicked'");
    target.imageAgainRecorder = Utils.castView(view, R.id.imageAgainRecorder, "field 'imageAgainRecorder'", ImageView.class);
    // The raw view is kept so that unbind can remove its listener after the target field has been
    // cleared.
    imageAgainRecorderView = view;
    // DebouncingOnClickListener ignores a click that follows too soon after an earlier one, so a
    // double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageAgainRecorderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTab, "field 'imageTab' and method 'onImageTabClicked'");
    target.imageTab = Utils.castView(view, R.id.imageTab, "field 'imageTab'", ImageView.class);
    imageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAiti, "field 'imageAiti' and method 'onImageAitiClicked'");
    target.imageAiti = Utils.castView(view, R.id.imageAiti, "field 'imageAiti'", ImageView.class);
    imageAitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageAitiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageEmoticon, "field 'imageEmoticon' and method 'onImageEmoticonClicked'");
    target.imageEmoticon = Utils.castView(view, R.id.imageEmoticon, "field 'imageEmoticon'", ImageView.class);
    imageEmoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageEmoticonClicked();
      }
    });
    // The emoji pager is bound by type only and gets no click method.
    target.emoticonView = Utils.findRequiredViewAsType(source, R.id.emoticonView, "field 'emoticonView'", EmoticonsFuncView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmoticonVideoContentPopupWindow target = this.target;
    // A second call to unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageAgainRecorder = null;
    target.imageTab = null;
    target.imageAiti = null;
    target.imageEmoticon = null;
    target.emoticonView = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // anonymous listeners that point back to target.
    imageAgainRecorderView.setOnClickListener(null);
    imageAgainRecorderView = null;
    imageTabView.setOnClickListener(null);
    imageTabView = null;
    imageAitiView.setOnClickListener(null);
    imageAitiView = null;
    imageEmoticonView.setOnClickListener(null);
    imageEmoticonView = null;
  }
}
