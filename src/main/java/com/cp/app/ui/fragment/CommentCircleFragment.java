/*
 * Pages through the Moment posts the user has commented on and routes their in-row actions back
 * into the list. loadNext queries the comment endpoint with commentType 3 and hands each page to
 * the ListFragment base. The adapter's MomentClickListener reports to the IMomentLoadCallback
 * methods here: they show or hide the host's load dialog around requests and update the adapter
 * after praise and delete results. A tap opens TopicCommentActivity for the item at the row id.
 */
package com.cp.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Moment;
import com.cp.app.ui.activity.TopicCommentActivity;
import com.cp.app.ui.adapter.MultipleMomentsAdapter;
import com.cp.base.deprecated.BaseActivity;
import com.cp.base.deprecated.ListFragment;
import com.cp.listener.IMomentLoadCallback;
import com.cp.listener.MomentClickListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * 我评论的吆喝
 */
public class CommentCircleFragment extends ListFragment implements IMomentLoadCallback {

    private MultipleMomentsAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fm_comment_circle;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultipleMomentsAdapter(this);
            // The listener is given this fragment as its callback, so its results return through
            // the methods below; it is attached once, when the single adapter is created.
            mAdapter.setMomentClickListener(new MomentClickListener(this));
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TopicCommentActivity.startActivity(getActivity(), mAdapter.getItem((int) id));
            }
        };
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://www.server.example/cp_dcd_web//myComment/queryMyCommentList.app").tag(this)
                .params("currentPage", page)
                .params("commentType", 3)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonResponse<List<Moment>> response = (CommonResponse) o;
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public void onLoadingStart() {
        ((BaseActivity) getActivity()).showLoadDialog();
    }

    @Override
    public void onLoadingFinish() {
        ((BaseActivity) getActivity()).hideLoadDialog();
    }

    @Override
    public void onPraiseFailure(Moment moment) {
        // A failed praise hands the moment to pushPraise, and a repeated one to doublePraise; the
        // adapter decides how the row changes.
        mAdapter.pushPraise(moment);
    }

    @Override
    public void onPraiseDouble(Moment moment) {
        mAdapter.doublePraise(moment);
    }

    @Override
    public void onDeleteSuccess(Moment moment) {
        // The row is removed only once the delete has been reported as successful.
        mAdapter.deleteItem(moment);
    }
}
