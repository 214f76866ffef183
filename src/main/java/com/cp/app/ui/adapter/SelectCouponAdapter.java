/*
 * Lists coupons for picking one, marking expired coupons and highlighting the row at the chosen
 * position.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.SendCouponBeen;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

/**
 * 选择优惠券.
 */

public class SelectCouponAdapter extends BaseAdapter<SendCouponBeen> {

    //当前选中的是哪一项，
    private int checkId = -1;

    public SelectCouponAdapter(Object context) {
        super(context);
    }

    public SelectCouponAdapter(Object context, List<SendCouponBeen> items) {
        super(context, items);
    }

    /**
     * Same position twice is a no-op; otherwise invalidates the list so every visible row redraws
     * its highlight.
     */
    public void changeSelected(int checkId) { //更新选中项
        if (checkId != this.checkId) {    //两次不是同一个，
            this.checkId = checkId;
            notifyDataSetInvalidated();
        }
    }



    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectCouponViewHolder selectCouponViewHolder;
        if(convertView == null) {
            selectCouponViewHolder = new SelectCouponViewHolder();
            convertView = inflater(R.layout.listitem_add_coupon, null);
            selectCouponViewHolder.title = (TextView) convertView.findViewById(R.id.add_coupon_title);
            selectCouponViewHolder.group = (RelativeLayout) convertView.findViewById(R.id.group_select_coupon);
            selectCouponViewHolder.overdue = (TextView) convertView.findViewById(R.id.add_coupon_overdue);
            convertView.setTag(selectCouponViewHolder);
        } else {
            selectCouponViewHolder = (SelectCouponViewHolder) convertView.getTag();
        }

        SendCouponBeen couponBeen = getItem(position);
        selectCouponViewHolder.title.setText(couponBeen.getTitle());
        // Shown for expired coupons and removed with GONE otherwise, so recycled rows reset
        // correctly.
        if(couponBeen.isExpiryd()) {
            selectCouponViewHolder.overdue.setVisibility(View.VISIBLE);
        } else {
            selectCouponViewHolder.overdue.setVisibility(View.GONE);
        }

        // Compares the position, so the highlight follows the index if the items are reordered or
        // replaced.
        if(checkId == position) {
            selectCouponViewHolder.group.setBackgroundColor(Color.parseColor("#86ceff"));
        } else {
            selectCouponViewHolder.group.setBackgroundColor(Color.TRANSPARENT);
        }


        return convertView;
    }



    /**
     * Row view cache; group is the container whose background shows the highlight.
     */
    public static class SelectCouponViewHolder {   //视图绑定类
        TextView title;
        RelativeLayout group;  //覆盖层
        TextView overdue;    //过期
    }


}
