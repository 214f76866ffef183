/*
 * Shows the game rules as a vertical list of boxes on a full-screen help page with a back button.
 * `openActivity` puts the rule list into the launch intent under "intent_value". `extraList` reads
 * it back from that same key. `onCreate` then builds one `HelpBoxViewHolder` per entry inside
 * `layoutContentInfo`.
 */
package com.cp.game.activitys

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import com.base.ext.onClick
import com.base.ui.activity.BaseActivity
import com.cp.game.R
import com.cp.game.entity.GameRuleEntity
import com.cp.game.viewHolder.HelpBoxViewHolder
import org.jetbrains.anko.startActivity

/**
 * 游戏说明
 */
class HelpActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_help)

        // The container is cleared first so that only the passed rules appear. A null or empty
        // list leaves it blank.
        layoutContentInfo?.removeAllViews()
        extraList?.forEach { item ->
            layoutContentInfo?.addView(HelpBoxViewHolder(layoutContentInfo).setData(item).itemView)
        }

        // Raised above the content so the back button stays visible and clickable over the rule
        // boxes.
        imageBack?.bringToFront()
        imageBack?.onClick {
            onBackPressed()
        }
    }

    /**
     * 游戏说明
     */
    private val layoutContentInfo: ViewGroup? by lazy { findViewById<ViewGroup?>(R.id.layoutContentInfo) }

    /**
     * 返回
     */
    private val imageBack: ImageView? by lazy { findViewById<ImageView?>(R.id.imageBack) }

    /**
     * 背景图片
     */
    private val imageBackground: ImageView? by lazy { findViewById<ImageView?>(R.id.imageBackground) }

    /**
     * 标题
     */
    private val imageTitle: ImageView? by lazy { findViewById<ImageView?>(R.id.imageTitle) }

    /**
     * constant 数据
     */
    private val INTENT_VALUE = "intent_value"

    /**
     * Read lazily, on first use in onCreate. It is null if the intent carries no list under this
     * key.
     */
    private val extraList: ArrayList<GameRuleEntity>? by lazy {
        intent?.getParcelableArrayListExtra<GameRuleEntity>(INTENT_VALUE)
    }

    companion object {
        fun openActivity(context: Context?, list: List<GameRuleEntity>): Unit? {
            return context?.startActivity<HelpActivity>(
                    "intent_value" to list)
        }
    }
}
