/*
 * A feedback page where the user types free text and sees a live character count. Sending is
 * started from the title bar's right-hand action: the text is checked for emptiness, posted
 * through ApiMy.executeFeedback, and on success the user is thanked and the page closes. The API
 * client and the two views are looked up lazily, so they are only touched after setContentView in
 * onCreate has run.
 */
package com.cp.my.ui.feedback

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.base.ext.isEmptyString
import com.base.ext.mustLoginReturnContext
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.ToastUtils
import com.cp.my.R
import com.cp.my.api.ApiMy
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 功能:意见反馈页面
 */
class PublishFeedbackActivity : BaseActivityForTitleBar() {


    companion object {

        /**
         * The page starts only through the context that mustLoginReturnContext hands back; when
         * that is null, nothing is started.
         */
        fun openActivity(context: Context?) = context?.mustLoginReturnContext()?.let {
            AnkoInternals.internalStartActivity(it, PublishFeedbackActivity::class.java, emptyArray())
        }

    }


    private val editContent: EditText by lazy { findViewById<EditText>(R.id.editContent) }
    private val textContentNumber: TextView by lazy { findViewById<TextView>(R.id.textContentNumber) }

    private val mApi: ApiMy by lazy {
        RetrofitHelper.getInstance().createApi(ApiMy::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_feedback)
        setTitleBarTitle(R.string.my_activity_feedback_titlebar_title)
        setTitleBarRightText(R.string.my_activity_feedback_titlebar_right_title, true)


        // Keeps the counter in step with the text on each change. A null or empty value shows 0,
        // and "abc" shows 3.
        editContent?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    setTextContentNumber(0)
                } else {
                    setTextContentNumber(s!!.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    override fun onClickTitleBarRight(view: View) {
        //发布意见
        val contentText = editContent.text.toString()
        // Blank input, as judged by isEmptyString, is stopped here with a toast, so no request is
        // sent for it.
        if (contentText.isEmptyString()) {
            ToastUtils.showShort("意见反馈不能为空")
            return
        }
        // The request is bound to this activity through requestHttpAll. The success block takes no
        // response data; it thanks the user and leaves the page.
        mApi.executeFeedback(contentText).requestHttpAll(this).rxSubscribeNullData {
            ToastUtils.showShort("非常感谢您对我们提出宝贵的意见")
            onBackPressed()
        }


    }

    /**
     * 设置用户输入内容的字数
     * @param number Int
     */
    private fun setTextContentNumber(number: Int) {
        // Negative counts are clamped to 0 before display; a text length passed in from the
        // watcher is never negative.
        var value = number;
        if (number < 0) {
            value = 0
        }
        textContentNumber?.text = value.toString()
    }

}
