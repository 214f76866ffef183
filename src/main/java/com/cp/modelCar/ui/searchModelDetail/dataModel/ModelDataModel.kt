/*
 * Fetches pages of model profiles from search, recommendation, history and category endpoints and
 * wraps each ModelEntity in a ModelDetailItemViewModel tied to the shared
 * SearchModelDetailViewModel. Page number and size are read from pageHelper each time a request
 * method runs, so pagination state lives in the helper, not here. Paged responses pass through
 * handlerRequest to reach handlerMap, while the recommendation endpoint returns a bare list and is
 * mapped straight away. Requests are Retrofit Observables and stay unsent until subscribed, except
 * addHistory, which subscribes itself.
 */
package com.cp.modelCar.ui.searchModelDetail.dataModel

import com.base.entity.PagingEntity
import com.base.ext.requestHttpAll
import com.base.ext.rxSubscribeNullData
import com.base.net.entity.BaseResponse
import com.base.net.helper.RetrofitHelper
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.modelCar.entity.ModelEntity
import com.cp.modelCar.entity.requestAPI.SearchReslutRequestEntity
import com.cp.modelCar.ui.searchModelDetail.SearchModelDetailViewModel
import com.cp.modelCar.ui.searchModelDetail.itemVM.ModelDetailItemViewModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

class ModelDataModel(val viewModel: SearchModelDetailViewModel, val pageHelper: RecyclerViewPageHelper) {
    private val mApi: Api by lazy {
        RetrofitHelper.getInstance().createApi(Api::class.java)
    }


    fun requestSearch(requestEntity: SearchReslutRequestEntity): Observable<List<ModelDetailItemViewModel>> {
        return handlerRequest(
            mApi.search(
                ConvertUtils.convertToMap(requestEntity),
                pageHelper.currentPage,
                pageHelper.pageSize
            )
        )
    }

    /**
     * Unlike the other list calls, this endpoint returns a plain list, so there is no records
     * field to unwrap.
     */
    fun requestLove(): Observable<List<ModelDetailItemViewModel>> {
        return mApi.love(pageHelper.currentPage, pageHelper.pageSize)
            .requestHttpAll(viewModel)
            .map { handlerMap(it) }
    }

    fun requestHistory(): Observable<List<ModelDetailItemViewModel>> {
        return handlerRequest(mApi.history(pageHelper.currentPage, pageHelper.pageSize))
    }

    /**
     * Subscribes immediately with an empty handler, and the outcome is not reported to the caller.
     */
    fun addHistory(modelId: String) {
        mApi.addHistory(modelId).requestHttpAll(viewModel)
            .rxSubscribeNullData {}
    }

    /**
     * The category string goes into the URL path, so it selects the endpoint rather than acting as
     * a query filter.
     */
    fun requestModelCategory(category: String): Observable<List<ModelDetailItemViewModel>> {
        return handlerRequest(
            mApi.modelCategory(
                category,
                pageHelper.currentPage,
                pageHelper.pageSize
            )
        )
    }

    private fun handlerRequest(request: Observable<BaseResponse<PagingEntity<ModelEntity>>>): Observable<List<ModelDetailItemViewModel>> {
        return request.requestHttpAll(viewModel)
            .map { it.records ?: arrayListOf() }
            .map { handlerMap(it) }
    }


    /**
     * Preserves response order and shares one parent view model across all items.
     */
    private fun handlerMap(item: List<ModelEntity>): ArrayList<ModelDetailItemViewModel> {
        val list = arrayListOf<ModelDetailItemViewModel>()
        item.forEach {
            list.add(ModelDetailItemViewModel(viewModel, it))
        }
        return list
    }


    internal interface Api {
        @GET("api/model/searchBy")
        fun search(
            @QueryMap params: Map<String, String>,
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<PagingEntity<ModelEntity>>>

        @GET("api/model/models/for/you")
        fun love(
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<List<ModelEntity>>>

        @GET("api/model/search/history")
        fun history(
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<PagingEntity<ModelEntity>>>


        @GET("api/model/search/history/{id}")
        fun addHistory(@Path(value = "id") id: String): Observable<BaseResponse<Any>>

        @GET("api/model/models/{category}")
        fun modelCategory(
            @Path(value = "category") category: String,
            @Query(value = "current") current: Int,
            @Query(value = "size") size: Int
        ): Observable<BaseResponse<PagingEntity<ModelEntity>>>
    }
}
