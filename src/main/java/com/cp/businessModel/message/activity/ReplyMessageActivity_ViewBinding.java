/*
 * Wires ReplyMessageActivity's views from its layout into the activity's fields, and routes text
 * changes and clicks to its handler methods; unbind later reverses each step. The constructor
 * looks up each required id under the source view, casts it to the field's type and stores it on
 * the target. It also keeps its own reference to every view that received a listener. unbind may
 * run only once: it nulls the target's fields, detaches the text watcher and click listeners
 * through those kept references, and throws if called again.
 */
package com.cp.businessModel.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.CommonTitleBarView;

import com.sdk.emojicon.widget.EmoticonsEditText;

public class ReplyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private ReplyMessageActivity target;

  /**
   * Held only so unbind can remove editContentTextWatcher from the same view.
   */
  private View editContentView;

  /**
   * The exact instance is kept because removeTextChangedListener must be given the same watcher
   * object that was added.
   */
  private TextWatcher editContentTextWatcher;

  /**
   * This field and the next three view fields exist only so unbind can clear their click
   * listeners.
   */
  private View imageAgainRecorderView;

  private View imageTabView;

  private View imageAitiView;

  private View imageEmoticonView;

  @UiThread
  public ReplyMessageActivity_ViewBinding(ReplyMessageActivity target) {
    // Binding from the window's decor view lets any id in the activity's content hierarchy be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyMessageActivity_ViewBinding(final ReplyMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so a layout without
    // editContent fails here at bind time rather than with a later null field.
    view = Utils.findRequiredView(source, R.id.editContent, "field 'editContent' and method 'onEditContentTextChanged'");
    target.editContent = Utils.castView(view, R.id.editContent, "field 'editContent'", EmoticonsEditText.class);
    editContentView = view;
    // Only onTextChanged forwards to the activity, and it passes the full current text; the before
    // and after callbacks do nothing.
    editContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onEditContentTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editContentTextWatcher);
    target.textContentNumber = Utils.findRequiredViewAsType(source, R.id.textContentNumber, "field 'textContentNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageAgainRecorder, "field 'imageAgainRecorder' and method 'clickAgainRecorderClicked'");
    target.imageAgainRecorder = Utils.castView(view, R.id.imageAgainRecorder, "field 'imageAgainRecorder'", ImageView.class);
    imageAgainRecorderView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick reaches the activity
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAgainRecorderClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageTab, "field 'imageTab' and method 'clickTabClicked'");
    target.imageTab = Utils.castView(view, R.id.imageTab, "field 'imageTab'", ImageView.class);
    imageTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTabClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageAiti, "field 'imageAiti' and method 'clickAitiClicked'");
    target.imageAiti = Utils.castView(view, R.id.imageAiti, "field 'imageAiti'", ImageView.class);
    imageAitiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAitiClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.imageEmoticon, "field 'imageEmoticon' and method 'clickImageEmoticonClicked'");
    target.imageEmoticon = Utils.castView(view, R.id.imageEmoticon, "field 'imageEmoticon'", ImageView.class);
    imageEmoticonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImageEmoticonClicked();
      }
    });
    // titleBar is bound as a field only, and no listener is attached to it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.textContentNumber = null;
    target.imageAgainRecorder = null;
    target.imageTab = null;
    target.imageAiti = null;
    target.imageEmoticon = null;
    target.titleBar = null;

    ((TextView) editContentView).removeTextChangedListener(editContentTextWatcher);
    editContentTextWatcher = null;
    editContentView = null;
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
