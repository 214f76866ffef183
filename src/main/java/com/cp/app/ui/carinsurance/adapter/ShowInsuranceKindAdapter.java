/*
 * Binds the insurance types attached to a DetailBean, one row per
 * DetailBean.InsuranceTypeListBean, showing its name, its amount and a badge. The rows live in an
 * internal ArrayList that setData refills with a copy and that addItem and removeItem edit, each
 * followed by notifyDataSetChanged. It uses the same row layout as CountInsuranceAdapter but also
 * binds the item_center_text view.
 */
package com.cp.app.ui.carinsurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carinsurance.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;

public class ShowInsuranceKindAdapter extends BaseAdapter {

    private List<DetailBean.InsuranceTypeListBean> mList = new ArrayList<>();
    private Context mContext;

    public ShowInsuranceKindAdapter(Context context){
        this.mContext = context;
    }

    /**
     * The old contents are replaced by a copy of the given items. A null argument throws
     * NullPointerException from addAll.
     */
    public void setData(List<DetailBean.InsuranceTypeListBean> data){
        if (!mList.isEmpty()){
            mList.clear();
        }
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void addItem(DetailBean.InsuranceTypeListBean bean){
        mList.add(bean);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * This returns the live internal list, so edits made through it are not followed by a redraw.
     */
    public List<DetailBean.InsuranceTypeListBean> getData(){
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShowInsuranceKindViewHolder viewHolder;
        // A holder is built only when a row is first inflated; a recycled view gives its holder
        // back through getTag.
        if (convertView == null) {
            viewHolder = new ShowInsuranceKindViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.car_insurance_down_list_item_layout, null);
            viewHolder.titleText = (TextView) convertView.findViewById(R.id.left_title);
            viewHolder.centerText = (TextView) convertView.findViewById(R.id.item_center_text);
            viewHolder.moneyText = (TextView) convertView.findViewById(R.id.right_money_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ShowInsuranceKindViewHolder) convertView.getTag();
        }
        final DetailBean.InsuranceTypeListBean bean = mList.get(position);
        viewHolder.titleText.setText(bean.getInsuranceName());
        // Concatenating with "" turns whatever getAmout() returns into its default string form, so
        // no currency sign or fixed number of decimals is added here.
        viewHolder.moneyText.setText(bean.getAmout() + "");
        // A franchise value of 1 shows the badge. Other values use GONE, which collapses its
        // space, whereas CarInsuranceAdapter uses INVISIBLE and keeps the space.
        if (bean.getFranchise() == 1) {
            viewHolder.centerText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.centerText.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void clear(){
        mList.clear();
        notifyDataSetChanged();
    }

    static class ShowInsuranceKindViewHolder{
        TextView titleText;
        TextView centerText;
        TextView moneyText;
    }
}
