/*
 * Extends MyWebClient so that file inputs in the page open a single-image picker through
 * PictureSelectorServiceProvider. The openFileChooser overloads store a single-Uri callback,
 * onShowFileChooser stores an array callback, and each then launches the picker. The hosting
 * activity must forward its onActivityResult here, so that the chosen picture reaches whichever
 * callback is pending and that callback is then cleared.
 */
package com.cp.common.webclient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.webkit.ValueCallback
import android.webkit.WebView

import com.base.ext.isNoEmptyToThis
import com.base.route.module.UtilsPictureSelectorModuleHelper
import com.base.route.services.PictureSelectorServiceProvider
import com.cp.provider.widget.webView.VWebView

import java.lang.ref.WeakReference

class MyWebClientForSelectPictureMyWebClient(_webView: VWebView?, _activity: FragmentActivity) :
    MyWebClient(_webView) {

    private val mActivity: FragmentActivity? by lazy { WeakReference(_activity).get() }

    //================================== 关于 Android 5.0 的选择图片==================================
    private var uploadMessage: ValueCallback<Uri>? = null
    private var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * If this is null, no picker opens, and pending callbacks are released only by a cancelled
     * result.
     */
    private var mPictureSelectorHelper: PictureSelectorServiceProvider? = UtilsPictureSelectorModuleHelper.openPictureSelectorSericeProvider()

    fun openFileChooser(uploadMessage: ValueCallback<Uri>?) {
        this.uploadMessage = uploadMessage
        openImageChooserActivity()
    }

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String) {
        uploadMessage = uploadMsg
        openImageChooserActivity()
    }

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String, capture: String) {
        uploadMessage = uploadMsg
        openImageChooserActivity()
    }

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        uploadMessageAboveL = filePathCallback
        openImageChooserActivity()
        // Returning true tells the WebView that this client handles the chooser, so
        // filePathCallback must later receive a value.
        return true
    }

    private fun openImageChooserActivity() {
        mPictureSelectorHelper?.openSinglePicture(mActivity)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // On cancel, both callbacks get null and are cleared, so the page's file input can be used
        // again.
        if (resultCode == Activity.RESULT_CANCELED) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
            uploadMessage?.onReceiveValue(null)
            uploadMessage = null
        }
        mPictureSelectorHelper?.onDefaultActivityResultForUri(mActivity, requestCode, resultCode, data) {
            // The callbacks are served only when isNoEmptyToThis yields a list, whose first Uri
            // becomes the receiver; the array callback is checked first and gets every Uri, while
            // the single-Uri callback gets just that first one.
            it.isNoEmptyToThis()?.get(0)?.run {
                if (uploadMessageAboveL != null) {
                    val results: Array<Uri> = if (it is ArrayList<*>) it.toTypedArray()
                    else it.toTypedArray()
                    uploadMessageAboveL?.onReceiveValue(results)
                    uploadMessageAboveL = null
                } else if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(this)
                    uploadMessage = null
                }
            }
        }
    }
}
