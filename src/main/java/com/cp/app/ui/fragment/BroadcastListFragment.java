/*
 * Lists the user's published broadcasts page by page and lets each row be published again or
 * deleted. loadNext fetches pages of the user's businesses and passes them to the ListFragment
 * base. It reuses the draft adapter with only the publish entry on. Publish goes through a confirm
 * dialog to the same add-business request the draft screen uses, and delete goes through
 * UserManager2. The fragment is registered with EventBus from onCreate to onDestroy, so a
 * BroadcastDeletedEvent posted elsewhere removes the matching row here.
 */
package com.cp.app.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.ui.activity.DemandActivity;
import com.cp.app.ui.activity.RechargeActivity;
import com.cp.app.ui.adapter.BroadcastDraftAdapter;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseActivity;
import com.cp.base.deprecated.ListFragment;
import com.cp.event.broadcast.BroadcastDeletedEvent;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 广播列表
 * </p>
 *
 */
public class BroadcastListFragment extends ListFragment {

    /**
     * Created lazily in getAdapter. onItemClick, deleteSuccess and the event handler all read it.
     */
    private BroadcastDraftAdapter mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister in onDestroy; without that pair, the default
        // bus would keep a reference to the destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.fm_broadcast_list;
    }

    /**
     * Follows the same paging contract as the draft screen: the captured page number is reported
     * back on both success and failure.
     */
    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://api.example/cp_dcd_web//business/queryBusinessByUserId.app")
                .tag(this)
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The untyped result is cast to a broadcast-list response before its data
                        // is handed to the base class.
                        handleLoadResponse((CommonResponse<List<Broadcast>>) result);
                    }

                    @SuppressWarnings("unchecked")
                    public void handleLoadResponse(CommonResponse<List<Broadcast>> listCommonResponse) {
                        onLoadSuccess(page, listCommonResponse.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Any error marks the requested page as failed; the error code is not
                        // examined.
                        onLoadFailure(page);
                    }
                });
    }

    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap opens DemandActivity for the item found by the row id cast to int.
                DemandActivity.start(getActivity(), mAdapter.getItem((int) id));
            }
        };
    }

    /**
     * Only the publish menu entry is turned on here, and the edit callback is empty. The adapter
     * is created once and then reused.
     */
    @Override
    public BaseAdapter getAdapter() {
        if (null == mAdapter) {
            mAdapter = new BroadcastDraftAdapter(this);
            mAdapter.showPublish(true);

            mAdapter.setMenuHandlerListener(new BroadcastDraftAdapter.IMenuHandlerListener() {
                @Override
                public void publish(int position) {
                    doPublish(mAdapter.getItem(position));
                }

                @Override
                public void delete(int position) {
                    deleteItem(mAdapter.getItem(position));
                }

                @Override
                public void edit(int position) {

                }
            });
        }
        return mAdapter;
    }

    /**
     * Unlike the draft screen, there is no completeness check: any non-null item goes straight to
     * the confirm dialog, and the request is sent only on confirm.
     */
    private void doPublish(final Broadcast broadcast) {
        if (null != broadcast) {
            new MaterialDialog(getActivity())
                    .setMessage(R.string.publish_take_off_gold)
                    .setPositiveButton(R.string.confirm)
                    .setNegativeButton(R.string.cancel)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            publish(broadcast);
                        }

                        @Override
                        public void cancel() {

                        }
                    })
                    .show();
        }
    }

    /**
     * Posts the broadcast's fields, including its id, to the same add-business endpoint as the
     * draft screen. The loading dialog shown first is hidden in publishSuccess or at the start of
     * onError.
     */
    private void publish(Broadcast broadcast) {
        showLoadDialog(R.string.on_publish);
        HttpClient.post("http://api.example/cp_dcd_web//business/addBusinessV3.app")
                .tag(this)
                .params("id", broadcast.getId())
                .params("priceId", broadcast.getPriceId())
                .params("categoryId", broadcast.getCategoryId())
                .params("brandCategoryId", broadcast.getBrandCategoryId())
                .params("city", broadcast.getCity())
                .params("content", broadcast.getContent())
                .params("title", broadcast.getTitle())
                .params("businessType", broadcast.getBusinessType())
                .params("area", broadcast.getArea())
                .params("contentImgUrl", broadcast.getContentImgUrl())
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        handlePublishResponse((CommonResponse<Void>) result);
                    }

                    @SuppressWarnings("unchecked")
                    public void handlePublishResponse(CommonResponse<Void> response) {
                        // The response body is not read; a successful call only leads to
                        // publishSuccess.
                        publishSuccess();
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();

                        // Error code 609 leads to the recharge dialog; every other code shows the
                        // generic publish-failure toast.
                        switch (error.getCode()) {
                            case 609:
                                showResourceNotEnoughDialog();
                                break;
                            default:
                                ToastUtils.showToast(getActivity(), R.string.publish_demand_failure);
                                break;
                        }

                    }
                });
    }

    /**
     * Unlike the draft screen, the list is left unchanged after publishing; only the dialog is
     * hidden and a toast is shown.
     */
    private void publishSuccess() {
        hideLoadDialog();

        ToastUtils.showToast(getActivity(), R.string.publish_demand_success);
    }

    /**
     * Confirm opens RechargeActivity; cancel only closes the dialog.
     */
    private void showResourceNotEnoughDialog() {
        new MaterialDialog(getActivity())
                .setMessage(R.string.balance_not_enough)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        startActivity(RechargeActivity.class);
                    }

                    @Override
                    public void cancel() {

                    }
                })
                .show();
    }

    /**
     * Uses the broadcast-specific confirmation message. The delete request is sent only on
     * confirm, and a null item shows nothing.
     */
    private void deleteItem(final Broadcast broadcast) {
        if (null != broadcast) {
            new MaterialDialog(getActivity())
                    .setMessage(R.string.are_your_delete_broadcast)
                    .setPositiveButton(R.string.confirm)
                    .setNegativeButton(R.string.cancel)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            delete(broadcast);
                        }

                        @Override
                        public void cancel() {

                        }

                    })
                    .show();
        }
    }

    /**
     * Calls UserManager2.deleteDemand with the broadcast id. Each callback path hides the loading
     * dialog shown here.
     */
    private void delete(final Broadcast broadcast) {
        if (null != broadcast) {
            showLoadDialog(R.string.on_delete);
            UserManager2.getInstance().deleteDemand(this, broadcast.getId(), new IHandlerResponse(){
                @Override
                public void onSuccess(Object result) {
                    deleteSuccess(broadcast);
                }

                @Override
                public void onError(RequestError error) {
                    deleteError();
                }

            });
        }
    }

    private void deleteSuccess(final Broadcast broadcast){
        hideLoadDialog();
        // The row is removed by the id of the captured broadcast rather than by its list position.
        mAdapter.deleteItem(broadcast.getId());
        ToastUtils.showToast(getActivity(), R.string.delete_demand_success);
    }

    private void deleteError(){
        hideLoadDialog();
        ToastUtils.showToast(getActivity(), R.string.delete_draft_failure);
    }

    /**
     * Does nothing unless the host is a BaseActivity, which includes the case where the fragment
     * is detached and getActivity() is null.
     */
    private void showLoadDialog(int resId) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadDialog(resId);
        }
    }

    /**
     * Uses the same host check as showLoadDialog.
     */
    public void hideLoadDialog() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideLoadDialog();
        }
    }

    /**
     * Pull-to-refresh is turned off for this list.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, which closes the registration made in onCreate.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(BroadcastDeletedEvent event) {
        mAdapter.deleteItem(event.getId());
    }
}
