/*
 * Shows one moment with its paged comment list, and lets the user comment, reply, praise, report,
 * delete the moment or join its group. initBundle reads the moment and an optional focused comment
 * from the Intent. initContentView wires the emoji keyboard. getHeaderView fills the header from
 * the moment, and the list base class pages comments through loadNext. associationId is shared
 * state: it names what the next comment attaches to, replyComment points it at a comment, and
 * addComment resets it to the moment after a successful post. Server calls go through
 * UserManager2, and their callbacks update the views, with common errors first passed to
 * ResponseHandlerUtils.filter.
 */
package com.cp.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Moment;
import com.cp.app.bean.MomentsMenuConstants;
import com.cp.app.bean.ReportConstants;
import com.cp.app.bean.TopicComment;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.adapter.SquareImageAdapter;
import com.cp.app.ui.adapter.TopicCommentAdapter;
import com.cp.app.ui.widget.emoji.EmojiBinder;
import com.cp.app.ui.widget.emoji.EmojiHelper;
import com.cp.app.ui.widget.emoji.EmoticonsKeyBoard;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager2;
import com.cp.app.user.UserManager;
import com.cp.base.deprecated.ListActivity;
import com.cp.event.MomentDeletedEvent;
import com.cp.library.util.StringFormatter;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.ListDialog;
import com.cp.library.widget.dialog.ListDialogFactory;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.library.widget.dialog.SimpleMenuAdapter;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.net.utils.ResponseHandlerUtils;
import com.cp.utils.ClipboardUtils;
import com.cp.utils.DateUtils;
import com.cp.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

