/*
 * Lists the user's saved Broadcast items page by page and lets a long press remove one from the
 * saved list. loadNext queries the favorites endpoint with favoriteType 2 and hands each page to
 * the ListFragment base. A tap opens the item; a long press opens a menu whose cancel entry calls
 * deleteCollect. deleteCollect shows a blocking load dialog, asks UserManager2 to remove the saved
 * record, and drops the row from the adapter only on success; on failure the list stays as it was
 * and a toast is shown. Pull-to-refresh is turned off.
 */
package com.cp.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.DemandConstants;
import com.cp.app.bean.MomentsMenuConstants;
import com.cp.app.ui.activity.DemandActivity;
import com.cp.app.ui.adapter.BroadcastListAdapter;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseActivity;
import com.cp.base.deprecated.ListFragment;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.ListDialog;
import com.cp.library.widget.dialog.ListDialogFactory;
import com.cp.library.widget.dialog.SimpleMenuAdapter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * 收藏商户
 */
public class CollectBusinessFragment extends ListFragment {

    private static final String TAG = "CollectBusinessFragment";

    /**
     * Created lazily by getAdapter and shared with the click handlers and deleteItem.
     */
    private BroadcastListAdapter mAdapter;
    /**
     * Created once and reused; each showMenu call replaces its items and listener, so a selection
     * always acts on the most recently long-pressed item.
     */
    private ListDialog mMenuDialog;

    @Override
    protected int getContentView() {
        return R.layout.fm_collect_business;
    }

    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is passed to the adapter as the item index.
                DemandActivity.start(getActivity(), mAdapter.getItem((int) id));
            }
        };
    }

    @Override
    public AdapterView.OnItemLongClickListener getOnItemLongClickListener() {
        return new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                final Broadcast broadcast = mAdapter.getItem((int) id);
                showMenu(broadcast);
                // Returning true consumes the long press, so the item click listener does not also
                // fire for it.
                return true;
            }
        };
    }

    private void showMenu(final Broadcast broadcast) {
        if (mMenuDialog == null) {
            // The factory receives the report menu as initial items, but setItems below replaces
            // them before every show.
            mMenuDialog = ListDialogFactory.create(
                    new SimpleMenuAdapter(getActivity()), MomentsMenuConstants.getReportMenu(), null);
        }
        mMenuDialog.setItems(DemandConstants.getCancelFollowMenu());
        mMenuDialog.setOnItemSelectedListener(new ListDialog.OnItemSelectedListener() {
            @Override
            public void select(int position, Object item) {
                String menuItem = (String) item;
                // 取消收藏
                if (menuItem.equals("\u53d6\u6d88\u6536\u85cf")) {
                    deleteCollect(broadcast.getId());
                }
            }
        });
        mMenuDialog.show(getChildFragmentManager());
    }

    /**
     * Requires the host to be a BaseActivity, because of the casts; the load dialog shown here is
     * hidden in both callbacks before any other step.
     */
    public void deleteCollect(final String id) {
        ((BaseActivity) getActivity()).showLoadDialog();
        UserManager2.getInstance().deleteCollect(getActivity(), id, new IHandlerResponse() {
            @Override
            public void onSuccess(Object o) {
                ((BaseActivity) getActivity()).hideLoadDialog();
                // The row is removed by the same id only after the server confirms, so a failed
                // request never changes the list.
                deleteItem(id);
            }

            @Override
            public void onError(RequestError error) {
                ((BaseActivity) getActivity()).hideLoadDialog();
                ToastUtils.show(getActivity(), R.string.cancel_collect_failure);
            }
        });

    }

    private void deleteItem(String id) {
        mAdapter.deleteItem(id);
    }

    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://www.server.example/cp_dcd_web//favorite/queryNewsFavoriteList.app").tag(this)
                .params("currentPage", page)
                .params("favoriteType", 2)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        CommonResponse<List<Broadcast>> response = (CommonResponse) o;
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }
}
