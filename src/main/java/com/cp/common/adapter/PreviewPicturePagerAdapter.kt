/*
 * Pages through a list of picture URLs with one zoomable PhotoView per URL. setData builds every
 * page view up front and wires its tap and long-press callbacks. It keeps the views and URLs in
 * two lists that share indices. instantiateItem loads the image for a position only when the pager
 * attaches that page.
 */
package com.cp.common.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.base.ext.imageLoader
import com.github.chrisbanes.photoview.PhotoView

import java.lang.ref.WeakReference

class PreviewPicturePagerAdapter(context: Context) : PagerAdapter() {

    private val mContext by lazy { WeakReference<Context>(context).get() }
    private var mList = arrayListOf<View>()
    private var mPictureList = arrayListOf<String>()

    fun setData(pictureList: List<String>?,
                clickItemCallback: (view: ImageView, x: Float, y: Float) -> Unit,
                longClickCallback: (view: ImageView?, url: String) -> Unit
    ) {
        // When the context is no longer available, the previous pages stay as they were and no
        // change is signalled.
        if (mContext == null) {
            return
        }
        mList.clear()
        mPictureList.clear()
        // A null list leaves both lists empty and returns before notifyDataSetChanged.
        if (pictureList == null) {
            return
        }
        mPictureList = ArrayList(pictureList)
        pictureList.forEach { pictureUrl ->
            val imageView = PhotoView(mContext)
            imageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            imageView.setOnPhotoTapListener { view, x, y ->
                clickItemCallback(view, x, y)
            }
            imageView.setOnLongClickListener {
                // Returning true marks the long press as handled; the view is passed as null if it
                // is not an ImageView.
                longClickCallback(it as? ImageView, pictureUrl)
                true
            }
            mList.add(imageView)
        }
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, any: Any): Boolean = view == any

    override fun getCount(): Int = mList.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Views are reused from mList rather than created here, so the image is requested again
        // each time a page is re-attached.
        val imageView = mList[position]
        (imageView as? ImageView)?.imageLoader(mPictureList[position])
        container.addView(imageView)
        return imageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

}
