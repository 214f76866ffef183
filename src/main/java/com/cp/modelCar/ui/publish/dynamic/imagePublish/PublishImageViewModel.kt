/*
 * Holds up to nine chosen image paths for a publish screen, shows them in a RecyclerView with a
 * trailing add tile, and uploads them before the parent view model publishes. mDataImageList is
 * the source of truth; handlerAdapterData rebuilds the item view models and the adapter contents
 * from it after every change, and each item's dataIndex points back into that list. uploadPicture
 * returns a LiveData that reports state and progress, and the parent passes the final value to
 * clickPublishBtn.
 */
package com.cp.modelCar.ui.publish.dynamic.imagePublish

import android.arch.lifecycle.MutableLiveData
import android.databinding.ObservableArrayList
import com.apkfuns.logutils.LogUtils
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.entity.ResourceItemEntity
import com.base.ext.io_main
import com.base.ext.rxSubscribe
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.services.OssUploadServiceProvider
import com.base.ui.vm.ItemViewModel
import com.base.utils.ImageUtils
import com.base.utils.ToastUtils
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.modelCar.BR
import com.cp.modelCar.R
import com.cp.modelCar.ui.publish.dynamic.BasePublishDynamicViewModel
import com.cp.modelCar.ui.publish.dynamic.entity.PublishImageOrVideoEntity
import io.reactivex.Observable

/**

 * @Description: 发布图片的vm

 */
class PublishImageViewModel(viewModel: BasePublishDynamicViewModel) : ItemViewModel<BasePublishDynamicViewModel>(viewModel) {

    /**
     * 上传工具
     */
    private var mUploadHelper: OssUploadServiceProvider? = UtilsOssUploadModuleHelper.openUploadSericeProvider()

    companion object {
        // Sentinel stored as an item's dataImageUrl to mark the add tile; itemViewType and
        // adapterOnItemClick both recognise the tile by comparing against this value.
        private const val ADAPTER_ALLOW_ADD = "允许adapter添加图片"
        private const val MAX_IMAGE_NUMBER: Int = 9//最大图片数量
    }

    /**
     * 选好的图片数据
     */
    private val mDataImageList: ObservableArrayList<String> = ObservableArrayList()

    /**
     * 图片item的vm列表
     */
    private val mImageItemViewModelList: ObservableArrayList<ImageItemViewModel> = ObservableArrayList()


    /**
     * Events the view observes; openSelectPicture carries how many more images may be picked.
     */
    val uc: UIChangeObservable =
            UIChangeObservable()

    class UIChangeObservable {
        /**
         * 打开图片选择器,完成后回调
         */
        val openSelectPicture = LiveDataClickParameter<Int>()

    }

    /**
     * 图片item的布局
     */
    val itemViewType: ItemDataBinding<ImageItemViewModel> = ItemDataBinding<ImageItemViewModel> { itemBinding, position, item ->
                if (item.dataImageUrl.get() == ADAPTER_ALLOW_ADD) {
                    //添加按钮布局
                    itemBinding.set(BR.viewModel, R.layout.model_car_adapter_publish_dynamic_image_add)
                } else {
                    //图片布局
                    itemBinding.set(BR.viewModel, R.layout.model_car_adapter_publish_dynamic_image_item)
                }
            }

    /**
     * adapter
     */
    val adapter: RecyclerMVVMAdapter<ImageItemViewModel> = RecyclerMVVMAdapter()

    /**
     * With no images yet, this leaves the adapter holding only the add tile.
     */
    fun initData() {

        handlerAdapterData()
    }


    /**
     * 重新选择图片
     */
    fun reSelectionResources() {
        // Number of free slots, for example 6 chosen images leave 3 for the picker; at 9 the user
        // only gets a toast.
        var surplusNumber: Int = MAX_IMAGE_NUMBER - mDataImageList.size
        if (surplusNumber > 0) {
            uc.openSelectPicture.click(surplusNumber)
        } else {
            ToastUtils.showShort("图片已经满了")
        }
    }

    /**
     * Only the add tile reacts here; clicks on image tiles do nothing in this method.
     */
    fun adapterOnItemClick(postition: Int) {
        var item = adapter.getItem(postition)
        item?.run {
            if (ADAPTER_ALLOW_ADD == dataImageUrl.get()) {
                reSelectionResources()
            }
        }
    }

    /**
     * 选择图片回调
     */
    fun activityResultSelectedPicture(pictureList: List<String>) {
        // The picker can return more than the free slots, so the list is trimmed in
        // handlerAdapterData.
        mDataImageList.addAll(pictureList)
        handlerAdapterData()
    }

    /**
     * 检查发布的参数
     */
    fun checkPublishParameters(): Boolean {
        return if (mDataImageList.isEmpty()) {
            viewModel.showToast("请选择图片")
            false
        } else true
    }

