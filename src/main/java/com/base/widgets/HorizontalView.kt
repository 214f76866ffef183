/*
 * A settings-style row built on LinearLayout: the constructor inflates a fixed layout into itself,
 * then applies the XML attributes through the same setters that callers use later. These cover the
 * left icon, title, right text with its color and length limit, right picture, arrow and switch.
 * Most setters both set content and make the target view visible, while setContent hides the text
 * when it is given null or empty.
 */
package com.base.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.base.R
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.show
import com.base.ext.showOrHide
import com.kyleduo.switchbutton.SwitchButton

/**
 * 左边带图标，右边带箭头（有些图标可隐藏）
 */
class HorizontalView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy lookup defers findViewById until first use, which comes after inflateLayout in init has
     * added the children; an eager lookup during property initialization would run before
     * inflation.
     */
    private val mImageLeftIcon by lazy { findViewById<ImageView>(R.id.vImageLeftIcon) }
    private val mTextTitle by lazy { findViewById<TextView>(R.id.vTextTitle) }
    private val mTextRightContent by lazy { findViewById<TextView>(R.id.vTextRightContent) }
    private val mImageRedPoint by lazy { findViewById<ImageView>(R.id.imageRedPoint) }
    private val mImageRightPicture by lazy { findViewById<ImageView>(R.id.vImageRightPicture) }
    private val mImageRightMore by lazy { findViewById<ImageView>(R.id.vImageRightMore) }
    private val mSwitchButton by lazy { findViewById<SwitchButton>(R.id.vSwitchButton) }

    init {
        inflateLayout(R.layout.base_widgets_horizontal_view, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.HorizontalView, defStyleAttr, 0)

        val leftIcon = array?.getDrawable(R.styleable.HorizontalView_icon_left)
        val title = array?.getString(R.styleable.HorizontalView_title)
        val contentText = array?.getString(R.styleable.HorizontalView_content_text)
        // getColor and getInteger return their defaults when the attribute is absent, so the color
        // and max-length branches below always run; without the attribute the content text gets a
        // 10-character limit.
        val contentTextColor = array?.getColor(R.styleable.HorizontalView_content_text_color, resources.getColor(R.color.base_color_999999))
        val contentMaxLength = array?.getInteger(R.styleable.HorizontalView_content_max_length, 10)
        val rightIcon = array?.getDrawable(R.styleable.HorizontalView_icon_right)
        val hideMore = array?.getBoolean(R.styleable.HorizontalView_hide_more, false)
        val displaySwitchButton = array?.getBoolean(R.styleable.HorizontalView_displaySwitchButton, false)
        array?.recycle()

        if (leftIcon != null) {
            mImageLeftIcon.setImageDrawable(leftIcon)
            mImageLeftIcon.show()
        }
        if (title != null) {
            mTextTitle.text = title
            mTextTitle.show()
        }
        if (contentText != null) {
            setContent(contentText)
        }
        if (contentTextColor != null) {
            setContentTextColor(contentTextColor)
        }
        // The length filter is installed after setContent above, so it limits text set from then
        // on, not the XML content text already shown.
        if (contentMaxLength != null) {
            setContentTextMaxLength(contentMaxLength)
        }
        if (rightIcon != null) {
            setImageRightIcon(rightIcon)
        }
        // The attribute means hide, while sethideMore passes its argument straight to showOrHide,
        // so the value is inverted: hide_more=true passes false.
        if (hideMore != null) {
            sethideMore(!hideMore)
        }

        if (displaySwitchButton != null) {
            setSwitchButtonShowOrHide(displaySwitchButton)
        }
    }

    fun setImageLeftIcon(resourceId: Int) {
        mImageLeftIcon.setImageResource(resourceId)
        mImageLeftIcon.show()
    }

    fun setTitle(title: String) {
        mTextTitle.text = title
        mTextTitle.show()
    }

    /**
     * Null or empty content hides the text view rather than showing a blank one; a later non-empty
     * value shows it again.
     */
    fun setContent(content: String?) {
        if (content.isNullOrEmpty()) {
            mTextRightContent.hide()
        } else {
            mTextRightContent.text = content
            mTextRightContent.show()
        }
    }

    fun setContentTextColor(color: Int) {
        mTextRightContent.setTextColor(color)
    }

    fun setContentTextMaxLength(maxlength: Int) {
        // Replaces any existing filters; TextView runs filters when text is set, so with maxlength
        // 10 a later 15-character setContent call displays only the first 10 characters.
        mTextRightContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxlength))
    }

    fun setImageRightIcon(resourceId: Int) {
        mImageRightPicture.setImageResource(resourceId)
        mImageRightPicture.show()
    }

    fun setImageRightIcon(drawable: Drawable) {
        mImageRightPicture.setImageDrawable(drawable)
        mImageRightPicture.show()
    }

    fun sethideMore(showOrHide: Boolean) {
        mImageRightMore.showOrHide { showOrHide }
    }

    fun setSwitchButtonClickListener(onClick: (view: CompoundButton, checked: Boolean) -> Unit) {
        // Adapts the Kotlin lambda to the checked-change listener, replacing any listener set
        // before.
        mSwitchButton.setOnCheckedChangeListener { buttonView, isChecked -> onClick(buttonView, isChecked) }
    }

    fun setSwitchButtonChecked(isChecked: Boolean) {
        mSwitchButton.setChecked(isChecked)
    }

    fun setSwitchButtonShowOrHide(showOrHide: Boolean) {
        mSwitchButton.showOrHide { showOrHide }
    }

    /**
     * Returns the View given back by showOrHide for the red point image.
     */
    fun setRedPointShoworHide(isShow: Boolean): View {
        return mImageRedPoint.showOrHide { isShow }
    }
}
