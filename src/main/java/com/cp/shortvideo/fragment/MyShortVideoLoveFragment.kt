/*
 * Lists the short videos the current user liked, fetching through the shared list base with the
 * page helper's current page and page size.
 */
package com.cp.shortvideo.fragment

import com.base.net.entity.CommonResponse
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.fragment.base.BaseShortVideoListFragment

import io.reactivex.Observable

/**
 * 我的-我的喜欢
 */
class MyShortVideoLoveFragment : BaseShortVideoListFragment() {

    override fun getApi(): Observable<CommonResponse<ShortVideoListEntity>> = mApi.queryMyShortVideoLove(mPageHelper.getCurrentPage(), mPageHelper.getPageSize())

    override fun cancelLazyLoad() = true
}
