/*
 * Lists the short videos the current user commented on, reachable by the router path
 * "/shortvideo/myCommentList", using the page helper's current page and page size.
 */
package com.cp.shortvideo.fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.base.net.entity.CommonResponse
import com.cp.shortvideo.entity.ShortVideoListEntity
import com.cp.shortvideo.fragment.base.BaseShortVideoListFragment

import io.reactivex.Observable

/**
 * 我的-我的评论
 */
@Route(path = "/shortvideo/myCommentList")
class MyShortVideoCommentListFragment : BaseShortVideoListFragment() {

    override fun getApi(): Observable<CommonResponse<ShortVideoListEntity>> = mApi.queryMyShortVideoComment(mPageHelper.getCurrentPage(), mPageHelper.getPageSize())
}
