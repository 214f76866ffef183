/*
 * Main screen with a row of tabs above a content container that holds five fragments. initViews
 * builds the tabs from the title and icon arrays, then creates the fragments and shows index 0.
 * Tab clicks, onNewIntent and state restore all call setTabStatus and then switchFragment, which
 * share currentIndex. Each fragment is added once and is afterwards only shown or hidden, so it
 * keeps its own state. The screen listens on EventBus for logout and releases app-wide helpers
 * when destroyed.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.cp.R;
import com.cp.app.BaseApplication;
import com.cp.app.service.UpdateService;
import com.cp.app.ui.carloans.fragment.CarLoansFragment;
import com.cp.app.ui.fragment.BusinessFragment;
import com.cp.app.ui.fragment.ConversationFragment;
import com.cp.app.ui.fragment.DCDServicFragment;
import com.cp.app.ui.fragment.HomeFragment;
import com.cp.app.ui.fragment.HomeFragment2;
import com.cp.app.ui.fragment.MomentsFragment;
import com.cp.app.ui.fragment.NewsFragment2;
import com.cp.app.ui.fragment.NewsMainFragment;
import com.cp.app.ui.fragment.PersonFragment;
import com.cp.app.ui.widget.MainTabView;
import com.cp.base.deprecated.BaseActivity;
import com.cp.businessModel.main.fragment.ShortVideoMainFragment;
import com.cp.constant.IntentActions;
import com.cp.event.UiRefreshEvent;
import com.base.eventBus.LogoutSuccess;
import com.cp.library.util.ActivityHelper;
import com.cp.library.util.ToastUtils;
import com.cp.media.upload.UploadManager;
import com.cp.utils.ActivityStackUtils;
import com.cp.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主界面Activity
 */
@Deprecated
public class LegacyMainActivity extends BaseActivity {
	//双击退出
	private static final int EXIT_TIME = 2000;
	/**
	 * Time of the last back press that showed the exit toast. It starts at 0, so the first press
	 * never exits.
	 */
	private long firstTime;

	/**
	 * Action of the latest intent handled by onNewIntent; it is read only within that method.
	 */
	private String mAction;

	/**
	 * Holds the tab views in the same order as mTabs, so child i and mTabs.get(i) are the same
	 * view.
	 */
	private LinearLayout mTabLayout;
	private List<MainTabView> mTabs;
	/**
	 * Shared index into mTabs and mFragments. Tab i is assumed to show fragment i.
	 */
	private int currentIndex = 0;

	//首页
	private HomeFragment mHomeFragment;
	private HomeFragment2 mHomeFragment2;
	//消息
	private MomentsFragment mMomentsFragment;
	private ConversationFragment mConversationFragment;
	//资讯
	private NewsFragment2 mNewsFragment2;
	private NewsMainFragment mNewsMainFragment;

	//服务
	private DCDServicFragment mDCDServicFragment;

	//我的
	private PersonFragment mPersonFragment;
	//车贷
	private CarLoansFragment mCarLoansFragment;

	//合作商家
	private BusinessFragment mBusinessFragment;

	/**
	 * Null until initFragment runs; checkFragmentRange treats null as out of range.
	 */
	private List<Fragment> mFragments;
	/**
	 * Every transaction on it is committed with commitAllowingStateLoss.
	 */
	private FragmentManager mFragmentManager;

