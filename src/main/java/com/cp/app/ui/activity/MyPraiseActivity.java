/*
 * Paged list of moments the user has liked, fetched by page number and shown through
 * MultipleMomentsAdapter. The activity implements IMomentLoadCallback. Loading start and finish
 * show and hide a load dialog. Praise failure, double praise and delete success are each passed to
 * the matching adapter method with the Moment concerned. Tapping a row opens TopicCommentActivity
 * for that moment, and refresh is turned off.
 */
package com.cp.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Moment;
import com.cp.app.ui.adapter.MultipleMomentsAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.listener.IMomentLoadCallback;
import com.cp.listener.MomentClickListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class MyPraiseActivity extends ListActivity implements IMomentLoadCallback {
    private static final String TAG = "MyPraiseActivity";
    private MultipleMomentsAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.at_my_praise;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultipleMomentsAdapter(this);
            // The anonymous subclass adds no overrides. It is built with this activity, which is
            // also the IMomentLoadCallback whose methods below act on mAdapter.
            mAdapter.setMomentClickListener(new MomentClickListener(this) {
            });
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // currentPage is the only parameter, so which user's likes are returned is decided on the
        // server side.
        HttpClient.get("https://www.app.example/cp_dcd_web//myCommunityComment/meLiked.app")
                .tag(this)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        handleMomentResponse((CommonResponse<List<Moment>>) t);
                    }

                    public void handleMomentResponse(CommonResponse<List<Moment>> response) {
                        // response.data goes to onLoadSuccess as is, with no empty-list
                        // substitution.
                        onLoadSuccess(page, response.data);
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
                // The row is looked up by the click's id cast to int, not by position, and the
                // whole Moment is passed to the comment screen.
                TopicCommentActivity.startActivity(MyPraiseActivity.this, mAdapter.getItem((int) id));
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.praise_of_topic);
    }

    @Override
    public void onLoadingStart() {
        // Paired with hideLoadDialog in onLoadingFinish, so each start should be followed by a
        // finish.
        showLoadDialog();
    }

    @Override
    public void onLoadingFinish() {
        hideLoadDialog();
    }

    @Override
    public void onPraiseFailure(Moment moment) {
        // Hands the moment back to the adapter's pushPraise; this relies on mAdapter having been
        // built by getAdapter.
        mAdapter.pushPraise(moment);
    }

    @Override
    public void onPraiseDouble(Moment moment) {
        mAdapter.doublePraise(moment);
    }

    @Override
    public void onDeleteSuccess(Moment moment) {
        // Removes the row by its Moment object.
        mAdapter.deleteItem(moment);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
