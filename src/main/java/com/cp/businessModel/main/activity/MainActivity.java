/*
 * Hosts five top-level tabs as fragments in a pager, and the bottom tab views switch pages without
 * animation. onCreate binds the views, registers with EventBus, starts location, requests missing
 * runtime permissions, fetches the ad list to store it, and then builds the fragments in tab order
 * and highlights the tab at currentIndex. The tab clicks, changerTabStyle and onResume all share
 * currentIndex. onDestroy stops location, releases the upload manager and unregisters from
 * EventBus. Pressing back finishes the activity only on a second press within two seconds.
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
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CustomViewPager;
import com.cp.businessModel.main.adapter.MainPagerAdapter;
import com.cp.businessModel.main.fragment.MyMainFragment;
import com.cp.businessModel.main.fragment.ServiceMainFragment;
import com.cp.businessModel.main.fragment.ShortVideoMainFragment;
import com.cp.businessModel.message.model.event.MessageRefreshEvent;
import com.cp.configuration.ActivityLauncher;
import com.cp.configuration.ConfigManager;
import com.cp.configuration.location.LocationManager2;
import com.cp.data.AppDataManager;
import com.cp.entity.AdEntity;
import com.cp.library.util.ActivityHelper;
import com.cp.library.util.ToastUtils;
import com.cp.media.upload.UploadManager;
import com.cp.utils.ActivityStackUtils;
import com.cp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe ：App 首页
 */
public class MainActivity extends BaseActivity {

  /**
   * 页面跳转启动方法
   *
   * @param context 上下文
   */
  public static void startActivity(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    // Together with SINGLE_TOP, CLEAR_TOP closes any activities above an existing MainActivity and
    // reuses that instance instead of creating a new one.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    context.startActivity(intent);
  }

  // ========================================  声明控件 ========================================
  @BindView(R.id.viewPager)
  CustomViewPager viewPager;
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

  // ========================================  属性设置 ========================================
  private static final int TAB_1 = 0;
  private static final int TAB_2 = 1;
  private static final int TAB_3 = 2;
  private static final int TAB_4 = 3;
  private static final int TAB_5 = 4;

  // ========================================  声明变量 ========================================
  private List<Fragment> fragmentList;
  private int currentIndex = 0;

  /**
   * Time of the last back press that showed the exit hint. It stays 0 until the first such press.
   */
  private long firstClickBackTime;
  private String permissionInfo;
  private final int SDK_PERMISSION_REQUEST = 127;
  private Fragment tabFragment1, tabFragment2, tabFragment3, tabFragment4, tabFragment5;

