/*
 * Holds the upload progress, state and uploaded resource list for a picture or video publish. The
 * state is one of the string constants below, and PublishImageActivity matches it by equality to
 * show or hide its loading dialog.
 */
package com.cp.modelCar.ui.publish.dynamic.entity

import com.base.entity.ResourceItemEntity

data class PublishImageOrVideoEntity(
    var updateProgress: Int = 0,
    var state: String = STATE_UPLOAD_DEFAULT,
    var updateSuccessImageList: List<ResourceItemEntity>? = null,
    var width: Int = 0,
    var height: Int = 0
) {
    /**
     * Every producer and consumer should compare against these constants, not the literal texts.
     */
    companion object {
        /**
         * 默认执行的状态
         */
        const val STATE_UPLOAD_DEFAULT = "默认的"

        /**
         * 准备开始加载中。。。
         */
        const val STATE_UPLOAD_START_LOADING = "准备开始"

        /**
         * 正在上传中。。。
         */
        const val STATE_UPLOAD_LOADING = "正在上传"

        /**
         * 上传失败
         */
        const val STATE_UPLOAD_FAIL = "上传失败"

        /**
         * 上传成功
         */
        const val STATE_UPLOAD_SUCCESS = "上传成功"
    }
}
