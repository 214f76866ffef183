/*
 * Hosts the main screen, where five tab labels at the bottom switch between five fragments stacked
 * in one container. Each fragment is created the first time its tab is chosen and after that is
 * only hidden or shown. On creation the screen binds views, listens for message refresh events,
 * starts location updates, opens the first tab, updates the red-dot badge, stores fetched ads,
 * binds the push account when a session exists and asks for runtime permissions. currentTabId and
 * the five fragment fields are shared state read by the tab switching, resume and
 * result-forwarding code.
 */
package com.cp.businessModel.main.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.fragment.HomeFragment2;
import com.cp.app.ui.fragment.NewsFragment2;
import com.cp.app.user.DefaultUserListener;
import com.cp.app.user.UserManager2;
import com.cp.base.BaseActivity;
import com.cp.businessModel.main.fragment.MyMainFragment;
import com.cp.businessModel.main.fragment.ServiceMainFragment;
import com.cp.businessModel.main.fragment.ShortVideoMainFragment;
import com.cp.businessModel.message.model.event.MessageRefreshEvent;
import com.cp.configuration.ConfigManager;
import com.cp.configuration.location.LocationManager2;
import com.cp.data.AppDataManager;
import com.cp.session.UserSession;
import com.cp.entity.AdEntity;
import com.cp.library.util.ActivityHelper;
import com.cp.library.util.ToastUtils;
import com.cp.media.upload.UploadManager;
import com.cp.push.helper.PushHelper;
import com.cp.utils.ActivityStackUtils;
import com.cp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity_back extends BaseActivity {


    /**
     * Views filled in by the generated binding when ButterKnife.bind runs in onCreate; all of them
     * are null before that call.
     */
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;
    @BindView(R.id.textTab1)
    TextView textTab1;
    @BindView(R.id.textTab2)
    TextView textTab2;
    @BindView(R.id.textTab3)
    TextView textTab3;
    @BindView(R.id.textTab4)
    TextView textTab4;
    @BindView(R.id.textTab5)
    TextView textTab5;
    @BindView(R.id.textRedPoint)
    TextView textRedPoint;

    /**
     * Id of the tab label currently shown. It starts at 0, which matches no tab id, so the first
     * onViewClicked call always goes through.
     */
    private int currentTabId;

    private FragmentManager fragmentManager;

    /**
     * Null until their tab is first selected; once added to the container they are kept and only
     * hidden or shown, so each tab keeps its state while the user switches.
     */
    private Fragment tabFragment1;
    private Fragment tabFragment2;
    private Fragment tabFragment3;
    private Fragment tabFragment4;
    private Fragment tabFragment5;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long firstClickBackTime;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not check it.
     */
    private final int SDK_PERMISSION_REQUEST = 127;

    private String permissionInfo;

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing instance to the front and removes the
     * activities above it, instead of stacking a second main screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity_back.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_back);
        // Must run before anything touches the tab or badge views, and fragmentManager must be set
        // before onViewClicked opens the first tab.
        ButterKnife.bind(this);
        // Registration pairs with the unregister call in onDestroy; without it onEventMainThread
        // would never be called.
        EventBus.getDefault().register(this);
        fragmentManager = getSupportFragmentManager();
        ActivityHelper.init(this);

        LocationManager2.getInstance().start();
        // Opens the first tab by calling the click handler directly. This creates tabFragment1, so
        // from here on that field is non-null.
        onViewClicked(textTab1);
        ConfigManager.getInstance().updateRedPoint(textRedPoint);
        requestAD();

        // Push binding and the user listener are set up only when a session exists.
        if (!ObjectUtils.isEmpty(UserSession.getInstance())) {
            UserManager2.getInstance().addListener(new DefaultUserListener());
            PushHelper.Companion.getInstance().bindAccount(UserSession.getInstance().getUserId());
        }
        getPersimmions();


    }

    /**
     * Runs on the main thread because it updates the badge view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageRefreshEvent event) {
        ConfigManager.getInstance().updateRedPoint(textRedPoint);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // currentTabId equals tab 5's id only after onViewClicked has created tabFragment5, so the
        // cast and the call always have an instance. The data reloads each time the activity
        // resumes on that tab.
        if (currentTabId == textTab5.getId()) {
            ((MyMainFragment)tabFragment5).initData();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the first non-null fragment in tab order. Because onCreate always
        // creates tabFragment1, that fragment is the one that receives them.
        if (!ObjectUtils.isEmpty(tabFragment1)) {
            tabFragment1.onActivityResult(requestCode, resultCode, data);
        } else if (!ObjectUtils.isEmpty(tabFragment2)) {
            tabFragment2.onActivityResult(requestCode, resultCode, data);
        } else if (!ObjectUtils.isEmpty(tabFragment3)) {
            tabFragment3.onActivityResult(requestCode, resultCode, data);
        } else if (!ObjectUtils.isEmpty(tabFragment4)) {
            tabFragment4.onActivityResult(requestCode, resultCode, data);
        } else if (!ObjectUtils.isEmpty(tabFragment5)) {
            tabFragment5.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Saves nothing, not even the superclass state, so a recreated activity has no fragments
     * restored and builds its tabs again through onCreate.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the superclass teardown. Upload resources, the activity
        // stack entry and the event subscription are released after it.
        LocationManager2.getInstance().stop();
        super.onDestroy();
        UploadManager.getInstance().release();
        ActivityStackUtils.remove(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        long nowTime = System.currentTimeMillis();
        // Example: a press at t=0 shows the toast and stores 0; a press at t=1500 finishes, while
        // one at t=2500 shows the toast again and stores 2500. The first press compares against 0,
        // so it always shows the toast.
        if (nowTime - firstClickBackTime < 2000) {
            finish();
        } else {
            ToastUtils.show(this, R.string.press_again_exit);
            firstClickBackTime = nowTime;
        }
    }

    @OnClick({R.id.textTab1, R.id.textTab2, R.id.textTab3, R.id.textTab4, R.id.textTab5})
    public void onViewClicked(View view) {
        // Selecting the tab that is already shown does nothing, so no empty transaction is
        // committed.
        if (currentTabId == view.getId()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Clears every label and hides every existing fragment in this transaction, so exactly one
        // label is selected and one fragment visible after the commit.
        setTabDefaultStyle(fragmentTransaction);

        switch (view.getId()) {
            case R.id.textTab1:
                textTab1.setSelected(true);
                if (tabFragment1 == null) {
                    tabFragment1 = new ShortVideoMainFragment();
                    fragmentTransaction.add(R.id.content_layout, tabFragment1);
                } else {
                    fragmentTransaction.show(tabFragment1);
                }
                currentTabId = view.getId();
                break;
            case R.id.textTab2:
                textTab2.setSelected(true);
                if (tabFragment2 == null) {
                    tabFragment2 = new HomeFragment2();
                    fragmentTransaction.add(R.id.content_layout, tabFragment2);
                } else {
                    fragmentTransaction.show(tabFragment2);
                }
                currentTabId = view.getId();
                break;
            case R.id.textTab3:
                textTab3.setSelected(true);
                if (tabFragment3 == null) {
                    tabFragment3 = new NewsFragment2();
                    fragmentTransaction.add(R.id.content_layout, tabFragment3);
                } else {
                    currentTabId = view.getId();
                    fragmentTransaction.show(tabFragment3);
                }
                currentTabId = view.getId();
                break;
            case R.id.textTab4:
                textTab4.setSelected(true);
                if (tabFragment4 == null) {
                    tabFragment4 = new ServiceMainFragment();
                    fragmentTransaction.add(R.id.content_layout, tabFragment4);
                } else {
                    fragmentTransaction.show(tabFragment4);
                }
                currentTabId = view.getId();

                break;
            case R.id.textTab5:
                textTab5.setSelected(true);
                if (tabFragment5 == null) {
                    tabFragment5 = new MyMainFragment();
                    fragmentTransaction.add(R.id.content_layout, tabFragment5);
                } else {
                    fragmentTransaction.show(tabFragment5);
                }
                currentTabId = view.getId();
                break;
            default:
                break;
        }
        // Lets the commit happen even after the state has been saved, where a plain commit would
        // throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setTabDefaultStyle(FragmentTransaction fragmentTransaction) {
        textTab1.setSelected(false);
        textTab2.setSelected(false);
        textTab3.setSelected(false);
        textTab4.setSelected(false);
        textTab5.setSelected(false);

        hideFragment(tabFragment1, fragmentTransaction);
        hideFragment(tabFragment2, fragmentTransaction);
        hideFragment(tabFragment3, fragmentTransaction);
        hideFragment(tabFragment4, fragmentTransaction);
        hideFragment(tabFragment5, fragmentTransaction);
    }

    /**
     * Fragments not yet created are skipped, because hide would need an instance.
     */
    private void hideFragment(Fragment fragment, FragmentTransaction fragmentTransaction) {
        if (fragment != null) {
            fragmentTransaction.hide(fragment);
        }
    }

    /**
     * The subscription is tied to this activity's lifecycle, and only a successful result is
     * stored; errors are left to ApiSubscriber.
     */
    private void requestAD() {
        ApiClient.getInstance()
                .queryAD()
                .compose(bindToLifecycle())
                .compose(ApiTransformers.apiTransformer())
                .subscribe(new ApiSubscriber<List<AdEntity>>() {
                    @Override
                    protected void onSuccess(List<AdEntity> result) {
                        AppDataManager.getInstance().saveAds(result);
                    }
                });
    }

    @TargetApi(23)
    private void getPersimmions() {
        // Runtime permissions exist only from API 23, so older devices skip the whole request.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<>();
            // Location permissions go straight into the list when not granted. Storage and phone
            // state go through addPermission, which adds them only when no rationale is due.
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // The system dialog is shown only when at least one permission was collected.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
            }
        }
    }

    /**
     * Returns true when the permission is already granted or a rationale should be shown; only in
     * the remaining case does it add the permission to the list and return false.
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }


    /**
     * Only forwards to the superclass; the grant results are not inspected here.
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }
}
