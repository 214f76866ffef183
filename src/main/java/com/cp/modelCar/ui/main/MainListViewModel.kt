/*
 * Loads the home screen's bulletin data and exposes it to the bound view. initData fetches through
 * a lazily created API. It turns each banner into an EntranceItemViewModel added to adapter, and
 * publishes the recommend and notice lists through uc's LiveData fields before firing
 * requestSuccess. Failures go to requestError instead. The view observes uc and binds viewType and
 * adapter to its list.
 */
package com.cp.modelCar.ui.main

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableBoolean
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.api.ApiModelCar
import com.cp.modelCar.entity.BulletinEntity
import com.cp.modelCar.entity.ModelEntity
import com.cp.modelCar.ui.main.entrance.EntranceItemViewModel

class MainListViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first access, so the Retrofit service is only created once initData first runs.
     */
    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(ApiModelCar::class.java)
    }

    val recyclerPageHelper by lazy { RecyclerViewPageHelper() }

    //数据显示与隐藏
    val dataShowBody = ObservableBoolean(false)

    val uc = UIChangeObservable()

    val viewType = ItemDataBinding<EntranceItemViewModel>(BR.viewModel, EntranceItemViewModel.LAYOUT)
    val adapter = RecyclerMVVMAdapter<EntranceItemViewModel>()

    class UIChangeObservable {
        val openPublishPopup = LiveDataClick()//发布引导
        val initRecommend = MutableLiveData<List<ModelEntity>>()
        val initNotice = MutableLiveData<List<BulletinEntity>>()
        val requestSuccess = LiveDataClick()
        val requestError = MutableLiveData<String>()
    }


    /**
     * 请求首页数据
     */
    fun initData() {
        // Banners are mapped in response order; a null bannerVOList yields an empty list, so the
        // adapter gains nothing while the other fields are still published.
        mApi.getBulletin().requestHttpAll(this).rxSubscribe(onSuccess = {
            val list = ArrayList<EntranceItemViewModel>()
            it.bannerVOList?.forEach {
                list.add(EntranceItemViewModel(this, it))
            }
            adapter.addAll(list)
            adapter.notifyDataSetChanged()

            uc.initRecommend.value = it.wkModelInfoVOList
            uc.initNotice.value = it.announcementVOList

            uc.requestSuccess.click()
        }, onError = {
            uc.requestError.value = it.message
        })
    }

    /**
     * 弹窗跳转点击发布作品
     */
    val clickChoicePublish = BindingActionCommand {
        uc.openPublishPopup.click()
    }
}
