/*
 * Contract through which a caller passes location data and a SwipeRefreshLayout to an implementer
 * and asks it to refresh.
 */
package com.cp.modelCar.ui.dynamic.list

import android.support.v4.widget.SwipeRefreshLayout
import com.base.entity.LocationEntity

interface MainListCallback {
    fun setLocationEntity(locationEntity: LocationEntity?/*定位信息的实体*/)

    fun setSwipeRefreshLayout(refreshLayout: SwipeRefreshLayout)

    /**
     * 刷新数据
     */
    fun onRefreshData()
}
