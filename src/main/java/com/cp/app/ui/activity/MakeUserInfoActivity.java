/*
 * Collects a nickname, gender and avatar to complete a signed-in user's profile. Picking an image
 * through PickerDialog shows it dimmed and starts an UploadManager upload. The upload listener
 * reports progress, and on completion it clears the dimming, stores the server path and clears the
 * isUpload flag. Submitting is refused while that flag is set and skips the request when nothing
 * was changed; otherwise it posts the fields, and on success the local UserInfo is updated,
 * LoginSuccess is posted and the screen finishes. The pending upload is paused and resumed along
 * with the activity's lifecycle.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.widget.HeaderHintWidget;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ToolbarActivity;
import com.base.eventBus.LoginSuccess;
import com.cp.library.widget.dialog.PickerDialog;
import com.cp.media.upload.SimpleUploadListener;
import com.cp.media.upload.UploadError;
import com.cp.media.upload.UploadManager;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * 完善用户信息
 * </pre>
 */
public class MakeUserInfoActivity extends ToolbarActivity {

    private static final String TAG = "MakeUserInfoActivity";

    /** 男性 */
    private static final String MAN = "男";

    /** 女性 */
    private static final String WOMAN = "女";

    private EditText mNickName;

    private ImageView mAvatar, mGender;

    private Button mSubmit;

    private HeaderHintWidget mHint;

    private PickerDialog mPickerDialog;

    private RadioGroup mGenderGroup;

    /**
     * User fetched from UserManager in initContentView; it is updated in place and written back
     * after a successful submit.
     */
    private UserInfo mUserInfo;

    private RoundImageOptions mRoundImageOptions;

    private UploadManager mUploadManager;

    /**
     * Path of the last picked image, reused for retries and for pausing and resuming its upload;
     * null until an image is chosen.
     */
    private String mLocalPath;

    private TextView mProgress;

    /**
     * Server path from the latest finished upload, sent as userImgPath. It stays null when no
     * upload has completed, which submit treats as no avatar change.
     */
    private String mServerPath;

    /**
     * True from the start of an upload until uploadSuccess; while it is set, submit only shows a
     * waiting hint.
     */
    private AtomicBoolean isUpload = new AtomicBoolean(false);

