/*
 * Builds the settings screen. onCreate inflates the layout, shows or hides the account rows
 * depending on whether a cached user exists, fills in the switches and version text, and then sets
 * up a tappable privacy-policy link and the row click handlers. Each row opens another screen, a
 * web page or a module service. Provider lookups use safe calls, so a missing provider turns the
 * tap into a no-op. Logout sends a server request and then always clears the local session and
 * closes the screen.
 */
package com.cp.my.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.base.cache.UserEntityCache
import com.base.ext.hide
import com.base.ext.onClick
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.show
import com.base.net.helper.RetrofitHelper
import com.base.permissions.PermissionsHelper
import com.base.route.module.UserModuleHelper
import com.base.route.module.UtilsBuglyModuleHelper
import com.base.route.module.UtilsUmengShareModuleHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.utils.AndroidUtils
import com.base.utils.ToastUtils
import com.base.widgets.HorizontalView
import com.cp.my.R
import com.cp.my.api.ApiMy
import com.cp.my.ui.feedback.PublishFeedbackActivity
import com.cp.my.ui.fontSize.FontSizeActivity
import com.cp.my.ui.security.SecurityActivity
import com.cp.provider.route.moduleHelper.MyRouteHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper
import org.jetbrains.anko.startActivity

/**
 * description ：设置
 */
class SettingActivity : BaseActivityForTitleBar() {

    /**
     * Each view is looked up on first access and then cached, so none of these may be read before
     * setContentView runs in onCreate.
     */
    private val hvPush by lazy { findViewById<HorizontalView>(R.id.hvPush) }
    private val hvHotPush by lazy { findViewById<HorizontalView>(R.id.hvHotPush) }
    private val hvAccount by lazy { findViewById<HorizontalView>(R.id.hvAccount) }
    private val hvFont by lazy { findViewById<HorizontalView>(R.id.hvFont) }
    private val hvFeedback by lazy { findViewById<HorizontalView>(R.id.hvFeedback) }
    private val hvRecommend by lazy { findViewById<HorizontalView>(R.id.hvRecommend) }
    private val hvClean by lazy { findViewById<HorizontalView>(R.id.hvClean) }
    private val hvVersion by lazy { findViewById<HorizontalView>(R.id.hvVersion) }
    private val hvAbout by lazy { findViewById<HorizontalView>(R.id.hvAbout) }
    private val hvBlackList by lazy { findViewById<HorizontalView>(R.id.hvBlackList) }
    private val textLogout by lazy { findViewById<TextView>(R.id.textLogout) }
    private val textLaw by lazy { findViewById<TextView>(R.id.textLaw) }
    private val hvCallMe by lazy { findViewById<HorizontalView>(R.id.hvCallMe) }
    private val hvShare by lazy { findViewById<HorizontalView>(R.id.hvShare) }
    private val hvUser by lazy { findViewById<HorizontalView>(R.id.hvUser) }

    /**
     * The API client is created from the shared RetrofitHelper instance the first time logout is
     * tapped.
     */
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiMy::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_setting)
        setTitleBarTitle("设置")

        // A null cached user counts as logged out, which hides the account security, logout and
        // blacklist rows. The check runs only in onCreate, so a login state change while this
        // activity is alive shows only after it is recreated.
        if (UserEntityCache.getInstance().get() == null) {
            hvAccount.hide()
            textLogout.hide()
            hvBlackList.hide()
        } else {
            hvAccount.show()
            textLogout.show()
            hvBlackList.show()
        }

        // Both switches start checked every time the screen is created, because no stored value is
        // read here.
        hvPush.setSwitchButtonChecked(true)
        hvHotPush.setSwitchButtonChecked(true)
        hvVersion.setContent(AndroidUtils.getVersionName())

        // Both calls must come after setContentView, because they touch the lazily found views.
        initData()
        initClick()
    }

    private fun initClick() {
        hvAccount.onClick {
            SecurityActivity.openActivity(this@SettingActivity)
        }

        hvFont.onClick {
            FontSizeActivity.openActivity(this@SettingActivity)
        }

        hvFeedback.onClick {
            PublishFeedbackActivity.openActivity(this@SettingActivity)
        }

        hvRecommend.onClick {
            // If the share provider lookup returns null, the safe call skips the share and the tap
            // does nothing.
            UtilsUmengShareModuleHelper.openShareSericeProvider()?.shareApp(this@SettingActivity)
        }

        hvClean.onClick {
            ToastUtils.showShort("清理完毕")
        }

        hvVersion.onClick {
            UtilsBuglyModuleHelper.openBuglySericeProvider()?.checkUpgrade()
        }

        hvAbout.onClick {
            WebRouteHelper.openWebAboutActivity()
        }

        hvBlackList.onClick {
            MyRouteHelper.openBlackListActivity()
        }

        // Log out locally whether or not the server call succeeds
        textLogout.onClick {
            // requestHttpAll ties the request to this activity. Both outcomes run logout through
            // the login provider, which is skipped if the provider is null, and then call finish.
            mApi.requestLogout()
                    .requestHttpAll(this@SettingActivity)
                    .rxSubscribe(onSuccess = {
                        UserModuleHelper.openLoginSericeProvider()?.logout()
                        finish()
                    }, onError = {
                        UserModuleHelper.openLoginSericeProvider()?.logout()
                        finish()
                    })
        }

        hvUser.onClick {
            WebRouteHelper.openWebUserActivity()
        }

        hvShare.onClick {
            WebRouteHelper.openWebShareActivity()
        }

        hvCallMe.onClick {
            // The confirmation dialog is built only inside the permission helper's callback.
            // ACTION_CALL places the call directly, without showing the dialer.
            PermissionsHelper.callPhontPermission(this@SettingActivity) {
                MaterialDialog.Builder(this@SettingActivity)
                        .content("您确定需要呼叫客服电话吗")
                        .positiveText("拨打电话")
                        .negativeText("取消")
                        .onPositive { dialog, action ->
                            try {
                                // Any exception thrown while starting the call is caught here, so
                                // the tap ends without feedback.
                                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00000000000")))
                            } catch (e: Exception) {
                            }
                        }
                        .onNegative { dialog, action -> }
                        .show()
            }
        }
    }

    private fun initData() {
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The highlight colour
        // has zero alpha, which hides the pressed-link background.
        textLaw.movementMethod = android.text.method.LinkMovementMethod.getInstance()
        textLaw.highlightColor = android.graphics.Color.parseColor("#00ffffff")

        val temp = "点击查看"
        // The prefix is 4 characters and the bracketed title is 6, so the span covers indices 4 to
        // 10, which is only the title. Because the span is exclusive at both ends, text inserted
        // at either edge is not included.
        val builder = android.text.SpannableStringBuilder(temp + "《隐私政策》")
        val mClickableSpanVolume = ClickableSpanImpl(android.graphics.Color.parseColor("#4A90E2")) {
            WebRouteHelper.openWebPrivacyPolicyActivity()
        }
        builder.setSpan(mClickableSpanVolume, temp.length, builder.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textLaw.setText(builder)
    }

    companion object {
        /**
         * A null context makes the safe call start nothing and return null.
         */
        fun openActivity(context: Context?) = context?.startActivity<SettingActivity>()
    }
}
