// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve: never delivered here.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
