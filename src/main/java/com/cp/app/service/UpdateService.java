/*
 * Runs app housekeeping as a started service, with the intent action choosing the job: a version
 * check, a splash-ad fetch, or a cache clear. The static start methods build the intent that
 * onStartCommand dispatches on. A newer version ends in a confirm dialog on the top activity.
 * Confirming downloads the APK, which is installed only if its package name and signatures match
 * the installed app. The splash response is cached in the key store and its image is downloaded,
 * while cache clearing runs off the main thread behind a shared running flag.
 */
package com.cp.app.service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.cp.R;
import com.cp.app.AppPaths;
import com.cp.app.bean.AD;
import com.cp.app.bean.Key;
import com.cp.app.bean.Version;
import com.cp.db.DatabaseManager;
import com.cp.library.lifecycle.ActivityLifecycleRegistry;
import com.cp.library.serialize.ObjectSerializer;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.media.download.DownloadException;
import com.cp.media.download.DownloadListener;
import com.cp.media.download.DownloadManager;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.AdUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.ellerix.library.net.HttpClient;
import com.cp.utils.AppUtils;
import com.cp.library.util.FileUtils;

public class UpdateService extends Service {

    public static final String UPDATE_ACTION = "net.faceuto.service.update";
    public static final String DOWNLOAD_ACTION = "net.ellerix.service.download";
    public static final String CLEAN_ACTION = "net.faceuto.service.clean";
    private static final String TAG = "UpdateService";

