/*
 * Entry screen offering account login, registration, and WeChat, QQ and Sina third-party login.
 * Third-party login goes through AuthManager, whose listener shows the load dialog and then hands
 * the returned profile to doThirdLogin for the server login. On success the user and session are
 * stored, configuration is reloaded and the screen closes. Error code 507 sends the user to
 * third-party registration with the same profile. The activity stays registered on EventBus from
 * initViews until onDestroy, so a LoginSuccess event also closes it.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.sso.AuthManager;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.BaseActivity;
import com.base.eventBus.LoginSuccess;
import com.cp.configuration.ConfigManager;
import com.cp.session.UserSession;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class WelcomeActivity extends BaseActivity {
    private static final String TAG = "WelcomeActivity";

    /**
     * Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that isn't an
     * Activity, so the flag is added only in that case.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_welcome;
    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroy. Without this registration,
        // onEventMainThread never receives LoginSuccess.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        AuthManager.getInstance().setAuthListener(new AuthManager.IAuthListener() {
            @Override
            public void complete(String platform, UserInfo user) {
                // complete hands the platform name and the profile it returned to the server
                // login.
                doThirdLogin(platform,user);
            }

            @Override
            public void success() {
                // success shows the load dialog, and doThirdLogin's callbacks hide it later. error
                // and cancel hide it straight away.
                showLoadDialog();
            }

            @Override
            public void error() {
                hideLoadDialog();
            }

            @Override
            public void cancel() {
                hideLoadDialog();
            }
        });
    }

    public void login(View v) {
        startActivity(LoginActivity.class);
    }

    public void register(View v) {
        startActivity(RegisterActivity.class);
    }

    public void loginFromWeiXin(View v) {
        AuthManager.getInstance().loginWeixin(this);
    }

    public void loginFromQQ(View v) {
        AuthManager.getInstance().loginQQ(this);
    }

    public void loginFromSina(View v) {
        AuthManager.getInstance().loginSina(this);
    }

    /**
     * Sends the platform type together with the profile's unionid, name, sex and avatar path.
     */
    private void doThirdLogin(final String type, final UserInfo params) {
        HttpClient.post("https://www.app.example/cp_dcd_web//userInfo/threeLogin.app").tag(this)
                .params("loginType", type)
                .params("unionid", params.getUnionid())
                .params("userName", params.getUserName())
                .params("sex", params.getSex())
                .params("headImgUrl", params.getUserImgPath())
                .execute(new JsonCallback<CommonResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(CommonResponse<UserInfo> response) {
                        hideLoadDialog();
                        doLoginSuccess(response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();
                        // A null error only hides the dialog. Code 507 passes the same type and
                        // profile to RegisterActivity.thirdRegister. Any other code shows a toast
                        // with the server's message.
                        if (error != null) {
                            //来进行第三方注册
                            if (error.getCode() == 507) {
                                gotoRegister(type, params);

                            } else {
                                onThirdLoginError(error.getCode(), error.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * 跳转到第三方注册
     *
     * @param type   三方类型
     * @param params 已经存在的第三方参数
     */
    private void gotoRegister(final String type, final UserInfo params) {
        RegisterActivity.thirdRegister(this, type, params);
    }

    private void onThirdLoginError(int code, String message) {
        ToastUtils.show(this, message);
    }


    /**
     * The user is cached and the session saved before the configuration reloads, so the reload
     * runs with the user already in place. Only then does the screen finish.
     */
    private void doLoginSuccess(UserInfo data) {
        UserManager.getInstance().setUser(data);
        UserSession.save(data);
        //登录完之后，再次载入相应的配置项
        ConfigManager.getInstance().load();
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to AuthManager, which handles the third-party login
        // results that come back to this activity.
        AuthManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes this screen whenever a LoginSuccess event is posted while it is registered.
     */
    @Subscribe
    public void onEventMainThread(LoginSuccess e){
        finish();
    }
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
