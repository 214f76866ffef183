/*
 * Wraps the app's upload service provider as RxJava observables. uploadImage and uploadVideo both
 * go through upload, which picks the provider's image or video method by the type tag. The
 * returned resource is mapped to an OSSResultEntity that carries its URL and that tag. Service
 * progress is turned into whole percent and posted to the main looper. When no provider exists,
 * the result is an error observable rather than null.
 */
package com.cp.configuration;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.base.route.module.UtilsOssUploadModuleHelper;
import com.base.route.services.OssUploadServiceProvider;
import com.cp.entity.OSSProgressEntity;
import com.cp.entity.OSSResultEntity;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;

/**
 * Configuration of the file storage the older screens upload to. Uploads go through the app's
 * upload service (/utilsOssUpload/uploadFileToOss); progress, in percent, is reported on the main
 * thread.
 */
public class OSSConfig {

    private static final OSSConfig INSTANCE = new OSSConfig();

    /**
     * Bound to the main looper, so progress consumers run on the UI thread whatever thread the
     * service reports from.
     */
    private final Handler mMain = new Handler(Looper.getMainLooper());

    private Context mContext;

    public static OSSConfig getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Uploads a picture into the folder dir; the result names the stored file. */
    public Observable<OSSResultEntity> uploadImage(String dir, String path, Consumer<OSSProgressEntity> progress) {
        return upload(dir, path, progress, OSSResultEntity.TYPE_IMAGE);
    }

    public Observable<OSSResultEntity> uploadVideo(String dir, String path, Consumer<OSSProgressEntity> progress) {
        return upload(dir, path, progress, OSSResultEntity.TYPE_VIDEO);
    }

    private Observable<OSSResultEntity> upload(String dir, String path, Consumer<OSSProgressEntity> progress, int type) {
        OssUploadServiceProvider provider = UtilsOssUploadModuleHelper.INSTANCE.openUploadSericeProvider();
        if (provider == null) {
            return Observable.error(new IllegalStateException("no upload service"));
        }
        kotlin.jvm.functions.Function3<Long, Long, Double, Unit> onProgress = (current, total, percent) -> {
            if (progress != null) {
                OSSProgressEntity entity = new OSSProgressEntity();
                // intValue truncates, so 42.9 percent is reported as 42.
                entity.setPercent(percent.intValue());
                mMain.post(() -> {
                    // An exception thrown by the caller's consumer is caught here and goes no
                    // further than this posted runnable.
                    try {
                        progress.accept(entity);
                    } catch (Exception ignored) {
                    }
                });
            }
            return Unit.INSTANCE;
        };
        Observable<com.base.entity.ResourceItemEntity> upload = type == OSSResultEntity.TYPE_VIDEO
                ? provider.uploadVideoResource(dir, path, onProgress)
                : provider.uploadImageResource(dir, path, onProgress);
        // Only the resource URL is kept, together with the type passed in, so callers can tell
        // images from videos.
        return upload.map(resource -> new OSSResultEntity(resource.getUrl(), type));
    }
}
