// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve: a nearby search
// over the stand-in's small list of places (PoiInfo.PLACES): names holding the keyword, within the radius, nearest
// first, one page (numbered from 1) at a time.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption o) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : PoiInfo.PLACES) {
            if (p.name.contains(o.keyword) && (o.location == null || o.location.distanceTo(p.location) <= o.radius)) found.add(p);
        }
        // Unless sorted by distance with a location, places stay in PLACES order, not Baidu's
        // relevance ranking.
        if (o.location != null && o.sortType == PoiSortType.distance_from_near_to_far) {
            found.sort(Comparator.comparingDouble(p -> o.location.distanceTo(p.location)));
        }
        int from = Math.max(0, (o.pageNum - 1) * o.pageCapacity);
        List<PoiInfo> page = from >= found.size() ? new ArrayList<>() : new ArrayList<>(found.subList(from, Math.min(found.size(), from + o.pageCapacity)));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetPoiResult(new PoiResult(page));
        });
        // Always true here, whereas Baidu's returns false when the request cannot be sent.
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
