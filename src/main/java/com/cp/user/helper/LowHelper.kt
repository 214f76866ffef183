/*
 * Turns a TextView into the registration agreement line, with two tappable regions that open the
 * user agreement and privacy policy pages through WebRouteHelper. The regions are set by fixed
 * character offsets into the literal text.
 */
package com.cp.user.helper

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.cp.provider.route.moduleHelper.WebRouteHelper
import com.cp.user.utils.ClickableSpanImpl

object LowHelper {
    /**
     * 设置底部注册协议
     */
    fun setLowText(text: TextView) {
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        text.movementMethod = LinkMovementMethod.getInstance()
        // Alpha 00 makes the tap highlight fully transparent.
        text.highlightColor = Color.parseColor("#00ffffff")
        // The offsets below depend on this text: 《 is at index 8, 》 at 13, 《 at 15 and 》 at 20, so
        // editing it means recomputing them.
        val builder = SpannableStringBuilder("我已阅读并且同意《用户协议》及《隐私政策》")

        // Range 8 to 14 is end-exclusive, so it covers 《用户协议》 with both brackets.
        builder.setSpan(ClickableSpanImpl(Color.parseColor("#4A90E2")){
                //用户协议
                WebRouteHelper.openWebUserProtocolActivity()
                }, 8, 8+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Range 15 to 21 covers 《隐私政策》 and ends at the string length of 21.
        builder.setSpan(ClickableSpanImpl(Color.parseColor("#4A90E2")){
            //隐私政策
            WebRouteHelper.openWebPrivacyPolicyActivity()
        }, 8+7, 8+13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        text.text = builder
    }
}
