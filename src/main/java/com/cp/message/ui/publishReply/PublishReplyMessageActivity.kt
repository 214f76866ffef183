/*
 * Lets the user type a reply and send it. A text watcher keeps a character counter in step with
 * the input. The title bar's right-hand button posts the text together with the short video, item
 * and user IDs read from the launch intent. openActivity writes those three IDs under the constant
 * keys that the lazy extras read back, so both sides must use the same keys. After a successful
 * send, a toast is shown and the screen is left through onBackPressed.
 */
package com.cp.message.ui.publishReply

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.base.ext.isEmptyString
import com.base.ext.requestAll
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.ToastUtils
import com.cp.message.R
import com.cp.message.api.ApiMessage

import org.jetbrains.anko.startActivity

/**
 *
 * @ClassName:      发布回复内容
 *
 */
class PublishReplyMessageActivity : BaseActivityForTitleBar() {

    companion object {
        /**
         * These keys are shared by openActivity and the lazy extra readers; if one side's key
         * changes without the other, the matching extra reads as null.
         */
        private const val INTENT_SHORT_VIDEO_ID = "intent_short_video_id"
        private const val INTENT_ITEM_ID = "intent_item_id"
        private const val INTENT_USER_ID = "intent_user_id"

        /**
         * ## 允许输入文本最大长度
         */
        private const val INPUT_MAX_NUMBER = 200

        /**
         * ## 跳转界面入口
         */
        fun openActivity(context: Context?, shortVideoId: String?, itemId: String?, userId: String?) = context?.startActivity<PublishReplyMessageActivity>(
                INTENT_SHORT_VIDEO_ID to shortVideoId,
                INTENT_ITEM_ID to itemId,
                INTENT_USER_ID to userId
        )
    }

    // ## 输入的文本框
    private val editContent by lazy { findViewById<EditText>(R.id.editContent) }

    // ## 显示文本数量
    private val textContentNumber by lazy { findViewById<TextView>(R.id.textContentNumber) }

    // ## API
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiMessage::class.java) }

    // ## 获取动态ID
    private val extraShortVideoId by lazy { intent.getStringExtra(INTENT_SHORT_VIDEO_ID) }

    // ## 获取回复类型ID
    private val extraItemId by lazy { intent.getStringExtra(INTENT_ITEM_ID) }

    // ## 用户Id
    private val extraUserId by lazy { intent.getStringExtra(INTENT_USER_ID) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.message_activity_publish_reply)
        setTitleBarTitle(R.string.message_activity_publish_reply_titlebar_title)
        setTitleBarRightText(R.string.message_activity_publish_reply_titlebar_right_title, true)
        //---------------------------------------------------------------------------------------//
        // ## 输入框监听器
        editContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or empty text gives a count of 0; otherwise the raw length is shown, so 12
                // characters gives "12 / 200".
                if (TextUtils.isEmpty(s)) setTextContentNumber(0) else setTextContentNumber(s!!.length)
            }
        })
    }

    /**
     * ## 发送回复内容
     */
    override fun onClickTitleBarRight(view: View) {
        val content = editContent.text.toString()
        // Text that isEmptyString flags is rejected with a toast, and no request is sent.
        if (content.isEmptyString()) {
            ToastUtils.showShort("内容不能为空")
            return
        }
        // The extras are passed exactly as read from the intent, so a key missing from the intent
        // is sent as null.
        mApi.executeComment(extraShortVideoId, content, extraItemId, extraUserId)
                .requestAll(this)
                .subscribe(object : RxResponseCallback<Any>() {
                    override fun accept(t: Any) {
                        ToastUtils.showShort("发送成功")
                        onBackPressed()
                    }
                })
    }

    /**
     * ## 设置输入文本数量
     */
    private fun setTextContentNumber(count: Int) {
        // Negative counts are clamped to 0 before the label is built.
        val onEditContentLength = if (count <= 0) 0 else count
        val popThGeneralString = "$onEditContentLength / $INPUT_MAX_NUMBER"
        when {
            // Below 200 the label is set as plain text; at 200 or more it goes to the red-span
            // branch instead.
            onEditContentLength < INPUT_MAX_NUMBER -> textContentNumber.text = popThGeneralString
            else -> {
                val builder = SpannableStringBuilder(popThGeneralString)
                // ## \ 指定字符串截取的起始于结束下标---字符串中的索引[start, end)
                // ## popThGeneralString.indexOf(" / ", 0, false) 字符串中pop的下标
                // ## setSpan() 参数1传入一个样式对象，用于指定文本变色；参数2开始位置；参数3结束位置； 参数4设置标记方式
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF0000")), 0, popThGeneralString.indexOf(" / "), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                textContentNumber.text = builder
            }
        }
    }
}
