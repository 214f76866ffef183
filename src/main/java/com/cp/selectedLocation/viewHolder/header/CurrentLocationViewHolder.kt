/*
 * Header row that shows the current location as province·city·district, lets the user retry
 * locating, and lets the user pick the shown location. onCreateView must run first, because it
 * captures the two TextViews that onBindView and the setters write to. onBindView reads the
 * initial location from the map module's share service and shows error text when that is null. A
 * retry tap tells the listener, shows loading text and disables the button until setLocationData
 * or setLocationError enables it again.
 */
package com.cp.selectedLocation.viewHolder.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.base.entity.LocationEntity
import com.base.ext.inflateLayout
import com.base.ext.onClick
import com.base.route.module.MapModuleHelper
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.selectedLocation.R
import javax.inject.Inject

/**
 * 当前位置
 */
public class CurrentLocationViewHolder @Inject
constructor(val mContext: Context?) : RecyclerArrayAdapter.ItemView {

    private var mTextCurrentLocation: TextView?= null
    private var mTextAgainLocation: TextView?= null
    var mListener: ItemClickListener?= null
    // Stays null until setLocationData receives a non-null entity, and taps on the location text
    // are ignored while it is null.
    private var mLocationData: LocationEntity? = null

    override fun onCreateView(parent: ViewGroup): View {
        val headerView = parent.inflateLayout(R.layout.selected_location_adapter_header_current_location)
        mTextCurrentLocation = headerView.findViewById(R.id.vTextCurrentLocation) as TextView?
        mTextAgainLocation = headerView.findViewById(R.id.vTextAgainLocation) as TextView?
        return headerView
    }

    override fun onBindView(headerView: View) {
        //第一次加载定位信息
        val locationData = MapModuleHelper.openShareServiceProvider()?.getData()
        if (locationData == null) {
            setLocationError()
        } else {
            setLocationData(locationData)
        }

        val textAgainLocation = mTextAgainLocation
        if(null != textAgainLocation){
            textAgainLocation.onClick {
                // With no listener set, the tap does nothing and the button stays enabled.
                mListener?.let {
                    it.onClickAgainLocationBtnView()
                    mTextCurrentLocation?.text = mContext?.resources?.getString(R.string.selected_location_adapter_again_location_loading)
                    // Keeps the user from starting more requests while one is pending.
                    mTextAgainLocation?.isEnabled = false
                }
            }
        }

        val textCurrentLocation = mTextCurrentLocation
        if(null != textCurrentLocation){
            textCurrentLocation.onClick {
                // Uses the latest location passed to setLocationData.
                val currentLocation = mLocationData
                if(currentLocation != null){
                    mListener?.onClickCurrentLocationTextView(currentLocation)
                }
            }
        }

    }

    fun setLocationData(locationData: LocationEntity?) {
        // A null argument leaves the earlier text and stored entity as they were, and the button
        // stays disabled if a retry is pending.
        if (locationData == null) return
        mLocationData = locationData
        // For example, province "A", city "B" and district "C" display as "A·B·C".
        mTextCurrentLocation?.text = locationData.province + "·" + locationData.city + "·" + locationData.district
        mTextAgainLocation?.isEnabled = true
    }

    fun setLocationError() {
        // mLocationData is not cleared here, so tapping the text after an error still reports the
        // last stored location.
        mTextCurrentLocation?.text = mContext?.resources?.getString(R.string.selected_location_adapter_location_error)
        mTextAgainLocation?.isEnabled = true
    }

    fun setItemClickListener(listener: ItemClickListener){
        mListener = listener
    }

    interface ItemClickListener {
        //点击当前位置名称
        fun onClickCurrentLocationTextView(entity: LocationEntity)
        //再次定位
        fun onClickAgainLocationBtnView()
    }
}
