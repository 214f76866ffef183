/*
 * Hosts a search box over three tabbed result pages: users, labels and group chat names. The pages
 * stay hidden until the first Enter press. Then requestSearch stores the trimmed keyword,
 * refreshes only the current tab's fragment through notifyRefresh and reveals the tabs. Switching
 * tabs refreshes the newly selected fragment with the same keyword, so each page loads when it is
 * shown.
 */
package com.cp.businessModel.search.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.base.BaseByEditActivity;
import com.cp.businessModel.search.base.SearchShortVideoBaseFragment;
import com.cp.businessModel.search.fragment.SearchShortVideoGroupFragment;
import com.cp.businessModel.search.fragment.SearchShortVideoLabelFragment;
import com.cp.businessModel.search.fragment.SearchShortVideoUserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索
 */

public class SearchShortVideoActivity extends BaseByEditActivity implements View.OnKeyListener {
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SearchShortVideoActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected View initRootView() {
        return findViewById(R.id.rootLayout);
    }

    @Override
    protected void clearFocus() {
        super.clearFocus();
        editShearch.clearFocus();
    }

    @BindView(R.id.editShearch)
    EditText editShearch;

    private String keyword;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<SearchShortVideoBaseFragment> fragmentList = new ArrayList<>();

    private List<String> tabTitleList = new ArrayList<>();

    private int mCurrentPageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows the keyboard on entry and pans the window instead of resizing it when the keyboard
        // opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_short_view_layout);
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE keeps the tab and pager space reserved until the first search
        // reveals them.
        hideBoby();

        // Titles and fragments are added in pairs, so their indices match: 0 is users, 1 labels
        // and 2 group chat names. Both lists must be filled before initView reads their sizes.
        tabTitleList.add("用户");
        fragmentList.add(SearchShortVideoUserFragment.getFramgent());
        tabTitleList.add("标签");
        fragmentList.add(SearchShortVideoLabelFragment.getFramgent());
        tabTitleList.add("群聊名");
        fragmentList.add(SearchShortVideoGroupFragment.getFramgent());
        initView();

    }

    @Override
    public void onBackPressed() {
        // Back goes through the same path as the cancel text and simply finishes.
        textCancelOnClick();
    }

    @OnClick(R.id.textCancel)
    public void textCancelOnClick() {
        finish();
    }

    @OnClick(R.id.imageSearchDelate)
    public void imageSearchDelateOnClick() {
        // Clears only the text; the fragments keep their current results until the next search.
        editShearch.setText("");
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acts on Enter key-up only, so one press searches once; focus then leaves the field, and
        // returning false lets the key be handled further.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            requestSearch();
            editShearch.clearFocus();
        }
        return false;
    }

    private void showBoby() {
        viewPager.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.VISIBLE);
    }

    private void hideBoby() {
        viewPager.setVisibility(View.INVISIBLE);
        tabLayout.setVisibility(View.INVISIBLE);
    }

    private void initView() {
        editShearch.requestFocus();
        editShearch.setFocusable(true);
        editShearch.findFocus();
        editShearch.setOnKeyListener(this);
        editShearch.setHint(R.string.search_short_video_hint);

        // A limit equal to the three pages keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After state restoration the FragmentManager returns the existing fragment
                // instead of calling getItem, so the list entry is replaced with the attached
                // instance that notifyRefresh must reach.
                SearchShortVideoBaseFragment fragment =
                        (SearchShortVideoBaseFragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitleList.get(position);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting a tab refreshes its fragment with the current keyword, which is null
                // before any search.
                mCurrentPageIndex = position;
                sendRequest();
            }
        });
    }

    private void requestSearch() {
        // For example, "  cat " becomes "cat"; an empty keyword is still sent to the fragment.
        keyword = editShearch.getText().toString().trim();
        sendRequest();
        showBoby();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void sendRequest() {
        // Only the fragment at mCurrentPageIndex is refreshed; with the labels tab (index 1)
        // selected, the user and group pages wait until they are selected.
        for (int i = 0; i < fragmentList.size(); i++) {
            if (mCurrentPageIndex == i) {
                fragmentList.get(i).notifyRefresh(keyword);
                break;
            }
        }
    }
}
