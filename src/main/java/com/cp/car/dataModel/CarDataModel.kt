/*
 * Wraps a set of Retrofit endpoints and turns their responses into item view models for the brand,
 * series, sale-car and comment screens. Each public method calls one Api method, passes the
 * Observable through requestHttpAll with a view model, and then maps the unwrapped payload. Brand
 * and series responses are flattened into a single list in which each group's title item comes
 * before its entries, and every item gets a running adapterIndex. The sale-car calls share one
 * converter from a moment entity to a sale-car entity, and paged calls take currentPage and
 * pageSize from a RecyclerViewPageHelper. The private Parcelable classes describe response shapes
 * and write each nested list as a flag, a size and then its elements.
 */
package com.cp.car.dataModel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.base.entity.CommentItemEntity
import com.base.entity.PagingEntity
import com.base.ext.requestHttpAll
import com.base.ext.toMoney
import com.base.net.entity.BaseResponse
import com.base.net.helper.RetrofitHelper
import com.base.ui.vm.BaseViewModel
import com.base.ui.vm.ItemViewModel
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.car.entity.MSaleCarItemEntity
import com.cp.car.ui.activity.modelSaleCarDetail.ModelSaleCarDetailItemViewModel
import com.cp.car.ui.activity.selectSeries.SelectSeriesItemViewModel
import com.cp.car.ui.activity.selectSeries.SelectSeriesViewModel
import com.cp.car.ui.commonUI.itemViewModel.TitleItemViewModel
import com.cp.car.ui.fragment.brandsList.BrandsListViewModel
import com.cp.car.ui.fragment.brandsList.itemViewModel.BrandsItemViewModel
import com.cp.car.ui.fragment.saleCarList.SaleCarListItemViewModel
import com.cp.provider.entity.modelCar.DynamicItemEntity
import com.cp.provider.entity.scar.BrandsItemEntity
import com.cp.provider.entity.sellcar.DealershipItemEntity
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The viewModel given here is used by the sale-car, comment and delete calls. The brand and series
 * methods take their own view model argument instead.
 */
class CarDataModel(val viewModel: BaseViewModel) {
    /**
     * Built on first use and then reused for every request made through this instance.
     */
    private val mApi: Api by lazy { RetrofitHelper.getInstance().createApi(Api::class.java) }

    /**
     * Example: group A with two cars and group B with one car yields A title (index 0), car 1, car
     * 2, B title (index 3) and car 4. A group whose cars is null adds only its title.
     */
    fun getBrandsList(viewModel: BrandsListViewModel): Observable<MutableList<ItemViewModel<*>>> {
        return mApi.brandsList()
            //拦截请求，判断是否有错误,同时得到data
            .requestHttpAll(viewModel)
            //先处理品牌，在添加进 × 返回统一的ItemViewModel集合 ×
            .map {
                val list = arrayListOf<ItemViewModel<*>>()
                // Titles and entries share one counter, so each item's adapterIndex equals its
                // position in the returned list.
                var index = 0
                it.forEach { responseBrands ->
                    list.add(
                        TitleItemViewModel(
                            viewModel as BaseViewModel,
                            BrandsItemEntity(letter = responseBrands.group).apply { adapterIndex = index++ }
                    ))
                    // Each car entity copies its group's letter, which ties the entry to the title
                    // above it.
                    responseBrands.cars?.forEach {
                        list.add(
                            BrandsItemViewModel(viewModel,
                                BrandsItemEntity(it.id, responseBrands.group, it.logo, it.name).apply {
                                    adapterIndex = index++
                                }
                            )
                        )

                    }
                }
                list
            }
    }

    /**
     * Produces the same title-then-entries layout as getBrandsList. The group's name is used as
     * the title letter and as the group field of each series entity.
     */
    fun getCarStyleList(
        brandId: String,
        viewModel: SelectSeriesViewModel
    ): Observable<MutableList<ItemViewModel<*>>> {
        return mApi.carSeries(brandId)
            .requestHttpAll(viewModel)
            .map {
                val list = arrayListOf<ItemViewModel<*>>()
                // Counts titles and series alike, so adapterIndex matches the list position.
                var index = 0
                it.forEach {
                    list.add(
                        TitleItemViewModel(
                        viewModel,
                        BrandsItemEntity(letter = it.name).apply { adapterIndex = index++ }
                    ))

                    // Only id, logo and name are read from each series element. Any series nested
                    // inside a series element is not visited.
                    it.series?.forEach { group ->
                        list.add(
                            SelectSeriesItemViewModel(
                            viewModel,
                            BrandsItemEntity(group.id, it.name, group.logo, group.name).apply {
                                adapterIndex = index++
                            }
                        ))
                    }
                }
                list
            }
    }

