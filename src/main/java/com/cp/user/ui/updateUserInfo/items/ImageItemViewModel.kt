/*
 * Backs one tile of the four-column photo wall: either a fixed "add" tile or a tile showing a
 * stored picture, chosen once by isAddState. Binding loads the matching image, and taps are sent
 * as events on the owning UpdateUserInfoViewModel's uc object.
 */
package com.cp.user.ui.updateUserInfo.items

import android.widget.ImageView
import com.base.BR
import com.base.binding.command.BindingActionCommand
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.ext.imageLoaderThumbnail
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.user.R
import com.cp.user.ui.updateUserInfo.UpdateUserInfoViewModel

/**
 * Description : 照片墙ItemViewModel
 */

class ImageItemViewModel(viewModel: UpdateUserInfoViewModel, val isAddState: Boolean) : ItemViewModel<UpdateUserInfoViewModel>(viewModel) {
    /**
     * Square tile side in px is the screen width minus five 10dp gaps, split across four columns.
     * For example, 1080 px wide at 30 px per 10dp gives (1080 - 150) / 4 = 232.
     */
    val dataWidthAndHeight = (DensityUtils.windowsWidth()-(DensityUtils.dp2px(10f)*5))/4
    var dataIndex = 0
    var dataImageUrl = ""
    var id = ""

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (isAddState) {
            holder.findViewById<ImageView>(R.id.imageView).setImageResource(R.mipmap.user_publish_add_pic)
        } else {
            holder.findViewById<ImageView>(R.id.imageView).imageLoaderThumbnail(dataImageUrl)
        }
    }

    /**
     * The add tile starts an upload, while a picture tile reports its dataIndex.
     */
    val clickItem = BindingActionCommand {
        if (isAddState) {
            viewModel.uc.starUploadUserPicture.click()
        } else {
            viewModel.uc.clickPictureWallList.click(dataIndex)
        }
    }

    /**
     * A long press does nothing on the add tile; picture tiles report their id.
     */
    val longClickItem = BindingActionCommand {
        if (!isAddState) {
            viewModel.uc.longClickPictureWallList.click(id)
        }
    }

    /**
     * 此Item的工厂方法，绑定ViewModel变量与xml布局
     */
    companion object {
        fun createItemView(itemBinding: ItemDataBinding<*>) {
            itemBinding.set(BR.viewModel, R.layout.user_adapter_update_user_info_item)
        }
    }

}
