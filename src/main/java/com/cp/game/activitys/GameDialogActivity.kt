/*
 * Shows a dialog-style activity with a title image, a message and one or two buttons, chosen by a
 * state string carried in the launching intent. Callers start it for a result through the
 * companion helpers, then call getResultDataState to learn which action closed it. Every button
 * and blank-area tap goes through onBackClick, which stores the result string and then closes the
 * activity by a back press. A CloseDialogEvent posted on EventBus closes it without setting a
 * result. EventBus registration happens in onCreate and is undone in onDestroy.
 */
package com.cp.game.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.onClick
import com.base.ext.show
import com.base.ui.activity.BaseDialogActivity
import com.cp.game.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.internals.AnkoInternals

class GameDialogActivity : BaseDialogActivity() {


    companion object {
        /**
         * Intent key name
         */
        private const val INTENT_ACTIVITY_STATE = "intent_activity_state"
        /**
         * Intent key name
         */
        private const val INTENT_CONTENT_TEXT = "intent_content_text"
        /**
         * 回傳標記的key
         */
        private const val RESULT_KEY_STATE = "result_click_back"
        /**
         * 回傳的狀態值（點 OK）
         * 回傳的狀態值（點 返回鍵）
         * 回傳的狀態值（點 空白處）
         * [RESULT_KEY_STATE]
         */
        const val RESULT_VALUE_STATE_OK = "result_value_state_ok"
        /**
         * The back-click value reuses the key string itself, so a back click returns
         * "result_click_back" under the key "result_click_back".
         */
        const val RESULT_VALUE_STATE_CLICK_BACK = RESULT_KEY_STATE
        const val RESULT_VALUE_STATE_CLICK_BLANK = "result_value_state_click_blank"
        /**
         * 點返回鍵時回傳
         */
        private const val ACTIVITY_STATE_ON_BACK = "activity_state_on_back"
        /**
         * 網路連接超時
         */
        private const val ACTIVITY_STATE_NETWORK = "activity_state_network"
        /**
         * 智力積木遊戲，通關超時後回傳的狀態
         */
        private const val ACTIVITY_STATE_JIGSAW_PUZZLE_TIME_OUT = "activity_state_jigsaw_puzzle_time_out"
        /**
         * 無積分
         */
        private const val ACTIVITY_STATE_NO_INTEGRAL = "activity_state_no_integral"

        /**
         * Each helper passes a fixed state and message; only the jigsaw time-out helper takes its
         * message text from the caller.
         */
        fun openBackActivity(activity: Activity?, requestCode: Int) = openActivity(
                activity, requestCode, ACTIVITY_STATE_ON_BACK, "现在退出将无法获得积分，您确定要现在退出吗？")

        fun openNetworkActivity(activity: Activity?, requestCode: Int) = openActivity(
                activity, requestCode, ACTIVITY_STATE_NETWORK, "网络连接超时，点击取消返回。")

        fun openNoIntegralActivity(activity: Activity?, requestCode: Int) = openActivity(
                activity, requestCode, ACTIVITY_STATE_NO_INTEGRAL, "积分不足...")

        fun openJigsawPuzzleTimeOutActivity(activity: Activity?, requestCode: Int, content: String) = openActivity(
                activity, requestCode, ACTIVITY_STATE_JIGSAW_PUZZLE_TIME_OUT, content)

        /**
         * Returns null when the intent is null or carries no state extra, as after a
         * CloseDialogEvent close.
         */
        fun getResultDataState(intent: Intent?) = intent?.getStringExtra(RESULT_KEY_STATE)

        /**
         * Does nothing and returns null when activity is null; otherwise it starts the dialog for
         * the given requestCode with no opening animation.
         */
        private fun openActivity(activity: Activity?, requestCode: Int, activityState: String, content: String): Unit? = activity?.run {
            AnkoInternals.internalStartActivityForResult(this, GameDialogActivity::class.java, requestCode,
                    arrayOf(INTENT_ACTIVITY_STATE to activityState, INTENT_CONTENT_TEXT to content))
            overridePendingTransition(0, 0)
        }
    }

