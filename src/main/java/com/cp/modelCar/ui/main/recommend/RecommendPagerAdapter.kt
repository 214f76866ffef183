/*
 * Builds a ViewPager adapter that claims Int.MAX_VALUE pages and maps each page to one of the
 * given view helpers by position modulo the list size. This gives a carousel with no visible end.
 * Page views are cached in a SparseArray keyed by pager position and are removed when the pager
 * destroys them. On each update pass, the pager is moved from position 0 or from the last position
 * to a page near the middle of the range.
 */
package com.cp.modelCar.ui.main.recommend

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

class RecommendPagerAdapter(val context: Context?, list: List<RecommendViewHelper>) : PagerAdapter() {

    private val mDataList = ArrayList<RecommendViewHelper>()
    private val mViewSparseArray: SparseArray<View>
    private fun getRealCount(): Int {
        return mDataList.size
    }

    /**
     * 第一个item的位置（此处采用MAX_VALUE的中间值）
     */
    private fun getFirstItemPosition(): Int {
        // With 3 items, Int.MAX_VALUE / 3 / 2 * 3 = 1073741823, which is a multiple of 3, so this
        // position maps to the first item.
        return Int.MAX_VALUE / getRealCount() / 2 * getRealCount()
    }
    private fun getLastItemPosition(): Int {
        // One less than the first-item position, so it maps to the last item.
        return Int.MAX_VALUE / getRealCount() / 2 * getRealCount() - 1
    }
    init {
        mDataList.addAll(list)
        mViewSparseArray = SparseArray(mDataList.size)
    }


    // 初始化view
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val subPosition = getRealPosition(position)
        // The cache is keyed by pager position rather than item index, so two positions that show
        // the same item get separate views.
        var rootView: View? = mViewSparseArray.get(position)
        if (rootView == null) {
            val recommendItemViewModel = mDataList[subPosition]
            rootView = recommendItemViewModel.createView(context, container).getItemView()
            mViewSparseArray.put(position, rootView)
        }
        container.addView(rootView)
        return rootView!!
    }

    // 销毁
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(mViewSparseArray.get(position))
        mViewSparseArray.remove(position)
    }

    override fun startUpdate(container: ViewGroup) {
        super.startUpdate(container)
        val view = container as ViewPager
        //在此实现无限循环的原理，当滑动到首位或者末尾的时候，瞬间切换为第一个或者最后一个
        var currentPosition = view.currentItem
        if (currentPosition == 0) { //第一个
            currentPosition = getFirstItemPosition()
        } else if (currentPosition == count - 1) { //最后一个
            currentPosition = getLastItemPosition()
        }

        view.setCurrentItem(currentPosition, false)
    }

    private fun getRealPosition(position: Int): Int {
        return position % getRealCount()
    }


    override fun getItemPosition(`object`: Any): Int {
        // 这是ViewPager适配器的特点,有两个值 POSITION_NONE，POSITION_UNCHANGED，默认就是POSITION_UNCHANGED,
        // 表示数据没变化不用更新.notifyDataChange的时候重新调用getViewForPositon
        // 方法,视图没变化，重新绘制就会有闪烁，重新创建就不会有这个问题
        return PagerAdapter.POSITION_NONE;
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun getCount(): Int {
        // 数量够多,用户八年抄不完，就让它不能左右滑动了。
        return Int.MAX_VALUE
    }


}
