/*
 * Builds a help panel from a GameRuleEntity, showing the title and one numbered row per rule.
 * Views are inflated from the constructor's parent on first access of itemView or setData. setData
 * clears the old rows before adding new ones, so it can be called again. Each row is a nested
 * KVViewHolder that is inflated against the content layout and then added to it.
 */
package com.cp.game.viewHolder

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.base.ext.inflateLayout
import com.cp.game.R
import com.cp.game.entity.GameRuleEntity
import java.lang.ref.WeakReference

class HelpBoxViewHolder(viewGroup: ViewGroup?) {

    /**
     * Lazy, so the parent is only read when the layout is first inflated.
     */
    private val mViewGroup by lazy { WeakReference(viewGroup).get() }

    /**
     * Null when no parent was given, and then every view lookup below is null too and setData
     * changes nothing.
     */
    private val mItemView by lazy {
        mViewGroup?.inflateLayout(R.layout.game_layout_help_box)
    }

    val itemView get() = mItemView

    private val textInfo by lazy { mItemView?.findViewById<TextView>(R.id.textInfo) }
    private val layoutInfoContent by lazy { mItemView?.findViewById<LinearLayout>(R.id.layoutInfoContent) }

    /**
     * A null entity leaves the views untouched, and the holder is returned for chaining.
     */
    fun setData(entity: GameRuleEntity?): HelpBoxViewHolder {
        entity?.let {
            textInfo?.text = it.title
            // Without this, calling setData twice would stack the new rule rows under the old
            // ones.
            layoutInfoContent?.removeAllViews()
            // Keys are 1-based, so rules ["a", "b"] give rows 1 "a" and 2 "b". Null rules leave
            // the content empty.
            it.rules?.forEachIndexed { index, s ->
                layoutInfoContent?.let {
                    // The inner it is the content layout, which is both the parent each row is
                    // inflated from and the view it is added to.
                    it.addView(KVViewHolder(it).setData(index + 1, s).getItemView())
                }
            }
        }
        return this
    }

    class KVViewHolder(viewGroup: ViewGroup?) {

        private val mViewGroup by lazy { WeakReference(viewGroup).get() }

        private val mItemView by lazy {
            mViewGroup?.inflateLayout(R.layout.game_layout_help_box_item)
        }

        fun getItemView() = mItemView

        private val textKey by lazy { mItemView?.findViewById<TextView>(R.id.textKey) }
        private val textValue by lazy { mItemView?.findViewById<TextView>(R.id.textValue) }

        fun setData(key: Int, value: String?): KVViewHolder {
            this.textKey?.text = key.toString()
            this.textValue?.text = value
            return this
        }

    }

}
