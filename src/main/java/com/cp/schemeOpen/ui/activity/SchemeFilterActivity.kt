/*
 * A dialog-style activity that reads the URI from the intent that launched it. It hands that URI
 * to ARouter to navigate, and then it closes itself.
 */
package com.cp.schemeOpen.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.apkfuns.logutils.LogUtils
import com.base.ui.activity.BaseDialogActivity

class SchemeFilterActivity : BaseDialogActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.i("intent.data = ${intent.data}}")
        // 按 intent 中的 uri 交给 ARouter 跳转
        ARouter.getInstance().build(intent.data).navigation(this, object : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                finish()
            }
        })
        // The activity finishes right after navigation starts, whether or not the route reaches a
        // target.
        finish()
    }
}
