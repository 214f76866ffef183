/*
 * Shows model cards as a swipeable stack whose data comes from ModelCategoriesViewModel. initView
 * builds a touch callback over the view model's adapter, registers this activity as its swipe
 * listener, attaches the resulting ItemTouchHelper to the inner RecyclerView, and passes that same
 * helper to CardLayoutManager. While a card is dragged, onSwiping fades it. onSwiped restores its
 * opacity. onSwipedClear asks the view model for more data, and initData uses the same path for
 * the first load.
 */
package com.cp.modelCar.ui.modelCategories

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import com.base.ui.activity.BaseMVVMActivityForTitleBar
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.databinding.ModelCarActivityModelCardBinding
import com.cp.modelCar.ui.modelCategories.adapterVM.ModelItemViewModel
import com.cp.modelCar.widget.cardswipelayout.CardItemTouchHelperCallback
import com.cp.modelCar.widget.cardswipelayout.CardLayoutManager
import com.cp.modelCar.widget.cardswipelayout.OnSwipeListener
import kotlin.math.abs

@Route(path = "/modelcar/open_model_cards")
class ModelCategoriesActivity : BaseMVVMActivityForTitleBar<ModelCarActivityModelCardBinding, ModelCategoriesViewModel>(), OnSwipeListener<ModelItemViewModel> {

    override fun initLayoutRes(savedInstanceState: Bundle?): Int {
        return R.layout.model_car_activity_model_card
    }

    override fun initTitleBar() {
        super.initTitleBar()
        setTitleBarTitle("车模")
    }

    override fun initView() {
        super.initView()
        // The callback works on the same adapter that the view model fills and whose first item
        // its click commands read, so a swipe changes which card those buttons act on.
        val callback = CardItemTouchHelperCallback(viewModel.adapter)
        callback.setOnSwipedListener(this)
        val touchHelper = ItemTouchHelper(callback)
        // The helper is attached to the RecyclerView inside the wrapper widget, not to the wrapper
        // itself.
        touchHelper.attachToRecyclerView(dataBinding.recyclerView.recyclerView)
        // The view model shows loading, empty and refresh-complete states through this helper, so
        // the helper needs the wrapper set here.
        viewModel.recyclerPageHelper.setRecyclerView(dataBinding.recyclerView)
        dataBinding.recyclerView.setHasFixedSize(true)
        dataBinding.recyclerView.setNoRefresh()
        val recyclerView = dataBinding.recyclerView.recyclerView
        recyclerView.itemAnimator = DefaultItemAnimator()
        // The layout manager takes the attached touch helper as well as the RecyclerView, so it
        // must be built after the attach call above.
        val layoutManager = CardLayoutManager(recyclerView, touchHelper)
        dataBinding.recyclerView.layoutManager = layoutManager
    }

    override fun initData() {
        onSwipedClear()
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Only the absolute ratio is used, so a swipe in either direction fades the card the same way:
     * a ratio of -0.5 gives an alpha of 1 - 0.5 * 0.2 = 0.9.
     */
    override fun onSwiping(viewHolder: RecyclerView.ViewHolder, ratio: Float, direction: Int) {
        if (viewHolder is BaseViewHolder<*>) {
            // 随着滑动距离由远至近取值逐渐由0.8到1
            viewHolder.itemView.alpha = 1 - abs(ratio) * 0.2f
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, t: ModelItemViewModel, direction: Int) {
        if (viewHolder is BaseViewHolder<*>) {
            // Opacity is reset to full because the view can be shown again after it was faded
            // during the drag.
            viewHolder.itemView.alpha = 1f
        }
    }

    override fun onSwipedClear() {
        // When the stack is empty, this loads the page the helper currently points at, which has
        // moved forward after each non-empty load.
        viewModel.initData()
    }
}
