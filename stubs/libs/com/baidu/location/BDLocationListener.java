// Stand-in for Baidu's location SDK (com.baidu.location), which Maven Central doesn't serve: the older
// listener interface, called like BDAbstractLocationListener with each fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
