/*
 * Forwards clicks on a text span to a supplied lambda and paints the span's text in a fixed color.
 */
package com.cp.user.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableSpanImpl(val color: Int, private val click: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        click.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }

}
