/*
 * A single shared instance holds the paying screen weakly, runs the blocking payV2 on a new thread
 * and posts the outcome back to the main thread. register must come before pay, because pay reads
 * the callback first and otherwise gives up silently. The result goes to whichever callback is
 * registered when it arrives.
 */
package com.cp.app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Pays an order through Alipay for the registered screen and tells it the outcome: only Alipay's
 * resultStatus 9000 is a payment made; every other status is a failure carrying that status and
 * Alipay's memo.
 */
public class PayManager {

    private static final PayManager INSTANCE = new PayManager();
    private static final String STATUS_SUCCESS = "9000";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * A weak reference does not keep the screen alive; once the screen is collected, or unregister
     * clears the reference, get() returns null.
     */
    private WeakReference<OnPayResultCallback> mCallback = new WeakReference<>(null);

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** The callback is the paying screen (an Activity): Alipay's page opens over it. */
    public void register(OnPayResultCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void unregister() {
        mCallback.clear();
    }

    /** orderInfo is the signed order string from the server; payV2 blocks, so it runs off the main thread. */
    public void pay(final String orderInfo) {
        final OnPayResultCallback callback = mCallback.get();
        // With no callback, or one that is not an Activity, no payment starts and no callback is
        // ever made.
        if (!(callback instanceof Activity)) return;
        final Activity activity = (Activity) callback;
        new Thread(() -> {
            // The Activity stays strongly held by this thread until payV2 returns.
            final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            mMainHandler.post(() -> {
                // The callback is read again on the main thread: if the screen went away meanwhile
                // the outcome is dropped, and a screen registered since then receives it instead.
                OnPayResultCallback current = mCallback.get();
                if (current == null) return;
                // A null map gives a null status, which takes the failure branch with a null code
                // and a null memo.
                String status = result == null ? null : result.get("resultStatus");
                if (STATUS_SUCCESS.equals(status)) {
                    current.onPaySuccess(result.get("result"));
                } else {
                    current.onPayFailure(new PayError(status, result == null ? null : result.get("memo")));
                }
            });
        }).start();
    }
}
