// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve: suggestions from
// the stand-in's small list of places (PoiInfo.PLACES) whose name holds the keyword, in the city asked for
// (a trailing 市 aside).
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption o) {
        String city = o.city.replaceAll("市$", "");
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (PoiInfo p : PoiInfo.PLACES) {
            // An empty city matches every city here, whereas Baidu's suggestion search requires a
            // city.
            if (!p.name.contains(o.keyword) || !p.city.replaceAll("市$", "").equals(city) && !city.isEmpty()) continue;
            SuggestionResult.SuggestionInfo s = new SuggestionResult.SuggestionInfo();
            s.key = p.name;
            s.city = p.city;
            s.district = p.area;
            s.address = p.address;
            s.pt = p.location;
            found.add(s);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetSuggestionResult(new SuggestionResult(found));
        });
        // Always true here, unlike Baidu's, which reports whether the request was sent.
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
