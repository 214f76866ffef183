// Stand-in for Aliyun push (com.alibaba.sdk.android), which Maven Central doesn't serve.
package com.alibaba.sdk.android.utils.crashdefend;

public interface SDKMessageCallback {
    void crashDefendMessage(int limitCount, int crashCount);
}
