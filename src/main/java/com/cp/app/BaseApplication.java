/*
 * Application subclass that starts the shared services in a fixed order and tracks whether the
 * main screen is open. Through static methods it exposes the application Context, a Handler and
 * resource strings. attachBaseContext installs MultiDex before onCreate runs the init chain.
 * onCreate sets the static state that the static helpers read, so they depend on onCreate having
 * run. Memory-trim callbacks reach the image loader only in the two named processes.
 */
package com.cp.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.StringRes;
import android.support.multidex.MultiDex;

import com.cp.configuration.AppConfig;
import com.cp.configuration.ConfigManager;
import com.cp.configuration.OSSConfig;
import com.cp.configuration.location.LocationManager2;
import com.cp.utils.AppUtils;
import com.cp.utils.CommonUtils;

import java.util.concurrent.atomic.AtomicInteger;

import net.ellerix.library.imageloader.DiskCacheConfig;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.utils.ProcessUtils;

public class BaseApplication extends Application {

    private static final String TAG = "";
    /**
     * 应用程序主进程
     */
    private static final String MAIN_PROCESS = "";
    /**
     * 应用程序工具进程
     */
    private static final String TOOL_PROCESS = "";
    /**
     * Null until onCreate, so isRestart, onMainOpen and onMainDestroy must not be called earlier;
     * 1 marks the main screen open, 0 closed.
     */
    private static AtomicInteger mState;
    private static Context sContext;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that
     * initializes this class.
     */
    private static Handler mHandler = new Handler();

    public static Context getContext() {
        return sContext;
    }

    /**
     * 获取字符串
     *
     * @param resId String资源ID
     * @return 字符串
     */
    public static String getResString(@StringRes int resId) {
        return sContext.getResources().getString(resId);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LocationManager2.getInstance().init(this);
        com.uuzuche.lib_zxing.activity.ZXingLibrary.initDisplayOpinion(this);
        AppConfig.getInstance().init(this);
        OSSConfig.getInstance().init(this);
        CommonUtils.init();
        AppUtils.init();
        mState = new AtomicInteger(0);
        // Assigned only after the first six init calls, so until this line runs getContext returns
        // null and getResString fails.
        sContext = this;
        ConfigManager.getInstance().init(this);
        initLog();
        AppInitializer.init(this);
        // Runs after AppInitializer.init and before AppInitializer.initLate.
        initImageLoader();
        AppInitializer.initLate(this);
        mabeijianxi.camera.util.Log.i("", "");
    }

    private void initLog() {
        com.apkfuns.logutils.LogUtils.getLogConfig().configAllowLog(false).configTagPrefix("").configShowBorders(true).
                configFormatTag("").configLevel(1);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so classes in secondary dex files can load.
        MultiDex.install(this);
    }

    public static boolean isRestart() {
        return mState.get() != 0;
    }

    public static void onMainOpen() {
        mState.set(1);
    }

    public static void onMainDestroy() {
        mState.set(0);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        onApplicationTrimMemory(level);
    }

    /**
     * 只在主进程和工具进程中让图片加载器释放内存
     * @param level
     */
    public void onApplicationTrimMemory(int level) {
        if (ProcessUtils.isProcess(this, MAIN_PROCESS) || ProcessUtils.isProcess(this, TOOL_PROCESS)){
            ImageLoader2.getInstance().trimMemory(this, level);
        }
    }

    /**
     * 配置ImageLoader
     */
    private void initImageLoader() {
        DiskCacheConfig.Builder builder = new DiskCacheConfig.Builder(this);
        builder.setDefaultOptions(ImageOptionsFactory.create())
                .setPaths(AppPaths.get())
                .setMaxCacheSize(100 * 1024 * 1024);
        ImageLoader2.getInstance().init(builder.build());
    }

    public static Handler getHandler() {
        return mHandler;
    }
}
