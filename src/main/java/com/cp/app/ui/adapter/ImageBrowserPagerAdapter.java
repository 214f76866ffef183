/*
 * Pages through a list of image URLs, each page a zoomable PhotoView with loading, error and save
 * views. instantiateItem inflates a page and starts the load through displayImage, whose callbacks
 * switch those three views, and a successful load stores its bitmap by URL in mSources. Tapping
 * the error view retries the load, and the save button hands the URL and its stored bitmap to
 * Downloader, which reports back through toasts.
 */
package com.cp.app.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.media.download.DownloadException;
import com.cp.media.download.DownloadListener;
import com.cp.media.download.Downloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.imageloader.listener.ImageLoadingListener;
import net.ellerix.library.utils.StorageUtils;

import uk.co.senab.photoview.PhotoView;

public class ImageBrowserPagerAdapter extends PagerAdapter {

    private static final String TAG = "ImageBrowserPagerAdapter";

    private Activity mActivity;

    private RoundImageOptions mEmptyImageOptions;

    /**
     * Filled by onLoadComplete and read by the save button. Entries are keyed by URL, so pages
     * with the same URL share one entry and a later load replaces it.
     */
    private Map<String, Bitmap> mSources = new HashMap<>();

    public ImageBrowserPagerAdapter(Activity activity) {
        mActivity = activity;

        mEmptyImageOptions = ImageOptionsFactory.createDefault();
    }

    private List<String> images = new ArrayList<>();

    /**
     * A null list is ignored and the current images stay. Otherwise the elements are copied into
     * the adapter's own list, so later changes to the caller's list don't reach the pager until
     * setItems runs again.
     */
    public void setItems(List<String> items) {
        if (items != null) {
            images.clear();
            for (String obj : items) {
                this.images.add(obj);
            }

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager rebuild every page after notifyDataSetChanged, so the pages show the
        // list from the last setItems call.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(mActivity)
                .inflate(R.layout.lt_image_browse, null);
        final PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo);

        final View loadingView = itemView.findViewById(R.id.loading);

        final TextView errorView = (TextView) itemView.findViewById(R.id.error);

        final Button saveButton = (Button) itemView.findViewById(R.id.save);


        // Both click handlers capture this URL. The save handler looks up the bitmap when clicked,
        // not when the page is built.
        final String image = images.get(position);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download(image, mSources.get(image));
            }
        });

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayImage(mActivity, image, photoView, loadingView, saveButton, errorView);
            }
        });

        // destroyItem later removes this same view object, which is also returned as the page key.
        container.addView(itemView);

        displayImage(mActivity, image, photoView, loadingView, saveButton, errorView);

        return itemView;
    }

    private void displayImage(Activity activity, final String imageUrl, ImageView imageView,
                              final View loadingView, final View saveButton,
                              final View errorView) {
        ImageLoader2.getInstance().displayImage(activity, imageUrl, imageView, mEmptyImageOptions,
                new ImageLoadingListener() {
                    @Override
                    public void onLoadComplete(Bitmap bitmap) {
                        saveButton.setVisibility(View.VISIBLE);
                        loadingView.setVisibility(View.GONE);

                        // Runs only on success. onLoadFailure hides save and shows the error view,
                        // and onLoadStart hides the error view again, so a retry from the error
                        // view resets the page state.
                        mSources.put(imageUrl, bitmap);
                    }

                    @Override
                    public void onLoadFailure() {
                        saveButton.setVisibility(View.GONE);
                        loadingView.setVisibility(View.GONE);
                        errorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadStart() {
                        errorView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void download(String url, Bitmap bitmap) {
        // Saves into a fixed subdirectory under the StorageUtils storage directory. Success shows
        // the saved path formatted into image_save_success, errors show the exception message, and
        // progress updates are ignored.
        Downloader.getInstance().download(StorageUtils.getStorageDir("/dongchedi"),
                url,
                bitmap,
                new DownloadListener() {
                    @Override
                    public void onStart(String url) {
                        ToastUtils.show(mActivity, R.string.on_save);
                    }

                    @Override
                    public void onSuccess(String url, String savePath) {
                        ToastUtils.show(mActivity, StringFormatter.getString(mActivity,
                                R.string.image_save_success, new Object[]{savePath}));
                    }

                    @Override
                    public void onProgressUpdate(String url, int percentage) {
                    }

                    @Override
                    public void onError(String url, DownloadException ex) {
                        ToastUtils.show(mActivity, ex.getMessage());
                    }
                });

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
