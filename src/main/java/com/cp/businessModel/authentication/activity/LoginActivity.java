/*
 * Phone-and-password login screen that also offers the social logins inherited from
 * LoginThirdActivity. Typing a phone number of at least 11 characters triggers a picture lookup,
 * whose result is kept in mCurrentAccount and drawn by loadUserPicture. Pressing login validates
 * the fields, calls the login API, saves the returned UserInfo and then finishes. The screen
 * registers on EventBus in onCreate and unregisters in onDestroy, and it closes itself whenever a
 * CloseEvent arrives.
 */
package com.cp.businessModel.authentication.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.event.CloseEvent;
import com.cp.app.ui.widget.SimpleTextWatcher;
import com.cp.configuration.ActivityLauncher;
import com.cp.utils.PhoneUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends LoginThirdActivity {

    @BindView(R.id.imageBackground)
    protected ImageView imageBackground;//背景
    @BindView(R.id.imageBottomBackground)
    protected ImageView imageBottomBackground;//背景-底部
    @BindView(R.id.imageUserPicture)
    protected ImageView imageUserPicture;//用户头像
    @BindView(R.id.editPhone)
    protected EditText editPhone;//电话号码
    @BindView(R.id.editPassword)
    protected EditText editPassword;//密码
    @BindView(R.id.btnLogin)
    Button btnLogin;//登录按钮

    /**
     * Holds the string last returned by queryUserPicture, which loadUserPicture hands to the image
     * loader. It starts out null.
     */
    private String mCurrentAccount;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK because there is no existing task to join.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister call in onDestroy. While registered, any
        // CloseEvent posted to the default bus finishes this screen.
        EventBus.getDefault().register(this);

        ImageLoader2.getInstance().loadResource(hashCode(), R.mipmap.login_bg, imageBackground);
        ImageLoader2.getInstance().loadResource(hashCode(), R.mipmap.login_bg_bottom, imageBottomBackground);
        // mCurrentAccount is still null at this point, so the first avatar load is given a null
        // value.
        loadUserPicture();

        editPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                String account = editPhone.getText().toString();
                // A query fires only when the text has at least 11 characters and differs from
                // mCurrentAccount. For example, typing the eleventh digit sends the request.
                // Deleting back to 10 characters takes the else branch and restores the default
                // head image.
                if (account.length() >= 11 && !TextUtils.isEmpty(account) && !account.equals(mCurrentAccount)) {
                    ApiClient.getService().queryUserPicture(account)
                            .compose(bindToLifecycle())
                            .compose(ApiTransformers.applySchedulers())
                            .subscribe(new ApiSubscriber<String>() {
                                @Override
                                protected void onSuccess(String s) {
                                    // The returned string replaces mCurrentAccount and is then
                                    // drawn as the avatar.
                                    mCurrentAccount = s;
                                    loadUserPicture();
                                }
                            });
                }
                else {
                    imageUserPicture.setImageResource(R.mipmap.login_head);
                }
            }
        });
    }

    @Subscribe
    public void onEventMainThread(CloseEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked(){
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sends the system back key through the same finish path as the on-screen back image.
        onImageBackClicked();
    }

    @OnClick(R.id.btnLogin)
    public void onBtnLoginClicked() {
        // The checks run in this order: empty phone, empty password, phone format. The first
        // failure shows its toast and returns. A non-empty but malformed phone is therefore
        // reported only once a password has been entered.
        String phone = editPhone.getText().toString();
        if(TextUtils.isEmpty(phone)){
            ToastUtils.showToast(R.string.mobile_must_not_empty);
            return;
        }
        String password = editPassword.getText().toString();
        if(TextUtils.isEmpty(password)){
            ToastUtils.showToast(R.string.password_must_not_empty);
            return;
        }

        if(!PhoneUtils.isPhoneNumber(phone)){
            ToastUtils.showToast(R.string.error_format_phone);
            return;
        }
        // bindToLifecycle ties the request to this activity's lifecycle. withLoading(btnLogin)
        // attaches the login button to the subscriber's loading handling before build. The user
        // info is saved before finish, so it is stored by the time the screen closes.
        ApiClient.getService().executeLogin(phone, password)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<UserInfo>() {
            @Override
            protected void onSuccess(UserInfo userInfo) {
                ActivityLauncher.getInstance().saveUserInfo(userInfo);
                finish();
            }
        }.withLoading(btnLogin).build());
    }

    @OnClick(R.id.textForgetPassword)
    public void onTextForgetPasswordClicked(){
        ResetPasswordActivity.openActivityResetPassword(this);
    }

    @OnClick(R.id.textRegister)
    public void onTextRegisterClicked(){
        RegisterActivity.openActivity(this);
    }

    @OnClick(R.id.imageWx)
    public void onImageWxClicked(){
        openThirdWX();
    }

    @OnClick(R.id.imageQQ)
    public void onImageQQClicked(){
        openThirdQQ();
    }

    @OnClick(R.id.imageWeibo)
    public void onImageWeiboClicked(){
        openThirdWeibo();
    }

    /********userInfo**********/

    public void loadUserPicture() {
        // Loads mCurrentAccount into the avatar view at 75 by 75, tagged with this activity's
        // hashCode like the background loads in onCreate.
        ImageLoader2.getInstance().loadPicture(hashCode(), mCurrentAccount, 75, 75, imageUserPicture);
    }
}
