/*
 * Each upload is keyed by its local path. upload records the directory, subscribes to the
 * service's upload and keeps the Disposable in mRunning while the upload runs. Pause, cancel and a
 * repeated upload all go through stop, which disposes the task and removes its entry. Progress is
 * forwarded only while the entry exists, so progress that arrives after a stop is dropped. retry
 * and resume reuse the recorded directory, and release clears all state.
 */
package com.cp.media.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.base.route.module.UtilsOssUploadModuleHelper;
import com.base.route.services.OssUploadServiceProvider;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * Uploads local pictures, one task per local path (the key every callback carries), through the
 * app's upload service (/utilsOssUpload/uploadFileToOss). The directory names what the file
 * belongs to (for example "avatar"). Callbacks arrive on the main thread.
 */
public class UploadManager {

    private static final String DEFAULT_DIR = "image";

    private static UploadManager sInstance;

    private final List<UploadListener> mListeners = new CopyOnWriteArrayList<>();
    /**
     * Maps each path to its live task; an entry exists only while that upload runs and is removed
     * on completion, error or stop.
     */
    private final Map<String, Disposable> mRunning = new HashMap<>();
    /**
     * The directory each path was last uploaded with; it is kept after completion so that retry
     * and resume can reuse it.
     */
    private final Map<String, String> mDirs = new HashMap<>();
    private final Set<String> mPaused = new HashSet<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private UploadManager() {
    }

    /** The upload service is found through the router, so the context needs keeping nowhere. */
    public static synchronized void init(Context context) {
        getInstance();
    }

    public static synchronized UploadManager getInstance() {
        if (sInstance == null) {
            sInstance = new UploadManager();
        }
        return sInstance;
    }

    /** Replaces every listener by this one. */
    public void setUploadListener(UploadListener listener) {
        // A null listener leaves no listeners at all.
        mListeners.clear();
        addListener(listener);
    }

    public void addListener(UploadListener listener) {
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void upload(String path) {
        upload(path, DEFAULT_DIR);
    }

    /** Starts (or restarts) the upload of one local file. */
    public void upload(final String path, String dir) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Disposes any upload already running for the path, so a repeated call restarts the upload
        // instead of running it twice; the restarted path also stops counting as paused.
        stop(path);
        mPaused.remove(path);
        mDirs.put(path, dir);
        OssUploadServiceProvider provider = UtilsOssUploadModuleHelper.INSTANCE.openUploadSericeProvider();
        if (provider == null) {
            // With no service, listeners get onUploadFailed for the path at once.
            failed(path, new UploadError("no upload service"));
            return;
        }
        Disposable task = provider.uploadImageResource(dir, path, (current, total, percent) -> {
            mMain.post(() -> {
                if (mRunning.containsKey(path)) {
                    for (UploadListener l : mListeners) l.onUploadProgress(path, percent.intValue());
                }
            });
            return Unit.INSTANCE;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(resource -> {
            mRunning.remove(path);
            for (UploadListener l : mListeners) l.onUploadComplete(path, resource.getUrl());
        }, e -> {
            mRunning.remove(path);
            failed(path, new UploadError(e.getMessage()));
        });
        // A task that already ended during subscribe is not recorded, so mRunning holds only
        // uploads still running.
        if (!task.isDisposed()) {
            mRunning.put(path, task);
        }
    }

    public void retry(String path) {
        String dir = mDirs.get(path);
        // Falls back to "image" when the path has no recorded directory.
        upload(path, dir == null ? DEFAULT_DIR : dir);
    }

    /** Stops a running upload; resume() starts it again. */
    public void pause(String path) {
        // Only a running upload can be paused; pausing an idle or finished path does nothing.
        if (stop(path)) {
            mPaused.add(path);
        }
    }

    public void resume(String path) {
        // Only paused paths restart, with their recorded directory.
        if (mPaused.remove(path)) {
            upload(path, mDirs.get(path));
        }
    }

    public void cancel(String path) {
        mPaused.remove(path);
        // onUploadCancel fires only when a running task was stopped; cancelling a paused path just
        // forgets the pause without any callback.
        if (stop(path)) {
            for (UploadListener l : mListeners) l.onUploadCancel(path);
        }
    }

    /** Stops every upload and forgets the listeners. */
    public void release() {
        for (Disposable task : mRunning.values()) task.dispose();
        mRunning.clear();
        mPaused.clear();
        mDirs.clear();
        mListeners.clear();
    }

    /**
     * Returns whether a running task existed and was disposed.
     */
    private boolean stop(String path) {
        Disposable task = mRunning.remove(path);
        if (task == null) {
            return false;
        }
        task.dispose();
        return true;
    }

    private void failed(String path, UploadError error) {
        for (UploadListener l : mListeners) l.onUploadFailed(path, error);
    }
}
