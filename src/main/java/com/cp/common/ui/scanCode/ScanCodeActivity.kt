/*
 * A routed screen that hosts a zxing CaptureFragment, reads the scanned text as JSON, and returns
 * its "value" field as an activity result before it closes. A failed scan shows a toast and closes
 * without setting a result.
 */
package com.cp.common.ui.scanCode

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle

import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.ToastUtils
import com.cp.common.R
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils

import org.json.JSONObject

@Route(path = "/common/scanCode")
class ScanCodeActivity : BaseActivityForTitleBar(), CodeUtils.AnalyzeCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_scan)
        val title: String = getString(R.string.common_activity_scan_titlebar_title)
        setTitleBarTitle(title)
        val fragment = CaptureFragment()
        // Makes the capture fragment use this module's camera layout.
        CodeUtils.setFragmentArgs(fragment, R.layout.common_fragment_camera_code)
        fragment.setAnalyzeCallback(this)
        // Puts the scanner into the container of the layout set above.
        supportFragmentManager.beginTransaction().replace(R.id.layoutContainer, fragment).commit()
    }

    override fun onAnalyzeSuccess(mBitmap: Bitmap?, result: String?) {
        // Stays as set here when the result is null, is not JSON or has no "value" key, and it is
        // still returned with RESULT_OK.
        var deviceId: String = ""
        try {
            val jsonObject = JSONObject(result)
            deviceId = jsonObject.getString("value")
        } catch (e: Exception) {
        }
        val resultIntent = Intent()
        // Callers must read the extra with this exact literal key.
        resultIntent.putExtra("返回的数据", deviceId)
        setResult(Activity.RESULT_OK, resultIntent)
        // Closes the screen so that the caller receives the result.
        onBackPressed()
    }


    override fun onAnalyzeFailed() {
        ToastUtils.showShort("解析出错")
        // No result is set, so the caller gets the default RESULT_CANCELED.
        onBackPressed()
    }
}
