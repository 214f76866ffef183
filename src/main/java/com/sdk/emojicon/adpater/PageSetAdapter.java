/*
 * Holds emoticon pages in the order they were added and lets each PageEntity build its own view.
 * The adapter only attaches that view to the pager and detaches it on destroy. Callers add pages
 * and then call notifyDataSetChanged, as EmojiUtils does.
 */
package com.sdk.emojicon.adpater;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.emojicon.data.PageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over emoticon pages; each page builds its own view.
 */
public class PageSetAdapter extends PagerAdapter {

    private final List<PageEntity> mPageEntityList = new ArrayList<>();

    public void add(PageEntity pageEntity) {
        mPageEntityList.add(pageEntity);
    }

    @Override
    public int getCount() {
        return mPageEntityList.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PageEntity pageEntity = mPageEntityList.get(position);
        View view = pageEntity.instantiateItem(container, position, pageEntity);
        if (view == null) return pageEntity;
        // A page that caches its root view may hand back a view that is still attached. Adding a
        // view that already has a parent throws, so the view is added only when it has no parent.
        if (view.getParent() == null) container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