    //处理adapter数据
    private fun handlerAdapterData() {
        // Trims first so that at most nine image items are built.
        checkDataImageList()
        mImageItemViewModelList.clear()
        mDataImageList.forEachIndexed { index, item ->
            mImageItemViewModelList.add(createImageItemViewModel(item, index))
        }

        // The add tile is appended only below nine images and gets the next index, for example
        // index 4 after four images.
        if (mImageItemViewModelList.size < MAX_IMAGE_NUMBER) {
            //添加一个+号
            mImageItemViewModelList.add(createImageItemViewModel(ADAPTER_ALLOW_ADD, mImageItemViewModelList.size))
        }

        // The adapter is fully replaced rather than updated item by item.
        adapter.removeAll()
        adapter.addAll(mImageItemViewModelList)
    }

    //确定图片不能超过9张
    private fun checkDataImageList() {
        if (mDataImageList.size > MAX_IMAGE_NUMBER) {
            //删除,超过9个的
            var list = ArrayList<String>()
            // Keeps the first nine in order, for example 7 existing plus 4 new become the 7
            // existing plus the first 2 new.
            for (index in 0 until MAX_IMAGE_NUMBER) {
                list.add(mDataImageList[index])
            }

            mDataImageList.clear()
            mDataImageList.addAll(list)

        }
    }


    private fun removeDataImage(item: ImageItemViewModel) {
        // dataIndex matches the position in mDataImageList because every rebuild assigns indices
        // from that list; the rebuild below renumbers the remaining items.
        mDataImageList.removeAt(item.dataIndex)
        mImageItemViewModelList.removeAt(item.dataIndex)
        handlerAdapterData()
    }

    /**
     * 创建一个管理类
     */
    private fun createImageItemViewModel(url: String, index: Int): ImageItemViewModel {
        var imageItemViewModel = ImageItemViewModel(viewModel)
        imageItemViewModel.dataIndex = index
        imageItemViewModel.dataImageUrl.set(url)
        // Each item's close action removes itself through dataIndex.
        imageItemViewModel.callbackClose = { t ->
            removeDataImage(t)
        }
        return imageItemViewModel
    }
    /**=================================上传图片================================*/

    /**
     * 上传图片,这里返回的是最后结果的提示
     */
    fun uploadPicture(): MutableLiveData<PublishImageOrVideoEntity> {
        var resultLiveData: MutableLiveData<PublishImageOrVideoEntity> = MutableLiveData()
        var uploadData = PublishImageOrVideoEntity()
        //检查发布前参数
        if (!checkPublishParameters()) {
            uploadData.state = "上传失败"
            uploadData.updateProgress = 100
            resultLiveData.value = uploadData
            return resultLiveData
        }

        val uploadImageList = ArrayList<Observable<ResourceItemEntity>?>()

        // One slot per image, read by the progress callback when it sums the per-image values.
        var uploadProgress: IntArray = IntArray(mDataImageList.size)

        uploadData.state = "准备开始"
        resultLiveData.value = uploadData

        mDataImageList.forEachIndexed { index, path ->
            uploadImageList.add(
                    mUploadHelper?.uploadImageResource("modelCover", path, progressCallBack = { maxProgress: Long, currentProgress: Long, progress: Double ->
                        //这里获取所有的进度
                        var displayProgress = 0
                        for (progressIndex in uploadProgress.indices) {
                            displayProgress += uploadProgress[progressIndex]
                        }
                        uploadData.state = "正在上传"
                        uploadData.updateProgress = displayProgress
                        resultLiveData.postValue(uploadData)
                    }))

        }


        // concat subscribes to the uploads one after another in list order, and buffer(size) turns
        // all results into a single list emission.
        Observable.concat<ResourceItemEntity>(uploadImageList).buffer(uploadImageList.size)
                .io_main()
                .compose(viewModel.lifecycle.bindToLifecycle())
                .map { resourceNetEntity: MutableList<ResourceItemEntity> ->
                    resourceNetEntity.forEachIndexed { index, modelCarResourceNetEntity ->
                        modelCarResourceNetEntity.sort = resourceNetEntity.size - index
                    }
                    // sort counts down from the list size, so with three results the first image
                    // gets 3 and the last gets 1.
                    resourceNetEntity
                }
                .rxSubscribe(onSuccess = { list: List<ResourceItemEntity> ->
                    LogUtils.i(list)
                    uploadData.state = "上传成功"
                    uploadData.updateSuccessImageList = list
                    var imageWidthHeight = ImageUtils.getImageWidthHeight(mDataImageList[0])
                    uploadData.width=imageWidthHeight[0]
                    uploadData.height=imageWidthHeight[1]
                    resultLiveData.value = uploadData

                },
                        onError = {
                            uploadData.state = "上传失败"
                            resultLiveData.value = uploadData
                        })

        // Returned before any upload finishes; callers observe it for later states.
        return resultLiveData
    }

    /**
     * 点击发布按钮
     */
    fun clickPublishBtn(imagePublishData: PublishImageOrVideoEntity) {
        //判断发布的时候,图片是否有上传成功
        if (imagePublishData.updateSuccessImageList?.isNotEmpty() == true) {
            //发布动态
            viewModel.publishDynamicPicture(imagePublishData)
        } else {
            viewModel.showToast("图片上传失败，无法发布")
        }
    }

    fun onDestroy() {
        // Releases the upload helper; call it when the owning screen is destroyed.
        mUploadHelper?.onDestroy()
    }

}
