/*
 * Binds one comment into a list row: the avatar, author name, formatted time and text, plus a
 * quoted line when the comment answers another comment. The constructor inflates item_comment and
 * looks up the five views once, so each later bind only fills them. setData runs on every bind and
 * registers the avatar click again, which goes to onUserPictureClick and opens the author's home
 * page by user name.
 */
package com.cp.businessModel.shortVideo.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.sdk.emojicon.EmojiHelper;
import com.cp.businessModel.user.activity.UserHomePageActivity;
import com.cp.entity.CommentItemEntity;
import com.cp.library.util.StringFormatter;
import com.cp.utils.DateUtils;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class CommentViewHolder extends BaseViewHolder<CommentItemEntity> {

    ImageView imageUserPicture;
    TextView textUserName;
    TextView textTime;
    TextView textContent;
    TextView textReplyMsg;

    public CommentViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_comment);

        imageUserPicture = $(R.id.imageUserPicture);
        textUserName = $(R.id.textUserName);
        textTime = $(R.id.textTime);
        textContent = $(R.id.textContent);
        textReplyMsg = $(R.id.textReplyMsg);
    }

    @Override
    public void setData(CommentItemEntity data) {
        super.setData(data);

        // The load is keyed by the context's hash code and requests a 40 by 40 avatar.
        ImageLoader2.getInstance().loadSizedImage(getContext().hashCode(), data.getUserImgPath(), 40, 40, imageUserPicture);
        textUserName.setText(data.getUserName());
        textTime.setText(DateUtils.formatTime(data.getCreateTime()));

        // The parent is the comment being answered; the branch depends on whether
        // ObjectUtils.isEmpty counts it as empty.
        CommentItemEntity replay = data.getParent();
        if (ObjectUtils.isEmpty(replay)) {
            EmojiHelper.handlerText(textContent, data.getCommentContent());
            // Visibility is set in both branches because row holders are reused; a row that showed
            // a quote before would otherwise keep showing it.
            textReplyMsg.setVisibility(View.GONE);
        } else {
            // The main text gets the parent author's name through reply_format, and the quote line
            // shows that author with the parent's text through comment_format.
            EmojiHelper.handlerText(textContent, StringFormatter.format(getContext(), R.string.reply_format, replay.getUserName(), data.getCommentContent()));
            EmojiHelper.handlerText(textReplyMsg, StringFormatter.format(getContext(), R.string.comment_format, replay.getUserName(), replay.getCommentContent()));

            textReplyMsg.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on each bind so the click uses this row's data, not the data of
        // a row this holder showed earlier.
        imageUserPicture.setOnClickListener(view -> onUserPictureClick(data, view));
    }

    final void onUserPictureClick(CommentItemEntity data, View view) {
        UserHomePageActivity.openActivity(getContext(), data.getUserName());
    }
}
