// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: a change of zoom or centre.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