    /**
     * 全部在售车辆
     */
    fun getSaleCarList(recyclerPageHelper: RecyclerViewPageHelper): Observable<MutableList<SaleCarListItemViewModel>> {
        // Page number and page size come from the helper at the moment of the call, so the helper
        // must be advanced before fetching the next page.
        return mApi.sellCarList(recyclerPageHelper.currentPage, recyclerPageHelper.pageSize)
            .requestHttpAll(viewModel)
            .map {
                val list = arrayListOf<SaleCarListItemViewModel>()
                // A null records field yields an empty list rather than an error.
                it.records?.forEach { entity ->
                    list.add(
                        SaleCarListItemViewModel(viewModel, conversionMSaleCarItemEntity(entity))
                    )
                }
                list
            }
    }

    /**
     * 用户（我）的在售车辆
     */
    fun getSaleCarListById(userId: String?, recyclerPageHelper: RecyclerViewPageHelper):
            Observable<MutableList<SaleCarListItemViewModel>> {
        // Retrofit leaves out a query parameter whose value is null, so a null userId sends only
        // current and size.
        return mApi.sellCarListById(userId, recyclerPageHelper.currentPage, recyclerPageHelper.pageSize)
            .requestHttpAll(viewModel)
            .map {
                val list = arrayListOf<SaleCarListItemViewModel>()
                // A null records field yields an empty list here as well.
                it.records?.forEach { entity ->
                    list.add(
                        SaleCarListItemViewModel(viewModel, conversionMSaleCarItemEntity(entity))
                    )
                }
                list
            }
    }

    /**
     * Emits one detail view model for a single moment. The context is passed through unchanged and
     * may be null.
     */
    fun getSaleCarById(context: Context?, id: String): Observable<ModelSaleCarDetailItemViewModel> {
        return mApi.sellCarById(id)
            .requestHttpAll(viewModel)
            .map {
                ModelSaleCarDetailItemViewModel(viewModel, context, conversionMSaleCarItemEntity(it))
            }
    }


    fun getDynamicComment(id: String, recyclerPageHelper: RecyclerViewPageHelper):
            Observable<List<CommentItemEntity>> {
        return mApi.getDynamicComment(id, recyclerPageHelper.currentPage, recyclerPageHelper.pageSize)
            .requestHttpAll(viewModel)
            .map {
                // Missing records become an empty list, so callers never receive null.
                it.records ?: arrayListOf()
            }
    }

    /** 删除 * */
    fun deleteDynamic(id: String): Observable<Any> {
        // The result is not mapped, so callers get the unwrapped data as returned.
        return mApi.deleteDynamic(id)
            .requestHttpAll(viewModel)
    }

    /**
     * Maps a moment into a sale-car entity. Every missing sell-car field becomes an empty string,
     * and a missing price becomes "0.0万". Any carType other than "second_hand_car", including
     * null, maps to 1, the same value as "new_car". carPicture is the first cover's url, or ""
     * when the list is null or empty.
     */
    private fun conversionMSaleCarItemEntity(responseData: DynamicItemEntity): MSaleCarItemEntity {
        // The dealership's brandName copies carBranchName, the same value as seriesName.
        // carImageList keeps the whole cover list and stays null when resources or modelCover is
        // null, unlike carPicture.
        return MSaleCarItemEntity(
            id = responseData.id,
            brandName = responseData.wkModelSellCarVo?.carBrandName ?: "",
            seriesName = responseData.wkModelSellCarVo?.carBranchName ?: "",
            carMoney = "${responseData.wkModelSellCarVo?.price?.toMoney() ?: 0.0}万",
            carPictureWidth = responseData.width,
            carPictureHeight = responseData.height,
            carPicture = responseData.resources?.modelCover?.getOrNull(0)?.url ?: "",
            // 新车-new_car 二手车-second_hand_car
            saleType = when (responseData.wkModelSellCarVo?.carType) {
                "new_car" -> 1
                "second_hand_car" -> 2
                else -> 1
            },

            userId = responseData.userId,
            userLevel = responseData.grade,
            userName = responseData.userName,
            userPicture = responseData.avatar,
            categoryName = responseData.categoryName,
            content = responseData.title,
            userSex = responseData.sex,

            dealership = DealershipItemEntity(
                name = responseData.wkModelSellCarVo?.storeName ?: "",
                brandName = responseData.wkModelSellCarVo?.carBranchName ?: "",
                phone = responseData.wkModelSellCarVo?.tel ?: "",
                address = responseData.wkModelSellCarVo?.addr ?: "",
                imgUrl = responseData.wkModelSellCarVo?.url ?: ""
            ),
            carImageList = responseData.resources?.modelCover,
        )
    }

