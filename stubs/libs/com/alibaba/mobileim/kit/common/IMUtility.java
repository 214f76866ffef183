// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// display helpers of the SDK's kit.
package com.alibaba.mobileim.kit.common;

import android.text.TextUtils;

public class IMUtility {

    /** The name shown for a tribe member: the show name, else the user id. */
    public static String getTribeShowName(String userId, String appKey, String showName) {
        return TextUtils.isEmpty(showName) ? userId : showName;
    }
}