    private val view by lazy { findViewById<View>(R.id.view) }
    private val container by lazy { findViewById<ViewGroup>(R.id.container) }
    private val contentLayout by lazy { findViewById<ViewGroup>(R.id.contentLayout) }
    private val textContent by lazy { findViewById<TextView>(R.id.textContent) }
    private val btnCancel by lazy { findViewById<TextView>(R.id.btnCancel) }
    private val btnCancel2 by lazy { findViewById<TextView>(R.id.btnCancel2) }
    private val btnOk by lazy { findViewById<TextView>(R.id.btnOk) }
    private val imageTitle by lazy { findViewById<ImageView>(R.id.imageTitle) }
    /**
     * If the intent lacks this extra, no branch of the when below matches and the buttons keep
     * their layout defaults.
     */
    private val extraActivityState by lazy { intent.getStringExtra(INTENT_ACTIVITY_STATE) }
    private val extraContent by lazy { intent.getStringExtra(INTENT_CONTENT_TEXT) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.game_activity_dialog)
        EventBus.getDefault().register(this)
        textContent?.text = extraContent
        // The network and no-integral states share the same title image and a single cancel
        // button.
        when (extraActivityState) {
            ACTIVITY_STATE_ON_BACK -> setBtnText(R.mipmap.game_dialog_title_pity, "确定", "取消")
            ACTIVITY_STATE_NETWORK -> setBtnText(R.mipmap.game_dialog_title_network_word, null, "取消")
            ACTIVITY_STATE_JIGSAW_PUZZLE_TIME_OUT -> setBtnText(R.mipmap.game_dialog_title_time_out, "再玩一次", "退出")
            ACTIVITY_STATE_NO_INTEGRAL -> setBtnText(R.mipmap.game_dialog_title_network_word, null, "取消")
        }
        // Giving these views a click handler makes them consume taps, so touches on the dialog
        // body do not reach views behind them.
        arrayListOf(textContent, container, contentLayout, imageTitle).onClick {
            // No-op click handler on the content views
        }
        arrayListOf(btnCancel, btnCancel2).onClick {
            onBackClick(RESULT_VALUE_STATE_CLICK_BACK)
        }
        view.onClick {
            onBackClick(RESULT_VALUE_STATE_CLICK_BLANK)
        }
        btnOk?.onClick { onBackClick(RESULT_VALUE_STATE_OK) }
    }

    /**
     * Carries no data; posting it closes any open instance.
     */
    class CloseDialogEvent

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseDialogEvent(event : CloseDialogEvent) {
        // No result is set here, so the caller gets whatever result was set earlier, which by
        // default is RESULT_CANCELED with no data.
        onBackClick(RESULT_VALUE_STATE_CLICK_BACK, isSendResult = false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When cancelOk is null or empty, as in the network state, only btnCancel2 stays visible,
     * showing cancelText. Otherwise visibility is left as the layout sets it and both cancel
     * buttons show cancelText.
     */
    private fun setBtnText(titleRes: Int, cancelOk: String?, cancelText: String?) {
        imageTitle?.setImageResource(titleRes)
        if (cancelOk.isNullOrEmpty()) {
            btnCancel2?.show()
            btnOk?.hide()
            btnCancel?.hide()
        }
        btnOk?.text = cancelOk
        btnCancel?.text = cancelText
        btnCancel2?.text = cancelText
    }

    /**
     * setResult must run before onBackPressed, since finishing delivers the result set at that
     * point. The zero transition removes the closing animation.
     */
    private fun onBackClick(resultState: String, isSendResult: Boolean = true) {
        if (isSendResult) {
            setResult(Activity.RESULT_OK, Intent().apply { putExtra(RESULT_KEY_STATE, resultState) })
        }
        onBackPressed()
        overridePendingTransition(0, 0)
    }
}
