// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: the map. No tiles are drawn (the
// map service can't be had), so its type, zoom, centre and overlays are taken and not kept.
package com.baidu.mapapi.map;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public void setMapType(int mapType) {
    }

    public void setMapStatus(MapStatusUpdate update) {
    }

    /**
     * Returns nothing in this stub, unlike Baidu's, which returns the added Overlay.
     */
    public void addOverlay(OverlayOptions options) {
    }
}
