/*
 * Plays one news video and lists its comments, with sharing and a comment editor. initBundle
 * copies the News item's values into fields. initViews then sets up the player, title and
 * counters, and the inherited list pages comments for the news id. A post goes from showEditor to
 * reply on send, then to addComment on success, which inserts it at the top locally. associationId
 * and associationTypes are shared state: a plain comment uses type 1 with no id, and a reply uses
 * type 2 with the answered comment's id.
 */
package com.cp.app.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.bean.News;
import com.cp.app.bean.NewsComment;
import com.cp.app.bean.ShareFactory;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.adapter.NewsCommentAdapter;
import com.cp.app.ui.widget.EditorWindow;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.NoToolbarListActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.ListDialog;
import com.cp.library.widget.dialog.ListDialogFactory;
import com.cp.library.widget.dialog.SimpleMenuAdapter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.net.utils.ResponseHandlerUtils;
import com.cp.share.ShareHelper;
import com.cp.utils.DateUtils;
import com.cp.utils.ClipboardUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.net.HttpClient;

public class PlayVideoActivity extends NoToolbarListActivity implements View.OnClickListener {

    private static final String TAG = "PlayVideoActivity";

    /**
     * News item from the launching Intent. When it is null, the player and counters stay unset,
     * and share shows a message instead.
     */
    private News mNewItemBean;
    private String mTitle;
    /**
     * News id used both to page comments and to post them; when it is empty, showEditor refuses
     * with a message.
     */
    private String id;
    private String mVideoSource;
    private String mIcon;
    private String mLinkUrl;

    private static final String ID_EXTRA = "id";

