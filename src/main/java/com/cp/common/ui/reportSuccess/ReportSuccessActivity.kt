/*
 * Shows a report-confirmation screen and turns the bracketed rule-book title in its second label
 * into a colored link. setLowText builds the span, and ClickableSpanImpl passes each tap to a
 * lambda that opens the user-agreement page.
 */
package com.cp.common.ui.reportSuccess

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.base.ui.activity.BaseActivityForTitleBar
import com.cp.common.R
import com.cp.provider.route.moduleHelper.WebRouteHelper

/** 举报成功页*/
class ReportSuccessActivity : BaseActivityForTitleBar() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_report_success)
        setTitleBarTitle("举报成功")
        setLowText(findViewById(R.id.textLabel2))
    }

    /** 《》及其中的规范名称可点击，打开用户协议 */
    private fun setLowText(text: TextView){
        // Without LinkMovementMethod the TextView does not send touches to a ClickableSpan, so the
        // link would not respond.
        text.movementMethod = LinkMovementMethod.getInstance()
        // The highlight is fully transparent, so a tap leaves no colored background behind the
        // link.
        text.highlightColor = Color.parseColor("#00ffffff")

        val styleContent = "我们会依据《兀卡平台行为规范》进行审核，感谢您的举报。"
        val spanContent = SpannableStringBuilder(styleContent)
        val start1 = "我们会依据".count()
        // The prefix length is 5 and the prefix plus the title is 15, so the span covers 5 until
        // 15: the title with both brackets.
        val postion1 = "我们会依据《兀卡平台行为规范》".count()
        spanContent.setSpan(ClickableSpanImpl(Color.parseColor("#4A90E2")){
            WebRouteHelper.openWebUserProtocolActivity()
        }, start1, postion1, SPAN_EXCLUSIVE_EXCLUSIVE)
        text.text = spanContent
    }


    class ClickableSpanImpl(val color: Int, private val click: ((view: View) -> Unit)): ClickableSpan() {
        override fun onClick(widget: View) {
            click.invoke(widget)
        }

        /**
         * super is not called, so only the text color changes and the default link underline is
         * not drawn.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }
}
