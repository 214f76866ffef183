/*
 * Sends push analytics events through one shared tracker, taken from AlicloudTrackerManager for
 * the Application behind the Context first passed to getInstance(Context). Every report method
 * runs the same checks in the same order: the enabled flag, then a non-null tracker, then its
 * arguments. If any check fails it logs an error and returns, so nothing is thrown to callers. Two
 * events add an isAlive flag that isIntervalElapsed works out from the time since the instance was
 * built. setAppKey attaches the app key as a global property, and registerCrashDefend hands a
 * callback to the same tracker manager.
 */
package com.alibaba.sdk.android.push.report;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.ams.common.logger.AmsLogger;
import com.alibaba.sdk.android.push.notification.NotificationUtils;
import com.alibaba.sdk.android.utils.AlicloudTracker;
import com.alibaba.sdk.android.utils.AlicloudTrackerManager;
import com.alibaba.sdk.android.utils.crashdefend.SDKMessageCallback;

import java.util.HashMap;
import java.util.Map;

public class ReportManager {
    private static AmsLogger logger = AmsLogger.getLogger("MPS:ReportManager");

    /**
     * Created once, under the class lock, in getInstance(Context).
     */
    private static ReportManager instance = null;

    /**
     * Null when construction bailed out or the manager returned no tracker; every report then only
     * logs and returns.
     */
    private AlicloudTracker tracker = null;
    private AlicloudTrackerManager trackerManager = null;
    
    private Context context;
    /**
     * Start time of the 3-second window used by isIntervalElapsed. It is set at construction, or
     * on the first check if construction bailed out, and is never moved after that.
     */
    private long lastCheckTime = 0L;
    /**
     * On by default; when false every report method returns before the tracker check, while
     * setAppKey and registerCrashDefend ignore it.
     */
    private boolean enabled = true;
    
    private ReportManager(Context context) {
        // Without an Application behind the context, the context, tracker manager, tracker and
        // start time all stay unset.
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        
        if (lastCheckTime == 0L) {
        	lastCheckTime = System.currentTimeMillis();
        }
        this.context = context;
        trackerManager = AlicloudTrackerManager.getInstance((Application)context.getApplicationContext());
        if (trackerManager != null) {
            tracker = trackerManager.getTracker("push", "3.1.2");
        }
    }
    
    // returns null until getInstance(Context) has been called
    public static ReportManager getInstance() {
        return instance;
    }

