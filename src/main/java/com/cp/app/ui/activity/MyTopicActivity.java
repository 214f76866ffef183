/*
 * Paged list of moments posted by one user. That user is the id passed to startActivity or, when
 * none was given, the logged-in user. The resolved id is sent as the query's userId and also picks
 * the title. The activity registers with EventBus in initBundle and unregisters in onDestroy,
 * removing a row whenever a MomentDeletedEvent arrives. Like MyPraiseActivity, it routes
 * IMomentLoadCallback events to the adapter.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Moment;
import com.cp.app.ui.adapter.MultipleMomentsAdapter;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ListActivity;
import com.cp.event.MomentDeletedEvent;
import com.cp.library.util.StringFormatter;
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

public class MyTopicActivity extends ListActivity implements IMomentLoadCallback {
    private static final String ID_EXTRA = "id";
    private static final String NICK_EXTRA = "nick";
    private MultipleMomentsAdapter mAdapter;
    private String nick;
    private String id;

    /**
     * Either extra may be null. A null or empty user id later resolves to the logged-in user, and
     * the nick is only used for someone else's title.
     */
    public static void startActivity(Context context, String userId, String userNick) {
        Intent intent = new Intent(context, MyTopicActivity.class);
        intent.putExtra(NICK_EXTRA, userNick);
        intent.putExtra(ID_EXTRA, userId);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle() {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        nick = intent.getStringExtra(NICK_EXTRA);
        // Read without a default; getTargetUserId handles the null or empty case.
        id = intent.getStringExtra(ID_EXTRA);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_my_topic;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new MultipleMomentsAdapter(this);
            mAdapter.setMomentClickListener(new MomentClickListener(this) {});
        }
        return mAdapter;
    }

    @Override
    protected String getToolbarTitle() {
        // Example: opened with id "u1" while logged in as "u1", the title is the my_topic string.
        // Opened with id "u2" and nick "Ann", it is format_topic filled with "Ann". With no id,
        // isSelf is true and the nick is never used.
        return isSelf() ? StringFormatter.getString(this, R.string.my_topic)
                : StringFormatter.getString(this, R.string.format_topic, new Object[]{nick});
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("https://www.app.example/cp_dcd_web//myCommunityComment/queryCommunityListByUserId.app")
                .tag(this)
                .params("currentPage", page)
                .params("userId", getTargetUserId())
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object t) {
                        handleTopicResponse((CommonResponse<List<Moment>>) t);
                    }

                    public void handleTopicResponse(CommonResponse<List<Moment>> response) {
                        // response.data is passed on unchanged.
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
                TopicCommentActivity.startActivity(MyTopicActivity.this, mAdapter.getItem((int) id));
            }
        };
    }

    // Falls back to the logged-in user when no user id was passed in
    private String getTargetUserId() {
        // Example: an id of null or "" gives the logged-in user's id, and an id of "42" gives
        // "42".
        return TextUtils.isEmpty(id) ? UserManager.getInstance().getUserId() : id;
    }

    private boolean isSelf() {
        // Compares the resolved target with the logged-in user's id, so it is true whenever no id
        // was passed in.
        return getTargetUserId().equals(UserManager.getInstance().getUserId());
    }

    @Override
    public void onLoadingStart() {
        showLoadDialog();
    }

    @Override
    public void onLoadingFinish() {
        hideLoadDialog();
    }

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
        // Removes the row by its Moment object, whereas the EventBus handler below removes by
        // moment id.
        mAdapter.deleteItem(moment);
    }

    @Subscribe
    public void onMainThreadEvent(MomentDeletedEvent e) {
        // Reacts to deletions reported from anywhere in the app by removing the row with the
        // event's moment id.
        mAdapter.deleteItem(e.getMomentId());
    }

    @Override
    protected void onDestroy() {
        // Without this call, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
