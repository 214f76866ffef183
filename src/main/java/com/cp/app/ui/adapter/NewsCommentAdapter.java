/*
 * Binds news comments to list rows showing avatar, nickname, time and emoji-rendered text. getView
 * inflates each row once, keeps its views in a CommentViewHolder2 tag and rebinds them per
 * position. A comment that replies to another comment gets a second line quoting the parent.
 * Tapping the avatar or the nickname opens the author's profile. Tapping the whole row reports its
 * position to the optional OnItemClickListener.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.NewsComment;
import com.cp.app.ui.activity.UserProfileActivity;
import com.cp.app.ui.widget.emoji.EmojiHelper;
import com.cp.library.util.StringFormatter;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class NewsCommentAdapter extends BaseAdapter<NewsComment> {

    /**
     * Round-corner options for avatars, created once with the same placeholder resource for both
     * arguments.
     */
    private RoundImageOptions mRoundImageOptions;

    /**
     * Optional; may stay null, and item clicks are then ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public NewsCommentAdapter(Object context) {
        super(context);
        mRoundImageOptions = ImageOptionsFactory.roundOptions(R.mipmap.login_head, R.mipmap.login_head);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and its views cached in the holder tag; a recycled row reads the
        // holder back from that tag.
        CommentViewHolder2 viewHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_news_comment, null);
            viewHolder  = new CommentViewHolder2();
            viewHolder.item    = convertView.findViewById(R.id.comment_item);
            viewHolder.avatar  = (ImageView) convertView.findViewById(R.id.comment_avatar);
            viewHolder.nick    = (TextView) convertView.findViewById(R.id.comment_nick);
            viewHolder.time    = (TextView) convertView.findViewById(R.id.comment_time);
            viewHolder.content = (TextView) convertView.findViewById(R.id.comment_content);
            viewHolder.reply   = (TextView) convertView.findViewById(R.id.comment_reply);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CommentViewHolder2) convertView.getTag();
        }

        final NewsComment comment = getItem(position);
        // A null item takes the else branch, which blanks the texts and hides the reply line; the
        // avatar keeps whatever image the recycled view last showed.
        if (comment != null) {
            // The stored avatar path is passed through ImageUrlUtils.resolveUrl before loading,
            // because the image loader is given the resolved value.
            String avatarPath = ImageUrlUtils.resolveUrl(comment.getUserImgPath());
            ImageLoader2.getInstance().load(getContext(), avatarPath, viewHolder.avatar, mRoundImageOptions);
            viewHolder.nick.setText(comment.getUserName());
            viewHolder.time.setText(comment.getFormatTime());
            // Only association type 2 with a non-null nested comment shows the reply layout; any
            // other type, or a missing parent, falls back to plain content.
            if (comment.getAssociationTypes() == 2 && comment.getComment() != null) {
                viewHolder.reply.setVisibility(View.VISIBLE);
                // The main line formats reply_format with the parent's user name and this
                // comment's text, while the reply line formats comment_format with the parent's
                // user name and the parent's text.
                EmojiHelper.setEmojiText(viewHolder.content,
                        StringFormatter.format(getAdapterContext(), R.string.reply_format,
                                comment.getComment().getUserName(), comment.getCommentContent()));
                EmojiHelper.setEmojiText(viewHolder.reply,
                        StringFormatter.format(getAdapterContext(), R.string.comment_format,
                                comment.getComment().getUserName(), comment.getComment().getCommentContent()));
            } else {
                // Hidden explicitly, because a recycled row may have shown a reply.
                viewHolder.reply.setVisibility(View.GONE);
                EmojiHelper.setEmojiText(viewHolder.content, comment.getCommentContent());
            }
            // The avatar and the nickname open the same profile, keyed by user name rather than an
            // id.
            viewHolder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(getAdapterContext(), comment.getUserName());
                }
            });
            viewHolder.nick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(getAdapterContext(), comment.getUserName());
                }
            });
            // Row clicks report only the position, so the receiver looks the comment up itself.
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        } else {
            viewHolder.reply.setVisibility(View.GONE);
            viewHolder.nick.setText("");
            viewHolder.time.setText("");
            viewHolder.content.setText("");
        }
        return convertView;
    }

    /**
     * Holds the cached child views; item is the clickable row container.
     */
    static class CommentViewHolder2 {
        View      item;
        ImageView avatar;
        TextView  nick;
        TextView  time;
        TextView  content;
        TextView  reply;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
