/*
 * A screen for publishing either a recorded video or a single image. It takes a cover image and
 * text and adds a location, an optional group name and @mentions or #tags picked in other screens.
 * Whether the launch intent carries a video path sets extraActivityState, and that state chooses
 * the preview, the replace action and the upload path. send checks the input and builds one
 * request object. It then uploads the media to object storage, fills in the returned file names
 * and calls the publish API. Upload progress drives a loading dialog, and success posts a
 * PublishSuccessEvent on the EventBus and closes the screen.
 */
package com.cp.businessModel.shortVideo.activity.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.BaseApplication;
import com.cp.app.ui.activity.PreviewImageActivity;
import com.cp.app.ui.activity.SearchFollowActivity;
import com.sdk.emojicon.emoji.EmojiUtils;
import com.cp.base.BaseByEditActivity;
import com.cp.businessModel.authentication.activity.LoginActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.search.activity.SearchLabelActivity;
import com.cp.businessModel.shortVideo.event.bus.PublishSuccessEvent;
import com.cp.businessModel.shortVideo.popupWindow.EmoticonVideoContentPopupWindow;
import com.cp.configuration.AppConfig;
import com.cp.configuration.OSSConfig;
import com.cp.configuration.location.LocationCallbak;
import com.cp.configuration.location.LocationEntity;
import com.cp.configuration.location.LocationManager2;
import com.cp.entity.OSSProgressEntity;
import com.cp.entity.OSSResultEntity;
import com.cp.entity.SeachShortVideoEntity;
import com.cp.entity.requestObject.PublishShortVideoRequestObject;
import com.cp.library.widget.dialog.ImagePickerDialog;
import com.cp.net.response.CommonResponse;
import com.cp.session.UserSession;
import com.cp.library.utils.ImageUtils;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;
import com.sdk.emojicon.widget.EmoticonsEditText;

