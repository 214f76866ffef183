/*
 * Collects a phone number, SMS verification code and password, and registers the account either as
 * a plain registration or as a phone binding for a user who signed in through a third-party
 * platform. The two static launchers put a state string into the Intent; the third-party one also
 * adds the platform and a UserInfo. onCreate reads these back, and onBtnRegisterClicked uses them
 * to choose which request to send. Both requests end in successRegister, which saves the returned
 * user, opens RegisterLastStepActivity and closes this screen.
 */
package com.cp.businessModel.authentication.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.base.BaseActivity;
import com.cp.businessModel.authentication.timer.SendCodeTimer;
import com.cp.configuration.ActivityLauncher;
import com.cp.utils.ObjectUtils;
import com.cp.utils.PhoneUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.annotations.NonNull;

/**
 * 手机号注册页, 也用于第三方登录后绑定手机号
 */

public class RegisterActivity extends BaseActivity {

    /**
     * Values written under INTENT_ACTIVITY_STATE. Only VALUE_STATE_THIRD changes behaviour, and it
     * is compared case-insensitively in onBtnRegisterClicked. Any other value, including none,
     * leads to plain registration.
     */
    public static final String VALUE_STATE_THIRD = "VALUE_STATE_Third";
    public static final String VALUE_STATE_DEFULT = "VALUE_STATE_defult";

    /**
     * Intent extra keys shared by the launchers, onCreate and requestThirdRegister. The user-info
     * key string is the same one RegisterLastStepActivity uses for its own extra.
     */
    private static final String INTENT_ACTIVITY_STATE = "intent_activity_state";
    private static final String INTENT_USER_INFO = "INTENT_User_Info";
    private static final String INTENT_PLATFORM = "INTENT_platform";

    @BindView(R.id.imageBackground) ImageView imageBackground;
    @BindView(R.id.imageBack) ImageView imageBack;
    @BindView(R.id.imageLogo) ImageView imageLogo;

    @BindView(R.id.imageIconPhone) ImageView imageIconPhone;
    @BindView(R.id.editPhone) EditText editPhone;
    @BindView(R.id.viewLinesPhone) View viewLinesPhone;
    @BindView(R.id.layoutPhone) RelativeLayout layoutPhone;

    @BindView(R.id.imageIconCode) ImageView imageIconCode;
    @BindView(R.id.textSendCode) TextView textSendCode;
    @BindView(R.id.editCodeLines) View editCodeLines;
    @BindView(R.id.editCode) EditText editCode;
    @BindView(R.id.viewLinesCode) View viewLinesCode;
    @BindView(R.id.layoutCode) RelativeLayout layoutCode;

    @BindView(R.id.imageIconPassword) ImageView imageIconPassword;
    @BindView(R.id.editPassword) EditText editPassword;
    @BindView(R.id.viewLinesPassword) View viewLinesPassword;
    @BindView(R.id.layoutPassword) RelativeLayout layoutPassword;

    @BindView(R.id.btnRegister) Button btnRegister;

    /**
     * Created in onCreate around textSendCode and started only after a code request succeeds.
     */
    private SendCodeTimer mTimer;

    /**
     * Filled from the Intent in onCreate. It is null for openActivity launches, which never put a
     * UserInfo, so those always take the plain registration branch.
     */
    private UserInfo mExtrauserInfo;
    private String mExtraActivityState;

    /**
     * Launches in the plain registration state. NEW_TASK is added when the context is not an
     * Activity, such as an application context, because Android requires that flag to start an
     * activity from outside an Activity.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(INTENT_ACTIVITY_STATE, VALUE_STATE_DEFULT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 第三方登录后的注册
     *
     * @param context 上下文
     * @param userInfo 用户信息, 来自第三方的信息,
     */
    public static void openActivityThirdRegister(Context context, String platform, UserInfo userInfo) {
        // Same launch as openActivity, but with the third-party state. It also carries the
        // platform name, read later by requestThirdRegister, and the UserInfo whose union id is
        // sent to the server.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(INTENT_ACTIVITY_STATE, VALUE_STATE_THIRD);
        intent.putExtra(INTENT_PLATFORM, platform);
        intent.putExtra(INTENT_USER_INFO, userInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe_layout);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind so that textSendCode is already bound when the timer
        // receives it.
        mTimer = new SendCodeTimer(textSendCode);
        /*intent中的参数*/
        mExtraActivityState = getIntent().getStringExtra(INTENT_ACTIVITY_STATE);
        // A non-empty UserInfo means the user came from a third-party login, so a toast tells them
        // to bind a phone number.
        mExtrauserInfo = getIntent().getParcelableExtra(INTENT_USER_INFO);
        if (!ObjectUtils.isEmpty(mExtrauserInfo)) {
            ToastUtils.show("第一次登陆,需绑定手机号");
        }

        ImageLoader2.getInstance().load(hashCode(), R.mipmap.login_bg, imageBackground);
    }

