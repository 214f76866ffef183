/*
 * Parses the region tree from the asset once and caches it, and turns location results or region
 * names into DetailAddress values. loadData reads on a background thread and publishes on the main
 * thread. getAddressData returns an empty list until that publish has happened. Read failures
 * never surface to callers; they give an empty list.
 */
package com.cp.db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.cp.app.BaseApplication;
import com.cp.app.LocationManager;
import com.cp.app.bean.DetailAddress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The regions (provinces with their cities and districts) read from the asset "address.json",
 * and the user's current region from the location fix.
 */
public class AddressManager {

    private static final String ASSET = "address.json";
    private static final AddressManager INSTANCE = new AddressManager();

    /**
     * Static so init can be called before getInstance. When init was never called, the load uses
     * BaseApplication's context instead.
     */
    private static Context sContext;
    private List<com.cp.app.bean.Address> mAddressData;

    /** The context whose assets hold the regions; the older Application's by default. */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static AddressManager getInstance() {
        return INSTANCE;
    }

    /** Reads the regions once, off the main thread; the callback gets them on the main thread. */
    public void loadData(final ICallback callback) {
        // A cached list is delivered synchronously on the calling thread, while the first load
        // arrives later through the main handler.
        if (mAddressData != null) {
            callback.onSuccess(mAddressData);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<com.cp.app.bean.Address> data = read(sContext != null ? sContext : BaseApplication.getContext());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The cache is set on the main thread, where the callback also runs, so
                        // the main thread sees the list by the time the callback fires.
                        mAddressData = data;
                        callback.onSuccess(data);
                    }
                });
            }
        }).start();
    }

    private List<com.cp.app.bean.Address> read(Context context) {
        if (context == null) return new ArrayList<>();
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), "UTF-8")) {
            List<com.cp.app.bean.Address> list = new Gson().fromJson(reader,
                    new TypeToken<List<com.cp.app.bean.Address>>() {
                    }.getType());
            return list != null ? list : new ArrayList<com.cp.app.bean.Address>();
        } catch (Exception e) {
            // A missing asset, bad JSON or an encoding error all end here as an empty list. That
            // empty list is still cached by loadData, so later calls do not read again.
            return new ArrayList<>();
        }
    }

    public List<com.cp.app.bean.Address> getAddressData() {
        return mAddressData != null ? mAddressData : new ArrayList<com.cp.app.bean.Address>();
    }

    /** The region of the last location fix, or null before one arrived. */
    public DetailAddress getLocationAddress() {
        Address address = LocationManager.getInstance().getAddress();
        if (address == null) return null;
        return new DetailAddress(address.province, address.city, address.district);
    }

    /** The region of the given names, or null when all are empty. */
    public DetailAddress getDetailAddress(String province, String city, String area) {
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)) return null;
        return new DetailAddress(province, city, area);
    }
}
