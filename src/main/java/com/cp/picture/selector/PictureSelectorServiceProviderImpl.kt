/*
 * Exposes a routed service that opens the Matisse picker for images, a single video or a user
 * avatar, and turns the picker's activity results back into callbacks. Each launch runs inside
 * PermissionsHelper.pictureSelectorPermission and tags its request with one of three private
 * codes. The host activity must forward onActivityResult to the matching handler, which checks the
 * request code and result before reading Matisse's output. An avatar pick makes a second round
 * trip through UCrop before the cropped path is delivered, and compressPicture is a separate
 * synchronous compression helper.
 */
package com.cp.picture.selector

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.app.FragmentActivity
import com.base.constant.GlobalFilePathConstant
import com.base.permissions.PermissionsHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.cp.picture.selector.utils.GifSizeFilterUtils
import com.cp.picture.selector.utils.GildePictureSelectorEngine
import com.nanchen.compresshelper.CompressHelper
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.lang.ref.WeakReference

/**
 * Callers look this provider up through ARouter by this path instead of referencing the class.
 */
@Route(path = "/UtilsPictureSelector/pictureSelector")
class PictureSelectorServiceProviderImpl : PictureSelectorServiceProvider {

    /**
     * Nothing is prepared here; every launch builds its picker configuration on each call.
     */
    override fun init(context: Context?) {}

    /**
     * 打开多媒体选择界面 - 单选
     */
    override fun openSinglePicture(activity: FragmentActivity?) {
        // A single pick reuses the multi-pick setup with a limit of 1, so its result arrives under
        // request_code_selected_picture and comes back from either default result handler as a
        // one-element list.
        openMultiplePicture(activity, 1)//内部多选最终结果回调 - 可处理单选
    }

    /**
     * 打开多媒体选择界面 - 多选
     */
    override fun openMultiplePicture(activity: FragmentActivity?, maxSelectableNumber: Int) {
        // The Matisse builder is only created inside the block given to the permission helper, and
        // maxSelectableNumber caps how many items the result list can hold.
        PermissionsHelper.pictureSelectorPermission(activity) {
            // The camera is off here, but a capture strategy is still set, with the authority
            // built from the package name plus .fileProvider; when activity is null, the grid size
            // falls back to 0.
            Matisse.from(activity)
                    .choose(MimeType.ofImage())//展示类型
                    .countable(true)//是否显示序号
                    .capture(false)//是否拍照
                    .captureStrategy(CaptureStrategy(false, activity?.packageName + ".fileProvider"))//配置拍照行为
                    .showSingleMediaType(true)//是否只显示图片
                    .maxSelectable(maxSelectableNumber)//可选择个数
                    .addFilter(GifSizeFilterUtils(320, 320, 5 * 1024 * 1024))//过滤gif
                    .gridExpectedSize(activity?.resources?.getDimensionPixelSize(R.dimen.utils_picture_selector_grid_expected_size)
                            ?: 0)//item大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//指定某方向
                    .thumbnailScale(0.5F)//缩略图缩放
                    .imageEngine(GildePictureSelectorEngine())//图片加载引擎
                    .theme(R.style.utils_picture_selector_matisse)//主题
                    .forResult(request_code_selected_picture)
        }
    }

