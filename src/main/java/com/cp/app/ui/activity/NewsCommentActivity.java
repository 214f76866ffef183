/*
 * Shows the comments on one news item, identified by the "id" extra, and lets the user post a new
 * comment or reply to an existing one through an EditorWindow. Pages come from a GET request keyed
 * by news id and currentPage. Tapping a comment opens a menu with reply and copy, or with copy
 * only when the comment has no comment id. A successful post is not refetched: addComment builds a
 * local NewsComment from the current user's info and inserts it at the top. The
 * associationId/associationTypes pair is shared state: replyComment sets it, and addComment and
 * the editor button reset it.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.cp.R;
import com.cp.app.bean.NewsComment;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.adapter.NewsCommentAdapter;
import com.cp.app.ui.widget.EditorWindow;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.ListActivity;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.ListDialog;
import com.cp.library.widget.dialog.ListDialogFactory;
import com.cp.library.widget.dialog.SimpleMenuAdapter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.net.utils.ResponseHandlerUtils;
import com.cp.utils.ClipboardUtils;
import com.cp.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class NewsCommentActivity extends ListActivity {

    private static final String TAG = "NewsCommentActivity";
    private static final String ID_EXTRA = "id";

    /**
     * News id from the launch intent; showEditor refuses with a toast when it is null or empty,
     * and it is sent as newsId on every page request.
     */
    private String id;
    private NewsCommentAdapter mAdapter;
    /**
     * Created on the first successful showEditor and then reused; onPause forwards to it, and
     * onDestroy dismisses it and clears the field.
     */
    private EditorWindow mEditorWindow;
    /**
     * Built once with no listener; showCommentMenu replaces its listener and items on every tap so
     * both refer to the tapped comment.
     */
    private ListDialog mCommentMenu;
    /**
     * Id of the comment being replied to, or null for a top-level comment; together with
     * associationTypes it is passed to commentNews and checked by addComment.
     */
    private String associationId;
    /**
     * 1 while composing a top-level comment and 2 while replying; only replyComment sets 2, and
     * addComment and the editor button put it back to 1.
     */
    private int associationTypes = 1;

    public static void startActivity(final Context context, final String id) {
        final Intent intent = new Intent(context, NewsCommentActivity.class);
        intent.putExtra(NewsCommentActivity.ID_EXTRA, id);
        context.startActivity(intent);
    }

    @Override
    protected void initBundle() {
        super.initBundle();

        id = getIntent().getStringExtra(ID_EXTRA);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_news_comment;
    }

    @Override
    protected void initViews() {
        super.initViews();

        findViewById(R.id.editor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Clears any pending reply target, so the bar always starts a top-level comment,
                // even after an unfinished reply.
                associationId = null;
                associationTypes = 1;
                showEditor();
            }
        });

        findViewById(R.id.content).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                // Content grew taller (keyboard closed): hide the editor
                if (oldBottom - bottom < 0) {
                    if (mEditorWindow != null) {
                        mEditorWindow.hide();
                    }
                }
            }
        });
    }

    private void showEditor() {
        // Without a news id there is nothing to attach a comment to, so only a toast is shown.
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show(this, R.string.can_not_comment);
        } else {
            if (mEditorWindow == null) {
                mEditorWindow = new EditorWindow();
                mEditorWindow.setOnSendClickListener(new EditorWindow.OnSendClickListener() {
                    @Override
                    public void send(final String content) {
                        reply(content);
                    }
                });
            }

            // The default hint is set only for a top-level comment; for a reply, replyComment
            // overwrites the hint after this method returns.
            if (TextUtils.isEmpty(associationId)) {
                mEditorWindow.setHint(R.string.write_comment);
            }

            mEditorWindow.show(getSupportFragmentManager());
        }
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.comment);
    }

    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsCommentAdapter(this);
            mAdapter.setOnItemClickListener(new NewsCommentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(final int position) {
                    // Negative positions are ignored.
                    if (position >= 0) {
                        final NewsComment comment = mAdapter.getItem(position);
                        showCommentMenu(comment);
                    }
                }
            });
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // Each page request carries the page number as currentPage and the news id as newsId;
        // success and failure are both reported back with that same page.
        HttpClient.get("https://www.service.example/cp_dcd_web//comment/queryCommentListByNewsId.app").tag(this)
                .params("currentPage", page)
                .params("newsId", id)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(final Object response) {
                        handleResponse((CommonResponse<List<NewsComment>>) response);
                    }

                    private void handleResponse(final CommonResponse<List<NewsComment>> response) {
                        NewsCommentActivity.this.onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(final RequestError e) {
                        NewsCommentActivity.this.onLoadFailure(page);
                    }
                });
    }

    private void showCommentMenu(final NewsComment comment) {
        if (comment != null) {
            if (mCommentMenu == null) {
                // Created without a listener; the real listener is attached below on every show.
                mCommentMenu = ListDialogFactory.create(new SimpleMenuAdapter(this), null, (ListDialog.OnItemSelectedListener) null);
            }

            // Re-registered on every tap so the captured comment is the one just tapped; the
            // selected string is compared with the same literals the option lists build, so the
            // two must stay identical.
            mCommentMenu.setOnItemSelectedListener(new ListDialog.OnItemSelectedListener() {
                @Override
                public void select(final int position, final Object object) {
                    final String option = (String) object;
                    if (option.equals("回复评论")) {
                        replyComment(comment);
                    } else if (option.equals("复制评论")) {
                        copyComment(comment);
                    }
                }
            });

            // A comment with an empty comment id cannot be a reply target, so only the copy option
            // is offered.
            if (TextUtils.isEmpty(comment.getCommentId())) {
                mCommentMenu.setItems(getCommentCopyMenuOptions());
            } else {
                mCommentMenu.setItems(getCommentMenuOptions());
            }
            mCommentMenu.notifyDataSetChanged();
            mCommentMenu.show(getSupportFragmentManager());
        }
    }

    private List<String> getCommentMenuOptions() {
        final List<String> items = new ArrayList<>();
        items.add("回复评论");
        items.add("复制评论");
        return items;
    }

    private List<String> getCommentCopyMenuOptions() {
        final List<String> items = new ArrayList<>();
        items.add("复制评论");
        return items;
    }

    private void replyComment(final NewsComment comment) {
        // Set before showEditor so that commentNews and addComment later see the parent;
        // showEditor itself does not touch these fields.
        associationId = comment.getCommentId();
        associationTypes = 2;

        showEditor();
        // Replaces the default hint with one naming the parent comment's user.
        mEditorWindow.setHint("回复" + comment.getUserName() + ":");
    }

    private void copyComment(final NewsComment comment) {
        ClipboardUtils.copy(this, comment.getCommentContent());
    }

    private void reply(final String content) {
        showLoadDialog();
        // Sends the content with the current association pair; on error,
        // ResponseHandlerUtils.filter is tried first, and the raw message is toasted only when it
        // returns false.
        UserManager2.getInstance().commentNews(this, id, content, associationTypes, associationId, new IHandlerResponse() {
            @Override
            public void onSuccess(final Object object) {
                hideLoadDialog();
                addComment(content);
                if (mEditorWindow != null) {
                    // Reset runs only on success, so the editor is left as it was when a post
                    // fails.
                    mEditorWindow.reset();
                }
                ToastUtils.show(NewsCommentActivity.this, R.string.comment_success);
            }

            @Override
            public void onError(final RequestError e) {
                hideLoadDialog();
                if (!ResponseHandlerUtils.filter(NewsCommentActivity.this, e)) {
                    ToastUtils.show(NewsCommentActivity.this, e.getMessage());
                }
            }
        });
    }

    private void addComment(final String content) {
        hideLoading();

        final NewsComment comment = new NewsComment();
        // Name and avatar come from the logged-in user's info, and the date is the device's
        // current time formatted by DateUtils.
        final UserInfo info = UserManager.getInstance().getUserInfo();
        comment.setUserName(info.getUserName());
        comment.setUserImgPath(info.getUserImgPath());
        comment.setCommentContent(content);
        comment.setCommentCreateDate(DateUtils.formatMillis(System.currentTimeMillis()));

        // When replying, attach the comment being replied to
        if (!TextUtils.isEmpty(associationId) && associationTypes == 2) {
            // Looks for the parent among the items already loaded; if it is not found, the new
            // comment is added without an attached parent.
            for (final NewsComment userComment : mAdapter.getItems()) {
                if (associationId.equals(userComment.getCommentId())) {
                    comment.setAssociationTypes(2);
                    comment.setComment(userComment);
                    break;
                }
            }
        }

        // Inserted at index 0, so the new comment shows first whatever order the server pages use.
        mAdapter.addItemForPosition(0, comment);
        mAdapter.notifyDataSetChanged();
        // Clears the reply target so the next post defaults to a top-level comment.
        associationId = null;
        associationTypes = 1;
    }

    @Override
    public boolean enableRefresh() {
        // Only refresh is switched off here; load-more is left to the base class default.
        return false;
    }

    @Override
    protected void onDestroy() {
        // Dismisses and drops the editor window before the base class tears the activity down.
        if (mEditorWindow != null) {
            mEditorWindow.dismiss();
            mEditorWindow = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (mEditorWindow != null) {
            // Forwards the pause to the editor window before the base class pauses.
            mEditorWindow.onPause();
        }

        super.onPause();
    }
}
