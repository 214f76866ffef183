/*
 * Downloads run one at a time on a single background thread, so a later call waits until the
 * earlier download or bitmap save has finished; Downloader queues its own work on the same thread
 * through run and post. Each download reports onStart, then any number of onProgressUpdate calls,
 * then exactly one of onSuccess or onError. All of them arrive through the main-thread handler,
 * and none arrive when the listener is null.
 */
package com.cp.media.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetches a URL over HTTP into dir/fileName on a background thread; the listener hears of it on
 * the main thread (progress in percent).
 */
public class DownloadManager {

    private static DownloadManager sInstance;

    /**
     * A single thread keeps downloads in submission order, and this executor never writes two
     * files at once.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownloadManager();
        }
        return sInstance;
    }

    public void download(String url, String dir, String fileName) {
        download(url, dir, fileName, null);
    }

    public void download(final String url, final String dir, final String fileName, final DownloadListener listener) {
        // Posted before the work is queued, so onStart reaches the main thread ahead of every
        // later callback for the same download.
        post(() -> listener.onStart(url), listener);
        mExecutor.execute(() -> {
            File file = new File(dir, fileName);
            try {
                fetch(url, file, listener);
                post(() -> listener.onSuccess(url, file.getAbsolutePath()), listener);
            } catch (Exception e) {
                // Removes any partly written file; after an HTTP status failure no file was
                // opened, and the delete finds nothing.
                file.delete();
                // Falls back to toString when the exception has no message, so the listener never
                // receives null text.
                DownloadException error = new DownloadException(e.getMessage() == null ? e.toString() : e.getMessage());
                post(() -> listener.onError(url, error), listener);
            }
        });
    }

    /** Runs on the executor. */
    void run(Runnable work) {
        mExecutor.execute(work);
    }

    /**
     * Drops the callback when there is no listener, so lambdas that refer to a null listener are
     * never run.
     */
    void post(Runnable callback, DownloadListener listener) {
        if (listener != null) {
            mMain.post(callback);
        }
    }

    private void fetch(final String url, File file, final DownloadListener listener) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status outside 200–299 fails; for example, 404 / 100 gives 4.
            if (connection.getResponseCode() / 100 != 2) {
                throw new DownloadException("HTTP " + connection.getResponseCode());
            }
            file.getParentFile().mkdirs();
            long total = connection.getContentLength();
            long done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Percent is posted only when it changes. For 20000 bytes read in full
                    // 8192-byte chunks it goes 40, 81, 100. With no content length (-1), total is
                    // not positive, so 0 is posted once.
                    final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        post(() -> listener.onProgressUpdate(url, percent), listener);
                    }
                }
            }
        } finally {
            // Disconnects in every case, including after a failed status check.
            connection.disconnect();
        }
    }
}
