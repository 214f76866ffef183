/*
 * Builds a letter index for the car brand list and adds it to the given container, hidden until
 * initData supplies entries. The side bar gets one entry per letter. When the user picks a letter,
 * that entry goes to the callback set by setCallback, and the letter appears in a large hint text.
 * The hint hides again when no letter is chosen. Both setup methods return the helper, so calls
 * can be chained.
 */
package com.cp.car.ui.fragment.brandsList.helper

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.TextView
import com.base.ext.hide
import com.base.ext.inflateLayout
import com.base.ext.show
import com.cp.car.R
import com.cp.car.widgets.LetterListView
import com.cp.provider.entity.scar.BrandsItemEntity
import java.lang.ref.WeakReference

/**
 * 汽车品牌 排序右边 字母索引
 */

class LetterIndexHelper(mRightIndexLayout: ViewGroup) : RecyclerView.OnScrollListener() {
    private var mListener: ((BrandsItemEntity) -> Unit)? = null
    private val mContext by lazy { WeakReference<Context>(mRightIndexLayout.context).get() }
    private val mItemView = mRightIndexLayout.inflateLayout(R.layout.car_barand_list_layout_right, false)
    private val sideBar: LetterListView = mItemView.findViewById(R.id.sideBar)
    private val textIndex = mItemView.findViewById<TextView>(R.id.textIndex)

    /**
     * The index view and hint start hidden, so an empty index is never shown before initData runs.
     */
    init {
        mItemView.hide()
        textIndex.hide()
        mRightIndexLayout.addView(mItemView)
        // The callback runs before the hint updates. If setCallback was never called, only the
        // hint changes.
        sideBar.setOnChooseLetterListener {
            mListener?.invoke(it)
            textIndex?.text = it.letter
            textIndex?.show()
        }
                .setOnNoChooseLetterListener { textIndex?.hide() }
    }

    fun initData(indexList: List<BrandsItemEntity>): LetterIndexHelper {
        // groupBy keeps the order of first appearance, so [A Audi, B BMW, A Acura] gives [Audi,
        // BMW].
        sideBar.setData(indexList.groupBy { it.letter }.map {
            it.value[0]
        })
        mItemView.show()
        return this
    }

    fun setCallback(listener: (BrandsItemEntity) -> Unit): LetterIndexHelper {
        this.mListener = listener
        return this
    }

}
