/*
 * Lists coupon types page by page and opens the demand page of the business district a tapped
 * coupon belongs to. The base list calls loadNext for each page, and the request sends that page
 * as currPage. The callback then reports the result or the failure for that same page. getAdapter
 * creates the adapter once, and the click listener reads from it later.
 */
package com.cp.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.home.NoUseCouponBean;
import com.cp.app.ui.activity.DemandActivity;
import com.cp.app.ui.adapter.home.NoUseCouponAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class NoUseCouponActivity extends ListActivity {

    @Override
    protected int getContentView() {
        return R.layout.no_use_coupon_actvity;
    }

    public static void star(Context context){
        Intent intent = new Intent(context,NoUseCouponActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void loadNext(final int page) {
        // The page number is captured by the callback, so onLoadSuccess and onLoadFailure report
        // against the page that was asked for.
        HttpClient.restGet("http://www.cp-api.example/cp_dcd_web//all/couponTypes.app").params("currPage", page).execute(new PageCallback() {
            @Override
            public void onSuccess(Object o) {
                handleCouponPage((CommonResponse<List<NoUseCouponBean>>) o);
            }

            private void handleCouponPage(CommonResponse<List<NoUseCouponBean>> list) {
                onLoadSuccess(page, list.data);
            }

            @Override
            public void onError(RequestError e) {
                onLoadFailure(page);
            }
        });
    }

    private NoUseCouponAdapter mNoUseCouponAdapter;
    @Override
    public BaseAdapter getAdapter() {
        if (mNoUseCouponAdapter == null) {
            mNoUseCouponAdapter = new NoUseCouponAdapter(this);
        }
        return mNoUseCouponAdapter;
    }

    @Override
    protected String getToolbarTitle() {
        return "优惠券中心";
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes the adapter directly, and only the coupon's business
                // district id is passed on to DemandActivity.
                NoUseCouponBean bean = mNoUseCouponAdapter.getItem(position);
                DemandActivity.start(NoUseCouponActivity.this, bean.getBusinessDistrictId());

            }
        };
    }
}
