/*
 * Shows the coupons the user has sent as list rows, each with the sender's round avatar, title,
 * amount, unused count, a status tag and up to four action buttons. getView inflates a row once
 * and caches its views in a CouponViewHolder stored as the row's tag. Each bind picks the
 * in-progress or ended look from SendCouponBeen.isExpiryd(). Every button forwards to the single
 * ClickListener set through setClickListener, which must be assigned before any row is tapped
 * because the handlers call it without a null check.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.SendCouponBeen;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

/**
 * 我的优惠券列表适配器.
 */

public class MySendCouponAdapter extends BaseAdapter<SendCouponBeen> {


    /**
     * Caches the row's child views so a recycled row skips the findViewById lookups; it lives as
     * the row view's tag.
     */
    private static class CouponViewHolder {

        ImageView avatar;                  //头像
        TextView title, noUseCount;        //优惠券标题、未使用数量
        TextView status;                   //状态
        TextView useCoupon, lookCode, editAgain, overAction;  //使用优惠券、数据统计、再次编辑、结束活动
        TextView money;  //金额
    }

    /**
     * Round-corner image options for the avatar, built once in the constructor with the same
     * login_head resource given for both arguments.
     */
    private RoundImageOptions   mRoundImageOptions;

    /**
     * Receives every button action; it is read at click time, so a listener set after binding
     * still takes effect.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The context as passed to the constructor, kept as an Object and handed straight to the image
     * loader for avatar loads.
     */
    private Object context;

    public MySendCouponAdapter(Object context) {
        super(context);
        this.context = context;
        mRoundImageOptions = ImageOptionsFactory.roundOptions(R.mipmap.login_head, R.mipmap.login_head);
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {
        final CouponViewHolder couponViewHolder;
        // A null convertView means a new row: inflate it, look up each child once and store the
        // holder as the tag so later binds can read it back.
        if (convertView == null) {
            couponViewHolder = new CouponViewHolder();
            convertView = inflater(R.layout.listitem_coupon_send, null);
            couponViewHolder.avatar = (ImageView) convertView.findViewById(R.id.user_avatar_iv);
            couponViewHolder.status = (TextView) convertView.findViewById(R.id.staus_tv);
            couponViewHolder.title = (TextView) convertView.findViewById(R.id.coupon_title_tv);
            couponViewHolder.money = (TextView) convertView.findViewById(R.id.meney);
            couponViewHolder.noUseCount = (TextView) convertView.findViewById(R.id.no_use_count_tv);
            couponViewHolder.useCoupon = (TextView) convertView.findViewById(R.id.use_coupon_tv);
            couponViewHolder.lookCode = (TextView) convertView.findViewById(R.id.look_code);
            couponViewHolder.editAgain = (TextView) convertView.findViewById(R.id.edit_again);
            couponViewHolder.overAction = (TextView) convertView.findViewById(R.id.over_action);
            convertView.setTag(couponViewHolder);

        } else {
            couponViewHolder = (CouponViewHolder) convertView.getTag();
        }

        final SendCouponBeen couponitem = getItem(position);

        ImageLoader2.getInstance().load(context, couponitem.getUserImage(), couponViewHolder.avatar, mRoundImageOptions);





        // Each branch sets the visibility of useCoupon and editAgain both ways, because a recycled
        // row may still carry the other state's settings.
        if (!couponitem.isExpiryd()) {   //进行中
            couponViewHolder.status.setText("进行中");
            couponViewHolder.status.setBackgroundResource(R.mipmap.in_commission_tag);
            couponViewHolder.useCoupon.setVisibility(View.VISIBLE);
            couponViewHolder.overAction.setText("结束活动");
            couponViewHolder.editAgain.setVisibility(View.VISIBLE);
            couponViewHolder.editAgain.setText("再次编辑");
        } else {
            couponViewHolder.useCoupon.setVisibility(View.INVISIBLE);
            couponViewHolder.status.setText("已结束");
            couponViewHolder.status.setBackgroundResource(R.mipmap.stale_tag);
            couponViewHolder.editAgain.setVisibility(View.INVISIBLE);

            // An ended coupon turns overAction into a delete button; the spaces pad the short
            // label.
            couponViewHolder.overAction.setText("    删除    ");
        }

        couponViewHolder.title.setText(couponitem.getTitle());

        couponViewHolder.money.setText(couponitem.getMoney());
        couponViewHolder.noUseCount.setText(couponitem.getNoUsedNum());
        couponViewHolder.useCoupon.setText("使用优惠券");
        // Listeners are rebuilt on every bind so they capture this row's couponitem and position
        // rather than those of an earlier item shown in the same recycled view.
        couponViewHolder.useCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.userCoupon(couponitem);

            }
        });
        couponViewHolder.lookCode.setText("数据统计");
        couponViewHolder.lookCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.dataCount(couponitem);
            }
        });
        couponViewHolder.editAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.editAgain(couponitem);
            }
        });
        // Expiry is checked again at click time: an active coupon ends the activity, while an
        // ended one is deleted together with its list position.
        couponViewHolder.overAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!couponitem.isExpiryd()) { //进行中
                    clickListener.overeAction(couponitem);
                } else {  //已经结束
                    clickListener.deleteCoupom(position, couponitem);
                }
            }
        });
        return convertView;
    }


    /**
     * Callbacks for the row buttons; only deleteCoupom also receives the position, for example so
     * the caller can drop that row.
     */
    public interface ClickListener {
        void userCoupon(SendCouponBeen sendCouponBeen);

        void dataCount(SendCouponBeen sendCouponBeen);

        void editAgain(SendCouponBeen sendCouponBeen);

        void overeAction(SendCouponBeen sendCouponBeen);   //未到结束,结束活动

        void deleteCoupom(int postion, SendCouponBeen sendCouponBeen);   //已经结束删除优惠券
    }
}
