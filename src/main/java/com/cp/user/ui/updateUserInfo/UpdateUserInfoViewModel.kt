/*
 * Holds the state and actions of the screen that edits the current user's profile: name, sex,
 * signature, address and a picture wall shown in a RecyclerView. initData copies the cached user
 * entity into observable fields and adapter items. The update methods call ApiUser and, only on
 * success, write the change back to UserEntityCache and refresh the matching field. New wall
 * pictures are first uploaded through the OSS provider, then their returned URLs are sent to the
 * server in one request, after which the cache is merged and initData rebuilds the list. Results
 * and failures reach the view through the event objects in uc.
 */
package com.cp.user.ui.updateUserInfo

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.base.binding.command.BindingActionCommand
import com.base.binding.liveData.LiveDataClick
import com.base.binding.liveData.LiveDataClickParameter
import com.base.binding.observable.ObservableClick
import com.base.binding.observable.ObservableString
import com.base.binding.viewAdapter.vRecyclerView.ItemDataBinding
import com.base.cache.UserEntityCache
import com.base.entity.PictureWallList
import com.base.entity.ResourceItemEntity
import com.base.ext.io_main
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribe
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.services.OssUploadServiceProvider
import com.base.ui.vm.BaseViewModel
import com.base.utils.ToastUtils
import com.base.widgets.recyclerView.adapter.RecyclerMVVMAdapter
import com.cp.user.api.ApiUser
import com.cp.user.entity.PictureWallListRequestObject
import com.cp.user.events.UpdateWallListEvents
import com.cp.user.ui.showCode.ShowCodeActivity
import com.cp.user.ui.updateUserInfo.items.ImageItemViewModel
import com.cp.user.ui.updateUserInfo.updateNameAndSig.activity.UpdateNameActivity
import com.cp.user.ui.updateUserInfo.updateNameAndSig.activity.UpdateSignActivity
import com.cp.user.ui.updateUserInfo.updatePicture.UpdatePictureActivity
import io.reactivex.Observable

class UpdateUserInfoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * The Retrofit service is created on the first request, not when the ViewModel is built.
     */
    private val mApi: ApiUser by lazy { RetrofitHelper.getInstance().createApi(
        ApiUser::class.java) }

    private var mUploadHelper : OssUploadServiceProvider? = UtilsOssUploadModuleHelper.openUploadSericeProvider()

    val userName = ObservableString()
    val userSex = ObservableString()
    val userSig = ObservableString()
    val userAddress = ObservableString()

    /**
     * The view subscribes to these signals: the two dialogs open from onClickSex and
     * onClickAddress, and the upload result or error comes from the picture wall requests below.
     */
    class UIChangeObservable {
        val showSexSelectDialog = ObservableClick()
        val showLocationSelectDialog = ObservableClick()
        val starUploadUserPicture = LiveDataClick()
        val uploadUserPictureSuccess = MutableLiveData<List<String>>()
        val uploadUserPictureError = LiveDataClick()
        val clickPictureWallList = LiveDataClickParameter<Int>()
        val longClickPictureWallList = LiveDataClickParameter<String>()
    }
    val uc = UIChangeObservable()

    /**
     * Both wall and avatar clicks open UpdatePictureActivity, and only the bundle tells it which
     * mode to use.
     */
    val onClickWall = BindingActionCommand {
        startActivity(UpdatePictureActivity::class.java, UpdatePictureActivity.wallBundle)
    }
    val onClickUserPicture = BindingActionCommand {
        startActivity(UpdatePictureActivity::class.java, UpdatePictureActivity.userPictureBundle)
    }
    val onClickUserName = BindingActionCommand {
        startActivity(UpdateNameActivity::class.java)
    }
    val onClickSex = BindingActionCommand{
        uc.showSexSelectDialog.click()
    }
    val onClickSign = BindingActionCommand{
        startActivity(UpdateSignActivity::class.java)
    }
    val onClickCode = BindingActionCommand{
        startActivity(ShowCodeActivity::class.java)
    }
    val onClickAddress = BindingActionCommand{
        uc.showLocationSelectDialog.click()
    }

    val itemViewType = ItemDataBinding<ImageItemViewModel> {
        itemBinding, _, _ ->
        ImageItemViewModel.createItemView(itemBinding)
    }

    val adapter = RecyclerMVVMAdapter<ImageItemViewModel>()

    /**
     * Does nothing when the cache holds no user, so the fields and the adapter keep their old
     * contents.
     */
    fun initData() {
        UserEntityCache.getInstance().get()?.let {
            userName.set(it.userName)
            userSex.set(it.sex)
            userSig.set(it.sign)
            // The address is shown as city and area joined by a dot, without the province, so city
            // "A" and area "B" display as "A.B".
            userAddress.set("${it.createCity}.${it.createArea}")
            // Position 0 always holds the item built with the true flag, and the wall pictures
            // follow it.
            val observableList : ArrayList<ImageItemViewModel> = arrayListOf(
                ImageItemViewModel(this, true))
            it.pictureWallList?.forEachIndexed { index, pictureWallList ->
                val itemViewModel = ImageItemViewModel(this, false)
                itemViewModel.dataImageUrl = pictureWallList.url ?: ""
                // Indexes start at 1 so they match adapter positions after the first item: the
                // third wall picture, at index 2, gets dataIndex 3.
                itemViewModel.dataIndex = index + 1
                itemViewModel.id = pictureWallList.id ?: ""
                observableList.add(itemViewModel)
            }
            // Clearing before adding replaces the list, so repeated calls such as the one after an
            // upload do not duplicate items.
            adapter.clear()
            adapter.addAll(observableList)
            adapter.notifyDataSetChanged()
        }

    }

    /** network */
    fun updateSixInfo(sex : String) {
        // Only the two literal labels are recognised, and any other text is sent as SEX_TYPE_MAN
        // while the cache still stores the raw label.
        val sixType = when(sex) {
            "男" -> ApiUser.SEX_TYPE_MAN
            "女" -> ApiUser.SEX_TYPE_GRIL
            else -> ApiUser.SEX_TYPE_MAN
        }

        mApi.updateUserSex(sixType).requestHttpAll(this)
            .rxSubscribeNullData {
                UserEntityCache.getInstance().get()?.let {
                    it.sex = sex
                    UserEntityCache.getInstance().save(it)
                    userSex.set(sex)
                }
            }
    }

    fun updateAddress(province : String?, city: String?, area: String?) {
        // Null parts go to the server as given but are saved in the cache as empty strings.
        mApi.updateUserAddress(province, city, area).requestHttpAll(this)
            .rxSubscribeNullData {
                UserEntityCache.getInstance().get()?.let {
                    it.createProvince = province ?: ""
                    it.createCity = city ?: ""
                    it.createArea = area ?: ""
                    UserEntityCache.getInstance().save(it)
                    userAddress.set("${it.createCity}.${it.createArea}")
                }
            }
    }

    fun uploadPictureWallList(pictureList: List<String>) {
        val observables : ArrayList<Observable<ResourceItemEntity>?> = arrayListOf()
        val count = pictureList.size

        pictureList.forEachIndexed { index, pictureUrl ->
                observables.add(mUploadHelper?.uploadImageResource("pictureWall", pictureUrl))
        }

        // concat keeps the upload results in the order of pictureList, and buffer(count) collects
        // them into a single list so the server is called once for the whole batch.
        Observable.concat(observables).buffer(count)
            .io_main()
            .compose<List<ResourceItemEntity>>(lifecycle.bindToLifecycle())
            .map {
                // Sort values count down from the list size, so three uploads get 3, 2 and 1 in
                // their original order.
                it.forEachIndexed { index, resourceItemEntity ->
                    resourceItemEntity.sort = it.size - index
                }
                it
            }
            .rxSubscribe(onSuccess = {
                requestUpdatePictureWallToServer(ArrayList(it.map { it.url }))
            }, onError = {
                ToastUtils.showShort(it.message)
                uc.uploadUserPictureError.click()
            })

    }

    private fun requestUpdatePictureWallToServer(list: ArrayList<String>) {
        // An error fires uploadUserPictureError before the subscriber sees it, so the view can
        // leave its upload state.
        mApi.updateAddPicture(PictureWallListRequestObject(list)).requestHttpAll(this)
            .doOnError {
                uc.uploadUserPictureError.click()
            }
            .rxSubscribe { wallList ->
                uc.uploadUserPictureSuccess.value = list
                // Pictures returned by the server are appended to the cached wall, or become the
                // wall when none existed, and other screens learn of it through
                // UpdateWallListEvents.
                UserEntityCache.getInstance().get()?.let {
                    if (wallList != null) {
                        if (it.pictureWallList == null) {
                            it.pictureWallList = wallList
                        } else {
                            it.pictureWallList?.addAll(wallList)
                        }
                    }
                    UserEntityCache.getInstance().save(it)
                    UpdateWallListEvents().postEvents()
                }
                // Runs even when the cache has no user, rebuilding the adapter from whatever the
                // cache now holds.
                initData()
            }
    }

    /**
     * Each call returns its own LiveData, which gets a value only when the delete succeeds; the
     * cache and the adapter are left for the caller to update.
     */
    fun requestDeletePictureWallToServer(pictureId: String) : MutableLiveData<ArrayList<PictureWallList>> {
        val successData = MutableLiveData<ArrayList<PictureWallList>>()
        mApi.deletePicture(pictureId).requestHttpAll(this)
            .doOnError {
                uc.uploadUserPictureError.click()
            }.rxSubscribe {
                successData.value = it
            }
        return successData
    }
}
