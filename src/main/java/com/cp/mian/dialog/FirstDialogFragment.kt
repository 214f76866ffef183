/*
 * Shows a non-dismissable consent dialog whose text links to the user agreement and privacy policy
 * pages through WebRouteHelper. Rejecting hands control to SecondDialogFragment. Accepting posts
 * DialogPermissionAppEvents and then DialogAcceptEvents. Either button closes this dialog. The
 * link and emphasis spans sit at fixed character offsets, so any change to the text must move them
 * too.
 */
package com.cp.mian.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cp.main.R
import com.cp.mian.events.DialogAcceptEvents
import com.cp.mian.events.DialogPermissionAppEvents
import com.cp.provider.route.moduleHelper.WebRouteHelper

/**
 * Entry dialog of the consent chain; its reject path leads to SecondDialogFragment.
 */
class FirstDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.main_fragment_dialog_first, container)
        val content = view.findViewById<View>(R.id.textContent)
        // The cast throws ClassCastException if textContent in the layout is not a TextView.
        setContentData(content as TextView)

        view.findViewById<View>(R.id.buttonReject).setOnClickListener {
            // The next dialog is shown on the same fragmentManager before this one is dismissed.
            SecondDialogFragment().show(fragmentManager, "SecondDialogFragment")
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.buttonAccept).setOnClickListener {
            // Two separate events are posted, permission first and acceptance second.
            DialogPermissionAppEvents().sendEvent()
            DialogAcceptEvents().sendEvent()
            dialog.dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // Copying the property into a local lets the null check smart-cast it.
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            // activity!! throws if the fragment is not attached when onStart runs.
            activity!!.windowManager.defaultDisplay.getMetrics(dm)

            // Width is 90% of the screen, truncated: 1080 px gives 972 px. Height wraps the
            // content.
            dialog.window!!
                .setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            // With both flags off, neither an outside tap nor Back closes the dialog, so only the
            // two buttons can end it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
    }

    private fun setContentData(textContent: TextView) {
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textContent.movementMethod = LinkMovementMethod.getInstance();
        // The fully transparent highlight hides the tap background behind a pressed link.
        textContent.highlightColor = Color.parseColor("#00ffffff");
        val spannableStringBuilder = SpannableStringBuilder("亲，感谢您对兀卡一直以来的信任! " +
                "我们依据最新的监管要求更新了兀卡" + "《用户协议》" + "《隐私政策》" +
                "，特向您说明如下: \n1、为向您提供交易相关基本功能，我们会收集、使用必要的信息; \n2、基于您的授权，我们可能会获取您的位置等信息，您有权拒绝或取消授权; \n3、我们会采取业界先进的安全措施保护您的信息安全; \n4、未经您同意，我们不会从第三方处获取、共享或向其提供您的信息; \n5、您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道;" +
                "\n\n6、注意:  若同意后我们会获取您设备Mac地址、唯一设备识别码以便于统计分析服务与Bug追踪定位。第三方sdk获取用户敏感信息与用途已在" +
                "《隐私政策》" + "中注明,请查看后再选择是否同意本平台获取。")
        // Offsets are char indices into the built string: the two opening sentences total 17 + 16
        // = 33 chars, so 《用户协议》 spans 33 to 39 (end exclusive).
        spannableStringBuilder.setSpan(
            ClickableSpanImpl(Color.parseColor("#4A90E2")) {
                WebRouteHelper.openWebUserProtocolActivity();
            },
            33, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The next 6 chars, 39 to 45, hold 《隐私政策》 and open the privacy policy page.
        spannableStringBuilder.setSpan(
            ClickableSpanImpl(Color.parseColor("#4A90E2")) {
                WebRouteHelper.openWebPrivacyPolicyActivity();
            },
            39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // A later 6-char range also opens the privacy policy. Edits to any earlier text shift this
        // range.
        spannableStringBuilder.setSpan(
            ClickableSpanImpl(Color.parseColor("#4A90E2")) {
                WebRouteHelper.openWebPrivacyPolicyActivity()
            },
            290, 296, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // Bold and underline cover the same 219 to 317 range and must stay in step.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            219, 317, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableStringBuilder.setSpan(
            UnderlineSpan(),
            219, 317, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        textContent.text = spannableStringBuilder
    }

    /**
     * Overrides updateDrawState without calling super, so a link gets only this colour and none of
     * ClickableSpan's default link colour or underline.
     */
    class ClickableSpanImpl(val color: Int, private val click: (View) -> Unit) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            // Forwards the tapped view to the lambda given in the constructor.
            click(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }

}
