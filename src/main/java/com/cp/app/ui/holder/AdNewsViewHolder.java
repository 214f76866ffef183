/*
 * Adds one wide image to the news row. The base class binds the title and comment count first,
 * then the advertisement image URL is loaded into the image view for the given owner. Instances
 * come only from create, because the constructor is private.
 */
package com.cp.app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.News;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * Advertisement row: the title over one wide picture.
 */
public class AdNewsViewHolder extends NewsViewHolder {

    private final ImageView image;

    private AdNewsViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.news_ad_image);
    }

    public static AdNewsViewHolder create(View itemView) {
        return new AdNewsViewHolder(itemView);
    }

    @Override
    public void bindData(Object context, News news) {
        super.bindData(context, news);
        ImageLoader2.getInstance().display(context, news.getAdviertisementImageUrl(), image);
    }
}
