/*
 * Binds each image path in the list to its own listitem_square_image cell, with no cap on the
 * number of cells.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

public class SquareImageAdapter extends BaseAdapter<String> {
    private static final String TAG = "SquareImageAdapter";
    public SquareImageAdapter(Object context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SquareImageHolder holder = null;
        // The holder caches the ImageView so recycled cells skip findViewById.
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_square_image, null);
            holder = new SquareImageHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(holder);
        } else {
            holder = (SquareImageHolder) convertView.getTag();
        }
        String image = getItem(position);
        // Paths are turned into URLs by ImageUrlUtils, and a reused cell's ImageView is given the
        // current row's image.
        String imageUrl = ImageUrlUtils.getImageUrl(image);
        ImageLoader2.getInstance().display(getContext(), imageUrl, holder.image);
        return convertView;
    }

    static class SquareImageHolder {
        ImageView image;
    }
}
