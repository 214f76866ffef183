/*
 * Lists hot moments from the server in a MultipleMomentsAdapter and adds a toolbar menu button
 * that opens the topic editor. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy, and while registered each MomentDeletedEvent removes the matching item from the
 * adapter. As an IMomentLoadCallback it shows and hides a loading dialog and applies praise and
 * delete results to the adapter. Tapping an item opens its comment screen.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Moment;
import com.cp.app.bean.Moments;
import com.cp.app.ui.adapter.MultipleMomentsAdapter;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ListActivity;
import com.cp.event.MomentDeletedEvent;
import com.cp.listener.IMomentLoadCallback;
import com.cp.listener.MomentClickListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotTopicActivity extends ListActivity implements IMomentLoadCallback {

    public static final String TAG = "TopicActivity";

    private MultipleMomentsAdapter mAdapter;

    private Moments mMoments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with the unregister call in onDestroy, so events reach this
        // activity only while it exists.
        EventBus.getDefault().register(this);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HotTopicActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_topic;
    }

    @Override
    public BaseAdapter getAdapter() {
        // The adapter is created once and cached, so later calls and the event handlers all work
        // on the same instance.
        if (mAdapter == null) {
            mAdapter = new MultipleMomentsAdapter(this);
            // Items in this list do not show their topic name.
            mAdapter.setShowTopicName(false);

            // 设置点击事件
            mAdapter.setMomentClickListener(new MomentClickListener(this));
        }

        return mAdapter;
    }

    @Override
    public String getToolbarTitle() {
        return "热门车圈";
    }

    @Override
    public boolean getDisplayShowTitleEnabled() {
        // The toolbar hides its title text but shows the menu icon returned by getMenuIcon.
        return false;
    }

    @Override
    public boolean getDisplayShowMenuEnabled() {
        return true;
    }

    @Override
    public int getMenuIcon() {
        return R.mipmap.circle_add;
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The editor receives this activity and the mMoments field.
                UserManager2.getInstance().openEditTopic(HotTopicActivity.this, mMoments);
            }
        };
    }

    @Override
    public void loadNext(final int page) {
        // The request carries no paging parameter. The page argument is used only to report the
        // result through onLoadSuccess or onLoadFailure.
        HttpClient.get("http://www.service.example/cp_dcd_web//myCommunityComment/queryHotNewCommentList.app").tag(this)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // This is an unchecked cast: a response that is not a CommonResponse
                        // holding a List of Moment throws a ClassCastException here.
                        onPageLoaded((CommonResponse<List<Moment>>) response);
                    }

                    public void onPageLoaded(CommonResponse<List<Moment>> response) {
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
                // The row id, cast to int, is used as the adapter index for the moment to open.
                Moment moment = mAdapter.getItem((int) id);
                TopicCommentActivity.startActivity(HotTopicActivity.this, moment);
            }
        };
    }

    /**
     * Because no threadMode is given, EventBus calls this method on the thread that posts the
     * event.
     */
    @Subscribe
    public void onEventMainThread(MomentDeletedEvent event) {
        // Removes the item by moment id, whereas onDeleteSuccess passes the whole moment.
        mAdapter.deleteItem(event.getMomentId());
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from arriving while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadingStart() {
        showLoadDialog();
    }

    @Override
    public void onLoadingFinish() {
        hideLoadDialog();
    }

    /**
     * Each moment callback passes the moment to the adapter method that matches the result.
     */
    @Override
    public void onPraiseFailure(Moment moment) {
        mAdapter.pushPraise(moment);
    }

    @Override
    public void onPraiseDouble(Moment moment) {
        mAdapter.doublePraise(moment);
    }

    @Override
    public void onDeleteSuccess(Moment moment) {
        mAdapter.deleteItem(moment);
    }
}
