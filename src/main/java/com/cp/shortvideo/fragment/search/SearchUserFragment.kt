/*
 * Supplies the base search fragment with the user search type and a SearchUserListAdapter, leaving
 * row binding to that adapter instead of an inline view holder.
 */
package com.cp.shortvideo.fragment.search

import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter
import com.cp.shortvideo.adapter.SearchUserListAdapter
import com.cp.shortvideo.api.ApiSearch
import com.cp.shortvideo.entity.SeachItemEntity
import com.cp.shortvideo.fragment.base.BaseSearchShortVideoFragment

/**
 * @Package: com.cp.shortvideo.fragment.search
 * @ClassName: SearchUserFragment
 * @Description: 搜索用户
 */
class SearchUserFragment : BaseSearchShortVideoFragment() {

    /**
     * Built from the fragment's context rather than its activity.
     */
    override fun createAdapter(): RecyclerArrayAdapter<SeachItemEntity> = SearchUserListAdapter(context)


    override fun getSeachType() = ApiSearch.SEARCH_TYPE_USER

    companion object {
        fun getFramgent(): SearchUserFragment {
            return SearchUserFragment()
        }
    }


}
