/*
 * Binds VideoRecorderSuccessActivity's annotated fields to views found by id and connects the back
 * and send controls to its click handlers; unbind reverses this and throws if called twice. The
 * two-argument constructor accepts any root view, while the one-argument form searches the
 * activity's decor view, so it must run after setContentView.
 */
package com.cp.businessModel.shortVideo.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

import mabeijianxi.camera.views.SurfaceVideoView;

public class VideoRecorderSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private VideoRecorderSuccessActivity activity;

  /**
   * Only the two views with click listeners are kept, so unbind can detach them.
   */
  private View imageBackView;
  private View textSendView;

  @UiThread
  public VideoRecorderSuccessActivity_ViewBinding(VideoRecorderSuccessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public VideoRecorderSuccessActivity_ViewBinding(final VideoRecorderSuccessActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // A missing id throws here, with the description string naming the field and handler.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onImageBackClicked'");
    activity.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onImageBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.textSend, "field 'textSend' and method 'onTextSendClicked'");
    activity.textSend = Utils.castView(view, R.id.textSend, "field 'textSend'", TextView.class);
    textSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onTextSendClicked();
      }
    });
    // These three views get fields but no handlers, so they are found and cast in one step and not
    // retained.
    activity.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", SurfaceVideoView.class);
    activity.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    activity.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoRecorderSuccessActivity activity = this.activity;
    // A repeated unbind fails here before touching any view.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // The activity's field references are cleared, so code that runs later in the activity sees
    // null views.
    activity.imageBack = null;
    activity.textSend = null;
    activity.videoview = null;
    activity.loading = null;
    activity.root = null;

    // Removing the listeners drops each view's reference back to the activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    textSendView.setOnClickListener(null);
    textSendView = null;
  }
}
