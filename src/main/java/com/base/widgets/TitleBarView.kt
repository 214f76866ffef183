/*
 * Builds a reusable title bar from a shared layout. The constructor reads optional XML attributes
 * into private fields, then pushes them into the back button, title and right-hand text views.
 * Those child views are looked up lazily, so the first access to any of them inflates the layout.
 * Afterwards callers can change the texts, color and icon, attach a ClickListener, or take the
 * views directly.
 */
package com.base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.R
import com.base.ext.inflateLayout
import com.base.ext.show

/**
 *
 * 自定义的通用 TitleBar
 *
 */
class TitleBarView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first use by any of the view properties below; each later lookup reuses this
     * same root.
     */
    private val mItemView: View by lazy {
        inflateLayout(R.layout.base_widgets_common_titlebar, true)
    }

    private val layoutRoot: LinearLayout by lazy {
        mItemView.findViewById<LinearLayout>(R.id.layoutRoot)
    }
    private val imageBack: ImageView by lazy {
        mItemView.findViewById<ImageView>(R.id.imageBack)
    }
    private val textTitleBarTitle: TextView by lazy {
        mItemView.findViewById<TextView>(R.id.textTitleBarTitle)
    }
    private val textTitleBarRightTitle: TextView by lazy {
        mItemView.findViewById<TextView>(R.id.textTitleBarRightTitle)
    }

    /**
     * These fields are declared before init, so their null or zero initializers run first and
     * handleTypedArray can overwrite them. If they were declared after init, they would be reset
     * after being read.
     */
    private var mBackground: Drawable? = null
    private var mHideBack: Boolean? = null
    private var mTitle: String? = null
    private var mRightText: String? = null
    private var mRightTextIcon: Drawable? = null
    private var mRightTextColor: Int = 0

    /**
     * 监听
     */
    interface ClickListener {
        fun onClickTitleBarBack(view: View)
        fun onClickTitleBarRight(view: View)
    }

    /**
     * Attributes must be read before the setters consume them. With no AttributeSet every field
     * keeps its default, so the back button and title stay as inflated and color 0 is applied to
     * the right text.
     */
    init {
        handleTypedArray()
        setHideBack(mHideBack)
        mBackground?.let { layoutRoot.background = it }
        setTitle(mTitle)
        setRightTitleColor(mRightTextColor)
        // When only an icon is given, a single space is set as the right text so the icon still
        // gets shown without the layout's default text.
        if (mRightTextIcon != null && mRightText == null) {
            setRightTitle(" ") // 图标优先，否则不显示default
            setRightTitleIcon(mRightTextIcon)
        } else {
            setRightTitle(mRightText)
            setRightTitleIcon(mRightTextIcon)
        }
    }

    /**
     * Passing null leaves any listeners set earlier in place.
     */
    fun setClick(clickListener: ClickListener?) {
        clickListener?.apply {
            imageBack.setOnClickListener { it ->
                clickListener.onClickTitleBarBack(it)
            }
            textTitleBarRightTitle.setOnClickListener { it ->
                clickListener.onClickTitleBarRight(it)
            }
        }
    }

    /**
     * A null value leaves visibility untouched; true gives GONE, so the button takes no space, and
     * false forces VISIBLE.
     */
    private fun setHideBack(hideBack: Boolean?) {
        hideBack?.apply {
            imageBack.visibility = if (hideBack) View.GONE else View.VISIBLE
        }
    }

    fun setTitle(title: CharSequence?): Unit? {
        return title?.let {
            textTitleBarTitle.text = it
        }
    }

    /**
     * Returns null and changes nothing for a null title; otherwise it sets the text and calls
     * show() on the view.
     */
    fun setRightTitle(title: String?): View? {
        return title?.let {
            textTitleBarRightTitle.text = it
            textTitleBarRightTitle.show()
        }
    }

    fun setRightTitleColor(mRightTextColor: Int) {
        textTitleBarRightTitle.setTextColor(mRightTextColor)
    }

    /**
     * setCompoundDrawables draws with the drawable's current bounds, so the bounds are first set
     * to its intrinsic size. The icon sits on the left of the text.
     */
    fun setRightTitleIcon(rightLeftIcon: Drawable?) {
        rightLeftIcon?.apply {
            this.setBounds(0, 0, rightLeftIcon.intrinsicWidth, rightLeftIcon.intrinsicHeight)
            textTitleBarRightTitle.setCompoundDrawables(rightLeftIcon, null, null, null)
            textTitleBarRightTitle.show()
        }
    }

    fun getItemView(): View {
        return layoutRoot
    }

    fun getBackView(): ImageView {
        return imageBack
    }

    fun getTitleView(): TextView {
        return textTitleBarTitle
    }

    fun getRightTitle(): TextView {
        return textTitleBarRightTitle
    }

    /**
     * hide_back defaults to false, so mHideBack is non-null whenever attributes exist. The right
     * text color falls back to base_color_333333.
     */
    private fun handleTypedArray() {
        if (null == attrs) return
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarView)
        mBackground = typeArray.getDrawable(R.styleable.CommonTitleBarView_background)
        mHideBack = typeArray.getBoolean(R.styleable.CommonTitleBarView_hide_back, false)
        mTitle = typeArray.getString(R.styleable.CommonTitleBarView_titleText)
        mRightText = typeArray.getString(R.styleable.CommonTitleBarView_rightText)
        mRightTextIcon = typeArray.getDrawable(R.styleable.CommonTitleBarView_rightTextIcon_left)
        mRightTextColor =
            typeArray.getColor(R.styleable.CommonTitleBarView_rightTextColor, resources.getColor(R.color.base_color_333333))
        // The TypedArray must be returned with recycle once every value has been read.
        typeArray.recycle()
    }
}
