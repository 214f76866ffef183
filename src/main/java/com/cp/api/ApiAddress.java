/*
 * Retrofit declarations for managing shipping addresses and for saving the user's located
 * province, city and area. Each method returns an RxJava Observable wrapping the server's
 * CommonResponse, and Retrofit sends the request only when that Observable is subscribed.
 */
package com.cp.api;

import com.base.entity.AddressItemEntity;
import com.cp.net.response.CommonResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Add and update send every entry of the caller's map as a form field, so the map keys must be the
 * server's field names. Delete and list send their single argument as a query parameter, and the
 * page number goes out as currentPage.
 */
public interface ApiAddress {
    /**
     * 新增地址
     */
    @POST("address/addAddress.app")
    @FormUrlEncoded
    Observable<CommonResponse<AddressItemEntity>> executeAdd(@FieldMap() Map<String, String> map);

    /**
     * 更新地址
     */
    @POST("address/updateAddress.app")
    @FormUrlEncoded
    Observable<CommonResponse<Object>> executeUpdate(@FieldMap() Map<String, String> map);

    /**
     * 删除地址
     */
    @GET("address/delAddress.app")
    Observable<CommonResponse<Object>> executeDelete(@Query("id") String id);

    /**
     * 查看收货地址列表
     */
    @GET("address/getAddressList.app")
    Observable<CommonResponse<List<AddressItemEntity>>> queryAddressList(@Query("currentPage") int pageNum);

    /**
     * 更新用户定位地址
     */
    @POST("userInfo/updateCityById.app")
    @FormUrlEncoded
    Observable<CommonResponse<Object>> executeUpdateUserAddress(
            @Field("provinceName") String provinceName,
            @Field("cityName") String cityName,
            @Field("areaName") String areaName
    );
}
