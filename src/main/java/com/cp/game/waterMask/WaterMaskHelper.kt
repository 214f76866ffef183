/*
 * Captures the root layout's drawing cache as a screenshot, appends a rendered water-mask view
 * beneath it, and can write any bitmap to a file for sharing. convertViewToBitmap renders the mask
 * through WaterMaskUtil, reads the root cache, stacks the two with add2bitmap and keeps the result
 * in mScreenshotPicture. saveBitmap is independent: the caller passes the bitmap in. The root
 * view, activity and mask view are resolved lazily on first use.
 */
package com.cp.game.waterMask

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.apkfuns.logutils.LogUtils
import com.base.constant.GlobalFilePathConstant
import com.base.utils.DensityUtils
import com.base.utils.ToastUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * 水印助手
 */
class WaterMaskHelper constructor(rootGroup: ViewGroup?, activity: Activity?) {

    private val rootLayout: ViewGroup? by lazy {
        WeakReference<ViewGroup>(rootGroup).get()
    }

    private val mActivity: Activity? by lazy {
        WeakReference<Activity>(activity).get()
    }

    /**
     * Built on the first convertViewToBitmap call, with the window width and a wrap-content
     * height.
     */
    private val mWaterMaskView: WaterMaskView by lazy {
        WaterMaskView(mActivity).apply {
            this.layoutParams = RelativeLayout.LayoutParams(DensityUtils.windowsWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT)
        }
    }

    private var mScreenshotPicture: Bitmap? = null

    /**
     * 将视图转换为图片
     */
    fun convertViewToBitmap(): Bitmap? {
        val waterBitmap = WaterMaskUtil.convertViewToBitmap(mWaterMaskView)
        rootLayout?.isDrawingCacheEnabled = true
        rootLayout?.buildDrawingCache()

        // When the root layout or its cache is null, this returns null and leaves
        // mScreenshotPicture unchanged.
        val bitmap: Bitmap = rootLayout?.drawingCache ?: return null

        bitmap.setHasAlpha(false)
        bitmap.prepareToDraw()

        mScreenshotPicture = add2bitmap(bitmap, waterBitmap)
        return mScreenshotPicture
    }

    private fun add2bitmap(fristBitmap: Bitmap, secondBitmap: Bitmap): Bitmap {
        // Height is the sum of both heights: a 1080x1920 screenshot plus a 1080x200 mask gives
        // 1080x2120. Width follows the screenshot only.
        val bitmap = Bitmap.createBitmap(fristBitmap.width, fristBitmap.height + secondBitmap.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        // This fill shows wherever the mask is narrower than the screenshot or transparent.
        canvas.drawColor(Color.parseColor("#2231ad"))
        canvas.drawBitmap(fristBitmap, 0f, 0f, null)
        canvas.drawBitmap(secondBitmap, 0f, fristBitmap.height.toFloat(), null)
        return bitmap
    }

    /**
     * 保存Bitmap图片
     *
     * @param bitmap bitmap
     * @return 保存成功后的文件
     */
    fun saveBitmap(bitmap: Bitmap): File {
        //创建文件用于保存数据
        val imageFile = File(GlobalFilePathConstant.getInstance().getShareTempImageFilePage(UUID.randomUUID().toString() + ".jpg"))
        try {
            val fos = FileOutputStream(imageFile)
            // PNG is lossless, so the quality value 70 is ignored by the compressor.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 70, fos)) {
                fos.flush()
                fos.close()
            }
        } catch (e: FileNotFoundException) {
            ToastUtils.showShort("分享图片出错..")
            LogUtils.e(e)
        } catch (e: IOException) {
            ToastUtils.showShort("分享图片出错..")
            LogUtils.e(e)
        }
        // The file is returned even after an exception, which is reported only by toast and log.
        return imageFile
    }

}
