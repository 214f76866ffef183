/*
 * Dialog built on the R.style.MyDialogs theme whose onCreate only inflates
 * R.layout.item_base_dialog as its content view.
 */
package com.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.base.R

class BaseDialog(
    private val mContext: Context,
    content: String,
    notic: String,
    leftCount: String,
    rightCount: String,
    onUnLockBackListener: () -> Unit
) : Dialog(mContext, R.style.MyDialogs) {

    /**
     * Callback contract that reports a click with an integer status.
     */
    interface onSubClickBack {
        fun onClickBack(status: Int)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.item_base_dialog)
    }
}
