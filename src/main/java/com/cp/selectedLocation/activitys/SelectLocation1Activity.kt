/*
 * A province picker screen reached through its ARouter path. It parses a bundled JSON list of
 * provinces from a raw resource and shows it in a recycler list, with a header that displays the
 * current location from the map service. Tapping a province stores its name in a shared
 * SelectedLocationEntity and opens SelectLocation2Activity. A SelectedSuccessEvent posted on
 * EventBus, or a tap on the located address in the header, sets the province, city and district
 * names as the result and finishes the screen. The map service and EventBus registrations made in
 * onCreate are undone in onDestroy.
 */
package com.cp.selectedLocation.activitys

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.base.entity.LocationEntity
import com.base.ext.io_main
import com.base.route.module.MapModuleHelper
import com.base.route.services.MapServiceProvider
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.selectedLocation.R
import com.cp.selectedLocation.adapter.SelectLocationMainAdapter
import com.cp.selectedLocation.entity.SelectedLocationEntity
import com.cp.selectedLocation.entity.SelectedLocationListEntity
import com.cp.selectedLocation.eventBar.SelectedSuccessEvent
import com.cp.selectedLocation.viewHolder.header.CurrentLocationViewHolder
import com.google.gson.Gson
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/selectedLocation/select_location_main")
class SelectLocation1Activity : BaseActivityForTitleBar(),
        CurrentLocationViewHolder.ItemClickListener, RecyclerArrayAdapter.OnItemClickListener,
        MapServiceProvider.LocationListener {

    private val mRecyclerView by lazy { findViewById<VRecyclerView>(R.id.vRecyclerView) }
    private val mPageHelper by lazy { RecyclerViewPageHelper() }
    private val mAdapter by lazy { SelectLocationMainAdapter(this) }
    private val mHeader by lazy { CurrentLocationViewHolder(this) }
    /**
     * This is not lazy, so it is resolved when the activity is built. It can be null, which is why
     * every use goes through a safe call.
     */
    private val mMapServiceProvider: MapServiceProvider? = MapModuleHelper.openShareServiceProvider()
    /**
     * One instance is reused across taps. Only the province name is set here before it is passed
     * to the next screen.
     */
    private val mSelectedLocationEntity by lazy { SelectedLocationEntity() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selected_location_activity_main)

        setTitleBarTitle(R.string.selected_location_activity_title_location)
        //init view
        initView()
        //request data
        requestData()

        // Registering makes locationComplete and locationError arrive here, and those callbacks
        // fill the header.
        mMapServiceProvider?.register(this)

        // This is needed so that selectedSucessEvent receives events posted from later screens. It
        // must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMapServiceProvider?.unregister(this)

        EventBus.getDefault().unregister(this)
    }

    private fun initView() {

        // The page helper is bound to the recycler before any data loads, because requestData
        // hands the parsed list to it.
        mPageHelper.setRecyclerView(mRecyclerView)

        mHeader.setItemClickListener(this)

        mRecyclerView?.setNoRefresh()
        mRecyclerView?.setLayoutManagerForLinearVerticalManager(mContext)
        mRecyclerView?.setAdapter(mAdapter)
        mAdapter.setOnItemClickListener(this)

    }

    private fun requestData() {
        val observable: Observable<SelectedLocationListEntity> = Observable.create { emitter ->

            //读取 raw/local_location 下本地省市区数据
            resources.openRawResource(R.raw.local_location).bufferedReader().use {
                val readText = it.readText()
                emitter.onNext(Gson().fromJson(readText, SelectedLocationListEntity::class.java))
                emitter.onComplete()
            }
        }

        observable.io_main().subscribe({
            // The parsed data list goes to the page helper, which fills the adapter.
            mPageHelper.handleDefualtDisplay(mAdapter, it?.data)
            mAdapter.addHeader(mHeader)
        }, {
            // On failure, the recycler's state view shows the exception message instead of the
            // list.
            mRecyclerView.stateView?.showError(it.message)
        })
    }

    override fun onItemClick(position: Int) {
        mAdapter.getItem(position).let {
            mSelectedLocationEntity.provinceName = it.title
            SelectLocation2Activity.opneActivity(this, it, mSelectedLocationEntity) }
    }


    /**
     * Delivered on the main thread, where setResult and finish are called on this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedSucessEvent(entity: SelectedSuccessEvent) {
        with(Intent()) {

            // The caller reads the chosen names from the result intent under these three keys.
            putExtra("result_data_String_province_name", entity.provinceName)
            putExtra("result_data_String_city_name", entity.cityName)
            putExtra("result_data_String_district_name", entity.districtName)

            setResult(Activity.RESULT_OK, this)

            finish()
        }
    }

    override fun onClickAgainLocationBtnView() {
        // Restarts locating. The outcome comes back through locationComplete or locationError.
        mMapServiceProvider?.start()
    }

    override fun onClickCurrentLocationTextView(entity: LocationEntity) {
        // This reuses the event result path, so tapping the header returns province, city and
        // district at once without opening the second screen.
        selectedSucessEvent(SelectedSuccessEvent(entity.province, entity.city, entity.district))
    }

    override fun locationComplete(mLocationEntity: LocationEntity?) {
        // The entity is passed to the header as it arrives, even when it is null.
        mHeader.setLocationData(mLocationEntity)
    }

    override fun locationError(message: String) {
        // The message is dropped, and the header only switches to its error state.
        mHeader.setLocationError()
    }

}
