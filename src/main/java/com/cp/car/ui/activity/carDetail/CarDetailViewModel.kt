/*
 * Holds the car id and loads its details through CarDetailDataModel. The first returned entity is
 * exposed both as a bindable field and as a LiveData event for the activity.
 */
package com.cp.car.ui.activity.carDetail

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableField
import android.databinding.ObservableInt
import com.base.ext.rxSubscribe
import com.base.ui.vm.BaseViewModel
import com.cp.car.entity.CarItemEntity

class CarDetailViewModel(application: Application) : BaseViewModel(application) {
    //传递过来的数据
    lateinit var intenTargetId: String

    private val mDataModel: CarDetailDataModel by lazy {
        CarDetailDataModel(this)
    }

    val dataState = ObservableInt(2)
    val dataEntity = ObservableField<CarItemEntity>()

    val uc = UIChangeObservable()

    class UIChangeObservable {
        val requestSuccess = MutableLiveData<CarItemEntity>()
    }


    /**
     * Needs intenTargetId set first, or the lateinit read throws. On success it stores item 0,
     * publishes it on requestSuccess and changes dataState from 2 to 3. An error sets dataState to
     * 1.
     */
    fun initData() {
        mDataModel.getDetailInfo(intenTargetId)
            .rxSubscribe(successCallBack = {
                dataEntity.set(it[0])
                uc.requestSuccess.value = dataEntity.get()
                dataState.set(3)
            }, errorCallBack = {
                dataState.set(1)
            })
    }
}
