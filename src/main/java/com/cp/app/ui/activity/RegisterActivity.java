/*
 * Registers a new account from a phone number, an SMS code and a password, either as a plain local
 * account or bound to a third-party platform identity passed in through thirdRegister. verify()
 * checks the phone and asks the server to send a code; on success the code button is disabled and
 * mTimer counts mResendTime down until the button works again. register() checks phone, code and
 * password in turn, and doRegister chooses the third-party request only when the platform, user
 * info and union id all came with the intent. Both paths store the returned user in UserManager
 * and UserSession, refresh ConfigManager and move on to MakeUserInfoActivity. On failure the hint
 * shows the server message and the next button is re-enabled.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.widget.HeaderHintWidget;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.events.user.LoginFinishEvent;
import com.cp.configuration.ConfigManager;
import com.cp.session.UserSession;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.CountDownTimer;
import com.cp.utils.PhoneUtils;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class RegisterActivity extends ToolbarActivity {
    private static final String TAG = "RegisterActivity";

    private UserInfo mUserInfo;
    private String mPlatform;

    /**
     * Entry point for a user arriving from a third-party login; the "user" and "platform" extras
     * set here are read back in initBundle and switch doRegister to the third-party request.
     */
    public static void thirdRegister(Activity context, String platform, UserInfo userInfo) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("user", userInfo);
        intent.putExtra("platform", platform);
        context.startActivity(intent);
    }

    @Override
    public void initBundle() {
        Intent intent = getIntent();
        // Without an intent or these extras both fields stay null, which sends doRegister down the
        // local registration path.
        if (intent != null) {
            mPlatform = intent.getStringExtra("platform");
            mUserInfo = intent.getParcelableExtra("user");
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.at_register;
    }


    private EditText mAccount, mVerifyCode, mPassword;
    private TextView mVerify;
    private Button mNext;
    private HeaderHintWidget mHint;

    /**
     * Drives the resend countdown on the code button by reading mResendTime, which doVerify sets
     * to 60 just before starting it.
     */
    private CountDownTimer mTimer = new CountDownTimer() {
        @Override
        public void onTick() {
            // Shows the remaining resend delay and re-enables the button once it runs out
            if (mResendTime <= 0) {
                mVerify.setText(R.string.verify);
                mVerify.setEnabled(true);
                cancel();
            } else {
                mVerify.setText(mResendTime + "s");
            }

            // The count drops after the check, so starting at 60 the label reads 60s, 59s and so
            // on down to 1s; the tick that sees 0 restores the label, enables the button and
            // cancels, leaving mResendTime at -1.
            mResendTime--;
        }
    };

    @Override
    public void initContentView() {
        mAccount = (EditText) findViewById(R.id.account);
        mVerifyCode = (EditText) findViewById(R.id.code);
        mPassword = (EditText) findViewById(R.id.password);

        mVerify = (TextView) findViewById(R.id.verify);
        mHint = (HeaderHintWidget) findViewById(R.id.header_hint);

        mVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verify();
            }
        });

        // The third-party hint replaces the default text only when user info arrived with the
        // intent.
        if (mUserInfo != null) {
            mHint.setText(R.string.third_first_login_request_code);
        }

        mNext = (Button) findViewById(R.id.next);
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.register);
    }

    /**
     * Checks run in order, empty phone first and then PhoneUtils.isValidPhone; each failure only
     * shows a hint, and only a phone passing both reaches doVerify.
     */
    public void verify() {
        String phone = mAccount.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mHint.setText(R.string.mobile_must_not_empty);
        } else if (!PhoneUtils.isValidPhone(phone)) {
            mHint.setText(R.string.error_format_phone);
        } else {
            doVerify(phone);
        }
    }

    private void doVerify(String phone) {
        mHint.start();

        HttpClient.get("http://www.server.example/cp_dcd_web//userInfo/sendValidCodeByRegister.app").tag(this).params("mobile", phone).execute(new JsonCallback<CommonResponse<Void>>() {
            @Override
            public void onSuccess(CommonResponse<Void> response) {
                mHint.setText(R.string.verify_send_to_sms);
                // The button is disabled only after a successful send, so a failed request leaves
                // it free for another attempt.
                mVerify.setEnabled(false);
                mResendTime = 60;
                mTimer.start();
            }

            @Override
            public void onError(RequestError error) {
                mHint.setText(error.getMessage());
            }
        });
    }

    /**
     * Stops at the first empty or badly formatted field and shows its hint; code and password are
     * only checked for emptiness before doRegister.
     */
    public void register() {
        String phone = mAccount.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            mHint.setText(R.string.mobile_must_not_empty);
        } else if (!PhoneUtils.isValidPhone(phone)) {
            mHint.setText(R.string.error_format_phone);
        } else {
            String code = mVerifyCode.getText().toString();

            if (TextUtils.isEmpty(code)) {
                mHint.setText(R.string.verify_code_not_empty);
            } else {
                String password = mPassword.getText().toString();

                if (TextUtils.isEmpty(password)) {
                    mHint.setText(R.string.password_must_not_empty);
                } else {
                    doRegister(phone, code, password);
                }
            }
        }
    }

    private void doRegister(String phone, String code, String password) {
        // Blocks repeated submissions while a request runs; only the error callbacks re-enable it,
        // because success leaves this screen.
        mNext.setEnabled(false);
        mHint.start();

        // Example: platform "x" with user info whose union id is non-empty goes to the third-party
        // request with loginType "x"; an empty platform, null user info or empty union id falls
        // back to the local request.
        if (!TextUtils.isEmpty(mPlatform) && mUserInfo != null && !TextUtils.isEmpty(mUserInfo.getUnionid())) {
            doThirdRegister(mPlatform, mUserInfo.getUnionid(), phone, code, password);
        } else {
            HttpClient.post("http://www.server.example/cp_dcd_web//userInfo/registerByLoca.app").tag(this).params("mobile", phone).params("userPassword", password).params("validCode", code).execute(new JsonCallback<CommonResponse<UserInfo>>() {
                @Override
                public void onSuccess(CommonResponse<UserInfo> response) {
                    // Only the local path posts LoginFinishEvent, before the user is stored; the
                    // third-party success handler does not post it.
                    EventBus.getDefault().post(new LoginFinishEvent());
                    UserManager.getInstance().setUserInfo(response.data);
                    UserSession.saveUser(response.data);
                    ConfigManager.getInstance().refresh();

                    gotoImproveInformation();
                }

                @Override
                public void onError(RequestError error) {
                    onRegisterError(error.getCode(), error.getMessage());
                    mNext.setEnabled(true);
                }
            });
        }
    }

    /**
     * Sends the same phone, password and code as local registration, plus the platform as
     * loginType and the union id.
     */
    private void doThirdRegister(String type, String unionid, String phone, String code, String password) {
        mHint.start();

        HttpClient.post("http://www.server.example/cp_dcd_web//userInfo/registerByThree.app").tag(this).params("mobile", phone).params("userPassword", password).params("validCode", code)
                .params("loginType", type).params("unionid", unionid).execute(new JsonCallback<CommonResponse<UserInfo>>() {
            @Override
            public void onSuccess(CommonResponse<UserInfo> response) {
                UserManager.getInstance().setUserInfo(response.data);
                UserSession.saveUser(response.data);
                ConfigManager.getInstance().refresh();

                gotoImproveInformation();
            }

            @Override
            public void onError(RequestError error) {
                onRegisterError(error.getCode(), error.getMessage());
                mNext.setEnabled(true);
            }
        });
    }

    /**
     * Finishing after starting MakeUserInfoActivity means back from that screen does not return to
     * registration.
     */
    private void gotoImproveInformation() {
        mHint.onPause();
        MakeUserInfoActivity.startActivity(this);
        finish();
    }

    /**
     * Both registration paths route failures here; only the message reaches the hint.
     */
    private void onRegisterError(int errorCode, String message) {
        mHint.setText(message);
    }

    /**
     * Remaining count before another code can be requested, shown with an "s" suffix; set in
     * doVerify and counted down by mTimer.
     */
    private int mResendTime;
    @Override
    protected void onDestroy() {
        // The timer is cancelled before super.onDestroy so no further tick updates the code button
        // once the activity is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        super.onDestroy();
    }
}
