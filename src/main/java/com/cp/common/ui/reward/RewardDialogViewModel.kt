/*
 * Loads the tip options for a target, splits them into pages of eight for the pager adapter, and
 * sends the tip for the chosen option. initData stores the target id and requests the list. On
 * success the list is kept for clickPay and chunked on a computation thread. The adapter, balance
 * and dataState are then updated on the main thread. clickPay posts the tipped price to
 * uc.openPlaySuccess, which the dialog observes.
 */
package com.cp.common.ui.reward

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableInt
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.ext.toMoney
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.cp.common.api.ApiCommon
import com.cp.common.entity.RewardRechargeList
import com.cp.common.ui.reward.itemFragment.adapter.RewardListAdapter
import com.cp.shortvideo.entity.RewardItemEntity
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RewardDialogViewModel (application: Application): BaseViewModel(application){
    /** api */
    private val mApi:ApiCommon by lazy { RetrofitHelper.getInstance().createApi(ApiCommon::class.java) }
    /** 目标id */
    private var mTargetId = ""
    /** activity type */
    var mActivityType = ""
    /** 充值类型集合 */
    private var mRewardRechargeList : RewardRechargeList? = null
    /** 数据加载状态 1 faild 2 loading 3 成功*/
    val dataState = ObservableInt(2)
    /** 余额 无须判断值 默认零 */
    val dataMoney = ObservableString("0")
    /**
     * handlerData calls setData on this adapter, so it must be assigned before a list response
     * arrives, or the access throws.
     */
    lateinit var adapter: RewardListAdapter

    class UIChangeObservable{
        val openPlaySuccess = MutableLiveData<Int>()
    }
    val uc = UIChangeObservable()

    /** 充值 */
    val clickRecharge = BindingActionCommand {
        //暂时不做
    }
    /** 支付 */
    val clickPay = BindingActionCommand {
        // 走支付流程 然后关闭弹窗
        mRewardRechargeList?.apply {
            rechargeList?.apply {
                var selectEntity : RewardItemEntity? = null
                // If several items are marked selected, the last one wins. If none is selected, no
                // request is sent.
                forEach { entity-> if (entity.mySelected) selectEntity = entity }
                selectEntity?.let { e->
                    val url = if(mActivityType == "值: 动态类型") ApiCommon.DYNAMIC_REWARD_URL else ApiCommon.SHORTVIDEO_REWARD_URL
                    requestHttpAll(mApi.rewardPlay(url,mTargetId,e.id),this@RewardDialogViewModel)
                        .rxSubscribeNullData(
                            success = {
                                uc.openPlaySuccess.value = e.price
                            }
                        )
                }
            }
        }
    }

    fun initData(targetId : String){
        mTargetId = targetId
        requestRewardList()
    }

    /** 数据处理成8个一组*/
    private fun handlerData(rewardRechargeList: RewardRechargeList){
        Observable.create(ObservableOnSubscribe<ArrayList<ArrayList<RewardItemEntity>>>{
            val items = ArrayList<ArrayList<RewardItemEntity>>()
            try {
                // 超过8个自动添加新的fragment
                var rebateItem = ArrayList<RewardItemEntity>()
                rewardRechargeList.rechargeList?.forEachIndexed { index, itemEntity ->
                    if (index % 8 == 0){
                        rebateItem = ArrayList()
                        items.add(rebateItem)
                    }
                    // The selection is cleared on every load, so no option starts out chosen.
                    itemEntity.mySelected = false
                    rebateItem.add(itemEntity)
                }
            }catch (e:Exception){

            }
            // Errors in the loop are swallowed, so the pages built so far are still emitted. A
            // null list emits an empty one and still reaches state 3.
            it.onNext(items)
            it.onComplete()
        })
            .compose(lifecycle.bindToLifecycle())
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe ({ list->
                adapter.setData(list)
                // Replaces the cached balance the dialog showed with the server's currency value.
                dataMoney.set(rewardRechargeList.currency.toMoney())
                dataState.set(3)
            },{ dataState.set(1) })
    }

    /** 打赏充值数据 */
    private fun requestRewardList(){
        // The response is saved before chunking because clickPay reads mRewardRechargeList to find
        // the selected item.
        requestHttpAll(mApi.queryRechargeList(),this)
            .rxSubscribe(
                success = {
                    mRewardRechargeList = it
                    handlerData(it)
                },
                faild = {
                    dataState.set(1)
                }
            )
    }
}
