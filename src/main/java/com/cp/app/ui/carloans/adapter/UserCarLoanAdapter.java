/*
 * Renders car loan records as rows showing the car image, title, guide price, creation date, the
 * user's name and avatar, and a read-status label. Each row's label comes from the item's isRead
 * flag. setAlreadyRead lets the caller mark one more position as read on the device: it stores the
 * position in checkId and calls notifyDataSetChanged, so getView relabels that row. Car images
 * load through ImageLoader2 and avatars through Glide, both using the Context kept in mContext.
 */
package com.cp.app.ui.carloans.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class UserCarLoanAdapter extends BaseAdapter<MyCarLoanBean> {

    /**
     * Holds the constructor argument as a Context for the image loaders; because of the cast in
     * the constructor, the argument must be a Context.
     */
    private Context mContext;
    /**
     * Position the caller last marked as read, or -1 for none.
     */
    private int checkId = -1;

    public UserCarLoanAdapter(Object mContext) {
        super(mContext);
        this.mContext = (Context)mContext;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserCarLoanViewHolder holder;

        if(convertView == null){
            holder = new UserCarLoanViewHolder();
            convertView =  inflater(R.layout.user_car_loan_item ,null );
            holder.carImage = (ImageView) convertView.findViewById(R.id.shop_img);
            holder.title = (TextView) convertView.findViewById(R.id.shop_title);
            holder.guidPrice = (TextView) convertView.findViewById(R.id.shop_car_guidprice);
            holder.createTime =(TextView) convertView.findViewById(R.id.title_time);

            holder.avatar = (ImageView) convertView.findViewById(R.id.car_loan_user_avatar_iv);
            holder.messageStatus = (TextView) convertView.findViewById(R.id.message_status);
            holder.userName = (TextView) convertView.findViewById(R.id.car_loan_user_name_tv);
            convertView.setTag(holder);
        }
        holder = (UserCarLoanViewHolder) convertView.getTag();
        final MyCarLoanBean item = getItem(position);
        ImageLoader2.getInstance().displayImage(mContext, item.getCarInfo().getImgUrl(), holder.carImage);
        holder.title.setText(item.getCarInfo().getTitle());
        holder.guidPrice.setText("¥ " + item.getCarInfo().getGuidPrice());
        holder.createTime.setText(item.getCreateDate());

        holder.userName.setText(item.getUserName());
        // Placeholder and error both use the default head image, so a missing or failed avatar
        // still shows a picture, cropped to fill the view.
        Glide.with(mContext)
                .load(item.getUserImg())
                .apply(new RequestOptions().placeholder(R.mipmap.login_head).error(R.mipmap.login_head).centerCrop())
                .into(holder.avatar);

        // isRead of 1 gives the grey "已阅读" label, and any other value gives the blue "新消息" label.
        // Both branches set text and color, so a recycled row never keeps its previous label.
        if(item.getIsRead() == 1){
            alreadyRead(holder, "已阅读", Color.parseColor("#666666"));
        } else{
            alreadyRead(holder, "新消息", Color.parseColor("#0093ff"));
        }
        // Overrides the item's flag for the position marked through setAlreadyRead, e.g. with
        // checkId 3, row 3 shows as read even while its isRead is 0. Only one position is held, so
        // marking another row returns the earlier one to its isRead label.
        if(checkId == position){
            alreadyRead(holder, "已阅读", Color.parseColor("#666666"));
        }

        return convertView;
    }
    /**
     * Ignores a repeat of the current position; otherwise it stores the new one and triggers a
     * redraw.
     */
    public void setAlreadyRead(int positon) { //刷新方法
        if (positon != checkId) {
            checkId = positon;
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the status label's text and color together so the two always match.
     */
    private void alreadyRead(UserCarLoanViewHolder holder, String messageStatus, int color) {
        holder.messageStatus.setText(messageStatus);
        holder.messageStatus.setTextColor(color);
    }

    static class UserCarLoanViewHolder{
        ImageView carImage;
        TextView title;
        TextView guidPrice;
        TextView createTime;

        ImageView avatar;
        TextView userName;
        TextView messageStatus;
    }

}
