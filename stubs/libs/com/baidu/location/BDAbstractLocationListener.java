// Stand-in for Baidu's location SDK (com.baidu.location), which Maven Central doesn't serve.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
