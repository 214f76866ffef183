/*
 * Declares Retrofit GET endpoints for a user-name search and a tag-name search; both return an
 * RxJava Observable of a BaseResponse wrapping a PagingEntity of SelectorAitiAndLabelItemEntity,
 * and both take the same current and size paging queries, so one list can show either result set.
 */
package com.cp.common.ui.selectorAitiAndLabel.api

import com.base.entity.PagingEntity
import com.base.entity.SelectorAitiAndLabelItemEntity
import com.base.net.entity.BaseResponse

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiSelectorAiti {

    companion object

    /***
     * 根据用户昵称 搜素用户列表
     * 返回类型和 搜索标签的返回类型一样
     */
    @GET("api/ucenter/fans/name")
    fun searchAitiByUserName(
        @Query("userName")
        userName: String?,
        @Query("current")
        current: Int,
        @Query("size")
        size: Int
    ): Observable<
            BaseResponse<PagingEntity<SelectorAitiAndLabelItemEntity>>
            >

    /***
     * 根据标签名称 搜索 标签
     */
    @GET("api/model/moments/tags")
    fun searchTagsByName(
        @Query("tagName")
        tagName: String?,
        @Query("current")
        current: Int,
        @Query("size")
        size: Int
    ): Observable<
            BaseResponse<PagingEntity<SelectorAitiAndLabelItemEntity>>
            >
}
