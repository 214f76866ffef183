/*
 * Lists community topics, each row with a round icon, name, description and an article count
 * badge. Rows are reused through a holder kept in the view tag, and the showCount flag set by
 * setShowCount decides whether getView updates the badge at all.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Moments;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class ListTopicAdapter extends BaseAdapter<Moments> {

    private static final String TAG = "ListTopicAdapter";

    private RoundImageOptions mRoundImageOptions = ImageOptionsFactory.create(R.drawable.topic_round_icon,
            R.drawable.topic_round_icon);

    public ListTopicAdapter(Object context) {
        super(context);
    }

    /**
     * Defaults to true, so counts are shown unless a caller turns them off.
     */
    private boolean showCount = true;

    public void setShowCount(boolean show) {
        showCount = show;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListTopicHolder holder = null;
        if (convertView == null) {
            holder = new ListTopicHolder();
            convertView = inflater(R.layout.listitem_circle, null);

            holder.icon = (ImageView) convertView.findViewById(R.id.icon);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.unread = (TextView) convertView.findViewById(R.id.unread);
            holder.description = (TextView) convertView.findViewById(R.id.description);
            convertView.setTag(holder);
        } else {
            holder = (ListTopicHolder) convertView.getTag();
        }

        Moments item = getItem(position);

        // The icon URL comes straight from the item, and one options object is shared by every
        // row.
        ImageLoader2.getInstance().displayImage(getContext(),
                item.getCommunityImgUrl(),
                holder.icon,
                mRoundImageOptions);

        holder.description.setText(item.getDescription());
        holder.name.setText(item.getCommunityName());

        if (showCount) {
            // A count of 0 or less hides the badge. A positive count such as 12 is shown as the
            // plain string "12", built by concatenating it with an empty string.
            if (item.getArticleCount() <= 0) {
                holder.unread.setVisibility(View.GONE);
            } else {
                holder.unread.setText("" + item.getArticleCount());
                holder.unread.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    private class ListTopicHolder {
        ImageView icon;
        TextView name;
        TextView unread;
        TextView description;
    }
}
