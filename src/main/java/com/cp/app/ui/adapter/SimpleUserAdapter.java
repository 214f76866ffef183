/*
 * Binds a list of SimpleUser rows showing an avatar, a name and a follow button whose label and
 * enabled state come from each user's follow state. A click on an enabled button moves the row to
 * a pending state, passes the position and user id to the registered OnFollowClickListener, and
 * redraws. A caller then settles the row with follow(position) or cancelFollow(position), which
 * set the final state and redraw. The button's tag holds the row position, so the two shared click
 * listeners know which item was hit.
 */
package com.cp.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.SimpleUser;
import com.cp.app.user.UserManager;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class SimpleUserAdapter extends BaseAdapter<SimpleUser> {
    /**
     * Receives follow and unfollow requests; while it is null, button clicks leave the row
     * unchanged.
     */
    private OnFollowClickListener mListener;
    /**
     * When false, getView skips every follow-button update, so the button's visibility, text and
     * listener are not set for each row.
     */
    private boolean isShowFollow = true;
    private RoundImageOptions mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);

    public SimpleUserAdapter(Object context) {
        super(context);
    }

    public void setOnFollowClickListener(OnFollowClickListener listener) {
        this.mListener = listener;
    }

    public void setShowFollow(boolean isShowFollow) {
        this.isShowFollow = isShowFollow;
    }

    /**
     * Marks the row as followed (state 1) and redraws; a null item is ignored. Example: once a
     * pending row at position 2 is settled, follow(2) turns its disabled button back into an
     * enabled already-followed button wired to unfollow.
     */
    public void follow(int position){
        SimpleUser user = getItem(position);
        if(user != null){
            user.setIsFollow(1);
            notifyDataSetChanged();
        }
    }

    /**
     * Counterpart of follow: sets state 2 so the button offers to follow again; a null item is
     * ignored.
     */
    public void cancelFollow(int position){
        SimpleUser user = getItem(position);
        if(user != null){
            user.setIsFollow(2);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SimpleUserHolder holder = null;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_fans, null);
            holder = new SimpleUserHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.fans_avatar);
            holder.nick = (TextView) convertView.findViewById(R.id.fans_nick);
            holder.follow = (Button) convertView.findViewById(R.id.fans_follow);
            convertView.setTag(holder);
        } else {
            holder = (SimpleUserHolder) convertView.getTag();
        }
        final SimpleUser u = getItem(position);
        // Re-tagged on every bind because a recycled button may still hold an older row's
        // position, and the click listeners read it.
        holder.follow.setTag(position);
        if (isShowFollow) {
            // Hide the button for rows without a user name and for the row of the user held by
            // UserManager.
            if (!TextUtils.isEmpty(u.getUserName()) && !u.getUserName().equals(
                    UserManager.getInstance().getUser().getUserName())) {
                holder.follow.setVisibility(View.VISIBLE);
            } else {
                holder.follow.setVisibility(View.GONE);
            }
            // follow state: 1 followed, 2 not followed, 3 follow pending, 4 unfollow pending
            if(u.getIsFollow() == 1){
                holder.follow.setEnabled(true);
                holder.follow.setText(R.string.already_follow);
                holder.follow.setOnClickListener(mCancelFollowClickListener);
            }else if(u.getIsFollow() == 2){
                holder.follow.setEnabled(true);
                holder.follow.setText(R.string.follow);
                holder.follow.setOnClickListener(mFollowClickListener);
            }else if(u.getIsFollow() == 3){
                // Pending states disable the button and keep whatever click listener it already
                // had, since a disabled button delivers no clicks.
                holder.follow.setEnabled(false);
                holder.follow.setText(R.string.on_follow);
            }else if(u.getIsFollow() == 4){
                holder.follow.setEnabled(false);
                holder.follow.setText(R.string.on_cancel_follow);
            }
        }
        holder.nick.setText(u.getUserName());
        String url = ImageUrlUtils.getAvatarUrl(u.getUserImgPath());
        ImageLoader2.getInstance().display(mContext, url, holder.avatar, mRoundImageOptions);
        return convertView;
    }

    /**
     * Shared by all rows: reads the position from the button tag, marks the user as pending follow
     * (3), notifies the listener with the position and user id, then redraws so the button shows
     * as disabled.
     */
    private View.OnClickListener mFollowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (Integer) v.getTag();
                if (position >= 0 && mListener != null) {
                    SimpleUser u = getItem(position);
                    u.setIsFollow(3);
                    mListener.follow(position, u.getUserId());
                    notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Same flow as mFollowClickListener, but for unfollowing, using pending state 4 and
     * cancelFollow.
     */
    private View.OnClickListener mCancelFollowClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (Integer) v.getTag();
                if (position >= 0 && mListener != null) {
                    SimpleUser u = getItem(position);
                    u.setIsFollow(4);
                    mListener.cancelFollow(position, u.getUserId());
                    notifyDataSetChanged();
                }
            }
        }
    };

    static class SimpleUserHolder {
        ImageView avatar;
        TextView nick;
        Button follow;
    }

    public interface OnFollowClickListener {
        void follow(int position, String userId);
        void cancelFollow(int position, String userId);
    }

}
