/*
 * Lists the user's coupons for choosing one and returns the choice to the caller. Pages come from
 * the coupon endpoint through the base list activity's loadNext, onLoadSuccess and onLoadFailure.
 * The activity subscribes to EventBus between onCreate and onDestroy, so a PublishSuccessEvent
 * reloads the list. The always-visible menu opens PublishCouponActivity with the category taken
 * from the launching intent.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Category;
import com.cp.app.bean.SendCouponBeen;
import com.cp.app.ui.adapter.SelectCouponAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.event.publish.PublishSuccessEvent;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.listener.NavigationFinishListener;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*选择使用的优惠券*/
public class SelectCouponActivity extends ListActivity {

    private LoadingView mLoadingView;


    private SelectCouponAdapter mSelectCouponAdapter;

    /**
     * Category from the launching intent, passed on unchanged to PublishCouponActivity; null when
     * the extra is absent.
     */
    private Category mCategory;

    /**
     * Bundle key under which the chosen coupon is returned.
     */
    private String COUPON_KEY = "coupon";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initBundle() {
        mCategory=getIntent().getParcelableExtra("category");
    }

    @Override
    protected int getContentView() {
        return R.layout.add_coupon_activity;
    }

    @Override
    public void loadNext(final int page) {
        // Sends the page as currPage with isUsed fixed at 1. It hands the page's coupons to
        // onLoadSuccess, or reports the page to onLoadFailure on error.
        HttpClient.get("http://www.api-host.example/cp_dcd_web//couponTypes.app")
                .tag(this)
                .params("currPage", page)
                .params("isUsed", 1)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((CommonResponse) response);
                    }

                    public void handleResponse(CommonResponse<List<SendCouponBeen>> result) {
                        onLoadSuccess(page, result.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });

    }

    @Override
    protected NavigationFinishListener getNavigationOnClickListener() {
        return super.getNavigationOnClickListener();
    }

    @Override
    public BaseAdapter getAdapter() {
        // A new adapter is made on each call, and the field tracks the latest one, which the item
        // click handler reads.
        mSelectCouponAdapter = new SelectCouponAdapter(this);
        return mSelectCouponAdapter;
    }

    @Override
    protected String getToolbarTitle() {

        return (StringFormatter.getString(this, R.string.select_my_coupon));
    }

    @Override
    public void displayShowMenu(boolean display) {
        // Ignores the argument and always shows the menu.
        super.displayShowMenu(true);
    }

    @Override
    public int getMenuTitle() {
        return R.string.my_coupon_menutitle;

    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublishCouponActivity.starToPublishActivity(SelectCouponActivity.this,mCategory);
            }
        };
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(PublishSuccessEvent event) {
        // Runs on the main thread; a non-null event reloads the list through refresh().
        if (event != null) {
            refresh();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate, so the bus keeps no reference to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // changeSelected is called before the expiry check, so it also runs for an expired
                // coupon that then only shows the toast.
                mSelectCouponAdapter.changeSelected(position);
                SendCouponBeen been = mSelectCouponAdapter.getItem(position);
                if (been.isExpiryd()){
                    ToastUtils.show(SelectCouponActivity.this,"该优惠券已过期,请重新选择");
                } else {
                    // A valid coupon is set as the result under COUPON_KEY. The screen stays open,
                    // so a later tap on another valid coupon replaces the result.
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(COUPON_KEY, been);
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                }

            }
        };
    }
}
