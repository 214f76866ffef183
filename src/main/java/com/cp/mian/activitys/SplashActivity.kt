package com.cp.mian.activitys

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.base.ApplicationDelegate
import com.base.BaseApplication
import com.base.cache.AppInfoCache
import com.base.cache.TokenEntityCache
import com.base.ext.imageLoaderThumbnail
import com.base.ext.onClickForUnRepeat
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivity
import com.cp.main.R
import com.cp.mian.api.ApiMain
import com.cp.mian.dialog.FirstDialogFragment
import com.cp.mian.events.DialogAcceptEvents
import com.cp.mian.events.DialogCloseAppEvents
import com.cp.mian.events.DialogPermissionAppEvents
import com.cp.provider.route.moduleHelper.WebRouteHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import kotlin.system.exitProcess

/**
 * Splash screen that either shows the first-run dialog or refreshes a saved token, then shows the
 * cached banner with a per-second skip countdown before opening MainActivity; the nested handler
 * drives that countdown and reacts to the dialog's EventBus events.
 */
class SplashActivity : BaseActivity() {

    private val mImagePicture by lazy { findViewById<ImageView>(R.id.imagePicture) }
    private val mTextSkip by lazy { findViewById<TextView>(R.id.textSkip) }

    private var mHandler: MyHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.main_activity_splash)

        // The handler is created before any branch because the dialog events, the countdown and
        // the skip button all go through it.
        mHandler = MyHandler(mTextSkip, this)

        // While the flag is unset, only the dialog is shown and onCreate returns early, so the
        // skip button below is never wired in that case.
        if (!AppInfoCache.getInstance().isShowLow) {
            //是否展示隐私协议
            val firstDialogFragment = FirstDialogFragment()
            firstDialogFragment.show(supportFragmentManager, "FirstDialogFragment")
            return
        } else {
            // Both refresh success and failure end in start(); on failure the stored token is
            // cleared first, so the app continues without a login.
            if (null == TokenEntityCache.getInstance().get()) {
                //没登录过
                //没有token，直接进入首页
                start()
            } else {
                //刷新token
                RetrofitHelper.getInstance().createApi(ApiMain::class.java)
                        .refreshOauthToken(TokenEntityCache.getInstance().get()?.refresh_token ?: "")
                        .requestHttpAll(this)
                        .rxSubscribe(onSuccess = {
                            TokenEntityCache.getInstance().save(it)
                            start()
                        }, onError = {
                            //刷新失败，清除token
                            TokenEntityCache.getInstance().clear()
                            start()
                        })
            }
        }

        // The countdown can be cut short from here, going straight to MainActivity.
        mTextSkip.onClickForUnRepeat {
            mHandler?.toMainActivity()
        }
    }

    /**
     * 开始
     */
    private fun start() {
        // With no cached banner there is nothing to count down, so MainActivity opens at once.
        val item = AppInfoCache.getInstance().homeBanner
        if (null != item) {
            mImagePicture.imageLoaderThumbnail(item.url)

            // The duration is shown immediately and the same number is sent again after one
            // second, so for a duration of 3 the text reads 3, 3, 2, 1, 0 and MainActivity opens
            // about four seconds in.
            val delayedTime = item.duration
            mHandler?.displayNumber(delayedTime)
            mHandler?.sendMessageForCountdown(delayedTime)

            // Tapping the banner opens its link in a web page while the countdown keeps running in
            // the background.
            mImagePicture.onClickForUnRepeat {
                WebRouteHelper.openSchemeWebActivity(item.linkUrl, item.share)
            }
        } else {
            mHandler?.toMainActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        mHandler?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mHandler?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHandler?.onDestroy()
        // Pending countdown messages are dropped so none reaches the handler after the activity is
        // gone; mHandler is also set to null, which makes any later safe call a no-op.
        mHandler?.removeMessages(MyHandler.WHAT_COUNT_DOWN)
        mHandler = null
    }

    /**
     * Runs the countdown as a chain of delayed WHAT_COUNT_DOWN messages, each carrying the number
     * still to show, and routes to the next screen.
     */
    class MyHandler(textView: TextView, activity: BaseActivity) : Handler() {

        companion object {
            //每秒执行
            const val TIME_SECOND = 1000L
            //下次执行
            const val WHAT_COUNT_DOWN = 123
        }

        private val mActivity by lazy { WeakReference<BaseActivity>(activity).get() }
        private val mTextView by lazy { WeakReference<TextView>(textView).get() }
        //跳转到的Activity
        private var mNextGotActivity: Int = 0
        //当前是否处于活动状态
        private var isCurrentState: Boolean = true

        /**
         * Registers with EventBus as soon as it is built; onDestroy must be called to unregister
         * it.
         */
        init {
            EventBus.getDefault().register(this)
        }

        fun onResume() {
            isCurrentState = true
        }

        fun onPause() {
            isCurrentState = false
        }

        fun onDestroy() {
            EventBus.getDefault().unregister(this)
        }

        /**
         * 显示选择数字
         */
        fun displayNumber(number: Int) {
            mTextView?.run {
                text = "跳过:${number}秒"
                visibility = View.VISIBLE
            }
        }

        /**
         * 发送倒计时消息
         */
        fun sendMessageForCountdown(number: Int) {
            // The message carries the number to display when it arrives one second later, not the
            // number currently shown.
            val message = obtainMessage()
            message.obj = number
            message.what = WHAT_COUNT_DOWN
            sendMessageDelayed(message, TIME_SECOND)
        }

        fun toGuideActivity() {
            mNextGotActivity = 1
            GuideActivity.openActivity(mActivity)
            mActivity?.finish()
        }

        fun toMainActivity() {
            mNextGotActivity = 2
            MainActivity.openActivity(mActivity)
            mActivity?.finish()
        }

        /**
         * 处理消息
         */
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (null != msg && WHAT_COUNT_DOWN == msg.what) {
                // A missing or non-Int payload counts as 0, which ends the countdown at once.
                val number: Int = msg.obj as? Int ?: 0
                displayNumber(number)
                // Zero or below finishes the countdown and opens MainActivity.
                if (number <= 0) {
                    toMainActivity()
                } else {
                    // While paused, the same number is resent, so the countdown holds its value
                    // until onResume sets the state back to active.
                    if (isCurrentState) {
                        sendMessageForCountdown(number - 1)
                    } else {
                        sendMessageForCountdown(number)
                    }
                }
            }
        }

        //EvenBus 同意按钮
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvents(message: DialogAcceptEvents) {
            // Accepting the dialog calls attachBaseContext on a new ApplicationDelegate with the
            // application context.
            ApplicationDelegate().attachBaseContext(BaseApplication.getContext())
        }

        //EvenBus 拒绝按钮
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvents(message: DialogCloseAppEvents) {
            mActivity?.finish()
        }

        //EvenBus 同意权限
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvents(message: DialogPermissionAppEvents) {
            //同意权限的标识
            AppInfoCache.getInstance().saveIsShowLow()

            // The flag is saved before this return, so it is stored even if the activity has
            // already been collected.
            val activity = mActivity ?: return
            val intent: Intent? = activity.applicationContext?.packageManager?.getLaunchIntentForPackage(activity.packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
            // The process is killed right after starting a fresh launch of the app, so the next
            // start reads the saved flag and skips the dialog.
            exitProcess(0)
        }
    }
}
