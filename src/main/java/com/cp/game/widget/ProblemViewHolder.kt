/*
 * Inflates one question-answer row and exposes its key, value and score text views and its error
 * and success images for the caller to fill in. Each view is resolved lazily, and the layout is
 * inflated on first access to any of them. With a null parent, every view stays null and each call
 * does nothing.
 */
package com.cp.game.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.getColorByRes
import com.base.ext.inflateLayout
import com.cp.game.R
import org.jetbrains.anko.textColor
import java.lang.ref.WeakReference

class ProblemViewHolder constructor(viewGroup: ViewGroup?) {

    private val mContext: Context? by lazy {
        WeakReference<Context>(viewGroup?.context).get()
    }

    private val mItemView: View? by lazy {
        viewGroup?.inflateLayout(R.layout.game_layout_question_answer)
    }

    private val mTextKey: TextView? by lazy {
        mItemView?.findViewById<TextView>(R.id.textKey)
    }

    private val mTextValue: TextView? by lazy {
        mItemView?.findViewById<TextView>(R.id.textValue)
    }

    private val mTextScore: TextView? by lazy {
        mItemView?.findViewById<TextView>(R.id.textScore)
    }

    private val mImageError: ImageView? by lazy {
        mItemView?.findViewById<ImageView>(R.id.imageError)
    }

    private val mImageSuccess: ImageView? by lazy {
        mItemView?.findViewById<ImageView>(R.id.imageSuccess)
    }

    /**
     * Readable outside, but changed only through setData, so callers can identify the row by the
     * key last set.
     */
    var key: String? = null
        private set
    fun setData(key: String?, value: String?) {
        this.key = key
        mTextKey?.text = key
        mTextValue?.text = value
    }

    /**
     * Returns null when there is no context. Otherwise it applies white to the three text views
     * and leaves the images untouched.
     */
    fun textColorFFFFFF() = mContext?.run {

        val textColor = getColorByRes(R.color.base_color_white)

        mTextKey?.textColor = textColor
        mTextValue?.textColor = textColor
        mTextScore?.textColor = textColor
    }

    /**
     * Reading any of these getters triggers inflation.
     */
    val itemView get() = mItemView

    val textScore get() = mTextScore

    val imageError get() = mImageError
    val imageSuccess get() = mImageSuccess

}
