/*
 * Fetches car info records for a series id over Retrofit. The result goes back through
 * requestHttpAll, which is given the owning viewmodel and turns the Observable of BaseResponse
 * into an Observable of the plain list.
 */
package com.cp.car.ui.activity.carDetail

import com.base.ext.requestHttpAll
import com.base.net.entity.BaseResponse
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.cp.car.entity.CarItemEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

class CarDetailDataModel(private val viewModel: BaseViewModel) {

    interface Api {
        @GET("api/car/carInfos?isHistory=true")
        fun requestCarDetail(@Query("seriesId") seriesId: String): Observable<BaseResponse<List<CarItemEntity>>>

    }


    /**
     * Built on first use, so constructing the data model does not create the Retrofit API.
     */
    private val mApi by lazy {
        RetrofitHelper.getInstance().createApi(Api::class.java)
    }


    /**
     * 获取详情信息
     */
    fun getDetailInfo(targetId: String): Observable<List<CarItemEntity>> {
        return mApi.requestCarDetail(targetId).requestHttpAll(viewModel)
    }


}
