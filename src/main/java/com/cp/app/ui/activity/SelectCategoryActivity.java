/*
 * Lists business categories. It reads the cached list from CacheManager first, fetches from the
 * server only when the cache is empty, and saves what arrives back to the cache. Launched with
 * start it only browses, and any tap just closes it. Launched with startActivityForResult, the
 * select flag is set and the tapped category is returned under "category". Refresh gestures and
 * paging are switched off.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Category;
import com.cp.app.ui.adapter.BusinessCategoryAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.db.CacheManager;
import com.cp.db.ICallback;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class SelectCategoryActivity extends ListActivity {

    private BusinessCategoryAdapter mAdapter;

    /**
     * True only when launched for a result; read from the intent in initBundle, defaulting to
     * false.
     */
    private boolean select;

    public static void start(Context context) {
        Intent intent = new Intent(context, SelectCategoryActivity.class);
        context.startActivity(intent);
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectCategoryActivity.class);
        intent.putExtra("select", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_select_category;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BusinessCategoryAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public void refresh() {
        getCategoryFormLocal();
    }

    private void getCategoryFormLocal() {
        CacheManager.getInstance().loadBroadcastCategory(new ICallback() {
            @Override
            public void onSuccess(Object result) {
                handleCategories((List<Category>) result);
            }

            public void handleCategories(List<Category> result) {
                // An empty or missing cache falls through to a network load of page 1; otherwise
                // the cached list is shown as page 1 without any request.
                if (result == null || result.isEmpty()) {
                    loadNext(1);
                } else {
                    onLoadSuccess(1, result);
                }
            }
        });
    }

    @Override
    public void initBundle() {
        super.initBundle();
        select = getIntent().getBooleanExtra("select", false);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.select_category);
    }

    /**
     * Negative ids are ignored. Otherwise the screen always finishes, and a result with the
     * category is set only in select mode.
     */
    private void selectCategory(int location) {
        if (location >= 0) {
            Category category = mAdapter.getItem(location);
            if (select) {
                Intent intent = new Intent();
                intent.putExtra("category", category);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    @Override
    public void loadNext(final int page) {
        // The request carries no page parameter; the page passed in is only echoed to
        // onLoadSuccess or onLoadFailure.
        HttpClient.get("http://www.api-host.example/cp_dcd_web//category/queryCategoryList.app")
                .tag(this)
                .execute(new JsonCallback() {

                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((CommonResponse) response);
                    }

                    public void handleResponse(CommonResponse<List<Category>> result) {
                        // The fetched list is written to the cache before display, so the next
                        // refresh reads it locally.
                        CacheManager.getInstance().saveBroadcastCategory(result.data);
                        onLoadSuccess(page, result.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter item id, not the position, is passed as the index.
                selectCategory((int) id);
            }
        };
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }


}
