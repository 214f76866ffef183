/*
 * Shows a list of BlankBean entries with company, address, phone and rounded-up distance, marks at
 * most one row as selected, and forwards call and map taps on a row to a listener. The selected
 * position is held in checkId. changeSelected stores a new position and invalidates the list,
 * which makes getView rebuild the rows and lets selectChange pick the selected or default marker
 * for each one. Taps pass the row's bean to the listener set through setItemViewOnclickLitenner,
 * so it has to be set before rows are tapped.
 */
package com.cp.app.ui.carloans.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.BlankBean;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public class SelectBlankAdapter extends BaseAdapter<BlankBean> {

    public SelectBlankAdapter(Object mContext, List<BlankBean> list) {
        super(mContext, list);
    }
    /**
     * Position of the selected row, where -1 means none, so no row shows the selected marker until
     * changeSelected is called.
     */
    int checkId = -1;
    private ItemViewOnclickLitenner mItemViewOnclickLitenner;

    public void setItemViewOnclickLitenner(
            ItemViewOnclickLitenner mItemViewOnclickLitenner) {
        this.mItemViewOnclickLitenner = mItemViewOnclickLitenner;
    }

    /**
     * Returns without redrawing when the position is already selected; otherwise
     * notifyDataSetInvalidated makes the rows rebuild so the marker moves.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != checkId) {
            checkId = positon;
            notifyDataSetInvalidated();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BlankViewHolder holder;
        if(convertView == null){
            holder = new BlankViewHolder();
            convertView = inflater(R.layout.select_blank_item_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_blank_name);
            holder.address = (TextView)convertView.findViewById(R.id.item_blank_address);
            holder.phone = (TextView)convertView.findViewById(R.id.item_blank_phone_num);
            holder.selectLabel = (ImageView)convertView.findViewById(R.id.item_select_lable);
            holder.distance =  (TextView)convertView.findViewById(R.id.distance_tv);
            holder.callLayout = (AutoLinearLayout) convertView.findViewById(R.id.item_call);
            holder.mapLayout = (AutoLinearLayout) convertView.findViewById(R.id.item_to_map);
            convertView.setTag(holder);
        }
        holder = (BlankViewHolder) convertView.getTag();
        final BlankBean blank = getItem(position);
        // The distance is in metres and is rounded up to whole kilometres: 1500 gives
        // Math.ceil(1.5) = 2.0, shown as "＜2.0km", and the ".0" stays because ceil returns a
        // double.
        holder.distance.setText("＜" + Math.ceil(blank.getDistance() / 1000.00) + "km");
        // Appending "" converts the value to a String, so a null field is shown as the text
        // "null".
        holder.name.setText(blank.getCompany() + "");
        holder.address.setText(blank.getBusinessLicenceLocalAddress() + "");
        holder.phone.setText(blank.getPhone() + "");

        // Runs on every bind, because a recycled row may still show the marker from the position
        // it held before.
        selectChange(position, holder);
        // Listeners are reattached on each bind so that a recycled row reports the bean for its
        // current position, captured in the final local blank.
        holder.callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemViewOnclickLitenner.call(blank);
            }
        });
        holder.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemViewOnclickLitenner.toMap(blank);
            }
        });
        return convertView;
    }

    /**
     * 银行列表点击切换
     * @param position
     * @param holder
     */
    private void selectChange(int position, BlankViewHolder holder) {
        if(checkId == position){
            //状态
            holder.selectLabel.setImageResource(R.mipmap.banklist_choose_selected);
        }else{
            holder.selectLabel.setImageResource(R.mipmap.banklist_choose_default);
        }
    }

    /**
     * Receives the tapped row's bean for the call and map actions.
     */
    public interface ItemViewOnclickLitenner {

        void call(BlankBean bean);
        void toMap(BlankBean bean);
    }



    static class BlankViewHolder{
        TextView name;
        TextView address;
        TextView phone;
        ImageView selectLabel;
        TextView distance;
        AutoLinearLayout callLayout;
        AutoLinearLayout mapLayout;
    }
}
