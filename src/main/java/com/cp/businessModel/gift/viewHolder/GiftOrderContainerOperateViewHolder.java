/*
 * Drives the gift order screen where the user confirms a receiving address and submits it.
 * bindData stores the gift, fills the header, product image and labels, and reattaches a shared
 * address holder. Tapping the address opens the address list for a result, which the host activity
 * must forward to onActivityResult so the chosen address is written into the stored gift. Pressing
 * pay sends the gift's id and receiver fields to the server; on success it updates the order,
 * opens its detail screen, broadcasts the change and finishes the activity. bindData must run
 * before either path, since both act on the stored gift.
 */
package com.cp.businessModel.gift.viewHolder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.businessModel.address.activity.AddressListActivity;
import com.cp.businessModel.address.viewHolder.AddressDisplayViewHolder;
import com.cp.businessModel.common.widget.HorizontalView;
import com.cp.businessModel.gift.event.GiftEvents;
import com.cp.businessModel.gift.activity.GiftOrderDetailActivity;
import com.base.entity.AddressItemEntity;
import com.cp.entity.GiftEntity;
import com.cp.utils.DensityUtils2;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

public class GiftOrderContainerOperateViewHolder {
    /**
     * Request code that onActivityResult matches to recognise the address list's reply.
     */
    private static final int REQUEST_ADDRESS = 501;
    private Activity activity;
    View rootView;

    @BindView(R.id.imageBG)
    ImageView imageBG;
    @BindView(R.id.textStateTitle)
    TextView textStateTitle;
    @BindView(R.id.textStateTime)
    TextView textStateTime;
    @BindView(R.id.imageState)
    ImageView imageState;
    @BindView(R.id.hvInfo)
    HorizontalView hvInfo;
    @BindView(R.id.imagePicture)
    ImageView imagePicture;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.layoutAddress)
    ViewGroup layoutAddress;
    @BindView(R.id.btnPay)
    Button btnPay;


    /**
     * Set by bindData and changed in place by onActivityResult and the pay callback; it stays null
     * until the first bind.
     */
    private GiftEntity gift;
    private AddressDisplayViewHolder addressViewHolder;

    public GiftOrderContainerOperateViewHolder(final Activity activity, ViewGroup parent) {
        this.activity = activity;
        rootView = LayoutInflater.from(this.activity)
                .inflate(R.layout.include_gidt_order_container_operate_layout, parent, false);
        ButterKnife.bind(this, rootView);
        // Created once and reused across bindData calls, so its tap listener is only set here.
        addressViewHolder = new AddressDisplayViewHolder(layoutAddress);
        addressViewHolder.setRootClickListener(view -> openAddressList(activity, view));
    }

    static void openAddressList(final Activity activity, View v) {
        AddressListActivity.openActivityForResult(activity, REQUEST_ADDRESS);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        if (requestCode == REQUEST_ADDRESS) {
            // Only an OK result with a non-empty address and an already bound gift updates the
            // receiver name, phone and address and refreshes the address view; any other result
            // leaves the gift unchanged.
            if (resultCode == Activity.RESULT_OK) {
                AddressItemEntity address = result.getParcelableExtra("result_entity");
                if (!ObjectUtils.isEmpty(address) && !ObjectUtils.isEmpty(gift)) {
                    gift.setReceiver(address.getName());
                    gift.setReceiverTel(address.getTelphone());
                    gift.setReceiverAddress(address.getAddress());
                    addressViewHolder.bindEntity(gift);
                }
            }
        }
    }

    public void bindData(final GiftEntity gift) {
        this.gift = gift;
        ImageLoader2.getInstance().displayImage(hashCode(), R.mipmap.shop_my_integral_bg, imageBG);
        textStateTitle.setText("兑换截止时间");
        textStateTime.setText("2017-09-04 15:19:17");
        ImageLoader2.getInstance().displayRoundImage(hashCode(), gift.getProductImg(), 80, 80, DensityUtils2.dpToPx(4.0F), imagePicture);
        // Status 1 is the only state that enables the pay button; every other status shows the
        // invalid badge and disables the button.
        if (gift.getOrderStatus() == 1) {
            imageState.setVisibility(View.GONE);
            btnPay.setEnabled(true);
        } else {
            ImageLoader2.getInstance().displayImage(hashCode(), R.mipmap.gift_icon_invalid, imageState);
            imageState.setVisibility(View.VISIBLE);
            btnPay.setEnabled(false);
        }

        text1.setText(gift.getProductName());
        // Order sources 1, 2 and any unlisted value share the sponsor prefix; only source 3 uses
        // the paid prefix.
        switch (gift.getOrderFrom()) {
            default:
            case 1:
                text3.setText("赞助: " + gift.getProductFrom());
                break;
            case 2:
                text3.setText("赞助: " + gift.getProductFrom());
                break;
            case 3:
                text3.setText("已支付: " + gift.getProductFrom());
                break;
        }

        addressViewHolder.bindEntity(gift);
        // The same address root is reused on every bind, so the container is cleared before it is
        // added again; adding a view that already has a parent would throw.
        layoutAddress.removeAllViews();
        layoutAddress.addView(addressViewHolder.getRootView());
    }

    public View getRootView() {
        return rootView;
    }

    @OnClick(R.id.btnPay)
    public void onBtnPayClicked() {
        // The activity must be an RxAppCompatActivity because the request below is bound to its
        // lifecycle.
        if (ObjectUtils.isEmpty(gift) || !(activity instanceof RxAppCompatActivity)) return;
        LogUtils.json(new Gson().toJson(gift));
        ApiClient.getService().executeUpdateGiftAddress(
                gift.getId(),
                gift.getReceiver(),
                gift.getReceiverTel(),
                gift.getReceiverAddress()
        ).compose(((RxAppCompatActivity) activity).bindToLifecycle()).compose(ApiTransformers.defaultTransformer()).subscribe(new ApiSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                // Status is set to 2 first so that both the detail screen and the posted event,
                // which share this gift instance, see the updated order.
                gift.setOrderStatus(2);
                GiftOrderDetailActivity.openActivity(activity, gift);
                EventBus.getDefault().post(new GiftEvents.GiftOrderEvent(gift));
                activity.finish();
            }
        });
    }
}
