// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: what is put on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
