package com.cp.provider.oss

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.base.entity.ResourceItemEntity
import com.base.ext.handleHttpError
import com.base.net.entity.BaseResponse
import com.base.net.helper.RetrofitHelper
import com.base.route.module.UtilsOssUploadModuleHelper
import com.base.route.services.OssUploadServiceProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import java.io.File

/**
 * Uploads pictures and videos for the publish screens. The storage service the app was made for
 * can't be had, so the file goes to the app's own backend (api/oss/upload), which keeps it and
 * answers the resource (url, type, size) the callers put into their posts.
 */
@Route(path = UtilsOssUploadModuleHelper.service_provider_upload)
class OssUploadServiceProviderImpl : OssUploadServiceProvider {

    interface Api {
        @Multipart
        @POST("api/oss/upload")
        fun upload(@Part("belongToType") belongToType: RequestBody, @Part("contentType") contentType: RequestBody,
                   @Part file: MultipartBody.Part): Observable<BaseResponse<ResourceItemEntity>>
    }

    override fun init(context: Context?) {
    }

    override fun uploadImageResource(belongToType: String, resourceSrc: String,
                                     progressCallBack: ((bytesCurrent: Long, bytesTotal: Long, percent: Double) -> Unit)?) =
        upload(belongToType, resourceSrc, "image/*", progressCallBack)

    override fun uploadVideoResource(belongToType: String, resourceSrc: String,
                                     progressCallBack: ((bytesCurrent: Long, bytesTotal: Long, percent: Double) -> Unit)?) =
        upload(belongToType, resourceSrc, "video/*", progressCallBack)

    private fun upload(belongToType: String, resourceSrc: String, contentType: String,
                       progressCallBack: ((Long, Long, Double) -> Unit)?): Observable<ResourceItemEntity> {
        val file = File(resourceSrc)
        val text = MediaType.parse("text/plain")
        // The file goes in a part named file under its own name; belongToType and contentType
        // travel beside it as plain-text fields.
        val part = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse(contentType), file))
        // subscribeOn puts the request on the io scheduler, so callers need not leave the main
        // thread themselves.
        return RetrofitHelper.instance.createApi(Api::class.java)
            .upload(RequestBody.create(text, belongToType), RequestBody.create(text, contentType), part)
            .subscribeOn(Schedulers.io())
            .handleHttpError()
            .doOnNext {
                // The size is the local file's length in bytes, set on the entity before callers
                // receive it.
                it.size = file.length().toInt()
                progressCallBack?.invoke(file.length(), file.length(), 100.0)
            }
    }

    override fun onDestroy() {
    }
}
