/*
 * Shows one broadcast's details and lets the viewer act on it. The broadcast comes either as a
 * parcel in the launching intent or is fetched by id. Once it is available, updateView fills the
 * header, text, images, category and pairing button, then loads the first page of grab records
 * into an avatar grid. Clicks and the toolbar menu drive server calls for pairing, close,
 * favorite, report, delete and coupon claiming. Every handler works on the shared mBroadcast, so
 * those that dereference it expect it to have loaded. Result dialogs for the coupon flow can lead
 * on to sharing a coupon link.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.bean.Category;
import com.cp.app.bean.DemandConstants;
import com.cp.app.bean.ReportConstants;
import com.cp.app.bean.SimpleUser;
import com.cp.app.ui.adapter.SimpleImageAdapter;
import com.cp.app.ui.adapter.SimpleUserAvatarAdapter;
import com.cp.app.ui.fragment.ShareDialogFragment;
import com.cp.app.ui.widget.MultipleImageLayout;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.event.broadcast.BroadcastDeletedEvent;
import com.cp.event.broadcast.UpdateItemEvent;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.ListDialog;
import com.cp.library.widget.dialog.ListDialogFactory;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.library.widget.dialog.SimpleMenuAdapter;
import com.cp.library.widget.menu.PopupAdapterMenu;
import com.cp.library.widget.menu.PopupListMenu;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.share.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;

/**
 * 需求详情界面
 *
 */
public class DemandActivity extends ToolbarActivity implements View.OnClickListener {

    private static final String TAG = "DemandActivity";

    /**
     * Loading state for the whole page. Its reload action refetches the broadcast using mId.
     */
    private LoadingView mLoadingView;

    /**
     * Loading state covering only the grab-record avatar area. Its reload action requests that
     * list again without touching the rest of the page.
     */
    private LoadingView mGrabLoadingView;

    private RoundImageOptions mRoundImageOptions;

    /**
     * Broadcast id from the intent. It is only used when no parcelled broadcast was passed.
     */
    private String mId;

    /**
     * The broadcast being shown. It is replaced by the fetch result, and afterwards changed in
     * place by pairing, close and favorite results, rather than reloaded.
     */
    private Broadcast mBroadcast;

    private ImageView mAvatar;

    private TextView mNick;

    private TextView mHour;

    private TextView mContent;

    private TextView mTitle;

    private TextView mShowPairing;

    private TextView mPairingCount;

    private ImageView mTypeIcon;

    private TextView mTypeName;

    private TextView mAddress;

    private SimpleUserAvatarAdapter mAvatarAdapter;

    private GridView mUserGrid;

    private Button mPairing;

    private MultipleImageLayout mMultipleImageLayout;

    /**
     * Popup menu, built once on first use. Its items are reset on every showMenu call.
     */
    private PopupListMenu mMenu;

    /**
     * Close-confirmation dialog, built lazily and reused.
     */
    private MaterialDialog mHintDialog;

    /**
     * Report-reason dialog, built lazily and reused. onPause also dismisses it.
     */
    private ListDialog mReportDialog;

    private TextView mTitleCoupon;

    private Button mGettingCoupon;

    private LinearLayout mGettingCouponGroup;

    /**
     * Coupon type taken from the broadcast in showCoupon and sent by getCoupon. It keeps its last
     * value when showCoupon gets a null broadcast.
     */
    private String couponTypeId;

    /**
     * Passes the whole broadcast, so init shows it at once without a network request.
     */
    public static void start(Context context, Broadcast demand) {
        Intent intent = new Intent(context, DemandActivity.class);
        intent.putExtra("broadcast", demand);
        context.startActivity(intent);
    }

