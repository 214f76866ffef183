/*
 * Comment composer popup with an emoji-capable input and send, mention and emoji-panel buttons. It
 * posts the text through ApiClient.executeComment and reports the created comment through
 * Callback. The caller sets the target with setRequestData, optionally calls setRequestReplyData,
 * and then calls showPopupWindow(isReply); onTextSendClicked reads those fields and, on success,
 * clears the input and dismisses. The emoji panel is expanded or collapsed by setting the bottom
 * padding of popupAnima from the measured values, and the selected state of imageExpression
 * records whether the panel is out. Opening the keyboard collapses the panel, and tapping the
 * emoji button closes the keyboard first.
 */
package com.cp.businessModel.shortVideo.popupWindow;

import android.app.Activity;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.activity.SearchFollowActivity;
import com.sdk.emojicon.emoji.EmojiUtils;
import com.cp.base.BaseActivity;
import com.cp.base.basepopup.EditBasePopupWindow;
import com.cp.entity.CommentItemEntity;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.widget.EmoticonsEditText;
import com.sdk.emojicon.widget.EmoticonsFuncView;

public class PublishCommentPopupWindow extends EditBasePopupWindow {

    /**
     * Request code used when starting SearchFollowActivity for a result; getResultAiti appends the
     * chosen name to the input.
     */
    public static final int REQUEST_CODE_AITI = 18;
    @BindView(R.id.textCancel)
    TextView textCancel;
    @BindView(R.id.textSend)
    TextView textSend;
    @BindView(R.id.editInput)
    EmoticonsEditText editInput;
    @BindView(R.id.imageAiti)
    ImageView imageAiti;
    @BindView(R.id.imageExpression)
    ImageView imageExpression;
    @BindView(R.id.emoticonView)
    EmoticonsFuncView emoticonView;
    @BindView(R.id.popup_anima)
    RelativeLayout popupAnima;

    /**
     * Paddings and measured height of emoticonView, captured once in onCreatePopupView;
     * startAnimator uses them to rebuild the padding of popupAnima.
     */
    private int mPaddingTop;
    private int mPaddingBottom;
    private int mPaddingLeft;
    private int mPaddingRight;
    private int mEmoticonViewHeight;

    private View mItemView;
    /**
     * Chooses where the comment goes: false posts to mAuthorId with an empty reply id, and true
     * uses the id and user id of mReplyEntity.
     */
    private boolean isReply;

    private String mShortVideoId;
    private String mAuthorId;
    private CommentItemEntity mReplyEntity;

    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public PublishCommentPopupWindow(BaseActivity context) {
        super(context);
        isReply = false;
    }

    public void setRequestData(String shortVideoId, String authorId) {
        mShortVideoId = shortVideoId;
        mAuthorId = authorId;
    }

    public void setRequestReplyData(CommentItemEntity replyEntity) {
        mReplyEntity = replyEntity;
    }

    @Override
    public View onCreatePopupView() {
        mItemView = LayoutInflater.from(getContext()).
                inflate(R.layout.pw_publish_comment, null);
        ButterKnife.bind(this,mItemView);

        // Measuring with UNSPECIFIED before the view is attached gives emoticonView a measured
        // height right away, which hideEmoticon needs to push the panel out of sight.
        mItemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mPaddingTop = emoticonView.getPaddingTop();
        mPaddingBottom = emoticonView.getPaddingBottom();
        mPaddingLeft = emoticonView.getPaddingLeft();
        mPaddingRight = emoticonView.getPaddingRight();
        mEmoticonViewHeight = emoticonView.getMeasuredHeight();
        // The panel starts collapsed: for example, a top padding of 0 and a panel height of 600
        // give popupAnima a bottom padding of -600.
        hideEmoticon();

        EmojiUtils.initEmoticonsEditText(editInput);
        editInput.setFocusable(true);
        editInput.setFocusableInTouchMode(true);
        editInput.requestFocus();
        EmoticonClickListener emoticonClickListener = EmojiUtils.getCommonEmoticonClickListener((EditText) editInput);
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmojiUtils.addEmojiPageSetEntity(pageSetAdapter, getContext(), emoticonClickListener);
        emoticonView.setAdapter(pageSetAdapter);
        return mItemView;
    }

    public void getResultAiti(String name) {
        String s = editInput.getText().toString();
        // Appends "@name " to the existing text, so "hi" with Tom becomes "hi@Tom ", and then
        // moves the cursor to the end.
        s = s + "" + "@" + name + " ";
        editInput.setText(s);
        editInput.setSelection(s.length());
    }

