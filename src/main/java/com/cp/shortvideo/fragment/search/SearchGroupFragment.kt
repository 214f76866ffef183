/*
 * Supplies the base search fragment with an adapter for group results and the group search type.
 * Each row shows the group name. Tapping a row opens the login screen when no user is cached.
 */
package com.cp.shortvideo.fragment.search

import android.view.View
import android.widget.TextView
import com.apkfuns.logutils.LogUtils
import com.base.cache.UserEntityCache
import com.base.ext.isNoEmptyToThis
import com.base.ext.onClick
import com.base.route.module.UserModuleHelper
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter
import com.cp.shortvideo.R
import com.cp.shortvideo.api.ApiSearch
import com.cp.shortvideo.entity.SeachItemEntity
import com.cp.shortvideo.fragment.base.BaseSearchShortVideoFragment

/**
 * @Package: com.cp.shortvideo.fragment.search
 * @ClassName: SearchGroupFragment
 * @Description: 圈子搜索
 */
class SearchGroupFragment : BaseSearchShortVideoFragment() {


    override fun createAdapter(): RecyclerArrayAdapter<SeachItemEntity> = RecyclerSimpleAdapter(activity, R.layout.shortvideo_adapter_search_group, object : RecyclerSimpleAdapter.VH<SeachItemEntity> {

        override fun handleData(data: SeachItemEntity, itemView: View) {
            itemView.findViewById<TextView>(R.id.textTitle)?.text = data.groupName
            itemView.onClick {
                LogUtils.i(data)
                // The tap goes on only when groupId is non-null, isNoEmptyToThis yields a value
                // and that value parses as a Long. The parsed number serves only as this gate, and
                // non-numeric text makes toLong throw NumberFormatException.
                data.groupId?.isNoEmptyToThis()?.toLong()?.let {
                    LogUtils.i("ok=======")
                    // A null cached user means nobody is signed in. With a user present, the tap
                    // does nothing more here.
                    if (UserEntityCache.getInstance().get() == null) {
                        UserModuleHelper.openLoginActivity()
                    }
                }
            }
        }
    })


    override fun getSeachType() = ApiSearch.SEARCH_TYPE_GROUP

    companion object {
        /**
         * Returns a new instance on every call, with no arguments attached.
         */
        fun getFramgent(): SearchGroupFragment {
            return SearchGroupFragment()
        }
    }
}
