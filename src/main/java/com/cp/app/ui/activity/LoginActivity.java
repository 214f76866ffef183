/*
 * Drives a phone-and-password sign-in screen. When the account field changes and holds a valid
 * phone number, the server is asked for that user's avatar, which is shown as a round image. The
 * login action checks the fields, posts the credentials, and on success stores the returned user,
 * refreshes configuration, broadcasts a CloseEvent and closes. The activity registers on EventBus
 * when its views are set up and unregisters in onDestroy, and it also closes when a
 * LoginFinishEvent arrives. The static launcher opens a different login activity rather than this
 * one.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.event.CloseEvent;
import com.cp.app.ui.widget.HeaderHintWidget;
import com.cp.app.ui.widget.SimpleTextWatcher;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.configuration.ConfigManager;
import com.cp.session.UserSession;
import com.cp.events.user.LoginFinishEvent;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ImageUrlUtils;
import com.cp.utils.PhoneUtils;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 * 登录页面
 * </pre>
 */
@Deprecated
public class LoginActivity extends ToolbarActivity {

    private static final String TAG = "LoginActivity";

    private EditText mAccount;

    private EditText mPassword;

    private ImageView mAvatar;

    private HeaderHintWidget mHint;

    private Button mLogin;

    private RoundImageOptions mRoundImageOptions;

    /**
     * Last phone number sent for an avatar lookup. It is set only in findAvatar, once the number
     * passes the format check, so retyping the same valid number does not query again.
     */
    private String mCurrentAccount;

    /**
     * Opens the businessModel.authentication LoginActivity, not this class.
     */
    public static void startActivity(Context context) {
        com.cp.businessModel.authentication.activity.LoginActivity.openActivity(context);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_login;
    }

    @Override
    protected void initContentView() {
        EventBus.getDefault().register(this);
        mAccount = (EditText) findViewById(R.id.account);
        mPassword = (EditText) findViewById(R.id.password);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mHint = (HeaderHintWidget) findViewById(R.id.header_hint);
        mLogin = (Button) findViewById(R.id.login);
        mAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String account = mAccount.getText().toString();
                // A lookup runs when no number has been looked up yet or when the text differs
                // from the last one. For example, typing the final digit of a valid number starts
                // a query, and later edits that return to that same number do not.
                if (TextUtils.isEmpty(mCurrentAccount) || !mCurrentAccount.equals(account)) {
                    findAvatar(account);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The hint hides once the field has text; clearing the field leaves the hint as it
                // is.
                if(s.length() > 0) {
                    mHint.hide();
                }
            }
        });
        mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.login);
    }

    @Override
    public void initData() {
        // Prefills the account with the stored mobile and shows the stored avatar when a path
        // exists. If the account watcher is already attached, setting the text fires it, which may
        // start a lookup.
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        String mobile = userInfo.getMobile();
        if (!TextUtils.isEmpty(userInfo.getUserImgPath())) {
            ImageLoader2.getInstance().displayImage(this, ImageUrlUtils.buildUrl(userInfo.getUserImgPath()), mAvatar, mRoundImageOptions);
        }
        mAccount.setText(mobile);
    }

    @Override
    protected void onResume() {
        mHint.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mHint.onPause();
        super.onPause();
    }

    public void login(View view) {
        String account = mAccount.getText().toString();
        // The checks run in order: empty account, then empty password, then phone format. Only the
        // first failure is shown, and the request is sent only when all three pass.
        if (TextUtils.isEmpty(account)) {
            mHint.setText(R.string.mobile_must_not_empty);
        } else {
            String password = mPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                mHint.setText(R.string.password_must_not_empty);
            } else {
                if (!PhoneUtils.isPhoneNumber(account)) {
                    mHint.setText(R.string.error_format_phone);
                } else {
                    doLogin(account, password);
                }
            }
        }
    }

    private void doLogin(final String account, final String password) {
        // The login button stays disabled until onLoginError re-enables it; on success the
        // activity finishes instead.
        startLoading();
        HttpClient.post("https://www.app-server.example/cp_dcd_web//userInfo/login.app")
            .tag(this)
            .params("mobile", account)
            .params("userPassword", password)
            .execute(new JsonCallback() {
                @Override
                public void onSuccess(Object t) {
                    handleLoginResponse((CommonResponse<UserInfo>) t);
                }

                // The response is cast unchecked. The user data is stored before configuration is
                // refreshed and before other listeners are told through CloseEvent, and the hint
                // is stopped before finish.
                public void handleLoginResponse(CommonResponse<UserInfo> t) {
                    UserManager.getInstance().saveUserInfo(t.data);
                    UserSession.save(t.data);
                    ConfigManager.getInstance().refresh();
                    EventBus.getDefault().post(new CloseEvent());
                    mHint.stop();
                    finish();
                }

                @Override
                public void onError(RequestError error) {
                    onLoginError(error.getCode(), error.getMessage());
                }
            });
    }

    private void startLoading() {
        mHint.start();
        mLogin.setEnabled(false);
    }

    /**
     * Empty or non-phone text resets the avatar to the default head image without a request. A
     * valid number is recorded in mCurrentAccount before the request goes out.
     */
    private void findAvatar(String account) {
        if (TextUtils.isEmpty(account)) {
            mAvatar.setImageResource(R.mipmap.login_head);
        } else {
            if (!PhoneUtils.isPhoneNumber(account)) {
                mAvatar.setImageResource(R.mipmap.login_head);
            } else {
                mCurrentAccount = account;
                HttpClient.get("https://www.app-server.example/cp_dcd_web//userInfo/findUserImgPath.app")
                    .tag(this)
                    .params("mobile", account)
                    .execute(new JsonCallback() {
                        @Override
                        public void onSuccess(Object t) {
                            handleAvatarResponse((CommonResponse<String>) t);
                        }

                        public void handleAvatarResponse(CommonResponse<String> r) {
                            ImageLoader2.getInstance().displayImage(LoginActivity.this, ImageUrlUtils.buildUrl(r.data), mAvatar, mRoundImageOptions);
                        }

                        @Override
                        public void onError(RequestError error) {
                            // Only an error with code 507 shows its message; any other lookup
                            // failure leaves the current avatar and hint unchanged.
                            if (error.getCode() == 507) {
                                mHint.setText(error.getMessage());
                            }
                        }
                    });
            }
        }
    }

    /**
     * The code is not used; only the message is shown, and the button is re-enabled so the user
     * can try again.
     */
    private void onLoginError(int code, String message) {
        mHint.setText(message);
        mLogin.setEnabled(true);
    }

    public void forgetPassword(View view) {

    }

    public void registerNewAccount(View view) {
        startActivity(RegisterActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initContentView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(LoginFinishEvent event) {
        finish();
    }

}
