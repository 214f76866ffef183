/*
 * Lists the prices of one category and highlights the price that matches the current selection.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Category;
import com.cp.app.bean.Price;

import net.ellerix.library.base.BaseAdapter;

/**
 * 价格列表.
 */
public class PriceAdapter extends BaseAdapter<Price> {

    private Category mCategory;
    private Price mPrice;

    public PriceAdapter(Object context) {
        super(context);
    }

    /**
     * 设置那种分类的列表
     */
    public void setItems(Category category, Price price) {
        mPrice = price;
        notifyDataSetChanged();
        if(category != null) {
            if(mCategory != null) {
                if(mCategory.isLikeCategory(category)) {
                    return;
                }
            }
            mCategory = category;
            setItems(category.getPriceList());
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        PriceViewHolder priceViewHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_price, null);
            priceViewHolder = new PriceViewHolder();
            priceViewHolder.price = (TextView) convertView.findViewById(R.id.price);
            convertView.setTag(priceViewHolder);
        } else {
            priceViewHolder = (PriceViewHolder) convertView.getTag();
        }
        final Price price = getItem(position);
        // Selection is decided by isLikePrice against mPrice, so mPrice may be null or a different
        // object equal in that sense.
        if (price.isLikePrice(mPrice)) {
            priceViewHolder.price.setSelected(true);
        } else {
            priceViewHolder.price.setSelected(false);
        }
        priceViewHolder.price.setText(price.getPriceName());
        return convertView;
    }

    static class PriceViewHolder {
        TextView price;
    }
}
