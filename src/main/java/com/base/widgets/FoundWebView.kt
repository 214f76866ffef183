/*
 * A WebView that reports each scroll to one optional callback as the change since the previous
 * position.
 */
package com.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** 监听WebView的滚动事件
 */
class FoundWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    WebView(context, attrs, defStyleAttr) {

    private var mOnScrollChangedCallback: OnScrollChangedCallback? = null
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Reports deltas, not positions. For example, scrolling from top 100 to 140 gives dy = 40.
        // Nothing is reported until a callback is set.
        mOnScrollChangedCallback?.onScroll(l - oldl, t - oldt)
    }

    fun setOnScrollChangedCallback(onScrollChangedCallback: OnScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback
    }


    interface OnScrollChangedCallback {
        fun onScroll(dx: Int, dy: Int)
    }


}