  // ========================================  生命周期 ========================================

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // 关联控件
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);

    // Paired with the unregister in onDestroy; this registration is what lets onEventMainThread
    // receive MessageRefreshEvent.
    EventBus.getDefault().register(this);

    ActivityHelper.attach(this);
    LocationManager2.getInstance().startLocation();
    ActivityLauncher.getInstance().bindRedPoint(textRedPoint);

    getPersimmions();

    requestAD();

    // 初始化 Fragment
    fragmentList = new ArrayList<>();
    // 短视频
    tabFragment1 = new ShortVideoMainFragment();
    fragmentList.add(tabFragment1);
    // 首页
    tabFragment2 = new HomeFragment2();
    fragmentList.add(tabFragment2);
    // 微资讯
    tabFragment3 = new NewsFragment2();
    fragmentList.add(tabFragment3);
    // service
    tabFragment4 = new ServiceMainFragment();
    fragmentList.add(tabFragment4);
    // 我的
    tabFragment5 = new MyMainFragment();
    fragmentList.add(tabFragment5);

    viewPager.setScanScroll(false);
    MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);
    viewPager.setAdapter(mainPagerAdapter);
    // An offscreen limit equal to the page count, 5, keeps every tab's fragment alive once
    // created, so switching tabs does not recreate them.
    viewPager.setOffscreenPageLimit(fragmentList.size());

    // Highlights tab 0 to match the pager's starting page.
    changerTabStyle(currentIndex);
  }

  /**
   * 关于消息的事件更新
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageRefreshEvent event) {
    // ThreadMode.MAIN delivers on the main thread, so this view update works even when the event
    // was posted from a background thread.
    ConfigManager.getInstance().refreshRedPoint(textRedPoint);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Refreshes the last tab each time the screen resumes while that tab is showing. The cast
    // depends on onCreate creating tabFragment5 as a MyMainFragment.
    if (currentIndex == TAB_5) {
      ((MyMainFragment) tabFragment5).initData();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (ObjectUtils.isEmpty(fragmentList)) return;
    for (int i = 0; i < fragmentList.size(); i++) {
      // Every result goes to all five fragments, whichever one started the request, so each
      // fragment has to check requestCode itself.
      fragmentList.get(i).onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {

  }

  @Override
  public void onBackPressed() {
    long secondClickBackTime = System.currentTimeMillis();
    // Example: a press at 10,000 ms shows the hint and stores that time. A press at 11,500 ms is
    // 1,500 ms later and finishes; one at 12,500 ms shows the hint again and restarts the window.
    // Because the stored time starts at 0, the first press always shows the hint.
    if (secondClickBackTime - firstClickBackTime < 2000) {
      finish();
    } else {
      ToastUtils.show(MainActivity.this, R.string.press_again_exit);
      firstClickBackTime = secondClickBackTime;
    }
  }

  @Override
  protected void onDestroy() {
    // Stops the location updates started in onCreate.
    LocationManager2.getInstance().stopLocation();
    super.onDestroy();
    UploadManager.getInstance().release();
    ActivityStackUtils.removeActivity(this);
    EventBus.getDefault().unregister(this);
  }

  // ========================================  点击事件 ========================================
  @OnClick(R.id.textTab1)
  public void onTextTab1Clicked() {
    // Each tab handler sets currentIndex first, because changerTabStyle and onResume both read it,
    // and then switches the page without animation.
    currentIndex = TAB_1;
    changerTabStyle(currentIndex);
    viewPager.setCurrentItemNoAnimation(currentIndex);
  }

  @OnClick(R.id.textTab2)
  public void onTextTab2Clicked() {
    currentIndex = TAB_2;
    changerTabStyle(currentIndex);
    viewPager.setCurrentItemNoAnimation(currentIndex);
  }

  @OnClick(R.id.textTab3)
  public void onTextTab3Clicked() {
    currentIndex = TAB_3;
    changerTabStyle(currentIndex);
    viewPager.setCurrentItemNoAnimation(currentIndex);
  }

  @OnClick(R.id.textTab4)
  public void onTextTab4Clicked() {
    currentIndex = TAB_4;
    changerTabStyle(currentIndex);
    viewPager.setCurrentItemNoAnimation(currentIndex);
  }

  @OnClick(R.id.textTab5)
  public void onTextTab5Clicked() {
    currentIndex = TAB_5;
    changerTabStyle(currentIndex);
    viewPager.setCurrentItemNoAnimation(currentIndex);
  }

  /**
   * 改变 TAB 样式
   *
   * @param currentTabIndex 当前索引
   */
  private void changerTabStyle(int currentTabIndex) {
    // Clearing all five first leaves exactly one tab selected after the switch; an index outside 0
    // to 4 leaves none selected.
    textTab1.setSelected(false);
    textTab2.setSelected(false);
    textTab3.setSelected(false);
    textTab4.setSelected(false);
    textTab5.setSelected(false);

    switch (currentTabIndex) {
      case TAB_1:
        textTab1.setSelected(true);
        break;
      case TAB_2:
        textTab2.setSelected(true);
        break;
      case TAB_3:
        textTab3.setSelected(true);
        break;
      case TAB_4:
        textTab4.setSelected(true);
        break;
      case TAB_5:
        textTab5.setSelected(true);
        break;
    }
  }

  // ========================================  内部方法 ========================================
  private void requestAD() {

    // Tied to this activity's lifecycle; the list is stored only on success and is not shown here.
    ApiClient.getAdService().queryAD()
            .compose(bindToLifecycle())
            .compose(ApiTransformers.applySchedulers())
            .subscribe(new ApiSubscriber<List<AdEntity>>() {

              @Override
              protected void onSuccess(List<AdEntity> adEntityList) {
                AppDataManager.getInstance().saveAdList(adEntityList);
              }
            });
  }

  @TargetApi(23)
  private void getPersimmions() {
    // Runtime permissions exist only from API 23; below that nothing is requested here.
    if (Build.VERSION.SDK_INT >= 23) {
      ArrayList<String> permissions = new ArrayList<>();

      // 定位权限
      if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
      }
      if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
      }

      if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
      }
      if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
        permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
      }

      // All collected permissions go out in one batched request, and nothing is requested when the
      // list is empty.
      if (permissions.size() > 0) {
        requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
      }
    }
  }

  @TargetApi(23)
  private boolean addPermission(ArrayList<String> permissionsList, String permission) {
    // Adds the permission and returns false only when it is not granted and
    // shouldShowRequestPermissionRationale is false. Otherwise it returns true and adds nothing.
    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
      //如果这个权限以前被拒绝过，通过 shouldShowRequestPermissionRationale 返回 true，否则 返回 false
      if (!shouldShowRequestPermissionRationale(permission)) {
        permissionsList.add(permission);
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  @TargetApi(23)
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

}
