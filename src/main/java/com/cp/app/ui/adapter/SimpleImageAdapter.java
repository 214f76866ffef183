/*
 * Shows a list of image paths, one image per row, loading each through ImageLoader2.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;

/**
 * 简单图片显示适配器.
 */

public class SimpleImageAdapter extends BaseAdapter<String> {

    public SimpleImageAdapter(Object context) {
        super(context);
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated once and its ImageView cached in the tag; recycled rows only reload
        // the image for the new path.
        ImageViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_simple_image, null);
            viewHolder = new ImageViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.item_image);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageViewHolder) convertView.getTag();
        }
        String path = getItem(position);
        // Each item string is passed straight to the loader as the image source.
        ImageLoader2.getInstance().load(getContext(), path, viewHolder.image);
        return convertView;
    }

    static class ImageViewHolder {
        ImageView image;
    }
}