    /**
     * Starts as MAN and is switched by the radio group; submit compares it with MAN to decide
     * whether anything changed.
     */
    private String gender = MAN;

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MakeUserInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_make_user_info;
    }

    @Override
    protected void initContentView() {
        // The shared UploadManager is initialised with this activity before getInstance is called
        // and the listener attached.
        UploadManager.init(this);
        mHint = (HeaderHintWidget) findViewById(R.id.header_hint);
        mProgress = (TextView) findViewById(R.id.upload_progress);
        mNickName = (EditText) findViewById(R.id.nick);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mGender = (ImageView) findViewById(R.id.gender);
        mGenderGroup = (RadioGroup) findViewById(R.id.gender_group);
        mPickerDialog = new PickerDialog(this);
        mUploadManager = UploadManager.getInstance();
        mSubmit = (Button) findViewById(R.id.submit);
        // These callbacks ignore localPath, so they update this screen for whatever upload the
        // manager reports.
        mUploadManager.addListener(new SimpleUploadListener() {
            @Override
            public void onUploadComplete(String localPath, String serverPath) {
                super.onUploadComplete(localPath, serverPath);
                uploadSuccess(serverPath);
            }

            @Override
            public void onUploadFailed(String localPath, UploadError error) {
                super.onUploadFailed(localPath, error);
                uploadFailed();
            }

            @Override
            public void onUploadProgress(String localPath, int progress) {
                super.onUploadProgress(localPath, progress);
                updateProgress(progress);
            }
        });
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        mPickerDialog.setPickerCallback(new PickerDialog.IPickerCallback() {
            @Override
            public void response(String localPath) {
                updateAvatar(localPath);
            }
        });
        mUserInfo = UserManager.getInstance().getUserInfo();
        mGenderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the boy button selects WOMAN and the matching icon.
                if (checkedId == R.id.boy) {
                    gender = MAN;
                    mGender.setImageResource(R.mipmap.head_man);
                } else {
                    gender = WOMAN;
                    mGender.setImageResource(R.mipmap.head_woman);
                }
            }
        });
        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
        mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    private void updateProgress(int progress) {
        // Shows the raw percentage; for example, 42 becomes "42%".
        mProgress.setText(progress + "%");
    }

    private void uploadSuccess(String serverPath) {
        mProgress.setVisibility(View.GONE);
        mAvatar.setColorFilter(null);
        mServerPath = serverPath;
        isUpload.set(false);
    }

    private void uploadFailed() {
        // Turns the progress label into a retry button. Each tap re-uploads mLocalPath and
        // disables the label until the next failure re-enables it, and each failure installs a new
        // click listener.
        mProgress.setText(R.string.ali_media_image_upload_error);
        mProgress.setEnabled(true);
        mProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUploadManager.upload(mLocalPath);
                mProgress.setEnabled(false);
            }
        });
    }

    @Override
    public void initData() {

    }

    private void submit() {
        // While an upload is running, the user is only told to wait. Otherwise, picking WOMAN with
        // no nickname and no avatar still sends a request, with an empty name and mServerPath
        // still null.
        if (isUpload.get()) {
            mHint.setText(R.string.image_uploading);
        } else {
            String nickName = mNickName.getText().toString();
            // 未做任何修改时直接结束
            if (TextUtils.isEmpty(mServerPath) && gender.equals(MAN) && TextUtils.isEmpty(nickName)) {
                success();
            } else {
                doSubmit(nickName, mServerPath, gender);
            }
        }
    }

    private void doSubmit(final String name, final String avatarPath, final String gender) {
        // The hint animation starts here. The screen finishes on success, and on error only the
        // hint text changes.
        mHint.start();
        HttpClient.post("https://www.app-server.example/cp_dcd_web//userInfo/updateUserInfo.app")
            .tag(this)
            .params("userName", name)
            .params("userImgPath", avatarPath)
            .params("sex", gender)
            .execute(new PowerCallback() {

                @Override
                public void onSuccess(Object t) {
                    handleUpdateResponse((CommonResponse<Void>) t);
                }

                public void handleUpdateResponse(CommonResponse<Void> t) {
                    // The local user copy is updated before LoginSuccess is posted and the screen
                    // closes.
                    onSubmitSuccess(name, avatarPath, gender);
                    EventBus.getDefault().post(new LoginSuccess());
                    success();
                }

                @Override
                public void onError(RequestError error) {
                    // Code 777 shows the fixed user_nick_un_use string instead of the server
                    // message; every other code shows the server's message.
                    if (error.getCode() == 777) {
                        mHint.setText(R.string.user_nick_un_use);
                    } else {
                        mHint.setText(error.getMessage());
                    }
                }
            });
    }

    private void onSubmitSuccess(String nickName, String avatarPath, String gender) {
        // Applies the submitted values to the cached UserInfo, then hands it back to UserManager.
        mUserInfo.updateInfo(nickName, avatarPath, gender);
        UserManager.getInstance().updateUserInfo(mUserInfo);
    }

    public void selectImage() {
        mPickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the picker, which reports the chosen file through its callback to
        // updateAvatar.
        mPickerDialog.onActivityResult(requestCode, resultCode, data);
    }

    private void updateAvatar(String localPath) {
        mLocalPath = localPath;
        // The local file is shown at once and dimmed by the ARGB colour filter until uploadSuccess
        // clears it.
        ImageLoader2.getInstance().displayImage(this, localPath, mAvatar, mRoundImageOptions);
        mAvatar.setColorFilter(Color.parseColor("#77000000"));
        mProgress.setVisibility(View.VISIBLE);
        uploadAvatar(localPath);
    }

    private void uploadAvatar(String localPath) {
        // Called for each newly picked image, so a second pick starts another upload while
        // isUpload stays set.
        mUploadManager.upload(localPath);
        isUpload.set(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHint.onPause();
        // Pauses the upload for the current image when the screen leaves the foreground; onResume
        // resumes the same path.
        mUploadManager.pause(mLocalPath);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHint.onResume();
        mUploadManager.resume(mLocalPath);
    }

    private void success() {
        // Shared by the no-change shortcut and the successful update; it only closes the screen.
        finish();
    }

}
