/*
 * Binds a list of DetailBean records to list rows, one row per item, showing the insurer photo and
 * name, the policy value after a yuan sign, the creation date, the user's name and avatar, and a
 * read or new-message status label. Rows are recycled through a ViewHolder kept in each view's
 * tag. setAlreadyRead swaps one item and redraws the list, which runs getView again so the label
 * follows the new item's isRead value.
 */
package com.cp.app.ui.carinsurance.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.ui.carinsurance.bean.DetailBean;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class UserCarInsuranceAdapter  extends BaseAdapter<DetailBean>{

    private Context mContext;
    /**
     * Position whose row is forced to show the read label; -1 matches no list position, so no row
     * is forced while it keeps that value.
     */
    private  int checkId = -1;

    /**
     * The argument is cast to Context, so passing any other type throws ClassCastException; the
     * same object is also handed to the base class.
     */
    public UserCarInsuranceAdapter(Object context) {
        super(context);
        this.mContext = (Context) context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;


        // A new row is inflated and its child views are looked up once, then cached in the tag so
        // recycled rows skip findViewById.
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater(R.layout.user_car_loan_item,null);
            holder.shopImage = (ImageView) convertView.findViewById(R.id.shop_img);
            holder.shopTitle = (TextView) convertView.findViewById(R.id.shop_title);
            holder.guidePrice = (TextView) convertView.findViewById(R.id.shop_car_guidprice);
            holder.titleTime = (TextView) convertView.findViewById(R.id.title_time);
            holder.avatar = (ImageView) convertView.findViewById(R.id.car_loan_user_avatar_iv);
            holder.messageStatus = (TextView) convertView.findViewById(R.id.message_status);
            holder.userName = (TextView) convertView.findViewById(R.id.car_loan_user_name_tv);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }


        DetailBean detailBean = getItem(position);

        // getInsuranceInfo must not return null for any item, or this line throws
        // NullPointerException.
        ImageLoader2.getInstance().loadImage(mContext,detailBean.getInsuranceInfo().getPhoto(),holder.shopImage);

        holder.shopTitle.setText(detailBean.getInsuranceInfo().getCompany());
        holder.guidePrice.setText("¥ " + detailBean.getPolicies());
        holder.titleTime.setText(detailBean.getCreateDate());
        holder.userName.setText(detailBean.getUserName());

        // The same login_head image is shown while the avatar loads and when the load fails.
        Glide.with(mContext).load(detailBean.getUserImgPath()).apply(new RequestOptions().placeholder(R.mipmap.login_head).error(R.mipmap.login_head).centerCrop()).into(holder.avatar);


        // Both branches set the label because a recycled row still carries the previous item's
        // text and colour; isRead 1 gives the read text, any other value gives the new-message
        // text.
        if(detailBean.getIsRead() == 1) {

            alreadyRead(holder, "已阅读", Color.parseColor("#666666"));
        } else {
            alreadyRead(holder, "新消息", Color.parseColor("#0093ff"));
        }


        // 未读变已读
        if (checkId == position) {
            // Runs after the isRead check so it can override that result for the checkId row.
            alreadyRead(holder,"已阅读", Color.parseColor("#666666"));

        }

        return convertView;
    }

    /**
     * 未读变已读
     */
    public void setAlreadyRead(DetailBean detailBean,int position){
        // Replaces the item at position and redraws, e.g. passing the same item with isRead set to
        // 1 turns its label from the new-message text to the read text.
        this.mItems.set(position, detailBean);
        this.notifyDataSetChanged();
    }


    /**
     * Sets text and colour together so the two stay in step on a reused row.
     */
    private void alreadyRead(ViewHolder holder,String msgText,int color){
        holder.messageStatus.setText(msgText);
        holder.messageStatus.setTextColor(color);

    }

    static class ViewHolder{
        ImageView shopImage;
        TextView shopTitle;
        TextView guidePrice;
        TextView titleTime;
        ImageView avatar;
        TextView messageStatus;
        TextView userName;
    }
}
