// Stand-in for Aliyun push (com.alibaba.sdk.android), which Maven Central doesn't serve: usage reports go nowhere, and no crash guard
// is kept (the SDK always starts).
package com.alibaba.sdk.android.utils;

import android.app.Application;

import com.alibaba.sdk.android.utils.crashdefend.SDKMessageCallback;

public class AlicloudTrackerManager {
    private static final AlicloudTrackerManager INSTANCE = new AlicloudTrackerManager();

    public static AlicloudTrackerManager getInstance(Application application) {
        return INSTANCE;
    }

    public AlicloudTracker getTracker(String sdk, String version) {
        return new AlicloudTracker();
    }

    public boolean registerCrashDefend(String sdk, String version, int limitCount, int limitTime, SDKMessageCallback callback) {
        return true;
    }
}