	public static void startActivity(Context context) {
		Intent intent = new Intent(context, LegacyMainActivity.class);
		// CLEAR_TOP together with SINGLE_TOP reuses a running instance, which then receives the
		// intent in onNewIntent instead of a new instance being created.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	@Override
	public void initBundle() {
		super.initBundle();
		//启动随主页面传入的Intent
		Intent intent = getIntent();
		if (null != intent) {
			// An Intent carried under the "intent" extra is started right after this screen opens.
			Intent newIntent = intent.getParcelableExtra("intent");
			if (null != newIntent) {
				// Started from this activity, so the forwarded screen opens on top of the main
				// screen.
				startActivity(newIntent);
			}
		}
	}

	@Override
	protected int getContentView() {
		// The layout must hold the views with ids main_tab and main_content, used by initViews and
		// by every fragment transaction.
		return R.layout.at_main;
	}

	@Override
	protected void initViews() {
		// Registered here and unregistered in onDestroy.
		EventBus.getDefault().register(this);
		BaseApplication.onMainOpen();
		ActivityHelper.init(this);
		mTabLayout = (LinearLayout) findViewById(R.id.main_tab);
		// Tabs are built before fragments. Both start from currentIndex 0.
		initTab();
		initFragment();

		//启动更新服务
		UpdateService.startUpdateService(LegacyMainActivity.this);
	}

	@Override
	protected void onResume() {
		// Runs before super.onResume(); it reads mFragments, so initFragment must already have
		// run.
		onFragmentResume();
		super.onResume();
	}

	private void onFragmentResume() {
		// Only the person and business fragments get an extra resume callback.
		Fragment fragment = mFragments.get(currentIndex);
		// Matching is by identity against the stored references, so only those exact instances get
		// the hook.
		if (fragment == mPersonFragment) {
			mPersonFragment.onFragmentResume();
		} else if (fragment == mBusinessFragment) {
			mBusinessFragment.onFragmentResume();
		}
	}

	private void initTab() {
		mTabs = new ArrayList<>();
		// Titles come from R.array.main_tab and icons from R.array.main_tab_icon, paired by index.
		String[] mainTabs = getResources().getStringArray(R.array.main_tab);

		TypedArray typedArray = getResources().obtainTypedArray(R.array.main_tab_icon);
		// The tab count is the shorter of the title and icon arrays. An entry with no icon falls
		// back to ic_launcher.
		for (int idx = 0, len = Math.min(mainTabs.length, typedArray.length()); idx < len; idx++) {
			// createTabView appends to mTabs and mTabLayout together, which keeps the two indices
			// aligned.
			createTabView(this, mainTabs[idx], typedArray.getResourceId(idx, R.mipmap.ic_launcher));
		}
		// A TypedArray must be recycled once read.
		typedArray.recycle();
		// With currentIndex 0 this only selects tab 0; nothing is deselected because index and
		// currentIndex are equal.
		setTabStatus(currentIndex);
	}

	private void initFragment() {
		mFragmentManager = getSupportFragmentManager();
		// Fragments restored from saved state are removed; the new instances below replace them.
		List<Fragment> restored = mFragmentManager.getFragments();
		if (restored != null) {
			FragmentTransaction removal = mFragmentManager.beginTransaction();
			for (Fragment f : restored) {
				// Fragments in other containers are left alone.
				if (f != null && f.getId() == R.id.main_content) {
					removal.remove(f);
				}
			}
			// Transactions on one manager run in commit order, so this removal runs before the add
			// made by setCurrentFragment below.
			removal.commitAllowingStateLoss();
		}
		mFragments = new ArrayList<>();
		// List order defines the indices: 0 short video, 1 home, 2 news, 3 service, 4 person.
		// setBar, onNewIntent (2) and the LogoutSuccess handler (3) depend on these positions.
		mFragments.add(new ShortVideoMainFragment());
		mFragments.add(mHomeFragment2 = new HomeFragment2());
		mFragments.add(mNewsFragment2 = new NewsFragment2());
		mFragments.add( mDCDServicFragment = new DCDServicFragment());
		mFragments.add(mPersonFragment = new PersonFragment());
		// Nothing in the list has been added yet, so this takes the add branch and shows fragment
		// 0.
		setCurrentFragment(currentIndex);
	}

	//设置当前Fragment
	public void setCurrentFragment(int index) {
		// currentIndex changes only after the transaction, so hide() still targets the previously
		// shown fragment.
		if (checkFragmentRange(index)) {
			if (!mFragments.get(index).isAdded()) {
				// commitAllowingStateLoss lets the switch run after onSaveInstanceState. The
				// transaction may then be dropped if state is restored.
				mFragmentManager.beginTransaction().add(R.id.main_content, mFragments.get(index)).commitAllowingStateLoss();
			} else {
				// Shows the target and hides the fragment still recorded in currentIndex in one
				// transaction.
				mFragmentManager.beginTransaction().show(mFragments.get(index)).hide(mFragments.get(currentIndex)).commitAllowingStateLoss();
			}
			currentIndex = index;
		}
	}

	//更换Fragment
	private void switchFragment(int index) {
		// Unlike setCurrentFragment, this also hides the current fragment on a first add and
		// updates the status bar.
		if (checkFragmentRange(index)) {
			if (mFragments.get(index).isAdded()) {
				mFragmentManager.beginTransaction().show(mFragments.get(index)).hide(mFragments.get(currentIndex)).commitAllowingStateLoss();
			} else {
				mFragmentManager.beginTransaction().add(R.id.main_content, mFragments.get(index)).hide(mFragments.get(currentIndex)).commitAllowingStateLoss();
			}
			currentIndex = index;
			// Called after currentIndex is updated, so setBar reads the new tab.
			setBar();
		}
	}
//设置状态栏颜色
	private void setBar() {
		// Status bar colour by tab: 3 white, 4 status_person, all others theme_color.
		switch (currentIndex) {
			case 3:
				setStatusBar(this, R.color.white);
				// Every branch passes true, so on API 23 and above each tab asks for the light
				// status bar mode.
				setActionBarTextColor(true);
				break;
			case 4:
				setStatusBar(this, R.color.status_person);
				setActionBarTextColor(true);
				break;
			default:
				setStatusBar(this, R.color.theme_color);
				setActionBarTextColor(true);
				break;
		}
		if (currentIndex == 4) {

		}
	}

	private boolean checkFragmentRange(int index) {
		// Valid indices are 0 to size - 1. The result is false before initFragment has built the
		// list.
		return mFragments != null && index >= 0 && index <= mFragments.size() - 1;
	}

	/**
	 * False for a negative index, and false before initViews has set mTabLayout.
	 */
	private boolean checkTabRange(int index) {
		return index >= 0 && mTabLayout != null && index <= mTabLayout.getChildCount();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Intents sent to a running instance arrive here, such as those started with
		// startActivity's flags; an intent with no action changes nothing.
		if (null != intent) {
			mAction = intent.getAction();
			if (mAction != null) {
				if (mAction.equals(IntentActions.ACTION_OPEN_NEWS)) {
					// Opens the news page: position 2 in initFragment's list is NewsFragment2.
					setTabStatus(2);
					switchFragment(2);
				} else if (mAction.equals(IntentActions.ACTION_OPEN_OTHER)) {

				}
			}
		}
		super.onNewIntent(intent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	/**
	 * Called once per tab, in array order, from initTab; the click listener finds its own index
	 * when clicked rather than storing one.
	 */
	private void createTabView(Context context, String title, int drawable) {
		MainTabView tabView = new MainTabView(context);
		// Each tab takes one fifth of the screen width, matching the five fragments.
		tabView.setLayoutParams(new LinearLayout.LayoutParams(ActivityHelper.getScreenWidth() / 5, LinearLayout.LayoutParams.WRAP_CONTENT));
		tabView.setText(title).setImage(drawable);
		tabView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicking the selected tab does nothing. The index is found by identity and stays
				// -1 if no tab matches, which both range checks reject.
				if (!v.isSelected()) {
					int index = -1;
					for (int idx = 0, len = mTabs.size(); idx < len; idx++) {
						if (mTabs.get(idx) == v) {
							index = idx;
							break;
						}
					}
					setTabStatus(index);
					switchFragment(index);
				}
			}
		});
		mTabs.add(tabView);
		mTabLayout.addView(tabView);
	}

