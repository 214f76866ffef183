/*
 * Wraps one LocationClient set to high accuracy with addresses. init must run before start,
 * because start and stop do nothing while the client is null. Each received position replaces
 * mLast, goes to every registered callback and then stops the client, so each start yields a
 * single result. register replays mLast to callbacks that arrive late.
 */
package com.cp.configuration.location;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device through the location SDK and hands each fix to the registered callbacks;
 * the last fix is kept for callbacks that register later.
 */
public class LocationManager2 {

    private static final LocationManager2 INSTANCE = new LocationManager2();

    private final List<LocationCallbak> mCallbacks = new ArrayList<>();
    private LocationClient mClient;
    private LocationEntity mLast;

    public static LocationManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // A second init is ignored, so only one listener is ever registered and the first context
        // is the one kept.
        if (mClient != null) return;
        mClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        mClient.setLocOption(option);
        mClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                mLast = new LocationEntity(location.getLatitude(), location.getLongitude(),
                        location.getProvince(), location.getCity(), location.getDistrict());
                // Loops over a copy, so a callback may register or unregister during delivery
                // without a ConcurrentModificationException.
                for (LocationCallbak callback : new ArrayList<>(mCallbacks)) {
                    callback.locationComplete(mLast);
                }
                // Stopping after the first result makes each start a one-shot request; call start
                // again for a new position.
                mClient.stop();
            }
        });
    }

    /** The callback gets the last fix at once, if there is one, and every later fix. */
    public void register(LocationCallbak callback) {
        // A callback already in the list is not added twice, so it is told once per result, yet it
        // still gets the replay.
        if (!mCallbacks.contains(callback)) mCallbacks.add(callback);
        if (mLast != null) callback.locationComplete(mLast);
    }

    public void unregister(LocationCallbak callback) {
        mCallbacks.remove(callback);
    }

    public void start() {
        if (mClient != null && !mClient.isStarted()) mClient.start();
    }

    public void startLocation() {
        start();
    }

    public void stop() {
        if (mClient != null) mClient.stop();
    }

    public void stopLocation() {
        stop();
    }
}
