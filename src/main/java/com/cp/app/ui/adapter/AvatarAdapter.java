/*
 * RecyclerView adapter that shows each SimpleUser as a round avatar image and reports taps on it
 * by adapter position. Each holder is built with its avatar view looked up up front. Each bind
 * loads the user's image path, turned into a full URL, with one shared set of non-animated
 * options.
 */
package com.cp.app.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.SimpleUser;
import com.cp.library.widget.recycler.adapter.BaseAdapter;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.RoundImageOptions;

public class AvatarAdapter extends BaseAdapter<SimpleUser> {

    private RoundImageOptions mNotAnimImageOptions;

    public AvatarAdapter(Context context) {
        super(context);

        // Built once and reused for every bind; both image arguments are the default head image.
        mNotAnimImageOptions = ImageOptionsFactory.createNoAnim(R.mipmap.login_head,
                R.mipmap.login_head);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.listitem_avatars, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        holder.avatar = (ImageView) itemView.findViewById(R.id.avatar);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The listener is replaced on every bind so it captures the current position, and the
        // listener field is checked at click time, so a listener registered after binding is still
        // used.
        viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        SimpleUser item = getItem(position);

        ImageLoader2.getInstance().display(mContext,
                ImageUrlUtils.toImageUrl(item.getUserImgPath()),
                viewHolder.avatar, mNotAnimImageOptions);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
