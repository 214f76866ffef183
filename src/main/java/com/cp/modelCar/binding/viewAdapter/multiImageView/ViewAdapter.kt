/*
 * Data binding adapter that passes the model_car_photoInfoList attribute to a
 * ModelCarMultiImageView.
 */
package com.cp.modelCar.binding.viewAdapter.multiImageView

import android.databinding.BindingAdapter

import com.cp.provider.widget.ModelCarMultiImageView

object ViewAdapter{


    @BindingAdapter("model_car_photoInfoList", requireAll = false)
    @JvmStatic
    fun setList(multiImageView: ModelCarMultiImageView, photoInfoList: List<ModelCarMultiImageView.PhotoInfo>?){
        // A null list skips setList, so the view keeps whatever it already had.
        photoInfoList?.let { multiImageView.setList(it) }
    }

}
