/*
 * Calls the dealership endpoints and maps server records into app entities. Each request runs
 * through requestHttpAll with a view model before it is mapped. Add and update build a
 * ResponseDealershipItem from the arguments and send it. They then emit an entity built from that
 * same request object, not from the reply. List calls turn each record into a
 * ListDealershipItemViewModel tagged with the request type. Null fields become empty strings in
 * both directions.
 */
package com.cp.car.dataModel

import android.os.Parcel
import android.os.Parcelable
import com.base.cache.UserEntityCache
import com.base.ext.requestHttpAll
import com.base.ext.rxNullDataMap
import com.base.net.entity.BaseResponse
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.cp.car.ui.fragment.dealershipList.ListDealershipItemViewModel
import com.cp.car.ui.fragment.dealershipList.ListDealershipViewModel
import com.cp.provider.entity.sellcar.DealershipItemEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * viewModel is passed to requestHttpAll by add, update and delete; the list methods use their own
 * ListDealershipViewModel instead.
 */
class DealershipDataModel(val viewModel: BaseViewModel) {

    /**
     * The Retrofit interface is created on the first request, not when the model is constructed.
     */
    private val mApi by lazy { RetrofitHelper.instance.createApi(DealershipDataModel.Api::class.java) }

    fun add(name: String?, brand: String?, telephone: String?, address: String?, web: String?): Observable<DealershipItemEntity> {
        val item = conversionResponseDealershipItemEntity(null, name, brand, telephone, address, web)
        // 服务器返回的数据缺少id，用请求数据转换
        return mApi.add(item).requestHttpAll(viewModel).rxNullDataMap(item).map { conversionDealershipItemEntity(item) }
    }

    fun update(id: String?, name: String?, brand: String?, telephone: String?, address: String?, web: String?): Observable<DealershipItemEntity> {
        val item = conversionResponseDealershipItemEntity(id, name, brand, telephone, address, web)
        // Like add, this emits an entity rebuilt from the request, so its status is the empty
        // isApproved set by conversionResponseDealershipItemEntity, not the server's value.
        return mApi.update(item).requestHttpAll(viewModel).rxNullDataMap(item).map { conversionDealershipItemEntity(item) }
    }

    fun delete(id: String): Observable<Any?> {
        return mApi.delete(id).requestHttpAll(viewModel)
    }

    /**
     * 获取我的经销商列表
     */
    fun getMyList(viewModel: ListDealershipViewModel): Observable<List<ListDealershipItemViewModel>> {
        // The cached user id is passed, but type 1 calls myList, which takes no id.
        return requestListById(viewModel, UserEntityCache.instance.id, 1)
    }

    /**
     * 获取供选择的经销商列表
     */
    fun getSelectList(viewModel: ListDealershipViewModel): Observable<List<ListDealershipItemViewModel>> {
        // Type 2 fetches by the cached user's id, and the type is handed to every item view model.
        return requestListById(viewModel, UserEntityCache.instance.id, 2)
    }

    /**
     * 获取指定用户的经销商列表
     */
    fun getListById(viewModel: ListDealershipViewModel, userId: String): Observable<List<ListDealershipItemViewModel>> {
        return requestListById(viewModel, userId, 3)
    }

    /**
     * Server nulls become empty strings, except approval status, which becomes "0". For example,
     * isApproved = null gives status "0", while isApproved = "" stays "".
     */
    private fun conversionDealershipItemEntity(responseData: ResponseDealershipItem): DealershipItemEntity =
            DealershipItemEntity(
                    id = responseData.id ?: "",
                    name = responseData.storeName ?: "",
                    brand = responseData.mainBranch ?: "",
                    telephone = responseData.tel ?: "",
                    address = responseData.addr ?: "",
                    website = responseData.url ?: "",
                    status = responseData.isApproved ?: "0")

    /**
     * Builds the request body. A null id, as passed by add, is sent as an empty string, and
     * isApproved is always sent empty.
     */
    private fun conversionResponseDealershipItemEntity(id: String?, name: String?, brand: String?,
                                                       telephone: String?, address: String?, web: String?): ResponseDealershipItem =
            ResponseDealershipItem(
                    id = id ?: "",
                    storeName = name ?: "",
                    mainBranch = brand ?: "",
                    tel = telephone ?: "",
                    addr = address ?: "",
                    url = web ?: "",
                    isApproved = "")

    /**
     * type picks the endpoint: 1 calls myList, and any other value calls getListByUserId. It is
     * also copied into every item view model. An empty server list yields an empty result list.
     */
    private fun requestListById(viewModel: ListDealershipViewModel, userId: String?, type: Int): Observable<List<ListDealershipItemViewModel>> {
        return when (type) {
            1 -> mApi.myList()
            2 -> mApi.getListByUserId(userId)
            3 -> mApi.getListByUserId(userId)
            else -> mApi.getListByUserId(userId)
        }.requestHttpAll(viewModel)
                .map { res ->
                    mutableListOf<ListDealershipItemViewModel>().apply {
                        res.forEach { add(ListDealershipItemViewModel(viewModel, conversionDealershipItemEntity(it), type)) }
                    }
                }
    }

    /**
     * Every call returns the server's BaseResponse wrapper; add and update send the item as the
     * request body.
     */
    private interface Api {

        @GET("api/car/store")
        fun myList(): Observable<BaseResponse<List<ResponseDealershipItem>>>

        @GET("car/store/{userId}")
        fun getListByUserId(@Path("userId") userId: String?): Observable<BaseResponse<List<ResponseDealershipItem>>>

        @POST("api/car/addStore")
        fun add(@Body entity: ResponseDealershipItem): Observable<BaseResponse<ResponseDealershipItem>>

        @POST("api/car/updateStore")
        fun update(@Body entity: ResponseDealershipItem): Observable<BaseResponse<ResponseDealershipItem>>

        @DELETE("api/car/del/{id}")
        fun delete(@Path("id") id: String): Observable<BaseResponse<Any?>>

    }

    /**
     * Server-side shape of a dealership record. The defaults let it be built from any subset of
     * fields.
     */
    private data class ResponseDealershipItem(
            var addr: String? = "",
            var id: String? = "",
            var isApproved: String? = "",
            var mainBranch: String? = "",
            var storeName: String? = "",
            var tel: String? = "",
            var url: String? = ""
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * The write order must match the constructor argument order read back in createFromParcel:
         * addr, id, isApproved, mainBranch, storeName, tel, url. Swapping a field on either side
         * shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(addr)
                writeString(id)
                writeString(isApproved)
                writeString(mainBranch)
                writeString(storeName)
                writeString(tel)
                writeString(url)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResponseDealershipItem> = object : Parcelable.Creator<ResponseDealershipItem> {
                override fun createFromParcel(source: Parcel): ResponseDealershipItem = ResponseDealershipItem(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString()
                )

                override fun newArray(size: Int): Array<ResponseDealershipItem?> = arrayOfNulls(size)
            }
        }
    }
}
