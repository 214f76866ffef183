/*
 * Lets the user pick one of three web font sizes (75, 100 or 125) stored in AppInfoCache. When the
 * page opens, the stored size is marked with a selected icon, and any stored value other than 75
 * or 125 marks the normal entry. Each tap saves its size and closes the page, so the page itself
 * keeps no selection state.
 */
package com.cp.my.ui.fontSize

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.base.cache.AppInfoCache
import com.base.ext.onClick
import com.base.ext.setRightIcon
import com.base.ui.activity.BaseActivityForTitleBar
import com.cp.my.R
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 功能:用户设置字体大小
 */
class FontSizeActivity : BaseActivityForTitleBar() {

    companion object {

        /**默认小字号 75 */
        private const val SMALL_SIZE = 75
        /**默认正常字号 100 */
        private const val NORMAL_SIZE = 100
        /**默认大字号 125 */
        private const val LARGE_SIZE = 125

        /**
         * Unlike the feedback page, this opens with no login step; a null context simply starts
         * nothing.
         */
        public fun openActivity(context: Context?) = context?.let {
            AnkoInternals.internalStartActivity(it, FontSizeActivity::class.java, emptyArray())
        }

    }


    private val textSmall: TextView by lazy { findViewById<TextView>(R.id.textSmall) }
    private val textNormal: TextView by lazy { findViewById<TextView>(R.id.textNormal) }
    private val textLarge: TextView by lazy { findViewById<TextView>(R.id.textLarge) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_font_size)
        setTitleBarTitle(R.string.my_activity_font_size_titlebar_title)

        // The branches match exact values only. For example, a stored 110 or 0 falls to else and
        // marks the 100 entry.
        when (AppInfoCache.getInstance().webFontSize) {
            SMALL_SIZE -> textSmall?.setRightIcon(R.mipmap.my_icon_font_size_selected)
            LARGE_SIZE -> textLarge?.setRightIcon(R.mipmap.my_icon_font_size_selected)
            else -> textNormal?.setRightIcon(R.mipmap.my_icon_font_size_selected)
        }


        // The size is saved before onBackPressed, so the new value is already in the cache when
        // the page closes.
        textSmall?.onClick {
            AppInfoCache.getInstance().saveWebFontSize(SMALL_SIZE)
            onBackPressed()
        }

        textNormal?.onClick {
            AppInfoCache.getInstance().saveWebFontSize(NORMAL_SIZE)
            onBackPressed()
        }

        textLarge?.onClick {
            AppInfoCache.getInstance().saveWebFontSize(LARGE_SIZE)
            onBackPressed()
        }


    }

}