    public void showPopupWindow(boolean isReply) {
        this.isReply = isReply;

        super.showPopupWindow();
        // The input is cleared every time the popup is shown.
        editInput.setText("");
        if (isReply) {
            // Reply mode requires setRequestReplyData to have been called first; if mReplyEntity
            // is null, this line throws NullPointerException.
            editInput.setHint("@" + mReplyEntity.getUserName());
        } else {
            editInput.setHint("这一刻的想法..");
        }
        showKeyboard(editInput);
    }

    @Override
    public void setAutoShowInputMethod(boolean show) {
        // The argument is ignored and true is always passed, so the base class always shows the
        // input method automatically.
        super.setAutoShowInputMethod(true);
    }

    @Override
    public View initAnimaView() {
        return popupAnima;
    }

    @Override
    protected View getItemView() {
        return mItemView;
    }

    @Override
    public View getClickToDismissView() {
        return textCancel;
    }

    @Override
    public EditText getInputView() {
        return editInput;
    }

    @Override
    protected void openKeyboard() {
        super.openKeyboard();
        // Opening the keyboard collapses the emoji panel if it was expanded, so the two never
        // share the space.
        if (imageExpression.isSelected()) {
            hideEmoticon();
        }
    }

    @OnClick(R.id.textSend)
    public void onTextSendClicked() {
        String content = editInput.getText().toString();
        if (ObjectUtils.isEmpty(content)) {
            ToastUtils.show("内容不能为空");
        } else {
            // An empty replyId marks a top-level comment addressed to the video author.
            String replyId = "";
            String toUserId = mAuthorId;
            if (isReply) {
                replyId = mReplyEntity.getId();
                toUserId = mReplyEntity.getUserId();
            }

            // getContext() must be an RxAppCompatActivity. bindToLifecycle ends the request with
            // that activity's lifecycle, so onSuccess is not delivered to a destroyed screen.
            ApiClient.getService().executeComment(mShortVideoId, content, replyId, toUserId)
                    .compose(((RxAppCompatActivity) getContext()).bindToLifecycle())
                    .compose(ApiTransformers.defaultTransformer())
                    .subscribe(new ApiSubscriber<CommentItemEntity>() {
                        @Override
                        protected void onSuccess(CommentItemEntity baseEntity) {
                            // The callback is optional; the input is cleared and the popup
                            // dismissed whether or not a callback is set.
                            if (!ObjectUtils.isEmpty(mCallback)) {
                                mCallback.sendCommentSuccess(baseEntity);
                            }
                            editInput.setText("");
                            dismiss();
                        }
                    });

        }
    }

    @OnClick(R.id.imageAiti)
    public void onImageAitiClicked() {
        SearchFollowActivity.startActivityForResult((Activity) getContext(), REQUEST_CODE_AITI);
    }

    @OnClick(R.id.imageExpression)
    public void onImageExpressionClicked() {
        // mIsOpenKeyboar comes from the base class; if the keyboard is up, it is toggled off
        // before the panel changes.
        if (mIsOpenKeyboar) {
            toggleKeyboard();
        }
        if (imageExpression.isSelected()) {
            hideEmoticon();
        } else {
            showEmoticon();
        }
    }

    public void showEmoticon() {
        // Expanding sets the bottom padding of popupAnima to the captured top padding, for example
        // from -600 back to 0.
        startAnimator(emoticonView.getPaddingTop(), mPaddingTop, true);
    }

    public void hideEmoticon() {
        startAnimator(emoticonView.getPaddingTop(),
                mPaddingTop - mEmoticonViewHeight, false);
    }

    /**
     * With a zero duration the animator jumps straight to end, so the change is immediate. The
     * listener also stores isSelected on imageExpression, so the next tap on the emoji button
     * knows which way to switch. Top, left and right paddings keep the original values of
     * emoticonView; only the bottom padding changes.
     */
    private void startAnimator(int start, int end, final boolean isSelected) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener((ValueAnimator valueAnimator) -> {
            int mValue = (int) valueAnimator.getAnimatedValue();
            popupAnima.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mValue);
            imageExpression.setSelected(isSelected);
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(0);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(animator);
        animatorSet.start();
    }

    public interface Callback{

        void sendCommentSuccess(CommentItemEntity comment);
    }

}
