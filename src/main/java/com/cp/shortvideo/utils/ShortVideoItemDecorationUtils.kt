/*
 * Builds the spacing decoration for the short-video list: a 2dp gap in pixels, with start padding
 * on and outer-edge padding off.
 */
package com.cp.shortvideo.utils

import com.base.utils.DensityUtils
import com.base.widgets.recyclerView.decoration.SpaceItemDecoration

object ShortVideoItemDecorationUtils {

    @JvmStatic
    fun getRecyclerViewItemDecoration(): SpaceItemDecoration {
        return SpaceItemDecoration(DensityUtils.dp2px(2f)).apply {
            paddingEdgeSide = false
            paddingStart = true
            // HeaderView FooterView不设padding
            paddingHeaderFooter = false
        }
    }
}
