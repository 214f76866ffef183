/*
 * RecyclerView view holder for a regular list row: the constructor looks up the image and the two
 * text views once, so an adapter can bind each row's icon, name and guide price without repeated
 * findViewById calls.
 */
package com.cp.app.ui.carloans.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;

/**
 *
 * 加载常规 item 的viewholder
 */
public class ItemHolder extends RecyclerView.ViewHolder {

    //item图标
    public ImageView carLoanImg;
    //item 车名显示
    public TextView carLoanTitle;
    //item 指导价格显示
    public TextView carLoanGuidPrice;

    public ItemHolder(View itemView) {
        super(itemView);
        carLoanImg = (ImageView) itemView.findViewById(R.id.car_loan_fm_img);
        carLoanTitle = (TextView) itemView.findViewById(R.id.car_loan_fm_title);
        carLoanGuidPrice = (TextView) itemView.findViewById(R.id.car_loan_fm_guidPrice);
    }
}
