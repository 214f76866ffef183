// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: a marker.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {
    /**
     * The position is not kept, unlike Baidu's.
     */
    public MarkerOptions position(LatLng position) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }
}
