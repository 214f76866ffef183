// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: the map's state (type, zoom, centre,
// overlays).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private int mapType = MAP_TYPE_NORMAL;
    private float zoom = 12f;
    private LatLng target;
    private final List<OverlayOptions> overlays = new ArrayList<>();

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.zoom != null) zoom = update.zoom;
        if (update.target != null) target = update.target;
    }

    public float getZoom() {
        return zoom;
    }

    public LatLng getTarget() {
        return target;
    }

    public void addOverlay(OverlayOptions options) {
        overlays.add(options);
    }

    public List<OverlayOptions> getOverlays() {
        return overlays;
    }

    public void clear() {
        overlays.clear();
    }
}
