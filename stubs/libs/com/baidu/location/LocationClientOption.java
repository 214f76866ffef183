// Stand-in for Baidu's location SDK (com.baidu.location), which Maven Central doesn't serve: the options are kept
// and have no effect on the fixed position the stand-in reports.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving, Device_Sensors }

    public void setLocationMode(LocationMode mode) {}
    public void setCoorType(String type) {}
    public void setScanSpan(int span) {}
    public void setIsNeedAddress(boolean need) {}
    public void setIsNeedLocationDescribe(boolean need) {}
    public void setNeedDeviceDirect(boolean need) {}
    public void setLocationNotify(boolean notify) {}
    public void setIgnoreKillProcess(boolean ignore) {}
    public void setIsNeedLocationPoiList(boolean need) {}
    public void SetIgnoreCacheException(boolean ignore) {}
    public void setOpenGps(boolean open) {}
    public void setEnableSimulateGps(boolean enable) {}
    public void setIsNeedAltitude(boolean need) {}
    public void setWifiCacheTimeOut(int timeOut) {}
}
