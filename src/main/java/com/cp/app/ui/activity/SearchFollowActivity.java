/*
 * Lets the user search the accounts they follow by name and hand one back to the calling screen,
 * such as for a mention. Each text change stores the name in mNick and calls search(); load()
 * always fetches page 1, and loadNext asks for the current user's follows matching mNick and
 * passes data or failure back to BaseSearchActivity by page. Picking a row returns that user's
 * name in the "nick" extra with RESULT_OK and closes the screen, which the caller receives under
 * SELECT_MENTION or its own request code.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.bean.SimpleUser;
import com.cp.app.ui.adapter.SimpleUserAdapter;
import com.cp.app.ui.widget.SimpleTextWatcher;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.BaseSearchActivity;
import com.cp.listener.NavigationFinishListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class SearchFollowActivity extends BaseSearchActivity {
    private static final String TAG = "SearchFollowActivity";

    /**
     * Request code used by startActivity; callers needing a different one use
     * startActivityForResult.
     */
    public static final int SELECT_MENTION = 0x21;

    public static void startActivity(Activity context) {
        Intent intent = new Intent(context, SearchFollowActivity.class);
        context.startActivityForResult(intent, SELECT_MENTION);
    }

    private EditText mSearch;
    private SimpleUserAdapter mAdapter;
    private String mNick;

    public static void startActivityForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, SearchFollowActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initViews() {
        super.initViews();

        mSearch = (EditText) findViewById(R.id.search);
        mSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // The latest text replaces the stored name before each search, so loadNext always
                // queries what the field currently shows.
                mNick = s.toString();
                search();
            }
        });

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new NavigationFinishListener(this));
    }

    @Override
    protected int getContentView() {
        return R.layout.at_follow_search;
    }

    @Override
    protected BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new SimpleUserAdapter(this);
            mAdapter.setShowFollow(false);
        }

        return mAdapter;
    }

    /**
     * After the base class's own load step, the first page is always requested.
     */
    @Override
    protected void load() {
        super.load();

        loadNext(1);
    }

    @Override
    protected void loadNext(final int page) {
        // The user id from UserManager limits results to the current user's follows, filtered by
        // mNick as userName.
        HttpClient.get("http://www.server.example/cp_dcd_web//follow/queryFollowByNick.app").tag(this).params("userId", UserManager.getInstance().getUserId()).params("userName", mNick)
                .params("currentPage", page).execute(new PageCallback<CommonResponse<List<SimpleUser>>>() {
            @Override
            public void onSuccess(CommonResponse<List<SimpleUser>> commonResponse) {
                // The final page is captured by the callback, so results are reported for the page
                // that was asked for.
                onLoadSuccess(page, commonResponse.data);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailure(page);
            }
        });
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up by the row id cast to int.
                select(mAdapter.getItem((int) id));
            }
        };
    }

    /**
     * A null user finishes without calling setResult, so the caller gets Android's default
     * RESULT_CANCELED and no "nick" extra.
     */
    private void select(SimpleUser user) {
        if (user != null) {
            Intent i = new Intent();
            i.putExtra("nick", user.getUserName());
            setResult(RESULT_OK, i);
        }
        finish();
    }


}
