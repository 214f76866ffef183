/*
 * Shows the last level of the location picker: the list nested in the entity passed in the intent,
 * under a header row. Any tap writes the row's title as districtName into the carried
 * SelectedLocationEntity and posts a SelectedSuccessEvent with its province, city and district
 * names. This activity, subscribed on the main thread, finishes on that event, as does any
 * SelectLocation2Activity still registered.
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

class SelectLocation3Activity : BaseActivityForTitleBar(),RecyclerArrayAdapter.OnItemClickListener {
    /**
     * The entity carried from the previous screen, with cityName already set; taps fill in
     * districtName here.
     */
    var mSelectedLocationEntity : SelectedLocationEntity? = null
    val mRecyclerView : VRecyclerView? by lazy {
        findViewById(R.id.vRecyclerView)as VRecyclerView?
    }
    private val mPageHelper : RecyclerViewPageHelper by lazy {
        RecyclerViewPageHelper()
    }
    private val mAdapter : SelectLocationMainAdapter by lazy {
        SelectLocationMainAdapter(this)
    }
    private val mHeader: TagLocationViewHolder by lazy {
        TagLocationViewHolder()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.selected_location_activity_main)
        setTitleBarTitle(R.string.selected_location_activity_title_location)
        // Only the selected entity is kept as a field; the item entity with the rows is read from
        // the intent again in requestData.
        mSelectedLocationEntity = intent.getParcelableExtra(INTENT_SELECTED_ENTITY)
        initView()
        requestData()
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
        // If the extra is missing, entity is null and the helper is given a null list.
        val entity = intent.getParcelableExtra<SelectedLocationItemEntity>(INTENT_ENTITY)
        mPageHelper.handleDefualtDisplay(mAdapter,entity?.data)
        mAdapter.addHeader(mHeader)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun selectedSucessEvent(entity: SelectedSuccessEvent) {
        // Finishes on any SelectedSuccessEvent, whichever screen posted it and whatever names it
        // holds.
        finish()
    }

    override fun onItemClick(position: Int) {
        val entity = mAdapter.getItem(position)
        // If mSelectedLocationEntity is null, the assignment is skipped and the event below is
        // posted with three null names.
        mSelectedLocationEntity?.districtName = entity.title
        EventBus.getDefault().post(SelectedSuccessEvent(mSelectedLocationEntity?.provinceName,mSelectedLocationEntity?.cityName,mSelectedLocationEntity?.districtName))
    }

    companion object {
        private val INTENT_ENTITY : String = "intent_entity"
        private val INTENT_SELECTED_ENTITY : String = "intent_selected_entity"
        /**
         * Mirrors SelectLocation2Activity.opneActivity, using the same extra keys so onCreate and
         * requestData can read them back.
         */
        fun opneActivity(context: Activity, entity: SelectedLocationItemEntity, selectedEntity:SelectedLocationEntity) {
            context.startActivity<SelectLocation3Activity>(INTENT_ENTITY to entity, INTENT_SELECTED_ENTITY to selectedEntity)
        }
    }

}
