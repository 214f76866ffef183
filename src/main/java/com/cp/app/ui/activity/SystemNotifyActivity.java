/*
 * Lists the current user's system notification messages from the local database in a single load,
 * with refresh and load-more both turned off. Tapping a message that is marked external opens its
 * detail screen, passing the message's target as the id and its title.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Message;
import com.cp.app.ui.adapter.PushMessageAdapter;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ListActivity;
import com.cp.db.DatabaseManager;
import com.cp.db.ICallback;
import com.cp.library.util.StringFormatter;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public class SystemNotifyActivity extends ListActivity {
    private PushMessageAdapter mAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, SystemNotifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_system_notify;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created lazily and reused, so the list base class and the click handler share one
        // adapter.
        if (mAdapter == null) {
            mAdapter = new PushMessageAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public void loadNext(int page) {
        // The page argument is not passed on; the whole list for the current user comes from
        // DatabaseManager in one callback.
        DatabaseManager.getInstance().loadPushMessageList(104,
                UserManager.getInstance().getUserId(),
                new ICallback() {
                    @Override
                    public void onSuccess(Object object) {
                        onMessageListLoaded((List<Message>) object);
                    }

                    public void onMessageListLoaded(List<Message> list) {
                        // Results are always reported as page 1, which with load-more disabled
                        // means this single load fills the list.
                        onLoadSuccess(1, list);
                    }
                });
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The message is looked up by the row id cast to int, not by position; a null
                // result or a non-external message leaves the tap with no effect.
                Message message = mAdapter.getItem((int) id);
                if (message != null && message.isExternal()) {
                    SystemNotifyDetailActivity.startActivity(SystemNotifyActivity.this, message.getTarget(), message.getTitle());
                }
            }
        };
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.system_notify);
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }
}
