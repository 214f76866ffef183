/*
 * Lays out coupon codes two per row, each with a used or unused label and a matching background.
 * getCount halves the item count, rounding up, and getView maps row p to items 2p and 2p+1, hiding
 * the right half when there is no second item.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.CouponDataStatusBean;

import net.ellerix.library.base.BaseAdapter;

public class CouponDataStatAdapter extends BaseAdapter {

    public CouponDataStatAdapter(Object context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponDataStatHolder holder = null;
        if(convertView == null) {
            holder = new CouponDataStatHolder();
            convertView = inflater(R.layout.coupondatastatus_item, null);

            holder.usedText = (TextView)convertView.findViewById(R.id.used);
            holder.code = (TextView)convertView.findViewById(R.id.code);
            holder.usedTextTwo = (TextView)convertView.findViewById(R.id.used_two);
            holder.codeTwo = (TextView)convertView.findViewById(R.id.code_two);

            holder.contentRight = (RelativeLayout)convertView.findViewById(R.id.cotent_right);

            convertView.setTag(holder);
        } else {
            holder = (CouponDataStatHolder)convertView.getTag();
        }

        // Each row shows two coupons side by side
        CouponDataStatusBean itemCoupont = (CouponDataStatusBean)getItem(position*2);
        // Row p always has a left item at 2p, because getCount adds an extra row only for a last,
        // unpaired item.
        holder.code.setText(itemCoupont.getCode());
        if(itemCoupont.isIsUsed()) {
            holder.usedText.setText("已使用");
            holder.usedText.setBackgroundResource(R.drawable.coupondatastatus_used_text_bg);
        } else {
            holder.usedText.setText("未使用");
            holder.usedText.setBackgroundResource(R.drawable.coupondatastatus_noused_text_bg);
        }
        // With 5 items, getCount gives 3 rows. Row 2 shows item 4 on the left, and since 5 is not
        // less than 5, its right half is hidden.
        if(position*2 + 1 < getItems().size()) {
            holder.contentRight.setVisibility(View.VISIBLE);
            CouponDataStatusBean itemCouponTwo = (CouponDataStatusBean)getItem(position*2 + 1);
            holder.codeTwo.setText(itemCouponTwo.getCode());
            if(itemCouponTwo.isIsUsed()) {
                holder.usedTextTwo.setText("已使用");
                holder.usedTextTwo.setBackgroundResource(R.drawable.coupondatastatus_used_text_bg);
            } else {
                holder.usedTextTwo.setText("未使用");
                holder.usedTextTwo.setBackgroundResource(R.drawable.coupondatastatus_noused_text_bg);
            }
        } else {
            // INVISIBLE hides the right half's content but keeps its space in the layout.
            holder.contentRight.setVisibility(View.INVISIBLE);
        }
        if(getItems().size() == 1) {
            holder.contentRight.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        int count = getItems().size();
        // Rounds up: 4 items give 2 rows, 5 give 3, and 0 gives 0.
        return (count % 2 == 0) ? (count / 2) : (count / 2 + 1);
    }

    public static class CouponDataStatHolder {
        TextView usedText;
        TextView code;
        TextView usedTextTwo;
        TextView codeTwo;
        RelativeLayout contentRight;
    }
}
