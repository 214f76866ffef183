package com.cp.configuration.location;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cp.library.lifecycle.ActivityLifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the device's position with Baidu's location client and tells the registered callbacks.
 */
public class LocationManager2 {
    private static final LocationManager2 INSTANCE = new LocationManager2();
    private final List<LocationCallbak> callbacks = new ArrayList<>();
    private LocationClient client;

    public static LocationManager2 getInstance() {
        return INSTANCE;
    }

    public void register(LocationCallbak callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregister(LocationCallbak callback) {
        callbacks.remove(callback);
    }

    public void start() {
        if (client == null) {
            client = new LocationClient(ActivityLifecycleRegistry.getInstance().getCurrentActivity());
            client.registerLocationListener(new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    deliver(location);
                }
            });
        }
        if (!client.isStarted()) client.start();
    }

    public void startLocation() {
        start();
    }

    public void stop() {
        if (client != null) client.stop();
    }

    public void stopLocation() {
        stop();
    }

    private void deliver(BDLocation location) {
        int type = location == null ? 0 : location.getLocType();
        boolean ok = location != null && type != BDLocation.TypeServerError && type != BDLocation.TypeNetWorkException
                && type != BDLocation.TypeCriteriaException;
        LocationEntity entity = null;
        if (ok) {
            entity = new LocationEntity();
            entity.setLatitude(location.getLatitude());
            entity.setLongitude(location.getLongitude());
            entity.setProvince(location.getProvince());
            entity.setCity(location.getCity());
            entity.setDistrict(location.getDistrict());
        }
        for (LocationCallbak callback : new ArrayList<>(callbacks)) {
            if (ok) callback.locationComplete(entity);
            else callback.locationError("定位失败");
        }
    }
}
