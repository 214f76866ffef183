/*
 * Holds typed references to the views of the user_activity_login_last_step layout plus a
 * RegisterLastStepViewModel variable, and offers static factories to inflate that layout or wrap
 * an inflated view of it. The factories follow the same chain as the login binding: the overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and the Object-taking overloads
 * pass R.layout.user_activity_login_last_step to ViewDataBinding's inflateInternal or bind. A
 * subclass implements setViewModel and is expected to store the model in mViewModel for
 * getViewModel to return.
 */
package com.cp.user.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.user.R;
import com.cp.user.ui.registerLastStep.RegisterLastStepViewModel;

/**
 * Callers hold this abstract type; the view fields are final and are set once from the inflated
 * hierarchy.
 */
public abstract class UserActivityLoginLastStepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageIconUserName;

  @NonNull
  public final ImageView imageSexSelectGirl;

  @NonNull
  public final ImageView imageSexSelectMan;

  @NonNull
  public final ImageView imageUserPicture;

  @NonNull
  public final LinearLayout layoutSelectSexGirl;

  @NonNull
  public final LinearLayout layoutSelectSexMan;

  @NonNull
  public final RelativeLayout layoutUserName;

  @NonNull
  public final TextView textSexSelectGirl;

  @NonNull
  public final TextView textSexSelectMan;

  @NonNull
  public final TextView textSexTitle;

  @NonNull
  public final View viewLinesPhone;

  @Bindable
  protected RegisterLastStepViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * subclass uses; the fifteen views are stored unchanged, so their argument order must match the
   * field each one fills.
   */
  protected UserActivityLoginLastStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSuccess, EditText editUserName, ImageView imageBack,
      ImageView imageBackground, ImageView imageIconUserName, ImageView imageSexSelectGirl,
      ImageView imageSexSelectMan, ImageView imageUserPicture, LinearLayout layoutSelectSexGirl,
      LinearLayout layoutSelectSexMan, RelativeLayout layoutUserName, TextView textSexSelectGirl,
      TextView textSexSelectMan, TextView textSexTitle, View viewLinesPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuccess = btnSuccess;
    this.editUserName = editUserName;
    this.imageBack = imageBack;
    this.imageBackground = imageBackground;
    this.imageIconUserName = imageIconUserName;
    this.imageSexSelectGirl = imageSexSelectGirl;
    this.imageSexSelectMan = imageSexSelectMan;
    this.imageUserPicture = imageUserPicture;
    this.layoutSelectSexGirl = layoutSelectSexGirl;
    this.layoutSelectSexMan = layoutSelectSexMan;
    this.layoutUserName = layoutUserName;
    this.textSexSelectGirl = textSexSelectGirl;
    this.textSexSelectMan = textSexSelectMan;
    this.textSexTitle = textSexTitle;
    this.viewLinesPhone = viewLinesPhone;
  }

  public abstract void setViewModel(@Nullable RegisterLastStepViewModel viewModel);

  @Nullable
  public RegisterLastStepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout params, as in LayoutInflater.inflate.
   */
  @NonNull
  public static UserActivityLoginLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserActivityLoginLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserActivityLoginLastStepBinding>inflateInternal(inflater, R.layout.user_activity_login_last_step, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static UserActivityLoginLastStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static UserActivityLoginLastStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<UserActivityLoginLastStepBinding>inflateInternal(inflater, R.layout.user_activity_login_last_step, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from user_activity_login_last_step and casts the result to
   * this type.
   */
  public static UserActivityLoginLastStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserActivityLoginLastStepBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (UserActivityLoginLastStepBinding)bind(bindingComponent, view, R.layout.user_activity_login_last_step);
  }
}
