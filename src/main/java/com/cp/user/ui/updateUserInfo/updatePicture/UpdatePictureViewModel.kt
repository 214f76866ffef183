/*
 * Uploads a local image through the upload service provider, then sends the resulting URL to the
 * user API as the new avatar. Each call reports progress through its own LiveData. On success it
 * writes the URL into the cached user entity and into pictureUrl, the bound value the activity
 * also seeds. The upload helper is released in onCleared.
 */
package com.cp.user.ui.updateUserInfo.updatePicture

import android.app.Application
import android.arch.lifecycle.MutableLiveData
import com.apkfuns.logutils.LogUtils
import com.base.binding.observable.ObservableString
import com.base.cache.UserEntityCache
import com.base.entity.ResourceItemEntity
import com.base.ext.io_main
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.services.OssUploadServiceProvider
import com.base.ui.vm.BaseViewModel
import com.cp.user.api.ApiUser

class UpdatePictureViewModel(application: Application) : BaseViewModel(application) {

    private val mApi: ApiUser by lazy {
        RetrofitHelper.getInstance().createApi(ApiUser::class.java)
    }

    private var mUploadHelper: OssUploadServiceProvider? = UtilsOssUploadModuleHelper.openUploadSericeProvider()

    val pictureUrl = ObservableString()

    /**
     * 更新用户头像
     */
    fun requestUpdateUserPicture(url: String): MutableLiveData<Int> {
        // A new LiveData per call; 0 is posted first so the dialog appears before any upload
        // progress, and 100 is posted on both success and failure.
        val data = MutableLiveData<Int>()
        // Holds the uploaded URL from doOnNext, because the success callback receives no data to
        // read it from.
        var element: String? = null
        data.postValue(0)
        // The upload's progress callback feeds the same LiveData, after converting progress to
        // Int.
        mUploadHelper?.uploadImageResource("userCover", url) { _, _, progress ->
            data.postValue(progress.toInt())
            LogUtils.v("图片 ->  上传进度：$progress")
        }?.io_main()
                ?.compose<ResourceItemEntity>(lifecycle.bindToLifecycle<ResourceItemEntity>())
                ?.doOnNext {
                    element = it.url
                }
                ?.flatMap {
                    // The uploaded resource's URL becomes the request body, so the API call starts
                    // only after the upload emits.
                    mApi.updateUserPicture(it.url).requestHttpAll(this)
                }
                ?.rxSubscribeNullData(success = {
                    val entity = UserEntityCache.getInstance().get()
                    if (entity != null) {
                        // A missing captured URL stores an empty avatar string.
                        entity.avatar = element ?: ""
                        UserEntityCache.getInstance().save(entity)
                        pictureUrl.set(entity.avatar)
                    }
                    data.postValue(100)
                }, fail = { httpException ->
                    data.postValue(100)
                })
        return data
    }

    override fun onCleared() {
        super.onCleared()
        mUploadHelper?.onDestroy()
    }
}
