/*
 * Shows a list of picture URLs as swipeable full-size image pages, where tapping a page opens a
 * picture preview at that page. setData builds one ImageView per URL up front and keeps them in
 * mList, parallel to the URL copy in mPictureList. instantiateItem loads the image into the stored
 * view and attaches it. destroyItem detaches it. Because getItemPosition always answers
 * POSITION_NONE, each setData rebuilds every page.
 */
package com.cp.user.ui.userHomePage.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.base.ext.imageLoader
import com.base.ext.onClick
import com.cp.provider.route.moduleHelper.CommonRouteHelper
import java.lang.ref.WeakReference

class PictureWallListPagerAdapter(context: Context) : PagerAdapter() {

    private val mContext by lazy { WeakReference(context).get() }
    private val mList = ArrayList<View>()
    private var mPictureList = ArrayList<String>()

    /**
     * Does nothing, not even a refresh, when mContext is null. A null list leaves the pager empty.
     */
    fun setData(pictureList: List<String>?) {
        mContext?.let {
            mList.clear()
            mPictureList.clear()
            if (pictureList != null) {
                mPictureList = ArrayList(pictureList)
                // Each click handler captures its own index. For example, with three URLs, tapping
                // the second page opens the preview with index 1 over the whole list.
                pictureList.forEachIndexed { index, _ ->
                    val view = ImageView(it)
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.onClick {
                        CommonRouteHelper.openPreviewPictureActivity(mPictureList, index)
                    }
                    mList.add(view)
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * The same view instance is reused for a position, so it must have been removed by destroyItem
     * before it is added again. The image is reloaded on every instantiation.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = mList[position]
        (view as? ImageView)?.let { v ->
            v.imageLoader(mPictureList[position])
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        container.removeView(any as? View)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // The view itself serves as the page key returned by instantiateItem.
        return view == any
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Marks every old page as gone, so notifyDataSetChanged drops them and instantiates the views
     * that setData just built.
     */
    override fun getItemPosition(any: Any): Int {
        return POSITION_NONE
    }
}
