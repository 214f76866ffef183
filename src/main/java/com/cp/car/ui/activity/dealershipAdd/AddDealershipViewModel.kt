/*
 * Backs the add/edit dealership form with five bindable text fields, a submit command and two
 * LiveData events that the activity observes. Submit first validates the fields. It then calls
 * DealershipDataModel.add or update, depending on intentType. On success it shows a toast, posts
 * the returned entity and calls finish.
 */
package com.cp.car.ui.activity.dealershipAdd

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.ext.isNoNullOrNoEmpty
import com.base.ext.rxSubscribe
import com.base.ui.vm.BaseViewModel
import com.cp.car.dataModel.DealershipDataModel
import com.cp.provider.entity.sellcar.DealershipItemEntity

class AddDealershipViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The setter copies name, businessName, phoneNumber, address and webUrl into the five form
     * fields. Assigning null stores null and leaves the fields unchanged.
     */
    var intentEntity: DealershipItemEntity? = null
        set(value) {
            field = value
            value?.let {
                dataName.set(it.name)
                dataBrand.set(it.businessName)
                dataTelephone.set(it.phoneNumber)
                dataAddress.set(it.address)
                dataWeb.set(it.webUrl)
            }
        }

    //修改判断
    var intentType: String? = null
    private val mDataModel: DealershipDataModel by lazy { DealershipDataModel(this) }

    val uc = UIChangeObservable()

    class UIChangeObservable {
        val addSuccess = MutableLiveData<DealershipItemEntity>()
        val updateSuccess = MutableLiveData<DealershipItemEntity>()
    }

    //商标名字
    val dataName = ObservableString()

    //品牌, 表现形式
    val dataBrand = ObservableString()

    //电话
    val dataTelephone = ObservableString()

    //地址
    val dataAddress = ObservableString()

    //网址
    val dataWeb = ObservableString()

    /**
     * Runs checkData first, so no request is sent while any field is empty.
     */
    val clickSubmit = BindingActionCommand {
        if (!checkData())
            return@BindingActionCommand
        when (intentType) {
            "添加类型, 传递参数: null" -> {
                mDataModel.add(
                    dataName.get(),
                    dataBrand.get(),
                    dataTelephone.get(),
                    dataAddress.get(),
                    dataWeb.get()
                )
                    .rxSubscribe {
                        showToast("添加成功")
                        uc.addSuccess.value = it
                        finish()
                    }
            }
            "修改类型, 传递参数: DealershipItemEntity" -> {
                mDataModel.update(
                    intentEntity?.id ?: "",
                    dataName.get(),
                    dataBrand.get(),
                    dataTelephone.get(),
                    dataAddress.get(),
                    dataWeb.get()
                )
                    .rxSubscribe {
                        showToast("修改成功")
                        uc.updateSuccess.value = it
                        finish()
                    }

            }
        }
    }

    /**
     * True when the field's current value fails isNoNullOrNoEmpty.
     */
    private fun checkDataIsEmpty(obs: ObservableString): Boolean {
        return !obs.get().isNoNullOrNoEmpty()
    }


    /**
     * Checks the fields in form order and stops at the first empty one, so only one toast shows.
     * For example, with name filled but brand and phone empty, the user sees 品牌不能为空 and checkData
     * returns false.
     */
    private fun checkData(): Boolean {
        return when {
            checkDataIsEmpty(dataName) -> {
                showToast("店名不能为空")
                false
            }
            checkDataIsEmpty(dataBrand) -> {
                showToast("品牌不能为空")
                false
            }
            checkDataIsEmpty(dataTelephone) -> {
                showToast("电话不能为空")
                false
            }
            checkDataIsEmpty(dataAddress) -> {
                showToast("地址不能为空")
                false
            }
            checkDataIsEmpty(dataWeb) -> {
                showToast("网址不能为空")
                false
            }
            else -> {
                true
            }
        }
    }


}
