/*
 * A bottom-style dialog that lets the user take a photo or pick one from the gallery, then has the
 * system crop it to a square. Each choice dismisses the dialog and starts an activity for a
 * result, through the attached Fragment if there is one, or else through the context cast to
 * Activity. The host must pass its onActivityResult calls to this instance. A camera or album
 * result starts a crop into a new temp file, and the crop result sends that file's path to
 * IPickerCallback. The two Uri fields carry state between these calls, so results must reach the
 * same instance that started them. Failures are reported as toasts.
 */
package com.cp.library.widget.dialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cp.library.R;
import com.cp.library.util.FileUtils;
import com.cp.library.utils.ImageUtils;
import com.cp.library.util.ToastUtils;

import java.io.File;

/**
 * 图片选取对话框
 */
public class PickerDialog extends BaseDialog {

    private static final String TAG = PickerDialog.class.getSimpleName();

    private Context mContext;

    private View mView;

    private TextView mTitle;

    private PickerOptions mOptions;

    /**
     * Set when the camera is started. It is the crop input when the camera result carries no data
     * Uri.
     */
    private Uri mCameraImageUri;
    /**
     * Replaced with a new temp file for each camera or album result, and read back when the crop
     * result arrives.
     */
    private Uri mCropImageUri;

    private IPickerCallback mCallback;

    /**
     * 相机/相册选择回调接口
     */
    public interface IPickerCallback {
        void response(String file);
    }

    private Fragment mFragment;

    /**
     * With a fragment attached, requests start from the fragment, so the results arrive in its
     * onActivityResult, which must then forward them here.
     */
    public void attach(Fragment fragment) {
        this.mFragment = fragment;
    }

    public PickerDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public PickerDialog(Context context,
                        int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        init();
    }

    public void setPickerCallback(IPickerCallback callback) {
        this.mCallback = callback;
    }

    /**
     * 初始化控件
     */
    private void init() {
        // Inflates the two choice rows and installs them as the dialog view through setView. Both
        // constructors run this, so mTitle is ready before any setHeader call.
        mView = LayoutInflater.from(mContext)
                .inflate(R.layout.dcd_picker_dialog, null);
        mTitle = (TextView) mView.findViewById(R.id.picker_dialog_header);
        //打开相机
        mView.findViewById(R.id.picker_camera)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dismiss();
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            String path = FileUtils.createTempFilePath(".jpg");
                            // From Android 7 a file URI may not leave the app: the camera and the crop get the
                            // file through the app's provider.
                            mCameraImageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                                    ? FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", new File(path))
                                    : Uri.fromFile(new File(path));
                            // The camera writes the full image to this Uri, so its result usually
                            // has no data Uri. That is why onActivityResult falls back to
                            // mCameraImageUri.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraImageUri);
                            if (mFragment != null) {
                                mFragment.startActivityForResult(intent, FROM_CAMERA);
                            } else {
                                // A context that is not an Activity throws ClassCastException
                                // here. The first catch handles it by showing the app_error toast.
                                Activity act = (Activity) mContext;
                                if (act != null) {
                                    act.startActivityForResult(intent, FROM_CAMERA);
                                }
                            }
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(mContext, R.string.app_error);
                        } catch (SecurityException e) {
                            ToastUtils.showToast(mContext, R.string.check_permissions_to_camera);
                        } catch (Exception e) {
                            ToastUtils.showToast(mContext, R.string.open_camera_exception);
                        }
                    }
                });
        //选取相册
        mView.findViewById(R.id.picker_album)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dismiss();
                            // Asks the gallery for an image from external storage. The chosen
                            // image's Uri comes back as the result's data.
                            Intent localIntent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            if (mFragment != null) {
                                mFragment.startActivityForResult(localIntent, FROM_ALBUM);
                            } else {
                                Activity act = (Activity) mContext;
                                if (act != null) {
                                    act.startActivityForResult(localIntent, FROM_ALBUM);
                                }
                            }
                        } catch (ClassCastException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(mContext, R.string.app_error);
                        } catch (SecurityException e) {
                            ToastUtils.showToast(mContext, R.string.check_permissions_to_storage);
                        } catch (Exception e) {
                            ToastUtils.showToast(mContext, R.string.open_album_exception);
                        }
                    }
                });
        setView(mView);
    }

    /**
     * @param header 标题
     */
    public PickerDialog setHeader(int header) {
        // Resolves the string resource and passes it on, so an empty string here also leaves the
        // current header unchanged.
        return setHeader(mContext.getString(header));
    }

    /**
     * @param header 标题
     */
    public PickerDialog setHeader(String header) {
        // Empty or null headers are ignored, which leaves the layout's default header text in
        // place.
        if (mTitle != null && !TextUtils.isEmpty(header)) {
            mTitle.setText(header);
        }
        return this;
    }

    /**
     * @param contentView 自定义view
     */
    public PickerDialog setDialogContentView(View contentView) {
        setContentView(contentView);
        return this;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. Without a callback nothing happens at all, not even the
        // crop step, so setPickerCallback must be called before any result arrives.
        if (resultCode != Activity.RESULT_OK) return;
        if (mCallback == null) {
            return;
        }
        if (requestCode == FROM_ALBUM || requestCode == FROM_CAMERA) {
            String cropPath = FileUtils.createTempFilePath(".jpg");
            mCropImageUri = Uri.fromFile(new File(cropPath));
            Uri file = null;
            // An album result carries the chosen image as its data Uri. A camera result normally
            // has none, so the Uri saved when the camera started is used instead.
            if (data != null && data.getData() != null) {
                file = data.getData();
            } else {
                file = mCameraImageUri;
            }
            openCropImage(file);
        } else if (requestCode == FROM_CROP) {
            // The crop app wrote the image to mCropImageUri, and that Uri is turned into a file
            // path for the callback.
            mCallback.response(ImageUtils.getPathFromUri((Activity) mContext, mCropImageUri));
        }
    }

    private void openCropImage(Uri outputUri) {
        try {
            // Asks for a square crop (aspect 1:1) scaled to 140×140. Setting return-data to false
            // makes the crop app write to EXTRA_OUTPUT instead of returning a bitmap inside the
            // intent.
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(outputUri, "image/*");
            // Lets the crop app read a content Uri that came from the app's provider or from the
            // gallery.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("return-data", false);
            intent.putExtra("outputX", 140);
            intent.putExtra("outputY", 140);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mCropImageUri);

            if (mFragment != null) {
                mFragment.startActivityForResult(intent, FROM_CROP);
            } else {
                Activity act = (Activity) mContext;
                act.startActivityForResult(intent, FROM_CROP);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(mContext, R.string.app_error);
        } catch (Exception e) {
            ToastUtils.showToast(mContext, R.string.app_error);
        }
    }

    /**
     * Request codes that identify each result in onActivityResult. The host must keep its own
     * request codes from using these three values.
     */
    public final static int FROM_CAMERA = 0x01;
    public final static int FROM_ALBUM = 0x02;
    public final static int FROM_CROP = 0x03;
}
