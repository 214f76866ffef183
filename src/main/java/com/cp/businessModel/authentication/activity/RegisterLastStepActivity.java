/*
 * Completes a new account by collecting a user name, a sex choice and an optional new portrait,
 * then sending them to the server. The UserInfo passed by the launcher is required; without it the
 * screen closes at once. Choosing a picture goes through PickerDialog, whose response callback
 * uploads the file to OSS and stores the returned file name in mUserPicturePath for the submit
 * step to send. After a successful submit, the updated UserInfo is saved to the session and posted
 * on EventBus as a UserInfoChangedEvent, and the screen finishes. Back presses ask for
 * confirmation first.
 */
package com.cp.businessModel.authentication.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.base.BaseActivity;
import com.cp.businessModel.user.event.UserEvents.UserInfoChangedEvent;
import com.cp.configuration.OSSConfig;
import com.cp.session.UserSession;
import com.cp.entity.OSSProgressEntity;
import com.cp.entity.OSSResultEntity;
import com.cp.library.widget.dialog.PickerDialog;
import com.cp.utils.ObjectUtils;
import com.cp.utils.PhoneUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册最后一步: 填写用户名, 选择性别并上传头像
 */

public class RegisterLastStepActivity extends BaseActivity implements PickerDialog.IPickerCallback {

    /**
     * Same key string as the user-info extra in RegisterActivity.
     */
    private static final String INTENT_USER_INFO = "INTENT_User_Info";

    @BindView(R.id.imageBackground) ImageView imageBackground;
    @BindView(R.id.imageBack) ImageView imageBack;
    @BindView(R.id.imageUserPicture) ImageView imageUserPicture;

    @BindView(R.id.imageIconUserName) ImageView imageIconUserName;
    @BindView(R.id.editUserName) EditText editUserName;
    @BindView(R.id.viewLinesPhone) View viewLinesPhone;
    @BindView(R.id.layoutUserName) RelativeLayout layoutUserName;

    @BindView(R.id.textSexTitle) TextView textSexTitle;
    @BindView(R.id.imageSexSelectMan) ImageView imageSexSelectMan;
    @BindView(R.id.textSexSelectMan) TextView textSexSelectMan;
    @BindView(R.id.layoutSelectSexMan) LinearLayout layoutSelectSexMan;
    @BindView(R.id.imageSexSelectGirl) ImageView imageSexSelectGirl;
    @BindView(R.id.textSexSelectGirl) TextView textSexSelectGirl;
    @BindView(R.id.layoutSelectSexGirl) LinearLayout layoutSelectSexGirl;

    @BindView(R.id.btnSuccess) Button btnSuccess;

    /**
     * Read from the Intent and updated in place on submit; it is saved and posted only after the
     * request succeeds.
     */
    private UserInfo mExtraUserInfo;
    private PickerDialog mPickerDialog;
    private MaterialDialog mLoadingDialog;
    private MaterialDialog.Builder mMaterialDialog;
    /**
     * Starts as the user's existing image path and is replaced by each successful upload.
     */
    private String mUserPicturePath;

    public static void openActivity(Context context, UserInfo userInfo) {
        Intent intent = new Intent(context, RegisterLastStepActivity.class);
        intent.putExtra(INTENT_USER_INFO, userInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registe_last_step_layout);
        ButterKnife.bind(this);
        mExtraUserInfo = getIntent().getParcelableExtra(INTENT_USER_INFO);
        mPickerDialog = new PickerDialog(this);
        mPickerDialog.setPickerCallback(this);
        // A loading dialog with a determinate progress bar, maximum 100, which
        // onPictureUploadProgress updates during uploads. Touches outside it do not dismiss it.
        mLoadingDialog = new MaterialDialog.Builder(this).content("正在上传").progress(false, 100, true).build();
        mLoadingDialog.setCanceledOnTouchOutside(false);

        ImageLoader2.getInstance().load(hashCode(), R.mipmap.login_bg, imageBackground);

        // Without the UserInfo the rest of the screen cannot work, so it finishes immediately.
        if (ObjectUtils.isEmpty(mExtraUserInfo)) {
            ToastUtils.show("数据出错,请通知管理员");
            finish();
        } else {
            mUserPicturePath = mExtraUserInfo.getUserImgPath();
            ImageLoader2.getInstance()
                .load(hashCode(), mExtraUserInfo.getUserImgPath(), 75, 75, imageUserPicture);
            // Exit confirmation. Only the positive button has a handler here, and that handler
            // finishes the activity.
            mMaterialDialog = new MaterialDialog.Builder(this).content("确定要退出吗?")
                .positiveText("确定")
                .negativeText("退出")
                .onPositive(this::onExitConfirmed);
        }
    }

