package com.base.binding.viewAdapter.vRecyclerView

import com.base.R

/**
 * 自定义VRecyclerView的布局样式
 */
class MoreLayoutBinding(
        var moreLayoutRes: Int = R.layout.base_vrecycler_item_more,
        var errorLayoutRes: Int = R.layout.base_vrecycler_item_error,
        var noMoreLayoutRes: Int = R.layout.base_vrecycler_item_no_data)
