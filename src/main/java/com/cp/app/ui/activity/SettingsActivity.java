/*
 * Builds the settings screen. Two switches mirror stored flags and write them back when tapped,
 * and the setting rows all route their clicks through the one onClick dispatcher. The account and
 * logout rows are hidden unless a user session exists. Rows open other screens, share the app,
 * clear caches or start an upgrade check. On destroy the activity removes itself from the app's
 * activity stack.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.Gravity;
import android.view.View;

import com.cp.R;
import com.cp.app.bean.Version;
import com.cp.app.service.UpdateService;
import com.cp.app.ui.widget.GroupItem;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.configuration.ActivityLauncher;
import com.cp.data.AppDataManager;
import com.cp.session.UserSession;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.share.ShareHelper;
import com.cp.utils.ActivityStackUtils;
import com.cp.utils.ObjectUtils;
import com.cp.utils.PreferenceManager;
import com.tencent.bugly.beta.Beta;

import net.ellerix.library.net.HttpClient;

@Deprecated
public class SettingsActivity extends ToolbarActivity implements View.OnClickListener {

    private static final String TAG = "SettingsActivity";
    private SwitchCompat mNotifySwitch, mPushSwitch;

    private GroupItem mVersionItem;

    /**
     * Starts this screen from the given activity without any extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_settings;
    }

    @Override
    protected void initContentView() {
        // Each switch is seeded from its stored value before listeners are attached, so setting
        // the initial state does not write anything back.
        mNotifySwitch = (SwitchCompat) findViewById(R.id.notify_switch);
        mPushSwitch = (SwitchCompat) findViewById(R.id.push_switch);
        mNotifySwitch.setChecked(PreferenceManager.getInstance().isEnabled());
        mPushSwitch.setChecked(AppDataManager.getInstance().isPushEnabled());
        // A click listener (not a checked-change listener) is used, so only user taps persist; by
        // the time onClick runs the switch has already toggled and isChecked() gives the new
        // value.
        mNotifySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceManager.getInstance().setEnabled(mNotifySwitch.isChecked());
            }
        });
        // Same pattern for push: the post-toggle state is written to AppDataManager on each tap.
        mPushSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDataManager.getInstance().setPushEnabled(mPushSwitch.isChecked());
            }
        });
        // The version row shows a fixed label aligned right; the same view also gets this activity
        // as its click listener below, which starts an upgrade check.
        mVersionItem = (GroupItem) findViewById(R.id.version);
        mVersionItem.setContentGravity(Gravity.RIGHT);
        mVersionItem.setContent("V3.0.2");
        findViewById(R.id.notify_layout).setOnClickListener(this);
        findViewById(R.id.push_layout).setOnClickListener(this);
        findViewById(R.id.account).setOnClickListener(this);
        findViewById(R.id.feedback).setOnClickListener(this);
        findViewById(R.id.recommend).setOnClickListener(this);
        findViewById(R.id.clean).setOnClickListener(this);
        findViewById(R.id.about).setOnClickListener(this);
        findViewById(R.id.logout).setOnClickListener(this);
        findViewById(R.id.font).setOnClickListener(this);
        findViewById(R.id.version).setOnClickListener(this);
        // Account and logout entries are only shown when a user session exists
        if (!ObjectUtils.isEmpty(UserSession.getUser())) {
            findViewById(R.id.account_layout).setVisibility(View.VISIBLE);
            findViewById(R.id.logout).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.account_layout).setVisibility(View.GONE);
            findViewById(R.id.logout).setVisibility(View.GONE);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.settings);
    }

    /**
     * Dispatches by view id; ids registered in initContentView that have no case here fall to the
     * default branch and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account:
                SecurityActivity.startActivity(this);
                break;
            case R.id.logout:
                // Logout is delegated to ActivityLauncher, and this screen finishes so it is not
                // left on the back stack with stale session rows.
                ActivityLauncher.getInstance().logout();
                finish();
                break;
            case R.id.recommend:
                share();
                break;
            case R.id.font:
                FontSizeActivity.startActivity(this);
                break;
            case R.id.clean:
                clean();
                break;
            case R.id.version:
                // Hands the upgrade check to the Bugly Beta library rather than the request in
                // checkUpdate.
                Beta.checkUpgrade();
                break;
            default:
                break;
        }
    }

    private void checkUpdate() {
        HttpClient.get("http://www.api-host.example/cp_dcd_web//menu/getVersion.app")
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onVersionResponse((CommonResponse<Version>) object);
                    }

                    public void onVersionResponse(CommonResponse<Version> response) {

                    }

                    @Override
                    public void onError(RequestError error) {

                    }
                });
    }

    /**
     * Cache clearing runs in two parts: a background service started through UpdateService, and a
     * direct delete of the camera library's cache files on the calling thread.
     */
    private void clean() {
        UpdateService.startCleanService(this);
        mabeijianxi.camera.util.FileUtils.deleteCacheFile();
    }

    /**
     * Shares the app itself; title, text, link and icon all come from string resources, in that
     * argument order.
     */
    private void share() {
        ShareHelper.share(this,
                StringFormatter.getString(this, R.string.share_app_title),
                StringFormatter.getString(this, R.string.share_app_content),
                StringFormatter.getString(this, R.string.share_app_link),
                StringFormatter.getString(this, R.string.share_app_icon));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy() so the stack bookkeeping drops this instance once
        // teardown has run.
        ActivityStackUtils.removeActivity(this);
    }
}
