/*
 * Looks up each view of a PublishShortVideoActivity layout by id, stores it in the activity's
 * fields and connects click and text-change events to the activity's handler methods, and unbind
 * later undoes all of it. The constructor must run after the activity's layout is set, because
 * every lookup is required and fails if its id is absent. The binding keeps its own reference to
 * every view that got a listener, plus the TextWatcher instance, so unbind can detach exactly what
 * was attached. A second call to unbind throws.
 */
package com.cp.businessModel.shortVideo.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

import com.sdk.emojicon.widget.EmoticonsEditText;

public class PublishShortVideoActivity_ViewBinding implements Unbinder {
  /**
   * Target activity, set to null by unbind; that null is how a repeated unbind is detected.
   */
  private PublishShortVideoActivity activity;

  /**
   * Views that received a listener, held only so unbind can remove it; views bound without a
   * listener are not kept here.
   */
  private View imageMainPictureView;
  private View imageMainPictureDeleteView;
  /**
   * removeTextChangedListener needs the same watcher instance that was added, so it is stored
   * rather than recreated.
   */
  private TextWatcher editContentWatcher;
  private View editContentView;
  private View textCreateGroupView;
  private View imageEmoticonView;
  private View imageAitiView;
  private View imageTabView;
  private View imageAgainRecorderView;

  @UiThread
  public PublishShortVideoActivity_ViewBinding(PublishShortVideoActivity activity) {
    // Uses the window's decor view as the root, so lookups search the whole activity content.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PublishShortVideoActivity_ViewBinding(final PublishShortVideoActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is not in the tree under source; the description string
    // names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.imageMainPicture, "field 'imageMainPicture' and method 'onImageMainPictureClicked'");
    activity.imageMainPicture = Utils.castView(view, R.id.imageMainPicture, "field 'imageMainPicture'", ImageView.class);
    imageMainPictureView = view;
    // A DebouncingOnClickListener ignores a further click that arrives before the previous one has
    // been dispatched, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onImageMainPictureClicked();
      }
    });
    // This delete control calls the same activity handler as imageAgainRecorder further down.
    view = Utils.findRequiredView(source, R.id.imageMainPictureDelete, "field 'imageMainPictureDelete' and method 'clickAgainRecorderClicked'");
    activity.imageMainPictureDelete = Utils.castView(view, R.id.imageMainPictureDelete, "field 'imageMainPictureDelete'", ImageView.class);
    imageMainPictureDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickAgainRecorderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.editContent, "field 'editContent' and method 'onEditContentTextChanged'");
    activity.editContent = Utils.castView(view, R.id.editContent, "field 'editContent'", EmoticonsEditText.class);
    editContentView = view;
    // Only onTextChanged is forwarded, passing the whole current text; the before and after
    // callbacks do nothing.
    editContentWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        activity.onEditContentTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editContentWatcher);
    view = Utils.findRequiredView(source, R.id.textCreateGroup, "field 'textCreateGroup' and method 'onTextCreateGroupClicked'");
    activity.textCreateGroup = Utils.castView(view, R.id.textCreateGroup, "field 'textCreateGroup'", TextView.class);
    textCreateGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onTextCreateGroupClicked();
      }
    });
    // These views get fields but no handlers, so each is found and cast in one step and not kept
    // for unbind.
    activity.textContentNumber = Utils.findRequiredViewAsType(source, R.id.textContentNumber, "field 'textContentNumber'", TextView.class);
    activity.editGroupName = Utils.findRequiredViewAsType(source, R.id.editGroupName, "field 'editGroupName'", EditText.class);
    activity.layoutCreateGroup = Utils.findRequiredViewAsType(source, R.id.layoutCreateGroup, "field 'layoutCreateGroup'", LinearLayout.class);
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
    // From here on the views have handlers but no activity field, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.imageEmoticon, "method 'onImageEmoticonClicked'");
    imageEmoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onImageEmoticonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAiti, "method 'clickAitiClicked'");
    imageAitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickAitiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTab, "method 'clickTabClicked'");
    imageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAgainRecorder, "method 'clickAgainRecorderClicked'");
    imageAgainRecorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.clickAgainRecorderClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishShortVideoActivity activity = this.activity;
    // A second call finds activity already null and throws instead of detaching listeners twice.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Clearing the activity's fields drops its view references; any use of them after this point
    // sees null.
    activity.imageMainPicture = null;
    activity.imageMainPictureDelete = null;
    activity.editContent = null;
    activity.textCreateGroup = null;
    activity.textContentNumber = null;
    activity.editGroupName = null;
    activity.layoutCreateGroup = null;
    activity.titleBar = null;

    // Detaching each listener breaks the path from the view back to the activity through the
    // anonymous listener.
    imageMainPictureView.setOnClickListener(null);
    imageMainPictureView = null;
    imageMainPictureDeleteView.setOnClickListener(null);
    imageMainPictureDeleteView = null;
    ((TextView) editContentView).removeTextChangedListener(editContentWatcher);
    // Removal above used the exact watcher added in the constructor, after which both references
    // are dropped.
    editContentWatcher = null;
    editContentView = null;
    textCreateGroupView.setOnClickListener(null);
    textCreateGroupView = null;
    imageEmoticonView.setOnClickListener(null);
    imageEmoticonView = null;
    imageAitiView.setOnClickListener(null);
    imageAitiView = null;
    imageTabView.setOnClickListener(null);
    imageTabView = null;
    imageAgainRecorderView.setOnClickListener(null);
    imageAgainRecorderView = null;
  }
}
