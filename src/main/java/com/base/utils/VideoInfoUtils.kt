/*
 * Opens a MediaMetadataRetriever on the current path when a getter first needs it and reuses it
 * for width, height and the frame until release or a new videoPath closes it. Callers call release
 * when done; a getter called afterwards opens a fresh retriever.
 */
package com.base.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.base.BaseApplication
import java.io.File
import java.io.FileOutputStream

/**
 * Reads a local video's size and first frame.
 */
class VideoInfoUtils(videoPath: String?) {
    private var mRetriever: MediaMetadataRetriever? = null

    var videoPath: String? = videoPath
        set(value) {
            field = value
            // Closing the old retriever makes the next getter open the new path.
            release()
        }

    private fun retriever(): MediaMetadataRetriever? {
        if (mRetriever == null && !videoPath.isNullOrEmpty()) {
            mRetriever = try {
                MediaMetadataRetriever().apply { setDataSource(videoPath) }
            } catch (e: Exception) {
                // A path that fails to open leaves mRetriever null, so the next call tries again.
                null
            }
        }
        return mRetriever
    }

    /**
     * No path, a failed open, a missing key or a non-numeric value all give 0.
     */
    private fun metadata(key: Int): Int =
            retriever()?.extractMetadata(key)?.toIntOrNull() ?: 0

    fun getVideoWidth(): Int = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)

    fun getVideoHeight(): Int = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)

    /** Saves the first frame as a JPEG in the cache dir and returns its path, or null without a frame. */
    fun extractFrames(): String? {
        val frame: Bitmap = retriever()?.frameAtTime ?: return null
        val file = File(BaseApplication.context.cacheDir, "video_frame_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    fun release() {
        mRetriever?.release()
        mRetriever = null
    }
}
