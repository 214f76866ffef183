/*
 * Shows a wrapping grid of car images passed in as fragment arguments. createFragment packs the
 * list into a Bundle, and initExtra copies it into the view model. initViews sets up a flexbox
 * layout on the RecyclerView, and initData has the view model build its items from that list.
 */
package com.cp.car.ui.fragment.carParameterImage

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.ViewGroup
import com.base.ui.fargment.LazyMvvmFragment
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.decoration.DefaultItemDecoration
import com.cp.car.BR
import com.cp.car.R
import com.cp.car.databinding.CarCarParameterImageFragmentBinding
import com.cp.car.entity.CarItemImageEntity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class CarParameterImageFragment : LazyMvvmFragment<CarCarParameterImageFragmentBinding, CarParameterImageViewModel>() {
    override fun initLayoutRes(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.car_car_parameter_image_fragment
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initExtra() {
        super.initExtra()
        arguments?.let {
            // The list must arrive through createFragment; if it is missing, intentPictureList
            // stays uninitialized and viewModel.initData has nothing to read.
            it.getParcelableArrayList<CarItemImageEntity>(INTENT_LIST)?.let {
                viewModel.intentPictureList = it
            }
        }
    }

    override fun initViews() {
        super.initViews()
        val recyclerView = dataBinding.recyclerView
        // Items flow left to right and wrap to a new line when a row is full. They stretch to the
        // row height, and the leftover space is spread between them.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.STRETCH
        layoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(DefaultItemDecoration(0, DensityUtils.dp2px(5f), 0, 0))
    }

    override fun initData() {
        super.initData()
        setIsLoadOnce()
        viewModel.initData()
    }

    companion object {
        /**
         * Bundle key shared by createFragment and initExtra.
         */
        const val INTENT_LIST = "传递列表"
        fun createFragment(pictureList: ArrayList<CarItemImageEntity>): Fragment {
            return CarParameterImageFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelableArrayList(INTENT_LIST, pictureList)
                }
            }
        }
    }
}
