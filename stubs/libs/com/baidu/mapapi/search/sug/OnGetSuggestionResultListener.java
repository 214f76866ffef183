// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
