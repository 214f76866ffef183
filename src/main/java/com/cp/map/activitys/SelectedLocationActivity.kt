/*
 * Lets the user pick a nearby place and returns it to the caller as a SelectedLocationEntity. Once
 * a location is known, either cached by the map service provider or delivered later through its
 * listener, a Baidu nearby POI search runs around it page by page. Each PoiResult is filtered into
 * SelectedLocationEntity items that the page helper adds to the recycler adapter. Tapping an item,
 * or getting a result back from SearchLocationActivity, sets RESULT_OK with that entity and closes
 * the screen. mCurrentPage is the shared page counter: refresh resets it and every search that is
 * sent advances it.
 */
package com.cp.map.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.apkfuns.logutils.LogUtils
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiNearbySearchOption
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.poi.PoiSortType
import com.base.entity.LocationEntity
import com.base.entity.address.LongitudeEntity
import com.base.entity.address.SelectedLocationEntity
import com.base.ext.isEmptyString
import com.base.ext.onClick
import com.base.route.module.MapModuleHelper
import com.base.route.services.MapServiceProvider
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.map.R
import com.cp.map.viewHolder.LocationItemAdapterVH

/**
 * Acts as its own listener for list refresh and load-more, POI search results and location
 * updates.
 */
@Route(path = "/map/selectLocation")
class SelectedLocationActivity : BaseActivityForTitleBar(), VRecyclerView.RefreshOrMoreListener, OnGetPoiSearchResultListener, MapServiceProvider.LocationListener {
    companion object {
        /**
         * Passed to SearchLocationActivity and checked again in onActivityResult to tell which
         * result came back.
         */
        private const val REQUEST_CODE_SEARCH = 0x01
    }

    /**
     * 搜索框
     */
    private val mTextSearch: TextView? by lazy {
        findViewById<TextView>(R.id.textSearch)
    }

    /**
     * 地址列表
     */
    private val mRecyclerView: VRecyclerView? by lazy {
        findViewById<VRecyclerView>(R.id.vRecyclerView)
    }

    /**
     * Gets the recycler view in onCreate and appends or replaces adapter data as each result page
     * arrives.
     */
    private val mPageHelper: RecyclerViewPageHelper by lazy {
        RecyclerViewPageHelper()
    }

    /**
     * 定位数据
     */
    private var mLocationEntity: LocationEntity? = null

    /**
     * 地图分享服务提供者
     */
    private val mMapServiceProvider: MapServiceProvider? = MapModuleHelper.openShareServiceProvider()

    /**
     * 百度的POI检索
     */
    private var mPoiSearch: PoiSearch? = null

    /**
     * 当前页码
     */
    private var mCurrentPage: Int = 1

    /**
     * 适配器
     */
    private val mAdapter: RecyclerSimpleAdapter<SelectedLocationEntity> by lazy {
        RecyclerSimpleAdapter<SelectedLocationEntity>(this, R.layout.map_adapter_item_location, LocationItemAdapterVH())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.map_activity_selected_location)

        setTitleBarTitle(R.string.map_activity_selected_location_titlebar_title)

        // The helper must hold the recycler view before any search result reaches
        // handlePageDisplay.
        mPageHelper.setRecyclerView(mRecyclerView)

        mRecyclerView?.setLayoutManagerForLinearVerticalManager(this)
        mRecyclerView?.setRefreshOrMoreListener(this)
        mRecyclerView?.setAdapter(mAdapter)
        // Returns the tapped entity to the caller right away.
        mAdapter.setOnItemClickListener {
            resultData(mAdapter.getItem(it))
        }


        // The search and its listener are set up before the location check below, because a cached
        // location starts a search at once.
        mPoiSearch = PoiSearch.newInstance()
        mPoiSearch?.setOnGetPoiSearchResultListener(this)

        // 定位获取当前城市
        if (mMapServiceProvider?.getData() == null) {
            // With no cached location, the first search waits until the provider calls
            // locationComplete.
            mMapServiceProvider?.register(this)
        } else {
            // A cached location goes through the same path as a callback and loads page 1 at once.
            locationComplete(mMapServiceProvider.getData())
        }

