/*
 * Second consent dialog, shown after the first is rejected, repeating the agreement and privacy
 * links with fixed-offset spans. Rejecting opens ThirdDialogFragment. Accepting shows
 * PermissionDialogFragment and posts DialogAcceptEvents. Either button dismisses this dialog.
 * onStart sizes it to 90% of the screen width and blocks Back and outside taps, so only the
 * buttons can close it.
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
import com.cp.provider.route.moduleHelper.WebRouteHelper

/**
 * Sits between FirstDialogFragment and ThirdDialogFragment or PermissionDialogFragment in the
 * consent chain.
 */
class SecondDialogFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.main_fragment_dialog_second, container)
        val content = view.findViewById<View>(R.id.textContent)
        // The cast throws ClassCastException if textContent is not a TextView.
        setContentData(content as TextView)

        view.findViewById<View>(R.id.buttonReject).setOnClickListener {
            // The next dialog is shown on the same fragmentManager before this one closes.
            ThirdDialogFragment().show(fragmentManager, "ThirdDialogFragment")
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.buttonAccept).setOnClickListener {
            // PermissionDialogFragment is shown first, and the acceptance event is posted after
            // it.
            PermissionDialogFragment().show(fragmentManager, "PermissionDialogFragment")
            DialogAcceptEvents().sendEvent()
            dialog.dismiss()
        }
        return view
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            // activity!! throws if the fragment is detached during onStart.
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            // Width is 90% of the screen, truncated: 720 px gives 648 px.
            dialog.window!!
                .setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
    }

    private fun setContentData(second: TextView) {

        // Required for the ClickableSpans to receive taps.
        second.movementMethod = LinkMovementMethod.getInstance()

        // Transparent so a pressed link shows no highlight block.
        second.highlightColor = Color.parseColor("#00ffffff")

        // Every span offset below is a hard-coded index into this concatenated string, so editing
        // earlier text moves them all.
        val spans = SpannableStringBuilder(
            "亲，您的信任对我们非常重要。 我们深知个人信息对您的重要性,我们将按法律 法规要求，采取相应安全保护措施，尽力保护您的个人信息安全可控。 在使用兀卡各项产品或服务前，请您务必同意" +
                    "《用户协议》" + "《隐私政策》" + "\n若您仍不同意本隐私权政策，很遗憾我们将无法为您提供服务。 " +
                    "\n\n注意:  若同意后我们会获取您设备Mac地址、唯一设备识别码以便于统计分析服务与Bug追踪定位。第三方sdk获取用户敏感信息与用途已在" +
                    "《隐私政策》" + "中注明,请查看后再选择是否同意本平台获取。"

        )

        // The opening text is exactly 89 chars, so 《用户协议》 sits at 89 to 95 (end exclusive). This
        // uses FirstDialogFragment's span class.
        spans.setSpan(
            FirstDialogFragment.ClickableSpanImpl(Color.parseColor("#4A90E2")) {
                WebRouteHelper.openWebUserProtocolActivity();
            },
            89, 95, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // The next 6 chars, 95 to 101, are 《隐私政策》.
        spans.setSpan(
            FirstDialogFragment.ClickableSpanImpl(Color.parseColor("#4A90E2")) {
                WebRouteHelper.openWebPrivacyPolicyActivity()
            },
            95, 101, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // A later 6-char range also opens the privacy policy page.
        spans.setSpan(
            FirstDialogFragment.ClickableSpanImpl(Color.parseColor("#4A90E2")) {
                WebRouteHelper.openWebPrivacyPolicyActivity()
            },
            200, 206, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Bold and underline share the 131 to 227 range and must change together.
        spans.setSpan(
            StyleSpan(Typeface.BOLD),
            131, 227, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spans.setSpan(
            UnderlineSpan(),
            131, 227, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        second.text = spans

    }

    /**
     * Colours its text only in updateDrawState and delegates taps to the lambda, the same as
     * FirstDialogFragment.ClickableSpanImpl.
     */
    class ClickableSpanImpl(val color: Int, private val click: (View) -> Unit) :
        ClickableSpan() {

        override fun onClick(widget: View) {
            click(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
        }
    }

}
