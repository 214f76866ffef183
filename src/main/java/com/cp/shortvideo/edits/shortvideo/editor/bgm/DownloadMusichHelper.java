/*
 * Downloads one background-music file through the system DownloadManager into the short-video
 * music directory and reports progress, completion or failure through three optional callbacks.
 * startDownload builds the target path from the song name and suffix, rejects a path that resolves
 * outside that directory, and reports an existing same-named file as already done. Otherwise it
 * enqueues a request and starts a thread that runs run(), which polls getBytesAndStatus every 500
 * ms using the task id stored by startDownload. Every callback is posted through mHandler, so
 * callbacks run on the thread that constructed the helper and are read from the fields only when
 * each post runs.
 */
package com.cp.shortvideo.edits.shortvideo.editor.bgm;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.widget.Toast;

import com.cp.shortvideo.edits.common.utils.TCConstants;
import com.cp.shortvideo.edits.shortvideo.editor.utils.TCBGMInfo;

import java.io.File;
import java.io.IOException;

public class DownloadMusichHelper implements Runnable{

    private DownloadingCallback mDownloadingCallback;

    private DownloadCompleteCallback mDownloadCompleteCallback;

    private ErrorCallback mErrorCallback;

    private DownloadManager mDownloadManager;

    /**
     * Id returned by enqueue; getBytesAndStatus filters its query by it, so polling only makes
     * sense after startDownload has enqueued.
     */
    private long mTaskId;

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that constructs
     * the helper, and the Handler constructor throws if that thread has none.
     */
    private Handler mHandler = new Handler();

    /**
     * Holds a local file path, not a URI string; it is the download destination and the value
     * passed to the completion callback.
     */
    private String musicUri;
    private DownloadManager.Request request;

    public DownloadMusichHelper setDownloadingCallback(DownloadingCallback downloading) {
        this.mDownloadingCallback = downloading;
        return this;
    }


    public DownloadMusichHelper setCompleteCallback(DownloadCompleteCallback downloadCompleteCallback) {
        this.mDownloadCompleteCallback = downloadCompleteCallback;
        return this;
    }

    public DownloadMusichHelper setErrorCallback(ErrorCallback errorCallback) {
        this.mErrorCallback = errorCallback;
        return this;
    }

    /**
     * The first two outcomes, an escaping path and a file already present, return before any
     * DownloadManager call, so mDownloadManager and mTaskId stay unset and no thread starts.
     */
    public void startDownload(final Context context, final TCBGMInfo info) {
        String musicPath = TCConstants.pathForShortVideoMusic();
        File dir = new File(musicPath);
        musicUri = musicPath + File.separator + info.getSongName() + info.getFileSuffix();

        if (!dir.exists()) {
            // mkdir creates only the last directory level and its result is not checked; if the
            // directory is still missing, listFiles returns null and the existing-file scan is
            // skipped.
            dir.mkdir();
        }

        // The song name comes from item data; a name holding separators or ".." could resolve
        // outside the music directory, so it is rejected before any file is read or written.
        if (!isInsideDir(dir, new File(musicUri))) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mErrorCallback != null) {
                        mErrorCallback.error();
                    }
                }
            });
            return;
        }

        File[] files = dir.listFiles();
        if (files != null) {
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    String filename = f.getName();
                    // An entry whose name equals the song name plus suffix, ignoring case, counts as
                    // already downloaded: the complete callback gets musicUri and nothing is enqueued.
                    if ((info.getSongName() + info.getFileSuffix()).equalsIgnoreCase(filename)) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mDownloadCompleteCallback != null) {
                                    mDownloadCompleteCallback.downloadComplete(musicUri);
                                }
                                Toast.makeText(context, "文件已经存在不能下载", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }
                }
            }
        }

        // Here info.getPath() is the download source, while the destination is the local musicUri.
        request = new DownloadManager.Request(Uri.parse(info.getPath()));
        request.setDestinationUri(Uri.fromFile(new File(musicUri)));
        mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        mTaskId = mDownloadManager.enqueue(request);
        new Thread(this).start();
    }

    @Override
    public void run() {
        boolean isDownloadFinish = false;
        // The loop ends on SUCCESSFUL, FAILED or the status 0 from a missing row. Paused, pending
        // and running keep it polling every 500 ms.
        while(!isDownloadFinish){
            SystemClock.sleep(500);
            int[] bytesAndStatus = getBytesAndStatus();
            int downloadedBytes = bytesAndStatus[0];
            int totalBytes = bytesAndStatus[1];
            switch(bytesAndStatus[2]){
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:case DownloadManager.STATUS_RUNNING://下载暂停或下载中
                    break;
                case DownloadManager.STATUS_SUCCESSFUL://下载成功
                    isDownloadFinish = true;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mDownloadCompleteCallback != null) {
                                mDownloadCompleteCallback.downloadComplete(musicUri);
                            }
                        }
                    });
                    break;
                case 0:
                case DownloadManager.STATUS_FAILED://下载失败
                    isDownloadFinish = true;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mErrorCallback != null) {
                                mErrorCallback.error();
                            }
                        }
                    });
                    break;
            }
            // Computed on every pass including the last, so a progress post also follows the
            // completion or error post. Example: 250000 of 1000000 bytes gives 25.0; a missing row
            // leaves both values at -1, giving 100.
            final float pressent = downloadedBytes/(float)totalBytes * 100;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mDownloadingCallback != null) {
                        mDownloadingCallback.downloading(pressent);
                    }
                }
            });
        }
    }


    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The base gets a
     * trailing separator so that /music does not match /music2/a.mp3. Any IOException while
     * resolving counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    // 返回 {已下载字节数, 总字节数, 下载状态}
    private int[] getBytesAndStatus(){
        // Status 0 matches no DownloadManager status; the poll loop treats a missing row as an
        // error.
        int[] bytesAndStatus = new int[] { -1, -1, 0 };
        // Columns are read only when the cursor has a first row; otherwise the defaults are
        // returned unchanged.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(mTaskId);
        Cursor c = null;
        try {
            c = mDownloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                bytesAndStatus[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return bytesAndStatus;
    }

    public interface DownloadingCallback {
        /**
         * progress is downloaded bytes over total bytes times 100.
         */
        void downloading(float progress);
    }

    public interface DownloadCompleteCallback {
        /**
         * localBgmPath is the local file path, whether newly downloaded or already present.
         */
        void downloadComplete(String localBgmPath);
    }

    public interface ErrorCallback {
        void error();
    }
}
