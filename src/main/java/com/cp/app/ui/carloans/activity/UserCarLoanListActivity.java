/*
 * Shows the user's car-loan messages as a paged list driven by the ListActivity base class. The
 * base asks for pages through loadNext, which issues a GET with currentPage and reports back
 * through onLoadSuccess or onLoadFailure. getAdapter stores the adapter it creates, and both the
 * item-click handler and the read-status handler use that stored adapter. Tapping a row opens
 * UserCarMessagaActivity with the row's bean and position. That screen posts a ReadEvent when
 * destroyed, and this activity receives it over EventBus between onCreate and onDestroy to mark
 * the row read.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.ui.carloans.adapter.UserCarLoanAdapter;
import com.cp.app.ui.carloans.event.ReadEvent;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.loadmore.LoadMoreFooter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCarLoanListActivity extends ListActivity {
    private LoadMoreFooter mLoadMoreFooter;
    private UserCarLoanAdapter mUserCarLoanAdapter;
    TitleBar mTitleBar;

    @Override
    protected int getContentView() {
        return R.layout.list_actvity_bg_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole life of the activity, so a ReadEvent posted while the
        // detail screen is on top still arrives here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mLoadMoreFooter = getLoadMoreFooter();
        mLoadMoreFooter.getFooterView().setBackgroundColor(Color.parseColor("#dfdfdf"));

        mTitleBar.setOnTitleClickListener(mOnTitleClickListener);
    }

    @Override
    protected String getToolbarTitle() {
        return "用户秒贷消息";
    }

    @Override
    public void loadNext(final int page) {
        // The response body is a CommonResponse whose data is the list for that page. onSuccess
        // casts it and forwards it to onPageResult, which hands the page number and list to the
        // base class.
        HttpClient.restGet("http://www.carloan.example/cp_dcd_web//loan/ipush.app")
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object commonRes) {
                        onPageResult((CommonResponse) commonRes);
                    }

                    // This is not an override. It gives the raw response its generic list type, so
                    // commonRes.data can be passed on as List<MyCarLoanBean>.
                    public void onPageResult(CommonResponse<List<MyCarLoanBean>> commonRes) {
                        onLoadSuccess(page, commonRes.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Reports the same page number that was requested, so the base knows which
                        // load failed.
                        onLoadFailure(page);
                    }
                });

    }

    @Override
    public BaseAdapter getAdapter() {
        // Each call builds a new adapter and replaces the field, and the click and read handlers
        // always use the latest one.
        mUserCarLoanAdapter = new UserCarLoanAdapter(this);
        return mUserCarLoanAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MyCarLoanBean mMyCarLoanBean = mUserCarLoanAdapter.getItem(position);
                Intent intent = new Intent(UserCarLoanListActivity.this, UserCarMessagaActivity.class);
                Bundle bundle = new Bundle();
                // UserCarMessagaActivity reads the bean under this key
                bundle.putParcelable("type_my_car_loan", mMyCarLoanBean);
                // The row position travels with the bean; the detail screen puts it into the
                // ReadEvent it posts on destroy, and changReadStatus receives it back.
                bundle.putInt("阅读了条目", position);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        };
    }
    /**
     * Runs on the main thread because it changes adapter state that drives the list's views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changReadStatus(ReadEvent event) {
        mUserCarLoanAdapter.setAlreadyRead(event.getPosition());
    }
    /**
     * The left text closes the list; the right text does only the default handling.
     */
    private TitleBar.OnTitleClickListener mOnTitleClickListener = new TitleBar.DefaultTitleClickListener() {

        @Override
        public void onLeftTextClick(View v) {
            super.onLeftTextClick(v);
            finish();
        }

        @Override
        public void onRightTextClick(View v) {
            super.onRightTextClick(v);
        }
    };
}
