// Stand-in for Baidu's location SDK (com.baidu.location), which Maven Central doesn't serve. There is no GPS or
// network location here: start() reports the fixed test position of the setting "app.location" (a system
// property "latitude,longitude,province,city,district"; by default a point in Beijing) to the listeners.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LocationClient {
    public static final String DEFAULT_POSITION = "39.9087,116.3975,北京市,北京市,东城区";

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final List<BDLocationListener> oldListeners = new ArrayList<>();
    private LocationClientOption option;
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) { this.option = option; }
    public LocationClientOption getLocOption() { return option; }
    public void registerLocationListener(BDAbstractLocationListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void unRegisterLocationListener(BDAbstractLocationListener l) { listeners.remove(l); }
    public void registerLocationListener(BDLocationListener l) { if (!oldListeners.contains(l)) oldListeners.add(l); }
    public void unRegisterLocationListener(BDLocationListener l) { oldListeners.remove(l); }
    public boolean isStarted() { return started; }
    public void stop() { started = false; }

    public void start() {
        started = true;
        // One fix is posted to the main thread per start() call, whereas the SDK keeps reporting
        // at the option's scan span until stop().
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!started) return;
            BDLocation fix = fixedPosition();
            for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
            for (BDLocationListener l : new ArrayList<>(oldListeners)) l.onReceiveLocation(fix);
        });
    }

    /** The position of the setting "app.location". */
    public static BDLocation fixedPosition() {
        String[] p = System.getProperty("app.location", DEFAULT_POSITION).split(",");
        BDLocation fix = new BDLocation();
        fix.latitude = Double.parseDouble(p[0].trim());
        fix.longitude = Double.parseDouble(p[1].trim());
        fix.province = p[2];
        fix.city = p[3];
        fix.district = p[4];
        fix.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return fix;
    }
}
