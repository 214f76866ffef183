/*
 * Resets or recovers an account password by sending an SMS verification code to a phone number and
 * then posting the phone, code, new password and action type to the server. The launcher chosen by
 * the caller stores an action code in the intent, and initBundle uses it to pick which send-code
 * endpoint to call. Tapping the verify button validates the phone and requests a code; on success
 * the submit button is enabled and a countdown keeps verify disabled until it can be resent.
 * Tapping submit validates all three fields before posting, and a successful post closes the
 * screen.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.ui.widget.HeaderHintWidget;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.CountDownTimer;
import com.cp.utils.PhoneUtils;

import net.ellerix.library.net.HttpClient;

@Deprecated
public class ResetPasswordActivity extends ToolbarActivity implements View.OnClickListener {

    /**
     * Action codes passed in the intent extra and also sent as the type parameter when submitting.
     */
    public static final int  RESET_ACTION = 1;
    public static final int FORGET_ACTION = 2;

    /**
     * Send-code endpoint picked in initBundle from the action; it must be set before doVerify
     * runs.
     */
    private String mURL;
    /**
     * The action this screen was opened for, read once in initBundle.
     */
    private int type;
    private static final String ACTION_EXTRA = "type";

    /**
     * Both launchers differ only in the action code they put in the extra.
     */
    public static void startActivityToReset(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(ACTION_EXTRA, RESET_ACTION);
        context.startActivity(intent);
    }

    public static void startActivityToForget(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        intent.putExtra(ACTION_EXTRA, FORGET_ACTION);
        context.startActivity(intent);
    }

    @Override
    public void initBundle() {
        super.initBundle();

        // A missing extra falls back to the reset action, so the reset endpoint is used.
        type = getIntent().getIntExtra(ACTION_EXTRA, RESET_ACTION);
        mURL = type == RESET_ACTION ? "http://www.server.example/cp_dcd_web//userInfo/sendMobileValidCode.app"
                : "http://www.server.example/cp_dcd_web//userInfo/sendMobileValidCodeByForget.app";
    }

    @Override
    protected int getContentView() {
        return R.layout.at_reset_password;
    }

    private HeaderHintWidget mHint;
    private EditText mAccount;
    private EditText mPassword;
    private EditText mCode;
    private Button mVerify;
    private Button mSuccess;

    /**
     * Drives the resend countdown using mResendTime, which onSendSuccess sets before starting it.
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
                mVerify.setText("重新发送（ " + mResendTime + "s）");
            }

            // The decrement runs after the check, so from 60 the label shows 60 down to 1 on
            // successive ticks, and the tick that sees 0 restores the label, enables the button
            // and cancels, leaving the value at -1.
            mResendTime--;
        }
    };

    @Override
    protected void initContentView() {
        mHint = (HeaderHintWidget) findViewById(R.id.header_hint);

        mAccount = (EditText) findViewById(R.id.account);

        mPassword = (EditText) findViewById(R.id.password);
        mCode = (EditText) findViewById(R.id.code);

        mVerify = (Button) findViewById(R.id.verify);
        mSuccess = (Button) findViewById(R.id.success);

        mVerify.setOnClickListener(this);
        mSuccess.setOnClickListener(this);
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.verify:
                verify();
                break;
            case R.id.success:
                submit();
                break;
        }
    }

    /**
     * Checks the phone before any request, showing a hint for an empty value first, then for a bad
     * format.
     */
    private void verify() {
        String phone = mAccount.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mHint.setText(R.string.mobile_must_not_empty);
        } else if (!PhoneUtils.isValidPhone(phone)) {
            mHint.setText(R.string.error_format_phone);
        } else {
            doVerify(phone);
        }
    }

    /**
     * Both buttons stay disabled while the request is in flight so neither can fire twice.
     */
    private void doVerify(String phone) {
        mHint.start();
        mVerify.setEnabled(false);
        mSuccess.setEnabled(false);


        HttpClient.get(mURL).tag(this).params("mobile", phone).execute(new PowerCallback<CommonResponse<Void>>() {
            @Override
            public void onSuccess(CommonResponse<Void> response) {
                onSendSuccess();
            }

            @Override
            public void onError(RequestError error) {
                onSendError(error);
            }
        });
    }

    /**
     * Submit becomes usable only once a code has been sent; verify stays off until the countdown
     * ends.
     */
    private void onSendSuccess() {
        mSuccess.setEnabled(true);
        mHint.setText(R.string.verify_send_to_sms);
        mVerify.setEnabled(false);
        mResendTime = 60;
        mTimer.start();
    }

    /**
     * Only verify is re-enabled here, so the phone can be retried while submit keeps its state.
     */
    private void onSendError(RequestError e) {
        mHint.setText(e.getMessage());
        mVerify.setEnabled(true);
    }

    /**
     * Fields are checked in order phone, code, password, and only the first failing one is
     * reported.
     */
    private void submit() {
        String phone = mAccount.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            mHint.setText(R.string.mobile_must_not_empty);
        } else if (!PhoneUtils.isValidPhone(phone)) {
            mHint.setText(R.string.error_format_phone);
        } else {
            String code = mCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                mHint.setText(R.string.verify_code_not_empty);
            } else {
                String password = mPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    mHint.setText(R.string.password_must_not_empty);
                } else {
                    doSubmit(phone, code, password);
                }
            }
        }
    }

    /**
     * Seconds left before a new code may be requested; counted down by mTimer.
     */
    private int mResendTime;
    private void doSubmit(String phone, String code, String password) {
        mVerify.setEnabled(false);
        mSuccess.setEnabled(false);

        mHint.start();

        // The type parameter tells the server which action produced the code; on failure both
        // buttons are re-enabled so the user can correct input and retry.
        HttpClient.post("http://www.server.example/cp_dcd_web//userInfo/forgetPassword.app").tag(this).params("mobile", phone).params("type", type)
                .params("validCode", code).params("userPassword", password).execute(new PowerCallback<CommonResponse<Void>>() {
            @Override
            public void onSuccess(CommonResponse<Void> response) {
                onResetSuccess();
            }

            @Override
            public void onError(RequestError error) {
                mHint.setText(error.getMessage());
                mVerify.setEnabled(true);
                mSuccess.setEnabled(true);
            }
        });
    }

    /**
     * Both known actions close the screen; any other type leaves it open.
     */
    private void onResetSuccess() {
        if (type == RESET_ACTION) {
            finish();
        } else if (type == FORGET_ACTION) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from touching the buttons after the screen is gone, and
        // clearing the field keeps this from running twice.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        super.onDestroy();
    }
}
