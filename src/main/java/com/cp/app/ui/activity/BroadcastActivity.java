/*
 * Pages through the broadcasts of one category, which the start intent passes as a parcelable
 * under "entity". The base list class drives loadNext with page numbers, each request sending the
 * page and the category id, and results come back through onLoadSuccess or onLoadFailure. Tapping
 * a row opens its demand screen, and the toolbar search icon opens business search.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.Category;
import com.cp.app.ui.adapter.BroadcastListAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * 营业广播列表界面
 */
public class BroadcastActivity extends ListActivity {

    private static final String TAG = "BroadcastActivity";
    // 营业列表适配器
    private BroadcastListAdapter mAdapter;
    private Category mCategory;


    public static void start(Context context, Category category) {
        Intent intent = new Intent(context, BroadcastActivity.class);
        intent.putExtra("entity", category);
        context.startActivity(intent);
    }

    /**
     * 初始化bundle
     */
    @Override
    public void initBundle() {
        // Reads back the category stored under the "entity" key by start; it stays null if the key
        // is absent.
        mCategory = getIntent().getParcelableExtra("entity");
    }

    @Override
    protected String getToolbarTitle() {
        // Gives an empty title when no category was passed.
        return mCategory == null ? "" : mCategory.getCategoryName();
    }

    /**
     * 界面内容
     *
     * @return
     */
    @Override
    protected int getContentView() {
        return R.layout.at_broadcast;
    }

    /**
     * 获取适配器
     *
     * @return
     */
    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new BroadcastListAdapter(this);
        }

        return mAdapter;
    }

    /**
     * 加载下一页数据
     *
     * @param page
     */
    @Override
    public void loadNext(final int page) {

        // mCategory.getId() is read on every page, so a category must have been supplied or this
        // call throws NullPointerException.
        HttpClient.get("http://www.app-host.example/cp_dcd_web//business/queryBussinessByCategoryIdList.app")
                .tag(this)
                .params("currentPage", page)
                .params("categoryId", mCategory.getId())
                .execute(new PageCallback() {

                    @Override
                    public void onSuccess(Object data) {
                        handleResult((CommonResponse<List<Broadcast>>) data);
                    }

                    public void handleResult(CommonResponse<List<Broadcast>> result) {
                        onLoadSuccess(page, result.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    /**
     * 列表项点击
     *
     * @return
     */
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // A negative id marks a row that is not one of the adapter's items, such as a
                // header or footer, and such clicks are ignored; otherwise the id is the adapter
                // index of the broadcast to open.
                if ((int) id >= 0) {
                    DemandActivity.start(BroadcastActivity.this, mAdapter.getItem((int) id));
                }
            }
        };
    }

    /**
     * 显示功能
     *
     * @return
     */
    @Override
    public boolean getDisplayShowMenuEnabled() {
        // Turns on the toolbar menu; getMenuIcon and getMenuOnClickListener supply its search icon
        // and action.
        return true;
    }

    /**
     * 获取菜单
     *
     * @return
     */
    @Override
    public int getMenuIcon() {
        return R.mipmap.hp_search;
    }

    /**
     * 菜单点击事件
     *
     * @return
     */
    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with no extras.
                startActivity(SearchBusinessActivity.class);
            }
        };
    }
}
