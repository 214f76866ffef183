/*
 * Shows a full-screen splash and then chooses where to go. On first launch it goes to the guide
 * screen. With no usable ad it goes straight to the main screen. Otherwise it shows the first ad's
 * image with a skip countdown that opens the main screen when it reaches zero. Config set-up and
 * loading the ad list run on an io thread after a one-second delay, and the result reaches
 * onAdListLoaded on the main thread. A load error is passed on as a null list. Every exit path
 * calls finish, and tapping a shown ad opens its link in a web view.
 */
package com.cp.businessModel.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.activity.WebViewActivity;
import com.cp.configuration.ConfigManager;
import com.cp.data.AppDataManager;
import com.cp.entity.AdEntity;
import com.cp.entity.WebViewEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {
  @BindView(R.id.imagePicture) ImageView imagePicture;
  @BindView(R.id.textSkip) TextView textSkip;
  private AdEntity mAdEntity;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    // The fullscreen flag is set before super.onCreate and setContentView, so the window is
    // already fullscreen when the content is attached.
    getWindow().setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    ButterKnife.bind(this);

    //声明 数据请求oberserable
    Observable.create(new ObservableOnSubscribe<List<AdEntity>>() {
      @Override public void subscribe(ObservableEmitter<List<AdEntity>> e) throws Exception {
            //闪屏业务逻辑
            ConfigManager.getInstance().init();
            e.onNext(AppDataManager.getInstance().getAdList());
      }
    })
    //设置延迟
        .delay(1, TimeUnit.SECONDS)
        .compose(this.<List<AdEntity>>bindToLifecycle())
    //设置 数据请求观察者线程
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onAdListLoaded, throwable -> onAdListLoaded(null));

  }

  /**
   * The first-launch check comes first, so on a first launch the ad list is ignored. Only entry 0
   * is ever used. A null or empty list, a missing image URL, or a run time of 0 or less goes
   * directly to the main screen.
   */
  final void onAdListLoaded(List<AdEntity> list) throws Exception {
    if (AppDataManager.getInstance().isFirstLaunch()) {
      toGuideActivity();
    } else {
      if (ObjectUtils.isEmpty(list) || ObjectUtils.isEmpty(list.get(0)) || ObjectUtils.isEmpty(
          list.get(0).getImageUrl()) || list.get(0).getRunTime() <= 0) {
        toMainActivity();
      } else {
        mAdEntity = list.get(0);
        ImageLoader2.getInstance().loadImage(hashCode(), mAdEntity.getImageUrl(), R.drawable.splash_bg,
            imagePicture);
        // The countdown is tied to the activity lifecycle inside countdown(), so it stops emitting
        // once the activity is destroyed.
        countdown(mAdEntity.getRunTime()).subscribe(this::onCountdownTick,
            this::onCountdownError);
      }
    }
  }

  /**
   * Emits the seconds left, starting immediately and then once a second. With runTime 3, interval
   * gives 0,1,2,3. These map to 3,2,1,0 and take(4) ends the stream. A negative runTime is raised
   * to 0 and emits a single 0.
   */
  private Observable<Integer> countdown(int runTime) {
    if (runTime < 0) {
      runTime = 0;
    }
    final int finalRunTime = runTime;
    // 每秒发出一次剩余秒数，直到 0
    return Observable.interval(0, 1,
        TimeUnit.SECONDS)
        .map(aLong -> onCountdownMap(finalRunTime, aLong))
        .take(finalRunTime + 1)
        .compose(this.bindToLifecycle())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread());
  }


  /**
   * Turns the tick index into the seconds left; tick 0 gives the full run time.
   */
  static Integer onCountdownMap(int finalRunTime,Long aLong) throws Exception{
    return finalRunTime - aLong.intValue();
  }


  final void onCountdownTick(Integer integer) throws Exception{
    textSkip.setText("跳过:" + integer + "秒");
    textSkip.setVisibility(View.VISIBLE);
    // The tick carrying 0 is the last one, so reaching it ends the splash.
    if (integer == 0) {
      toMainActivity();
    }
  }

  /**
   * A countdown error still goes on to the main screen, so the splash cannot stay stuck.
   */
  final void onCountdownError(Throwable throwable)throws Exception{
    toMainActivity();
  }




  public void toMainActivity() {
    MainActivity.startActivity(this);
    finish();
  }

  public void toGuideActivity() {
    GuideActivity.openActivity(this);
    finish();
  }

  @OnClick(R.id.imagePicture) public void onImagePictureClicked() {
    // Taps before an ad is chosen, or on an ad with no link, do nothing.
    if (!ObjectUtils.isEmpty(mAdEntity) && !ObjectUtils.isEmpty(mAdEntity.getLinkUrl())) {
      WebViewActivity.openActivity(this, new WebViewEntity(mAdEntity.getLinkUrl()));
    }
  }

  @OnClick(R.id.textSkip) public void onTextSkipClicked() {
    toMainActivity();
  }
}
