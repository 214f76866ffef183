/*
 * Loads one user's info by id and exposes it to data binding through observable fields. initData
 * starts a single API call with targetUserId. On success, the user's type becomes a display name,
 * the entity is stored and dataState changes from its starting 2 to 3. On failure, dataState
 * becomes 1 and the other fields keep their old values.
 */
package com.cp.modelCar.ui.modelcarInfo

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.base.binding.observable.ObservableString
import com.base.entity.user.UserEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.api.ApiModelCar

class ModelcarInfoViewModel(application: Application):BaseViewModel (application){
    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiModelCar::class.java)
    }

    val recyclerPageHelper  by lazy {
        RecyclerViewPageHelper()
    }
    //封装一个界面发生改变的观察者
    val uc = UIChangeObservable()


    /**
     * Set by the owning screen before initData. If it is still null, null is passed to the API as
     * it is.
     */
    var targetUserId:String? = null

    //实体
    val dataEntity: ObservableField<UserEntity> = ObservableField(

    )

    //名称
    val dataTypeName: ObservableString = ObservableString(null)
    //状态
    val dataState : ObservableInt = ObservableInt(2)

    fun initData()
    {
        requestModelInfo()
    }

    private fun requestModelInfo() {
        // Only "model" and "business" map to fixed labels. Any other type, null included, clears
        // the name so that a stale label from an earlier load is not shown.
        mApi.getUserInfoById(targetUserId).requestHttpAll(this@ModelcarInfoViewModel)
            .rxSubscribe(
                success={
                    when(it.type)
                    {
                        "model" -> dataTypeName.set("模特")
                        "business" -> dataTypeName.set("商家")
                        else -> dataTypeName.set(null)
                    }
                    dataEntity.set(it)
                    dataState.set(3)
                },error={
                    dataState.set(1)
                }
            )
    }
    //封装一个界面发生改变的观察者
    class UIChangeObservable {
        //请求数据完成的通知
        val requestSuccess = MutableLiveData<UserEntity>()
        val requestError = MutableLiveData<String>()
    }
}
