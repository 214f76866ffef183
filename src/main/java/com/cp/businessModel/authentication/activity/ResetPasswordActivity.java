/*
 * Lets the user set a new password by proving control of a phone number with an SMS code, in a
 * reset or an update mode chosen by an intent extra. The static openers store the mode, and
 * onCreate turns it into the numeric mType sent to the server and builds the resend timer on the
 * request-code text. Requesting a code picks the auth endpoint by mode, disables the request text
 * while the call runs, re-enables it on error and starts the timer on success. Submitting checks
 * the inputs in order and finishes the screen once the server accepts the change.
 */
package com.cp.businessModel.authentication.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.base.BaseActivity;
import com.cp.businessModel.authentication.timer.SendCodeTimer;
import com.cp.utils.PhoneUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.annotations.NonNull;

public class ResetPasswordActivity extends BaseActivity {

  /**
   * Extra key that carries one of the two mode values below.
   */
  private static final String INTENT_ACTIVITY_STATE = "intent_activity_state";
  public static final String VALUE_STATE_RESET_PASSWORD = "value_state_reset_password";
  /**
   * Compared with equalsIgnoreCase, so the letters must match but their case does not.
   */
  public static final String VALUE_STATE_UPDATE_PASSWORD = "VALUE_STATE_Update_Password";


  public static void openActivityResetPassword(Context context) {
    Intent intent = new Intent(context, ResetPasswordActivity.class);
    intent.putExtra(INTENT_ACTIVITY_STATE, VALUE_STATE_RESET_PASSWORD);
    // Starting an activity from a non-Activity context, such as an application context, needs
    // FLAG_ACTIVITY_NEW_TASK or Android throws.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public static void openActivityUpdatePassword(Context context) {
    Intent intent = new Intent(context, ResetPasswordActivity.class);
    intent.putExtra(INTENT_ACTIVITY_STATE, VALUE_STATE_UPDATE_PASSWORD);
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  @BindView(R.id.imageBackground)
  ImageView imageBackground;
  @BindView(R.id.titleBarTitle)
  TextView titleBarTitle;
  @BindView(R.id.editPhone)
  EditText editPhone;
  @BindView(R.id.textRequestCode)
  TextView textRequestCode;
  @BindView(R.id.editCode)
  EditText editCode;
  @BindView(R.id.editPassword)
  EditText editPassword;

  /**
   * Created in onCreate on textRequestCode and started only after a code request succeeds.
   */
  private SendCodeTimer mTimer;
  private String mActivityType;
  /**
   * Mode code sent with the password change: 1 for update, 2 otherwise.
   */
  private int mType;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    ButterKnife.bind(this);
    mTimer = new SendCodeTimer(textRequestCode);
    mActivityType = getIntent().getStringExtra(INTENT_ACTIVITY_STATE);
    // A missing extra gives null, which equalsIgnoreCase treats as unequal, so the screen falls
    // back to reset mode with mType 2, the same as openActivityResetPassword.
    if (VALUE_STATE_UPDATE_PASSWORD.equalsIgnoreCase(mActivityType)) {
      mType = 1;
    } else {
      mType = 2;
    }
    ImageLoader2.getInstance().load(hashCode(), R.mipmap.login_bg, imageBackground);
  }

  @OnClick(R.id.imageBack)
  public void onImageBackClicked() {
    finish();
  }

  @Override
  public void onBackPressed() {
    // Sends the system back key down the same path as the on-screen back image, so both just
    // finish.
    onImageBackClicked();
  }

  @OnClick(R.id.textRequestCode)
  public void onTextRequestCodeClicked() {
    // Uses the same mode test as onCreate, so the code endpoint and mType always agree.
    if (VALUE_STATE_UPDATE_PASSWORD.equalsIgnoreCase(mActivityType)) {
      requestCodeForUpdatePassword();
    } else {
      requestCodeForResetPassword();
    }
  }

  @OnClick(R.id.btnSend)
  public void onBtnSendClicked() {
    String phone = editPhone.getText().toString();
    String code = editCode.getText().toString();
    String password = editPassword.getText().toString();
    // Checks run in order and stop at the first failure with its own toast; for example, an empty
    // phone and an empty code show only the phone message.
    if (TextUtils.isEmpty(phone)) {
      ToastUtils.show(R.string.mobile_must_not_empty);
      return;
    }
    if (!PhoneUtils.isPhoneNumber(phone)) {
      ToastUtils.show(R.string.error_format_phone);
      return;
    }
    if (TextUtils.isEmpty(code)) {
      ToastUtils.show(R.string.verify_code_not_empty);
      return;
    }
    if (TextUtils.isEmpty(password)) {
      ToastUtils.show(R.string.password_must_not_empty);
      return;
    }
    // mType goes between phone and code, so the server receives 1 or 2 to match the mode chosen at
    // launch.
    ApiClient.getUserApi().executeUpdatePassword(phone, mType, code, password)
        .compose(bindToLifecycle())
        .compose(ApiTransformers.defaultTransformer())
        .subscribe(new ApiSubscriber<Object>() {
          @Override
          protected void onSuccess(Object result) {
            ToastUtils.show("修改成功");
            // The qualified this is needed because a plain this here would be the anonymous
            // subscriber.
            ResetPasswordActivity.this.finish();
          }
        });


  }

  private void requestCodeForResetPassword() {
    // Disabled before the request so repeated taps cannot ask for more codes while it is in
    // flight; onError re-enables it, while on success it is left disabled and the timer is
    // started.
    textRequestCode.setEnabled(false);
    ApiClient.getAuthApi().queryCodeForResetPassword(editPhone.getText().toString())
        .compose(bindToLifecycle())
        .compose(ApiTransformers.defaultTransformer())
        .subscribe(new ApiSubscriber<Object>() {
          @Override
          public void onError(@NonNull Throwable t) {
            // super.onError runs first so the base subscriber's error handling happens before the
            // text is made tappable again.
            super.onError(t);
            textRequestCode.setEnabled(true);
          }

          @Override
          protected void onSuccess(Object result) {
            ToastUtils.show(R.string.verify_send_to_sms);
            mTimer.start();
          }
        });
  }

  private void requestCodeForUpdatePassword() {
    // Same flow as requestCodeForResetPassword; only the endpoint differs.
    textRequestCode.setEnabled(false);
    ApiClient.getAuthApi().queryCodeForUpdatePassword(editPhone.getText().toString())
        .compose(bindToLifecycle())
        .compose(ApiTransformers.defaultTransformer())
        .subscribe(new ApiSubscriber<Object>() {
          @Override
          public void onError(@NonNull Throwable t) {
            super.onError(t);
            textRequestCode.setEnabled(true);
          }

          @Override
          protected void onSuccess(Object result) {
            ToastUtils.show(R.string.verify_send_to_sms);
            mTimer.start();
          }
        });
  }
}
