/*
 * Shows statistics for one coupon type, taken from the "coupon_sendbean" extra of the launching
 * intent, above a paged list of that type's coupons. The header shows the total, used and
 * remaining counts and a ring giving the remaining share as a percentage. The list base class
 * drives the hooks: getAdapter supplies the adapter, addHeaderView inflates the header, and
 * loadNext fetches each page by couponTypeId and hands it to onLoadSuccess. initHeaderView reads
 * the header views that addHeaderView stores, so onCreate calls it only after super.onCreate. A
 * search on the header's text field replaces the list with the result of a lookup by coupon code.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.CouponDataStatusBean;
import com.cp.app.bean.SendCouponBeen;
import com.cp.app.ui.adapter.CouponDataStatAdapter;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.ToastUtils;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.NumberParser;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class CouponDataStatActivity extends ListActivity {

    private View mHeaderView;
    private TextView mNumAll;
    private TextView mUsedNum;
    private TextView mRemainNum;
    private ColorfulRingProgressView mProgressView;
    private EditText mSearch;
    /**
     * Id of the coupon type from the intent bean; it is sent as couponTypeId on every page
     * request.
     */
    private String mCouponTypeId;
    private int num;

    /**
     * Kept so that searchCoupon can empty the list before showing the search result.
     */
    private CouponDataStatAdapter mCouponDataStatAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         Intent intent = getIntent();
        // The extra must be present; getId is called on the bean without a null check.
        SendCouponBeen sendCouponBeen = intent.getParcelableExtra("coupon_sendbean");
        mCouponTypeId = sendCouponBeen.getId();
        initHeaderView(sendCouponBeen);
    }

    @Override
    protected int getContentView() {
        return R.layout.coupon_data_stat;
    }

    /**
     * Requests page `page` for this coupon type and passes the response list to onLoadSuccess with
     * the same page number, so the base class can tell a first page from a later one.
     */
    @Override
    public void loadNext(final int page) {
        HttpClient.restGet("http://www.backend.example/cp_dcd_web//coupons.app")
                .params("currPage", page)
        .params("couponTypeId", mCouponTypeId)
        .execute(new PageCallback() {
            @Override
            public void onSuccess(Object data) {
                handlePage((CommonResponse<List<CouponDataStatusBean>>) data);
            }

            public void handlePage(CommonResponse<List<CouponDataStatusBean>> data) {
                CouponDataStatActivity.this.onLoadSuccess(page, data.data);
            }

            @Override
            public void onError(RequestError error) {

            }
        });
    }

    @Override
    public BaseAdapter getAdapter() {
        // Each call builds a new adapter and replaces the stored reference, so searchCoupon always
        // clears the most recently supplied one.
        mCouponDataStatAdapter = new CouponDataStatAdapter(this);
        return mCouponDataStatAdapter;
    }

    @Override
    protected String getToolbarTitle() {
        return "数据统计";
    }

    @Override
    protected void addHeaderView(View header) {
        // The header argument is ignored; this method inflates its own header layout, with no
        // parent, and keeps references to its views for initHeaderView.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.couponstatus_header,
                null);
        mNumAll = (TextView) mHeaderView.findViewById(R.id.num_tv);
        mUsedNum = (TextView) mHeaderView.findViewById(R.id.used_num);
        mRemainNum = (TextView) mHeaderView.findViewById(R.id.remain_num);
        mProgressView = (ColorfulRingProgressView) mHeaderView.findViewById(R.id.crpv);
        mSearch = (EditText) mHeaderView.findViewById(R.id.search_edit);
        super.addHeaderView(mHeaderView);
    }

    /**
     * Fills the header from the bean. For example, num 200 with noUsedNum "50" gives remaining 50,
     * used 150 and a ring at 25.0 percent.
     */
    private void initHeaderView(final SendCouponBeen sendCouponBeen) {
        int num = sendCouponBeen.getNum();
        int remainNum = NumberParser.parseInt(sendCouponBeen.getNoUsedNum());

        // 总数
        mNumAll.setText(num + "");

        // 百分比
        float percent = num == 0 ? 0f : remainNum * 100f / num;
        mProgressView.setPercent(percent);

        // 已核销
        mUsedNum.setText((num - remainNum) + "");

        // 剩余
        mRemainNum.setText(remainNum + "");

        mSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        // actionId is not checked, so any editor action on the field, such as Enter or the search
        // key, runs this handler.
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String searchInfo = mSearch.getText().toString().trim();
                // Non-empty trimmed text starts the search and consumes the action. Empty text
                // shows a toast asking for the complete coupon code and returns false, so the
                // action is not consumed.
                if (!TextUtils.isEmpty(searchInfo)) {
                    searchCoupon(searchInfo, sendCouponBeen);
                    return true;
                } else {
                    ToastUtils.show(CouponDataStatActivity.this,"请输入完整优惠券码");
                    return false;
                }

            }
        });

    }

    /**
     * The status parameter holds the typed coupon code. Uri.encode makes it safe as a path
     * segment, so "AB 12" becomes "AB%2012". The request is tagged with the activity and also
     * filtered by couponTypeId.
     */
    private void searchCoupon(String status, SendCouponBeen sendCouponBeen) {
        // 查询优惠券的状态
        HttpClient.restGet("http://www.mirror.example/cp_dcd_web/coupons/" + Uri.encode(status) + ".app")
                .tag(this)
                .params("couponTypeId", sendCouponBeen.getId())
                .execute(new PageCallback() {
            @Override
            public void onSuccess(Object data) {

                handleSearchResult((CommonResponse<List<CouponDataStatusBean>>) data);
            }

            public void handleSearchResult(CommonResponse<List<CouponDataStatusBean>> data) {
                // The current rows are dropped first, and the result is then reported as page 1 so
                // that the base class treats it as a fresh list rather than an appended page.
                mCouponDataStatAdapter.clear();
                mCouponDataStatAdapter.notifyDataSetChanged();
                CouponDataStatActivity.this.onLoadSuccess(1, data.data);
            }

            @Override
            public void onError(RequestError error) {

            }
        });
    }
}
