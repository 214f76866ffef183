/*
 * Shows the signed-in user's avatar, name, grade and counts, read from UserEntityCache. onCreate
 * fills the views once through initData, and each onResume requests fresh user info and writes it
 * back to the cache, leaving the page if the request fails. Two helpers build the view lists that
 * initData places into the number and privilege containers.
 */
package com.cp.my.ui.integral

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.cache.UserEntityCache
import com.base.ext.imageLoaderUserPicture
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.activity.BaseActivityForTitleBar
import com.cp.my.R
import com.cp.my.api.ApiMy
import com.cp.my.ui.integral.helper.IntegralBottomLayoutListHelper
import com.cp.my.ui.integral.helper.IntegralContentLayoutListHelper
import com.cp.provider.route.moduleHelper.MyRouteHelper

/**
 * 功能:显示用户当前积分的页面
 */
@Route(path = MyRouteHelper.activity_my_integral)
class MyIntegralActivity : BaseActivityForTitleBar() {


    private val imageUserPicture: ImageView by lazy { findViewById<ImageView>(R.id.imageUserPicture) }
    private val textGradeLeft: TextView by lazy { findViewById<TextView>(R.id.textGradeLeft) }
    private val textGrade: TextView by lazy { findViewById<TextView>(R.id.textGrade) }
    private val textGradeRight: TextView by lazy { findViewById<TextView>(R.id.textGradeRight) }
    private val textUserName: TextView by lazy { findViewById<TextView>(R.id.textUserName) }

    /**
     * These are nullable, and every use goes through ?., so a missing view skips its step instead
     * of throwing.
     */
    private val layoutNumber: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.layoutNumber) }
    private val layoutPrivilege: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.layoutPrivilege) }

    /**
     * Created lazily on first use in initData, after setContentView, so the container lookup it
     * depends on finds the inflated view.
     */
    private val mContentLayoutListHelper: IntegralContentLayoutListHelper by lazy {
        IntegralContentLayoutListHelper(layoutNumber)
    }
    private val mIntegralBottomLayoutListHelper: IntegralBottomLayoutListHelper by lazy {
        IntegralBottomLayoutListHelper(layoutNumber)
    }

    private val mApi: ApiMy by lazy {
        RetrofitHelper.getInstance().createApi(ApiMy::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_activity_my_integral)
        setTitleBarTitle(R.string.my_activity_integral_title)
        // Must run after setContentView, because every lazy view lookup it triggers needs the
        // inflated layout.
        initData()
    }

    /**
     * This runs on every return to the page. A successful response is only saved to the cache, and
     * the views filled by initData are not touched here. An error closes the page.
     */
    override fun onResume() {
        super.onResume()

        //更新数据
        mApi.requestUserInfo().requestHttpAll(this)
                .rxSubscribe(
                        onDataSuccess = {
                            //保存数据
                            UserEntityCache.getInstance().save(it)
                        },
                        onDataError = {
                            onBackPressed()
                        }
                )

    }

    private fun initData() {
        // With no cached user the method returns at once, leaving the layout's views as inflated.
        val userEntity = UserEntityCache.getInstance().get() ?: return

        //User picture
        imageUserPicture?.imageLoaderUserPicture(userEntity.avatar)

        //User grade
        setGradeNumber(textGradeLeft, userEntity.grade - 1)
        // Shows the current grade with its neighbours. For grade 0 the left reads "V 0" (clamped
        // from -1), the middle "V 0" and the right "V 1".
        setGradeNumber(textGrade, userEntity.grade)
        setGradeNumber(textGradeRight, userEntity.grade + 1)

        //User name
        textUserName?.text = userEntity.userName

        //content list
        mContentLayoutListHelper.setNumberToIntegral(userEntity.integralCount)
        // The counts are handed to the helper before its viewList is read below.
        mContentLayoutListHelper.setNumberToCurrency(userEntity.currencyCount)
        // The container is cleared first so that a second run of initData does not append
        // duplicate views.
        layoutNumber?.removeAllViews()
        mContentLayoutListHelper.viewList.forEach {
            layoutNumber?.addView(it)
        }


        //bottom List
        layoutPrivilege?.removeAllViews()
        // The privilege container is cleared and refilled the same way from the bottom helper's
        // viewList.
        mIntegralBottomLayoutListHelper.viewList.forEach {
            layoutPrivilege?.addView(it)
        }

    }

    /**
     * Clamps below-zero grades to 0 and writes them with a "V " prefix, so grade 3 shows "V 3".
     */
    private fun setGradeNumber(textView: TextView?, number: Int) {
        var value = number
        if (value < 0) {
            value = 0
        }
        textView?.text = "V $value"
    }


}
