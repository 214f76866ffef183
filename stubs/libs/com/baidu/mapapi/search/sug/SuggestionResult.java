// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        /**
         * Fewer fields than Baidu's SuggestionInfo, which also carries a uid.
         */
        public String key, city, district, address;
        public LatLng pt;
    }

    private final List<SuggestionInfo> allSuggestions;

    SuggestionResult(List<SuggestionInfo> all) {
        allSuggestions = all;
        if (all.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
    }

    public List<SuggestionInfo> getAllSuggestions() { return allSuggestions; }
}
