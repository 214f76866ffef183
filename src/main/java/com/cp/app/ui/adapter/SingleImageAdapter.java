/*
 * Shows up to max images from a list of image paths in one row, converting each path with
 * ImageUrlUtils before loading. The last visible cell carries a label with the total number of
 * images in the list, so images beyond the cap are still counted.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.utils.ImageUrlUtils;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class SingleImageAdapter extends BaseAdapter<String> {
    private static final String TAG = "SingLineImageAdapter";
    private static final int DEFAULT_MAX_COUNT = 3;
    private int max = DEFAULT_MAX_COUNT;

    public SingleImageAdapter(Object context) {
        super(context);
    }

    /**
     * Zero or negative values fall back to 3.
     */
    public void setMax(int max) {
        if (max <= 0) {
            max = DEFAULT_MAX_COUNT;
        }
        this.max = max;
    }

    @Override
    public boolean setItems(List<String> items) {
        return super.setItems(items);
    }

    /**
     * Caps the number of cells: with 5 images and max 3 this returns 3, and with 2 images it
     * returns 2.
     */
    @Override
    public int getCount() {
        int superCount = super.getCount();
        return superCount >= max ? max : super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SingleImageHolder holder = null;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_single_image, null);
            holder = new SingleImageHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_image);
            holder.count = (TextView) convertView.findViewById(R.id.item_count);
            convertView.setTag(holder);
        } else {
            holder = (SingleImageHolder) convertView.getTag();
        }
        String image = getItem(position);
        String imageUrl = ImageUrlUtils.getImageUrl(image);
        ImageLoader2.getInstance().display(getContext(), imageUrl, holder.image);
        // Only the cell at index max - 1 shows the count, so a list shorter than max shows no
        // label. With 5 items and max 3, the third cell reads "5图".
        if (position == max - 1) {
            holder.count.setText(getItems().size() + "图");
            holder.count.setVisibility(View.VISIBLE);
        } else {
            holder.count.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class SingleImageHolder {
        ImageView image;
        TextView count;
    }
}