    /**
     * The context is used only on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static ReportManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportManager.class) {
                // Rechecked inside the lock so that two threads racing on the first call build
                // only one instance.
                if (instance == null) {
                    instance = new ReportManager(context);
                }
            }
        }

        return instance;
    }
    
    public final void setAppKey(String appKey) {
        if (tracker == null) {
            logger.e("set appkey failed due to tracker is null");
            return;
        }
        
        // A null or empty key is ignored without logging, unlike a missing tracker, which is
        // logged.
        if (TextUtils.isEmpty(appKey)) {
            return;
        }
        
        tracker.setGlobalProperty("appKey", appKey);
    }
    
    public final void reportPushArrive(String deviceId, String msgId, int reportType) {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report push arrive failed due to tracker is null");
            return;
        }
        
        // Only types 1 and 2 are accepted; any other value, e.g. 0 or 3, drops the event.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(msgId) ||
                (reportType != 1 && reportType != 2)) {
            logger.e("report push arrive failed due to invalid params");
            return;
        }
        
        boolean isIntervalDone = isIntervalElapsed();
        
        // isAlive starts true, so it stays 1 when the interval has passed or when there is no
        // context; only within the first 3 seconds, with a context, is the app's live state asked
        // for.
        boolean isAlive = true;
        if (isIntervalDone) {
            isAlive = true;
        } else if (context != null) {
            isAlive = NotificationUtils.isAppAlive(context);
        }
        
        Map<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("deviceId", deviceId);
        customArgs.put("msgId", msgId);
        customArgs.put("type", String.valueOf(reportType));
        customArgs.put("isAlive", String.valueOf(isAlive ? 1 : 0));
        tracker.sendCustomHit("biz_push_arrive", customArgs);
    }
    
    public final void reportSdkStart() {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report sdk start failed due to tracker is null");
            return;
        }
        
        tracker.sendCustomHit("biz_active", null);
    }

    public final void reportAppTransfer(String deviceId, String msgId, String sourceApp) {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report app transfer failed due to tracker is null");
            return;
        }
        
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(msgId) ||
                TextUtils.isEmpty(sourceApp)) {
            logger.e("report app transfer failed due to invalid params");
            return;
        }
        
       // Here isAlive is the interval result itself: a transfer within 3 seconds of the start time
       // is sent with isAlive 0, and later ones with 1.
       boolean isAlive = isIntervalElapsed();
      
       Map<String, String> customArgs = new HashMap<String, String>();
       customArgs.put("deviceId", deviceId);
       customArgs.put("msgId", msgId);
       customArgs.put("sourceApp", sourceApp);
       customArgs.put("isAlive", String.valueOf(isAlive ? 1 : 0));
       tracker.sendCustomHit("biz_app_transfer", customArgs);
    }

    public final void reportInitError(String codeMsg, String errorMsg, String deviceId) {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report init error failed due to tracker is null");
            return;
        }
        
        // Only errorMsg is required; codeMsg goes in as given, and a missing deviceId becomes an
        // empty string.
        if (TextUtils.isEmpty(errorMsg)) {
            logger.e("report init error failed due to invalid params");
            return;
        }
        
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
       
        Map<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("deviceId", deviceId);
        customArgs.put("errorCode", codeMsg);
        customArgs.put("errorMsg", errorMsg);
        tracker.sendCustomHit("err_init", customArgs);
    }
    
    public final void reportVipRequestTime(String api, String deviceId, long delay) {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report vip request time cost failed due to tracker is null");
            return;
        }
        
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(api) || delay <= 0) {
            logger.e("report vip request time cost failed due to invalid params");
            return;
        }
        
        // Caps the reported duration, e.g. 20000 becomes 15000; 0 or negative values were already
        // rejected above.
        if (delay > 15000) {
            delay = 15000; 
        }
        
        Map<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("deviceId", deviceId);
        customArgs.put("api", api);
        // Unlike the other events, the duration goes as the hit's own value rather than as a map
        // entry.
        tracker.sendCustomHit("perf_vip_request", delay, customArgs);
    }
    
    public final void reportVipRequestError(String codeMsg, String errorMsg, String deviceId, String api) {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report vip request error failed due to tracker is null");
            return;
        }
        
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(errorMsg) || TextUtils.isEmpty(api)) {
            logger.e("report vip request error failed due to invalid params");
            return;
        }
        
        Map<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("deviceId", deviceId);
        customArgs.put("errorCode", codeMsg);
        customArgs.put("errorMsg", errorMsg);
        customArgs.put("api", api);
        tracker.sendCustomHit("err_vip_request", customArgs);
    }

    public final void reportTransparentActivity(int status, String deviceId)  {
        if (!enabled) {
            logger.e("report switch turned off");
            return;
        }
        
        if (tracker == null) {
            logger.e("report transparent activity keep alive failed due to tracker is null");
            return;
        }
        
        // status must be 1 or 2 and is sent under the key action.
        if (TextUtils.isEmpty(deviceId) || (status != 1 && status != 2)) {
            logger.e("report transparent activity keep alive failed due to invalid params");
            return;
        }
        
        Map<String, String> customArgs = new HashMap<String, String>();
        customArgs.put("deviceId", deviceId);
        customArgs.put("action", String.valueOf(status));
        tracker.sendCustomHit("perf_transparent_activity", customArgs);
    }
    
    public final boolean registerCrashDefend(SDKMessageCallback callback) {
        if (trackerManager != null) {
            // Uses the same name and version string as the tracker; with no tracker manager the
            // result is false.
            return trackerManager.registerCrashDefend("push", "3.1.2", 10, 5, callback);
        }
        
        return false;
    }
    
    public final void setEnabled(boolean enabled) {
        // Takes the same class lock that guards instance creation.
        synchronized(ReportManager.class) {
            this.enabled = enabled;
        }
    }
    
    // true once more than 3 seconds have passed since the recorded start time
    private boolean isIntervalElapsed() {
        // Worked example with start time T: a call at T+2000 gives a delay of 2000 and returns
        // false, and one at T+3500 returns true. Since the start time is never moved afterwards,
        // every later call also returns true.
        long lastTime = lastCheckTime;
        long now = System.currentTimeMillis();
        
        // Reached only when the constructor bailed out: the first call starts the window and
        // returns false.
        if (lastTime == 0) {
            lastCheckTime = now;
            
            return false;
        }
        
        long delay = now - lastCheckTime; 
        return (delay > 3000);
    }

}
