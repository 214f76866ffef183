// Stand-in for Baidu's map SDK (com.baidu.mapapi), which Maven Central doesn't serve.
package com.baidu.mapapi.map;

public class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        // The id is ignored here, unlike Baidu's, which loads that image.
        return new BitmapDescriptor();
    }
}