    /**
     * 打开多媒体选择界面 - 选择视频，仅单选
     */
    override fun openSingleVideo(activity: FragmentActivity?) {
        PermissionsHelper.pictureSelectorPermission(activity) {
            // Videos use their own request code so the result handlers can tell the launches
            // apart, although both codes are read out the same way.
            Matisse.from(activity)
                    .choose(MimeType.ofVideo(), false)//仅展示视频
                    .countable(true)
                    .showSingleMediaType(true)
                    .maxSelectable(1)
                    .addFilter(GifSizeFilterUtils(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(activity?.resources?.getDimensionPixelSize(R.dimen.utils_picture_selector_grid_expected_size)
                            ?: 0)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(GildePictureSelectorEngine())
                    .theme(R.style.utils_picture_selector_matisse)
                    .forResult(request_code_selected_video)
        }
    }

    /**
     * Activity - OnActivityResult的调用放到Activity里
     *
     * 返回处理结果
     */
    override fun onDefaultActivityResult(activity: Activity?,
                                         requestCode: Int,
                                         resultCode: Int,
                                         data: Intent?,
                                         successCallback: (result: List<String>) -> Unit): Boolean {
        // A cancelled or failed pick returns false before the request code is even checked, so the
        // caller treats the result as unhandled.
        if (resultCode != Activity.RESULT_OK) {
            return false
        }
        // Returns true only for 671 or 672; any other code, including the avatar code 673 and
        // UCrop's crop code, gives false so the activity can route it elsewhere.
        when (requestCode) {
            request_code_selected_picture -> {
                // obtainPathResult gives file paths, one for each chosen item.
                val result: List<String> = Matisse.obtainPathResult(data)//如果是单选，只用返回此处即可
                successCallback.invoke(result)
                return true
            }
            request_code_selected_video -> {
                val result: List<String> = Matisse.obtainPathResult(data)
                successCallback.invoke(result)
                return true
            }
            else -> return false
        }
    }

    /**
     * Activity - OnActivityResult的调用放到Activity里
     *
     * 返回处理结果
     */
    override fun onDefaultActivityResultForUri(activity: Activity?,
                                               requestCode: Int,
                                               resultCode: Int,
                                               data: Intent?,
                                               successCallback: (result: List<Uri>) -> Unit): Boolean {
        // Same gating and codes as onDefaultActivityResult, but the callback gets Uris from
        // obtainResult instead of paths.
        if (resultCode != Activity.RESULT_OK) {
            return false
        }
        when (requestCode) {
            request_code_selected_picture -> {
                val result: List<Uri> = Matisse.obtainResult(data)//如果是单选，只用返回此处即可
                successCallback.invoke(result)
                return true
            }
            request_code_selected_video -> {
                val result: List<Uri> = Matisse.obtainResult(data)
                successCallback.invoke(result)
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * 打开用户头像 - 进行剪切，单选，打开相机
     */
    override fun openUserPicture(activity: FragmentActivity?) {
        // The avatar pick allows one image and turns the camera on; its code 673 is handled only
        // by onUserPictureActivityResult.
        PermissionsHelper.pictureSelectorPermission(activity) {
            Matisse.from(activity)
                    .choose(MimeType.ofImage())//展示类型
                    .countable(true)//是否显示序号
                    .capture(true)//是否拍照
                    .captureStrategy(CaptureStrategy(false, activity?.packageName + ".fileProvider"))//配置拍照行为
                    .showSingleMediaType(true)//是否只显示图片
                    .maxSelectable(1)//可选择个数
                    .addFilter(GifSizeFilterUtils(320, 320, 5 * 1024 * 1024))//过滤gif
                    .gridExpectedSize(activity?.resources?.getDimensionPixelSize(R.dimen.utils_picture_selector_grid_expected_size)
                            ?: 0)//item大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//指定某方向
                    .thumbnailScale(0.5F)//缩略图缩放
                    .imageEngine(GildePictureSelectorEngine())//图片加载引擎
                    .theme(R.style.utils_picture_selector_matisse)//主题
                    .forResult(request_code_selected_user_picture)
        }
    }

    /**
     * 处理用户头像选择结果 - 先裁剪，裁剪完成后回调图片路径
     */
    override fun onUserPictureActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?, successCallback: (result: String) -> Unit) {
        // Handles two round trips in order: code 673 from Matisse starts a crop, and then
        // UCrop.REQUEST_CROP delivers the cropped path, so the activity must forward both codes
        // here. Results that are not RESULT_OK are ignored and the callback never fires.
        when (requestCode) {
            request_code_selected_user_picture -> {
                if (resultCode == Activity.RESULT_OK) {
                    //请求正常后，使用UCrop进行裁切
                    val uri = Matisse.obtainResult(data)[0]//第一张图
                    // The crop output goes to a new file in the temp image directory, named by the
                    // current timestamp.
                    val destinationUri = getOutPutUri()
                    //进行裁剪
                    WeakReference(activity).get()?.let {
                        // A square 1:1 ratio is enforced, and UCrop reports back to this
                        // activity's onActivityResult with UCrop.REQUEST_CROP.
                        UCrop.of(uri, destinationUri)
                                .withAspectRatio(1F, 1F)//设置裁剪图片的宽高比
                                .start(it) // 开始裁剪
                    }
                }
            }
            UCrop.REQUEST_CROP -> {
                if (resultCode == Activity.RESULT_OK) {
                    // 裁剪完成，拿到 resultUri
                    if (data != null) {
                        val result = UCrop.getOutput(data)
                        // A null output Uri or path is passed on as an empty string, while a null
                        // data intent skips the callback entirely.
                        successCallback.invoke(result?.path ?: "")
                    }
                }
            }
        }
    }

    /**
     * 压缩图片--耗时操作
     */
    override fun compressPicture(activity: Activity?,
                                 formImagePath: String,
                                 toFinalPath: String,
                                 toFileName: String,
                                 toCompressFormat: Bitmap.CompressFormat,
                                 toMaxWidth: Float,
                                 toMaxHeight: Float): File {
        // Compresses on the calling thread to at most toMaxWidth by toMaxHeight at quality 70,
        // writing toFileName into toFinalPath, and returns the file made by compressToFile; a null
        // activity goes straight to the builder.
        return CompressHelper.Builder(WeakReference(activity).get())
                .setMaxWidth(toMaxWidth)
                .setMaxHeight(toMaxHeight)
                .setQuality(70)
                .setFileName(toFileName)
                .setCompressFormat(toCompressFormat)
                .setDestinationDirectoryPath(toFinalPath)
                .build().compressToFile(File(formImagePath))
    }

    /**
     * 获取一个图片路径 - 用于存储裁剪后的图片
     */
    private fun getOutPutUri(): Uri {
        // The file name is the current time in milliseconds, so 1234567 gives 1234567.jpg, and two
        // calls in the same millisecond point to the same file.
        return Uri.fromFile(File(GlobalFilePathConstant.instance.getTempImageFilePath("${System.currentTimeMillis()}.jpg")))
    }

    /**
     * The three codes must stay different from each other and from UCrop.REQUEST_CROP, since every
     * result handler branches on requestCode alone.
     */
    companion object {
        /*selected code*/
        private const val request_code_selected_picture = 671//普通图片选择
        private const val request_code_selected_video = 672//视频
        private const val request_code_selected_user_picture = 673//用作用户头像的选择
    }
}
