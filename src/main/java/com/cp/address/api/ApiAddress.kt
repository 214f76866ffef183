/*
 * Declares the Retrofit endpoints for the user's address book: create, update, paged listing and
 * deletion. Each call returns an RxJava Observable that wraps the server's BaseResponse.
 */
package com.cp.address.api

import com.base.entity.AddressItemEntity
import com.base.entity.PagingEntity
import com.base.net.entity.BaseResponse
import com.cp.address.entity.PublishAddressRequestObject
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAddress {
    @POST("api/ucenter/address/update")
    fun executeUpdate(@Body entity: PublishAddressRequestObject): Observable<BaseResponse<Any>>

    /**
     * Posts to the same path as the overload above, but takes an AddressItemEntity from the list
     * as the body instead of a PublishAddressRequestObject.
     */
    @POST("api/ucenter/address/update")
    fun executeUpdate(@Body entity: AddressItemEntity): Observable<BaseResponse<Any>>

    @POST("api/ucenter/address")
    fun executeAdd(@Body entity: PublishAddressRequestObject): Observable<BaseResponse<AddressItemEntity>>

    /**
     * The page number goes in the current query parameter. Kotlin callers that leave out pageSize
     * get 10 items per page.
     */
    @GET("api/ucenter/addresses")
    fun queryAddressList(@Query("current") currentPage: Int,
                         @Query("size") pageSize: Int = 10): Observable<BaseResponse<PagingEntity<AddressItemEntity>>>

    /*删除地址*/
    @GET("api/ucenter/address/del/{id}")
    fun executeDelete(@Path("id") id: String): Observable<BaseResponse<Any>>
}
