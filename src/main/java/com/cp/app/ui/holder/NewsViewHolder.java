/*
 * Base row holder. It finds the title and comment views once, stores itself as the row's tag, and
 * binds the text. Subclasses call super.bindData first and then fill their own images.
 */
package com.cp.app.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.News;

/**
 * Row of a news list: keeps its views and is the row's tag, so a recycled row finds it again.
 */
public abstract class NewsViewHolder {

    protected final View itemView;
    protected final TextView title;
    protected final TextView comment;

    protected NewsViewHolder(View itemView) {
        this.itemView = itemView;
        this.title = (TextView) itemView.findViewById(R.id.news_title);
        this.comment = (TextView) itemView.findViewById(R.id.news_comment);
        // The tag is set in the constructor, so every subclass instance is attached to its row as
        // soon as it is built.
        itemView.setTag(this);
    }

    /** context: the owner the list's images are loaded for. */
    public void bindData(Object context, News news) {
        title.setText(news.getTitle());
        comment.setText(String.valueOf(news.getCommentCount()));
    }
}
