/*
 * Runs one timed quiz question as a chain of animations: a prompt picture waits, slides off to the
 * left, then the answer panel slides in from the right, and a linear countdown starts. Answer rows
 * are built from the passed AnswerEntity, and the correct row is found by comparing hashes, not by
 * a stored index. A tap on a row, or the countdown reaching zero, decides the outcome. That
 * outcome styles the rows, may shake the panel, and reports to mListener after a delay. mIsClick
 * is the shared latch that lets only one outcome happen per question, and mIsStopEvent lets the
 * host suppress the timeout callback.
 */
package com.cp.game.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.apkfuns.logutils.LogUtils
import com.base.ext.getColorByRes
import com.base.ext.hide
import com.base.ext.imageLoaderThumbnail
import com.base.ext.isNoNullOrNoEmpty
import com.base.ext.onClick
import com.base.ext.show
import com.base.utils.DensityUtils
import com.cp.game.R
import com.cp.game.entity.AnswerEntity
import com.cp.game.utils.EffectMusicUtils
import com.cp.game.utils.QuestionUtils
import com.cp.game.widget.CompletedView
import com.cp.game.widget.ProblemViewHolder
import org.jetbrains.anko.textColor

/**
 * 查看答题中的问题
 */
class QuestionFragment : BaseQuestionFragment() {

    /**
     * Durations are in milliseconds, except TIME_RED, which is in seconds because it is compared
     * with the whole-second value shown by setTimeText.
     */
    companion object {
        private const val INTENT_ENTITY = "Intent_entity"
        private const val INTENT_INDEX = "Intent_index"

        private const val FIRST_PICTURE_SHOW_DURATION = 1500L   //开始 图片停留时间
        private const val FIRST_PICTURE_DURATION = 700L         //开始 图片动画 时间
        private const val PROBLEM_DISPLAY_DURATION = 700L       //问题 动画显示时间
        private const val TIME_OUT_STOP = 2000L                 //结束后 停留时间
        private const val ERROR_STOP = 1000L                    //点击后 停留时间
        private const val COUNT_DOWN_TIME_TEXT_DURATION = 400L  //时间 放大 缩小 变透明 动画时间
        private const val TIME_RED = 3L                         //进行红色倒计时的时间
        private const val SHOCK_ANGLE = 1.5F                    //错误时抖动的幅度 （度）
        private const val SHOCK_ANGLE_DURATION = 300L           //错误时抖动的时间
        private const val SHOCK_ANGLE_RED_MASK_DURATION = 1000L //错误时红色蒙版自动隐藏的时间

        /**
         * The fragment later reads questions[index] from the whole entity, so index must lie
         * inside that list.
         */
        fun getFragment(index: Int, answerEntity: AnswerEntity) =
                QuestionFragment().apply {
                    arguments = Bundle().apply {
                        putInt(INTENT_INDEX, index)
                        putParcelable(INTENT_ENTITY, answerEntity)
                    }
                }
    }

    /**
     * 点击事件
     */
    private var mIsClick = false

    /**
     * 是否停止发送超时事件
     */
    private var mIsStopEvent = false

    /**
     * 时间数据
     */
    private var mPreviousTimeNumber = 0

    /**
     * 进度条
     */
    private val tasksView by lazy { findViewById<CompletedView>(R.id.tasks_view) }

    /**
     * 时间显示
     */
    private val textTime by lazy { findViewById<TextView>(R.id.textTime) }

    /**
     * 顶部 x/x
     */
    private val textPagerIndex by lazy { findViewById<TextView>(R.id.textPagerIndex) }

    /**
     * 问题
     */
    private val textQuestion by lazy { findViewById<TextView>(R.id.textQuestion) }

    /**
     * 时间到 文字显示控件
     */
    private val textTimeOut by lazy { findViewById<TextView>(R.id.textTimeOut) }

    /**
     * 答案列表
     */
    private val layoutQuestionAnswer by lazy { findViewById<LinearLayout>(R.id.layoutQuestionAnswer) }

    /**
     * 答错背景
     */
    private val imageErrorBg by lazy { findViewById<ImageView>(R.id.imageErrorBg) }

    /**
     * 控制界面
     */
    private val controlLayout by lazy { findViewById<RelativeLayout>(R.id.controlLayout) }

    /**
     * 开始动画 图片控件
     */
    private val imageStartPicture by lazy { findViewById<ImageView>(R.id.imageStartPicture) }

    /**
     * 倒计时变红时的文字和圆环颜色
     */
    private val mTimeOutColor by lazy { activity?.getColorByRes(R.color.game_question_time_out_color) ?: 0 }

