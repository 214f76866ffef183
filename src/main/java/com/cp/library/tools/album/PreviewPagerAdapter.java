/*
 * Pager adapter that creates a zoomable PhotoView for each page and loads its image path through
 * ImageLoader2. It removes the view again when the pager destroys that page.
 */
package com.cp.library.tools.album;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

import uk.co.senab.photoview.PhotoView;

public class PreviewPagerAdapter extends PagerAdapter {

    private Activity mActivity;
    private List<String> images = new ArrayList<>();
    private RoundImageOptions mLocalImageOptions;

    public PreviewPagerAdapter(Activity activity) {
        this.mActivity = activity;
        this.mLocalImageOptions = ImageOptionsFactory.localImageOptions();
    }

    /**
     * Copies the items into its own list, so later changes to the caller's list do not alter the
     * pages. A null list is ignored and the old items stay.
     */
    public void setItems(List<String> items) {
        if (items != null) {
            images.clear();
            for (String item : items) {
                images.add(item);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(mActivity);
        // The view is added to the container before it is returned, as PagerAdapter requires.
        container.addView(photoView);

        ImageLoader2.getInstance().displayImage(mActivity, images.get(position), photoView, mLocalImageOptions);
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view that instantiateItem added for this page.
        container.removeView((View) object);
    }
}
