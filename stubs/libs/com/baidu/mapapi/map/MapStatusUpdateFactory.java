// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {
    /**
     * No zoom is kept, unlike Baidu's, whose update carries it.
     */
    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate();
    }

    public static MapStatusUpdate newLatLng(LatLng target) {
        return new MapStatusUpdate();
    }
}
