/*
 * Lists CarInsureBean entries with company, business scope, phone and promotion text, marks at
 * most one row as selected, and forwards call taps to a listener. checkId holds the selected
 * position, or -1 for none. changeSelected updates it and invalidates the list, so getView redraws
 * the rows and selectChange picks the selected or default marker. The listener set through
 * setItemViewOnclickLitenner receives the row's bean when its call area is tapped.
 */
package com.cp.app.ui.carloans.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.CarInsureBean;
import com.zhy.autolayout.AutoLinearLayout;

import net.ellerix.library.base.BaseAdapter;

public class SelectCarInsureAdapter extends BaseAdapter<CarInsureBean> {
    private ItemViewOnclickLitenner mItemViewOnclickLitenner;

    public SelectCarInsureAdapter(Object mContext) {
        super(mContext);
    }

    /**
     * Selected position; -1 leaves every row showing the default marker.
     */
    int checkId = -1;


    public void setItemViewOnclickLitenner(
            ItemViewOnclickLitenner mItemViewOnclickLitenner) {
        this.mItemViewOnclickLitenner = mItemViewOnclickLitenner;
    }

    /**
     * Skips the redraw when the same position is selected again.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != checkId) {
            checkId = positon;
            notifyDataSetInvalidated();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CarInsureViewHolder holder;
        if(convertView == null){
            holder = new CarInsureViewHolder();
            convertView = inflater(R.layout.select_car_insure_item_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_merch_name);
            holder.brandName = (TextView)convertView.findViewById(R.id.item_brank_name);
            holder.phone = (TextView)convertView.findViewById(R.id.item_phone_num);
            holder.discount =  (TextView)convertView.findViewById(R.id.car_insure_discount);
            holder.selectLabel = (ImageView)convertView.findViewById(R.id.item_select_lable);
            holder.callLayout = (AutoLinearLayout) convertView.findViewById(R.id.item_call);

            convertView.setTag(holder);
        }
        holder = (CarInsureViewHolder) convertView.getTag();
        final CarInsureBean insure = getItem(position);
        holder.name.setText(insure.getCompany());
        holder.brandName.setText("营业范围:" + insure.getSocpe());
        holder.phone.setText(insure.getPhone() + "");
        // TextUtils.isEmpty treats both null and "" as empty, and either one shows the fixed
        // placeholder text instead of a description.
        holder.discount.setText(TextUtils.isEmpty(insure.getActivityDesc()) ? "暂无优惠信息" : insure.getActivityDesc());
        // Applied on each bind so a recycled row drops the marker it showed at its previous
        // position.
        selectChange(position, holder);
        // The handler uses the insure captured for this bind, and it calls the listener directly,
        // so setItemViewOnclickLitenner must run before any tap.
        holder.callLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mItemViewOnclickLitenner.call(insure);
            }
        });

        return convertView;
    }

    /**
     * 店列表点击切换
     * @param position
     * @param holder
     */
    private void selectChange(int position, CarInsureViewHolder holder) {
        if(checkId == position){
            //状态
            holder.selectLabel.setImageResource(R.mipmap.banklist_choose_selected);
        }else{
            holder.selectLabel.setImageResource(R.mipmap.banklist_choose_default);
        }
    }

    /**
     * Callback for row actions; getView triggers only call, passing the row's bean.
     */
    public interface ItemViewOnclickLitenner {
        void toMap();
        void call(CarInsureBean bean);
    }


    static class CarInsureViewHolder{
        TextView name;
        TextView brandName;
        TextView phone;
        TextView discount;
        ImageView selectLabel;
        AutoLinearLayout callLayout;
    }
}
