/*
 * A view model for a search screen whose mode comes from intentType, which should equal one of the
 * two string constants. requestInfo emits one locally built response and passes it through
 * requestHttpAll. It then fills the recycler adapter with item view models from the list that
 * matches the mode, and finally stores and logs the entity. Each attribute click command fires a
 * LiveDataClick on uc so the view can open a picker dialog. clickSearch posts the shared
 * requestResult to one of two LiveData fields, so intentType must be set before requestInfo or
 * clickSearch, or neither branch matches.
 */
package com.cp.modelCar.ui.searchModel

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.observable.ObservableString
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.AdvertisementEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.entity.BaseResponse
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.entity.SearchRuleEnity
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity
import com.cp.modelCar.ui.searchModel.itemViewModel.ModelTypeItemViewModel
import com.google.gson.Gson
import io.reactivex.Observable

class SearchModelViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        /**
         * Both constants are compared by value against intentType; any other string, including the
         * empty default, selects no branch.
         */
        const val TYPE_MODEL = "搜索模特页面"
        const val TYPE_CAR = "搜索车页面"
    }

    /**
     * Stays null until the subscriber in requestInfo receives a response.
     */
    var dataSearchRuleEnity: SearchRuleEnity? = null
    /**
     * 请求过滤条件参数
     */
    val requestResult = SearchReslutRequestEntity()

    var intentType = ""

    val dataHeight = ObservableString()
    val dataBust = ObservableString()
    val dataWaist = ObservableString()
    val dataHipline = ObservableString()
    val dataIncome = ObservableString()
    val dataEducation = ObservableString()


    val uc = UIChangeObservable()

    val ucItem = UIChangeItemObservable()

    //条目布局
    val viewType = ItemDataBinding<ModelTypeItemViewModel>(
        BR.viewModel /*variable id*/, R.layout.model_car_adapter_mode_type_item/*item布局*/
    )
    val adapter = RecyclerMVVMAdapter<ModelTypeItemViewModel>()


    /**
     *
     * 请求接口
     */
    fun requestInfo() {
        // Emits exactly one response and then completes, so doOnNext and the subscriber each run
        // once per call.
        Observable.create<BaseResponse<SearchRuleEnity>> {
            //演示代码的引入
            it.onNext(BaseResponse(99990200, "ok", SearchRuleEnity()))
            it.onComplete()
        }
            .requestHttpAll(this)
            //按页面类型加载更多搜索条目
            .doOnNext {
                val result = arrayListOf<ModelTypeItemViewModel>()
                // The adapter only receives items when intentType matches, otherwise result stays
                // empty.
                when (intentType) {
                    TYPE_MODEL -> {
                        it.moreSearchByModel.forEach { enity ->
                            result.add(ModelTypeItemViewModel(enity, this))
                        }
                    }
                    TYPE_CAR -> {
                        it.moreSearchByCar.forEach { enity ->
                            result.add(ModelTypeItemViewModel(enity, this))
                        }

                    }
                }

                // The adapter is never cleared here before the new items are added.
                adapter.addAll(result)
                adapter.notifyDataSetChanged()


            }.rxSubscribe {
                // Runs after doOnNext, so the list is already filled when the entity is stored.
                dataSearchRuleEnity = it
                LogUtils.json(Gson().toJson(it))

            }
    }

    /**
     * 按钮事件
     */
    val clickHeight = BindingActionCommand { uc.openHeightDilog.click() }

    val clickBust = BindingActionCommand { uc.openBustDilog.click() }
    val clickWaist = BindingActionCommand { uc.openWaistDilog.click() }
    val clickHipline = BindingActionCommand { uc.openHiplineDilog.click() }
    val clickIncome = BindingActionCommand { uc.openIncomeDilog.click() }
    val clickEducation = BindingActionCommand { uc.openEducationDilog.click() }
    val clickSearch = BindingActionCommand {

        LogUtils.i(requestResult)

        // If intentType matches neither constant, nothing is posted and the search click has no
        // visible effect.
        when (intentType) {
            TYPE_MODEL -> {
                uc.openModelResultActvity.value = requestResult
            }
            TYPE_CAR -> {

                uc.openCarResultActvity.value = requestResult

            }
        }


    }


    /**
     * 标签ui请求页面
     * @property openCarLove MutableLiveData<AdvertisementEntity>
     */
    class UIChangeItemObservable {
        /**
         * This class never sets a value on it.
         */
        val openCarLove = MutableLiveData<AdvertisementEntity>()
    }

    /**
     * 基本的ui请求页面
     */
    class UIChangeObservable {
        //搜索结果页面
        val openModelResultActvity = MutableLiveData<SearchReslutRequestEntity>()
        /**
         * Both result LiveData fields carry the same requestResult instance.
         */
        val openCarResultActvity = MutableLiveData<SearchReslutRequestEntity>()

        /**
         * 身高
         */
        val openHeightDilog = LiveDataClick()

        /**
         * 胸
         */
        val openBustDilog = LiveDataClick()

        /**
         * 腰
         */
        val openWaistDilog = LiveDataClick()

        /**
         * 胯
         */
        val openHiplineDilog = LiveDataClick()

        /**
         * 月收入
         */
        val openIncomeDilog = LiveDataClick()

        /**
         * 学历
         */
        val openEducationDilog = LiveDataClick()

    }
}
