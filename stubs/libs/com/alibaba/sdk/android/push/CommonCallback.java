// Stand-in for Aliyun push (com.alibaba.sdk.android), which Maven Central doesn't serve.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
