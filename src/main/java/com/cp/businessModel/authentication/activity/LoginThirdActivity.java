/*
 * Base activity for the social login flow. Subclasses call openThirdWX, openThirdQQ or
 * openThirdWeibo, and AuthManager reports back through the listener set in onCreate. A completed
 * authorization is sent to the server by reqiestThirdLogin. One loading dialog is shown on
 * authorization success and hidden on error or cancel. On server success the user info is saved
 * and the screen finishes; on server error the user is sent to third-party registration with the
 * same key and profile.
 */
package com.cp.businessModel.authentication.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.api.responseException.CommonException;
import com.cp.app.bean.UserInfo;
import com.cp.app.sso.AuthManager;
import com.cp.base.BaseActivity;
import com.cp.configuration.ActivityLauncher;

/**
 * <p>
 * 第三方登录
 */

public abstract class LoginThirdActivity extends BaseActivity {

    /**
     * Built in onCreate before initThirdLogin, so the listener callbacks and the request can use
     * it. It is null until onCreate runs.
     */
    private MaterialDialog mMLoadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMLoadingDialog = new MaterialDialog.Builder(this).content("加载中..").build();
        // Touching outside does not dismiss the dialog, so it stays up until the flow hides it.
        mMLoadingDialog.setCanceledOnTouchOutside(false);
        initThirdLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to AuthManager so the login flows started by the open
        // methods can deliver their outcome.
        AuthManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    //微信登录
    public void openThirdWX(){
        AuthManager.getInstance().loginWeixin(LoginThirdActivity.this);
    }

    //QQ登录
    public void openThirdQQ(){
        AuthManager.getInstance().loginQQ(LoginThirdActivity.this);
    }

    //微博登录
    public void openThirdWeibo(){
        AuthManager.getInstance().loginSina(LoginThirdActivity.this);
    }

    /**
     * @see AuthManager.IAuthListener
     */
    private void initThirdLogin() {
        // Set through the AuthManager singleton during onCreate, so it is registered before any
        // open method can be tapped.
        AuthManager.getInstance().setAuthListener(new AuthManager.IAuthListener() {
            @Override
            public void complete(String type, UserInfo result) {
                reqiestThirdLogin(type, result);
            }

            @Override
            public void success() {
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

    /**
     * 第三方登录申请
     */
    private void reqiestThirdLogin(final String thirdKey, final UserInfo thirdInfo){
        // Sends the provider key plus the unionid, name, sex and image path from the third-party
        // profile. The same dialog used during authorization is passed to the request's loading
        // handling.
        ApiClient.getService().executeThirdLogin(
                thirdKey,
                thirdInfo.getUnionid(),
                thirdInfo.getUserName(),
                thirdInfo.getSex(),
                thirdInfo.getUserImgPath()
                )
                .compose(this.bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        ActivityLauncher.getInstance().saveUserInfo(userInfo);
                        finish();
                    }

                    @Override
                    protected void onError(CommonException commonException) {
                        // Any server error, not only an unknown account, opens third-party
                        // registration prefilled with the same key and profile.
                        RegisterActivity.openActivityThirdRegister(mContext, thirdKey, thirdInfo);
                    }
                }.withLoading(mMLoadingDialog));
    }

    public void hideLoadDialog() {
        mMLoadingDialog.dismiss();
    }

    public void showLoadDialog() {
        mMLoadingDialog.show();
    }
}
