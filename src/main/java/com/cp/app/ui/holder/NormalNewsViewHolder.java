/*
 * News row with a single thumbnail. After the base class binds the text, the first thumbnail URL
 * is loaded, or the image view is removed from the layout when the news has no images.
 */
package com.cp.app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.News;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * News row with one picture.
 */
public class NormalNewsViewHolder extends NewsViewHolder {

    private final ImageView image;

    private NormalNewsViewHolder(View itemView) {
        super(itemView);
        image = (ImageView) itemView.findViewById(R.id.news_image);
    }

    public static NormalNewsViewHolder create(View itemView) {
        return new NormalNewsViewHolder(itemView);
    }

    @Override
    public void bindData(Object context, News news) {
        super.bindData(context, news);
        // Visibility is set in both branches because rows are recycled. Only the first URL is
        // read, and isEmptyImages must be false for get(0) to find an entry.
        if (news.isEmptyImages()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().display(context, news.getThumbnailUrlArray().get(0), image);
        }
    }
}
