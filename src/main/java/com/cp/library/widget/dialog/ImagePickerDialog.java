/*
 * A dialog offering camera or album as an image source. Each button dismisses the dialog and
 * starts an Activity for result, through the attached Fragment if there is one and otherwise
 * through the Activity. The host must pass its own onActivityResult on to this dialog's
 * onActivityResult, which hands an image file path to the IPickerCallback. For the camera, the
 * output file's URI is stored in mCameraImageUri before launch and read back when the result
 * arrives, so the same dialog instance must receive the result.
 */
package com.cp.library.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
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
import com.cp.library.util.ToastUtils;

import java.io.File;

/**
 * 打开图片类型dialog，包括
 * 1.打开相机
 * 2.打开相册
 * 已经权限处理
 */
public class ImagePickerDialog extends BaseDialog {
    private static final String TAG = ImagePickerDialog.class.getSimpleName();
    /**
     * These request codes are passed to startActivityForResult and matched in onActivityResult.
     */
    public static final int FROM_CAMERA = 1;
    public static final int FROM_ALBUM = 2;
    public static final int FROM_CROP = 3;
    private PickerOptions mOptions;
    private Activity mActivity;
    private Fragment mFragment;
    private View mView;
    private TextView mTitle;
    private Uri mCropImageUri;
    /**
     * This is set when the camera is launched and read in onActivityResult for FROM_CAMERA. It
     * stays the plain file URI so that getPath yields a filesystem path.
     */
    private Uri mCameraImageUri;
    private IPickerCallback mCallback;

    public ImagePickerDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;
        init();
    }

    /**
     * Once a fragment is attached, the results go to that fragment's onActivityResult rather than
     * the Activity's.
     */
    public void attach(Fragment fragment) {
        mFragment = fragment;
    }

    public void setPickerCallback(IPickerCallback callback) {
        this.mCallback = callback;
    }

    private void init() {
        // The root is null because the view is handed to the dialog through setView below.
        mView = LayoutInflater.from(mActivity).inflate(R.layout.dcd_picker_dialog, null);
        mTitle = mView.findViewById(R.id.picker_dialog_header);
        mView.findViewById(R.id.picker_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The dialog is dismissed before launching, so it is not showing when the user
                    // returns from the camera.
                    dismiss();
                    Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT tells the camera to write the full image to this temp file. The
                    // result path is then taken from mCameraImageUri, not from the returned
                    // Intent.
                    final String cropCameraFileAbsolutePath = FileUtils.getTempFilePath(".jpg");
                    mCameraImageUri = Uri.fromFile(new File(cropCameraFileAbsolutePath));
                    // From Android 7 a file URI may not leave the app: the camera gets the file through the app's provider.
                    i.putExtra(MediaStore.EXTRA_OUTPUT, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileProvider", new File(cropCameraFileAbsolutePath))
                            : mCameraImageUri);
                    // The fragment is preferred so that the request code comes back to the
                    // fragment.
                    if (mFragment != null) {
                        mFragment.startActivityForResult(i, FROM_CAMERA);
                    } else if (mActivity != null) {
                        mActivity.startActivityForResult(i, FROM_CAMERA);
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    ToastUtils.show(mActivity, R.string.app_error);
                } catch (SecurityException se) {
                    ToastUtils.show(mActivity, R.string.check_permissions_to_camera);
                } catch (Exception ex) {
                    ToastUtils.show(mActivity, R.string.open_camera_exception);
                }
            }
        });
        mView.findViewById(R.id.picker_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dismiss();
                    Intent innerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    if (mFragment != null) {
                        mFragment.startActivityForResult(innerIntent, FROM_ALBUM);
                    } else {
                        Activity activity = ImagePickerDialog.this.mActivity;
                        if (activity != null) {
                            activity.startActivityForResult(innerIntent, FROM_ALBUM);
                        }
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    ToastUtils.show(mActivity, R.string.app_error);
                } catch (SecurityException se) {
                    ToastUtils.show(mActivity, R.string.check_permissions_to_storage);
                } catch (Exception ex) {
                    ToastUtils.show(mActivity, R.string.open_album_exception);
                }
            }
        });

        setView(mView);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled or failed pick produces no callback.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (null == this.mCallback) {
            return;
        }
        switch (requestCode) {
            case FROM_ALBUM:
                if (mActivity == null) {
                    return;
                }
                //获取到这个图片的uri
                Uri uri = data.getData();
                // Only the file path and MIME type columns are requested from the media provider.
                String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
                Cursor cursor = mActivity.getContentResolver()
                        .query(uri, proj, null, null, null);
                // The query returns null when the provider cannot answer, and moveToFirst is false
                // for an empty result. In both cases no callback is made.
                if (cursor != null && cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    int mimeIndex = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE);
                    String path = cursor.getString(columnIndex);
                    String mime = cursor.getString(mimeIndex);
                    // For example, "image/jpeg" passes because it contains "image", while
                    // "video/mp4" or an empty path is dropped silently.
                    if (!TextUtils.isEmpty(mime) && mime.contains("image") && !TextUtils.isEmpty(path)) {
                        mCallback.imageResult(path);
                    }
                }
                // The cursor is closed whether or not a row was read.
                if (cursor != null) {
                    cursor.close();
                }

                break;
            case FROM_CAMERA:
                if (mCameraImageUri != null) {
                    // getPath on the file URI gives the absolute path of the temp file the camera
                    // wrote to.
                    mCallback.imageResult(mCameraImageUri.getPath());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 图片获取回调
     */
    public interface IPickerCallback {

        /**
         * 图片正常获取，那么就不返回图片数据，只返回图片路径
         *
         * @param imagePath 图片路径
         */
        public void imageResult(final String imagePath);
    }
}
