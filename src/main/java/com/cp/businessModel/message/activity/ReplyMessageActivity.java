/*
 * Lets the user write a reply to a CustomMessageItemEntity passed in the launch intent and sends
 * it as a comment. The text field supports emoticons through a popup panel and @-mentions picked
 * in SearchFollowActivity. A counter beside the field shows the current length against a 200
 * limit. The title bar's right action sends the text through the comment service and closes the
 * screen on success.
 */
package com.cp.businessModel.message.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cp.R;
import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.app.ui.activity.SearchFollowActivity;
import com.sdk.emojicon.emoji.EmojiUtils;
import com.cp.base.BaseByEditActivity;
import com.cp.businessModel.common.widget.CommonTitleBarView;
import com.cp.businessModel.shortVideo.popupWindow.EmoticonVideoContentPopupWindow;
import com.cp.entity.CommentItemEntity;
import com.cp.entity.CustomMessageItemEntity;
import com.cp.utils.ObjectUtils;
import com.cp.library.util.ToastUtils;

import com.sdk.emojicon.widget.EmoticonsEditText;

public class ReplyMessageActivity extends BaseByEditActivity implements EmoticonVideoContentPopupWindow.OnKeyBoardClickListener {

    /**
     * Used only for the counter text and its red highlight in setTextContentNumber.
     */
    private static final int INPUT_MAX_NUMBER = 200;

    /**
     * Matched in onActivityResult to recognise a returned mention pick.
     */
    private static final int REQUEST_CODE_AITI = 18;

    /**
     * Extra key under which openActivity stores the entity and onCreate reads it back as a
     * Parcelable.
     */
    public static final String INTENT_ENTITY = "INTENT_ENTITY";

