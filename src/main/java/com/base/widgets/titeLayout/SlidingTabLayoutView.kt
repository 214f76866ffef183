/*
 * A SlidingTabLayout that can give the selected tab's title its own text size. After each page
 * selection and each notifyDataSetChanged, every tab title gets mSelectTextSizePX at the selected
 * position and the layout's normal textsize elsewhere. Nothing is resized until setSelectTextSize
 * is given a positive value.
 */
package com.base.widgets.titeLayout

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.base.R
import com.flyco.tablayout.SlidingTabLayout

class SlidingTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingTabLayout(context, attrs, defStyleAttr) {
    /** 选中文本
     * 默认textSize
     */
    private var mSelectTextSizePX = -1f
    fun setSelectTextSize(px: Float) = apply {
        mSelectTextSizePX = px
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        updateTabSelection(position)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()

        // After a data change the larger size goes to tab 0, whatever page is current.
        updateTabSelection(0)
    }

    private fun updateTabSelection(position: Int) {
        if (mSelectTextSizePX <= 0) {
            return
        }

        val tabCount = tabCount
        if (tabCount > 0) {
            // The lookup goes from the first child as a LinearLayout, to tab i, to its
            // tv_tab_title TextView; if any step is missing, that tab is skipped.
            for (i in 0 until tabCount) {
                ((getChildAt(0) as? LinearLayout)?.getChildAt(i)?.findViewById<View>(R.id.tv_tab_title) as? TextView)?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    if (i == position) mSelectTextSizePX else textsize
                )
            }
        }
    }
}
