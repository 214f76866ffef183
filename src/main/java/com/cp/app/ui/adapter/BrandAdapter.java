package com.cp.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Brand;
import com.cp.app.bean.Category;

import net.ellerix.library.base.BaseAdapter;

public class BrandAdapter extends BaseAdapter<Brand> {

    private Brand mBrand;
    private Category mCategory;

    public BrandAdapter(Context context) {
        super(context);
    }

    /**
     * The brand is always stored, so highlighting follows it even when the list stays the same. A
     * null category leaves the list unchanged. A category like the current one returns early, and
     * any other replaces the items and becomes the current one.
     */
    public void setItems(Category category, Brand brand) {
        mBrand = brand;
        notifyDataSetChanged();

        if (category != null) {
            if (mCategory != null && mCategory.isLikeCategory(category)) {
                return;
            }
            mCategory = category;

            setItems(category.getBrandList());
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BrandViewHolder itemHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_brand, null);

            itemHolder = new BrandViewHolder();
            itemHolder.brandName = (TextView) convertView.findViewById(R.id.brand);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (BrandViewHolder)convertView.getTag();
        }

        Brand item = getItem(position);

        // The selected state marks the current brand in the list.
        if (item.isLikeBrand(mBrand)) {
            itemHolder.brandName.setSelected(true);
        } else {
            itemHolder.brandName.setSelected(false);
        }

        itemHolder.brandName.setText(item.getCategoryName());

        return convertView;
    }

    static class BrandViewHolder {
        TextView brandName;
    }
}