public class PublishShortVideoActivity extends BaseByEditActivity
    implements
    EmoticonVideoContentPopupWindow.OnKeyBoardClickListener,
    LocationCallbak,
    ImagePickerDialog.IPickerCallback {
  /**
   * The two values of extraActivityState. They are compared with equalsIgnoreCase wherever the
   * screen branches on image versus video.
   */
  private static final String ACTIVITY_STATE_IMAGE = "activity_state_image";
  private static final String ACTIVITY_STATE_VIDEO = "activity_state_video";
  @BindView(R.id.titleBar) CommonTitleBarView titleBar;
  @BindView(R.id.imageMainPicture) ImageView imageMainPicture;
  @BindView(R.id.imageMainPictureDelete) ImageView imageMainPictureDelete;
  @BindView(R.id.editContent) EmoticonsEditText editContent;
  @BindView(R.id.textCreateGroup) TextView textCreateGroup;
  @BindView(R.id.editGroupName) EditText editGroupName;
  @BindView(R.id.textContentNumber) TextView textContentNumber;
  @BindView(R.id.layoutCreateGroup) LinearLayout layoutCreateGroup;
  /**
   * The content length limit: the counter turns red at it and send() refuses longer content.
   */
  private static final int INPUT_MAX_NUMBER = 200;
  /**
   * Request codes that let onActivityResult tell a tag-search result from an @-user result.
   */
  private static final int REQUEST_CODE_TAB = 0x11;
  private static final int REQUEST_CODE_AITI = 0x12;
  private MaterialDialog mLoadingDialog;
  private EmoticonVideoContentPopupWindow mKeyBoardPopWindow;
  /**
   * Last location delivered by LocationManager2. It stays null until a fix arrives, and send then
   * omits all location fields.
   */
  private LocationEntity mLocationEntity;
  private String extraActivityState;
  private String extraVideoImage;
  private String extraVideoUri;
  private ImagePickerDialog mPickerDialog;

  @Override protected View initRootView() {
    return findViewById(R.id.rootLayout);
  }

  @Override protected boolean getClickWindowsClearFocus() {
    return false;
  }

  @Override protected void keyboardOpen() {
    LogUtils.d("打开了键盘");
  }

  @Override protected void keyboardClose() {
    LogUtils.d("关闭");
  }

  /**
   * @param videoImage 封面图
   * @param videoPath 本地录制的视频地址
   */
  public static void openActivity(Context context, String videoImage, String videoPath) {
    // A null context is ignored. A non-Activity context needs a new task to start an activity.
    if (context != null) {
      Intent intent = new Intent(context, PublishShortVideoActivity.class);
      intent.putExtra("video_screenshot", videoImage);
      intent.putExtra("video_uri", videoPath);
      if (!(context instanceof Activity)) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(intent);
    }
  }

  /**
   * 传入一张图片发布
   *
   * @param videoImage 图片地址
   */
  public static void openActivityForImage(Context context, String videoImage) {
    // Passing a null video path makes initIntentData choose image mode.
    openActivity(context, videoImage, null);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_short_video_publish);

    ButterKnife.bind(this);

    titleBar.setCallback(this);
    // Registers this activity for location callbacks. onDestroy unregisters it, so the manager
    // does not keep calling a dead activity.
    LocationManager2.getInstance().register(this);
    // initIntentData loads the cover into imageMainPicture, so it must run after ButterKnife.bind
    // has set that field.
    initIntentData(getIntent());

    LogUtils.d("onCreate");
    EmojiUtils.initEmoticonsEditText(editContent);
    editContent.setFocusable(true);
    editContent.setFocusableInTouchMode(true);
    editContent.requestFocus();

    mPickerDialog = new ImagePickerDialog(this);
    mPickerDialog.setPickerCallback(this);

    mKeyBoardPopWindow = new EmoticonVideoContentPopupWindow(this, editContent);
    mKeyBoardPopWindow.setOnKeyBoardClickListener(this);

    // Progress runs from 0 to 100 and is set by the upload progress callbacks. Touches outside
    // cannot dismiss it mid-upload.
    mLoadingDialog = new MaterialDialog.Builder(this)
        .content("正在上传")
        .progress(false, 100, true)
        .build();
    mLoadingDialog.setCanceledOnTouchOutside(false);
  }

  @Override protected void onDestroy() {
    LocationManager2.getInstance().unregister((LocationCallbak) this);
    super.onDestroy();
  }

  @Override protected void onNewIntent(Intent intent) {
    // Re-reads the extras so a new launch can replace the cover, the video and the mode on the
    // same screen.
    initIntentData(intent);
    LogUtils.d("onNewIntent");
  }

  public void initIntentData(Intent intent) {
    extraVideoImage = intent.getStringExtra("video_screenshot");
    extraVideoUri = intent.getStringExtra("video_uri");
    LogUtils.d("extraVideoImage : " + extraVideoImage + "\nextraVideoUri : " + extraVideoUri);
    ImageLoader2.getInstance().load(hashCode(), extraVideoImage, imageMainPicture);
    // An empty or missing video path means image mode. Any non-empty path means video mode.
    if (TextUtils.isEmpty(extraVideoUri)) {
      extraActivityState = ACTIVITY_STATE_IMAGE;
    } else {
      extraActivityState = ACTIVITY_STATE_VIDEO;
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker dialog sees every result first, because it may have started a camera or gallery
    // request of its own.
    mPickerDialog.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      try {
        if (requestCode == REQUEST_CODE_AITI) {
          String afterContent = editContent.getText().toString();
          // The picked user's nick is appended as "@nick " with a trailing space. Setting the text
          // also fires onEditContentTextChanged, which refreshes the counter.
          String mBirthday = "@" + data.getStringExtra("nick") + " ";
          afterContent = afterContent + mBirthday;
          editContent.setText(afterContent);
          // Moves the cursor to the end so typing continues after the inserted mention or tag.
          editContent.setSelection(afterContent.length());
        } else if (requestCode == REQUEST_CODE_TAB) {
          SeachShortVideoEntity result =
              data.getParcelableExtra("result_entity");
          String afterContent = editContent.getText().toString();
          // Tags are wrapped on both sides, for example "#travel#", and appended with no space.
          String tagName = "#" + result.getTagName() + "#";
          afterContent = afterContent + tagName;
          editContent.setText(afterContent);
          editContent.setSelection(afterContent.length());
        }
      } catch (Exception ex) {
      }
    }
  }

  @Override public void onTitleBarClickBar(View view) {
    new MaterialDialog.Builder(this).content("作品没有保存，是否要取消")
        .positiveText(R.string.common_dialog_yes)
        .negativeText(R.string.common_dialog_no)
        .onPositive(this::onDiscardConfirmed)
        .show();
  }

  final void onDiscardConfirmed(MaterialDialog dialog, DialogAction which) {
    finish();
    // Deletes whatever path the launch intent carries under "output_directory".
    mabeijianxi.camera.util.FileUtils.deleteFile(getIntent().getStringExtra("output_directory"));
  }

  @Override public void onRightBarClickBar(View view) {
    send();
  }

  private void send() {
    // A user who is not logged in is sent to login and nothing is published.
    if (ObjectUtils.isEmpty(UserSession.getLoginUser())) {
      ToastUtils.show("请先登录");
      LoginActivity.openActivity(BaseApplication.getContext());
    } else {
      String content = editContent.getText().toString();
      String groupName = "";
      if (TextUtils.isEmpty(content)) {
        ToastUtils.show("内容不能为空");
      } else {
        // The group name is required only while the create-group row is shown.
        if (layoutCreateGroup.getVisibility() == View.VISIBLE) {
          groupName = editGroupName.getText().toString();
          if (TextUtils.isEmpty(groupName)) {
            ToastUtils.show("群名不能为空");
            return;
          }
        }

        // Exactly 200 characters is still accepted, even though the counter already shows red at
        // 200.
        if (content.length() > INPUT_MAX_NUMBER) {
          ToastUtils.show("内容字数不能大于200字");
        } else {
          // The cover's pixel size is sent as the width and height of the post, in both image and
          // video mode.
          int[] size = ImageUtils.getInstance().getImageSize(extraVideoImage);

          PublishShortVideoRequestObject request = new PublishShortVideoRequestObject();
          request.setSearchTags(content);
          // Location is attached only when a fix exists and has a non-empty city. Then city,
          // district and coordinates are all sent together.
          if (!ObjectUtils.isEmpty(mLocationEntity) && !ObjectUtils.isEmpty(mLocationEntity.getCity())) {
            request.setCity(mLocationEntity.getCity());
            request.setArea(mLocationEntity.getDistrict());
            request.setLat(String.valueOf(mLocationEntity.getLatitude()));
            request.setLng(String.valueOf(mLocationEntity.getLongitude()));
          }
          request.setWidth(size[0]);
          request.setHeight(size[1]);
          request.setGroupName(groupName);

          // The dialog is shown before the upload starts. Its dismissal is left to the
          // subscriber's bindLoadingDialog.
          mLoadingDialog.show();
          if (extraActivityState.equalsIgnoreCase(ACTIVITY_STATE_VIDEO)) {
            updateShortVideo(request);
          } else {
            updatePicture(request);
          }
        }
      }
    }
  }

  private void updatePicture(PublishShortVideoRequestObject request) {
    // Uploads the single image first, then in flatMap marks the request as source type "1" with
    // the stored file name and calls the publish API.
    OSSConfig.getInstance()
        .uploadImage("circle_image/", extraVideoImage, this::onPictureUploadProgress)
        .compose(bindToLifecycle())
        .flatMap(new Function<OSSResultEntity, ObservableSource<CommonResponse<Object>>>() {
          @Override
          public ObservableSource<CommonResponse<Object>> apply(@NonNull
              OSSResultEntity ossResultEntity) throws Exception {
            request.setSourceType("1");
            request.setShortVideoFirstImgUrl(ossResultEntity.getFileName());
            return ApiClient.getApiService().publishShortVideo(ObjectUtils.toRequestParams(request));
          }
        })
        .compose(ApiTransformers.handleResult())
        .subscribe(new ApiSubscriber<Object>() {

          @Override protected void onSuccess(Object result) {
            ToastUtils.show("发送成功");
            EventBus.getDefault().post(new PublishSuccessEvent());
            PublishShortVideoActivity.this.finish();
          }
        }.bindLoadingDialog(mLoadingDialog).bindActionView(titleBar.getRightTitle()));
  }

  final void onPictureUploadProgress(OSSProgressEntity progress) {
    int i = progress.getPercent();
    // Progress is shown one below the reported percent.
    mLoadingDialog.setProgress(i - 1);
  }

  private void updateShortVideo(PublishShortVideoRequestObject request) {
    // Uploads the video and the cover in parallel, each on the io scheduler. zip waits until both
    // have emitted and then merges their file names into the request, so the publish call runs
    // only after both uploads succeed.
    Observable.zip(OSSConfig.getInstance()
            .uploadVideo("circle_video/", extraVideoUri, this::onVideoUploadProgress)
            .compose(this.bindToLifecycle())
            .subscribeOn(Schedulers.io()),
        OSSConfig.getInstance().uploadImage("circle_image/", extraVideoImage, null)
            .compose(this.bindToLifecycle())
            .subscribeOn(Schedulers.io()),
        (x, y) -> PublishShortVideoActivity.zipPublishRequest(request, x, y))
        .compose(this.bindToLifecycle())
        .flatMap(new Function<PublishShortVideoRequestObject, ObservableSource<CommonResponse<Object>>>() {
          @Override
          public ObservableSource<CommonResponse<Object>> apply(@NonNull
              PublishShortVideoRequestObject publishShortVideoRequestObject) throws Exception {
            return ApiClient.getApiService().publishShortVideo(ObjectUtils.toRequestParams(publishShortVideoRequestObject));
          }
        })
        .compose(this.bindToLifecycle())
        .compose(ApiTransformers.handleResult())
        .subscribe(new ApiSubscriber<Object>() {

          @Override protected void onSuccess(Object result) {
            // After a successful publish, the local cover and video files are deleted.
            mabeijianxi.camera.util.FileUtils.deleteFile(PublishShortVideoActivity.this.extraVideoImage);
            mabeijianxi.camera.util.FileUtils.deleteFile(PublishShortVideoActivity.this.extraVideoUri);
            ToastUtils.show("发送成功");
            PublishShortVideoActivity.this.finish();
            EventBus.getDefault().post(new PublishSuccessEvent());
          }
        }.bindLoadingDialog(mLoadingDialog).bindActionView(titleBar.getRightTitle()));
  }

  final void onVideoUploadProgress(OSSProgressEntity progress) {
    int i = progress.getPercent();
    mLoadingDialog.setProgress(i - 1);
  }

  /**
   * Fills the shared request with source type "0" and the two stored file names. It changes and
   * returns the same object that send built.
   */
  static PublishShortVideoRequestObject zipPublishRequest(PublishShortVideoRequestObject request,
      OSSResultEntity video, OSSResultEntity image) throws Exception {
    request.setSourceType("0");
    request.setShortVideoUrl(video.getFileName());
    request.setShortVideoFirstImgUrl(image.getFileName());
    return request;
  }

  @OnClick(R.id.imageMainPicture) public void onImageMainPictureClicked() {
    // Video mode opens the looping video preview, and image mode opens the image preview.
    if (extraActivityState.equalsIgnoreCase(ACTIVITY_STATE_VIDEO)) {
      PreviewShortVideoActivity.openActivity(this, extraVideoUri);
    } else {
      PreviewImageActivity.startActivity(this, extraVideoImage);
    }
  }

  @OnClick(R.id.textCreateGroup) public void onTextCreateGroupClicked() {
    // Closes the soft keyboard before toggling the group row. When the row opens, the keyboard
    // reopens on the group-name field.
    if (isOpenKeyboard()) {
      EmoticonsKeyboardUtils.closeSoftKeyboard(this);
    }
    if (layoutCreateGroup.getVisibility() == View.VISIBLE) {
      layoutCreateGroup.setVisibility(View.GONE);
    } else {
      layoutCreateGroup.setVisibility(View.VISIBLE);
      showKeyboard(editGroupName);
    }
  }

  @SuppressWarnings("unused") @OnTextChanged(value = R.id.editContent, callback = OnTextChanged.Callback.TEXT_CHANGED)
  void onEditContentTextChanged(CharSequence text) {
    if (TextUtils.isEmpty(text)) {
      // Null or empty text counts as 0.
      setTextContentNumber(0);
    } else {
      setTextContentNumber(text.length());
    }
  }

  @OnClick(R.id.imageEmoticon) public void onImageEmoticonClicked() {
    mKeyBoardPopWindow.showPopupWindow();
  }

  @Override public void openKeyBoard() {
    // Switches from the emoji popup back to the soft keyboard on the content field.
    mKeyBoardPopWindow.dismiss();
    EmoticonsKeyboardUtils.openSoftKeyboard(editContent);
  }

  @Override public void imageResult(String imageUri) {
    // Picker result in image mode. It replaces the image that will be uploaded and redisplays it.
    extraVideoImage = imageUri;
    LogUtils.d("图片改变为 : " + extraVideoImage);
    ImageLoader2.getInstance().load(hashCode(), extraVideoImage, imageMainPicture);
  }

  @OnClick(R.id.clickAiti) @Override public void clickAitiClicked() {
    SearchFollowActivity.startActivityForResult(this, REQUEST_CODE_AITI);
  }

  @OnClick(R.id.clickTab) @Override public void clickTabClicked() {
    SearchLabelActivity.startActivityForResult(this, REQUEST_CODE_TAB);
  }

  @OnClick({ R.id.clickAgainRecorder, R.id.textAgainRecorder }) @Override
  public void clickAgainRecorderClicked() {
    // In video mode, replacing the content needs a confirmation and then opens the recorder. In
    // image mode, the image picker opens directly.
    if (extraActivityState.equalsIgnoreCase(ACTIVITY_STATE_VIDEO)) {
      new MaterialDialog.Builder(this).content("是否替换内容")
          .positiveText(R.string.common_dialog_yes)
          .negativeText(R.string.common_dialog_no)
          .onPositive(this::onReplaceConfirmed)
          .show();
    } else {
      mPickerDialog.show();
    }
  }

  final void onReplaceConfirmed(MaterialDialog dialog, DialogAction which) {
    AppConfig.getInstance().openRecorder(this);
  }

  public void setTextContentNumber(int number) {
    // Negative counts are clamped to 0.
    if (number <= 0) {
      number = 0;
    }
    String numberString = number + " / " + INPUT_MAX_NUMBER;

    // At 200 or more, only the number part turns red. For 205 the text is "205 / 200", indexOf(" /
    // 200") is 3, and characters 0 to 3 get the span.
    if (number >= INPUT_MAX_NUMBER) {
      SpannableStringBuilder spannableString = new SpannableStringBuilder(numberString);
      spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")), 0,
          numberString.indexOf(" / " + INPUT_MAX_NUMBER), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
      textContentNumber.setText(spannableString);
    } else {
      textContentNumber.setText(numberString);
    }
  }

  @Override public void locationComplete(LocationEntity entity) {
    // Every new fix replaces the stored one, and send reads whichever fix is latest.
    mLocationEntity = entity;
  }

  /**
   * Location errors are ignored, so send works without location fields.
   */
  @Override public void locationError(String errorString) {

  }
}