    /**
     * 获取传递的 用户答题数据
     */
    private val argumentsAnswerEntity by lazy { arguments?.getParcelable<AnswerEntity>(INTENT_ENTITY) }

    /**
     * 获取传递的 问题索引
     */
    private val argumentsPageIndex by lazy { arguments?.getInt(INTENT_INDEX) ?: 0 }

    /**
     * 获取传递的 当前问题数据
     */
    private val argumentsEntity by lazy { argumentsAnswerEntity?.questions?.get(argumentsPageIndex) }

    /**
     * 获取传递的 问题的 salt
     */
    private val argumentsSalt by lazy { argumentsAnswerEntity?.salt ?: "" }

    /**
     * 获取传递的 问题 总数
     */
    private val argumentsTotalPage by lazy { argumentsAnswerEntity?.pageSize ?: 0 }

    /**
     * 获取传递的 答题限制时间
     */
    private val argumentsTotalTime by lazy { argumentsAnswerEntity?.timeLimit ?: 0 }

    /**
     * 获取传递的 得分 单位
     */
    private val argumentsUnit by lazy { argumentsAnswerEntity?.unit ?: 0 }

    /**
     * 获取问题正确的索引
     */
    private val mRightKeyIndex by lazy {
        // Each choice is tested by hashing salt + key + page index with md5Low and comparing the
        // result with answerType. The last matching choice wins, and index 0 is kept when nothing
        // matches or the question is missing.
        var rightIndex = 0
        if (argumentsEntity != null) {
            argumentsEntity!!.answer?.forEachIndexed { index, entity ->
                val answerResult = QuestionUtils.md5Low(argumentsSalt + entity.key + argumentsPageIndex) == argumentsEntity!!.answerType
                if (answerResult) rightIndex = index
            }
        }
        rightIndex
    }

    /**
     * 界面控制 初始化动画 长度 宽度
     */
    private val mControlWidth by lazy { DensityUtils.windowsWidth().toFloat() + resources.getDimension(R.dimen.game_answer_question_margin) * 2 }

    /**
     * 开始 动画 图片 宽度
     */
    private val imageStartPictureWeight = DensityUtils.windowsWidth() * 0.75f

    /**
     * 开始 动画 图片 高度
     */
    private val imageStartPictureHeight = imageStartPictureWeight * 4 / 5

    override fun getLayoutIds(): Int = R.layout.game_fragment_answer_question

    override fun initView() {
        //控制界面 初始化 x轴 移动到 屏幕 外 (右边)
        controlLayout?.translationX = mControlWidth
        //显示上部 x/x 显示
        textPagerIndex?.text = "${argumentsPageIndex + 1} / $argumentsTotalPage"
        //显示问题
        textQuestion?.text = argumentsEntity?.question

        //提示图片 设置宽高
        if (imageStartPicture?.layoutParams == null) {
            // The picture takes 75% of the screen width and has a 5:4 ratio; for example, a 1080
            // px screen gives 810 x 648 px.
            imageStartPicture?.layoutParams = RelativeLayout.LayoutParams(imageStartPictureWeight.toInt(), imageStartPictureHeight.toInt())
        } else {
            // Existing params are resized in place and then reassigned, because reassigning makes
            // the view request a new layout with the new size.
            val layoutParams = imageStartPicture?.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.width = imageStartPictureWeight.toInt()
            layoutParams?.height = imageStartPictureHeight.toInt()
            imageStartPicture?.layoutParams = layoutParams
        }
        //提示图片加载
        if (argumentsEntity?.imageUrl.isNoNullOrNoEmpty())
            // Without an image URL, a bundled drawable is shown instead.
            imageStartPicture?.imageLoaderThumbnail(argumentsEntity?.imageUrl)
        else imageStartPicture?.setImageResource(R.mipmap.game_answer_match_next)

        //显示答案列表
        argumentsEntity?.answer?.forEachIndexed { index, entity ->
            val viewHolder = ProblemViewHolder(layoutQuestionAnswer)
            // Rows are added in answer order, so a child index in layoutQuestionAnswer equals the
            // answer index, and getChildAt(mRightKeyIndex) relies on that.
            viewHolder.setData(entity.key, entity.text)
            viewHolder.itemView?.onClick {
                // Whichever comes first, a tap or the timeout, sets mIsClick, and every later tap
                // is ignored. Both run on the main thread, so the outcome display finishes before
                // the next click can be handled.
                if (mIsClick) return@onClick
                if (mRightKeyIndex == index) {
                    //选择正确
                    displaySelectedRight(viewHolder)
                } else {
                    //选择错误
                    displaySelectedError(viewHolder)
                }
                mIsClick = true
            }
            layoutQuestionAnswer?.addView(viewHolder.itemView)
        }
    }

