/*
 * Shows toasts through the application context. The last toast is kept in one field, so a new
 * message cancels the one before it and then replaces it.
 */
package com.base.utils

import android.content.Context
import android.widget.Toast
import com.base.BaseApplication
import org.jetbrains.anko.runOnUiThread

/**
 * toast提示
 */
object ToastUtils {


    @JvmStatic
    private var mToast: Toast? = null

    @JvmStatic
    fun showShort(stringRes: Int) {
        showMessage(BaseApplication.context, BaseApplication.context.resources.getString(stringRes), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showShort(message: String?) {
        showMessage(BaseApplication.context, message, Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showLong(message: String?) {
        showMessage(BaseApplication.context, message, Toast.LENGTH_LONG)
    }

    @JvmStatic
    private fun showMessage(context: Context, message: String?, duration: Int) {

        // A null message shows nothing and leaves the current toast alone.
        message?.let {
            mToast?.cancel()


            // The toast is built and shown on the main thread. The cancel call above runs on the
            // calling thread.
            context.runOnUiThread {
                mToast = Toast.makeText(context, message, duration)
                mToast!!.show()
            }

        }

    }

    @JvmStatic
    fun showDebug(debugInfo: String?) {
    }


}
