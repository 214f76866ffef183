/*
 * Supplies banner pages to a ViewPager, building each page's view through a holder from
 * holderCreator and binding it with the hosting Fragment and its data item. When looping is on, it
 * reports the data size times 300 pages and maps each page position back to a data index by
 * modulo, so the pager can be scrolled far in both directions. After each update it reads the
 * current page of the attached ADViewPager and, at either end of the range, jumps without
 * animation to a position that pager supplies. setViewPager must be called before the first
 * update, because finishUpdate uses viewPager without a null check.
 */
package com.cp.library.widget.pager;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Description : 广告滚动适配器
 */

public class FragmentBannerAdapter<T> extends PagerAdapter {


    // 实际数据完整列表
    protected List<T> mData;

    // 创建Holder的creator
    protected ADBannerHolderCreator holderCreator;

    // 是否可以循环
    private boolean canLoop = true;

    /**
     * Page-count multiplier used while looping; with 4 items getCount reports 1200 pages.
     */
    private static final int MULTIPLE_COUNT = 300;

    private Fragment mFragment;

    private ADViewPager viewPager;

    public FragmentBannerAdapter(Fragment fragment, ADBannerHolderCreator holderCreator, List<T> data) {
        this.holderCreator = holderCreator;
        this.mData = data;
        this.mFragment = fragment;
    }

    /**
     * Maps a pager position to a data index by modulo, e.g. position 605 with 4 items gives 1; an
     * empty list returns 0 rather than dividing by zero.
     */
    public int toRealPosition(int position) {
        int realCount = getRealCount();
        if (realCount == 0) {
            return 0;
        }
        return position % realCount;
    }

    @Override
    public int getCount() {
        // 如果可以循环滑动 将Pager的数量设置为最大 让其能向左 向右滑动
        return canLoop ? getRealCount() * MULTIPLE_COUNT : getRealCount();
    }

    public int getRealCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        int toRealPosition = toRealPosition(position);
        // Passing null as convertView makes getView create a new holder and view for every
        // instantiated page.
        View view = getView(toRealPosition, null, container);
        // The same view is added to the container and returned as the page key, which
        // isViewFromObject matches by identity and destroyItem removes.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        // 滑动到第一个或最后一个position时 切换到ViewPager给出的首/尾位置 以便继续循环
        int currentItem = viewPager.getCurrentItem();
        // Page 0 and the last page are the edges of the multiplied range; jumping to the positions
        // ADViewPager's getFirstItem and getLastItem return lets scrolling continue.
        if (currentItem == 0) {
            currentItem = viewPager.getFirstItem();
        } else if (currentItem == getCount() - 1) {
            currentItem = viewPager.getLastItem();
        }
        // The jump is issued on every update, even when the item is unchanged, and an
        // IllegalStateException from it is swallowed.
        try {
            viewPager.setCurrentItem(currentItem, false);
        } catch (IllegalStateException e) {
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setViewPager(ADViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ADHolder holder;
        View view;
        if (convertView == null) {
            holder = (ADHolder) holderCreator.createHolder();
            view = holder.createView(parent.getContext());
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ADHolder) convertView.getTag();
        }

        // With no data the new view is returned unbound, so mData.get is never reached on an empty
        // list.
        if (mData == null || mData.isEmpty()) return view;

        // position here is already the real data index produced by toRealPosition.
        holder.UpdateUI(mFragment,position, mData.get(position));
        return view;
    }

    /**
     * 获取真实数据列表
     *
     * @return 真实数据列表
     */
    public List<T> getItems() {
        return mData;
    }

}
