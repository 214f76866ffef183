/*
 * Shows one player's rank number, picture, name and score. The score has no field of its own and
 * lives only as the text of the score view. initData fills every view and resets the score to 0.
 * isMy swaps the background for the current user's row. Views are inflated lazily from the
 * constructor parent.
 */
package com.cp.game.viewHolder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.cp.game.R

class UserScoreViewHolder (viewGroup: ViewGroup?) {

    private val mItemView by lazy {
        viewGroup?.inflateLayout(R.layout.game_layout_answer_question_score_user)
    }

    val itemView: View?
        get() = mItemView

    private val mImageBackground by lazy { mItemView?.findViewById<ImageView>(R.id.imageBackground) }

    private val mTextNumber by lazy { mItemView?.findViewById<TextView>(R.id.textNumber) }
    private val mImageUserPicture by lazy { mItemView?.findViewById<ImageView>(R.id.imageUserPicture) }
    private val mTextUserName by lazy { mItemView?.findViewById<TextView>(R.id.textUserName) }
    private val mTextScore by lazy { mItemView?.findViewById<TextView>(R.id.textScore) }

    /**
     * The setter keeps the field and the number text in step.
     */
    var number: Int = 0
        set(number) {
            field = number
            mTextNumber?.text = number.toString()
        }

    /**
     * Only initData can change the name or the picture URL.
     */
    var userName: String? = null
        private set
    var pictureUrl: String? = null
        private set

    /**
     * Only changes the background and has no way back. It returns this, so a caller can write
     * holder.isMy().initData(...).
     */
    fun isMy(): UserScoreViewHolder {
        mImageBackground?.setImageResource(R.mipmap.game_answer_question_score_my2_bg)
        return this
    }

    fun initData(userName: String?, pictureUrl: String?, number: Int) {
        this.userName = userName
        this.pictureUrl = pictureUrl
        mTextUserName?.text = userName
        mImageUserPicture?.imageLoaderUserPicture(pictureUrl)
        // Goes through the setter, so the number text is updated as well.
        this.number = number
        score = 0
    }


    /**
     * Reads back whatever text the setter last wrote.
     */
    var score: Int
        get() {
            try {
                // Text "12" gives 12. A missing view gives the text "null", which throws here and
                // falls through to 0, as any non-numeric text does.
                return mTextScore?.text.toString().toInt()
            } catch (e: NumberFormatException) {
            }
            return 0
        }
        set(score) {
            // Writes the decimal form, for example 7 becomes "7", which the getter parses back.
            mTextScore?.text = "$score"
        }

}
