/*
 * Loads pages of bulletins from one of three sources, chosen by targetType, and turns each page
 * into NoticeItemViewModel rows. onLoadingRefresh resets the page helper to the first page and
 * then reuses onLoadingMore, which picks the API call. All three calls pass the helper's current
 * page and page size, and all of them end in requestList. requestList maps the records, lets the
 * page helper place them in the adapter, and then publishes the same list on uc.requestSuccess for
 * the fragment to observe.
 */
package com.cp.modelCar.ui.bulletinList

import android.app.Application
import android.arch.lifecycle.MutableLiveData

import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.PagingEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.BR
import com.cp.modelCar.api.ApiModelCar
import com.cp.modelCar.entity.BulletinEntity

import io.reactivex.Observable

class BulletinListViewModel(application: Application) : BaseViewModel(application) {

    private val mApi by lazy { RetrofitHelper.instance.createApi(ApiModelCar::class.java) }

    val recyclerPageHelper by lazy { RecyclerViewPageHelper() }

    val uc = UIChangeObservable()

    val viewType = ItemDataBinding<NoticeItemViewModel>(BR.viewModel, NoticeItemViewModel.LAYOUT)
    val adapter = RecyclerMVVMAdapter<NoticeItemViewModel>()

    var targetType: String? = null
    var targetUserId: String? = null

    val onLoadingRefresh = BindingActionCommand {
        recyclerPageHelper.setPageAtFirst()
        onLoadingMore.execute()
    }

    /**
     * A null targetType, or any value other than "model", "job" or "userHome", sends no request
     * and leaves the list unchanged.
     */
    val onLoadingMore = BindingActionCommand {
        targetType?.let {
            when (it) {
                "model" -> requesModelList()
                "job" -> requesJobList()
                "userHome" -> requesListByUserId()
            }
        }
    }


    private fun requesModelList() {
        val observable = mApi.getGoModelList(
                recyclerPageHelper.getCurrentPage(),
                recyclerPageHelper.getPageSize()
        ).requestHttpAll(this)
        requestList(observable)
    }

    private fun requesJobList() {
        val observable = mApi.getGoJobList(
                recyclerPageHelper.getCurrentPage(),
                recyclerPageHelper.getPageSize()
        ).requestHttpAll(this)
        requestList(observable)
    }

    /**
     * Unlike the other two calls, this one also sends targetUserId, and passes it on even when it
     * is null.
     */
    private fun requesListByUserId() {
        val observable = mApi.getBulletinListByUserId(
                targetUserId,
                recyclerPageHelper.getCurrentPage(),
                recyclerPageHelper.getPageSize()
        ).requestHttpAll(this)
        requestList(observable)
    }

    private fun requestList(observable: Observable<PagingEntity<BulletinEntity>>) {
        observable.map { entity ->
            val list = arrayListOf<NoticeItemViewModel>()
            // Null records give an empty list, so handlePageDisplay is still called, with zero
            // items.
            entity.records?.forEach {
                list.add(NoticeItemViewModel(this, it))
            }
            return@map list
        }.rxSubscribe(recyclerPageHelper) {
            recyclerPageHelper.handlePageDisplay(adapter, it)
            // This is set after handlePageDisplay, so observers that read adapter.allData, such as
            // the fragment's isNoData check, already see the new page.
            uc.requestSuccess.value = it
        }
    }


    class UIChangeObservable {
        val requestSuccess = MutableLiveData<List<NoticeItemViewModel>>()
    }

}