    /**
     * Parcel layout: the group string, then an int flag, then, when the flag is 1, the size
     * followed by each item. The constructor and writeToParcel must keep the same order.
     */
    private data class ResponseBrandsGroup(
        var group: String = "",
        var cars: ArrayList<ResponseBrandsItem>? = null

    ) : Parcelable {
        /**
         * readString()!! throws if a null string was read; the writer always writes the non-null
         * group here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            // 0 marks a null list, otherwise the size follows
            if (parcel.readInt() == 0) null else {
                // The size is read only after a non-zero flag, which mirrors the writer.
                val size = parcel.readInt()
                ArrayList<ResponseBrandsItem>(size).apply {
                    repeat(size) { add(ResponseBrandsItem.CREATOR.createFromParcel(parcel)) }
                }
            }
        ) {
        }

        /**
         * Fields are written in the same order the parcel constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(group)
            // Copies the mutable property to a local so the null check also applies to the size
            // and loop below.
            val cars = this.cars
            if (cars == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(cars.size)
                cars.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds the creator through a static field named CREATOR, which is why the
         * companion carries that name.
         */
        companion object CREATOR : Parcelable.Creator<ResponseBrandsGroup> {
            override fun createFromParcel(parcel: Parcel): ResponseBrandsGroup {
                return ResponseBrandsGroup(parcel)
            }

            override fun newArray(size: Int): Array<ResponseBrandsGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parceled as three strings in the order id, name, logo, and read back in that same order.
     */
    private data class ResponseBrandsItem(
        var id: String = "",
        var name: String = "",
        var logo: String = ""

    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(logo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResponseBrandsItem> {
            override fun createFromParcel(parcel: Parcel): ResponseBrandsItem {
                return ResponseBrandsItem(parcel)
            }

            override fun newArray(size: Int): Array<ResponseBrandsItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The series field holds this same type, so writing and reading recurse once for each nesting
     * level.
     */
    private data class ResponseCarSeriesGroup(
        var id: String = "",
        var name: String = "",
        var logo: String = "",
        var price: String = "",
        var level: String = "",
        var minprice: Long = 0,
        var maxprice: Long = 0,
        var series: ArrayList<ResponseCarSeriesGroup>? = null
    ) : Parcelable {
        /**
         * The read order is five strings, two longs, the list flag, then the optional size and
         * elements.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            // 0 marks a null list, otherwise the size follows
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<ResponseCarSeriesGroup>(size).apply {
                    // Calls this class's own creator, so each element reads its own nested series
                    // in turn.
                    repeat(size) { add(CREATOR.createFromParcel(parcel)) }
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(logo)
            parcel.writeString(price)
            parcel.writeString(level)
            parcel.writeLong(minprice)
            parcel.writeLong(maxprice)
            // A local copy lets the null check apply to the size and loop that follow.
            val series = this.series
            if (series == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(series.size)
                series.forEach { it.writeToParcel(parcel, flags) }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ResponseCarSeriesGroup> {
            override fun createFromParcel(parcel: Parcel): ResponseCarSeriesGroup {
                return ResponseCarSeriesGroup(parcel)
            }

            override fun newArray(size: Int): Array<ResponseCarSeriesGroup?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All paths are relative, so Retrofit resolves them against the base URL of the instance that
     * RetrofitHelper creates.
     */
    private interface Api {

        @GET("car/brandsGroup")
        fun brandsList(): Observable<BaseResponse<MutableList<ResponseBrandsGroup>>>

        /**品牌下的车系*/
        @GET("car/brand/{brandId}/series") //car/brand/3/series
        fun carSeries(@Path("brandId") brandId: String): Observable<BaseResponse<MutableList<ResponseCarSeriesGroup>>>

        /**
         * current is the page number and size is the page length, both taken from the page helper.
         */
        @GET("api/model/moments/sellCarMoments")
        fun sellCarList(@Query("current") current: Int, @Query("size") size: Int):
                Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

        @GET("api/model/moments/sellCarInfo")
        fun sellCarListById(
            @Query("userId") userId: String?, @Query("current") current: Int, @Query("size") size: Int
        ): Observable<BaseResponse<PagingEntity<DynamicItemEntity>>>

        @GET("api/model/moment/{id}")
        fun sellCarById(@Path("id") id: String): Observable<BaseResponse<DynamicItemEntity>>

        @GET("api/model/comments/{id}")
        fun getDynamicComment(@Path("id") id: String, @Query("current") current: Int, @Query("size") size: Int):
                Observable<BaseResponse<PagingEntity<CommentItemEntity>>>

        /**
         * Deletion is sent as a GET request with the id in the path.
         */
        @GET("api/model/moment/del/{id}")
        fun deleteDynamic(@Path("id") id: String): Observable<BaseResponse<Any>>



    }

}
