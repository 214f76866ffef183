/*
 * Fetches pages of car search results from several server endpoints and turns each returned entity
 * into a CarDetailItemViewModel bound to the shared SearchModelDetailViewModel. Every list request
 * reads the current page and page size from pageHelper at the moment it is called, so the caller
 * must set the helper before requesting. Paged endpoints go through handlerRequest, which unwraps
 * the records list. Endpoints that answer with a bare list go through handlerRequestNoPagingEntity
 * or map directly, and all paths end in handlerMap. The returned Observables are Retrofit calls,
 * so nothing is sent until the caller subscribes.
 */
package com.cp.modelCar.ui.searchModelDetail.dataModel

import com.base.entity.PagingEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.entity.BaseResponse
import com.base.net.helper.RetrofitHelper
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.entity.CarSeachResultEntity
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailViewModel
import com.cp.modelCar.ui.searchModelDetail.itemVM.CarDetailItemViewModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

class CarDataModel(val viewModel: SearchModelDetailViewModel, val pageHelper: RecyclerViewPageHelper) {
    /**
     * Built on first use from the shared RetrofitHelper instance, so constructing this class does
     * no network setup.
     */
    private val mApi: Api by lazy {
        RetrofitHelper.getInstance().createApi(Api::class.java)
    }


    /**
     * ConvertUtils flattens the filter fields into query parameters, so only non-zero filters are
     * sent, alongside current and size.
     */
    fun requestSearch(requestEntity: SearchReslutRequestEntity): Observable<List<CarDetailItemViewModel>> {
        return handlerRequest(
            mApi.search(
                ConvertUtils.convertToMap(requestEntity),
                pageHelper.currentPage,
                pageHelper.pageSize
            )
        )
    }

    fun requestLove(): Observable<List<CarDetailItemViewModel>> {
        return mApi.love(pageHelper.currentPage, pageHelper.pageSize)
            .requestHttpAll(viewModel)
            .map { handlerMap(it) }
    }

    fun requestHistory(): Observable<List<CarDetailItemViewModel>> {
        return handlerRequest(mApi.history(pageHelper.currentPage, pageHelper.pageSize))
    }

    /**
     * Fire-and-forget: the request is subscribed here with an empty handler, so callers get no
     * result back.
     */
    fun addHistory(modelId: String) {
        mApi.addHistory(modelId).requestHttpAll(viewModel)
            .rxSubscribeNullData {}
    }

    /**
     * The hot endpoint answers with a plain list rather than a paging wrapper, yet it still
     * receives current and size.
     */
    fun requestHot(): Observable<List<CarDetailItemViewModel>> {
        return handlerRequestNoPagingEntity(mApi.hot(pageHelper.currentPage, pageHelper.pageSize))
    }

    fun requestNewCar(): Observable<List<CarDetailItemViewModel>> {
        return handlerRequestNoPagingEntity(mApi.newCar(pageHelper.currentPage, pageHelper.pageSize))
    }

    private fun handlerRequest(request: Observable<BaseResponse<PagingEntity<CarSeachResultEntity>>>): Observable<List<CarDetailItemViewModel>> {
        return request.requestHttpAll(viewModel)
            .map { it.records ?: arrayListOf() }
            .map { handlerMap(it) }
    }

    private fun handlerRequestNoPagingEntity(request: Observable<BaseResponse<List<CarSeachResultEntity>>>): Observable<List<CarDetailItemViewModel>> {
        return request.requestHttpAll(viewModel)
            .map { handlerMap(it) }
    }


    /**
     * Keeps server order, gives each item view model the same parent view model, and turns an
     * empty input into an empty list.
     */
    private fun handlerMap(item: List<CarSeachResultEntity>): ArrayList<CarDetailItemViewModel> {
        val list = arrayListOf<CarDetailItemViewModel>()
        item.forEach {
            list.add(CarDetailItemViewModel(viewModel, it))
        }
        return list
    }


    internal interface Api {
        @GET("car/searchBy")
        fun search(
            @QueryMap params: Map<String, String>,
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<PagingEntity<CarSeachResultEntity>>>

        @GET("car/for/you")
        fun love(
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<List<CarSeachResultEntity>>>

        @GET("api/car/browses")
        fun history(
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<PagingEntity<CarSeachResultEntity>>>

        @GET("api/car/browses/{id}")
        fun addHistory(@Path(value = "id") id: String): Observable<BaseResponse<Any>>

        @GET("car/series/hot")
        fun hot(
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<List<CarSeachResultEntity>>>

        @GET("car/series/newMore")
        fun newCar(
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<List<CarSeachResultEntity>>>
    }
}
