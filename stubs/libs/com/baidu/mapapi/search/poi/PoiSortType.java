// Stand-in for Baidu's map search (com.baidu.mapapi.search), which Maven Central doesn't serve.
package com.baidu.mapapi.search.poi;

public enum PoiSortType { comprehensive, distance_from_near_to_far }