    public static void openActivity(Context context, CustomMessageItemEntity entity) {
        Intent intent = new Intent(context, ReplyMessageActivity.class);
        intent.putExtra(INTENT_ENTITY, entity);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    @BindView(R.id.titleBar)
    CommonTitleBarView titleBar;

    @BindView(R.id.editContent)
    EmoticonsEditText editContent;

    @BindView(R.id.textContentNumber)
    TextView textContentNumber;

    @BindView(R.id.imageAgainRecorder)
    ImageView imageAgainRecorder;

    @BindView(R.id.imageTab)
    ImageView imageTab;

    @BindView(R.id.imageAiti)
    ImageView imageAiti;

    @BindView(R.id.imageEmoticon)
    ImageView imageEmoticon;

    /**
     * 表情布局
     */
    private EmoticonVideoContentPopupWindow mKeyBoardPopWindow;

    /**
     * 要回复的消息
     */
    private CustomMessageItemEntity extraCustomMessageItemEntity;

    @Override
    protected View initRootView() {
        return findViewById(R.id.rootLayout);
    }

    @Override
    protected boolean getClickWindowsClearFocus() {
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reply_message_layout);

        ButterKnife.bind(this);

        // Read once here; the send action later uses its id, its user id and its base id.
        extraCustomMessageItemEntity = getIntent().getParcelableExtra(INTENT_ENTITY);

        titleBar.setCallback(this);

        EmojiUtils.initEmoticonsEditText(editContent);

        // Focus is requested at once so the user can type as soon as the screen opens.
        editContent.setFocusable(true);
        editContent.setFocusableInTouchMode(true);
        editContent.requestFocus();

        mKeyBoardPopWindow = new EmoticonVideoContentPopupWindow(this, editContent);
        mKeyBoardPopWindow.setOnKeyBoardClickListener(this);

        // Both buttons are hidden, and the popup's matching buttons are given the same visibility
        // so the panel matches the main bar.
        imageAgainRecorder.setVisibility(View.INVISIBLE);
        imageTab.setVisibility(View.INVISIBLE);
        mKeyBoardPopWindow.getImageAgainRecorder().setVisibility(imageAgainRecorder.getVisibility());
        mKeyBoardPopWindow.getImageTab().setVisibility(imageTab.getVisibility());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; any exception while reading the result is caught
        // and ignored, leaving the text as it was.
        if (resultCode == Activity.RESULT_OK) {

            try {

                switch (requestCode) {

                    case REQUEST_CODE_AITI:
                        String inputText = editContent.getText().toString();
                        String nick = data.getStringExtra("nick");

                        // Appends the nickname as a mention with a trailing space; for example,
                        // text "hi" and nick "amy" become "hi@amy ", and the cursor moves to the
                        // end at position 7.
                        inputText += "@" + nick + " ";

                        editContent.setText(inputText);
                        editContent.setSelection(inputText.length());
                        break;

                    default:
                        break;
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onRightBarClickBar(View view) {

        String replyContent = editContent.getText().toString();

        // An empty reply only shows a toast and sends nothing.
        if (ObjectUtils.isEmpty(replyContent)) {

            ToastUtils.show("内容不能为空");
        } else {

            // Uses the entity's base id when it has a base, otherwise an empty string, and sends
            // it with the message's id and its user id.
            String baseId = !ObjectUtils.isEmpty(extraCustomMessageItemEntity.getBase()) ? extraCustomMessageItemEntity.getBase().getId() : "";

            ApiClient.getCommentService().executeComment(baseId, replyContent, extraCustomMessageItemEntity.getId(), extraCustomMessageItemEntity.getUserId())
                    .compose(bindToLifecycle())
                    .compose(ApiTransformers.apiTransformer())
                    .subscribe(new ApiSubscriber<CommentItemEntity>() {
                        // The screen closes only after a successful response; only onSuccess is
                        // overridden here.
                        @Override
                        protected void onSuccess(CommentItemEntity data) {

                            ToastUtils.show("发送成功");
                            finish();
                        }
                    });
        }
    }

    /**
     * Runs on each text change; null or empty text counts as 0.
     */
    @OnTextChanged(value = R.id.editContent, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onEditContentTextChanged(CharSequence s) {

        if (TextUtils.isEmpty(s)) {

            setTextContentNumber(0);
        } else {

            setTextContentNumber(s.length());
        }
    }

    @Override
    @OnClick(R.id.imageAgainRecorder)
    public void clickAgainRecorderClicked() {

    }

    @Override
    @OnClick(R.id.imageTab)
    public void clickTabClicked() {

    }

    /**
     * Opens the follow search with REQUEST_CODE_AITI, so the chosen nickname comes back through
     * onActivityResult.
     */
    @Override
    @OnClick(R.id.imageAiti)
    public void clickAitiClicked() {
        SearchFollowActivity.startActivityForResult(this, REQUEST_CODE_AITI);
    }

    /**
     * Dismisses the emoticon panel first, then opens the soft keyboard on the text field.
     */
    @Override
    public void openKeyBoard() {

        mKeyBoardPopWindow.dismiss();
        com.sdk.emojicon.utils.EmoticonsKeyboardUtils.openSoftKeyboard(editContent);
    }

    @OnClick(R.id.imageEmoticon)
    public void clickImageEmoticonClicked() {

        mKeyBoardPopWindow.showPopupWindow();
    }

    /**
     * 设置输入框旁边显示内容
     */
    public void setTextContentNumber(int length) {

        // Negative lengths are shown as 0.
        if (length <= 0) {

            length = 0;
        }

        String content = length + " / " + INPUT_MAX_NUMBER;

        // At 200 or more, only the number before " / 200" is coloured red. For 200 the text is
        // "200 / 200", indexOf finds the separator at 3, and the span covers characters 0 to 3.
        if (length >= INPUT_MAX_NUMBER) {

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
            int red = Color.parseColor("#FF0000");
            ForegroundColorSpan span = new ForegroundColorSpan(red);
            spannableStringBuilder.setSpan(span, 0, content.indexOf(" / " + INPUT_MAX_NUMBER), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            textContentNumber.setText(spannableStringBuilder);
        } else {

            textContentNumber.setText(content);
        }
    }
}
