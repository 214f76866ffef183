/*
 * Binds topic comments to rows showing the avatar, name, time and text, plus a quote of the
 * earlier comment when the comment is a reply. Row taps go to an OnItemClickListener set by the
 * host, while taps on the avatar or name open the commenter's profile by user name. Click handlers
 * are created again on each bind, so they capture the current position and item of a recycled row.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.TopicComment;
import com.cp.app.ui.activity.UserProfileActivity;
import com.cp.app.ui.widget.emoji.EmojiHelper;
import com.cp.library.util.StringFormatter;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class TopicCommentAdapter extends BaseAdapter<TopicComment> {
    private RoundImageOptions mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);
    /**
     * Optional; while it is null, row taps do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public TopicCommentAdapter(Object context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TopicCommentHolder holder = null;
        // Views are looked up once per new row and cached in the holder.
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_topic_comment, null);
            holder = new TopicCommentHolder();
            holder.commentItem = convertView.findViewById(R.id.comment_item);
            holder.avatar = (ImageView) convertView.findViewById(R.id.comment_avatar);
            holder.nick = (TextView) convertView.findViewById(R.id.comment_nick);
            holder.content = (TextView) convertView.findViewById(R.id.comment_content);
            holder.time = (TextView) convertView.findViewById(R.id.comment_time);
            holder.reply = (TextView) convertView.findViewById(R.id.comment_reply);
            convertView.setTag(holder);
        } else {
            holder = (TopicCommentHolder) convertView.getTag();
        }
        final TopicComment item = getItem(position);
        // association type 2: this comment replies to another comment
        if (item.getAssociationTypes() == 2
                && item.getMyCommunityComment() != null) {
            // The content is formatted with reply_format from the replied-to comment's user name
            // and this comment's text. The reply view shows that earlier comment through
            // comment_format, and both texts pass through EmojiHelper.
            holder.reply.setVisibility(View.VISIBLE);

            EmojiHelper.setEmojiText(holder.content, StringFormatter.format(getAdapterContext(),
                    R.string.reply_format, item.getMyCommunityComment().getUserName(),
                    item.getCommentContent()));

            EmojiHelper.setEmojiText(holder.reply, StringFormatter.format(getAdapterContext(),
                    R.string.comment_format, item.getMyCommunityComment().getUserName(),
                    item.getMyCommunityComment().getCommentContent()));
        } else {
            // The reply view is hidden here so that a recycled row that last showed a reply does
            // not keep its quote.
            holder.reply.setVisibility(View.GONE);
            EmojiHelper.setEmojiText(holder.content, item.getCommentContent());
        }
        // Recreated on every bind instead of being stored in a tag; the final position and item
        // captured here keep a recycled row pointing at its current comment.
        holder.commentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });
        // Both the avatar and the name open the profile of this comment's author, looked up by
        // user name.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.startActivity(getAdapterContext(), item.getUserName());
            }
        });
        holder.nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserProfileActivity.startActivity(getAdapterContext(), item.getUserName());
            }
        });
        // The stored image path is turned into an avatar URL and loaded with the shared round
        // options.
        String avatar = ImageUrlUtils.getAvatarUrl(item.getUserImgPath());
        ImageLoader2.getInstance().display(getContext(), avatar, holder.avatar,
                mRoundImageOptions);
        holder.nick.setText(item.getUserName());
        holder.time.setText(item.getFormatTime());
        return convertView;
    }

    static class TopicCommentHolder {
        View commentItem;
        ImageView avatar;
        TextView nick;
        TextView content;
        TextView time;
        TextView reply;
    }

    /**
     * Receives the position of the tapped row, which the host can pass to getItem.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
