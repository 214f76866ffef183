/*
 * Lists channels in rows with a name and a select icon, using a row layout chosen by the caller.
 * Each icon carries its row position as its tag, and one shared click listener reads that tag back
 * and passes the position to the ISelectListener given at construction. Channels marked fixed hide
 * the icon, so they can't be picked from their row.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Channel;

import net.ellerix.library.base.BaseAdapter;

public class ChannelAdapter extends BaseAdapter<Channel> {

    private int mLayoutID;

    private ISelectListener mListener;

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer position set in getView. An untagged view is ignored, and a
            // null listener makes clicks do nothing.
            Object position = v.getTag();
            if (position != null) {
                int into = ((Integer) position).intValue();
                if (mListener != null)
                    mListener.handler(into);
            }

        }
    };

    public interface ISelectListener {
        void handler(int tag);
    }

    public ChannelAdapter(Object context, int layoutId, ISelectListener listener) {
        super(context);
        mLayoutID = layoutId;
        mListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChannelHolder holder = null;
        if (convertView == null) {
            convertView = inflater(mLayoutID, null);
            holder = new ChannelHolder();
            holder.select = (ImageView) convertView.findViewById(R.id.channel_select);
            holder.name = (TextView) convertView.findViewById(R.id.channel_name);

            convertView.setTag(holder);
        } else {
            holder = (ChannelHolder) convertView.getTag();
        }

        Channel item = getItem(position);
        // A fixed value of 1 hides the icon and any other value shows it. Both states are set
        // because recycled rows keep the previous item's visibility.
        if(item.getFixed() == 1) {
            holder.select.setVisibility(View.GONE);
        } else {
            holder.select.setVisibility(View.VISIBLE);
        }

        // The tag is refreshed on every bind, so a recycled row reports its current position
        // rather than the one it was created for.
        holder.select.setTag(position);
        holder.select.setOnClickListener(mClickListener);

        holder.name.setText(item.getChannelName());

        return convertView;
    }

    static class ChannelHolder {
        ImageView select;
        TextView name;
    }
}
