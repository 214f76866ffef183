/*
 * Deprecated singleton around the Baidu LocationClient. It caches the last fix's coordinates and
 * its city, province and district, and hands each result to one weakly held callback. init must be
 * called first: it creates the client with the application context, registers LocationReceiver and
 * starts a request. register restarts the client when no request is pending. The receiver then
 * clears the pending flag, stops the client and reports success or error.
 */
package com.cp.app;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cp.app.bean.DetailAddress;
import com.cp.app.crash.CrashStats;
import com.cp.app.crash.LocationCrash;
import com.cp.db.AddressManager;
import com.cp.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class LocationManager {

    private static final String TAG = "";

    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile LocationManager instance;

    public static LocationManager getInstance() {
        if (instance == null) {
            synchronized (LocationManager.class) {
                if (instance == null) {
                    instance = new LocationManager();
                }
            }
        }
        return instance;
    }

    private LocationManager() {

    }


    public LocationClient locationClient = null;
    public BDLocationListener locationListener = new LocationReceiver();

    private Address address;
    private double longitude, latitude;
    /**
     * True from the moment register starts the client until the next result or clearCallback, so
     * repeated register calls don't restart a running request; startLocating does not set it.
     */
    private AtomicBoolean requesting = new AtomicBoolean(false);

    public void init(Context context) {
        // Uses the application context so the client does not hold on to an Activity.
        locationClient = new LocationClient(context.getApplicationContext());
        locationClient.registerLocationListener(locationListener);
        startLocating();
    }


    public void startLocating() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("");//可选，设置返回的定位结果坐标系
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);//可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);//可选，默认false，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认杀死
        option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要
        locationClient.setLocOption(option);
        locationClient.start();
    }


    public interface ILocationCallback {
        void onSuccess(DetailAddress address);
        void onError();
    }

    public Address getAddress() {
        return address;
    }

    /**
     * Returns the cached city with its last character dropped when the suffix check passes, and an
     * empty string when no address or city is cached yet.
     */
    public String getCity() {
        if (address != null && !TextUtils.isEmpty(address.city) && address.city.endsWith(""))
            return address.city.substring(0, address.city.length() - 1);
        return "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Weakly held: if the caller keeps no strong reference, the callback can be collected and
     * results are then dropped without notice.
     */
    private WeakReference<ILocationCallback> callbackRef;

    public void register(ILocationCallback callback) {
        callbackRef = new WeakReference<>(callback);
        // Without init there is no client, so the error is reported synchronously.
        if (locationClient == null) {
            callback.onError();
        } else {
            if (!requesting.get()) {
                locationClient.start();
                requesting.set(true);
            }
        }
    }

    public void clearCallback() {
        if (callbackRef != null) {
            callbackRef.clear();
        }
        requesting.set(false);
    }

    public boolean isLocating() {
        return locationClient == null ? false : locationClient.isStarted();
    }


    public class LocationReceiver implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Cleared first so that any result, success or failure, lets the next register start a
            // new request.
            requesting.set(false);
            int result = bdLocation.getLocType();
            ILocationCallback callback = null;
            if (callbackRef != null) {
                callback = callbackRef.get();
            }
            // Coordinates are stored even for failed result types.
            longitude = bdLocation.getLongitude();
            latitude = bdLocation.getLatitude();
            LogUtils.debug(result + "" + bdLocation.getCity());
            switch (result) {
                case BDLocation.TypeGpsLocation://61
                case BDLocation.TypeOffLineLocation://66
                case BDLocation.TypeNetWorkLocation://161
                    address = new Address.Builder().city(bdLocation.getCity()).province(bdLocation.getProvince()).
                            district(bdLocation.getDistrict()).build();
                    // Every result stops the client, so later requests go through register, which
                    // starts it again.
                    locationClient.stop();
                    if (callback != null){
                        // Passes the address held by AddressManager, not the Address just built
                        // here.
                        callback.onSuccess(AddressManager.getInstance().getLocationAddress());
                    }
                    break;
                default:
                    locationClient.stop();
                    if (callback != null) {
                        callback.onError();
                    }
                    CrashStats.getInstance().report(LocationCrash.create(result));
                    break;
            }
        }
    }
}