        // 点击搜索
        mTextSearch?.onClick {
            // Uses a fixed default city while no location is known yet.
            SearchLocationActivity.openActivityForResult(this, REQUEST_CODE_SEARCH, mLocationEntity?.city ?: "北京")
        }
    }

    //region 搜索操作
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or unrelated results are ignored, so the screen stays open.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == android.app.Activity.RESULT_OK) {
            val result = SearchLocationActivity.getResultEntity(data)
            result?.let {
                resultData(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this activity from the provider and frees the POI search so no callbacks arrive
        // after destroy.
        mMapServiceProvider?.unregister(this)
        mPoiSearch?.destroy()
    }
    //endregion

    /**
     * 下拉刷新
     */
    override fun onLoadingRefresh() {
        // Resets the counter and then reuses the load-more path, so the refresh request asks for
        // page 1.
        mCurrentPage = 1
        onLoadingMore()
    }

    /**
     * 上拉加载
     */
    override fun onLoadingMore() {
        // 开始搜索
        try {
            // With no location yet, no request is sent and the page counter does not move.
            mLocationEntity?.let {
                val searchOption = PoiNearbySearchOption()
                searchOption.keyword("公司")
                searchOption.sortType(PoiSortType.distance_from_near_to_far)
                searchOption.location(LatLng(it.latitude, it.longitude))
                // Searches a 1000 m radius for a fixed keyword, with 20 results per page sorted
                // nearest first.
                searchOption.radius(1000)
                searchOption.pageNum(mCurrentPage)
                searchOption.pageCapacity(20)
                mPoiSearch?.searchNearby(searchOption)
                // Advances as soon as the request is sent, before any result comes back. A refresh
                // sends page 1 and leaves the counter at 2 for the next load-more.
                mCurrentPage++
            }
        } catch (e: Exception) {
            // A failure while building or sending the request shows the empty state.
            mRecyclerView?.stateView?.showEmpty()
        }
    }

    //region 百度的接口
    override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult?) {
        LogUtils.i("onGetPoiIndoorResult : $poiIndoorResult")
    }

    /**
     * Results arrive here asynchronously from searchNearby. A null result is ignored.
     */
    override fun onGetPoiResult(result: PoiResult?) {
        result?.let { res ->

            when (res.error) {
                SearchResult.ERRORNO.NO_ERROR -> {

                    /*
                     * 获取到所有的POI信息
                     */
                    val poiInfoList = res.allPoi
                    if (poiInfoList == null) {
                        mRecyclerView?.stateView?.showEmpty()
                        return
                    }

                    val locations: ArrayList<SelectedLocationEntity> = ArrayList()

                    poiInfoList.forEach {

                        // Entries missing a city, a name or coordinates are dropped, so a page may
                        // shrink or end up empty.
                        if (it != null && !it.city.isEmptyString() && !it.name.isEmptyString() && it.location != null) {

                            val location = SelectedLocationEntity()
                            location.title = it.name
                            // The literal text "null" counts as a missing address. In that case
                            // the subtitle joins city, area and name without separators.
                            if (!it.address.isEmptyString() && it.address != "null") {
                                location.subTitle = it.address
                            } else {
                                location.subTitle = "${it.city}${it.area}${it.name}"
                            }

                            val longitude = LongitudeEntity()
                            longitude.latitude = it.location.latitude
                            longitude.longitude = it.location.longitude
                            location.longitude = longitude

                            location.province = it.province
                            location.city = it.city
                            location.district = it.area

                            locations.add(location)
                        }
                    }

                    // 处理数据显示
                    mPageHelper.handlePageDisplay(mAdapter, locations)
                }
                SearchResult.ERRORNO.RESULT_NOT_FOUND -> {
                    // No matches with nothing shown yet means the empty state. Otherwise the
                    // helper gets null while items stay on screen.
                    if (mAdapter.allData.isEmpty()) {
                        mRecyclerView?.stateView?.showEmpty()
                    } else {
                        mPageHelper.handlePageDisplay(mAdapter, null)
                    }
                }
                else -> {
                    // Any other error code shows the empty state.
                    mRecyclerView?.stateView?.showEmpty()
                }
            }
        }
    }

    override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult?) {
        LogUtils.i("onGetPoiDetailResult : $poiDetailResult")
    }
    //endregion

    //region 地理位置
    override fun locationComplete(locationEntity: LocationEntity?) {
        // Any new location replaces the stored one and restarts the list from page 1.
        this.mLocationEntity = locationEntity
        onLoadingRefresh()
    }

    override fun locationError(message: String) {
        // A location failure is only logged. No search runs, so the list stays as it was.
        LogUtils.e("locationError： $message")
    }
    //endregion

    //region 结果返回处理
    fun resultData(entity: SelectedLocationEntity) {
        val intent = Intent()
        // Callers read the entity under this key. List taps and search results both come through
        // here.
        intent.putExtra("result_entity", entity)
        setResult(android.app.Activity.RESULT_OK, intent)
        // Closes the screen once the OK result is set.
        onBackPressed()
    }
    //endregion
}
