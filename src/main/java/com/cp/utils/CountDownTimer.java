/*
 * A repeating one-second tick on the main looper, driven by a Runnable that reposts itself;
 * subclasses supply onTick, and mRunning gates every tick.
 */
package com.cp.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls onTick once a second on the main thread, from start until cancel.
 */
public abstract class CountDownTimer {

    private static final long INTERVAL = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A tick that was already queued when cancel ran still arrives here, and returns
            // without calling onTick.
            if (!mRunning) {
                return;
            }
            onTick();
            // Checked again because onTick may call cancel; reposting without this check would
            // restart the loop.
            if (mRunning) {
                mHandler.postDelayed(this, INTERVAL);
            }
        }
    };

    public abstract void onTick();

    /** Starts ticking (first tick after one second); a running timer starts over. */
    public void start() {
        mHandler.removeCallbacks(mTick);
        mRunning = true;
        mHandler.postDelayed(mTick, INTERVAL);
    }

    public void cancel() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }
}
