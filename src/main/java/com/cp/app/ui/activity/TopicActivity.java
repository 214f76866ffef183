/*
 * Shows the moments posted under one community topic, paged from the server by community name. The
 * Moments object in the launch intent supplies the name, the toolbar title and the target of the
 * add menu. Item taps open a moment's comment screen. Deletions reach the adapter both from the
 * MomentDeletedEvent bus event and from the IMomentLoadCallback methods, which also drive the
 * loading dialog and praise updates.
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
import com.cp.library.util.ToastUtils;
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

public class TopicActivity extends ListActivity implements IMomentLoadCallback {

    public static final String TAG = "TopicActivity";
    private MultipleMomentsAdapter mAdapter;
    private Moments mMoments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so deletion events are received
        // for exactly the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    public static void startActivity(Context context, Moments moments) {
        Intent intent = new Intent(context, TopicActivity.class);
        intent.putExtra("moments", moments);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle() {
        // Without a Moments extra the screen shows a data error toast and finishes.
        mMoments = getIntent().getParcelableExtra("moments");
        if (mMoments == null) {
            ToastUtils.show(this, R.string.data_exception);
            finish();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.at_topic;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            // Created once; the topic name is hidden on each row since the whole list is one
            // topic, and the click listener gets this activity, which also implements
            // IMomentLoadCallback.
            mAdapter = new MultipleMomentsAdapter(this);
            mAdapter.setShowTopicName(false);
            mAdapter.setMomentClickListener(new MomentClickListener(this));
        }
        return mAdapter;
    }

    @Override
    public String getToolbarTitle() {
        // Returns null rather than failing when no Moments were passed.
        return mMoments == null ? null : mMoments.getCommunityName();
    }

    @Override
    public boolean getDisplayShowTitleEnabled() {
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
                // Opens the editor for a new post under this topic's Moments.
                UserManager2.getInstance().openEditTopic(TopicActivity.this, mMoments);
            }
        };
    }

    @Override
    public void loadNext(final int page) {
        // Sends the community name and the requested page number; the same page value is echoed to
        // onLoadSuccess or onLoadFailure so the base list knows which page arrived.
        HttpClient.get("http://www.api-host.example/cp_dcd_web//myCommunityComment/queryListByCommunityName.app")
                .tag(this)
                .params("communityName", mMoments.getCommunityName())
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onPageResponse((CommonResponse<List<Moment>>) object);
                    }

                    public void onPageResponse(CommonResponse<List<Moment>> response) {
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
                // Looks up the moment by the row id cast to int and opens its comments; there is
                // no null check on the result.
                Moment moment = mAdapter.getItem((int) id);
                TopicCommentActivity.startActivity(TopicActivity.this, moment);
            }
        };
    }


    @Subscribe
    public void onEventMainThread(MomentDeletedEvent event) {
        // Removes the deleted moment by its id, covering deletions made on other screens.
        mAdapter.deleteItem(event.getMomentId());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onLoadingStart() {
        // Loading start and finish map to showing and hiding the activity's load dialog.
        showLoadDialog();
    }

    @Override
    public void onLoadingFinish() {
        hideLoadDialog();
    }

    @Override
    public void onPraiseFailure(Moment moment) {
        // A failed praise is handed back to the adapter through pushPraise with the same moment.
        mAdapter.pushPraise(moment);
    }

    @Override
    public void onPraiseDouble(Moment moment) {
        mAdapter.doublePraise(moment);
    }

    @Override
    public void onDeleteSuccess(Moment moment) {
        // Removes the moment object itself, unlike the event handler, which removes by id.
        mAdapter.deleteItem(moment);
    }


}
