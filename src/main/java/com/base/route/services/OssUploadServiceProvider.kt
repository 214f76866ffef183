package com.base.route.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.base.entity.ResourceItemEntity

import io.reactivex.Observable

/**
 * 文件上传服务，外部不能直接引用第三方代码，只能通过此接口。
 */
interface OssUploadServiceProvider : IProvider {

    /**
     * 上传图片资源
     * resourceSrc 图片地址
     * progressCallBack 上传进度
     */
    fun uploadImageResource(
            belongToType: String,
            resourceSrc: String,
            progressCallBack: ((bytesCurrent: Long, bytesTotal: Long, percent: Double) -> Unit)? = null
    ): Observable<ResourceItemEntity>


    /**
     * 上传视频资源
     * resourceSrc 视频地址
     * progressCallBack 上传进度
     */
    fun uploadVideoResource(
            belongToType: String,
            resourceSrc: String,
            progressCallBack: ((bytesCurrent: Long, bytesTotal: Long, percent: Double) -> Unit)? = null
    ): Observable<ResourceItemEntity>

    /**
     * 系统资源回收
     */
    fun onDestroy()
}
