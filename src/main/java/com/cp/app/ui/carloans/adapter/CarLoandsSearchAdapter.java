/*
 * Drives a RecyclerView of car entries that is used for search results, with no header. There is
 * one view type, so adapter position p is item index p. setData replaces the items, loadMore
 * appends to them, and both refresh the whole list. Tapping a row passes its CarInfo to the
 * registered ItemClickListener.
 */
package com.cp.app.ui.carloans.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.CarInfo;
import com.cp.app.ui.carloans.holder.ItemHolder;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;

public class CarLoandsSearchAdapter extends RecyclerView.Adapter {
    private static final int TYPE_ITEM = 2000;

    private Context mContext;
    private List<CarInfo> mItemList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private ItemClickListener mItemClickListener;

    public CarLoandsSearchAdapter(Context context) {
        mContext = context;
        mLayoutInflater = mLayoutInflater.from(mContext);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        // A null listener is ignored and the previous one stays.
        if (itemClickListener != null) {
            mItemClickListener = itemClickListener;
        }
    }

    public void setData(List<CarInfo> data) {
        // The list's contents are replaced rather than the reference, and a null argument keeps
        // the current items but still refreshes.
        if (data != null) {
            mItemList.clear();
            mItemList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Only TYPE_ITEM is handled, which matches getItemViewType always returning it.
        switch (viewType) {
            case TYPE_ITEM:
                view = mLayoutInflater.inflate(R.layout.car_loan_fm_item, parent, false);
                holder = new ItemHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CarInfo carInfo = mItemList.get(position);
        ImageView carLoanImg = ((ItemHolder) holder).carLoanImg;
        ImageLoader2.getInstance().loadImage(mContext, carInfo.getImgUrl(), carLoanImg);
        ((ItemHolder) holder).carLoanTitle.setText(carInfo.getTitle());
        ((ItemHolder) holder).carLoanGuidPrice.setText("厂商指导价: ¥ " + carInfo.getGuidPrice());
        ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the CarInfo captured when this row was bound.
                mItemClickListener.click(carInfo);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Every position has span 1, because TYPE_ITEM is the only type.
     */
    public int getSpanSize(int position) {
        int spansSize = 0;
        switch (getItemViewType(position)) {
            case TYPE_ITEM:
                spansSize = 1;
                break;
        }
        return spansSize;
    }

    public void loadMore(List<CarInfo> moreList) {
        // Appends to the current items, unlike setData, which replaces them.
        mItemList.addAll(moreList);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void click(CarInfo carInfo);
    }
}
