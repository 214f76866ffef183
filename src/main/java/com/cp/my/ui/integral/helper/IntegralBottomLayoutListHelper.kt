/*
 * Inflates privilege item views, each an image and a caption, from one layout under the given
 * parent. The private ViewHolder builds one item and sets its image resource and text during
 * construction. Its setup methods return the holder itself, so they can be chained onto the
 * constructor. viewList exposes the backing list to callers.
 */
package com.cp.my.ui.integral.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.base.ext.hideInvisible
import com.base.ext.onClick
import com.cp.my.R
import java.lang.ref.WeakReference

class IntegralBottomLayoutListHelper(viewGroup: ViewGroup?) {
    /**
     * Resolved on first read by wrapping the constructor argument in a WeakReference and reading
     * it back at that moment.
     */
    private val mViewGroup: ViewGroup? by lazy { WeakReference(viewGroup).get() }
    private val mBottomLayoutDrawableArray = arrayListOf<View>()

    /**
     * Returns the backing ArrayList typed as a read-only List, so callers see any later additions
     * rather than a snapshot.
     */
    val viewList: List<View>
        get() = mBottomLayoutDrawableArray

    private class ViewHolder(viewGroup: ViewGroup?, mipmapIds: Int, text: String) {
        private val mViewGroup: ViewGroup? by lazy { WeakReference(viewGroup).get() }
        /**
         * Inflated with attachToRoot false, so the parent only supplies layout params and the
         * caller must add itemView to a container itself.
         */
        val itemView = LayoutInflater.from(mViewGroup?.context).inflate(
                R.layout.my_layout_integral_item_privilege,
                mViewGroup, false)

        private var imageView = itemView.findViewById<ImageView>(R.id.imageView)
        private var textView = itemView.findViewById<TextView>(R.id.textView)

        /**
         * Runs after the property initializers above, so both views have already been looked up.
         */
        init {
            imageView?.setImageResource(mipmapIds)
            textView?.text = text
        }

        fun setOnClickListener(click: () -> Unit): ViewHolder {
            itemView?.onClick(click)
            return this
        }

        /**
         * Both views are hidden through hideInvisible, and the holder is returned for chaining.
         */
        fun displayPlaceholder(): ViewHolder {
            imageView.hideInvisible()
            textView.hideInvisible()
            return this
        }
    }
}
