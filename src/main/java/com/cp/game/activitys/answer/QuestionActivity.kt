/*
 * Runs a four-player quiz round. The user answers questions page by page while three opponents'
 * scores are replayed from recorded per-question scores and times. The AnswerEntity from the
 * intent supplies the questions, the opponents and pageSize. Each QuestionFragment reports back
 * through the QuestionOperationListener callbacks, and each opponent's delayed Handler post marks
 * that opponent done. dialpyNext advances the pager only after all four done flags are set, then
 * resets them and schedules the next replay. Every score change re-sorts the four score views into
 * rank slots, and after the last page the answers are published and AnswerSubmitActivity opens
 * with the ranking.
 */
package com.cp.game.activitys.answer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentStatePagerAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.ext.imageLoaderUserPicture
import com.base.ext.mustConnectedNetwork
import com.base.ext.mustLoginReturnContext
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.network.NetWorkManager
import com.base.ui.activity.BaseActivity
import com.cp.game.R
import com.cp.game.activitys.GameDialogActivity
import com.cp.game.api.ApiGame
import com.cp.game.entity.AnswerEntity
import com.cp.game.entity.AnswerSubmitEntity
import com.cp.game.fragment.BaseQuestionFragment
import com.cp.game.fragment.QuestionFragment
import com.cp.game.listener.QuestionOperationListener
import com.cp.game.viewHolder.UserScoreViewHolder
import com.cp.game.widget.QuestionViewPager
import com.cp.game.widget.QuestionViewPagerScroller

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class QuestionActivity : BaseActivity(), NetWorkManager.NetWorkObserver, QuestionOperationListener {

    companion object {
        /**
         * Request code for the network dialog; onActivityResult finishes the activity when that
         * dialog returns RESULT_OK.
         */
        private val REQUEST_CODE_NETWORK = 0x04

        /**
         * Request code for the leave-confirmation dialog opened by onBackPressed; finishing also
         * needs the returned state to match.
         */
        private val REQUEST_CODE_ON_BACK = 0x01

        private val INTENT_ENTITY = "Intent_entity"

        /**
         * Starts the activity only when the chain of mustConnectedNetwork and
         * mustLoginReturnContext yields a non-null context; otherwise nothing starts and the
         * result is null. The entity travels as a Parcelable extra, which mAnswerEntity reads
         * back.
         */
        fun openActivity(context: Context?, answerEntity: AnswerEntity?) =
                context?.mustConnectedNetwork()?.mustLoginReturnContext()?.run {
                    startActivity<QuestionActivity>(INTENT_ENTITY to answerEntity)
                }
    }

    /**
     * These lookups must first be read after setContentView in onCreate, since lazy caches
     * whatever the first findViewById returns.
     */
    private val imageBackground by lazy { findViewById<ImageView>(R.id.imageBackground) }
    private val imageBack by lazy { findViewById<ImageView>(R.id.imageBack) }
    private val imageUserPicture by lazy { findViewById<ImageView>(R.id.imageUserPicture) }
    private val textUserName by lazy { findViewById<TextView>(R.id.textUserName) }
    private val textScore by lazy { findViewById<TextView>(R.id.textScore) }
    private val layoutUser1 by lazy { findViewById<RelativeLayout>(R.id.layoutUser1) }
    private val layoutUser2 by lazy { findViewById<RelativeLayout>(R.id.layoutUser2) }
    private val layoutUser3 by lazy { findViewById<RelativeLayout>(R.id.layoutUser3) }
    private val layoutUser4 by lazy { findViewById<RelativeLayout>(R.id.layoutUser4) }
    private val layoutUserInfoList by lazy { findViewById<LinearLayout>(R.id.layoutUserInfoList) }
    private val layoutUserInfo by lazy { findViewById<LinearLayout>(R.id.layoutUserInfo) }
    private val viewPager by lazy { findViewById<QuestionViewPager>(R.id.viewPager) }

    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiGame::class.java) }

    private val mHandler = Handler()

    /**
     * Index of the question on screen; it also selects which entry of each opponent's score and
     * times lists is replayed, and reaching pageSize ends the round.
     */
    private var mPagerIndex: Int = 0

    private val mAnswerEntity by lazy {
        this.intent?.getParcelableExtra<AnswerEntity>(INTENT_ENTITY)
    }

    private val mUser1ViewHolder by lazy {
        UserScoreViewHolder(layoutUserInfoList)
    }
    private val mUser2ViewHolder by lazy {
        UserScoreViewHolder(layoutUserInfoList)
    }
    private val mUser3ViewHolder by lazy {
        UserScoreViewHolder(layoutUserInfoList)
    }
    private val mMyViewHolder by lazy {
        UserScoreViewHolder(layoutUserInfoList).isMy()
    }

    /**
     * Builds one fragment per entry of questions, passing its index and the whole entity, and
     * registers this activity as its listener; with a null entity or null questions the list is
     * empty.
     */
    private val mFragmentList by lazy {
        ArrayList<BaseQuestionFragment>().apply {
            mAnswerEntity?.run {
                questions?.forEachIndexed { index, _ ->
                    this@apply.add(QuestionFragment.getFragment(index, this).apply {
                        this.setListener(this@QuestionActivity)
                    })
                }
            }
        }
    }

    private val mMyEntity by lazy {
        UserEntityCache.getInstance().get()
    }

    // One entry per question; "#" marks a question without a selected answer
    private val mSelectedList by lazy {
        // The length comes from pageSize rather than from questions, and each fragment's index is
        // used directly as a position here; the whole list is sent to publishResult at the end.
        ArrayList<String>().apply {
            mAnswerEntity?.run {
                (0 until pageSize).forEach {
                    this@apply.add("#")
                }
            }
        }
    }

    /**
     * Set by the first network-state callback and cleared nowhere in this class; while set,
     * addUserScore and dialpyNext return at once, freezing scores and the pager behind the network
     * dialog.
     */
    private var isHandleNoNetWork = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_answer_question)
        NetWorkManager.getInstace().register(this@QuestionActivity)
        // Fills the three opponent slots from userList positions 0 to 2 and the user's own slot
        // from the cached user; get throws on a shorter list, and the catch then skips the
        // remaining initData calls, including the user's own.
        try {
            this.mUser1ViewHolder.initData(mAnswerEntity?.userList?.get(0)?.name,
                    mAnswerEntity?.userList?.get(0)?.avatar, 1)

            this.mUser2ViewHolder.initData(mAnswerEntity?.userList?.get(1)?.name,
                    mAnswerEntity?.userList?.get(1)?.avatar, 2)

            this.mUser3ViewHolder.initData(mAnswerEntity?.userList?.get(2)?.name,
                    mAnswerEntity?.userList?.get(2)?.avatar, 3)

            this.mMyViewHolder.initData(mMyEntity?.userName, mMyEntity?.avatar, 4)
        } catch (ex: Exception) {
        }
        this.imageUserPicture?.imageLoaderUserPicture(mMyEntity?.avatar)
        this.textUserName.text = mMyEntity?.userName
        this.textScore.text = "0"
        // Places the four score views into their rank slots before any score exists, then
        // schedules the first question's opponent replays.
        this.setSortAddUser()
        this.simulationUserGetScore()
        this.viewPager.adapter = object : FragmentStatePagerAdapter(this.supportFragmentManager) {
            override fun getItem(index: Int): Fragment {
                return mFragmentList[index];
            }

            override fun getCount(): Int {
                return mFragmentList.size;
            }
        }

        this.viewPager.setScanScroll(false)
        // Keeping every page alive stops FragmentStatePagerAdapter from destroying and recreating
        // question fragments, so each keeps its state while the pager moves on.
        this.viewPager.offscreenPageLimit = mFragmentList.size;
        this.viewPager.currentItem = this.mPagerIndex;
        val scroller = QuestionViewPagerScroller(this)
        scroller.initViewPagerScroll(this.viewPager);
        // Raises the back button in its parent's drawing order so sibling views drawn later do not
        // cover it.
        this.imageBack?.bringToFront()
        this.imageBack?.onClick {
            this@QuestionActivity.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A confirmed leave dialog and an accepted network dialog both close the activity; any
        // other result leaves the round running, though after a network dialog it stays frozen by
        // isHandleNoNetWork.
        if (requestCode == REQUEST_CODE_ON_BACK && resultCode == Activity.RESULT_OK) {
            if (GameDialogActivity.getResultDataState(data) == "result_value_state_ok") {
                this@QuestionActivity.finish()
            }
        } else if (requestCode == REQUEST_CODE_NETWORK && resultCode == Activity.RESULT_OK) {
            this@QuestionActivity.finish()
        }
    }

    override fun onBackPressed() {
        // Does not call super, so the back key never closes the activity directly; leaving goes
        // through the dialog and onActivityResult.
        GameDialogActivity.openBackActivity(this@QuestionActivity, REQUEST_CODE_ON_BACK)
    }

    override fun onDestroy() {
        super.onDestroy()
        NetWorkManager.getInstace().unregister(this@QuestionActivity)
        // Drops pending opponent replays so they cannot update views or reach requestPublishResult
        // through dialpyNext after destruction.
        mHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().post(GameDialogActivity.CloseDialogEvent())
    }

    override fun changeNetworkState() {
        // Only the first callback opens the dialog; later network changes are ignored because the
        // flag stays set.
        if (isHandleNoNetWork) return
        isHandleNoNetWork = true
        GameDialogActivity.openNetworkActivity(this@QuestionActivity, REQUEST_CODE_NETWORK)
    }

    /**
     * A wrong answer still marks the user done for this page and records the chosen key, but adds
     * no score; a null key leaves the "#" marker.
     */
    override fun onQuestionError(index: Int, slectedKey: String?) {
        this.mStateMy = true
        if (slectedKey != null) {
            this.mSelectedList[index] = slectedKey
        }
        this.dialpyNext()
    }

    /**
     * A timeout records no key, so this question's entry stays "#".
     */
    override fun onQuestionTimeOut() {
        this.mStateMy = true
        this.dialpyNext()
    }

    override fun onQuestionSuccess(index: Int, slectedKey: String?) {
        this.mStateMy = true
        if (slectedKey != null) {
            this.mSelectedList[index] = slectedKey
        }
        // Each correct answer adds the entity's unit, e.g. unit 10 after three correct answers
        // shows 30; a null unit adds 0.
        this.addUserScore(this.mMyViewHolder, mAnswerEntity?.unit)
        this.dialpyNext()
    }

    /**
     * Done flags for the current page, one per opponent and one for the user; replay posts and
     * question callbacks set them, and dialpyNext clears them when it moves on.
     */
    private var mStateUser1 = false
    private var mStateUser2 = false
    private var mStateUser3 = false
    private var mStateMy = false

    private fun dialpyNext() {
        // Runs after every done signal but acts only on the one that completes the set of four, so
        // the page advances once whoever finishes last.
        if (this.mStateUser1 && this.mStateUser2 && this.mStateUser3 && this.mStateMy) {
            if (isHandleNoNetWork) return
            // The current fragment is stopped before the index moves, since mPagerIndex selects
            // which fragment that is.
            this.mFragmentList[mPagerIndex].stopSendEvent()
            // The index is incremented before the check: with pageSize 5, finishing index 4 makes
            // it 5, which is not below 5, so results are published instead of a new round;
            // ViewPager clamps a currentItem past the last page.
            this.viewPager.currentItem = ++mPagerIndex
            // A null pageSize counts as 0, so the round is published after the first page.
            if (mPagerIndex >= (mAnswerEntity?.pageSize ?: 0)) {
                this@QuestionActivity.requestPublishResult()
            } else {
                // Flags are cleared before scheduling, so the new round's posts set them afresh.
                mStateUser1 = false
                mStateUser2 = false
                mStateUser3 = false
                mStateMy = false
                simulationUserGetScore()
            }
        }
    }

    // Replays the other three players' scores for the current question after their recorded delays
    private fun simulationUserGetScore() {
        // getOrNull keeps a missing opponent, score or time from throwing: such an opponent still
        // marks itself done with a null score that adds 0, so short data never holds a page back.
        try {
            (0..2).forEach { index ->
                val score = mAnswerEntity?.userList?.getOrNull(index)?.score?.getOrNull(mPagerIndex)
                val time = mAnswerEntity?.userList?.getOrNull(index)?.times?.getOrNull(mPagerIndex)
                // mHandler uses the looper of the thread that created the activity. The delay is that opponent's
                // recorded time for this question in milliseconds, and a missing time fires at
                // once.
                mHandler.postDelayed({
                    when (index) {
                        0 -> {
                            this@QuestionActivity.addUserScore(this@QuestionActivity.mUser1ViewHolder, score)
                            mStateUser1 = true
                            this.dialpyNext()
                        }
                        1 -> {
                            this@QuestionActivity.addUserScore(this@QuestionActivity.mUser2ViewHolder, score)
                            mStateUser2 = true
                            this.dialpyNext()
                        }
                        2 -> {
                            this@QuestionActivity.addUserScore(this@QuestionActivity.mUser3ViewHolder, score)
                            mStateUser3 = true
                            this.dialpyNext()
                        }
                    }
                }, time ?: 0L)
            }
        } catch (ex: Exception) {
        }
    }

    private fun addUserScore(viewHolder: UserScoreViewHolder, score: Int?) {
        // Changes nothing once the network dialog is up. The local addScore adds a null score as
        // 0, updates the header text only for the user's own holder, and re-ranks all four.
        if (isHandleNoNetWork) return
        fun addScore() {
            viewHolder.score = viewHolder.score + (score ?: 0)
            if (viewHolder === mMyViewHolder) {
                this.textScore.text = "${viewHolder.score}"
            }
            this.setSortAddUser()
        }

        try {
            addScore()
        } catch (ex: NumberFormatException) {
        }
    }

    private fun setSortAddUser() {
        val mutableList = mutableListOf(
                mUser1ViewHolder,
                mUser2ViewHolder,
                mUser3ViewHolder,
                mMyViewHolder
        )
        // Sorts by descending score; sortWith is stable, so ties keep the order user1, user2,
        // user3, user. For example scores 10, 30, 10, 20 rank user2 first, the user second, user1
        // third and user3 fourth.
        mutableList.sortWith(Comparator { bean1, bean2 ->
            return@Comparator bean2.score.compareTo(bean1.score)
        })
        // All four slots are emptied first because a view can have only one parent; adding an
        // itemView still attached to another slot would throw.
        this.layoutUser1.removeAllViews()
        this.layoutUser2.removeAllViews()
        this.layoutUser3.removeAllViews()
        this.layoutUser4.removeAllViews()
        (0..(mutableList.size - 1)).forEach { index ->
            mutableList[index].number = index + 1
        }
        try {
            // Slot n receives the holder ranked n.
            this.layoutUser1.addView(mutableList[0].itemView)
            this.layoutUser2.addView(mutableList[1].itemView)
            this.layoutUser3.addView(mutableList[2].itemView)
            this.layoutUser4.addView(mutableList[3].itemView)
        } catch (ex: Exception) {
        }
    }

    private fun requestPublishResult() {
        // Sends 0 only when the user ranked first; because ties rank the user after the opponents,
        // a shared top score sends 1.
        val rightAnswer = if (this.mMyViewHolder.number == 1) 0 else 1
        LogUtils.i(this.mSelectedList)
        mApi.publishResult(this.mSelectedList, rightAnswer)
                .requestHttpAll(this@QuestionActivity)
                .rxSubscribeNullData {
                    // Builds the ranking in order: for each rank 1 to 4 the when picks the holder
                    // carrying that number, and setSortAddUser gives each holder a distinct
                    // number, so each rank adds one entry.
                    val list = ArrayList<AnswerSubmitEntity>().apply {
                        try {
                            (1..4).forEach {
                                when (it) {
                                    this@QuestionActivity.mUser1ViewHolder.number -> {
                                        this.add(this@QuestionActivity.createAnswerSubmitEntity(this@QuestionActivity.mUser1ViewHolder))
                                    }
                                    this@QuestionActivity.mUser2ViewHolder.number -> {
                                        this.add(this@QuestionActivity.createAnswerSubmitEntity(this@QuestionActivity.mUser2ViewHolder))
                                    }
                                    this@QuestionActivity.mUser3ViewHolder.number -> {
                                        this.add(this@QuestionActivity.createAnswerSubmitEntity(this@QuestionActivity.mUser3ViewHolder))
                                    }
                                    this@QuestionActivity.mMyViewHolder.number -> {
                                        this.add(this@QuestionActivity.createAnswerSubmitEntity(this@QuestionActivity.mMyViewHolder))
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                        }
                    }
                    // The user's own entry gets the entity's getScore as its integral number
                    // instead of the match score, with 0 when it is null; the activity finishes
                    // right after opening the result screen.
                    AnswerSubmitActivity.openActivity(
                            this@QuestionActivity,
                            list,
                            this@QuestionActivity
                                    .createAnswerSubmitEntity(
                                            this@QuestionActivity.mMyViewHolder,
                                            this@QuestionActivity.mAnswerEntity?.getScore ?: 0
                                    )
                    )
                    this@QuestionActivity.finish()
                }
    }

    /**
     * -1 means no value was passed and the holder's match score is used; e.g. a holder with score
     * 40 gives 40 without the argument and 15 when called with 15. A passed -1 also falls back to
     * the score.
     */
    private fun createAnswerSubmitEntity(viewHolder: UserScoreViewHolder, integralNumber: Int = -1) = AnswerSubmitEntity().apply {
        this.userName = viewHolder.userName
        this.userPicture = viewHolder.pictureUrl
        this.rankingNumber = viewHolder.number
        this.integralNumber = if (integralNumber == -1) viewHolder.score else integralNumber
    }
}
