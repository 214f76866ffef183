/*
 * Renders rows for the ways to take a car loan. Each row shows a title, a limit, and up to three
 * slots (left, centre, right) that label the documents to upload. getView uses the view-holder
 * pattern, keeping the holder in the view's tag. The bean's upload info type picks which slots are
 * labelled and shown. Rows are recycled, so some branches read a slot's current GONE state, which
 * an earlier binding may have left, before changing it. For example, a row first bound as type 7
 * shows all three slots; if it is rebound as type 3, the right slot is not GONE, so left and
 * centre are relabelled and right turns INVISIBLE.
 */
package com.cp.app.ui.carloans.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.CarLoanWayBean;
import com.cp.library.util.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public class CarLoanWayAdapter extends BaseAdapter<CarLoanWayBean> {
    public CarLoanWayAdapter(Object source) {
        super(source);
    }

    public CarLoanWayAdapter(Object source, List<CarLoanWayBean> data) {
        super(source, data);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WayHolder holder;
        // A new row is inflated with no parent and its views are looked up once; a recycled row
        // gets its holder back from the tag.
        if (view == null) {
            holder = new WayHolder();
            view = inflater(R.layout.car_loan_way_item_layout, null);
            holder.icon = (ImageView) view.findViewById(R.id.car_loan_way_img);
            holder.title = (TextView) view.findViewById(R.id.car_loan_way_title);
            holder.limit = (TextView) view.findViewById(R.id.car_loan_limit);
            holder.leftItem = (AutoLinearLayout) view.findViewById(R.id.item_left);
            holder.leftText = (TextView) view.findViewById(R.id.left_tv);
            holder.centerItem = (AutoLinearLayout) view.findViewById(R.id.item_center);
            holder.centerText = (TextView) view.findViewById(R.id.center_tv);
            holder.rightItem = (AutoLinearLayout) view.findViewById(R.id.item_right);
            holder.rightText = (TextView) view.findViewById(R.id.right_tv);
            holder.toSeeText = ((TextView) view.findViewById(R.id.to_see_tv));
            // Because this label is clickable and has a listener, it consumes its own taps instead
            // of passing them to the row.
            holder.toSeeText.setClickable(true);
            holder.toSeeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            view.setTag(holder);
        } else {
            holder = (WayHolder) view.getTag();
        }
        CarLoanWayBean bean = getItem(i);
        holder.title.setText(bean.getTitle());
        holder.limit.setText(bean.getLoanLimit());

        // Types that are not listed here, such as 1, leave the slot visibility and labels exactly
        // as the recycled row had them.
        switch (bean.getUploadInfoType()) {
            case 0:
                // If either slot is GONE, both become INVISIBLE and keep their space. Otherwise
                // the left slot shows the ID card label, unless the left slot itself is GONE, and
                // the centre and right slots become INVISIBLE.
                if (ViewUtils.isGone(holder.rightItem) || ViewUtils.isGone(holder.centerItem)) {
                    //当有一个被移除时，那就把另一个也移除
                    holder.rightItem.setVisibility(View.INVISIBLE);
                    holder.centerItem.setVisibility(View.INVISIBLE);
                } else {
                    if (ViewUtils.isGone(holder.leftItem)) {
                        // The title and limit are already set, so leaving early only skips
                        // changing the slots.
                        return view;
                    }
                    setLeft(holder, "身份证");
                    holder.centerItem.setVisibility(View.INVISIBLE);
                    holder.rightItem.setVisibility(View.INVISIBLE);
                }
                break;
            case 2:
                //身份证 毕业证书
                setLeftAndCent(holder, "身份证", "毕业证书");
                break;
            case 3:
                //工作证明 身份证
                setLeftAndCent(holder, "身份证", "工作证明");
                break;
            case 4:
                //收入证明 身份证
                setLeftAndCent(holder, "身份证", "收入证明");
                break;
            case 5:
                //驾驶证 身份证
                setLeftAndCent(holder, "身份证", "驾驶证");
                break;
            case 6:
                //身份证 广州上牌指标书
                setLeftAndCent(holder, "身份证", "广州上牌指标书");
                break;
            case 7:
                // Type 7 makes all three slots VISIBLE, whatever state the recycled row was in.
                setLeft(holder, "身份证");
                setcenter(holder, "工作证明");
                setRight(holder, "房产证");
                break;
        }
        return view;
    }

    /**
     * Fills left and centre only when the right slot is not GONE. The right slot becomes
     * INVISIBLE either way; if it was GONE, the left and centre text stay as they were.
     */
    private void setLeftAndCent(WayHolder holder, String leftStr, String centerStr) {

        // Only GONE counts here. A right slot that is VISIBLE or INVISIBLE lets the labels be
        // written.
        if (!ViewUtils.isGone(holder.rightItem)) {
            setLeft(holder, leftStr);
            setcenter(holder, centerStr);
            holder.rightItem.setVisibility(View.INVISIBLE);
        } else {
            holder.rightItem.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * This helper and the two below always force their slot to VISIBLE, which undoes any GONE or
     * INVISIBLE left by an earlier binding.
     */
    private void setLeft(WayHolder holder, String leftStr) {
        holder.leftItem.setVisibility(View.VISIBLE);
        holder.leftText.setText(leftStr);
    }

    private void setcenter(WayHolder holder, String centerStr) {
        holder.centerItem.setVisibility(View.VISIBLE);
        holder.centerText.setText(centerStr);
    }

    private void setRight(WayHolder holder, String rightStr) {
        holder.rightItem.setVisibility(View.VISIBLE);
        holder.rightText.setText(rightStr);
    }

    /**
     * Holds the row's views, so a recycled row skips the findViewById lookups.
     */
    static class WayHolder {
        TextView title;
        TextView limit;
        AutoLinearLayout leftItem;
        TextView leftText;
        AutoLinearLayout centerItem;
        TextView centerText;
        AutoLinearLayout rightItem;
        TextView rightText;
        TextView toSeeText;
        ImageView icon;
    }
}
