/*
 * Shows all business categories as a single unpaged list, and a tap opens BroadcastActivity for
 * that category. loadNext fetches the whole list in one request and always reports it as page 1.
 * It then passes the same list to CacheManager.saveBroadcastCategory.
 */
package com.cp.app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Category;
import com.cp.app.ui.activity.BroadcastActivity;
import com.cp.app.ui.adapter.BusinessCategoryAdapter;
import com.cp.base.deprecated.ListFragment;
import com.cp.db.CacheManager;
import com.cp.net.callback.JsonCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

/**
 * <p>
 * 分类
 * </p>
 *
 */
public class BusinessCategoryFragment extends ListFragment {

    private static final String TAG = BusinessCategoryFragment.class.getSimpleName();

    /**
     * Created lazily in getAdapter; the click listener reads it.
     */
    private BusinessCategoryAdapter mAdapter;

    @Override
    protected int getContentView() {
        return R.layout.fm_business_category;
    }

    @Override
    public BaseAdapter getAdapter() {
        if(null == mAdapter){
            mAdapter = new BusinessCategoryAdapter(this);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The category is looked up by the row id cast to int and passed to
                // BroadcastActivity.
                BroadcastActivity.start(getActivity(), mAdapter.getItem((int) id));
            }
        };
    }

    /**
     * The page argument is ignored: no paging parameter is sent, and the result is always reported
     * as page 1. This fits with enableLoadMore returning false.
     */
    @Override
    public void loadNext(int page) {
        HttpClient.get("http://api.example/cp_dcd_web//category/queryCategoryList.app")
                .tag(this)
                .execute(new JsonCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handleCategoriesResponse((CommonResponse<List<Category>>) result);
                    }

                    @SuppressWarnings("unchecked")
                    public void handleCategoriesResponse(CommonResponse<List<Category>> listCommonResponse) {
                        // The list is shown before it is cached, and both steps receive the same
                        // data reference.
                        BusinessCategoryFragment.this.onLoadSuccess(1, listCommonResponse.data);

                        CacheManager.getInstance().saveBroadcastCategory(listCommonResponse.data);
                    }

                    @Override
                    public void onError(RequestError error) {

                    }

                });
    }

    /**
     * Load-more is off because the whole list arrives in a single request.
     */
    @Override
    public boolean enableLoadMore() {
        return false;
    }
}
