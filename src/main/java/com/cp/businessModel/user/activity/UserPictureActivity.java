/*
 * Shows a single picture in a zoomable view, taken from either a resource id or a URL, in one of
 * two modes chosen by the caller. The four public open methods all funnel into openActivity, which
 * puts the resource id, URL and mode into the intent. onCreate reads them back, sets the title,
 * and shows the upload button only in avatar mode. A new avatar chosen through PickerDialog
 * arrives in response. It is uploaded to object storage, the stored file name is sent to the
 * profile API, and then the session copy is updated, the view reloaded and a change event posted.
 */
package com.cp.businessModel.user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.bean.UserInfo;
import com.cp.base.BaseActivity;
import com.cp.businessModel.user.event.UserEvents;
import com.cp.configuration.OSSConfig;
import com.cp.session.UserSession;
import com.cp.entity.OSSProgressEntity;
import com.cp.entity.OSSResultEntity;
import com.cp.library.widget.dialog.PickerDialog;
import com.cp.net.response.CommonResponse;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;

/**
 * 用户个人头像显示界面。
 */
public class UserPictureActivity extends BaseActivity implements PickerDialog.IPickerCallback {

    /**
     * Mode values are compared case-insensitively in onCreate; any other mode leaves the title
     * text unchanged and the right button hidden.
     */
    private static final String VALUE_USER_PICTURE_ACTIVITY = "Value_User_Picture_ACTIVITY";

    private static final String VALUE_PICTURE_WALL_ACTIVITY = "Value_Picture_Wall_ACTIVITY";

    private static final String INTENT_PICTURE_RES_ID = "intent_picture_resId";

    private static final String INTENT_PICTURE_URL = "intent_picture_url";

    private static final String INTENT_KEY_ACTIVITY_STATE = "INTENT_KEY_ACTIVITY_STATE";

    @BindView(R.id.pvPicture)
    PhotoView pvPicture;

    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;

    @BindView(R.id.textTitleBarRightTitle)
    TextView textTitleBarRightTitle;

    private int mExtraPictureResId;

    private String mExtraPictureUrl;

    private String mActivityState;

    private PickerDialog mPickerDialog;

    private MaterialDialog mLoadingDialog;

    private String mPicture;

    /**
     * 打开照片墙图片的页面。
     */
    public static void openWallPictureActivity(Context context, int pictureResId) {
        // The URL is passed as an empty string, so initPictureData shows the resource.
        openActivity(context, pictureResId, "", VALUE_PICTURE_WALL_ACTIVITY);
    }

    /**
     * 打开照片墙图片的页面。
     */
    public static void openWallPictureActivity(Context context, String pictureUrl) {
        // Passing -1 as the resource id makes initPictureData fall through to the URL.
        openActivity(context, -1, pictureUrl, VALUE_PICTURE_WALL_ACTIVITY);
    }

    /**
     * 打开查看头像的页面。
     */
    public static void openUserPictureActivity(Context context, int pictureResId) {
        openActivity(context, pictureResId, "", VALUE_USER_PICTURE_ACTIVITY);
    }

