/*
 * Binds the preview activity's views by id, and its back-button click, onto the activity's fields.
 * The constructor sets the four fields and the click listener, and unbind undoes both.
 */
package com.cp.businessModel.shortVideo.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

import mabeijianxi.camera.views.SurfaceVideoView;

public class PreviewShortVideoActivity_ViewBinding implements Unbinder {
  private PreviewShortVideoActivity target;

  private View imageBackView;

  @UiThread
  public PreviewShortVideoActivity_ViewBinding(PreviewShortVideoActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreviewShortVideoActivity_ViewBinding(final PreviewShortVideoActivity target,
      View source) {
    this.target = target;

    View view;
    // This required lookup throws, naming the field and method, if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onImageBackClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // A debouncing listener drops rapid repeat clicks, so finish is not called twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked();
      }
    });
    target.videoview = Utils.findRequiredViewAsType(source, R.id.videoview, "field 'videoview'", SurfaceVideoView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewShortVideoActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.videoview = null;
    target.loading = null;
    target.root = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
