/*
 * Binds the nested ScopeCityBean.DataBean entries as one-line rows, using the same
 * car_insurance_select_address layout as SelectAddressAdapter. setData, removeItem and clear edit
 * an internal ArrayList and redraw after each change. Each row shows fullname when it is non-empty
 * and name otherwise.
 */
package com.cp.app.ui.carinsurance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carinsurance.bean.CarInsuranceHomeBean;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressTwoAdapter extends BaseAdapter {

    private List<CarInsuranceHomeBean.ScopeCityBean.DataBean> mList = new ArrayList<>();
    private Context mContext;

    public SelectAddressTwoAdapter(Context context){
        this.mContext = context;
    }

    /**
     * The old contents are replaced by a copy of the given items. data must not be null, or addAll
     * throws NullPointerException.
     */
    public void setData(List<CarInsuranceHomeBean.ScopeCityBean.DataBean> data){
        if (!mList.isEmpty()){
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * This returns the live internal list, so edits made through it skip notifyDataSetChanged.
     */
    public List<CarInsuranceHomeBean.ScopeCityBean.DataBean> getData(){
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
        // The id is the position, so it changes when an earlier row is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SelectAddressTwoViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new SelectAddressTwoViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_insurance_select_address, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.left_title);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (SelectAddressTwoViewHolder) convertView.getTag();
        }
        final CarInsuranceHomeBean.ScopeCityBean.DataBean bean = mList.get(position);
        // Example: with fullname set to "" or null, the row falls through to getName(); any
        // non-empty fullname is shown instead.
        if (!TextUtils.isEmpty(bean.getFullname())) {
            viewHolder.titleText.setText(bean.getFullname());
        } else {
            viewHolder.titleText.setText(bean.getName());
        }
        return convertView;
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    static class SelectAddressTwoViewHolder{
        TextView titleText;
    }
}
