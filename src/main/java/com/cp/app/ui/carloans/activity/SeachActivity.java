/*
 * Search screen that feeds stored search history and a fixed hot-keyword list into a SearchLayout
 * and handles its callbacks. init() joins every value from SearchHistoryStore.getHistory into one
 * comma-separated string and splits it back into a list. A search launches SearchResultActivity
 * with the trimmed query as the intent action. Clearing and saving history go back through
 * SearchHistoryStore.
 */
package com.cp.app.ui.carloans.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cp.R;
import com.cp.app.ui.carloans.widget.seachbox.SearchLayout;
import com.cp.base.deprecated.BaseActivity;
import com.cp.utils.SearchHistoryStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Description  搜索页面
 */
public class SeachActivity extends BaseActivity   {

    private SearchLayout mMsearchLy;
    /**
     * Key prefix for history; each saved keyword is stored under this prefix plus its list index.
     */
    private String SAVA_SEARCH_KEY = "sava_search_key";


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SeachActivity.class);
        if (!(context instanceof Activity)) {
            //假如context对象不是Activity，必须让该Intent添加Intent.FLAG_ACTIVITY_NEW_TASK这个标志位；
            //反过来说，如果context对象是一个Activity，就不能设置Intent.FLAG_ACTIVITY_NEW_TASK这个标志位；
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }


    @Override
    protected int getContentView() {
        return R.layout.seach_activity_layout;
    }

    @Override
    protected void initViews() {
        mMsearchLy=(SearchLayout)findViewById(R.id.msearchlayout);
        // init() runs only after mMsearchLy is bound, since it passes the data straight to the
        // layout.
        init();
    }

    protected void init() {

        // Example: values "a" and "b" give "a,b,", and split drops the trailing empty entry to
        // give [a, b]. An empty history gives "", which splits into a single empty string. A value
        // that contains a comma becomes two entries.
        StringBuilder sb = new StringBuilder();
        Map haMa = SearchHistoryStore.getHistory(this);
        Iterator it = haMa.keySet().iterator();
        while (it.hasNext()) {
            String string = (String) it.next();
            String data = (String) haMa.get(string);
            sb.append(data + ",");
        }
        List<String> oldData = Arrays.asList(sb.toString().split(","));
        String bTitleString = "别克,君威,  威朗 ,昂科威,凯越";
        // The parts are not trimmed, so the third keyword keeps its surrounding spaces.
        List<String> keywords_string = Arrays.asList(bTitleString.split(","));
        mMsearchLy.initData(oldData, keywords_string, new SearchLayout.setSearchCallBackListener() {

            @Override
            public void Search(String string) {
                Intent intent = new Intent(SeachActivity.this, SearchResultActivity.class);
                // The query travels as the intent action, not as an extra.
                intent.setAction(string.trim().toString());
                startActivity(intent);
            }

            @Override
            public void Back() {
                SeachActivity.this.finish();
            }

            @Override
            public void ClearOldData() {
                SearchHistoryStore.clear(SeachActivity.this);
            }

            @Override
            public void SaveOldData(ArrayList<String> keywords) {
                // For ["x", "y"] this writes sava_search_key0 = x and sava_search_key1 = y. An
                // empty list neither removes nor writes anything.
                if (!keywords.isEmpty()) {
                    SearchHistoryStore.remove(SeachActivity.this, SAVA_SEARCH_KEY);
                }
                for (int i = 0; i < keywords.size(); i++) {
                    SearchHistoryStore.put(SeachActivity.this, SAVA_SEARCH_KEY + i, keywords.get(i));
                }
            }
        });
    }



}
