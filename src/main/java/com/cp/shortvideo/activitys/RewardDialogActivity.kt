/*
 * Shows a dialog that loads a recharge list, splits it into pages of eight shown in a ViewPager,
 * and pays with the item the user marked as selected. onCreate sets the layout, wires the adapter
 * and click handlers, then calls requestList. requestList stores the response in
 * mRewardRechargeList and passes it to initData, which builds the pages off the main thread and
 * then reveals the balance and buttons. The pay handler later reads the same stored list, so
 * paying does nothing until a list has loaded.
 */
package com.cp.shortvideo.activitys

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.base.ext.onClick
import com.base.ext.requestAll
import com.base.ext.rxTargetViewEnabled
import com.base.ext.show
import com.base.ext.toMoney
import com.base.net.exception.CommonException
import com.base.net.helper.RetrofitHelper
import com.base.net.rx.RxResponseCallback
import com.base.ui.activity.BaseDialogActivity
import com.base.utils.ToastUtils
import com.base.widgets.StateView
import com.cp.provider.route.moduleHelper.PayRouteHelper
import com.cp.shortvideo.R
import com.cp.shortvideo.adapter.RewardListAdapter
import com.cp.shortvideo.api.ApiMain
import com.cp.shortvideo.entity.RewardItemEntity___Old
import com.cp.shortvideo.entity.RewardRechargeList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 已经在 公共模块创建了
 */
@Deprecated("已经在 公共模块创建了 ")
class RewardDialogActivity : BaseDialogActivity() {

    /**
     * Each view is looked up once, on first access, and then kept. They must not be touched before
     * setContentView, or the lazy value would stay null.
     */
    private val mBackground by lazy { findViewById<View>(R.id.viewBackground) }
    private val mLayoutContainer by lazy { findViewById<RelativeLayout>(R.id.layoutContainer) }
    private val mStateView by lazy { findViewById<StateView>(R.id.stateView) }
    private val mViewPager by lazy { findViewById<ViewPager>(R.id.viewPager) }
    private val mTextRecharge by lazy { findViewById<TextView>(R.id.textRecharge) }
    private val mTextMyCurrency by lazy { findViewById<TextView>(R.id.textMyCurrency) }
    private val mTextPay by lazy { findViewById<TextView>(R.id.textPay) }

    private val mAdapter by lazy { RewardListAdapter(supportFragmentManager) }
    private val mApi by lazy { RetrofitHelper.getInstance().createApi(ApiMain::class.java) }
    /**
     * Stays null until requestList succeeds. The pay handler checks it first.
     */
    private var mRewardRechargeList: RewardRechargeList? = null

    private val mExtraId: String by lazy {
        ""
    }
    /**
     * Passed unchanged as the third argument of executePayReward.
     */
    private val mExtraOpenForm: Int by lazy {
        2
    }

    /**
     * The layout must be set before initView and initClick, because the lazy view lookups depend
     * on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.shortvideo_activity_reward_dialog)
        initView()
        initClick()
        requestList()
    }

    override fun onBackPressed() {
        // 直接结束, 无动画
        finish()
        // Passing zero for both animations closes without a transition. Background taps and a
        // successful payment also end here.
        overridePendingTransition(0, 0)
    }

    private fun initView() {
        mViewPager?.adapter = mAdapter
    }

    private fun initClick() {
        mBackground?.onClick {
            onBackPressed()
        }
        // This listener does nothing, but it makes the container consume taps, so they do not fall
        // through to views behind it.
        mLayoutContainer?.onClick {

        }
        mTextRecharge?.onClick {
            PayRouteHelper.openRechargeActivity()
        }
        mTextPay?.onClick {
            // The handler returns quietly if no list has loaded, the list is null, or no item is
            // selected. If several items are selected, findLast uses the last one.
            val model = mRewardRechargeList ?: return@onClick
            val list = model.rechargeList ?: return@onClick
            val item = (list.findLast { it.mySelected }) ?: return@onClick
            mApi.executePayReward(mExtraId, item.price, mExtraOpenForm).requestAll(this).rxTargetViewEnabled(mTextPay)
                    .subscribe(object : RxResponseCallback<Any>() {
                        // A String payload is shown as a toast. In every success case the result
                        // is set to RESULT_OK with an empty intent, and the dialog closes.
                        override fun accept(t: Any) {
                            if (t is String) {
                                ToastUtils.showShort(t.toString())
                            }
                            val intent = Intent()
                            setResult(Activity.RESULT_OK, intent)
                            this@RewardDialogActivity.onBackPressed()
                        }

                        // On this failure the dialog stays open after the toast.
                        override fun handleEnoughMoney(exception: CommonException) {
                            ToastUtils.showShort("金币不足, 请充值")
                        }
                    })

        }
    }

    private fun requestList() {
        mApi.queryRechargeList().requestAll(this)
                .subscribe(object : RxResponseCallback<RewardRechargeList>(stateView = mStateView) {
                    override fun accept(t: RewardRechargeList) {
                        // Loading is shown on success, and initData hides it again by calling
                        // recycle.
                        mStateView?.showLoading()
                        mRewardRechargeList = t
                        initData(t)
                    }

                })
    }

    private fun initData(rewardRechargeList: RewardRechargeList) {
        Observable.create<ArrayList<ArrayList<RewardItemEntity___Old>>> {
            val list = ArrayList<ArrayList<RewardItemEntity___Old>>()
            try {
                // A new page starts at every index divisible by eight, so 19 items give pages of
                // 8, 8 and 3. Each item's mySelected is reset to false. A null list gives no
                // pages, and an exception emits only the pages built so far.
                rewardRechargeList.rechargeList?.forEachIndexed { index, it ->
                    val listItem = if (index % 8 == 0) {
                        val l1 = ArrayList<RewardItemEntity___Old>()
                        list.add(l1)
                        l1
                    } else {
                        list[list.lastIndex]
                    }
                    it.mySelected = false
                    listItem.add(it)
                }
            } catch (e: Exception) {
            }
            it.onNext(list)
            it.onComplete()
        }
                .compose(bindToLifecycle<ArrayList<ArrayList<RewardItemEntity___Old>>>())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mAdapter.setData(it)
                    // The balance comes from the same response as the pages.
                    mTextMyCurrency?.text = rewardRechargeList.currency.toMoney()
                    mStateView?.recycle()
                    mViewPager?.show()
                    mTextRecharge?.show()
                    mTextMyCurrency?.show()
                    mTextPay?.show()
                }, {})
    }


}
