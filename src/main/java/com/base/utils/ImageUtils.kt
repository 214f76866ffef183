/*
 * Works with image files. It reads an image's pixel size without decoding its pixels, writes a
 * bitmap as a JPEG into a directory and returns the file's path, and deletes single files or whole
 * directory trees. The methods share no state.
 */
package com.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.base.constant.GlobalFilePathConstant
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 图片工具类
 * 包括保存图片到缓存目录，计算图片宽高
 */
object ImageUtils {

    /**
     * 计算图片的宽和高
     *
     * @param path
     * 图片绝对路径
     * @return 返回数组的图片宽和高，分别为arr[0]，arr[1];返回值恒为非null
     */
    fun getImageWidthHeight(path: String): IntArray {
        val opts = BitmapFactory.Options()
        // Only the bounds are decoded, so no bitmap memory is allocated. When the file cannot be
        // decoded, the framework reports -1 for both sizes.
        opts.inJustDecodeBounds = true

        BitmapFactory.decodeFile(path, opts)

        return intArrayOf(opts.outWidth, opts.outHeight)
    }

    /**
     * 保存bitmap 到sd卡
     */

    fun saveImageToSDForEdit(bmp: Bitmap?, dirPath: String = GlobalFilePathConstant.instance.getTempImageFilePath(),
                             fileName: String = System.currentTimeMillis().toString() + ".jpg", quality: Int = 80): String {
        // A null bitmap, or a failed write below, returns an empty string instead of a path.
        if (null == bmp) return ""
        val dir = File(dirPath)
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the parent path must already exist.
            dir.mkdir()
        }
        val file = File(dir, fileName)
        try {
            val fos = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
            return ""
        }

        return file.absolutePath
    }

    /**
     * 递归删除文件和文件夹
     */
    fun deleteFile(f: File) {
        // Children are deleted first because a directory must be empty before delete can remove
        // it. When listFiles returns null, only the final delete is tried.
        if (f.isDirectory) {
            val files = f.listFiles()
            if (files != null) {
                for (child in files) {
                    deleteFile(child)
                }
            }

        }
        f.delete()
    }

}