import com.sdk.emojicon.bean.EmojiBean;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.utils.EmoticonsKeyboardUtils;
import com.sdk.emojicon.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class TopicCommentActivity extends ListActivity implements FuncLayout.OnFuncKeyBoardListener {

    private static final String TAG = "TopicCommentActivity";

    /**
     * Checked in reply(); longer text is refused with a toast and left in the input, not
     * truncated. String.length counts UTF-16 units, so an emoji outside the basic plane uses two
     * of the 140.
     */
    private static final int MAX_COMMENT_LENGTH = 140;

    private EmoticonsKeyBoard mKeyBoard;
    /**
     * Read from the Intent extra and may be null; initData then skips loading, and getHeaderView
     * leaves the header unfilled.
     */
    private Moment mMoment;
    /**
     * Optional; when present, getHeaderView shows it in a dedicated block above the list.
     */
    private TopicComment mComment;
    /**
     * Id that the next posted comment attaches to. It equals the moment id for a top-level
     * comment, or a comment id while replying. It stays null if no moment arrived.
     */
    private String associationId;
    private View mHeaderView;
    private TextView mNick;
    private TextView mHeaderTitle;
    private TextView mHour;
    private TextView mMomentsName;
    private TextView mCommentCount;
    private TextView mBrowseCount;
    private TextView mPraiseCount;
    private ImageView mPraiseIcon;
    private ImageView mAvatar;
    private TextView mContent;
    private ImageView mSingleImageView;
    private GridView mAlbum;
    private View mDescription;
    private TextView mAddress;
    private TextView mGroupName;
    private RoundImageOptions mRoundImageOptions;

    /**
     * Built once on first use and reused; its item list and listener are replaced on every
     * showCommentMenu call.
     */
    private ListDialog mCommentMenu;

    private TopicCommentAdapter mAdapter;

    /**
     * Opens the screen for a moment only, so the header's comment block stays hidden.
     */
    public static void startActivity(Context context, Moment moment) {
        final Intent intent = new Intent(context, TopicCommentActivity.class);
        intent.putExtra("moment", moment);
        context.startActivity(intent);
    }

    /**
     * Also passes a comment, which the header shows and whose menu can start a reply to it.
     */
    public static void startActivity(Context context, Moment moment, TopicComment comment) {
        final Intent intent = new Intent(context, TopicCommentActivity.class);
        intent.putExtra("moment", moment);
        intent.putExtra("comment", comment);
        context.startActivity(intent);
    }

    /**
     * Reads both extras. associationId starts as the moment id, so the first send without picking
     * a reply is a top-level comment.
     */
    @Override
    public void initBundle() {
        super.initBundle();
        Intent intent = getIntent();
        mMoment = intent.getParcelableExtra("moment");
        mComment = intent.getParcelableExtra("comment");

        if (mMoment != null) {
            associationId = mMoment.getId();
        }
    }

    @Override
    public void initContentView() {
        // Set before the base setup runs so that any header built during it already has the round
        // avatar options.
        mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);
        super.initContentView();
        mKeyBoard = (EmoticonsKeyBoard) findViewById(R.id.keyboard);
        initEmoticonsKeyBoardBar();
    }

    /**
     * Connects the chat input to emoji handling, installs the emoticon panel adapter and
     * func-keyboard callbacks, and routes the send and mention buttons to reply() and mention().
     */
    private void initEmoticonsKeyBoardBar() {
        EmojiBinder.initEditText(mKeyBoard.getEtChat());
        mKeyBoard.setAdapter(EmojiBinder.createAdapter(this, emoticonClickListener));
        mKeyBoard.addOnFuncKeyBoardListener(this);
        mKeyBoard.getEtChat().setOnSizeChangedListener(new EmoticonsEditText.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
            }
        });

        mKeyBoard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reply();
            }
        });

        mKeyBoard.getBtnMention().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mention();
            }
        });
    }

    /**
     * Opens the follow search screen; a picked nick that comes back through onActivityResult is
     * appended to the input.
     */
    private void mention() {
        SearchFollowActivity.startActivity(this);
    }

    /**
     * Empty input is ignored without feedback. With 141 characters a toast is shown and nothing is
     * sent. Otherwise the text goes to commitContent and the keyboard is reset at once, before the
     * server answers; the text itself is cleared only on success.
     */
    private void reply() {
        final String content = mKeyBoard.getEtChat().getText().toString();
        if (!TextUtils.isEmpty(content)) {
            if (content.length() > MAX_COMMENT_LENGTH) {
                ToastUtils.show(this, R.string.comment_more_than_length);
            } else {
                commitContent(mMoment.getId(), content);
                mKeyBoard.reset();
            }
        }
    }

    /**
     * Shows the loading dialog, which both callbacks hide. On success it inserts a local copy of
     * the comment instead of reloading, then clears the input. On an error not taken by the
     * filter, code 600 opens the unavailable dialog and any other code shows a failure toast,
     * keeping the text for another try.
     */
    private void commitContent(String mid, final String content) {
        showLoadDialog();
        UserManager2.getInstance().replyTopic(this, mMoment.getCommunityId(), content, mid, associationId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object obj) {
                hideLoadDialog();
                addComment(content);
                mKeyBoard.getEtChat().setText("");
                ToastUtils.show(TopicCommentActivity.this, R.string.comment_success);
            }

            @Override
            public void onError(RequestError error) {
                hideLoadDialog();
                if (!ResponseHandlerUtils.filter(TopicCommentActivity.this, error)) {
                    int code = error.getCode();
                    if (code == 600) {
                        showResourceIsNotAvailableDialog();
                    } else {
                        ToastUtils.show(TopicCommentActivity.this, R.string.comment_failure);
                    }
                }
            }
        });
    }

    /**
     * Builds the new comment from the signed-in user, the current time and the sent text, then
     * puts it at the top without a reload. The empty-state view is hidden because the list now has
     * at least one row. The new comment has no id, so showCommentMenu gives it only the
     * single-option menu.
     */
    private void addComment(String content) {
        mLoadingView.setVisibility(View.GONE);
        TopicComment comment = new TopicComment();
        final UserInfo user = UserManager.getInstance().getUserInfo();
        comment.setUserName(user.getUserName());
        comment.setUserImgPath(user.getUserImgPath());
        comment.setCommentContent(content);
        comment.setCommentCreateDate(DateUtils.formatTime(System.currentTimeMillis()));
        // A reply is detected by associationId differing from the moment id. Example: replying to
        // comment "c7" that sits in the loaded list gives the new row association type 2 with "c7"
        // embedded. If "c7" is only in the header and not in the adapter's items, the row is added
        // as a plain comment.
        if (!TextUtils.isEmpty(associationId) && !associationId.equals(mMoment.getId())) {
            for (TopicComment origin : mAdapter.getItems()) {
                if (associationId.equals(origin.getId())) {
                    comment.setAssociationTypes(2);
                    comment.setMyCommunityComment(origin);
                    break;
                }
            }
        }
        mAdapter.addItemForPosition(0, comment);
        mAdapter.notifyDataSetChanged();
        // Resets the target so the next send is a top-level comment again, whether or not this one
        // was a reply.
        associationId = mMoment.getId();
    }

    /**
     * Non-cancelable. Its confirm button treats the moment as gone through onDeleteSuccess, which
     * posts the deletion event and closes the screen.
     */
    private void showResourceIsNotAvailableDialog() {
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(R.string.demand_is_not_available)
                .setPositiveButton(R.string.confirm)
                .setCancelable(false)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        onDeleteSuccess(mMoment);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.topic_comment);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_topic_comment;
    }

    /**
     * Creates the single adapter lazily. Row taps open the comment menu for that item, and
     * negative positions are ignored.
     */
    @Override
    public BaseAdapter getAdapter() {
        if (mAdapter == null) {
            mAdapter = new TopicCommentAdapter(this);
            mAdapter.setOnItemClickListener(new TopicCommentAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position >= 0) {
                        TopicComment comment = mAdapter.getItem(position);
                        showCommentMenu(comment);
                    }
                }
            });
        }
        return mAdapter;
    }

    /**
     * Requests one page of comments for the moment, tagged with this activity. The same page
     * number is handed back to onLoadSuccess or onLoadFailure so the base class can track paging.
     * The response is cast unchecked to a list of TopicComment.
     */
    @Override
    public void loadNext(final int page) {
        HttpClient.get("http://www.server.example/cp_dcd_web//myCommunityComment/queryListById.app")
                .tag(this)
                .params("", mMoment.getId())
                .params("currentPage", page)
                .execute(new PageCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        handleResponse((CommonResponse<List<TopicComment>>) obj);
                    }

                    public void handleResponse(CommonResponse<List<TopicComment>> response) {
                        onLoadSuccess(page, response.data);
                    }

                    @Override
                    public void onError(RequestError error) {
                        onLoadFailure(page);
                    }
                });
    }

    /**
     * Returns null because row taps are handled by the adapter's own listener in getAdapter.
     */
    @Override
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    /**
     * Null comments are ignored. The listener is set again on each call so that it captures the
     * comment tapped now, not the first one. A comment without an id, such as a locally added one,
     * gets the shorter option list from getCommentCopyMenuOptions.
     */
    private void showCommentMenu(final TopicComment comment) {
        if (comment != null) {
            if (mCommentMenu == null) {
                SimpleMenuAdapter adapter = new SimpleMenuAdapter(this);
                mCommentMenu = ListDialogFactory.createListDialog(adapter, null, null);
            }
            mCommentMenu.setOnItemSelectedListener(new ListDialog.OnItemSelectedListener() {
                @Override
                public void select(int position, Object item) {
                    String menu = (String) item;
                    if (menu.equals("")) {
                        replyComment(comment);
                    } else if (menu.equals("")) {
                        copyComment(comment);
                    }
                }
            });

            if (TextUtils.isEmpty(comment.getId())) {
                mCommentMenu.setItems(getCommentCopyMenuOptions());
            } else {
                mCommentMenu.setItems(getCommentMenuOptions());
            }

            mCommentMenu.notifyDataSetChanged();
            mCommentMenu.show(getSupportFragmentManager());
        }
    }

    private void replyComment(final TopicComment comment) {
        if (comment != null) {
            mKeyBoard.popSoftKeyBoard();
            associationId = comment.getId();
            mKeyBoard.getEtChat().setHint("@" + comment.getUserName() + ":");
        }
    }

    /**
     * Copies only the comment's text to the clipboard, without the author.
     */
    private void copyComment(final TopicComment comment) {
        ClipboardUtils.copy(this, comment.getCommentContent());
    }

    private List<String> getCommentMenuOptions() {
        List<String> options = new ArrayList<>();
        options.add("");
        options.add("");
        return options;
    }

    private List<String> getCommentCopyMenuOptions() {
        List<String> options = new ArrayList<>();
        options.add("");
        return options;
    }

    /**
     * Inflates a fresh header on each call and reassigns every header field. When no moment is
     * present, the bare layout is returned with its views found but not filled.
     */
    @Override
    public View getHeaderView() {
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.lt_topic_comment_header, null);

        mAvatar = (ImageView) mHeaderView.findViewById(R.id.moments_avatar);
        mDown = (ImageView) mHeaderView.findViewById(R.id.moments_down);
        mHot = (ImageView) mHeaderView.findViewById(R.id.moments_hot);
        mNick = (TextView) mHeaderView.findViewById(R.id.moments_nick);
        mHour = (TextView) mHeaderView.findViewById(R.id.moments_time);
        mMomentsName = (TextView) mHeaderView.findViewById(R.id.moments_type);
        mContent = (TextView) mHeaderView.findViewById(R.id.moments_content);
        mSingleImageView = (ImageView) mHeaderView.findViewById(R.id.moments_image);
        mAlbum = (GridView) mHeaderView.findViewById(R.id.moments_images);
        mDescription = mHeaderView.findViewById(R.id.moments_description);
        mAddress = (TextView) mHeaderView.findViewById(R.id.moments_address);
        mGroupName = (TextView) mHeaderView.findViewById(R.id.moments_group);
        mPraise = mHeaderView.findViewById(R.id.moments_praise);

        mPraiseCount = (TextView) mHeaderView.findViewById(R.id.moments_praise_count);
        mPraiseIcon = (ImageView) mHeaderView.findViewById(R.id.moments_praise_icon);
        mBrowseCount = (TextView) mHeaderView.findViewById(R.id.moments_browser_count);
        mCommentCount = (TextView) mHeaderView.findViewById(R.id.moments_comment_count);
        mHeaderTitle = (TextView) mHeaderView.findViewById(R.id.comment_header_title);

        if (mMoment != null) {
            // The focused comment's block is made visible only here; its taps reopen the comment
            // menu, and its avatar and nick open the author's profile.
            if (mComment != null) {
                View view = mHeaderView.findViewById(R.id.comment_header_item);
                ImageView avatar = (ImageView) mHeaderView.findViewById(R.id.comment_header_avatar);
                TextView nick = (TextView) mHeaderView.findViewById(R.id.comment_header_nick);
                view.setVisibility(View.VISIBLE);
                TextView time = (TextView) mHeaderView.findViewById(R.id.comment_header_time);
                TextView content = (TextView) mHeaderView.findViewById(R.id.comment_header_content);

                ImageLoader2.getInstance().displayWithOptions(this, ImageUrlUtils.getAvatarUrl(mComment.getUserImgPath()), avatar, mRoundImageOptions);

                nick.setText(mComment.getUserName());
                time.setText(mComment.getFormatTime());

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCommentMenu(mComment);
                    }
                });

                avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserProfileActivity.startActivity(TopicCommentActivity.this, mComment.getUserName());
                    }
                });

                nick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserProfileActivity.startActivity(TopicCommentActivity.this, mComment.getUserName());
                    }
                });

                EmojiHelper.setEmojiText(content, mComment.getCommentContent());
            }

            mNick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(TopicCommentActivity.this, mMoment.getUserName());
                }
            });

            mAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(TopicCommentActivity.this, mMoment.getUserName());
                }
            });

            ImageLoader2.getInstance().displayWithOptions(this, ImageUrlUtils.getAvatarUrl(mMoment.getUserImgPath()), mAvatar, mRoundImageOptions);

            mNick.setText(mMoment.getUserName());
            mHour.setText(mMoment.getFormatTime());
            mMomentsName.setText(mMoment.getCommunityName());

            // The praise view's selected state mirrors the moment's praise flag, and its click
            // handler below uses the same flag to choose between praise and cancel.
            if (mMoment.isPraise()) {
                mPraise.setSelected(true);
            } else {
                mPraise.setSelected(false);
            }
            // Each counter shows a placeholder label when the moment reports it as empty, and the
            // moment's count otherwise. The recent-comment title is filled only when comments
            // exist.
            if (mMoment.isEmptyComment()) {
                mCommentCount.setText(R.string.comment);
            } else {
                mCommentCount.setText(mMoment.getCommentsCount());
                mHeaderTitle.setText(StringFormatter.format(this, R.string.recent_comment,
                        new Object[]{mMoment.getCommentCount()}));
            }

            // The hot icon is only ever made visible here, never hidden.
            if (mMoment.isHot()) {
                mHot.setVisibility(View.VISIBLE);
            }

            if (mMoment.isEmptyBrowse()) {
                mBrowseCount.setText(R.string.over);
            } else {
                mBrowseCount.setText(mMoment.getBrowseCount());
                mBrowseCount.setVisibility(View.VISIBLE);
            }
            if (mMoment.isEmptyPraise()) {
                mPraiseCount.setText(R.string.praise);
            } else {
                mPraiseCount.setText(mMoment.getPraiseCount());
                if (mMoment.isPraise()) {
                    mPraiseCount.setSelected(true);
                    mPraiseIcon.setSelected(true);
                }
            }

            // The description row is hidden entirely when the moment has no description. Inside
            // it, the address and group rows show or hide independently, and tapping the group
            // starts joinTribe.
            if (mMoment.isDescriptionEmpty()) {
                mDescription.setVisibility(View.GONE);
            } else {
                mDescription.setVisibility(View.VISIBLE);

                if (mMoment.isAddressEmpty()) {
                    mAddress.setVisibility(View.GONE);
                } else {
                    mAddress.setVisibility(View.VISIBLE);
                    mAddress.setText(mMoment.getAddress());
                }

                if (mMoment.isGroupEmpty()) {
                    mGroupName.setVisibility(View.GONE);
                } else {
                    mGroupName.setVisibility(View.VISIBLE);
                    mGroupName.setText(mMoment.getGroupDescription());
                    mGroupName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            joinTribe();
                        }
                    });
                }
            }

            mDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMenu();
                }
            });

            EmojiHelper.setEmojiText(mContent, mMoment.getCommentContent());

            // A single image goes into the large image view and previews from index 0. Two or more
            // go into the grid.
            if (!mMoment.isEmptyImage()) {
                ArrayList<String> images = mMoment.getImages();
                if (images.size() == 1) {
                    mSingleImageView.setVisibility(View.VISIBLE);
                    mSingleImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PreviewImageActivity.startActivity(TopicCommentActivity.this, 0, mMoment.getImages());
                        }
                    });
                    ImageLoader2.getInstance().display(this, ImageUrlUtils.getImageUrl(mMoment.getImages().get(0)), mSingleImageView);
                } else {
                    mAlbum.setVisibility(View.VISIBLE);
                    SquareImageAdapter adapter = new SquareImageAdapter(this);

                    // Example: 2 or 4 images form a 2-by-1 or 2-by-2 grid. 3, 5 or 9 images use 3
                    // columns, so 5 images fill one full row and part of a second.
                    if (images.size() == 2 || images.size() == 4) {
                        mAlbum.setNumColumns(2);
                    } else {
                        mAlbum.setNumColumns(3);
                    }

                    adapter.setItems(images);
                    mAlbum.setAdapter(adapter);
                    mAlbum.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The clicked item's row id is passed as the start index of the
                            // preview.
                            PreviewImageActivity.startActivity(TopicCommentActivity.this, (int) id, mMoment.getImages());
                        }
                    });
                }
            }

            mPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMoment.isPraise()) {
                        cancelPraise();
                    } else {
                        pushPraise();
                    }
                }
            });
        }
        return mHeaderView;
    }

    /**
     * The dialog and its listener are built once. The items are chosen on every call: the delete
     * menu when the moment's user id equals the signed-in user's id, and the report menu
     * otherwise.
     */
    private void showMenu() {
        if (mHandlerMenu == null) {
            SimpleMenuAdapter adapter = new SimpleMenuAdapter(this);
            mHandlerMenu = ListDialogFactory.createListDialog(adapter, null, new ListDialog.OnItemSelectedListener() {
                @Override
                public void select(int position, Object item) {
                    if (item instanceof String) {
                        String name = (String) item;
                        if (name.equals("")) {
                            showReportMenu();
                        } else if (name.equals("")) {
                            delete();
                        }
                    }
                }
            });
        }

        if (mMoment.getUserId().equals(UserManager.getInstance().getUserId())) {
            mHandlerMenu.setItems(MomentsMenuConstants.getDeleteMenu());
        } else {
            mHandlerMenu.setItems(MomentsMenuConstants.getReportMenu());
        }

        mHandlerMenu.notifyDataSetChanged();
        mHandlerMenu.show(getSupportFragmentManager());
    }

    /**
     * The delete key removes one emoticon from the input. An EmojiBean inserts its text at the
     * cursor's selection start. A null or other object, or an empty emoji string, changes nothing.
     */
    EmoticonClickListener emoticonClickListener = new EmoticonClickListener() {

        @Override
        public void onEmoticonClick(Object o, int actionType, boolean isDelBtn) {
            if (isDelBtn) {
                EmojiBinder.deleteEmoticon(mKeyBoard.getEtChat());
            } else {
                if (o == null) {
                    return;
                }
                String content = null;
                if (o instanceof EmojiBean) {
                    content = ((EmojiBean) o).emoji;
                }
                if (!TextUtils.isEmpty(content)) {
                    int curPosition = mKeyBoard.getEtChat().getSelectionStart();
                    mKeyBoard.getEtChat().getText().insert(curPosition, content);
                }
            }
        }
    };

    /**
     * Asks for confirmation first; only the confirm button calls deleteTopic, and cancel does
     * nothing.
     */
    public void delete() {
        MaterialDialog dialog = new MaterialDialog(this);
        dialog.setMessage(R.string.are_you_delete_topic).setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        deleteTopic();
                    }

                    @Override
                    public void cancel() {

                    }
                });
        dialog.show();
    }

    /**
     * On success it shows a toast, then broadcasts the deletion and closes the screen. On error
     * onDeleteFailure hides the loader, since this error callback does not.
     */
    private void deleteTopic() {
        showLoadDialog();
        UserManager2.getInstance().deleteTopic(TopicCommentActivity.this, mMoment.getId(), new IHandlerResponse() {
            @Override
            public void onSuccess(Object obj) {
                hideLoadDialog();
                ToastUtils.show(TopicCommentActivity.this, R.string.delete_topic_success);
                onDeleteSuccess(mMoment);
            }

            @Override
            public void onError(RequestError error) {
                onDeleteFailure();
            }
        });
    }

    /**
     * Posts a MomentDeletedEvent with the moment id on the default EventBus so subscribers can
     * drop the moment, then finishes. This is also used when the server answers code 600,
     * including from the unavailable dialog and joinTribe.
     */
    private void onDeleteSuccess(Moment moment) {
        EventBus.getDefault().post(new MomentDeletedEvent(moment.getId()));
        finish();
    }

    private void onDeleteFailure() {
        hideLoadDialog();
        ToastUtils.show(TopicCommentActivity.this, R.string.delete_topic_failure);
    }

    /**
     * Built once with the report reasons from ReportConstants; the chosen reason string is sent by
     * report().
     */
    private void showReportMenu() {
        if (mReportMenu == null) {
            SimpleMenuAdapter adapter = new SimpleMenuAdapter(this);
            adapter.setItems(ReportConstants.getReportMenu());
            mReportMenu = ListDialogFactory.createTitledListDialog(adapter, new ListDialog.OnItemSelectedListener() {
                @Override
                public void select(int position, Object item) {
                    if (item instanceof String) {
                        String report = (String) item;
                        report(report);
                    }
                }
            }, "");
        }
        mReportMenu.show(getSupportFragmentManager());
    }

    /**
     * Skips the base loading entirely without a moment, so loadNext never runs with a null
     * mMoment.
     */
    @Override
    public void initData() {
        if (mMoment != null) {
            super.initData();
        }
    }

    @Override
    public void OnFuncPop(int height) {

    }

    @Override
    public void OnFuncClose() {

    }

    /**
     * Resets the keyboard so an open emoticon panel or soft keyboard is closed when the screen
     * leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mKeyBoard.reset();
    }

    /**
     * In full screen the emoticon keyboard sees key events first; only unconsumed events reach the
     * default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = EmoticonsKeyboardUtils.isFullScreen(this) ? mKeyBoard.dispatchKeyEventInFullScreen(event) : false;
        return handled ? true : super.dispatchKeyEvent(event);
    }

    /**
     * Depends on mHeaderView, so getHeaderView must already have run when the base class asks for
     * this view.
     */
    @Override
    protected View getHeaderLoadingView() {
        return mHeaderView.findViewById(R.id.empty);
    }

    /**
     * Pull-to-refresh is off; new comments appear through addComment instead.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    /**
     * The group id is parsed with Long.parseLong on each use, which throws NumberFormatException
     * for a non-numeric id. On success the group chat opens. On an unfiltered error, code 400
     * still opens the chat, 1143 shows the full-group toast, 600 treats the moment as deleted, and
     * any other code shows a join-failure toast.
     */
    private void joinTribe() {
        showLoadDialog();
        UserManager2.getInstance().joinTribe(this, Long.parseLong(mMoment.getTribeId()), new IHandlerResponse() {
            @Override
            public void onSuccess(Object object) {
                hideLoadDialog();
                UserManager2.getInstance().openTribeChat(TopicCommentActivity.this, Long.parseLong(mMoment.getTribeId()));
            }

            @Override
            public void onError(RequestError error) {
                hideLoadDialog();
                if (!ResponseHandlerUtils.filter(getActivity(), error)) {
                    int code = error.getCode();
                    switch (code) {
                        case 400:
                            UserManager2.getInstance().openTribeChat(getActivity(), Long.parseLong(mMoment.getTribeId()));
                            break;
                        case 1143:
                            ToastUtils.show(getActivity(), R.string.im_tribe_full);
                            break;
                        case 600:
                            onDeleteSuccess(mMoment);
                            ToastUtils.show(getActivity(), R.string.im_tribe_dismiss);
                            break;
                        default:
                            ToastUtils.show(getActivity(), R.string.im_join_failure);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Lets the anonymous callbacks reach the activity, since inside them this refers to the
     * callback.
     */
    private Activity getActivity() {
        return this;
    }

    /**
     * Header views set in getHeaderView and used by the praise and menu handlers.
     */
    private View mPraise;
    private ImageView mDown;
    private ImageView mHot;

    /**
     * Both dialogs are created lazily on first use and kept for the activity's lifetime.
     */
    private ListDialog mReportMenu;
    private ListDialog mHandlerMenu;

    /**
     * Updates the views first and sends the request afterwards: it selects the praise views, adds
     * one to the moment's forward count, shows the praise text and sets like to 1. Success needs
     * no further work. A filtered error or an unknown code reverts through onPraiseFailure. Code
     * 400 only subtracts the count again and keeps the selection. Code 600 opens the unavailable
     * dialog.
     */
    private void pushPraise() {
        mPraiseCount.setSelected(true);
        mPraiseIcon.setSelected(true);
        mMoment.setForwardCount(mMoment.getForwardCount() + 1);
        mPraiseCount.setText(mMoment.getPraiseCount());
        mMoment.setLike(1);
        UserManager2.getInstance().pushPraise(this, mMoment.getId(), new IHandlerResponse() {

            @Override
            public void onSuccess(Object object) {

            }

            @Override
            public void onError(RequestError error) {
                if (ResponseHandlerUtils.filter(getActivity(), error)) {
                    onPraiseFailure(mMoment);
                } else {
                    int code = error.getCode();
                    switch (code) {
                        case 400:
                            mMoment.setForwardCount(mMoment.getForwardCount() - 1);
                            updatePraiseCount();
                            break;
                        case 600:
                            showResourceIsNotAvailableDialog();
                            ToastUtils.show(getActivity(), R.string.topic_is_delete);
                            break;
                        default:
                            ToastUtils.show(getActivity(), R.string.handler_failure);
                            onPraiseFailure(mMoment);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Undoes the last local toggle according to the like flag: 1 comes from pushPraise and 2 from
     * cancelPraise. Example: after a failed praise, like is 1, so the count goes back down by one,
     * the views are unselected and like becomes 2.
     */
    private void onPraiseFailure(Moment moment) {
        if (moment.getLike() == 1) {
            mMoment.setForwardCount(mMoment.getForwardCount() - 1);
            mPraiseCount.setSelected(false);
            mPraiseIcon.setSelected(false);
            mMoment.setLike(2);
        } else {
            mMoment.setForwardCount(mMoment.getForwardCount() + 1);
            mPraiseCount.setSelected(true);
            mPraiseIcon.setSelected(true);
            mMoment.setLike(1);
        }
        updatePraiseCount();
    }

    /**
     * Shows the placeholder label when the moment has no praise count, so a count of zero after an
     * undo does not appear as a number.
     */
    private void updatePraiseCount() {
        if (mMoment.isEmptyPraise()) {
            mPraiseCount.setText(R.string.praise);
        } else {
            mPraiseCount.setText(mMoment.getPraiseCount());
        }
    }

    /**
     * Mirror of pushPraise: it unselects, subtracts one, sets like to 2, then sends the request.
     * On code 400 it adds the one back but leaves the views unselected and like at 2.
     */
    public void cancelPraise() {
        mPraiseCount.setSelected(false);
        mPraiseIcon.setSelected(false);
        mMoment.setForwardCount(mMoment.getForwardCount() - 1);
        mPraiseCount.setText(mMoment.getPraiseCount());
        mMoment.setLike(2);
        UserManager2.getInstance().cancelPraise(this, mMoment.getId(), new IHandlerResponse() {

            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onError(RequestError error) {
                if (ResponseHandlerUtils.filter(getActivity(), error)) {
                    onPraiseFailure(mMoment);
                } else {
                    int code = error.getCode();
                    switch (code) {
                        case 400:
                            mMoment.setForwardCount(mMoment.getForwardCount() + 1);
                            updatePraiseCount();
                            break;
                        case 600:
                            showResourceIsNotAvailableDialog();
                            ToastUtils.show(getActivity(), R.string.topic_is_delete);
                            break;
                        default:
                            ToastUtils.show(getActivity(), R.string.handler_failure);
                            onPraiseFailure(mMoment);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Sends the chosen reason with a fixed type of 2 and no loading dialog. Code 400 shows the
     * duplicate-report toast, code 600 opens the unavailable dialog plus a toast, and any other
     * unfiltered code shows a generic failure toast.
     */
    private void report(String content) {
        UserManager2.getInstance().report(this, mMoment.getId(), 2, content,
                new IHandlerResponse() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.show(TopicCommentActivity.this, R.string.report_success);
                    }

                    @Override
                    public void onError(RequestError error) {
                        if (!ResponseHandlerUtils.filter(getActivity(), error)) {
                            int code = error.getCode();
                            switch (code) {
                                case 400:
                                    ToastUtils.show(getActivity(), R.string.report_failure_from_duplicate);
                                    break;
                                case 600:
                                    showResourceIsNotAvailableDialog();
                                    ToastUtils.show(getActivity(), R.string.report_failure_topic_is_delete);
                                    break;
                                default:
                                    ToastUtils.show(getActivity(), R.string.report_failure);
                            }
                        }
                    }
                });
    }

    /**
     * Only request code 33 with RESULT_OK and a "nick" extra is used; every other result is left
     * to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("nick")) {
                    String nick = data.getStringExtra("nick");
                    append(nick);
                }
            }
        }
    }

    private void append(String nick) {
        StringBuilder builder = new StringBuilder();
        builder.append("@").append(nick).append(" ");
        mKeyBoard.getEtChat().append(builder.toString());
    }
}
