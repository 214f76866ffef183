/*
 * Reads app details from the package manager through the shared application context and writes to
 * system services such as the clipboard and the media store. The version name is kept in a field
 * after the first successful lookup, while the app name is looked up again on every call.
 */
package com.base.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.MediaStore
import com.base.BaseApplication
import java.io.File

/**
 * android系统专属工具类
 */
object AndroidUtils {

    private var versionName: String = ""


    /**
     * 获取应用版本号
     */
    @JvmStatic
    fun getVersionName(): String {
        // Once a non-empty name is stored, later calls skip the package manager. If the lookup
        // fails, the field stays empty and the next call tries again.
        if (versionName.isNotEmpty()) {
            return versionName
        }
        try {
            val packageInfo = BaseApplication.context.packageManager.getPackageInfo(
                BaseApplication.context.packageName, 0x00004000)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionName
    }

    /**
     * 复制到系统剪切板
     */
    @JvmStatic
    fun copyToSystem(content: String) {
        val tm = BaseApplication.context.getSystemService(
                Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces the whole primary clip with a single plain-text item that has a null label.
        tm.primaryClip = ClipData.newPlainText(null, content)
    }


    fun savePictureToSystem(context: Context, file: File) {
        MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
    }


    fun getAppName(): String {
        try {
            val context = BaseApplication.context
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // The name is resolved from the label resource id through the current resources. Any
            // exception along the way, such as a missing resource, is caught and an empty string
            // is returned.
            val labelRes = packageInfo.applicationInfo.labelRes
            return context.resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
