/*
 * Shows a settings screen for another user whose one action blocks that user. Tapping
 * hvUserPicture opens a confirm dialog, and confirming sends addBlackList with the id extra. On
 * success it posts AddBlackListEvents with the same id, shows a toast and closes the screen.
 */
package com.cp.user.ui.aBlacklistSetting

import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.base.net.helper.RetrofitHelper
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.ToastUtils
import com.cp.provider.events.AddBlackListEvents
import com.cp.user.R
import com.cp.user.api.ApiUser

/**
 * 黑名单二级设置
 * 1.拉黑
 */
public class BlacklistSetting : BaseActivityForTitleBar() {
    private val mApi by lazy { RetrofitHelper.instance.createApi(ApiUser::class.java) }


    /**
     * Falls back to an empty string when the intent has no "id" extra, so the request and the
     * event still run with that value.
     */
    internal val mExtraUserId by lazy{ intent.getStringExtra("id") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_a_blackli_setting_activity)
        setTitleBarTitle("设置")

        findViewById<View>(R.id.hvUserPicture).onClick {
            MaterialDialog.Builder(this)
                    .content("拉黑后将不会受到对方发来的消息，可在“设置->黑名单”中移除。是否确认？")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive { dialog, which ->
                        mApi.addBlackList(mExtraUserId).requestHttpAll(this)
                                .rxSubscribeNullData() {
                                    // The event, toast and finish run only after the request
                                    // succeeds. Cancelling the dialog sends nothing.
                                    AddBlackListEvents(mExtraUserId).sendEvent()
                                    ToastUtils.showShort("添加成功")
                                    finish()
                                }
                    }.show()
        }

    }
}
