// Stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim), a messaging service that cannot be had:
// one in-memory kit per user, nothing on the wire.
package com.alibaba.mobileim;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {

    private static final Map<String, YWIMKit> KITS = new HashMap<>();

    public static synchronized YWIMKit getIMKitInstance(String userId, String appKey) {
        String key = userId == null ? "" : userId;
        YWIMKit kit = KITS.get(key);
        if (kit == null) {
            kit = new YWIMKit(key, appKey);
            KITS.put(key, kit);
        }
        return kit;
    }
}
