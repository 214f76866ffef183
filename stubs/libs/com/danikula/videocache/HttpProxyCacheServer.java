// Stands in for AndroidVideoCache (com.danikula.videocache), which Maven Central doesn't serve: no local proxy and no
// cache; the player is handed the address it gave, so it reads the media straight from there.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
