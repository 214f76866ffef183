/*
 * Click span that hands each tap to the supplied lambda and paints its text in the given color.
 */
package com.cp.my.ui.setting

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableSpanImpl(val color: Int, private val click: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        click(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
