/*
 * Binds a list of insurance kinds, one row each, showing the name, a badge, an amount or a prompt,
 * and a check icon. setData keeps the caller's list itself rather than a copy, so getData and
 * clear act on that same list. getView resets every varying part of a row on each call, which
 * keeps a recycled view from carrying state from another position. setChoseStatus runs last and
 * sets the final check icon.
 */
package com.cp.app.ui.carinsurance.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.ui.carinsurance.bean.InsuranceKindBean;

import java.util.List;

public class CarInsuranceAdapter extends BaseAdapter {

    private List<InsuranceKindBean> mList;
    private Context mContext;

    public CarInsuranceAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument keeps the current list but still triggers a redraw, while a non-null list is
     * stored by reference.
     */
    public void setData(List<InsuranceKindBean> data) {
        if (data != null) {
            mList = data;
        }
        notifyDataSetChanged();
    }

    public List<InsuranceKindBean> getData() {
        return mList;
    }

    @Override
    public int getCount() {
        // mList stays null until setData receives a non-null list, so setData must be called
        // before the list asks for a count.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CarInsuranceViewHolder viewHolder;
        // A holder is created and tagged only when no recycled view is supplied; a recycled view
        // gives its holder back through getTag.
        if (convertView == null) {
            viewHolder = new CarInsuranceViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.insuran_kind_item_layout, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.item_left_title);
            viewHolder.centerText = (TextView) convertView.findViewById(R.id.item_center_text);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.show_meney_tv);
            viewHolder.choseImage = (ImageView) convertView.findViewById(R.id.chose_img);
            viewHolder.selectImage = (ImageView) convertView.findViewById(R.id.select_img);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CarInsuranceViewHolder) convertView.getTag();
        }
        final InsuranceKindBean bean = mList.get(position);
        viewHolder.titleText.setText(bean.getInsuranceName());
        // The badge depends only on position, not on the bean: row 0 gets the red background and
        // 强制险, and every other row gets the plain background and 不计免赔.
        if (position == 0) {
            viewHolder.centerText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.insurance_intem_text_red_bg));
            viewHolder.centerText.setText("强制险");
        } else {
            viewHolder.centerText.setBackground(ContextCompat.getDrawable(mContext, R.drawable.insurance_intem_text_bg));
            viewHolder.centerText.setText("不计免赔");
        }
        // Example: a row named 交强险 whose isSelect() is false shows the select arrow and 请选择
        // instead of an amount. Once isSelect() is true, or for any other name, the arrow is
        // hidden and getAmoutString() is shown.
        if (bean.getInsuranceName().equals("交强险") && !bean.isSelect()) {
            viewHolder.selectImage.setVisibility(View.VISIBLE);
            viewHolder.moneyText.setText("请选择");
        } else {
            viewHolder.selectImage.setVisibility(View.GONE);
            viewHolder.moneyText.setText(bean.getAmoutString());
        }
        Glide.with(mContext).load(R.mipmap.ins_chose_nor).into(viewHolder.choseImage);
        // A franchise value of 1 shows the badge. Any other value hides it with INVISIBLE, so the
        // row keeps the badge's space.
        if (bean.getFranchise() == 1) {
            viewHolder.centerText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.centerText.setVisibility(View.INVISIBLE);
        }
        setChoseStatus(viewHolder, bean);

        return convertView;
    }

    /**
     * Loads the selected icon when isChose() is true and the normal icon otherwise. getView calls
     * this after loading the normal icon, so the choice made here is the icon the row ends with.
     */
    public void setChoseStatus(CarInsuranceViewHolder viewHolder, InsuranceKindBean bean) {
        if (bean.isChose()) {
            Glide.with(mContext).load(R.mipmap.ins_chose_selected).into(viewHolder.choseImage);
        } else {
            Glide.with(mContext).load(R.mipmap.ins_chose_nor).into(viewHolder.choseImage);
        }
    }

    /**
     * Empties the list last passed to setData, which is the caller's own list.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    static class CarInsuranceViewHolder {
        TextView titleText;
        TextView centerText;
        TextView moneyText;
        ImageView choseImage;
        ImageView selectImage;
    }
}