    override fun initData() {
        setIsLoadOnce()
        // The correct answer is logged 1-based, then the animation chain starts.
        LogUtils.i("第${argumentsPageIndex + 1}题, 正确答案是: ${mRightKeyIndex + 1}")
        //开始进行界面动画
        animationInitPicture()
    }

    /**
     * 阻止发送超时事件
     */
    override fun stopSendEvent() {
        // This affects only the timeout report; it is checked both when the timeout fires and
        // again when its delayed callback runs.
        mIsStopEvent = true
    }

    /**
     * 开始 动画 (图片移出动画)
     */
    private fun animationInitPicture() {
        // After 1500 ms, the picture moves left by (screen width + picture width) / 2 over 700 ms;
        // for example, (1080 + 810) / 2 = 945 px.
        Handler().postDelayed({
            val centre = (DensityUtils.windowsWidth().toFloat() + imageStartPictureWeight) / 2
            val animator = ValueAnimator.ofFloat(0f, -centre)
            animator.duration = FIRST_PICTURE_DURATION
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                imageStartPicture?.translationX = value
                // The next stage starts from the update listener on the exact end value. The float
                // evaluator gives 0 + 1 * (-centre - 0) = -centre on the final frame.
                if (value == -centre) {
                    //问题 动画显示
                    animationProblemDisplay()
                }
            }
            animator.start()

            EffectMusicUtils.answerQuestionPass(activity)//音效
        }, FIRST_PICTURE_SHOW_DURATION)
    }

    /**
     * 问题控制界面 动画
     */
    private fun animationProblemDisplay() {
        // The panel slides from mControlWidth to 0 over 700 ms. The final frame computes
        // mControlWidth + (0 - mControlWidth), which is exactly 0, so the check below fires once.
        val animator = ValueAnimator.ofFloat(mControlWidth, 0f)
        animator.duration = PROBLEM_DISPLAY_DURATION
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            controlLayout?.translationX = value
            //问题 动画结束 进行 倒计时动画
            if (value == 0f) {
                animationCountDown()
            }
        }
        animator.start()
    }

    /**
     * 开始倒计时 动画
     */
    private fun animationCountDown() {
        // Progress runs linearly from 100 down to 0 over timeLimit seconds.
        val animator = ValueAnimator.ofFloat(100f, 0f)
        animator.duration = (argumentsTotalTime * 1000).toLong()
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // Seconds are the progress scaled to the limit and truncated; for example, with a
            // limit of 10, a progress of 45 gives 4.5, shown as 4. Zero is therefore reached only
            // on the final frame.
            setTimeText((value * argumentsTotalTime / 100).toInt())
            // The ring receives the raw percentage, not seconds.
            tasksView?.setData(value)
        }
        animator.start()
    }

    /**
     * 问题错误后 控件 晃动
     */
    private fun animationSelectedError() {
        // The panel rotates to ±1.5° three times within 300 ms and ends at 0, so it is left
        // upright.
        val animator = ValueAnimator.ofFloat(0f, -SHOCK_ANGLE, SHOCK_ANGLE, -SHOCK_ANGLE, SHOCK_ANGLE, -SHOCK_ANGLE, SHOCK_ANGLE, 0f)
        animator.duration = SHOCK_ANGLE_DURATION
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            controlLayout?.rotation = value
        }
        animator.start()

        // The red mask is hidden by its own 1 s timer, independent of the 300 ms shake.
        imageErrorBg?.show()
        val handler = Handler()
        handler.postDelayed({
            imageErrorBg?.hide()
        }, SHOCK_ANGLE_RED_MASK_DURATION)
    }

    /**
     * 倒计时最后几秒的文字缩放 和 透明度变化
     */
    private fun animationCountDownTime(textView: TextView) {
        // Two animators run in parallel for 400 ms: scale goes 1 → 1.2 → 1 while alpha goes 0 → 1,
        // so the text pops and fades in each time.
        val animator = ValueAnimator.ofFloat(1f, 1.2f, 1f)
        animator.duration = COUNT_DOWN_TIME_TEXT_DURATION
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            textView.scaleX = value
            textView.scaleY = value
        }
        animator.start()

        val animator1 = ValueAnimator.ofFloat(0f, 1f)
        animator1.duration = COUNT_DOWN_TIME_TEXT_DURATION
        animator1.interpolator = LinearInterpolator()
        animator1.addUpdateListener {
            val value = it.animatedValue as Float
            textView.alpha = value
        }
        animator1.start()
    }

    /**
     * 选择正确
     */
    private fun displaySelectedRight(viewHolder: ProblemViewHolder?) {
        // The chosen row gets the success style, a "+unit" score label and white text, and a sound
        // plays. After ERROR_STOP (1 s), the page index and chosen key are reported.
        viewHolder?.itemView?.setBackgroundResource(R.drawable.game_shape_answer_question_click_success)
        viewHolder?.textScore?.show()
        viewHolder?.textScore?.text = "+$argumentsUnit"
        viewHolder?.textColorFFFFFF()

        EffectMusicUtils.answerQuestionSuccess(activity)

        //延迟通知结果
        val handler = Handler()
        handler.postDelayed({
            mListener?.onQuestionSuccess(argumentsPageIndex, viewHolder?.key)
        }, ERROR_STOP)
    }

    /**
     * 选择错误
     */
    private fun displaySelectedError(viewHolder: ProblemViewHolder?) {
        // The chosen row is marked wrong and the panel shakes. The correct row is then found by
        // its child index and highlighted.
        viewHolder?.itemView?.setBackgroundResource(R.drawable.game_shape_answer_question_error)
        viewHolder?.imageError?.show()
        viewHolder?.textColorFFFFFF()

        animationSelectedError()
        //找到正确答案
        val youArrayIndex = layoutQuestionAnswer?.getChildAt(mRightKeyIndex)
        youArrayIndex?.setBackgroundResource(R.drawable.game_shape_answer_question_success)
        youArrayIndex?.findViewById<View>(R.id.imageSuccess)?.show()

        //答题错误，改变正确答案的文字颜色为 白色
        try {
            // The correct row's key and value text turn white, but only where the views found by
            // id really are TextViews.
            context?.apply {
                val resultTextColor = getColorByRes(R.color.base_color_white)
                val textKey = youArrayIndex?.findViewById<View>(R.id.textKey)
                if (textKey is TextView) textKey.textColor = resultTextColor
                val textValue = youArrayIndex?.findViewById<View>(R.id.textValue)
                if (textValue is TextView) textValue.textColor = resultTextColor
            }
        } catch (e: Exception) {
        }

        EffectMusicUtils.answerQuestionError(activity)

        //延迟通知结果
        val handler = Handler()
        handler.postDelayed({
            // As with a right answer, the result, including the wrong key, is reported after 1 s.
            mListener?.onQuestionError(argumentsPageIndex, viewHolder?.key)
        }, ERROR_STOP)
    }

    /**
     * 答题超时
     */
    private fun displaySelectedTimeOut() {
        // A timeout shows the same shake and correct-row highlight, but no row is marked as
        // chosen.
        animationSelectedError()
        //找到正确答案
        val youArrayIndex = layoutQuestionAnswer?.getChildAt(mRightKeyIndex)
        youArrayIndex?.setBackgroundResource(R.drawable.game_shape_answer_question_success)
        youArrayIndex?.findViewById<View>(R.id.imageSuccess)?.show()
        // The flag is checked now and again after the 2 s wait, so a stopSendEvent call made
        // during the wait still suppresses onQuestionTimeOut.
        if (!mIsStopEvent) {
            //延迟进行 超时展示结束
            val handler = Handler()
            handler.postDelayed({
                val pageIndex = argumentsPageIndex
                if (!mIsStopEvent) {
                    mListener?.onQuestionTimeOut()
                }
            }, TIME_OUT_STOP)
        }
    }

    /**
     * 设置时间
     */
    private fun setTimeText(timeText: Int) {
        // Repeated values return early, so the effects below run once per whole second.
        // mPreviousTimeNumber starts at 0, so if timeLimit is 0 every value is 0 and the timeout
        // branch is never reached.
        if (timeText == mPreviousTimeNumber) return
        mPreviousTimeNumber = timeText

        val timeString = "$timeText"

        //时间到
        if (timeText <= 0) {
            // At zero, the number is swapped for the time-out label, which pulses. The timeout
            // outcome runs only if no answer has claimed the latch.
            textTimeOut?.show()
            textTime?.hide()
            textTimeOut?.let { animationCountDownTime(it) }
            if (!mIsClick) {
                mIsClick = true
                displaySelectedTimeOut()
            }
        }

        //开始时间变更为 红色
        if (timeText <= TIME_RED) {
            //时间标志
            textTime?.let { animationCountDownTime(it) }
            // At 3 s and below, including 0, each new second pulses the number and turns both the
            // text and the ring to the time-out colour.
            textTime?.setTextColor(mTimeOutColor)
            tasksView?.updateRingColor(mTimeOutColor)
        }

        // The text is set last, so at zero it is written to the view that was just hidden.
        textTime?.text = timeString
    }
}
