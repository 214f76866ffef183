/*
 * Shows a matching screen before a quiz: it spins a loading image, runs an elapsed-time
 * chronometer and fetches question info, then fills three opponent slots at sorted random delays.
 * When the third slot fills, a shrinking matching image fades out and, once it is mostly gone, two
 * images slide in from the left and right edges. When the right slide ends, the screen opens
 * QuestionActivity with the fetched entity and finishes. Animators are kept in fields and a list
 * so onDestroy can cancel them. A network change opens a dialog, and back presses open a
 * confirmation dialog whose result decides whether to finish.
 */
package com.cp.game.activitys.answer

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.base.cache.UserEntityCache
import com.base.ext.mustConnectedNetwork
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.network.NetWorkManager
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivity
import com.base.utils.DensityUtils
import com.cp.game.R
import com.cp.game.activitys.GameDialogActivity
import com.cp.game.api.ApiGame
import com.cp.game.entity.AnswerEntity
import com.cp.game.entity.AnswerUserEntity
import com.cp.game.utils.EffectMusicUtils
import com.cp.game.viewHolder.MatchUserViewHolder

import java.util.Random

import com.apkfuns.logutils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

/**
 * <Pre>
 *      答题开始动画界面
 * </Pre>
 */
class AnswerMainActivity : BaseActivity(), NetWorkManager.NetWorkObserver {
    private var isDestroy = false

