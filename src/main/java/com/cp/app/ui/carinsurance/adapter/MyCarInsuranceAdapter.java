/*
 * Renders DetailBean records for MyCarInsuranceListActivity on top of the library BaseAdapter,
 * which supplies the item list, the inflater and the context. Each row shows the insurer's photo
 * and company name from getInsuranceInfo(), the policy value with a ¥ prefix, and the creation
 * date. removeItemPosition lets the activity drop a row when a CancelEvent arrives.
 */
package com.cp.app.ui.carinsurance.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carinsurance.bean.DetailBean;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class MyCarInsuranceAdapter extends BaseAdapter<DetailBean> {


    public MyCarInsuranceAdapter(Object context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyCarInsuranceViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new MyCarInsuranceViewHolder();
            convertView = inflater(R.layout.car_details_head_layout, null);
            viewHolder.shopImage = (ImageView) convertView.findViewById(R.id.shop_img);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.shop_title);
            viewHolder.priceText = (TextView) convertView.findViewById(R.id.shop_car_guidprice);
            viewHolder.leftText = (TextView) convertView.findViewById(R.id.left_tv);
            viewHolder.timeText  = (TextView) convertView.findViewById(R.id.title_time);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (MyCarInsuranceViewHolder) convertView.getTag();
        }
        // Each row reads getInsuranceInfo() twice, so every record is expected to carry that
        // nested object.
        final DetailBean bean = getItem(position);
        ImageLoader2.getInstance().display(mContext, bean.getInsuranceInfo().getPhoto(), viewHolder.shopImage);
        viewHolder.titleText.setText(bean.getInsuranceInfo().getCompany());
        viewHolder.leftText.setText("保单 :");
        // The policy value is joined to the prefix by string concatenation, so it shows as "¥ "
        // followed by its default string form.
        viewHolder.priceText.setText("¥ " +bean.getPolicies());
        viewHolder.timeText.setText(bean.getCreateDate());
        return convertView;
    }

    /**
     * Removes the row by index from the base adapter's item list and redraws. The index must be
     * valid for the current list.
     */
    public void removeItemPosition(int position){
        mItems.remove(position);
        notifyDataSetChanged();
    }

    static class MyCarInsuranceViewHolder {
        ImageView shopImage;
        TextView titleText;
        TextView priceText;
        TextView leftText;
        TextView timeText;
    }
}
