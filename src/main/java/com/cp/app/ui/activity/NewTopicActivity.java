/*
 * Lists topic categories for the user to pick, serving them from the local cache and falling back
 * to the server when the cache is empty. The "select" extra chooses one of two modes. When
 * launched through startActivityForResult, it returns the tapped Moments as the "moments" result.
 * When launched through start, it opens EditTopicActivity for that Moments. In both modes it then
 * finishes. Server results are written back to the cache, so a later opening can be served
 * locally.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Moments;
import com.cp.app.ui.adapter.ListTopicAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.db.CacheManager;
import com.cp.db.ICallback;
import com.cp.library.util.StringFormatter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class NewTopicActivity extends ListActivity {

    /**
     * Read once in initBundle; it stays false unless the launching intent carries select=true,
     * which startActivityForResult sets and start does not.
     */
    private boolean select = false;
    private ListTopicAdapter mAdapter;

    public static void start(final Context context) {
        final Intent intent = new Intent(context, NewTopicActivity.class);
        context.startActivity(intent);
    }

    /**
     * The caller gets RESULT_OK with the chosen Moments under the "moments" extra; if the user
     * leaves without tapping a row, no result is set.
     */
    public static void startActivityForResult(final Activity activity, final int requestCode) {
        final Intent intent = new Intent(activity, NewTopicActivity.class);
        intent.putExtra("select", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initBundle() {
        super.initBundle();

        final Intent intent = getIntent();
        if (intent != null) {
            // A missing intent or extra leaves select false, which means the edit-topic mode.
            select = intent.getBooleanExtra("select", false);
        }
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.select_topic);
    }

    /**
     * A null Moments does nothing and leaves the activity open; otherwise finish runs after either
     * branch, so setResult has to come before it for the result to be delivered.
     */
    private void selectMoments(final Moments moments) {
        if (moments != null) {
            if (select) {
                final Intent intent = new Intent();
                intent.putExtra("moments", moments);
                setResult(Activity.RESULT_OK, intent);
            } else {
                EditTopicActivity.start(this, moments);
            }

            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.at_new_topic;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new ListTopicAdapter(this);
            mAdapter.setShowCount(false);
        }
        return mAdapter;
    }

    /**
     * Overrides the base refresh so the first load tries the cache instead of going straight to
     * loadNext.
     */
    @Override
    public void refresh() {
        getMomentsFromLocal();
    }

    private void getMomentsFromLocal() {
        CacheManager.getInstance().loadTopicCategory(new ICallback() {
            @Override
            public void onSuccess(final Object object) {
                handleLocalTopics((List<Moments>) object);
            }

            private void handleLocalTopics(final List<Moments> moments) {
                // A null list and an empty list both count as a cache miss; for example, a first
                // launch with nothing saved calls getMomentsFromServer, which requests page 1.
                if (moments != null && !moments.isEmpty()) {
                    NewTopicActivity.this.onLoadSuccess(1, moments);
                } else {
                    getMomentsFromServer();
                }
            }
        });
    }

    @Override
    public void loadNext(final int page) {
        // Reached here only as the cache-miss fallback; page is forwarded to the base callbacks
        // but not sent with the request.
        HttpClient.get("https://www.service.example/cp_dcd_web//community/queryCommunity.app").tag(this).execute(new PageCallback() {
            @Override
            public void onSuccess(final Object response) {
                handleResponse((CommonResponse<List<Moments>>) response);
            }

            private void handleResponse(final CommonResponse<List<Moments>> response) {
                // The response is cached before it is displayed, so the next refresh can be served
                // by the local path.
                CacheManager.getInstance().saveTopicCategory(response.data);
                NewTopicActivity.this.onLoadSuccess(page, response.data);
            }

            @Override
            public void onError(final RequestError e) {
                NewTopicActivity.this.onLoadFailure(page);
            }
        });
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
                // The row id, cast to int, is taken as the adapter index.
                selectMoments(mAdapter.getItem((int) id));
            }
        };
    }

    private void getMomentsFromServer() {
        loadNext(1);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }
}
