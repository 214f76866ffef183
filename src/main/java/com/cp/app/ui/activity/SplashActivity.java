/*
 * Runs the launch splash screen and decides where the app goes next. A first launch without a
 * logged-in user leads to the guide pages after a delay. Every other launch asks SplashManager for
 * an ad. When an ad loads, a countdown shows and the timer counts down the ad's run time, then
 * skips to the main screen. A failed load waits out the rest of the splash time and then opens the
 * main screen. Delayed steps post weakly held runnables that send a message to mHandler, which
 * does the navigation, and onDestroy clears both the timer and pending messages.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.tracking.AdTracker;
import com.cp.app.BaseApplication;
import com.cp.app.SplashManager;
import com.cp.app.bean.AD;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.BaseActivity;
import com.cp.businessModel.main.activity.MainActivity;
import com.cp.utils.AdUtils;
import com.cp.utils.AppUtils;
import com.cp.utils.CountDownTimer;
import com.cp.utils.PreferenceManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";
    /**
     * Total splash duration in milliseconds that getRemainTime aims for.
     */
    private static final int DISPLAY_TIME = 3000;

    private static final int GUIDE_ACTION = 1;

    private static final int MAIN_ACTION = 2;
    /**
     * Runs on the main looper so navigation always happens on the UI thread; msg.what selects
     * guide pages (finish here) or the main screen.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GUIDE_ACTION:
                    GuidePageActivity.startActivity(SplashActivity.this);
                    finish();
                    break;
                case MAIN_ACTION:
                    startMainActivity();
                    break;
                default:
                    break;
            }
        }
    };
    private ImageView mImage;
    private TextView mTime;

    private AD mAD;

    /**
     * Set once the failure path has scheduled the jump to the main screen, so repeated failure
     * callbacks do not queue it twice.
     */
    private AtomicBoolean isJump = new AtomicBoolean(false);

    /**
     * startTime is stamped in checkFirstOpen, displayTime holds the ad's remaining ticks, and
     * startUpTime is the app start-up time already spent before this screen.
     */
    private long startTime = 0, displayTime = 0, startUpTime = 0;

    @Override
    protected void initBundle() {
        super.initBundle();
        // When the application reports a restart, the splash closes immediately and none of the
        // timing is set up.
        if (BaseApplication.isRestart()) {
            finish();
        } else {
            startUpTime = AppUtils.getStartUpTime();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.at_splash;
    }

    @Override
    protected void initViews() {
        mImage = (ImageView) findViewById(R.id.ad);
        mTime = (TextView) findViewById(R.id.time);
        mTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip();
            }
        });
        mImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAD();
            }
        });
    }

    /**
     * Shared by the countdown label, the timer's last tick and nothing else; cancelling first
     * stops further ticks from calling skip again.
     */
    public void skip() {
        mTimer.cancel();
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void initData() {
        checkFirstOpen();
    }

    public void checkFirstOpen() {
        // Taken before any branching so both the guide and the ad paths measure the delay from the
        // same moment.
        startTime = System.currentTimeMillis();
        boolean firstOpen = PreferenceManager.getInstance().isFirstOpen();
        boolean login = UserManager.getInstance().isLogin();
        // The guide is shown only on a first launch by a logged-out user; the flags are cleared
        // first so the next launch goes straight to the ad path.
        if (firstOpen && !login) {
            PreferenceManager.getInstance().setFirstOpen(false);
            PreferenceManager.getInstance().markLaunched();
            startGuidePager();
        } else {
            display();
        }

    }

    private void openAD() {
        // Taps before an ad has loaded do nothing.
        if (mAD == null) {
            return;
        }
        if (!mAD.isEmptyLink()) {
            if (!mAD.isExternalLink()) {
                // An internal link opens through AdUtils while the countdown keeps running, so the
                // splash can still time out to the main screen.
                AdUtils.openUrl(this, mAD.getAndroidReturnUrl());
            } else {
                mTimer.cancel();
                // Open the web page on top of the main screen so back returns to it
                Intent main = new Intent(this, MainActivity.class);
                Intent web = new Intent(this, ExternalWebActivity.class);
                web.putExtra("url", mAD.getAndroidReturnUrl());
                // Launching both intents together puts MainActivity underneath the web page.
                startActivities(new Intent[]{main, web});
                finish();
            }
        }
    }

    private void display() {
        // Exactly one of the two callbacks is expected; success starts the countdown, failure
        // takes the delayed route to the main screen.
        SplashManager.getInstance().showSplash(this, mImage, new SplashManager.IDisplayListener() {
            @Override
            public void onLoadFailure() {
                onShowADFailure();
            }

            @Override
            public void onLoadSuccess(AD ad) {
                mAD = ad;
                // The ad's run time becomes the number of timer ticks before skip; for example a
                // run time of 5 ends the splash on the fifth tick.
                displayTime = mAD.getRunTime();
                AdTracker.track(SplashActivity.this, ad);
                mTime.setVisibility(View.VISIBLE);
                mTimer.start();
            }
        });
    }

    private void onShowADFailure() {

        if (!isJump.get()) {
            isJump.set(true);
            mHandler.postDelayed(new ActivityRunnable(this) {
                @Override
                public void run() {
                    SplashActivity splashActivity = (SplashActivity) getActivity();
                    if (splashActivity != null) {
                        Message msg = Message.obtain();
                        msg.what = MAIN_ACTION;
                        splashActivity.mHandler.sendMessage(msg);
                    }
                }
            }, getRemainTime());
        }
    }

    private void startGuidePager() {
        mHandler.postDelayed(new ActivityRunnable(this) {
            @Override
            public void run() {
                SplashActivity splashActivity = (SplashActivity) getActivity();
                if (splashActivity != null) {
                    Message msg = Message.obtain();
                    msg.what = GUIDE_ACTION;
                    splashActivity.mHandler.sendMessage(msg);
                }
            }
        }, getRemainTime());

    }

    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    // Time still to wait so the splash stays visible for DISPLAY_TIME in total
    private long getRemainTime() {
        // For example, with 400 ms spent here and 1200 ms of start-up, 3000 - 400 - 1200 leaves
        // 1400 ms; anything at or past 3000 ms in total clamps to 0 so the post runs at once.
        long remain = DISPLAY_TIME - (System.currentTimeMillis() - startTime) - startUpTime;
        return remain <= 0 ? 0 : remain;
    }

    /**
     * Holds the activity weakly so a delayed post does not keep a destroyed splash alive;
     * subclasses override run and check getActivity() for null.
     */
    private static class ActivityRunnable implements Runnable {
        WeakReference<SplashActivity> activityRef;

        public ActivityRunnable(SplashActivity splashActivity) {
            activityRef = new WeakReference<>(splashActivity);
        }

        public Activity getActivity() {
            return activityRef.get();
        }

        @Override
        public void run() {

        }
    }

    private void startMainActivity() {
        MainActivity.startActivity(this);
        finish();
    }


    /**
     * Each tick lowers displayTime by one, and skip runs when it reaches zero or below.
     */
    private CountDownTimer mTimer = new CountDownTimer() {
        @Override
        public void onTick() {
            displayTime--;
            if (displayTime <= 0) {
                skip();
            }
        }
    };
}