    final void onExitConfirmed(MaterialDialog dialog, DialogAction which) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so PickerDialog can handle activity results; a chosen file comes back through
        // response.
        mPickerDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A back press goes through the confirmation dialog instead of closing directly.
        onImageBackClicked();
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked() {
        mMaterialDialog.show();
    }

    @OnClick(R.id.imageUserPicture)
    public void onImageUserPictureClicked() {
        mPickerDialog.show();
    }

    @OnClick(R.id.layoutSelectSexMan)
    public void onLayoutSelectSexManClicked() {
        // The two sex options work as a pair: selecting one clears the other. onBtnSuccessClicked
        // reads their selected state to choose the value sent.
        imageSexSelectMan.setSelected(true);
        imageSexSelectGirl.setSelected(false);
    }

    @OnClick(R.id.layoutSelectSexGirl)
    public void onLayoutSelectSexGirlClicked() {
        imageSexSelectMan.setSelected(false);
        imageSexSelectGirl.setSelected(true);
    }

    @OnClick(R.id.btnSuccess)
    public void onBtnSuccessClicked() {
        String userNameStr = editUserName.getText().toString();
        // Stays empty if neither option was selected, and the check below rejects that.
        String userSex = "";
        if (imageSexSelectMan.isSelected()) {
            userSex = "男";
        } else if (imageSexSelectGirl.isSelected()) {
            userSex = "女";
        }
        // Checks run in order and stop at the first failure: empty name, a name rejected by
        // PhoneUtils.isValidUserName, then no sex chosen.
        if (ObjectUtils.isEmpty(userNameStr)) {
            ToastUtils.show("用户名不能为空");
        } else if (!PhoneUtils.isValidUserName(userNameStr)) {
            ToastUtils.show("用户名不合法");
        } else if (ObjectUtils.isEmpty(userSex)) {
            ToastUtils.show("请选择性别");
        } else {
            // The local UserInfo is changed before the request is sent.
            mExtraUserInfo.setUserName(userNameStr);
            // Holds whatever the last successful upload set, or the existing picture path if no
            // upload has finished yet.
            mExtraUserInfo.setUserImgPath(mUserPicturePath);
            mExtraUserInfo.setSex(userSex);

            ApiClient.getUserApi()
                .executeRegisterInfo(userNameStr, mUserPicturePath, userSex)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.defaultTransformer())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // Saved to the session, then broadcast so listeners can pick up the new
                        // user data, then the screen closes.
                        UserSession.save(mExtraUserInfo);
                        EventBus.getDefault().post(new UserInfoChangedEvent(mExtraUserInfo));
                        finish();
                    }
                }.setLoadingView(btnSuccess));
        }
    }

    @Override
    public void response(String filename) {
        // 侦听上传进度
        mLoadingDialog.show();
        // Uploads under the user_info/userPortrait/ prefix on the io scheduler and delivers the
        // result on the main thread, where the portrait view is updated.
        OSSConfig.getInstance()
            .uploadImage("user_info/userPortrait/", filename, this::onPictureUploadProgress)
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ApiSubscriber<OSSResultEntity>(){
                @Override
                protected void onSuccess(OSSResultEntity ossResultEntity) {
                    // The returned file name, not the local filename, is what the submit step
                    // sends.
                    mUserPicturePath = ossResultEntity.getFileName();
                    ImageLoader2.getInstance()
                        .load(hashCode(), mUserPicturePath, 75, 75, imageUserPicture);
                }
            }.setLoadingView(mLoadingDialog)
                .setLoadingView(imageUserPicture));
    }

    final void onPictureUploadProgress(OSSProgressEntity entity) {
        // The shown value is one less than the reported percent: 50 shows 49, and 100 shows 99.
        int mPercent = entity.getPercent();
        mLoadingDialog.setProgress(mPercent - 1);
    }
}
