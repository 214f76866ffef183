/*
 * Renders each car loan record as a list row showing the car's image, title, guide price and
 * creation date. getView inflates the row layout only when no recycled view is passed in, and
 * caches the child views in a CarLoanViewHolder stored as the view's tag. On every call it rebinds
 * those views from the item at the given position, loading the car image through ImageLoader2.
 */
package com.cp.app.ui.carloans.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class MyCarLoanAdapter extends BaseAdapter<MyCarLoanBean> {

    public MyCarLoanAdapter(Object mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarLoanViewHolder holder;
        if(convertView == null){
            holder = new CarLoanViewHolder();
            convertView =  inflater(R.layout.car_details_head_layout ,null );
            holder.carImage = (ImageView) convertView.findViewById(R.id.shop_img);
            holder.title = (TextView) convertView.findViewById(R.id.shop_title);
            holder.guidPrice = (TextView) convertView.findViewById(R.id.shop_car_guidprice);
            holder.createTime =(TextView) convertView.findViewById(R.id.title_time);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag on both paths, so a freshly inflated row and a
        // recycled row are bound the same way.
        holder = (CarLoanViewHolder) convertView.getTag();
        final MyCarLoanBean item = getItem(position);
        ImageLoader2.getInstance().displayImage(mContext, item.getCarInfo().getImgUrl(), holder.carImage);
        holder.title.setText(item.getCarInfo().getTitle());
        // The price gets a yen sign and a space in front, e.g. a guide price of 12.5 is shown as
        // "¥ 12.5".
        holder.guidPrice.setText("¥ " + item.getCarInfo().getGuidPrice());
        holder.createTime.setText(item.getCreateDate());

        return convertView;
    }


    /**
     * Caches the row's child views so findViewById runs only when a row is first inflated.
     */
    static class CarLoanViewHolder{
        ImageView carImage;
        TextView title;
        TextView guidPrice;
        TextView createTime;
    }
}
