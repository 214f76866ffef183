/*
 * Shows a cached splash advertisement by chaining asynchronous lookups. The stored "splash_ad" key
 * is parsed from JSON into an AD. Its image URL is then looked up in the download records, and the
 * local file is displayed in the given ImageView. Every failure branch ends the chain with
 * onLoadFailure, and only a completed image load calls onLoadSuccess.
 */
package com.cp.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.cp.app.bean.AD;
import com.cp.app.bean.Download;
import com.cp.app.bean.Key;
import com.cp.db.DatabaseManager;
import com.cp.db.ICallback;
import com.cp.library.json.JsonUtils;
import com.cp.utils.ActivityStackUtils;

import java.util.concurrent.TimeUnit;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.imageloader.listener.ImageLoadingListener;
import net.ellerix.library.utils.StringUtils;

public class SplashManager {

    private static volatile SplashManager instance;
    /**
     * TimeUnit.DAYS.toSeconds(1) = 86,400 seconds, passed to isExpired with the key's last
     * timestamp.
     */
    private static final long CACHE_VALIDITY_SECONDS = TimeUnit.DAYS.toSeconds(1); //缓存有效期1天
    private static final String TAG = "SplashManager";

    public static SplashManager getInstance() {
        if (instance == null) {
            synchronized (SplashManager.class) {
                if (instance == null) {
                    instance = new SplashManager();
                }
            }
        }
        return instance;
    }

    public interface IDisplayListener {
        void onLoadFailure();

        void onLoadSuccess(AD ad);
    }

    /**
     * The listener must be non-null, because every branch calls it.
     */
    public void showSplash(Context context, ImageView imageView, IDisplayListener listener) {
        DatabaseManager.getInstance().loadDataFromKeyDao("splash_ad", new ICallback() {
            @Override
            public void onSuccess(Object o) {
                handleKey((Key) o);
            }

            public void handleKey(Key key) {
                if (key != null) {
                    AD ad = JsonUtils.fromJson(key.getValue(), AD.class);
                    // Any of three conditions ends the chain: JSON that yields no AD, an AD
                    // without an image, or a key whose stored time is older than the validity
                    // window.
                    if (ad == null || ad.isEmptyImage() || ActivityStackUtils.isExpired(System.currentTimeMillis(), key.getLast(), CACHE_VALIDITY_SECONDS)) {
                        listener.onLoadFailure();
                    } else {
                        loadDownload2(context, ad, imageView, listener);
                    }
                } else {
                    listener.onLoadFailure();
                }
            }

        });
    }

    /**
     * Looks up the download record keyed by the AD's image URL.
     */
    private void loadDownload2(Context context, AD ad, ImageView imageView, IDisplayListener listener) {
        DatabaseManager.getInstance().loadDownload(ad.getImageUrl(), new ICallback() {
            @Override
            public void onSuccess(Object o) {
                handleDownload((Download) o);
            }

            public void handleDownload(Download download) {
                // No record or an empty local path fails here, so only a file already stored
                // locally is displayed.
                if (download == null || StringUtils.isEmpty(download.getLocal())) listener.onLoadFailure();

                else {
                    RoundImageOptions options = new RoundImageOptions.Builder().setRound(true).build();
                    loadImage(ad, context, download.getLocal(), imageView, options, listener);
                }
            }
        });
    }

    private void loadImage(AD ad, Context context, String local, ImageView imageView, RoundImageOptions options, IDisplayListener listener) {
        ImageLoader2.getInstance().display(context, local, imageView, options, new ImageLoadingListener() {
            @Override
            public void onLoadStart() {

            }

            @Override
            public void onLoadComplete(Bitmap bitmap) {
                // The bitmap is set on the view explicitly, then success is reported with the same
                // AD that passed the checks.
                imageView.setImageBitmap(bitmap);
                listener.onLoadSuccess(ad);
            }

            @Override
            public void onLoadFailure() {
                listener.onLoadFailure();
            }
        });
    }
}
