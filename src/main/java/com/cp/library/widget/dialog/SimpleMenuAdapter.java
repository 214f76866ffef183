/*
 * A list adapter that shows each string label in a one-TextView row and reuses recycled rows
 * through a ViewHolder.
 */
package com.cp.library.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.library.R;

import java.util.Arrays;

import net.ellerix.library.base.BaseAdapter;

/**
 * 简单菜单
 */
public class SimpleMenuAdapter extends BaseAdapter<String> {

    private static final String TAG = "SimpleMenuAdapter";

    public SimpleMenuAdapter(Context context) {
        super(context);
    }

    public SimpleMenuAdapter addItems(String... labels) {
        // Replaces the list instead of appending to it, with a fixed-size list backed by the
        // labels array. A repeated call therefore discards the earlier labels.
        mItems = Arrays.asList(labels);
        return this;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows already carry their holder in the tag, so only new rows are inflated and
        // looked up.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater(R.layout.listitem_simple_tv, null);
            holder.labelView = (TextView) convertView.findViewById(R.id.simple_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.labelView.setText(getItem(position));

        return convertView;
    }

    static class ViewHolder {
        TextView labelView;
    }
}