    /**
     * 打开查看头像的页面。
     */
    public static void openUserPictureActivity(Context context, String pictureUrl) {
        openActivity(context, -1, pictureUrl, VALUE_USER_PICTURE_ACTIVITY);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_picture_layout);
        ButterKnife.bind(this);
        mExtraPictureResId = getIntent().getIntExtra(INTENT_PICTURE_RES_ID, -1);
        mExtraPictureUrl = getIntent().getStringExtra(INTENT_PICTURE_URL);
        mActivityState = getIntent().getStringExtra(INTENT_KEY_ACTIVITY_STATE);
        mPickerDialog = new PickerDialog(this);
        mPickerDialog.setPickerCallback(this);
        // The dialog has a determinate progress bar with a maximum of 100, fed by updateProgress,
        // and taps outside it do not dismiss it.
        mLoadingDialog = new MaterialDialog.Builder(this).content("正在上传").progress(false, 100, true).build();
        mLoadingDialog.setCanceledOnTouchOutside(false);
        // The button starts hidden, and only avatar mode makes it visible again.
        textTitleBarRightTitle.setVisibility(View.GONE);
        if (VALUE_PICTURE_WALL_ACTIVITY.equalsIgnoreCase(mActivityState)) {
            textTitleBarTitle.setText("照片墙");
        } else if (VALUE_USER_PICTURE_ACTIVITY.equalsIgnoreCase(mActivityState)) {
            textTitleBarTitle.setText("头像");
            textTitleBarRightTitle.setVisibility(View.VISIBLE);
        }
        initPictureData();
    }

    private static void openActivity(Context context, int pictureResId, String pictureUrl, String activityState) {

        Intent intent = new Intent(context, UserPictureActivity.class);
        intent.putExtra(INTENT_PICTURE_RES_ID, pictureResId);
        intent.putExtra(INTENT_PICTURE_URL, pictureUrl);
        intent.putExtra(INTENT_KEY_ACTIVITY_STATE, activityState);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded so the picker dialog can handle the camera or gallery result,
        // which reaches response.
        mPickerDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The back key does the same as the title bar back button and simply finishes.
        onImageTitleBarBackClicked();
    }

    @OnClick(R.id.imageTitleBarBack)
    public void onImageTitleBarBackClicked() {
        finish();
    }

    @OnClick(R.id.textTitleBarRightTitle)
    public void onTextTitleBarRightTitleClicked() {
        mPickerDialog.show();
    }

    @Override
    public void response(final String picturePath) {
        if (ObjectUtils.isEmpty(picturePath)) {
            ToastUtils.show("图片出错");
        } else {
            mLoadingDialog.show();
            // The upload runs on the io scheduler and reports progress to updateProgress. flatMap
            // then calls the profile update API with the stored file name, and the loading dialog
            // is passed to the subscriber through withLoadingDialog.
            OSSConfig.getInstance()
                    .uploadImage("user_info/userPortrait/", picturePath, this::updateProgress)
                    .compose(bindToLifecycle())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .flatMap(new Function<OSSResultEntity, ObservableSource<CommonResponse<Object>>>() {
                        @Override
                        public ObservableSource<CommonResponse<Object>> apply(
                                @NonNull final OSSResultEntity ossResultEntity) throws Exception {
                            // The file name is kept in a field so that onSuccess, which runs after
                            // the API call, can reuse it.
                            mPicture = ossResultEntity.getFileName();
                            LogUtils.d((Object) mPicture);
                            return ApiClient.userApi().executeUpdateUserPicture(mPicture);
                        }
                    })
                    .compose(bindToLifecycle())
                    .compose(ApiTransformers.transformResponse())
                    .subscribe(new ApiSubscriber<Object>() {
                        @Override
                        protected void onSuccess(final Object object) {
                            // A String result body is shown to the user as a toast.
                            if (object instanceof String) {
                                ToastUtils.show((String)object);
                            }
                            // The session copy is updated so later reads of UserSession see the
                            // new path, and the posted event lets a UserHomePageActivity showing
                            // this user refresh its header.
                            UserInfo userInfo = UserSession.getUserInfo();
                            userInfo.setUserImgPath(mPicture);
                            UserSession.saveUserInfo(userInfo);
                            ImageLoader2.getInstance().loadImage(UserPictureActivity.this.hashCode(), mPicture, pvPicture);
                            EventBus.getDefault().post(new UserEvents.UserInfoChangedEvent(userInfo));
                        }
                    }.withLoadingDialog(mLoadingDialog));
        }
    }

    final void updateProgress(OSSProgressEntity progressEntity) {
        int progress = progressEntity.getPercent();
        // The bar is set one below the reported percent, so 50 shows as 49 and 100 shows as 99.
        mLoadingDialog.setProgress(progress - 1);
    }

    /** 初始化头像数据。 */
    private void initPictureData() {
        // A positive resource id takes precedence. The default of -1, used when the extra is
        // absent or in URL mode, falls through to the URL, and an empty URL leaves the view blank.
        if (mExtraPictureResId > 0) {
            ImageLoader2.getInstance().loadImage(hashCode(), mExtraPictureResId, pvPicture);
        } else {
            if (!ObjectUtils.isEmpty(mExtraPictureUrl)) {
                ImageLoader2.getInstance().loadImage(hashCode(), mExtraPictureUrl, pvPicture);
            }
        }
    }
}
