/*
 * Lists CarShopBean entries with company, operated brand, address, phone and distance, marks at
 * most one row as selected, and passes call and map taps to a listener. checkId holds the selected
 * position, with -1 meaning none. changeSelected stores a new position and invalidates the list,
 * so the visible rows are rebuilt and selectChange sets each row's marker image. Each bind
 * reattaches click listeners that capture the current bean, so a recycled row reports the shop it
 * now shows. The listener from setItemViewOnclickLitenner must be set before rows are tapped.
 */
package com.cp.app.ui.carloans.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.CarShopBean;
import com.zhy.autolayout.AutoLinearLayout;

import net.ellerix.library.base.BaseAdapter;

public class SelectCarShopAdapter extends BaseAdapter<CarShopBean> {
    private ItemViewOnclickLitenner mItemViewOnclickLitenner;

    public SelectCarShopAdapter(Object mContext) {
        super(mContext);
    }

    int checkId = -1;


    public void setItemViewOnclickLitenner(
            ItemViewOnclickLitenner mItemViewOnclickLitenner) {
        this.mItemViewOnclickLitenner = mItemViewOnclickLitenner;
    }

    /**
     * Selecting the current position again returns without a redraw.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != checkId) {
            checkId = positon;
            notifyDataSetInvalidated();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CarShopViewHolder holder;
        if(convertView == null){
            holder = new CarShopViewHolder();
            convertView = inflater(R.layout.select_car_shop_item_layout, null);
            holder.name = (TextView) convertView.findViewById(R.id.item_merch_name);
            holder.brandName = (TextView)convertView.findViewById(R.id.item_brank_name);
            holder.address = (TextView)convertView.findViewById(R.id.item_address);
            holder.mapLayout = (AutoLinearLayout) convertView.findViewById(R.id.item_to_map);
            // Makes the map area clickable as soon as the row is created; the setOnClickListener
            // call on each bind also makes it clickable.
            holder.mapLayout.setClickable(true);
            holder.phone = (TextView)convertView.findViewById(R.id.item_phone_num);
            holder.distance = (TextView)convertView.findViewById(R.id.distance_tv);
            holder.selectLabel = (ImageView)convertView.findViewById(R.id.item_select_lable);
            holder.callLayout = (AutoLinearLayout) convertView.findViewById(R.id.item_call);

            convertView.setTag(holder);
        }
        holder = (CarShopViewHolder) convertView.getTag();
        final CarShopBean shop = getItem(position);
        holder.name.setText(shop.getCompany());
        holder.brandName.setText("经营品牌:" + shop.getBrandName());
        // The distance is in metres and is rounded up to kilometres, e.g. 2300 gives ceil(2.3) =
        // 3.0, shown as "＜3.0km".
        holder.distance.setText("＜" + Math.ceil(shop.getDistance() / 1000.00) + "km");

        // Reattached on each bind so a recycled row opens the map for the shop it now shows, not
        // the one it held earlier.
        holder.mapLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemViewOnclickLitenner.toMap(shop);
            }
        });
        holder.address.setText(shop.getBusinessLicenceLocalAddress() + "");
        holder.phone.setText(shop.getPhone() + "");

        holder.distance = (TextView)convertView.findViewById(R.id.distance_tv);
        // Sets the selected or default marker for this position, which recycled rows need so they
        // don't keep an earlier state.
        selectChange(position, holder);
        // Calls the listener directly with this bind's shop.
        holder.callLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                mItemViewOnclickLitenner.call(shop);
            }
        });

        return convertView;
    }

    /**
     * 门店列表点击切换
     * @param position
     * @param holder
     */
    private void selectChange(int position, CarShopViewHolder holder) {
        if(checkId == position){
            //状态
            holder.selectLabel.setImageResource(R.mipmap.banklist_choose_selected);
        }else{
            holder.selectLabel.setImageResource(R.mipmap.banklist_choose_default);
        }
    }

    /**
     * Receives the shop of the tapped row for the map and call actions.
     */
    public interface ItemViewOnclickLitenner {
        void toMap(CarShopBean bean);
        void call(CarShopBean bean);
    }


    /**
     * Caches the row's child views so they are looked up only when a row is inflated.
     */
    static class CarShopViewHolder{
        TextView name;
        TextView brandName;
        TextView address;
        TextView phone;
        ImageView selectLabel;
        TextView distance;
        AutoLinearLayout callLayout;
        AutoLinearLayout mapLayout;
    }
}