    /**
     * Makes clean drop a second request while a deletion is still running. It is set on the main
     * thread and cleared in onPostExecute.
     */
    private AtomicBoolean isRunning = new AtomicBoolean(false);

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A null intent does nothing. UPDATE_ACTION starts two independent requests: the version check
     * and the splash-ad fetch. The return value is Service's default.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.getAction().equals(DOWNLOAD_ACTION)) {
                // The extra must be the Version stored under "version" by startDownloadService.
                // silentIfLatest is true here, so an up-to-date version shows no toast.
                showVersionUpdate(intent.<Version>getParcelableExtra("version"));
            } else if (UPDATE_ACTION.equals(intent.getAction())) {
                checkVersionUpdate();
                checkSplashAD();
            } else if (CLEAN_ACTION.equals(intent.getAction())) {
                clean();
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取app版本信息
     */
    private void checkVersionUpdate() {
        // The response is cast to CommonResponse<Version> and fed into the same prompt path as
        // DOWNLOAD_ACTION. Request errors are ignored, so a failed check shows nothing.
        HttpClient.get("http://www.api-server.example/cp_dcd_web//menu/getVersion.app")
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleVersionResponse((CommonResponse<Version>) response);
                    }

                    @Override
                    public void onError(RequestError error) {
                    }

                    private void handleVersionResponse(CommonResponse<Version> response) {
                        UpdateService.this.showVersionUpdate(response.data);
                    }
                });
    }

    private void showVersionUpdate(Version version) {
        showVersionUpdate(version, true);
    }

    /**
     * Prompts only when version is non-null and its number is strictly above the literal
     * threshold: "3.0.10" compares as 1 and prompts, while "3.0.2" compares as 0 and does not.
     * With silentIfLatest false, the no-update case shows a toast. The dialog needs a
     * non-finishing top activity; without one the prompt is dropped, and cancelling the dialog
     * does nothing.
     */
    private void showVersionUpdate(final Version version, boolean silentIfLatest) {
        boolean needUpdate = true;

        Activity activity = ActivityLifecycleRegistry.getInstance().getTopActivity();

        if (version ==null || compareVersions(version.getVersionNum(), "3.0.2") <= 0) {
            needUpdate = false;
        }

        if (!needUpdate) {
            if (!silentIfLatest) {
                ToastUtils.show(this, "当前已是最新版本");
            }
        } else {
            if (activity != null && !activity.isFinishing() && version != null) {
                if (needUpdate) {
                    new MaterialDialog(activity)
                            .setCancelable(true)
                            .setTitle(R.string.update_hint)
                            .setMessage(version.getContent())
                            .setPositiveButton(R.string.dialog_confirm)
                            .setNegativeButton(R.string.dialog_cancel)
                            .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                                @Override
                                public void confirm() {
                                    // Confirming only starts the download; installation happens
                                    // later in the download listener.
                                    download(version);
                                }

                                @Override
                                public void cancel() {
                                }
                            })
                            .show();
                }
            }
        }
    }

    /**
     * 获取开机广告
     */
    private void checkSplashAD() {
        HttpClient.get("http://www.api-server.example/cp_dcd_web//menu/findStartPage.app")
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleSplashResponse((CommonResponse<List<AD>>) response);
                    }

                    @Override
                    public void onError(RequestError error) {
                    }

                    private void handleSplashResponse(CommonResponse<List<AD>> response) {
                        // An empty or missing list deletes the cached entry. A first ad that is
                        // null or has no image leaves any earlier entry untouched.
                        if (response.data != null && !response.data.isEmpty()) {
                            final AD ad = response.data.get(0);
                            if (ad != null && !ad.isEmptyImage()) {
                                // Only the first ad is kept, serialized under "splash_ad" with the
                                // current time. The image download has no listener, so a failed
                                // download does not remove the saved entry.
                                DatabaseManager.getInstance().saveDataToKeyDao(new Key("splash_ad", ObjectSerializer.serialize(response.data.get(0)), System.currentTimeMillis()));
                                DownloadManager.getInstance().download(ad.getImageUrl(), AppPaths.getDownloadDir(), FileUtils.createFileName(".jpg"));
                            }
                        } else {
                            DatabaseManager.getInstance().deleteKey("splash_ad");
                        }
                    }
                });
    }

    //下载新版本安装包
    private void download(final Version version) {
        String downloadUrl = version.getFileUrl();
        String savePath = AppPaths.getDownloadDir();
        // Every download uses the same name (the app name plus ".apk") in the shared download
        // directory.
        String fileName = AppUtils.getAppName(this) + ".apk";
        DownloadManager.getInstance().download(downloadUrl, savePath, fileName, new DownloadListener() {
            @Override
            public void onStart(String task) {

            }

            @Override
            public void onSuccess(String task, String path) {
                // Installs only after the signature check passes. A mismatch or a download error
                // leaves the file unused and shows no message.
                if (isSignedLikeInstalledApp(path)) {
                    AdUtils.installApk(getApplicationContext(), path);
                }
            }

            @Override
            public void onProgressUpdate(String task, int progress) {

            }

            @Override
            public void onError(String task, DownloadException exception) {
            }
        });
    }

    /**
     * Compares dotted versions numerically, segment by segment, stripping non-digits and treating
     * null, missing or empty segments as 0. Examples: "3.1" vs "3.0.2" gives 3=3 then 1>0, so 1;
     * "3.0" vs "3.0.0" gives 0; "v3.0.2b" reads as 3.0.2. A segment too long for a long makes
     * Long.parseLong throw.
     */
    private static int compareVersions(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long m = p.isEmpty() ? 0 : Long.parseLong(p);
            long n = q.isEmpty() ? 0 : Long.parseLong(q);
            if (m != n) {
                return m < n ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, has at least
     * one signature, and its signature array equals the installed one element by element in order.
     * A failed lookup yields false.
     */
    private boolean isSignedLikeInstalledApp(String apkPath) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)
                    || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startUpdateService(Context context) {
        Intent service = new Intent(context, UpdateService.class);
        service.setAction(UPDATE_ACTION);
        context.startService(service);
    }

    /**
     * version must be the Version parcelable that onStartCommand reads back under the same
     * "version" key.
     */
    public static void startDownloadService(Context context, Parcelable version) {
        Intent service = new Intent(context, UpdateService.class);
        service.setAction(DOWNLOAD_ACTION);
        service.putExtra("version", version);
        context.startService(service);
    }

    public static void startCleanService(Context context) {
        Intent service = new Intent(context, UpdateService.class);
        service.setAction(CLEAN_ACTION);
        context.startService(service);
    }

    /**
     * Deletes the cache directory on a background thread, then on the main thread clears isRunning
     * and shows the success toast. A call made while a deletion is running returns at once.
     */
    public void clean() {
        if (!isRunning.get()) {
            isRunning.set(true);
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    FileUtils.delete(AppPaths.getCacheDir());
                    return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    super.onPostExecute(aVoid);
                    isRunning.set(false);
                    sendCleanCacheSuccessEvent();
                }
            }.execute();
        }
    }

    private void sendCleanCacheSuccessEvent() {
        ToastUtils.show(this, "清除缓存成功");
    }
}
