/*
 * Lists the coupon types the user has issued, with paging and load-more. It handles the per-row
 * actions the adapter reports through its ClickListener: closing a coupon after confirmation,
 * showing it in a dialog, opening the edit and statistics screens, and deleting it. Close and
 * delete go to the server, then either reload the list or drop the row. The fragment stays
 * subscribed to EventBus until onDestroy and reloads the list when coupons change or when a
 * conversation update carries an action.
 */
package com.cp.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.SendCouponBeen;
import com.cp.app.ui.activity.CouponDataStatActivity;
import com.cp.app.ui.activity.EditAgainActiviy;
import com.cp.app.ui.adapter.MySendCouponAdapter;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ListFragment;
import com.cp.event.common.CouponChangeEvent;
import com.cp.event.conversation.ConversationUpdateEvent;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponToSendFragment extends ListFragment {
    private static final String TAG = "CouponToSendFragment";
    private MySendCouponAdapter mAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subscribed for the fragment's whole lifetime; both MAIN-mode handlers below end in
        // refresh.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentView() {
        return R.layout.fm_send_coupon;
    }

    @Override
    public BaseAdapter getAdapter() {
        // Created once and reused across calls, so rows removed by deleteCoupom are removed from
        // the same adapter the list shows.
        if (mAdapter == null) {
            mAdapter = new MySendCouponAdapter(this);
            mAdapter.setClickListener(clickListener);
        }
        return mAdapter;
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // Row taps do nothing; every action comes through the adapter's ClickListener.
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        };
    }


    private MySendCouponAdapter.ClickListener clickListener = new MySendCouponAdapter.ClickListener() {
        @Override
        public void overeAction(SendCouponBeen bean) {
            new MaterialDialog(getActivity()).setMessage("结束优惠券后，该优惠券立即过期，是否结束")
                    .setPositiveButton(R.string.confirm).setNegativeButton(R.string.cancel)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        // Always 1, so the confirm request only ever closes a coupon type.
                        int isClosed = 1;

                        @Override
                        public void confirm() {
                            // The couponTypeId param has the same name as the placeholder in the
                            // path. On success the whole list reloads; errors are ignored.
                            HttpClient.restPost("http://www.api-host.example/cp_dcd_web//couponTypes/{couponTypeId}.app")
                                    .tag(CouponToSendFragment.this)
                                    .params("couponTypeId", bean.getId())
                                    .params("isClosed", isClosed)
                                    .execute(new PageCallback() {
                                        @Override
                                        public void onSuccess(Object o) {
                                            handleCloseSuccess((CommonResponse<Void>) o);
                                        }

                                        @Override
                                        public void onError(RequestError error) {

                                        }

                                        public void handleCloseSuccess(CommonResponse<Void> response) {
                                            autoRefresh();
                                        }
                                    });
                        }

                        @Override
                        public void cancel() {

                        }
                    }).show();
        }

        @Override
        public void userCoupon(SendCouponBeen bean) {
            String useName;
            final String userImage = bean.getUserImage();
            // The name shown is the signed-in user's name, trimmed; the image and title come from
            // the coupon row.
            useName=UserManager.getInstance().getUser().getUserName().trim();
            final String s = bean.getTitle().trim();
            final UserCouponDialogFragment dialog = new UserCouponDialogFragment(userImage,useName,s);
            dialog.show(getActivity().getSupportFragmentManager(), "tt");
            // The close listener is set after show and only dismisses the dialog.
            dialog.setClosClickLitenner(new UserCouponDialogFragment.DialogClickLitenner() {
                @Override
                public void close() {
                    dialog.dismiss();
                }
            });
        }

        @Override
        public void editAgain(SendCouponBeen bean) {
            Intent intent = new Intent(getActivity(), EditAgainActiviy.class);
            Bundle bundle = new Bundle();
            // The coupon is wrapped in a Bundle stored under the extra key coupom. The receiver
            // must read that bundle first and then the parcelable under the same key.
            bundle.putParcelable("coupom", bean);
            intent.putExtra("coupom", bundle);
            startActivity(intent);
        }

        //点击查看优惠劵的数据统计
        @Override
        public void dataCount(SendCouponBeen bean) {
            Intent intent = new Intent(getActivity(), CouponDataStatActivity.class);
            Bundle bundle = new Bundle();
            // Unlike editAgain, the coupon goes straight into the Intent extras under
            // coupon_sendbean.
            bundle.putParcelable("coupon_sendbean", bean);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void deleteCoupom(int position, SendCouponBeen bean) {
            // Captures the row index at tap time. On success that index is removed from the
            // adapter without a reload; on error nothing changes.
            final int pos = position;
            HttpClient.restDelete("http://www.api-host.example/cp_dcd_web//couponTypes/{couponTypeId}.app")
                    .tag(CouponToSendFragment.this)
                    .params("couponTypeId", bean.getId()).execute(new PageCallback() {
                @Override
                public void onSuccess(Object o) {
                    handleDeleteSuccess((CommonResponse<Void>) o);
                }

                @Override
                public void onError(RequestError error) {

                }

                public void handleDeleteSuccess(CommonResponse<Void> response) {
                    mAdapter.removeItem(pos);
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    @Override
    public void loadNext(final int page) {
        // Pages are requested by currPage. The response data goes to onLoadSuccess for that page,
        // and a failure goes to onLoadFailure.
        HttpClient.get("http://www.api-host.example/cp_dcd_web//couponTypes.app")
                .tag(this)
                .params("currPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleListLoaded((CommonResponse<List<SendCouponBeen>>) o);
                    }

                    public void handleListLoaded(CommonResponse<List<SendCouponBeen>> response) {
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }


    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConversationUpdateEvent event) {
        // Reloads only when the event carries a non-empty action; a null or empty action is
        // ignored.
        if (!TextUtils.isEmpty(event.getAction())) {
            autoRefresh();
        }
    }

    /**
     * 收到事件后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CouponChangeEvent event) {
        autoRefresh();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both events and a closed coupon reload through here, which simply calls ListFragment's
     * refresh.
     */
    private void autoRefresh() {
        refresh();
    }
}