	/**
	 * Public, and it changes only selection state. Example: with currentIndex 0 and index 2, child
	 * 2 is selected and child 0 deselected; with index equal to currentIndex only the select
	 * happens.
	 */
	public void setTabStatus(int index) {
		if (checkTabRange(index)) {
			// This does not change currentIndex, so it must run before switchFragment or
			// setCurrentFragment, which update it.
			if (checkTabRange(currentIndex)) {
				mTabLayout.getChildAt(index).setSelected(true);
				if (currentIndex != index) {
					mTabLayout.getChildAt(currentIndex).setSelected(false);
				}
			}
		}
	}
//双击退出
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			long secondTime = System.currentTimeMillis();
			// A second press within 2000 ms finishes the screen. For example, presses at 10,000
			// and 11,500 ms are 1,500 ms apart and exit. Otherwise a toast is shown and this press
			// becomes the new reference time.
			if (secondTime - firstTime < EXIT_TIME) {
				// finish ends only this activity; other activities in the task are left as they
				// are.
				finish();
				return true;
			} else {
				ToastUtils.showShort(this, R.string.press_again_exit);
				firstTime = secondTime;
				return false;
			}

		}
		// Keys other than back go to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Read back in onRestoreInstanceState. getInt returns 0 when the key is absent.
		outState.putInt("position", currentIndex);
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (null != savedInstanceState) {
			// The same saved value is read twice. switchFragment does nothing while mFragments is
			// null, so the fragments must be built by this point. Example: a saved 4 reselects the
			// person tab and applies its status_person bar colour.
			setTabStatus(savedInstanceState.getInt("position"));
			switchFragment(savedInstanceState.getInt("position"));
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the register call in initViews.
		EventBus.getDefault().unregister(this);
		BaseApplication.onMainDestroy();
		// App-wide helpers are released together with the main screen.
		AppUtils.cleanup();
		ToastUtils.cancel();
		UploadManager.getInstance().release();
		ActivityStackUtils.remove(this);
	}

	@Subscribe
	public void onEventMainThread(UiRefreshEvent event) {
	}

	@Subscribe
	public void onEventMainThread(LogoutSuccess logout) {
		// mTabs is null until initTab runs, and the check on the event also covers a direct call
		// with null.
		if (null != mTabs && logout != null) {
			// Resets the message state of tab 3. This needs at least four tabs.
			mTabs.get(3).resetMsg();
		}
	}

	/**
	 * 设置状态栏字体颜色
	 */
	public void setActionBarTextColor(boolean isNight) {
		// LIGHT_STATUS_BAR exists from API 23. The call replaces any other system UI flags, and
		// passing false changes nothing.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
			final View decorView = getWindow().getDecorView();
			if(isNight) {//亮色
				decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
			}
		}
	}
}
