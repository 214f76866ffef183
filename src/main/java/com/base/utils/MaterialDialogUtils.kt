/*
 * Builds MaterialDialog instances for determinate progress, indeterminate progress and a list
 * picker. Each method returns the dialog without showing it, so callers must call show themselves.
 */
package com.base.utils

import android.content.Context
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

/**
 * android dialog 工具类
 */
object MaterialDialogUtils {

    /**
     * 创建带百分比的对话框
     */
    fun cteateProgressDialog(context: Context, maxProgress:Int = 100, title: String = "正在上传"): MaterialDialog {
        // false makes the bar determinate, running from 0 to maxProgress. The last flag shows the
        // numeric progress text.
        return MaterialDialog.Builder(context).content(title)
                .progress(false, maxProgress, true).build()
    }

    /**
     * 创建不确定进度的对话框
     */
    fun cteateProgressDialog(context: Context, title:String = "正在上传"): MaterialDialog {
        // true makes the bar indeterminate, so the max value of 0 plays no part.
        return MaterialDialog.Builder(context).content(title).progress(true, 0).build()
    }

    /**
     * 创建列表对话框
     */
    fun createListSelectedDialog(context:Context, list:List<String>, callback: (MaterialDialog, View, Int, CharSequence) -> Unit):MaterialDialog {
        // The picked item's dialog, view, index and text are passed unchanged to the caller's
        // callback.
        return MaterialDialog.Builder(context).items(list).itemsCallback {
            dialog, itemView, position, text ->
            callback(dialog, itemView, position, text)
        }.negativeText("取消").build()
    }

}
