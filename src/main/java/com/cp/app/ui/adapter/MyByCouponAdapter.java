/*
 * Shows a list of bought coupons. Each row has a status label, the business avatar and name, the
 * amount, title and code, the validity period, the place of use and a remark. getView builds or
 * reuses a CouponHolder and rebinds every field to the current ByCouponBean. Taps on the scan icon
 * or text pass the coupon id to an AdapterClickListenner set from outside. Taps on the details
 * icon or text expand or collapse that row's details area.
 */
package com.cp.app.ui.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.ByCouponBean;
import com.cp.utils.DateUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class MyByCouponAdapter extends BaseAdapter<ByCouponBean> {

    /**
     * Avatar load options, created in the constructor with topic_round_icon for both arguments.
     */
    private final RoundImageOptions mRoundImageOptions;
    private AdapterClickListenner mAdapterClickListenner;
    /**
     * Used as the image loader tag and for decoding the details icons in showOrHideDetails.
     */
    private Context context;

    public MyByCouponAdapter(Context context) {
        super(context);
        this.context = context;
        mRoundImageOptions = ImageOptionsFactory.createOptions(R.drawable.topic_round_icon, R.drawable.topic_round_icon);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CouponHolder holder;
        if (convertView == null) {
            holder = new CouponHolder();
            convertView = inflater(R.layout.listitem_mycoupon_by, null);
            holder.statusText = (TextView) convertView.findViewById(R.id.action_noti);
            holder.avatar = (ImageView) convertView.findViewById(R.id.by_coupon_avatar);
            holder.userName = (TextView) convertView.findViewById(R.id.user_name);
            holder.moneyNum = (TextView) convertView.findViewById(R.id.meney_num_coupon);
            holder.title = (TextView) convertView.findViewById(R.id.coupon_title);
            holder.scanIcon = (ImageView) convertView.findViewById(R.id.scan_use_coupon_iv);
            holder.scanText = (TextView) convertView.findViewById(R.id.scan_use_coupon_tv);
            holder.code = (TextView) convertView.findViewById(R.id.coupon_conver_code);
            holder.detailsIcon = (ImageView) convertView.findViewById(R.id.show_details_iv);
            holder.detailsText = (TextView) convertView.findViewById(R.id.show_details_text);
            holder.detailsLayout = (RelativeLayout) convertView.findViewById(R.id.content_details);
            holder.time = (TextView) convertView.findViewById(R.id.time_by_counpon);
            holder.addressBrand = (TextView) convertView.findViewById(R.id.show_address_brand_tv);
            holder.remark = (TextView) convertView.findViewById(R.id.by_coupon_remark);

            convertView.setTag(holder);
        } else {
            holder = (CouponHolder) convertView.getTag();
        }
        final ByCouponBean bean = getItem(position);
        // The used flag picks the available or used label. The expiry check runs afterwards and
        // overrides both, so a coupon that is used and expired shows "已过期".
        if (!bean.isIsUsed()) {
            holder.statusText.setText("可使用");
            holder.statusText.setBackgroundResource(R.mipmap.in_commission_tag);
        } else {
            holder.statusText.setText("已使用");
            holder.statusText.setBackgroundResource(R.mipmap.has_been_used_tag);
        }
        if (bean.isIsExpiryd()) {
            holder.statusText.setText("已过期");
            holder.statusText.setBackgroundResource(R.mipmap.stale_tag);
        }
        ImageLoader2.getInstance().displayImage(context, bean.getBusinessImage(), holder.avatar, mRoundImageOptions);
        holder.userName.setText(bean.getBusinessName());
        // Concatenating with an empty string turns the amount into text, so the CharSequence
        // overload of setText is the one called.
        holder.moneyNum.setText(bean.getMoney() + "");
        holder.title.setText(bean.getTitle());
        // Both scan views report the same coupon id, and mAdapterClickListenner must be set before
        // either is tapped.
        holder.scanIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapterClickListenner.scanCode(bean.getId());
            }
        });
        holder.scanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdapterClickListenner.scanCode(bean.getId());
            }
        });
        holder.code.setText(bean.getCode());

        // The holder is captured final so each toggle acts on this row's own views.
        holder.detailsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideDetails(holder);
            }
        });
        holder.detailsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrHideDetails(holder);
            }
        });

        // Validity shows as the start and expiry dates, each formatted by DateUtils and joined
        // with a hyphen.
        String timeStart = DateUtils.formatDate(bean.getStartDate());
        String timeEnd = DateUtils.formatDate(bean.getExpiryDate());
        holder.time.setText((timeStart) + "-" + (timeEnd));
        // The address is placed inside a fixed sentence saying the coupon is only valid there and
        // must be shown before buying.
        String s = "仅限在" + bean.getAddress() + "使用,购买前请出示此券";
        holder.addressBrand.setText(s);
        holder.remark.setText(bean.getRemark());

        return convertView;
    }

    /**
     * Toggles based on the current visibility. A visible details area is hidden and the icon
     * becomes pulldown_ic_coupon; otherwise the area is shown with restore_ic_coupon. The bitmap
     * is decoded from resources on every tap.
     */
    private void showOrHideDetails(CouponHolder holder) {
        if (holder.detailsLayout.getVisibility() == View.VISIBLE) {
            holder.detailsLayout.setVisibility(View.GONE);
            holder.detailsIcon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.pulldown_ic_coupon));
        } else {
            holder.detailsLayout.setVisibility(View.VISIBLE);
            holder.detailsIcon.setImageBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.restore_ic_coupon));
        }
    }

    /**
     * Caches the row's views in the convertView tag, so findViewById only runs when a row is first
     * inflated.
     */
    public static class CouponHolder {
        ImageView avatar;
        TextView userName;
        TextView title;
        TextView moneyNum;
        ImageView scanIcon;
        TextView scanText;
        TextView code;
        ImageView detailsIcon;
        TextView detailsText;
        RelativeLayout detailsLayout;
        TextView time;
        TextView addressBrand;
        TextView remark;
        TextView statusText;
    }

    /**
     * Callback for the scan action; it receives the coupon id.
     */
    public interface AdapterClickListenner {
        void scanCode(String id);
    }

    public void setAdapterClickListenner(AdapterClickListenner adapterClickListenner) {
        this.mAdapterClickListenner = adapterClickListenner;
    }
}
