package com.cp.shortvideo.edits.common.utils

import android.graphics.Bitmap
import com.base.constant.GlobalFilePathConstant
import java.io.File
import java.io.FileOutputStream

/**
 * Paths and file helpers of the recorder and editor screens.
 */
object TCConstants {

    /** Folder that downloaded background music goes to. */
    @JvmStatic
    fun pathForShortVideoMusic(): String = GlobalFilePathConstant.instance.getShortVideoMusicEditFilePage()

    /**
     * Saves a frame of a video as a JPEG named after the video, in the editor's folder; null when there is no
     * frame or it can't be written.
     */
    @JvmStatic
    fun saveImage(bitmap: Bitmap?, videoPath: String?): File? {
        if (bitmap == null) return null
        val name = File(videoPath ?: "video").nameWithoutExtension + "_" + System.currentTimeMillis() + ".jpg"
        val file = File(GlobalFilePathConstant.instance.getShortVideoEditEditFilePage(name))
        return try {
            file.parentFile?.mkdirs()
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            file
        } catch (e: Exception) {
            null
        }
    }
}
