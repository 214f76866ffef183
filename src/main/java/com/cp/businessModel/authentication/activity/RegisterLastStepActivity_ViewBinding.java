/*
 * Looks up RegisterLastStepActivity's views under a root view, stores them in the activity's
 * fields, and routes clicks on five of them to the activity's handler methods; unbind undoes both.
 * The one-argument constructor uses the activity window's decor view as the root, so it must run
 * after the content view is set. Each clickable view is also kept in a private field of this
 * class, because unbind needs it to detach the listener after the activity's own fields are
 * nulled. Build once on the UI thread and call unbind at most once, since a second call throws.
 */
package com.cp.businessModel.authentication.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;

public class RegisterLastStepActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private RegisterLastStepActivity target;

  /**
   * Holds the back image apart from target.imageBack so its listener can still be removed once the
   * target's fields are cleared.
   */
  private View viewImageBack;

  private View viewImageUserPicture;

  private View viewLayoutSelectSexMan;

  private View viewLayoutSelectSexGirl;

  private View viewBtnSuccess;

  @UiThread
  public RegisterLastStepActivity_ViewBinding(RegisterLastStepActivity target) {
    // Delegates with the decor view as the search root, which holds the whole content layout set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterLastStepActivity_ViewBinding(final RegisterLastStepActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with this description if the id is missing or the view is not
    // an ImageView, so a layout mismatch shows up at bind time rather than as a null later.
    target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
    // The description names both the field and the click method because this one lookup feeds
    // both; castView on the next line then checks the type.
    view = Utils.findRequiredView(source, R.id.imageBack, "field 'imageBack' and method 'onImageBackClicked'");
    target.imageBack = Utils.castView(view, R.id.imageBack, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset
    // on the main thread, so a quick double tap reaches onImageBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageUserPicture, "field 'imageUserPicture' and method 'onImageUserPictureClicked'");
    target.imageUserPicture = Utils.castView(view, R.id.imageUserPicture, "field 'imageUserPicture'", ImageView.class);
    viewImageUserPicture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageUserPictureClicked();
      }
    });
    target.imageIconUserName = Utils.findRequiredViewAsType(source, R.id.imageIconUserName, "field 'imageIconUserName'", ImageView.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.editUserName, "field 'editUserName'", EditText.class);
    // Bound as a plain View with no cast, so a view of any type at this id is accepted.
    target.viewLinesPhone = Utils.findRequiredView(source, R.id.viewLinesPhone, "field 'viewLinesPhone'");
    target.layoutUserName = Utils.findRequiredViewAsType(source, R.id.layoutUserName, "field 'layoutUserName'", RelativeLayout.class);
    target.textSexTitle = Utils.findRequiredViewAsType(source, R.id.textSexTitle, "field 'textSexTitle'", TextView.class);
    target.textSexSelectMan = Utils.findRequiredViewAsType(source, R.id.textSexSelectMan, "field 'textSexSelectMan'", TextView.class);
    target.imageSexSelectMan = Utils.findRequiredViewAsType(source, R.id.imageSexSelectMan, "field 'imageSexSelectMan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutSelectSexMan, "field 'layoutSelectSexMan' and method 'onLayoutSelectSexManClicked'");
    target.layoutSelectSexMan = Utils.castView(view, R.id.layoutSelectSexMan, "field 'layoutSelectSexMan'", LinearLayout.class);
    viewLayoutSelectSexMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutSelectSexManClicked();
      }
    });
    target.textSexSelectGirl = Utils.findRequiredViewAsType(source, R.id.textSexSelectGirl, "field 'textSexSelectGirl'", TextView.class);
    target.imageSexSelectGirl = Utils.findRequiredViewAsType(source, R.id.imageSexSelectGirl, "field 'imageSexSelectGirl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layoutSelectSexGirl, "field 'layoutSelectSexGirl' and method 'onLayoutSelectSexGirlClicked'");
    target.layoutSelectSexGirl = Utils.castView(view, R.id.layoutSelectSexGirl, "field 'layoutSelectSexGirl'", LinearLayout.class);
    viewLayoutSelectSexGirl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutSelectSexGirlClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSuccess, "field 'btnSuccess' and method 'onBtnSuccessClicked'");
    target.btnSuccess = Utils.castView(view, R.id.btnSuccess, "field 'btnSuccess'", Button.class);
    viewBtnSuccess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSuccessClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a second unbind
    // sees null and throws instead of clearing twice.
    RegisterLastStepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds these views; any of its code that reads them later
    // gets null.
    target.imageBackground = null;
    target.imageBack = null;
    target.imageUserPicture = null;
    target.imageIconUserName = null;
    target.editUserName = null;
    target.viewLinesPhone = null;
    target.layoutUserName = null;
    target.textSexTitle = null;
    target.textSexSelectMan = null;
    target.imageSexSelectMan = null;
    target.layoutSelectSexMan = null;
    target.textSexSelectGirl = null;
    target.imageSexSelectGirl = null;
    target.layoutSelectSexGirl = null;
    target.btnSuccess = null;

    // Listeners are removed through this class's own view references, since the target's fields
    // were just cleared.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewImageUserPicture.setOnClickListener(null);
    viewImageUserPicture = null;
    viewLayoutSelectSexMan.setOnClickListener(null);
    viewLayoutSelectSexMan = null;
    viewLayoutSelectSexGirl.setOnClickListener(null);
    viewLayoutSelectSexGirl = null;
    viewBtnSuccess.setOnClickListener(null);
    viewBtnSuccess = null;
  }
}