    @Override
    public void onBackPressed() {
        // A back press just closes the screen, the same as tapping the back icon.
        onImageBackClicked();
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked() {
        finish();
    }

    /**
     * 发送注册验证码
     */
    @OnClick(R.id.textSendCode)
    public void onTextSendCodeClicked() {
        // Disabled before the request to block repeated sends while it runs. This method
        // re-enables it only in onError; the success path leaves it disabled here and starts
        // mTimer.
        textSendCode.setEnabled(false);
        // The phone number is sent exactly as typed; the format checks in onBtnRegisterClicked are
        // not applied here.
        ApiClient.getApi()
            .queryCodeForRegister(editPhone.getText().toString())
            .compose(bindToLifecycle())
            .compose(ApiTransformers.defaultTransformer())
            .subscribe(new ApiSubscriber<Object>() {
                @Override
                protected void onSuccess(Object o) {
                    ToastUtils.show(R.string.verify_send_to_sms);
                    mTimer.start();
                }

                @Override
                public void onError(@NonNull Throwable t) {
                    // super.onError keeps the base subscriber's error handling before the button
                    // is re-enabled.
                    super.onError(t);
                    textSendCode.setEnabled(true);
                }
            }.setLoadingView(textSendCode));
    }

    @OnClick(R.id.btnRegister)
    public void onBtnRegisterClicked() {
        // Checks run in order and stop at the first failure, showing a single toast: empty phone,
        // bad phone format, empty code, empty password. Only when all pass is one request sent.
        // For example, a valid phone with an empty code shows the code toast and sends nothing.
        String editPhoneStr = editPhone.getText().toString();
        String editCodeStr = editCode.getText().toString();
        String editPasswordStr = editPassword.getText().toString();
        /*校验*/
        if (TextUtils.isEmpty(editPhoneStr)) {
            ToastUtils.show(R.string.mobile_must_not_empty);
        } else if (!PhoneUtils.isPhone(editPhoneStr)) {
            ToastUtils.show(R.string.error_format_phone);
        } else if (TextUtils.isEmpty(editCodeStr)) {
            ToastUtils.show(R.string.verify_code_not_empty);
        } else if (TextUtils.isEmpty(editPasswordStr)) {
            ToastUtils.show(R.string.password_must_not_empty);
          /*  注册状态为
      * 1. VALUE_STATE_Third && userInfo 非空, 一般是通过第三方登录, 而又没有绑定过手机号的
      * 2. 其他状态为默认状态 非第三方登陆*/
        } else if (VALUE_STATE_THIRD.equalsIgnoreCase(mExtraActivityState) && !ObjectUtils.isEmpty(mExtrauserInfo)) {
            // The third-party path needs both the state flag and a non-empty UserInfo. If either
            // is missing, the plain request is sent instead.
            requestThirdRegister(editPhoneStr, editCodeStr, editPasswordStr);
        } else {
            requestRegister(editPhoneStr, editCodeStr, editPasswordStr);
        }
    }

    /**
     * 注册
     */
    private void requestRegister(String editPhoneStr, final String editCodeStr, String editPasswordStr) {
        // The API takes phone, then password, then code, which differs from this method's
        // parameter order.
        ApiClient.getUserApi()
            .executeRegister(editPhoneStr, editPasswordStr, editCodeStr)
            .compose(bindToLifecycle())
            .compose(ApiTransformers.defaultTransformer())
            .subscribe(new ApiSubscriber<UserInfo>() {
                @Override
                protected void onSuccess(UserInfo userInfo) {
                    successRegister(userInfo);
                }
            }.setLoadingView(btnRegister).build());
    }

    /**
     * 第三方注册
     */
    private void requestThirdRegister(String editPhoneStr, final String editCodeStr, String editPasswordStr) {
        // Read from the Intent at request time rather than stored in onCreate; it is null if the
        // launcher did not set it.
        String mExtraPlatform = getIntent().getStringExtra(INTENT_PLATFORM);
        // mExtrauserInfo is non-empty here because onBtnRegisterClicked calls this only after
        // checking it.
        ApiClient.getUserApi()
            .executeRegisterForThird(editPhoneStr,
                editPasswordStr,
                editCodeStr,
                mExtraPlatform,
                mExtrauserInfo.getUnionid())
            .compose(bindToLifecycle())
            .compose(ApiTransformers.defaultTransformer())
            .subscribe(new ApiSubscriber<UserInfo>() {
                @Override
                protected void onSuccess(UserInfo userInfo) {
                    successRegister(userInfo);
                }
            }.setLoadingView(btnRegister).build());
    }

    /**
     * @param userInfo 接口返回的信息
     */
    public void successRegister(UserInfo userInfo) {
        // The user is saved before the next screen opens. This screen then finishes, so going back
        // from the last step does not return here.
        ActivityLauncher.getInstance().saveUserInfo(userInfo);
        RegisterLastStepActivity.openActivity(mContext, userInfo);
        finish();
    }
}
