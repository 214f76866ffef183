// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve: a marker's picture.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
