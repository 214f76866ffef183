/*
 * Shows the result screen after a quiz round: the player's own badge, points message and sound,
 * then a ranked list of every player, with the player's own row highlighted. Callers start it
 * through openActivity, which packs the full list and the player's own entry into the intent.
 * onCreate reads both back through the lazy extras, fills the header and the list, and wires the
 * back, share, next-round and lucky-draw buttons. The share button captures the root layout as a
 * bitmap. onActivityResult passes results back to the share provider.
 */
package com.cp.game.activitys.answer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.base.ext.hideInvisible
import com.base.ext.imageLoaderThumbnail
import com.base.ext.imageLoaderUserPicture
import com.base.ext.inflateLayout
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.ext.show
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.activity.BaseActivity
import com.cp.game.R
import com.cp.game.entity.AnswerSubmitEntity
import com.cp.game.utils.EffectMusicUtils
import com.cp.game.waterMask.WaterMaskHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper

import org.jetbrains.anko.internals.AnkoInternals

/**************************************
 ** 描   述：答题提交Activity
 **************************************/
class AnswerSubmitActivity : BaseActivity() {

    /**
     * These views are looked up lazily, on first use, so none of them may be touched before
     * setContentView runs in onCreate.
     */
    private val rootLayout by lazy { findViewById<RelativeLayout>(R.id.rootLayout) }
    private val imageBackground: ImageView? by lazy { findViewById<ImageView>(R.id.imageBackground) }
    private val imageBack by lazy { findViewById<ImageView>(R.id.imageBack) }
    private val imageUserPicture: ImageView? by lazy { findViewById<ImageView>(R.id.imageUserPicture) }
    private val textMyRankingTitle: TextView by lazy { findViewById<TextView>(R.id.textMyRankingTitle) }
    private val imageMyRanking: ImageView? by lazy { findViewById<ImageView>(R.id.imageMyRanking) }
    private val textMyIntegral: TextView by lazy { findViewById<TextView>(R.id.textMyIntegral) }
    private val layoutRankingList: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layoutRankingList) }
    private val layoutRankingRoot: LinearLayout by lazy { findViewById<LinearLayout>(R.id.layoutRankingRoot) }
    private val textNextGo: TextView? by lazy { findViewById<TextView>(R.id.textNextGo) }
    private val textLuckDraw: TextView? by lazy { findViewById<TextView>(R.id.textLuckDraw) }
    private val imageShare by lazy { findViewById<ImageView>(R.id.imageShare) }

    // 分享Service Provider
    private var mShareServiceProvider: UmengShareServiceProvider? = UtilsUmengShareModuleHelper.openShareSericeProvider()

    /**
     * Both extras are read on first access, using the same keys that openActivity writes.
     */
    private val mExtraMyEntity: AnswerSubmitEntity by lazy { intent.getParcelableExtra<AnswerSubmitEntity>(INTENT_ENTITY) }
    private val mExtraList: List<AnswerSubmitEntity> by lazy { intent.getParcelableArrayListExtra<AnswerSubmitEntity>(INTENT_LIST) }

    // 水印操作类
    private val mWaterMaskHelper: WaterMaskHelper by lazy { WaterMaskHelper(rootLayout, this) }

    companion object {
        private const val REQUEST_CODE_ON_BACK = 1
        private const val REQUEST_CODE_NETWORK = 4

        private const val INTENT_ENTITY = "Intent_entity"
        private const val INTENT_LIST = "Intent_list"

        /** 打开此Activity */
        fun openActivity(context: Context?, list: List<AnswerSubmitEntity>, myEntity: AnswerSubmitEntity) =
                context?.mustLoginReturnContext()?.let {
                    // Nothing is started unless mustLoginReturnContext returns a context; in that
                    // case the function returns null.
                    AnkoInternals.internalStartActivity(it, AnswerSubmitActivity::class.java,
                            arrayOf<Pair<String, Any?>>(INTENT_LIST to list,
                                    INTENT_ENTITY to myEntity))
                }
    }

    /**
     * setContentView must come before initMyInfo and initList, because both of them touch the lazy
     * view fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_answer_submit)

        // 初始化基本信息
        initMyInfo()
        // 初始化排行列表
        initList()

        // Raises the back button above its sibling views so it stays visible and can be tapped.
        imageBack?.bringToFront()
        imageBack?.onClick { onBackPressed() }

        // The back and share buttons are hidden while the root layout is drawn into a bitmap, so
        // neither appears in the shared image. The share button is disabled for the same span so
        // taps cannot repeat. Any exception thrown along the way is caught and dropped.
        imageShare?.onClick {
            try {
                imageShare.isEnabled = false
                imageBack.hideInvisible()
                imageShare.hideInvisible()

                val imageBitmap = mWaterMaskHelper.convertViewToBitmap()
                imageBack.show()
                imageShare.show()
                // Shares only when a bitmap was produced. The bitmap is first saved by the
                // watermark helper, and the result of that save is what gets shared.
                if (imageBitmap != null)
                    mShareServiceProvider?.shareImage(this@AnswerSubmitActivity, mWaterMaskHelper.saveBitmap(imageBitmap))

                imageShare.isEnabled = true
            } catch (e: Exception) {
            }
        }

        // 下一场
        textNextGo?.onClick {
            // Opens the main quiz screen and then leaves this one through onBackPressed, so the
            // result screen is not returned to.
            AnswerMainActivity.openActivity(this)
            onBackPressed()
        }
        // 幸运抽奖
        textLuckDraw?.onClick {
            // Opens the lucky-draw web page and then leaves this screen the same way.
            WebRouteHelper.openWebLuckyActivity()
            onBackPressed()
        }
    }

    /**
     * Forwards every result to the share provider so its share flow can receive the outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 分享（Activity 接收）
        mShareServiceProvider?.onActivityResult(this, requestCode, resultCode, data)
    }

    /** 初始化排行列表 */
    private fun initList() {
        // Clears old rows so that repeated calls do not stack duplicate entries.
        layoutRankingList.removeAllViews()

        // The rank shown is the list position plus one, so the list must arrive in ranking order;
        // the third entry, for example, shows "3".
        mExtraList.forEachIndexed { index, entity ->
            ItemViewHolder(layoutRankingList).run {
                // 排名
                textNumber?.text = (index + 1).toString()
                // 头像
                imageUserPicture?.imageLoaderUserPicture(entity.userPicture)
                // 名称
                textUserName?.text = entity.userName
                // 积分
                textUserScore?.text = entity.integralNumber.toString()

                // 如果是自己
                if (entity.userName == mExtraMyEntity.userName)
                    // Rows are matched to the player by userName, so every entry with the same
                    // name is highlighted.
                    setMy()
                layoutRankingList.addView(itemView)
            }
        }
    }

    /** 初始化基本信息 */
    private fun initMyInfo() {
        imageUserPicture?.imageLoaderUserPicture(mExtraMyEntity.userPicture)
        // Ranks 1 to 4 each map to their own badge image; any other rank falls to the else branch.
        imageMyRanking?.imageLoaderThumbnail(when (mExtraMyEntity.rankingNumber) {
            1 -> "http://cdn.example/system/common_resource/answer/one.png"
            2 -> "http://cdn.example/system/common_resource/answer/tow.png"
            3 -> "http://cdn.example/system/common_resource/answer/three.png"
            4 -> "http://cdn.example/system/common_resource/answer/four.png"
            else -> ""
        })
        // First place gets styled text. The prefix before the number is six characters long, so
        // both spans start at index 6. With 50 points the text up to the number has length 8, so
        // only the digits, indices 6 to 8, are coloured and set to 26dp.
        if (mExtraMyEntity.rankingNumber == 1) { // 如果是第一名
            val intergral = mExtraMyEntity.integralNumber
            val allText = "恭喜你获得 $intergral 积分!"
            val spannableString = SpannableString(allText)
            spannableString.run {
                setSpan(ForegroundColorSpan(Color.parseColor("#ffde00")), 6, "恭喜你获得 $intergral".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(26, true), 6, "恭喜你获得 $intergral".length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textMyIntegral.text = spannableString
        } else {
            // Every rank other than first gets a plain message built from the same integralNumber.
            textMyIntegral.text = "第一名获得${mExtraMyEntity.integralNumber}积分,再接再厉哦!"
        }
        // 播音乐
        if (mExtraMyEntity.rankingNumber == 1) EffectMusicUtils.answerQuestionRankingFirst(mContext)
        else
            EffectMusicUtils.answerQuestionRankingLast(mContext)
    }

    /**
     * Holds one ranking row. The row layout is inflated from parent the first time itemView is
     * read, and each child view is then found inside that row.
     */
    class ItemViewHolder(parent: ViewGroup?) {
        val itemView: View? by lazy { parent?.inflateLayout(R.layout.game_layout_answer_submit_item) }
        val textNumber: TextView? by lazy { itemView?.findViewById<TextView>(R.id.textNumber) }
        val imageUserPicture: ImageView? by lazy { itemView?.findViewById<ImageView>(R.id.imageUserPicture) }
        val textUserName: TextView? by lazy { itemView?.findViewById<TextView>(R.id.textUserName) }
        val textUserScore: TextView? by lazy { itemView?.findViewById<TextView>(R.id.textUserScore) }

        /** 设置为我的排名 */
        fun setMy() {
            // Colours the rank, name and score of the player's own row with the same red.
            textNumber?.setTextColor(Color.parseColor("#ff3333"))
            textUserName?.setTextColor(Color.parseColor("#ff3333"))
            textUserScore?.setTextColor(Color.parseColor("#ff3333"))
        }
    }

}