    companion object {
        /**
         * Durations in milliseconds: one loading turn, the matching-image shrink, and the left and
         * right slides.
         */
        private const val TIME_LOADING_DURATION: Long = 1200
        private const val TIME_MATCHING_DURATION: Long = 300
        private const val TIME_MATCHING_LEFT_DURATION: Long = 400
        /**
         * Request codes that onActivityResult uses to tell the back-confirmation result from the
         * network-dialog result.
         */
        private const val REQUEST_CODE_ON_BACK = 1
        private const val REQUEST_CODE_NETWORK = 4

        /**
         * Every step is a safe call, so a null context, or a null returned by either check, skips
         * the launch.
         */
        fun openActivity(context: Context?) =
            context?.mustConnectedNetwork()
                ?.mustLoginReturnContext()
                ?.startActivity<AnswerMainActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_answer_main)
        NetWorkManager.getInstace().register(this)
        anmiationLoading()
        // Both slide images start off screen, one to the left and one past the right edge, until
        // anmiationLeftRight moves them.
        imageLeft.translationX = -mImageLeftDimen
        imageRight.translationX = DensityUtils.windowsWidth().toFloat() + mImageLeftDimen
        // The chronometer counts from now and is stopped only when the slide-in ends.
        textTime.base = SystemClock.elapsedRealtime()
        textTime.start()
        myUserVH.setData(
            UserEntityCache.getInstance().get()?.userName,
            UserEntityCache.getInstance().get()?.avatar
        )
        // The local user's holder goes first, followed by the three opponent holders in the order
        // diaplayUser fills them.
        layoutUser.removeAllViews()
        layoutUser.addView(myUserVH.itemView)
        layoutUser.addView(oneUserVH.itemView)
        layoutUser.addView(twoUserVH.itemView)
        layoutUser.addView(threeUserVH.itemView)
        imageBack?.bringToFront()
        imageBack?.onClick {
            onBackPressed()
        }
        // The map step runs before the subscriber. Each user gets one fake time per score entry:
        // nextInt(9) gives 0..8, so each time is 3000..11000 ms in whole seconds.
        mApi.queryQuestionInfo()
            .requestHttpAll(this)
            .map {
                val random = Random()
                it.userList?.forEach { user ->
                    val list = mutableListOf<Long>()
                    // The list is attached before it is filled, so the additions below show up in
                    // user.times.
                    user.times = list
                    user.score?.forEach { _ ->
                        val time = (random.nextInt(9) + 3) * 1000
                        list.add(time.toLong())
                    }
                }
                it
            }
            .rxSubscribe {
                // The entity is stored before the reveal starts because the slide-end listener
                // passes it on to QuestionActivity.
                mAnswerEntity = it
                diaplayUser()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK back-dialog result finishes only when the dialog reports the ok state. An OK
        // network-dialog result finishes directly.
        if (requestCode == REQUEST_CODE_ON_BACK && resultCode == Activity.RESULT_OK) {
            if (GameDialogActivity.getResultDataState(data) == "result_value_state_ok") {
                finish()
            }
        } else if (requestCode == REQUEST_CODE_NETWORK && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the screen by itself; only the dialog result
        // can.
        GameDialogActivity.openBackActivity(this, REQUEST_CODE_ON_BACK)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetWorkManager.getInstace().unregister(this)
        // Posts an event for GameDialogActivity, with the screen's dialogs in mind, before the
        // animators are cancelled.
        EventBus.getDefault().post(GameDialogActivity.CloseDialogEvent())
        isDestroy = true
        mAddUserAnimation.forEach {
            it.cancel()
        }
        mAnimLoading?.cancel()
        mAnimMatch?.cancel()
        mAnimActionLeft?.cancel()
        mAnimActionRight?.cancel()
    }

    private val imageBackground: ImageView by lazy {
        findViewById<ImageView>(R.id.imageBackground)
    }
    private val imageBack: ImageView by lazy {
        findViewById<ImageView>(R.id.imageBack)
    }
    private val textTitle: TextView by lazy {
        findViewById<TextView>(R.id.textTitle)
    }
    private val imageLoading: ImageView by lazy {
        findViewById<ImageView>(R.id.imageLoading)
    }
    private val textTime: Chronometer by lazy {
        findViewById<Chronometer>(R.id.textTime)
    }
    private val imageMatching: ImageView by lazy {
        findViewById<ImageView>(R.id.imageMatching)
    }
    private val imageLeft: ImageView by lazy {
        findViewById<ImageView>(R.id.imageLeft)
    }
    private val imageRight: ImageView by lazy {
        findViewById<ImageView>(R.id.imageRight)
    }
    private val layoutMatchLoading: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.layoutMatchLoading)
    }
    private val layoutUser: LinearLayout by lazy {
        findViewById<LinearLayout>(R.id.layoutUser)
    }
    /**
     * Off-screen offset for the slide images' starting positions in onCreate.
     */
    private val mImageLeftDimen: Float by lazy {
        resources.getDimension(R.dimen.game_answer_mathch_left_width)
    }
    /**
     * Each holder is built lazily against layoutUser and placed into it in onCreate.
     */
    private val oneUserVH: MatchUserViewHolder by lazy {
        MatchUserViewHolder(layoutUser)
    }
    private val twoUserVH: MatchUserViewHolder by lazy {
        MatchUserViewHolder(layoutUser)
    }
    private val threeUserVH: MatchUserViewHolder by lazy {
        MatchUserViewHolder(layoutUser)
    }
    private val myUserVH: MatchUserViewHolder by lazy {
        MatchUserViewHolder(layoutUser)
    }

    //动画
    private var mAnimLoading: ValueAnimator? = null
    private var mAnimMatch: ValueAnimator? = null
    private var mAnimActionLeft: ValueAnimator? = null
    private var mAnimActionRight: ValueAnimator? = null


    /**接口请求*/
    private val mApi: ApiGame by lazy {
        RetrofitHelper.getInstance().createApi(ApiGame::class.java)
    }

    //缓存的动画
    private val mAddUserAnimation = mutableListOf<ValueAnimator>()
    /**
     * Makes changeNetworkState act only on the first network change for this screen.
     */
    private var isHandleNoNetWork = false
    /**
     * Reset on each anmiationMatching call so the slide-in starts once per shrink.
     */
    private var isShowAnmiatio = false
    private var mAnswerEntity: AnswerEntity? = null

    /**
     * Picks a total of 5..11 seconds (nextInt(7)+5) and two random points below it, then sorts the
     * three. For example, a total of 8 with picks 5 and 2 gives [2, 5, 8], so opponents appear
     * after 2, 5 and 8 seconds. The third slot always gets the largest value, so it finishes last,
     * or tied for last.
     */
    private fun diaplayUser() {
        val random = Random()
        val configMax = 7
        val configMin = 5
        val sumTime = random.nextInt(configMax) + configMin
        val time1 = random.nextInt(sumTime)
        val time2 = random.nextInt(sumTime)
        val timeSlot = mutableListOf(time1, time2, sumTime)
        // The sort is ascending. A pick can be 0, giving a zero-length delay, and equal picks give
        // simultaneous reveals.
        timeSlot.sortWith(Comparator { integer, integer1 -> integer.compareTo(integer1) })
        // A null userList yields null entities and blank slots. A non-null list with fewer than
        // three users throws on get.
        val entity1 = mAnswerEntity?.userList?.get(0)
        diaplayUserItem(entity1, oneUserVH, timeSlot[0])
        val entity2 = mAnswerEntity?.userList?.get(1)
        diaplayUserItem(entity2, twoUserVH, timeSlot[1])
        val entity3 = mAnswerEntity?.userList?.get(2)
        diaplayUserItem(entity3, threeUserVH, timeSlot[2])
    }

    private fun diaplayUserItem(
        entity: AnswerUserEntity?,
        viewHolder: MatchUserViewHolder,
        sumTime: Int
    ) {
        // The 1-to-0 float only serves as a timer of sumTime seconds. The holder's data is set on
        // the final frame, whose value is exactly 0f.
        val animDisplay = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = (sumTime * 1000).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener {
                if (it.animatedValue as Float == 0f) {
                    viewHolder.setData(entity?.name, entity?.avatar)
                    // Only the third opponent slot starts the matching animation, by identity.
                    if (viewHolder === threeUserVH) {
                        //添加完为第4人  动画开始
                        anmiationMatching()
                    }
                }
            }
            start()
        }.apply {
            // The log fires only on cancel; see debugAnimationLog.
            debugAnimationLog(this, "添加用户动画动画 - ${entity?.score}} - 结束")
        }
        // Kept so that onDestroy and changeNetworkState can cancel pending reveals.
        mAddUserAnimation.add(animDisplay)
    }

    /**
     * Opens the network dialog and cancels only the reveal animators. The loading spin keeps
     * running.
     */
    override fun changeNetworkState() {
        if (isHandleNoNetWork) {
            return
        }
        isHandleNoNetWork = true
        GameDialogActivity.openNetworkActivity(this, REQUEST_CODE_NETWORK)
        mAddUserAnimation.forEach {
            it.cancel()
        }
    }

    /**Loading动画*/
    private fun anmiationLoading() {
        // Turns imageLoading through 0..360 degrees every 1200 ms, repeating without end until
        // onDestroy cancels it.
        mAnimLoading = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = TIME_LOADING_DURATION
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val drawable = it.animatedValue as? Float
                drawable?.let {
                    imageLoading.rotation = drawable
                }
            }
        }.apply {
            debugAnimationLog(this, "loading动画 - 结束")
        }
        mAnimLoading?.start()
    }

    /**匹配中*/
    private fun anmiationMatching() {
        isShowAnmiatio = false
        // Alpha and scale drop together from 1 to 0 over 300 ms. Under the linear interpolator,
        // value 0.2 is reached at about 240 ms, which starts the slide-in once.
        mAnimMatch = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = TIME_MATCHING_DURATION
            interpolator = LinearInterpolator()
            addUpdateListener {
                (it.animatedValue as? Float)?.let { value ->
                    //比赛匹配 - loading  显示隐藏控制
                    imageMatching.alpha = value
                    imageMatching.scaleX = value
                    imageMatching.scaleY = value
                    if (value <= 0.2f && !isShowAnmiatio) {
                        isShowAnmiatio = true
                        anmiationLeftRight()
                    }
                }
            }
        }.apply {
            debugAnimationLog(this, "正在匹配动画 - 结束")
        }
        mAnimMatch?.start()
    }

    private fun anmiationLeftRight() {
        //左右匹配
        val screenWith = DensityUtils.windowsWidth().toFloat()
        val alignCenterX = screenWith / 2
        val margin = DensityUtils.dp2px(17f).toFloat()
        // Both images travel screen/2 and end 17dp short of the off-screen offset. For example,
        // with a 1080 px screen and 3 px per dp, the left image moves from -414 to 126 and the
        // right image from 1494 to 540.
        val translationLeftX = -DensityUtils.dp2px(155f).toFloat() + margin
        val translationRightX = screenWith + DensityUtils.dp2px(155f).toFloat() - margin
        //第一 左
        mAnimActionLeft = ValueAnimator.ofFloat(translationLeftX, translationLeftX + alignCenterX).apply {
            duration = TIME_MATCHING_LEFT_DURATION
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as? Float
                value?.let {
                    imageLeft.translationX = value
                }
            }
        }
        //第二 右
        mAnimActionRight = ValueAnimator.ofFloat(translationRightX, alignCenterX).apply {
            duration = TIME_MATCHING_LEFT_DURATION
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                val value = it.animatedValue as? Float
                value?.let {
                    imageRight.translationX = value
                }
            }
        }
        // Only the right animator navigates. Both slides share one duration and start together, so
        // the left slide has reached its end as well.
        mAnimActionRight?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                //动画结束 - 跳转到答题界面
                textTime.stop()
                // mContext comes from BaseActivity and is cast here for the sound effect and the
                // navigation.
                EffectMusicUtils.answerMatchStart(mContext as Activity)
                QuestionActivity.openActivity(mContext as Context, mAnswerEntity)
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        debugAnimationLog(mAnimActionLeft, "对战[左]动画 - 结束")
        debugAnimationLog(mAnimActionRight, "对战[右]动画 - 结束")
        mAnimActionLeft?.start()
        mAnimActionRight?.start()
    }

    /**
     * Adds a listener that logs the message only when the animator is cancelled. A null animator
     * is skipped.
     */
    private fun debugAnimationLog(animator: ValueAnimator?, debugLog: String) =
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
                LogUtils.d(debugLog)
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

}
