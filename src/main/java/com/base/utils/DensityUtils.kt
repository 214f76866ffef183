/*
 * Converts between dp, sp and pixels using the application context's current display metrics, and
 * reports screen width, screen height and status bar height. Width and height are read once, on
 * first access to the object, and are kept for its lifetime. The conversions read the metrics
 * fresh on every call. Conversions to pixels truncate toward zero, so 3 dp at density 1.5 gives
 * 4.5, which becomes 4 px.
 */
package com.base.utils

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import com.base.BaseApplication

/**
 * 屏幕密度工具类
 */
object DensityUtils {

    private var screenWidth = 0

    private val windowsWidth: Int

    private val windowHeight: Int

    // 屏幕宽高在初始化时读取一次
    init {
        val wm = BaseApplication.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        // getMetrics fills dm in place with the default display's size in pixels.
        wm.defaultDisplay.getMetrics(dm)
        windowsWidth = dm.widthPixels
        windowHeight = dm.heightPixels
    }

    /**
     * dp 转像素
     */
    @JvmStatic
    fun dp2px(dpVal: Float): Int =
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, dpVal, displayMetrics).toInt()

    /**
     * sp 转像素
     */
    @JvmStatic
    fun sp2px(spVal: Float): Int =
            TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP, spVal, displayMetrics).toInt()

    /**
     * px 转dp
     */
    @JvmStatic
    fun px2dp(pxVal: Float): Float = pxVal / displayMetrics.density

    /**
     * px 转sp
     */
    @JvmStatic
    fun px2sp(pxVal: Float): Float = pxVal / displayMetrics.scaledDensity

    /**
     * 当前密度
     */
    private val displayMetrics: DisplayMetrics
        get() = BaseApplication.context.resources.displayMetrics

    @JvmStatic
    fun windowsWidth(): Int = windowsWidth

    @JvmStatic
    fun windowsHeight(): Int = windowHeight


    fun statusHeight(): Int {
        // -1 is returned when the lookup fails, so callers can tell a failed lookup from a real
        // height.
        var statusHeight = -1
        try {
            // The status bar dimension id is read by reflection from the framework's internal
            // resource class, then converted to pixels with the app's resources. Any exception
            // leaves the result at -1.
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val obj = clazz.newInstance()
            val height = Integer.parseInt(clazz.getField("status_bar_height").get(obj).toString())
            statusHeight = BaseApplication.context.resources.getDimensionPixelSize(height)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return statusHeight
    }
}
