/*
 * News row with three fixed image slots that are filled in order from the thumbnail URL list,
 * after the base class binds the title and comment count.
 */
package com.cp.app.ui.holder;

import android.view.View;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.News;

import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;

/**
 * News row with up to three pictures side by side.
 */
public class MultipleNewsViewHolder extends NewsViewHolder {

    private final ImageView[] images;

    private MultipleNewsViewHolder(View itemView) {
        super(itemView);
        images = new ImageView[]{(ImageView) itemView.findViewById(R.id.news_image1),
                (ImageView) itemView.findViewById(R.id.news_image2),
                (ImageView) itemView.findViewById(R.id.news_image3)};
    }

    public static MultipleNewsViewHolder create(View itemView) {
        return new MultipleNewsViewHolder(itemView);
    }

    @Override
    public void bindData(Object context, News news) {
        super.bindData(context, news);
        List<String> urls = news.getThumbnailUrlArray();
        for (int i = 0; i < images.length; i++) {
            // Slots past the end of the list, or every slot when the list is null, become
            // INVISIBLE rather than GONE, so the shown images keep their places. With two URLs,
            // slots 0 and 1 load and slot 2 stays empty but still takes space. VISIBLE is set
            // again each time because a recycled row may have a slot hidden.
            if (urls != null && i < urls.size()) {
                images[i].setVisibility(View.VISIBLE);
                ImageLoader2.getInstance().display(context, urls.get(i), images[i]);
            } else {
                images[i].setVisibility(View.INVISIBLE);
            }
        }
    }
}
