/*
 * Backs a detail screen that shows one sale-car item followed by a paged list of comments, all in
 * a single RecyclerView adapter. A refresh resets paging, waits for both the detail request and
 * the first comment page, and hands the combined list to the page helper. Loading more fetches
 * only further comment pages. viewType picks each row's layout by item class, and a newly posted
 * comment is inserted locally through addData rather than by reloading.
 */
package com.cp.car.ui.activity.modelSaleCarDetail

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.databinding.ObservableBoolean

import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.CommentItemEntity
import com.base.ext.isEmptyList
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.dataModel.CarDataModel
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.ui.comment.CommentItemHelper
import com.cp.provider.ui.comment.CommentItemViewModel
import com.cp.provider.ui.comment.CommentNoDataItemViewModel

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import java.lang.ref.WeakReference

class ModelSaleCarDetailViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        val LAYOUT = R.layout.car_model_sale_car_detail_activity
    }

    val recyclerPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    val commentItemHelper by lazy {
        CommentItemHelper()
    }

    private val mDataModel by lazy { CarDataModel(this) }

    var targetId = ""

    var context: Context? = application.baseContext
        set(value) {
            field = WeakReference<Context>(value).get()
        }

    val uc = UIChangeObservable()

    val dataBottomVisibility = ObservableBoolean(false)

    /**
     * Layouts are chosen by the item's runtime class; an item matching none of these branches gets
     * no binding set here.
     */
    val viewType =
            ItemDataBinding<ItemViewModel<*>> { itemBinding, _, itemViewModel ->
                when (itemViewModel) {
                    is ModelSaleCarDetailItemViewModel -> itemBinding.set(BR.viewModel, ModelSaleCarDetailItemViewModel.LAYOUT)
                    is CommentNoDataItemViewModel -> commentItemHelper.handlerNoDataBindingItem(itemBinding)
                    is CommentItemViewModel -> commentItemHelper.handlerBindingItem(itemBinding)
                }
            }

    val adapter = RecyclerMVVMAdapter<ItemViewModel<*>>()

    val onLoadingRefresh = BindingActionCommand({
        // The page reset must come before both requests are built so the comment request starts
        // from the first page.
        recyclerPageHelper.setPageAtFirst()
        var infoObservable = mDataModel.getSaleCarById(context, targetId)
        var commentObservable = mDataModel.getDynamicComment(targetId, recyclerPageHelper)
        // zip emits only once both sources have emitted, pairing them; an error from either source
        // fails the whole refresh.
        val observable = Observable.zip(infoObservable, commentObservable, BiFunction<ModelSaleCarDetailItemViewModel, List<CommentItemEntity>, TempClass> { t1, t2 -> TempClass(t1, t2) })
                .map { temp ->
                    val list = arrayListOf<ItemViewModel<*>>()
                    // The detail item always sits at index 0, which addData relies on when it
                    // inserts new comments at index 1.
                    list.add(temp.infoEntity)
                    // isEmptyList() yields null when there are no comments
                    if (temp.commentList.isEmptyList() == null) {
                        list.add(CommentNoDataItemViewModel(this))
                    } else {
                        temp.commentList?.forEach {
                            list.add(commentItemHelper.createItemViewModel(this, it))
                        }
                    }
                    list
                }
        // The bottom bar becomes visible only after a refresh succeeds, so it stays hidden while
        // the first load is pending or has failed.
        observable.rxSubscribe(recyclerPageHelper, onNext = {
            recyclerPageHelper.handlePageDisplay(adapter, it)
            dataBottomVisibility.set(true)
        })
    })

    /**
     * Unlike refresh, an empty further page adds no placeholder row, and the detail item is not
     * requested again.
     */
    val onLoadingMore = BindingActionCommand({
        val observable = mDataModel.getDynamicComment(targetId, recyclerPageHelper)
                .map { models ->
                    val list = arrayListOf<ItemViewModel<*>>()
                    models.forEach { item ->
                        list.add(commentItemHelper.createItemViewModel(this, item))
                    }
                    list
                }
        observable.rxSubscribe(onNext = {
            recyclerPageHelper.handlePageDisplay(adapter, it)
        })
    })

    val clickAddComment = BindingActionCommand({
        // Only logged-in users trigger openComment; observers receive targetId as the value.
        if (UserRouteHelper.handlerIsLogin()) {
            uc.openComment.value = targetId
        }
    })

    /**
     * For example, with rows [detail, placeholder], inserting gives [detail, new, placeholder],
     * and the loop then removes the placeholder.
     */
    fun addData(entity: CommentItemEntity) {
        // Insert right after the detail item, then drop the "no comments" placeholder
        adapter.insert(commentItemHelper.createItemViewModel(this, entity), 1)
        val iterator = adapter.allData.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is CommentNoDataItemViewModel) {
                adapter.remove(item)
            }
        }
    }

    fun deleteDynamic() {
        // On success the screen shows a toast and closes itself; nothing is shown on this path
        // otherwise.
        mDataModel.deleteDynamic(targetId).rxSubscribeNullData(onNext = {
            showToast("删除成功")
            finish()
        })
    }

    class UIChangeObservable {
        val openComment = MutableLiveData<String>()
    }

    /**
     * Carries the zipped pair into map; commentList may be null, which is treated the same as an
     * empty list.
     */
    data class TempClass(var infoEntity: ModelSaleCarDetailItemViewModel, var commentList: List<CommentItemEntity>?)
}
