/*
 * Feeds a mixed news list in which each News item's type selects one of three row layouts and
 * holder classes. getItemViewType returns that type directly, so it has to be 0, 1 or 2 to fit
 * getViewTypeCount. Rows are inflated per type and bound through NewsViewHolder.bindData.
 * removeItem(String) drops an item by its news id.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.cp.R;
import com.cp.app.bean.News;
import com.cp.app.ui.holder.AdNewsViewHolder;
import com.cp.app.ui.holder.MultipleNewsViewHolder;
import com.cp.app.ui.holder.NewsViewHolder;
import com.cp.app.ui.holder.NormalNewsViewHolder;

import net.ellerix.library.base.BaseAdapter;

/**
 * 资讯列表适配器.
 */
public class NewsListAdapter extends BaseAdapter<News> {

    private static final String TAG = "NewsListAdapter";

    /**
     * View-type codes that News.getType() must return; values outside 0–2 break the contract with
     * getViewTypeCount.
     */
    public static final int NEWS_NORMAL   = 0;
    public static final int NEWS_MULTIPLE = 1;
    public static final int NEWS_BANNER   = 2;

    public NewsListAdapter(Object context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        News news = getItem(position);
        return news.getType();
    }

    /**
     * Linear scan that removes only the first item whose id equals the argument; when nothing
     * matches, the list is left untouched and no refresh is sent. The id is the argument of
     * equals, so a null news id on an item throws.
     */
    public void removeItem(String id) {
        int position = -1;
        for (int i = 0; i < mItems.size(); i++) {
            News news = getItem(i);
            if (news.getNewsId().equals(id)) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            removeItem(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * The list only recycles a view into a position of the same type, so the cast of the tag
     * always matches that type's holder; a type outside the three cases leaves convertView null.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        News news = getItem(position);
        int type = getItemViewType(position);
        if (convertView == null) {
            switch (type) {
                case NEWS_NORMAL:
                    convertView = mInflater.inflate(R.layout.listitem_news_normal, null);
                    bindView(NormalNewsViewHolder.create(convertView), news);
                    break;
                case NEWS_MULTIPLE:
                    convertView = mInflater.inflate(R.layout.listitem_news_multipe, null);
                    bindView(MultipleNewsViewHolder.create(convertView), news);
                    break;
                case NEWS_BANNER:
                    convertView = mInflater.inflate(R.layout.listitem_news_ad, null);
                    bindView(AdNewsViewHolder.create(convertView), news);
                    break;
            }
        } else {
            switch (type) {
                case NEWS_NORMAL:
                    bindView((NormalNewsViewHolder) convertView.getTag(), news);
                    break;
                case NEWS_MULTIPLE:
                    bindView((MultipleNewsViewHolder) convertView.getTag(), news);
                    break;
                case NEWS_BANNER:
                    bindView((AdNewsViewHolder) convertView.getTag(), news);
                    break;
            }
        }
        return convertView;
    }

    /**
     * Shared binding step: each holder class fills its own views from the News item.
     */
    public void bindView(NewsViewHolder viewHolder, News news) {
        viewHolder.bindData(getContext(), news);
    }
}
