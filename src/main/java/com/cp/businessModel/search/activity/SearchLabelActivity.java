/*
 * Lets the user search labels and pick one to return to the caller. onCreate wires the list and
 * key listener, then calls onRefresh, which resets the inherited mCurrentPage to 1 and sends a
 * request. Enter stores the trimmed keyword and refreshes. Reaching the list end calls onLoadMore,
 * which requests the next page without resetting. Tapping an item finishes with it in the
 * RESULT_ENTITY extra.
 */
package com.cp.businessModel.search.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.widget.recyclerView.MyEasyRecyclerView;
import com.cp.base.BaseActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.search.adapter.SearchLabelAdapter;
import com.cp.businessModel.search.viewHolder.SearchLabelViewHolder;
import com.cp.entity.SeachShortVideoEntity;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;

import java.util.List;

/**
 * 标签搜索，查询标签
 */
public class SearchLabelActivity extends BaseActivity implements View.OnKeyListener,
        MyEasyRecyclerView.RefreshAndLoadMoreListener, SearchLabelViewHolder.Callback {


    /**
     * Starting an activity from a non-Activity context, such as the application context, requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SearchLabelActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Use this entry when the chosen label is needed back; clickItem sets RESULT_OK with the item
     * under RESULT_ENTITY.
     */
    public static  void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SearchLabelActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @BindView(R.id.recyclerView)
    MyEasyRecyclerView recyclerView;
    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.editShearch)
    EditText editShearch;


    /**
     * This is null until the first Enter press, so the first load is sent with a null keyword. The
     * "推荐标签" (recommended labels) heading shows whenever the keyword is null or empty.
     */
    private String keyword;

    private SearchLabelAdapter mAdapter;

    public static final String RESULT_ENTITY = "result_entity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_label);
        ButterKnife.bind(this);
        titleBar.setCallback(this);
        textView.setText("推荐标签");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpaceDecoration(DensityUtils2.dp2px(this,5.0F)));
        recyclerView.setRefreshAndLoadMoreListener(this);
        recyclerView.setAdapterWithProgress(mAdapter = new SearchLabelAdapter(this));
        mAdapter.setCallback(this);

        editShearch.requestFocus();
        editShearch.setFocusable(true);
        editShearch.findFocus();
        editShearch.setOnKeyListener(this);
        editShearch.setHint(R.string.search_short_video_hint);

        onRefresh();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the Enter key-up triggers a search, so one press sends one request; returning false
        // lets the field still handle the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            requestSearch();
        }
        return false;
    }

    @Override
    public void onRefresh() {
        // Page 1 makes onSuccess clear the adapter before adding the new results.
        mCurrentPage = 1;
        sendRequest();
    }

    @Override
    public void onLoadMore() {
        sendRequest();
    }

    private void requestSearch() {
        // The keyword is trimmed, so "  tag " searches for "tag", and whitespace-only input
        // becomes empty and brings the heading back.
        keyword = editShearch.getText().toString().trim();
        onRefresh();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void sendRequest() {
        textView.setVisibility(TextUtils.isEmpty(keyword)?View.VISIBLE:View.GONE);
        // mCurrentPage is read when the request is built, so onRefresh sets it to 1 before
        // calling, while onLoadMore reuses the value that onSuccess advanced.
        ApiClient.getService().querySearchByLabel(mCurrentPage, keyword)
                .compose(bindToLifecycle())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<List<SeachShortVideoEntity>>(recyclerView) {
                    @Override
                    protected void onSuccess(List<SeachShortVideoEntity> entityList) {
                        // On page 1 old rows are cleared first; an empty first page shows the
                        // empty view and stops load-more.
                        if (mCurrentPage == 1) {
                            mAdapter.clear();
                            if (ObjectUtils.isEmpty(entityList)) {
                                recyclerView.showEmpty();
                                mAdapter.stopMore();
                                return;
                            }
                        }

                        // An empty later page leaves the existing rows in place and only stops
                        // load-more, without advancing the page.
                        if (ObjectUtils.isEmpty(entityList)) {
                            mAdapter.stopMore();
                            return;
                        }
                        // The counter advances only after a non-empty response. For example, page
                        // 1 with 10 items moves it to 2 and keeps load-more on; then 4 items on
                        // page 2 move it to 3 and stop load-more.
                        mCurrentPage++;
                        mAdapter.addAll(entityList);

                        // fewer than a full page means there is nothing more to load
                        if(entityList.size() < 10) {
                            mAdapter.stopMore();
                        }

                        if (ObjectUtils.isEmpty(mAdapter.getAllData())) {
                            recyclerView.showEmpty();
                            mAdapter.stopMore();
                        }
                    }
                });
    }


    @Override
    public void clickItem(SeachShortVideoEntity item) {
        Intent intent = new Intent();
        intent.putExtra(RESULT_ENTITY, item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
