/*
 * Shows the result screen after a puzzle is completed. It plays an effect sound, then fills the
 * title with the earned score and loads the puzzle image from the `JigsawPuzzleEntity` in the
 * launch intent. The share button hides the back and share buttons, turns the screen into a bitmap
 * through `WaterMaskHelper`, restores the buttons, and hands the saved image to the share
 * provider. `onActivityResult` passes results on to that same provider. The other two buttons
 * close this screen and open either a new puzzle or the lucky-draw web page.
 */
package com.cp.game.activitys.jigsawPuzzle

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.hideInvisible
import com.base.ext.imageLoaderThumbnail
import com.base.ext.onClick
import com.base.ext.show
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.route.services.UmengShareServiceProvider
import com.base.ui.activity.BaseActivity
import com.cp.game.R
import com.cp.game.entity.JigsawPuzzleEntity
import com.cp.game.utils.EffectMusicUtils
import com.cp.game.waterMask.WaterMaskHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper
import org.jetbrains.anko.startActivity

/**
 * 拼图成功之后
 */
class JigsawPuzzleSuccessActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_jigsaw_puzzle_success)

        EffectMusicUtils.answerQuestionRankingFirst(this)

        initData()

        imageBack?.bringToFront()
        imageBack?.onClick {
            onBackPressed()
        }
        imageShare?.onClick {
            try {
                // Disabled so repeated taps do not start a second capture. Both buttons are hidden
                // before the bitmap is made so they do not appear in the shared image.
                imageShare?.isEnabled = false
                imageBack?.hideInvisible()
                imageShare.hideInvisible()

                val bitmap = mWaterMaskHelper.convertViewToBitmap()
                // Restored straight after the capture, before the image is saved and shared.
                imageBack?.show()
                imageShare?.show()
                bitmap?.let {
                    mShareServiceProvider?.shareImage(this@JigsawPuzzleSuccessActivity
                            , mWaterMaskHelper.saveBitmap(it))
                }
                imageShare.isEnabled = true
            } catch (e:Exception){
            }
        }

        textNextGo?.onClick {
            // This screen is closed first, then a new puzzle is started from its context.
            onBackPressed()
            JigsawPuzzleActivity.openActivity(this@JigsawPuzzleSuccessActivity)
        }
        textLuckDraw?.onClick {
            onBackPressed()
            WebRouteHelper.openWebLawDrawActivity()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the share service gets the outcome of any screen it opened. It is skipped
        // when no provider was obtained.
        mShareServiceProvider?.onActivityResult(this@JigsawPuzzleSuccessActivity, requestCode,resultCode,data)
    }

    /**
     * 根布局
     */
    private val rootLayout: ViewGroup? by lazy { findViewById<ViewGroup?>(R.id.rootLayout) }

    /**
     * 返回
     */
    private val imageBack: ImageView? by lazy { findViewById<ImageView?>(R.id.imageBack) }

    /**
     * 分享
     */
    private val imageShare by lazy { findViewById<ImageView>(R.id.imageShare) }

    /**
     * 标题
     */
    private val imageTitle: ImageView? by lazy { findViewById<ImageView?>(R.id.imageTitle) }

    /**
     * 恭喜你拼图成功，获得 积分！
     */
    private val textTitle by lazy { findViewById<TextView>(R.id.textTitle) }

    /**
     * 拼图图片
     */
    private val imagePicture by lazy { findViewById<ImageView>(R.id.imagePicture) }

    /**
     * 拼图内容布局
     */
    private val layoutContainer: ViewGroup? by lazy { findViewById<ViewGroup?>(R.id.layoutContainer) }

    /**
     *再来一局
     */
    private val textNextGo: TextView? by lazy { findViewById<TextView?>(R.id.textNextGo) }

    /**
     * 去试试运气
     */
    private val textLuckDraw: TextView? by lazy { findViewById<TextView?>(R.id.textLuckDraw) }

    private fun initData() {
        // Read with the same literal key that openActivity writes.
        val entity = intent.getParcelableExtra<JigsawPuzzleEntity>(INTENT_ENTITY)

        val s = "恭喜你拼图成功，获得 ${entity.score} 积分！"
        val spanString = SpannableString(s)
        spanString.setSpan(AbsoluteSizeSpan(29, true), 11, entity.score.toString().length + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#ffe000")), 11, entity.score.toString().length + 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textTitle.text = spanString

        // If the entity has no jigsaw, a null url is passed.
        imagePicture.imageLoaderThumbnail(entity.jigsaw?.url)
    }

    private val mWaterMaskHelper: WaterMaskHelper by lazy { WaterMaskHelper(rootLayout, this) }

    /**
     * Obtained when the activity is constructed. If this is null, sharing and result forwarding do
     * nothing.
     */
    private var mShareServiceProvider: UmengShareServiceProvider? = UtilsUmengShareModuleHelper.openShareSericeProvider()

    companion object {
        private const val INTENT_ENTITY = "Intent_entity"
        fun openActivity(context: Context?, jigsawPuzzleEntity: JigsawPuzzleEntity?): Unit? {
            // Launches only when both the context and the entity are present. It returns Unit on
            // launch and null otherwise, so callers can tell whether the screen opened.
            if (null != jigsawPuzzleEntity && null != context) {
                context.startActivity<JigsawPuzzleSuccessActivity>(
                        "Intent_entity" to jigsawPuzzleEntity
                )
                return Unit
            }
            return null
        }
    }
}
