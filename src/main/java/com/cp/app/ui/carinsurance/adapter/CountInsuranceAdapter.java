/*
 * Binds insurance kinds as rows of name and amount, held in the adapter's own ArrayList. setData
 * replaces the contents with a copy of the given items, while addItem and removeItem change one
 * row at a time. Each change calls notifyDataSetChanged so the attached list redraws.
 */
package com.cp.app.ui.carinsurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carinsurance.bean.InsuranceKindBean;

import java.util.ArrayList;
import java.util.List;

public class CountInsuranceAdapter extends BaseAdapter {

    private List<InsuranceKindBean> mList = new ArrayList<>();
    private Context mContext;

    public CountInsuranceAdapter(Context context){
        this.mContext = context;
    }

    /**
     * The items are copied into mList, so later edits to the argument do not reach the adapter.
     * data must not be null, since addAll would throw NullPointerException.
     */
    public void setData(List<InsuranceKindBean> data){
        if (!mList.isEmpty()){
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(InsuranceKindBean bean){
        mList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * position must lie between 0 and getCount() - 1, or List.remove throws
     * IndexOutOfBoundsException.
     */
    public void removeItem(int position){
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * This returns the live internal list, so edits made through it are not followed by
     * notifyDataSetChanged.
     */
    public List<InsuranceKindBean> getData(){
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it shifts whenever an earlier row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CountInsuranceViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CountInsuranceViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_insurance_down_list_item_layout, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.left_title);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.right_money_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CountInsuranceViewHolder) convertView.getTag();
        }
        final InsuranceKindBean bean = mList.get(position);
        viewHolder.titleText.setText(bean.getInsuranceName());
        viewHolder.moneyText.setText(bean.getAmoutString());
        return convertView;
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    static class CountInsuranceViewHolder{
        TextView titleText;
        TextView moneyText;
    }
}
