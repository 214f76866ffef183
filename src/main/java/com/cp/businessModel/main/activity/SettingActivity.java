/*
 * Shows the settings screen, where each row opens another screen or runs an action. Push switches
 * are set from stored values on open and write back to AppDataManager on every toggle. The account
 * row appears only when a session exists. Logout hands off to ActivityLauncher and then closes
 * this screen.
 */
package com.cp.businessModel.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.app.service.UpdateService;
import com.cp.app.ui.activity.FontSizeActivity;
import com.cp.app.ui.activity.SecurityActivity;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.activity.WebViewActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.common.widget.HorizontalView;
import com.cp.configuration.ActivityLauncher;
import com.cp.data.AppDataManager;
import com.cp.session.UserSession;
import com.cp.entity.WebViewEntity;
import com.cp.library.util.StringFormatter;
import com.cp.share.ShareHelper;
import com.cp.utils.AppInfoUtils;
import com.cp.utils.ObjectUtils;
import com.tencent.bugly.beta.Beta;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.hvAccount)
    HorizontalView hvAccount;
    @BindView(R.id.hvFont)
    HorizontalView hvFont;
    @BindView(R.id.hvPush)
    HorizontalView hvPush;
    @BindView(R.id.hvHotPush)
    HorizontalView hvHotPush;
    @BindView(R.id.hvFeedback)
    HorizontalView hvFeedback;
    @BindView(R.id.hvRecommend)
    HorizontalView hvRecommend;
    @BindView(R.id.hvClean)
    HorizontalView hvClean;
    @BindView(R.id.hvVersion)
    HorizontalView hvVersion;
    @BindView(R.id.hvAbout)
    HorizontalView hvAbout;
    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;


    /**
     * NEW_TASK is added only for non-Activity contexts, which cannot start an activity without it.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_layout);
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        // Each toggle writes straight to AppDataManager, so there is no save step when leaving the
        // screen.
        hvPush.setSwitchButtonClickListener((buttonView, isChecked) -> AppDataManager.getInstance().setPushEnabled(isChecked));
        hvHotPush.setSwitchButtonClickListener((buttonView, isChecked) -> AppDataManager.getInstance().setHotPushEnabled(isChecked));
        // The account row is hidden when there is no session and shown otherwise.
        if (ObjectUtils.isEmpty(UserSession.getInstance())) {
            hvAccount.setVisibility(View.GONE);
            hvAccount.setVisibility(View.GONE);
        } else {
            hvAccount.setVisibility(View.VISIBLE);
            hvAccount.setVisibility(View.VISIBLE);
        }

        // Switch positions come from stored values, so they match what the toggle listeners last
        // wrote.
        hvPush.setSwitchButtonChecked(AppDataManager.getInstance().isPushEnabled());
        hvHotPush.setSwitchButtonChecked(AppDataManager.getInstance().isHotPushEnabled());

        // Example: a version name of 1.4.2 is shown as "v1.4.2".
        hvVersion.setContent("v" + AppInfoUtils.getVersionName(this));
    }

    @OnClick(R.id.hvAccount)
    public void onHvAccountClicked() {
        SecurityActivity.startActivity(SettingActivity.this);
    }

    @OnClick(R.id.hvFont)
    public void onHvFontClicked() {
        FontSizeActivity.startActivity(SettingActivity.this);
    }

    @OnClick(R.id.hvFeedback)
    public void onHvFeedbackClicked() {
        FeedbackActivity.openActivity(SettingActivity.this);
    }

    @OnClick(R.id.hvRecommend)
    public void onHvRecommendClicked() {
        // Shares the app using a title and text from string resources, plus a fixed page link and
        // logo image link.
        ShareHelper.share(SettingActivity.this,
                StringFormatter.getString(this, R.string.share_app_title),
                StringFormatter.getString(this, R.string.share_app_content),
                "http://www.app-site.example/web/share.html",
                "http://static.app-site.example/system/Logo/logo.png");
    }

    @OnClick(R.id.hvClean)
    public void onHvCleanClicked() {
        // Starts the clean service and also deletes the camera library's cache files directly on
        // this thread.
        UpdateService.startCleanService(SettingActivity.this);
        mabeijianxi.camera.util.FileUtils.deleteCacheFile();
    }

    @OnClick(R.id.hvVersion)
    public void onHvVersionClicked() {
        // Hands the update check to Bugly's Beta module; this screen receives no result.
        Beta.checkUpgrade();

    }

    @OnClick(R.id.hvAbout)
    public void onHvAboutClicked() {
        // Opens a fixed about page in the in-app web view, titled from a string resource.
        WebViewEntity webViewEntity = new WebViewEntity("http://www.app-site.example/web/about.jsp");
        webViewEntity.setTitle(getResources().getString(R.string.about_out));
        WebViewActivity.openActivity(SettingActivity.this, webViewEntity);
    }

    @OnClick(R.id.textLogout)
    public void onTextLogoutClicked() {
       // Logout goes through ActivityLauncher first; finish then removes this settings screen from
       // the back stack.
       ActivityLauncher.getInstance().logout();
        finish();
    }
}
