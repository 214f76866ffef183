/*
 * Shows the second level of the location picker: the list nested in the item entity passed in the
 * intent, under a header row. A tap either posts a SelectedSuccessEvent right away, when the
 * tapped item has no nested data, or records the tapped title as cityName on the carried
 * SelectedLocationEntity and opens SelectLocation3Activity. Every open instance is subscribed to
 * SelectedSuccessEvent on the main thread and finishes on it, so one post closes this screen and
 * the deeper screen together.
 */
package com.cp.selectedLocation.activitys

import android.app.Activity
import android.os.Bundle
import com.base.ui.activity.BaseActivityForTitleBar
import com.base.widgets.recyclerView.VRecyclerView
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.helper.RecyclerViewPageHelper
import com.cp.selectedLocation.R
import com.cp.selectedLocation.adapter.SelectLocationMainAdapter
import com.cp.selectedLocation.entity.SelectedLocationEntity
import com.cp.selectedLocation.entity.SelectedLocationItemEntity
import com.cp.selectedLocation.eventBar.SelectedSuccessEvent
import com.cp.selectedLocation.viewHolder.header.TagLocationViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity

class SelectLocation2Activity : BaseActivityForTitleBar() ,RecyclerArrayAdapter.OnItemClickListener{
    /**
     * Lazy so that findViewById runs on first use; initView is called only after setContentView in
     * onCreate, which is what lets the lookup find the view.
     */
    val mRecyclerView : VRecyclerView? by lazy {
        findViewById(R.id.vRecyclerView)as VRecyclerView?
    }
    private val mPageHelper : RecyclerViewPageHelper by lazy {
        RecyclerViewPageHelper()
    }
    private val mAdapter : SelectLocationMainAdapter by lazy {
        SelectLocationMainAdapter(this)
    }
    private val mHeader:TagLocationViewHolder by lazy {
        TagLocationViewHolder()
    }

    companion object {
        /**
         * The same key strings are declared privately in SelectLocation3Activity, so both screens
         * read extras written by either opneActivity.
         */
        private val INTENT_ENTITY : String = "intent_entity"
        private val INTENT_SELECTED_ENTITY : String = "intent_selected_entity"
        fun opneActivity(context: Activity, entity: SelectedLocationItemEntity,selectedEntity:SelectedLocationEntity) {
            // Anko turns each pair into an intent extra; onCreate reads them back with
            // getParcelableExtra, so both entities travel as Parcelable.
            context.startActivity<SelectLocation2Activity>(INTENT_ENTITY to entity, INTENT_SELECTED_ENTITY to selectedEntity)
        }
    }

    var mExtraSelectedLocationItemEntity: SelectedLocationItemEntity? = null
    var mExtraSelectedEntity: SelectedLocationEntity ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selected_location_activity_main)
        setTitleBarTitle(R.string.selected_location_activity_title_location)
        mExtraSelectedLocationItemEntity = intent.getParcelableExtra(INTENT_ENTITY)
        mExtraSelectedEntity = intent.getParcelableExtra(INTENT_SELECTED_ENTITY)
        initView()
        requestData()
        // Registration lasts until onDestroy, so a screen that is already stacked under a newer
        // one still receives the event and finishes.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    private fun initView() {
        mPageHelper.setRecyclerView(mRecyclerView)
        mRecyclerView?.apply {
            setNoRefresh()
            setLayoutManagerForLinearVerticalManager(mContext)
            setAdapter(mAdapter)
        }
        mAdapter.setOnItemClickListener(this)
    }

    private fun requestData() {
        // The page helper gets the adapter and the nested list of the entity that opened this
        // screen; the header is added after that.
        mPageHelper.handleDefualtDisplay(mAdapter,mExtraSelectedLocationItemEntity?.data)
        mAdapter.addHeader(mHeader)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedSucessEvent(entity: SelectedSuccessEvent) {
      finish()
    }

    override fun onItemClick(position: Int) {
        val entity = mAdapter.getItem(position)
        // A city without districts finishes the selection; otherwise open the district list
        if (entity.data == null){
            // The event carries the title of the entity that opened this screen plus the tapped
            // title, with no third name.
            EventBus.getDefault().post(SelectedSuccessEvent(mExtraSelectedLocationItemEntity?.title,entity?.title))
        }else{
            // The chosen city is written into the carried entity before it is handed on, so the
            // next screen receives it already filled in; if that entity is null, nothing opens.
            mExtraSelectedEntity?.cityName = entity.title
            mExtraSelectedEntity?.let {
                SelectLocation3Activity.opneActivity(this,entity,it)
            }
        }
    }

}
