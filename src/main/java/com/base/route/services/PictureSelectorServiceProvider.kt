package com.base.route.services

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

import java.io.File

/**
 * 图片选择服务，外部不能直接引用第三方代码，只能通过此接口。
 */
interface PictureSelectorServiceProvider : IProvider {

    /**
     * 修改用户头像
     */
    fun openUserPicture(activity: FragmentActivity?)

    /**
     * 打开单张图片选择，仅图片
     */
    fun openSinglePicture(activity: FragmentActivity?)

    /**
     * @param maxSelectableNumber 最多可选择的数量
     *
     * 打开多张图片选择，仅图片
     */
    fun openMultiplePicture(activity: FragmentActivity?, maxSelectableNumber: Int = 10)

    /**
    * 打开单个视频上传
     */
    fun openSingleVideo(activity: FragmentActivity?)

    /**
     * 处理openSinglePicture() 、 openMultiplePicture() 、 openSingleVideo()结果
     *
     * @param successCallback 结果反馈
     */
    fun onDefaultActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?, successCallback: (List<String>) -> Unit): Boolean

    /**
     * 处理openSinglePicture() 、 openMultiplePicture() 、 openSingleVideo()结果，以Uri形式返回
     *
     * @param successCallback 结果反馈
     */
    fun onDefaultActivityResultForUri(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?, successCallback: (List<Uri>) -> Unit): Boolean

    /**
     * 处理openUserPicture()结果
     *
     * @param successCallback 结果反馈
     */
    fun onUserPictureActivityResult(activity: Activity?, requestCode: Int, resultCode: Int, data: Intent?, successCallback: (String) -> Unit)

    /**
     * @param toFinalPath         压缩后生成文件夹的地址
     * @param formImagePath       需要压缩的图片地址
     * @param toFileName          压缩后生成的文件名
     * @param toCompressFormat    压缩格式
     * @param toMaxWidth          压缩后图片的最大宽度
     * @param toMaxHeight         压缩后图片的最大高度
     * @return 压缩后的图片文件
     *
     * 图片压缩
     */
    fun compressPicture(
            activity: Activity?,
            formImagePath: String,
            toFinalPath: String,
            toFileName: String,
            toCompressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
            toMaxWidth: Float = 720f,
            toMaxHeight: Float = 1280f): File

}