    @Override
    protected void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        mNewItemBean = intent.getParcelableExtra("home_newitembean");
        if (mNewItemBean != null) {
            id = mNewItemBean.getNewsId();
            mLinkUrl = mNewItemBean.getLinkUrl();
            mVideoSource = mNewItemBean.getVideoSource();
            mIcon = mNewItemBean.getThumbnailUrlArray().get(0);
            mTitle = mNewItemBean.getTitle();
        }

    }

    /**
     * Stores the News item under the same key that initBundle reads; a null item leaves the screen
     * without a video.
     */
    public static void star(Context context, News newsItemBean) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("home_newitembean", newsItemBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected int getContentView() {
        return R.layout.play_video_activity;
    }


    @Override
    protected void initViews() {
        super.initViews();
        setStatusBar(this, R.color.status_dark);
        TextView videoTitleTv = (TextView) findViewById(R.id.video_title_tv);
        TextView videoPlayCountTv = (TextView) findViewById(R.id.video_play_count);
        TextView commentCountTv = (TextView) findViewById(R.id.new_commom_count);
        if (mNewItemBean != null) {
            JCVideoPlayerStandard jcVideoPlayerStandard = (JCVideoPlayerStandard) findViewById(R.id.videoplayer);
            // setUp receives the video source and title, and Glide loads the first thumbnail into
            // the player's thumb view. The start button is then clicked in code, so playback
            // begins without a tap.
            jcVideoPlayerStandard.setUp(mNewItemBean.getVideoSource(), 0, mNewItemBean.getTitle());
            Glide.with(this).load(mNewItemBean.getThumbnailUrlArray().get(0)).into(jcVideoPlayerStandard.thumbImageView);
            jcVideoPlayerStandard.startButton.performClick();
            // Gives the player a 16 by 9 ratio and sets two static JCVideoPlayer flags, which are
            // shared by every player in the process.
            jcVideoPlayerStandard.widthRatio = 16;
            jcVideoPlayerStandard.heightRatio = 9;
            JCVideoPlayer.ACTION_BAR_EXIST = true;
            JCVideoPlayer.TOOL_BAR_EXIST = true;
            videoTitleTv.setText(mNewItemBean.getTitle());
            int videoPlay = mNewItemBean.getVideoPlayCount();
            // Counts above 10000 are divided by 1000 using integer division, so 25600 shows as 25;
            // counts up to 10000 show unchanged.
            if (videoPlay > 10000) {
                videoPlay = videoPlay / 1000;
                videoPlayCountTv.setText(videoPlay + "  播放");
            } else {
                videoPlayCountTv.setText(videoPlay + "  播放");
            }
            commentCountTv.setText("最新评论  (" + mNewItemBean.getCommentCount() + ")");
        }
        findViewById(R.id.share_video).setOnClickListener(this);
        findViewById(R.id.editor).setOnClickListener(this);
        // When the content view's bottom moves down, for example from oldBottom 1200 to bottom
        // 1800, height is -600. The view has grown, so an open editor is hidden.
        findViewById(R.id.content).addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                int height = oldBottom - bottom;
                if (height < 0 && mEditorWindow != null) {
                    mEditorWindow.hide();
                }
            }
        });
    }

    /**
     * Created on the first showEditor call and kept until onDestroy dismisses it, so any other use
     * must check it for null.
     */
    private EditorWindow mEditorWindow;

    private void showEditor() {
        if (TextUtils.isEmpty(id)) {
            ToastUtils.show(this, R.string.can_not_comment);
            return;
        }
        // The send listener is attached only when the editor is created; every later send still
        // goes through reply, which reads the current association fields.
        if (mEditorWindow == null) {
            mEditorWindow = new EditorWindow();
            mEditorWindow.setOnSendClickListener(new EditorWindow.OnSendClickListener() {
                @Override
                public void send(String content) {
                    reply(content);
                }
            });
        }
        // The default hint is set only for a plain comment. For a reply, replyComment sets its own
        // hint after this method returns.
        if (TextUtils.isEmpty(associationId)) {
            mEditorWindow.setHint(R.string.write_comment);
        }
        mEditorWindow.show(getSupportFragmentManager());
    }

    private NewsCommentAdapter mAdapter;

    /**
     * Tapping a comment row opens the comment menu for that comment, and negative positions are
     * ignored.
     */
    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new NewsCommentAdapter(this);
            mAdapter.setOnItemClickListener(new NewsCommentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position >= 0) {
                        NewsComment comment = mAdapter.getItem(position);
                        showCommentMenu(comment);
                    }
                }
            });
        }
        return mAdapter;
    }

    @Override
    public void loadNext(final int page) {
        // Requests comments for the current news id and page, and the callback reports against the
        // same captured page.
        HttpClient.get("http://www.cp-api.example/cp_dcd_web//comment/queryCommentListByNewsId.app").tag(this)
                .params("currentPage", page).params("newsId", id).execute(new PageCallback() {
            @Override
            public void onSuccess(Object o) {
                handleCommentPage((CommonResponse<List<NewsComment>>) o);
            }

            private void handleCommentPage(CommonResponse<List<NewsComment>> list) {
                onLoadSuccess(page, list.data);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailure(page);
            }
        });
    }

    @Override
    protected AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    private ListDialog mCommentMenu;

    /**
     * The dialog is built once, but its listener is replaced on every call so the chosen action
     * applies to the comment just tapped. A comment without an id offers only copying, because a
     * reply needs that id as its association.
     */
    private void showCommentMenu(final NewsComment comment) {
        if (comment != null) {
            if (mCommentMenu == null) {
                mCommentMenu = ListDialogFactory.create(new SimpleMenuAdapter(this),
                        null, (ListDialog.OnItemSelectedListener) null);
            }
            mCommentMenu.setOnItemSelectedListener(new ListDialog.OnItemSelectedListener() {
                @Override
                public void select(int position, Object o) {
                    // Actions are chosen by comparing label text, so these strings must match the
                    // ones built in getCommentMenuOptions and getCommentCopyMenuOptions.
                    String menu = (String) o;
                    if (menu.equals("回复评论")) {
                        replyComment(comment);
                    } else if (menu.equals("复制评论")) {
                        copyComment(comment);
                    }
                }
            });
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
        List<String> options = new ArrayList<>();
        options.add("回复评论");
        options.add("复制评论");
        return options;
    }

    private List<String> getCommentCopyMenuOptions() {
        List<String> options = new ArrayList<>();
        options.add("复制评论");
        return options;
    }

    /**
     * Reply target: null with type 1 for a comment on the news itself, or a comment id with type 2
     * for a reply. It is sent with each post and reset by addComment and by the editor button.
     */
    private String associationId;
    private int associationTypes = 1;

    /**
     * Sets the association before showEditor, so that method skips the default hint; the hint is
     * then replaced with the replied user's name.
     */
    private void replyComment(NewsComment comment) {
        associationId = comment.getCommentId();
        associationTypes = 2;
        showEditor();
        mEditorWindow.setHint("回复" + comment.getUserName() + ":");
    }

    private void copyComment(NewsComment comment) {
        ClipboardUtils.copy(this, comment.getCommentContent());
    }

    /**
     * Shows a loading dialog while posting. On success, the comment is added locally and the
     * editor is reset. On failure, ResponseHandlerUtils.filter sees the error first, and the
     * message is toasted only when filter returns false.
     */
    private void reply(final String content) {
        showLoadDialog();
        UserManager2.getInstance().commentNews(this, id, content, associationTypes, associationId,
                new IHandlerResponse() {
                    @Override
                    public void onSuccess(Object o) {
                        hideLoadDialog();
                        addComment(content);
                        if (mEditorWindow != null) {
                            mEditorWindow.reset();
                        }
                        ToastUtils.show(PlayVideoActivity.this, R.string.comment_success);
                    }

                    @Override
                    public void onError(RequestError requestException) {
                        hideLoadDialog();
                        if (!ResponseHandlerUtils.filter(PlayVideoActivity.this, requestException)) {
                            ToastUtils.show(PlayVideoActivity.this, requestException.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds a local copy of the posted comment from the current user's info and the current time,
     * so it appears without reloading the list.
     */
    private void addComment(String content) {
        hideLoading();
        NewsComment comment = new NewsComment();
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        comment.setUserName(userInfo.getUserName());
        comment.setUserImgPath(userInfo.getUserImgPath());
        comment.setCommentContent(content);
        comment.setCommentCreateDate(DateUtils.format(System.currentTimeMillis()));
        // A reply is linked to the comment it answers, if that comment is in the list
        if (!TextUtils.isEmpty(associationId) && associationTypes == 2) {
            for (NewsComment cm : mAdapter.getItems()) {
                if (associationId.equals(cm.getCommentId())) {
                    comment.setAssociationTypes(2);
                    comment.setComment(cm);
                    break;
                }
            }
        }
        // Inserted at position 0 so the newest comment appears first; the association then returns
        // to a plain comment.
        mAdapter.addItemForPosition(0, comment);
        mAdapter.notifyDataSetChanged();
        associationId = null;
        associationTypes = 1;
    }


    @Override
    protected void onDestroy() {
        if (mEditorWindow != null) {
            mEditorWindow.dismiss();
            mEditorWindow = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Releases all video players whenever the screen leaves the foreground, and passes the
        // pause on to the editor.
        JCVideoPlayer.releaseAllVideos();
        if (mEditorWindow != null) {
            mEditorWindow.onPause();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player has handled back; only otherwise does the
        // activity handle it.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_video:
                share();
                break;
            // The editor button always starts a plain comment, clearing any reply target left over
            // from the comment menu.
            case R.id.editor:
                associationId = null;
                associationTypes = 1;
                showEditor();
                break;
        }
    }

    private void share() {
        if (mNewItemBean == null) {
            ToastUtils.show(this, R.string.can_not_forward);
        } else {
            ShareHelper.share(this, ShareFactory.createShareEntity(mNewItemBean));
        }
    }
}