    /**
     * Passes only an id, so the page is fetched. The extra key here must match the one initBundle
     * reads, or mId stays null and loading fails.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, DemandActivity.class);
        intent.putExtra("", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_demand;
    }

    /**
     * Reads both extras. Either may be null; init decides which one to use.
     */
    @Override
    public void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        mBroadcast = intent.getParcelableExtra("broadcast");
        mId = intent.getStringExtra("");
    }

    /**
     * Looks up views and wires listeners. It ends with init(), which needs every view found first,
     * because updateView writes to them.
     */
    @Override
    protected void initContentView() {
        mLoadingView = (LoadingView) findViewById(R.id.loading);
        mAvatar = (ImageView) findViewById(R.id.avatar);
        mNick = (TextView) findViewById(R.id.nick);
        mTitle = (TextView) findViewById(R.id.demand_title);
        mTypeName = (TextView) findViewById(R.id.category_name);
        mTypeIcon = (ImageView) findViewById(R.id.category_icon);
        mHour = (TextView) findViewById(R.id.hour);
        mAddress = (TextView) findViewById(R.id.address);
        mContent = (TextView) findViewById(R.id.demand_content);
        mShowPairing = (TextView) findViewById(R.id.show_pairing);
        mPairingCount = (TextView) findViewById(R.id.pairing_count);
        //加载劵布局
        mGettingCouponGroup = (LinearLayout) findViewById(R.id.getting_coupon_group);
        //加载劵-标题
        showCoupon(mBroadcast);

        mUserGrid = (GridView) findViewById(R.id.user_grid);
        mAvatarAdapter = new SimpleUserAvatarAdapter(this);
        mUserGrid.setAdapter(mAvatarAdapter);
        mMultipleImageLayout = (MultipleImageLayout) findViewById(R.id.multi_image_layout);
        mPairing = (Button) findViewById(R.id.pairing);

        mMultipleImageLayout.setOnItemClickListener(new MultipleImageLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, List<String> images) {
                // The raw cast only compiles; at runtime the list must really be an ArrayList, or
                // the cast throws.
                PreviewImageActivity.startActivity(DemandActivity.this, position, (ArrayList) images);
            }
        });
        mGrabLoadingView = (LoadingView) findViewById(R.id.grab_loading);
        // Puts the avatar area into its loading state right away. It stays there until
        // loadPairingUser succeeds, fails, or showEmptyView hides it.
        mGrabLoadingView.onLoadingStart();
        mUserGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's id, not its position, is cast to int and used as the adapter
                // index.
                UserProfileActivity.startActivity(
                        DemandActivity.this,
                        mAvatarAdapter.getItem((int) id).getUserName()
                );
            }
        });
        mGrabLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
                // Retry for the grab list only. loadPairingUser calls onLoadingStart again as
                // well.
                mGrabLoadingView.onLoadingStart();
                loadPairingUser();
            }
        });
        mLoadingView.setLoadingClickListener(new ILoadingClickListener() {
            @Override
            public void onReload() {
                // Retries with the same mId. An empty id goes straight back to the failure state.
                getBroadcastById(mId);
            }
        });
        // The same avatar image serves as both placeholder and error image for the round header
        // avatar.
        mRoundImageOptions = ImageOptionsFactory.create(R.mipmap.login_head, R.mipmap.login_head);
        init();
    }

    //加载劵-标题
    private void showCoupon(Broadcast mBroadcast) {
        // Visibility follows couponTypeId, not the broadcast. If broadcast is null, the previous
        // coupon type still decides. The title view and click listener are looked up and attached
        // again on each call, which is harmless when repeated.
        if (null != mBroadcast) {
            couponTypeId = mBroadcast.getCouponTypeId();
        }
        if (TextUtils.isEmpty(couponTypeId)) {
            mGettingCouponGroup.setVisibility(View.GONE);
        } else {
            mGettingCouponGroup.setVisibility(View.VISIBLE);
        }
        mTitleCoupon = (TextView) findViewById(R.id.title_content);
        if (null != mBroadcast) {
            mTitleCoupon.setText(mBroadcast.getCouponTypeTitle());
        }
        mGettingCoupon = (Button) findViewById(R.id.getting_coupon);
        mGettingCoupon.setOnClickListener(this);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.broadcast_detail);
    }

    @Override
    public boolean getDisplayShowTitleEnabled() {
        return false;
    }

    /**
     * A parcelled broadcast is shown immediately, with the loading view completed first. Otherwise
     * the page waits on the id fetch.
     */
    private void init() {
        if (mBroadcast != null) {
            mLoadingView.onLoadingComplete();
            updateView(mBroadcast);
        } else {
            getBroadcastById(mId);
        }
    }

    private void getBroadcastById(final String broadcastId) {
        // No request is made for a null or empty id; the page shows the failure state with its
        // reload action.
        if (TextUtils.isEmpty(broadcastId)) {
            mLoadingView.onLoadingFailure();
        } else {
            mLoadingView.onLoadingStart();
            HttpClient.get("").tag(this).params("", broadcastId)
                    .execute(new PowerCallback<CommonResponse<Broadcast>>() {
                @Override
                public void onSuccess(CommonResponse<Broadcast> response) {
                    mLoadingView.onLoadingComplete();
                    // response.data replaces the local broadcast. If it is null, updateView only
                    // re-runs showCoupon and leaves the other views empty.
                    mBroadcast = response.data;
                    updateView(mBroadcast);
                }

                @Override
                public void onError(RequestError error) {
                    mLoadingView.onLoadingFailure();
                }
            });
        }
    }

    /**
     * Renders the broadcast. It is reached from init and from a successful fetch. Coupon handling
     * runs even for a null broadcast; everything else needs one.
     */
    private void updateView(Broadcast broadcast) {
        //加载劵-信息
        showCoupon(broadcast);

        if (broadcast != null) {

            mHour.setText(broadcast.getFormatTime());
            if (!broadcast.isEmptyAddress()) {
                mAddress.setText(broadcast.getAddress());
            }

            // The header shows a user only once the broadcast is paired. onGrabSuccess later fills
            // it the same way.
            if (broadcast.isPairing()) {
                updateUserInfo(broadcast.getUserImgPath(), broadcast.getUserName());
            }
            // Three outcomes for the pairing button. The author never sees it. Others see it
            // disabled with the closed text when the broadcast is closed and unpaired. In every
            // other case it stays enabled, and clicks go to pairing().
            if (broadcast.isLikeLoginUserId(UserManager.getInstance().getUserId())) {
                mPairing.setVisibility(View.GONE);
            } else if (broadcast.isClose() && !broadcast.isPairing()) {
                mPairing.setText(R.string.closed);
                mPairing.setEnabled(false);
            }

            // Images are set only when present, so the layout stays as inflated for broadcasts
            // without images.
            if (!broadcast.isEmptyImage()) {
                mMultipleImageLayout.setGridAdapter(new SimpleImageAdapter(this));
                mMultipleImageLayout.setImages(broadcast.getImages());
            }
            mTitle.setText(broadcast.getTitle());
            // The category row is filled and becomes clickable only when isTypeRange is true.
            // onClick relies on that to open the category list.
            if (broadcast.isTypeRange()) {
                mTypeName.setText(broadcast.getCategoryName());
                ImageLoader2.getInstance().load(this, broadcast.getCategoryImgUrl(), mTypeIcon);
                findViewById(R.id.demand_type_layout).setOnClickListener(this);
            }
            // Count text set here can be overwritten by showEmptyView when the grab list turns out
            // empty.
            mPairingCount.setText(StringFormatter.formatString(this, R.string.under_user_pairing_count,
                    broadcast.getGrabCount()
            ));
            mContent.setText(broadcast.getContent());
            mPairing.setOnClickListener(this);

            // Skips the network call when the broadcast already reports no pairing users.
            if (broadcast.isEmptyPairingUser()) {
                showEmptyView();
            } else {
                loadPairingUser();
            }
        }
    }

    public void updateUserInfo(String imgPath, String userName) {
        ImageLoader2.getInstance().loadWithOptions(this, imgPath, mAvatar, mRoundImageOptions);
        mNick.setText(userName);
    }

    /**
     * Requires mBroadcast to be non-null, since its id is sent. Only page 1 is requested; the full
     * list is reached through the show-all link in onLoadSuccess.
     */
    private void loadPairingUser() {
        mGrabLoadingView.onLoadingStart();
        HttpClient.get("http://www.coupon-service.example/cp_dcd_web//business/queryGrabRecord.app").tag(this)
                .params("", mBroadcast.getId())
                .params("currentPage", 1)
                .execute(new PageCallback<CommonResponse<List<SimpleUser>>>() {
                     @Override
                     public void onSuccess(CommonResponse<List<SimpleUser>> response) {
                         onLoadSuccess(response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure();
                    }
        });
    }

    /**
     * A null or empty list is treated the same as no pairing users. For a non-empty list the grid
     * appears and the loading view is hidden.
     */
    private void onLoadSuccess(List<SimpleUser> data) {
        if (data != null && !data.isEmpty()) {
            // The show-all link is revealed only when the adapter's setItems returns true.
            if (mAvatarAdapter.setItems(data)) {
                mShowPairing.setVisibility(View.VISIBLE);
                mShowPairing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AllPairingActivity.start(DemandActivity.this, mBroadcast.getId());
                    }
                });
            }
            mUserGrid.setVisibility(View.VISIBLE);
            mGrabLoadingView.setVisibility(View.GONE);
        } else {
            showEmptyView();
        }
    }

    /**
     * Leaves the avatar area in its failure state, where the reload action calls loadPairingUser
     * again.
     */
    private void onLoadFailure() {
        mGrabLoadingView.onLoadingFailure();
    }


    /**
     * Hides the avatar loading area and swaps the count text for the empty-list message.
     */
    private void showEmptyView() {
        mGrabLoadingView.setVisibility(View.GONE);
        mPairingCount.setText(R.string.pairing_user_is_empty);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pairing:
                pairing();
                break;

            case R.id.demand_type_layout:
                // Reachable only after updateView made the category row clickable, so mBroadcast
                // is loaded here.
                BroadcastActivity.start(this, new Category(mBroadcast.getCategoryId(), mBroadcast.getCategoryName()));
                break;

            //加载劵-立即领取按钮
            case R.id.getting_coupon:
                gettingCoupon();
                break;
        }
    }

    /**
     * Three cases. An unpaired broadcast asks for confirmation before pairing. A paired one opens
     * a chat with its stored user, unless the viewer's id matches the broadcast's user. With no
     * broadcast nothing happens.
     */
    private void pairing() {
        if (mBroadcast != null) {
            if (mBroadcast.isPairing()) {
                if (!mBroadcast.isLikeLoginUserId(UserManager.getInstance().getUserId())) {
                    UserManager2.getInstance().openSingleChat(this, mBroadcast.getUserId());
                }
            } else {
                showPairingDialog();
            }
        }
    }

    /**
     * Confirmation before doPairing. Cancel does nothing.
     */
    private void showPairingDialog() {
        new MaterialDialog(this)
                .setMessage(R.string.pairing_take_off_gold)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        doPairing();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }


    /**
     * A load dialog covers the request. Both callbacks hide it before anything else, so it never
     * stays up after a result.
     */
    private void doPairing() {
        showLoadDialog();
        UserManager2.getInstance().pairing(this, mBroadcast.getId(), new IHandlerResponse() {
            @Override
            public void onSuccess(Object result) {
                hideLoadDialog();
                // Only a SimpleUser result moves on; any other success value just closes the load
                // dialog.
                if (result != null && result instanceof SimpleUser) {
                    onGrabSuccess((SimpleUser) result);
                }
            }

            @Override
            public void onError(RequestError error) {
                hideLoadDialog();
                // 600 shows the unavailable dialog, which ends in onDeleteSuccess. 609 offers the
                // recharge screen. Any other code shows a generic pairing-failure toast.
                switch (error.getCode()) {
                    case 600:
                        showResourceIsNotAvailableDialog();
                        break;

                    case 609:
                        showResourceNotEnoughDialog();
                        break;

                    default:
                        ToastUtils.show(DemandActivity.this, R.string.pairing_failure);
                        break;
                }
            }
        });
    }

    /**
     * Writes the paired user into the header and into the local broadcast, then opens a chat with
     * that user. A later pairing() click then takes the already-paired branch.
     */
    private void onGrabSuccess(SimpleUser pairingUser) {
        updateUserInfo(pairingUser.getUserImgPath(), pairingUser.getUserName());
        mBroadcast.setUserName(pairingUser.getUserName());
        mBroadcast.setUserImgPath(pairingUser.getUserImgPath());
        mBroadcast.setUserId(pairingUser.getUserId());
        UserManager2.getInstance().openSingleChat(this, pairingUser.getUserId());
    }

    /**
     * Not cancelable, so the user must confirm. Confirming runs onDeleteSuccess, which treats the
     * broadcast as gone and closes the screen.
     */
    private void showResourceIsNotAvailableDialog() {
        new MaterialDialog(this)
                .setMessage(R.string.demand_is_not_available)
                .setPositiveButton(R.string.confirm)
                .setCancelable(false)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        onDeleteSuccess();
                    }

                    @Override
                    public void cancel() {
                    }
                })
                .show();
    }

    /**
     * Shared by pairing and coupon claiming. Confirm opens RechargeActivity; cancel does nothing.
     */
    private void showResourceNotEnoughDialog() {
        new MaterialDialog(this)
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
                }).show();
    }

    @Override
    public boolean getDisplayShowMenuEnabled() {
        return true;
    }

    /**
     * The toolbar menu needs a loaded broadcast. Before one exists, a click only shows a toast.
     */
    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBroadcast == null) {
                    ToastUtils.show(DemandActivity.this, R.string.can_not_handle);
                } else {
                    showMenu();
                }
            }
        };
    }

    @Override
    public int getMenuIcon() {
        return R.mipmap.head_more;
    }

    /**
     * The result is handled by onCloseSuccess or onCloseFailure, and both of them call
     * hideLoadDialog.
     */
    private void closeDemand(String demandId) {
        UserManager2.getInstance().closeDemand(this, demandId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object result) {
                onCloseSuccess();
            }

            @Override
            public void onError(RequestError error) {
                onCloseFailure();
            }
        });
    }

    /**
     * Marks the local copy with setIsValid(1) instead of refetching. It then posts UpdateItemEvent
     * with the id so other EventBus subscribers can refresh that item.
     */
    private void onCloseSuccess() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.close_demand_success);
        mBroadcast.setIsValid(1);
        EventBus.getDefault().post(new UpdateItemEvent(mBroadcast.getId()));
    }

    private void onCloseFailure() {
        hideLoadDialog();
        ToastUtils.show(this, R.string.close_demand_failure);
    }

    /**
     * The load dialog wraps the request and is hidden in both callbacks before the result is
     * handled.
     */
    private void deleteDemand(String demandId) {
        showLoadDialog();
        UserManager2.getInstance().deleteDemand(this, demandId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object result) {
                hideLoadDialog();
                onDeleteSuccess();
            }

            @Override
            public void onError(RequestError error) {
                hideLoadDialog();
                // 400 and 600 lead to the same path as success: toast, delete event, finish.
                switch (error.getCode()) {
                    case 400:
                    case 600:
                        onDeleteSuccess();
                        break;

                    default:
                        onDeleteFailure();
                        break;
                }
            }
        });
    }

    /**
     * Shared end state for every path that treats the broadcast as gone. It toasts, posts
     * BroadcastDeletedEvent with the id, and finishes the activity. It needs mBroadcast to be
     * non-null.
     */
    private void onDeleteSuccess() {
        ToastUtils.show(this, R.string.delete_demand_success);
        EventBus.getDefault().post(new BroadcastDeletedEvent(mBroadcast.getId()));
        finish();
    }

    private void onDeleteFailure() {
        ToastUtils.show(this, R.string.delete_demand_failure);
    }

    /**
     * Sends the chosen reason with the fixed type argument 2, the same value collectDemand passes.
     * The result is reported only as a toast.
     */
    private void reportDemand(String demandId, String reason) {
        UserManager2.getInstance().report(this, demandId, 2, reason, new IHandlerResponse() {
            @Override
            public void onSuccess(Object result) {
                ToastUtils.show(DemandActivity.this, R.string.report_success);
            }

            @Override
            public void onError(RequestError error) {
                ToastUtils.show(DemandActivity.this, R.string.report_failure);
            }
        });
    }

    /**
     * On success the local favorite flag is set with setIsFavorite(1), so the next showMenu can
     * choose its items from it without reloading.
     */
    private void collectDemand(String demandId) {
        UserManager2.getInstance().collect(this, demandId, 2, new IHandlerResponse() {
            @Override
            public void onSuccess(Object result) {
                mBroadcast.setIsFavorite(1);
                ToastUtils.show(DemandActivity.this, R.string.collect_success);
            }

            @Override
            public void onError(RequestError error) {
                switch (error.getCode()) {
                    case 400:
                        // 400 is handled as success by calling onSuccess(null), which sets the
                        // flag and toasts the same way. 600 shows the unavailable dialog.
                        onSuccess(null);
                        break;

                    case 600:
                        showResourceIsNotAvailableDialog();
                        break;

                    default:
                        ToastUtils.show(DemandActivity.this, R.string.collect_failure);
                        break;
                }
            }
        });
    }

    /**
     * Built once from ReportConstants.getReportMenu(), then re-shown through the fragment manager.
     * Non-string selections are ignored.
     */
    private void showReportReason() {
        if (mReportDialog == null) {
            SimpleMenuAdapter adapter = new SimpleMenuAdapter(this);
            adapter.setItems(ReportConstants.getReportMenu());
            mReportDialog = ListDialogFactory.create(
                    adapter,
                    new ListDialog.OnItemSelectedListener() {
                        @Override
                        public void select(int position, Object item) {
                            if (item instanceof String) {
                                String reason = (String) item;
                                reportDemand(mBroadcast.getId(), reason);
                            }
                        }
                    },

                    ""
            );
        }
        mReportDialog.show(getSupportFragmentManager());
    }

    /**
     * The menu and its adapter are created once. The listener reads mBroadcast when an item is
     * picked, not when the menu was built.
     */
    private void showMenu() {
        if (mMenu == null) {
            mMenu = new PopupListMenu(this);
            SimpleMenuAdapter adapter = new SimpleMenuAdapter(this);
            mMenu.setAdapter(adapter);
            mMenu.setOnItemSelectListener(new PopupAdapterMenu.OnItemSelectListener() {
                @Override
                public void onItemSelect(int position, Object item) {
                    if (item instanceof String) {
                        String title = (String) item;
                        // Items are matched by their exact title text, so the strings returned by
                        // DemandConstants must equal these literals. Any title without a case does
                        // nothing.
                        switch (title) {

                            case "关闭":
                                showCloseDialog();
                                break;

                            case "取消收藏":
                                deleteCollect();
                                break;

                            case "收藏":
                                collectDemand(mBroadcast.getId());
                                break;

                            case "举报":
                                showReportReason();
                                break;

                            case "删除":
                                deleteDemand(mBroadcast.getId());
                                break;

                        }
                    }
                }
            });
        }
        // Items come from two checks. The author gets the delete menu when the broadcast is closed
        // and the author menu otherwise. Other users get the cancel menu when the broadcast is a
        // favorite and the custom menu otherwise.
        if (mBroadcast.isLikeLoginUserId(UserManager.getInstance().getUserId())) {
            if (mBroadcast.isClose()) {
                mMenu.setItems(DemandConstants.getDeleteMenu());
            } else {
                mMenu.setItems(DemandConstants.getAuthorMenu());
            }
        } else {
            if (mBroadcast.isFavorite()) {
                mMenu.setItems(DemandConstants.getCancelMenu());
            } else {
                mMenu.setItems(DemandConstants.getCustomMenu());
            }
        }
        // Shown against the toolbar, gravity top-right, offset 10 by 20.
        mMenu.showAtLocation(getToolbar(), Gravity.RIGHT | Gravity.TOP, 10, 20);
    }

    /**
     * On success the flag is set locally with setIsFavorite(2), the value the next showMenu checks
     * through isFavorite(). Error 400 is handled as success through onSuccess(null); any other
     * code shows a failure toast.
     */
    private void deleteCollect() {
        UserManager2.getInstance().deleteCollect(this, mBroadcast.getId(), new IHandlerResponse() {
            @Override
            public void onSuccess(Object result) {
                mBroadcast.setIsFavorite(2);
            }

            @Override
            public void onError(RequestError error) {
                switch (error.getCode()) {
                    case 400:
                        onSuccess(null);
                        break;

                    default:
                        ToastUtils.show(DemandActivity.this, R.string.cancel_collect_failure);
                        break;
                }
            }
        });
    }

    /**
     * Built and given its listener once, then reused. The id is read from mBroadcast when confirm
     * is pressed.
     */
    private void showCloseDialog() {
        if (mHintDialog == null) {
            mHintDialog = new MaterialDialog(this)
                    .setMessage(R.string.confirm_close_demand);
            mHintDialog.setNegativeButton(R.string.cancel)
                    .setPositiveButton(R.string.confirm)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            closeDemand(mBroadcast.getId());
                        }

                        @Override
                        public void cancel() {

                        }
                    });
        }
        mHintDialog.show();
    }

    /**
     * Closes the popup menu if showing and the report dialog if it exists. Dialogs from
     * MaterialDialog and the coupon flow are left alone.
     */
    private void dismiss() {
        if (mMenu != null && mMenu.isShowing()) {
            mMenu.dismiss();
        }
        if (mReportDialog != null) {
            mReportDialog.dismiss();
        }
    }

    /**
     * Runs dismiss() before super.onPause(), so the menu and report dialog are closed when the
     * screen pauses.
     */
    @Override
    protected void onPause() {
        dismiss();
        super.onPause();
    }

    //立即领取弹框
    public void gettingCoupon() {
        // Asks for confirmation before claiming; only confirm calls getCoupon. The button opening
        // this is hidden while couponTypeId is empty.
        new MaterialDialog(this)
                .setMessage(R.string.getting_coupon)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        getCoupon();
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }

    //领取劵
    private void getCoupon() {
        // Claims using the couponTypeId field. Success shows the success dialog; errors map to
        // dialogs by code.
        HttpClient.restGet("http://www.coupon-service.example/cp_dcd_web//coupons/receive.app").tag(this)
                .params("couponTypeId", couponTypeId)
                .execute(new PowerCallback<CommonResponse<Void>>() {
                    @Override
                    public void onSuccess(CommonResponse<Void> response) {
                        showSucceedResultDialog();
                    }

                    @Override
                    public void onError(RequestError error) {
                        // 906 shows the failure dialog. 609 reuses the recharge dialog. The
                        // commented codes each show a fixed message through showDefualtDialog. Any
                        // code without a case leaves the screen unchanged.
                        switch (error.getCode()) {

                            case 906:
                                showFailureResultDialog();
                                break;

                            // 余额不足
                            case 609:
                                showResourceNotEnoughDialog();
                                break;

                            // 优惠券已使用
                            case 911:
                                showDefualtDialog("此优惠券已使用");
                                break;

                            // 不能领取自己优惠券
                            case 909:
                                showDefualtDialog("不能领取自己的优惠券");
                                break;
                            // 领取券为空
                            case 908:
                                showDefualtDialog("该优惠券已领完");
                                break;

                            // 该优惠券不存在
                            case 912:
                                showDefualtDialog("该优惠券不存在");
                                break;

                            // 优惠券已过期
                            case 913:
                                showDefualtDialog("优惠券已过期");
                                break;

                            // Hands UserManager2.startActivity an intent for this same activity
                            // that carries no extras.
                            case 588:
                                UserManager2.getInstance().startActivity(
                                        DemandActivity.this,
                                        new Intent(DemandActivity.this, DemandActivity.class));
                                break;

                        }
                    }
                });
    }

    //默认
    private void showDefualtDialog(String content) {
        // Shows the given message with the failure image. Passes 4 to setVisible before showing.
        // Its share button dismisses the dialog and then calls share().
        final ShareDialogFragment dialog = new ShareDialogFragment(content, R.mipmap.receive_fail);
        dialog.setVisible(4);
        dialog.setShareDialogClickListenner(new ShareDialogFragment.ShareDialogClickListenner() {
            @Override
            public void sharing() {
                dialog.dismiss();
                share();
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "share");
    }

    //领取失败弹框
    private void showFailureResultDialog() {
        // The message is joined from literal pieces with newline separators, ending with a fixed
        // line. It uses the same failure image, and share or cancel dismisses as in the other
        // result dialogs.
        String content = "" + "\n" + " " + "" + " " + "\n" + "给其他小伙伴吧！";
        final ShareDialogFragment dialog = new ShareDialogFragment(content, R.mipmap.receive_fail);
        dialog.setShareDialogClickListenner(new ShareDialogFragment.ShareDialogClickListenner() {
            @Override
            public void sharing() {
                dialog.dismiss();
                share();
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });

        dialog.show(getSupportFragmentManager(), "share");

    }
    //领取成功弹框
    private void showSucceedResultDialog() {
        // Fixed success text with the success image. Share dismisses the dialog and then calls
        // share(), the same as the failure dialogs.
        final ShareDialogFragment dialog = new ShareDialogFragment("成功领取优惠券!", R.mipmap.receive_success);
        dialog.setShareDialogClickListenner(new ShareDialogFragment.ShareDialogClickListenner() {
            @Override
            public void sharing() {
                dialog.dismiss();
                share();
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });

        dialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * The link is the link resource plus two query parameters, couponTypeId read from mBroadcast
     * and the current user id. For example, coupon type 12 and user u1 give link +
     * "?couponTypeId=12&userId=u1". It needs mBroadcast to be non-null.
     */
    private void share() {

        ShareHelper.share(this,
                StringFormatter.getString(this, R.string.share_app_title),
                StringFormatter.getString(this, R.string.share_coupon_content),
                StringFormatter.getString(this, R.string.share_coupon_link) +
                        "?couponTypeId=" +  mBroadcast.getCouponTypeId()
                        + "&userId=" + UserManager.getInstance().getUserId(),
                StringFormatter.getString(this, R.string.share_coupon_image_url));
    }
}
