/*
 * Picks the file name, then either passes the URL to DownloadManager or, when a bitmap is given,
 * writes the bitmap itself on DownloadManager's thread. The bitmap path uses the same callback
 * order and main-thread delivery.
 */
package com.cp.media.download;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Saves a picture into a directory: the bitmap already shown when there is one, else the picture
 * fetched from its URL. The file is named after the URL's last segment.
 */
public class Downloader {

    private static Downloader sInstance;

    private Downloader() {
    }

    public static synchronized Downloader getInstance() {
        if (sInstance == null) {
            sInstance = new Downloader();
        }
        return sInstance;
    }

    public void download(final String dir, final String url, final Bitmap bitmap, final DownloadListener listener) {
        // The name is the URL's last path segment, e.g. ".../pics/a.png?w=1" gives "a.png"; with
        // no segment, the current millisecond count plus ".jpg" is used.
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = System.currentTimeMillis() + ".jpg";
        }
        final DownloadManager manager = DownloadManager.getInstance();
        if (bitmap == null) {
            manager.download(url, dir, name, listener);
            return;
        }
        final File file = new File(dir, name);
        manager.post(() -> listener.onStart(url), listener);
        manager.run(() -> {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                // Always written as JPEG at quality 100, whatever extension the name carries.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                manager.post(() -> listener.onSuccess(url, file.getAbsolutePath()), listener);
            } catch (Exception e) {
                // String.valueOf turns a missing message into the text "null".
                manager.post(() -> listener.onError(url, new DownloadException(String.valueOf(e.getMessage()))), listener);
            }
        });
    }
}
