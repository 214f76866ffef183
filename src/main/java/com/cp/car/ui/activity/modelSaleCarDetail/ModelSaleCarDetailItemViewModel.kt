/*
 * Builds the bound state for one sale-car row of a list. Entity fields become observable strings
 * and ints, and clicks open a web page, the user's home screen or a picture preview. The init
 * block turns the car images into ImageViews ahead of time. It splits them between a full-width
 * vertical stack and a two-column grid, and records every URL in display order. onBindViewHolder
 * moves these prebuilt views into the row's two containers on its first call only, so they end up
 * in the first holder bound.
 */
package com.cp.car.ui.activity.modelSaleCarDetail

import android.content.Context
import android.databinding.ObservableInt
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.base.binding.command.BindingActionCommand
import com.base.binding.observable.ObservableString
import com.base.entity.WebViewEntity
import com.base.ext.imageLoaderThumbnail
import com.base.ext.onClick
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.adapter.viewholder.BaseViewHolder
import com.cp.car.R
import com.cp.car.entity.MSaleCarItemEntity
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import com.cp.provider.route.moduleHelper.UserRouteHelper
import com.cp.provider.route.moduleHelper.WebRouteHelper

class ModelSaleCarDetailItemViewModel(
    viewModel: BaseViewModel,
    val context: Context?,
    entity: MSaleCarItemEntity
) : ItemViewModel<BaseViewModel>(viewModel) {

    companion object {
        val LAYOUT = R.layout.car_model_sale_car_detail_adapter
    }

    /**
     * Set by the first onBindViewHolder so the image views are added to containers only once.
     */
    private var isInit = false

    private val mImageListToLinear : ArrayList<ImageView> = ArrayList()
    private val mImageListToGrid : ArrayList<ImageView> = ArrayList()

    /**
     * Holds URLs in the same order as the indices given to the click handlers, so the preview
     * opens at the tapped picture.
     */
    private val mImageUrlAll : ArrayList<String> = ArrayList()

    val dataUserPicture = ObservableString(entity.userPicture)
    val dataSexIcon = ObservableString(entity.userSex)
    val dataUserName = ObservableString(entity.userName)
    val dataModelTypeName_bg = ObservableInt(entity.getTypeBackground())
    val dataInfo = ObservableString("26分钟前 · 1.75km · 1.1万播放")

    val dataBrandName = ObservableString("品牌：${entity.brandName}")
    /**
     * saleType 1 picks the new-car icon and 2 the used-car icon; any other value falls back to the
     * new-car icon.
     */
    val dataSaleTypeMipmapRes = ObservableInt(
        when(entity.saleType){
            1 -> R.mipmap.car_sale_type_new
            2 -> R.mipmap.car_sale_type_old
            else -> R.mipmap.car_sale_type_new
        }
    )
    val dataSeriesName = ObservableString("车系：${entity.seriesName}")
    val dataCarStyle = ObservableString(entity.carStyle)
    val dataMoney = ObservableString(entity.carMoney)

    /**
     * A null dealership leaves the store name and address null.
     */
    val dataStoreName = ObservableString(entity.dealership?.name)
    val dataBranch = ObservableString("主营：${entity.dealership?.businessName}")
    val dataTelephone = ObservableString("电话：${entity.dealership?.phoneNumber}")
    val dataAddress = ObservableString(entity.dealership?.address)
    val dataContent = ObservableString(entity.content)

    val clickDealership = BindingActionCommand {

        // Does nothing when the dealership or its webUrl is null.
        entity.dealership?.webUrl?.let {
            WebRouteHelper.openWebActivity(
                WebViewEntity(
                    it
                )
            )
        }
    }

    val clickUserInfo = BindingActionCommand {
        UserRouteHelper.openUserHomeActivityById(entity.userId)
    }

    /**
     * Receives the image's index within mImageUrlAll and passes the whole list with that start
     * position to the preview.
     */
    private val clickPicture : (position : Int) -> Unit = {
        CommonRouteHelper.openPreviewPictureActivity(mImageUrlAll, it)
    }

    init {

        // Example: if dp10 is 30px on a 1080px-wide screen, gridViewWidth is 1020 and
        // gridItemWidth is (1020 - 30) / 2 = 495.
        val dp10 = DensityUtils.dp2px(10f)
        val gridViewWidth = DensityUtils.windowsWidth() - dp10 * 2
        val gridItemWidth = (gridViewWidth - dp10) / 2

        entity.carImageList?.let {
            // Up to four images are all stacked full width and none go to the grid.
            if(it.size <= 4){
                it.forEachIndexed { index, carImageEntity ->
                    val imageView = createImageToLinear(context, index, gridViewWidth, carImageEntity.width, carImageEntity.height, dp10, carImageEntity.url)
                    mImageListToLinear.add(imageView)
                    mImageUrlAll.add(carImageEntity.url)
                }
            }else{
                // leading images go full width so the rest fill the two-column grid evenly
                val count = if(it.size % 2 == 0){
                    // Seven images give count 3, so three are stacked and four fill two grid rows.
                    // Six images give count 4, so four are stacked and two fill one row.
                    4
                }else{
                    3
                }

                for (i in it.indices){
                    val ci = it[i]
                    if(i < count){
                        val imageView = createImageToLinear(context, i, gridViewWidth, ci.width, ci.height, dp10, ci.url)
                        mImageListToLinear.add(imageView)
                    }else{
                        val imageView = createImageToGrid(context, i, gridItemWidth, ci.width, ci.height, dp10, ci.url)
                        mImageListToGrid.add(imageView)
                    }
                    // Every image's URL is added whichever container it goes to, keeping indices
                    // aligned with the preview list.
                    mImageUrlAll.add(ci.url)
                }
            }
        }
    }

    private fun createImageToLinear(context: Context?, index : Int, gridViewWidth : Int,
                                    width : Int, height : Int, dp10 : Int, url : String) : ImageView {
        val iv = ImageView(context)
        val linearLayoutParams = LinearLayout.LayoutParams(
            gridViewWidth, (gridViewWidth.toFloat() / width.toFloat() * height).toInt())
        // The bottom margin spaces consecutive stacked images.
        linearLayoutParams.setMargins(0, 0, 0, dp10)
        iv.layoutParams = linearLayoutParams

        iv.onClick {
            clickPicture.invoke(index)
        }

        iv.imageLoaderThumbnail(url)
        return iv
    }

    private fun createImageToGrid(context: Context?, index : Int, gridViewWidth : Int,
                                  width : Int, height : Int, dp10 : Int, url : String) : ImageView {
        val iv = ImageView(context)
        val gridLayout = GridLayout.LayoutParams()
        gridLayout.width = gridViewWidth
        // Grid cells are square, sized to the item width and ignoring the image's own proportions.
        gridLayout.height = gridViewWidth

        // Only odd indices get the right and bottom margins; even indices get none.
        if(index % 2 != 0) gridLayout.setMargins(0, 0, dp10, dp10)
        iv.layoutParams = gridLayout

        iv.onClick {
            clickPicture.invoke(index)
        }

        iv.imageLoaderThumbnail(url)
        return iv
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        if(isInit) return
        //onBindViewHolder会执行多次该方法会导致页面卡顿

        val layoutLoadPicture = holder.findViewById<ViewGroup>(R.id.layoutLoadPicture)
        layoutLoadPicture?.let {
            // Clears whatever the container already holds before adding this item's views.
            it.removeAllViews()
            for (v in mImageListToLinear){
                it.addView(v)
            }
        }

        val gridView = holder.findViewById<ViewGroup>(R.id.car_gridlayout)
        gridView?.let {
            it.removeAllViews()
            for (v in mImageListToGrid){
                it.addView(v)
            }
        }
        // Set only after both containers are filled, so later binds return early above.
        isInit = true
    }
}
