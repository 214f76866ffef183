// Stand-in for Aliyun push (com.alibaba.sdk.android), which Maven Central doesn't serve: usage reports go nowhere.
package com.alibaba.sdk.android.utils;

import java.util.Map;

public class AlicloudTracker {
    public void setGlobalProperty(String key, String value) {
    }

    public void sendCustomHit(String event, Map<String, String> args) {
    }

    public void sendCustomHit(String event, long duration, Map<String, String> args) {
    }
}
