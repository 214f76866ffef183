/*
 * Declares one call that takes a search keyword and returns a BaseSearchShortVideoFragment.
 */
package com.cp.shortvideo.listener

import com.cp.shortvideo.fragment.base.BaseSearchShortVideoFragment

/**
 * @Package: com.cp.shortvideo.listener
 * @ClassName: SearchFragmentView
 */

interface SearchFragmentView {
    fun notifyRefresh(keyword: String): BaseSearchShortVideoFragment

}
