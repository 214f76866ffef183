/*
 * Shows a full-screen bottom popup with an emoji pager and four icon buttons. The emoji pager
 * types into an EmoticonsEditText that the caller passes in, and taps on the buttons are forwarded
 * to an OnKeyBoardClickListener. The constructor inflates the layout, binds the views through
 * ButterKnife, sizes the window to the display and connects the emoji page set to the edit text.
 * showPopupWindow then toggles the window over the activity's root view. Button taps do nothing
 * until the host registers a listener with setOnKeyBoardClickListener, and the context must be an
 * Activity because showPopupWindow casts it.
 */
package com.cp.businessModel.shortVideo.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.sdk.emojicon.emoji.EmojiUtils;

import com.sdk.emojicon.adpater.PageSetAdapter;
import com.sdk.emojicon.interfaces.EmoticonClickListener;
import com.sdk.emojicon.widget.EmoticonsEditText;
import com.sdk.emojicon.widget.EmoticonsFuncView;

public class EmoticonVideoContentPopupWindow extends PopupWindow {

    @BindView(R.id.imageAgainRecorder)
    ImageView imageAgainRecorder;
    @BindView(R.id.imageTab)
    ImageView imageTab;
    @BindView(R.id.imageAiti)
    ImageView imageAiti;
    @BindView(R.id.imageEmoticon)
    ImageView imageEmoticon;
    @BindView(R.id.emoticonView)
    EmoticonsFuncView emoticonView;

    private Context mContext;
    private View popupView;
    private OnKeyBoardClickListener mOnKeyBoardClickListener;

    public EmoticonVideoContentPopupWindow(Context context, EmoticonsEditText editText) {
        super(context, null);
        mContext = context;

        popupView = LayoutInflater.from(mContext).
                inflate(R.layout.pw_publish_short_video_bottom_layout, null);
        // Binding has to happen before any use of the @BindView fields below, because it fills
        // them from popupView and hooks up the @OnClick methods.
        ButterKnife.bind(this, popupView);

        // The emoticon button shows the soft-keyboard icon because this popup already holds the
        // emoji panel, and tapping it asks the host to go back to the keyboard.
        imageEmoticon.setImageResource(R.drawable.keyboard_soft);

        setContentView(popupView);
        setWidth(com.sdk.emojicon.utils.EmoticonsKeyboardUtils.getDisplayWidthPixels(mContext));
        // Width and height both span the whole display.
        setHeight(mContext.getResources().getDisplayMetrics().heightPixels);
        setAnimationStyle(R.style.PopupAnimation);
        setOutsideTouchable(true);
        update();
        // A transparent background is set together with setOutsideTouchable so that taps outside
        // the content can dismiss the window.
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Emoji picked in the pager are inserted into the caller's edit text, not into any view
        // inside this popup.
        EmoticonClickListener emoticonClickListener = EmojiUtils.getCommonEmoticonClickListener((EditText) editText);
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmojiUtils.addEmojiPageSetEntity(pageSetAdapter, mContext, emoticonClickListener);
        emoticonView.setAdapter(pageSetAdapter);
    }


    public void setOnKeyBoardClickListener(OnKeyBoardClickListener onKeyBoardClickListener) {
        mOnKeyBoardClickListener = onKeyBoardClickListener;
    }

    public void showPopupWindow() {
        // mContext is cast to Activity here, so a non-Activity context fails with
        // ClassCastException.
        View rootView = com.sdk.emojicon.utils.EmoticonsKeyboardUtils.getRootView((Activity) mContext);
        // This works as a toggle: calling it while the popup is showing dismisses it instead of
        // showing it again.
        if (isShowing()) {
            this.dismiss();
        } else {
            // The soft keyboard is closed first so that it and the emoji panel are never on screen
            // together.
            com.sdk.emojicon.utils.EmoticonsKeyboardUtils.closeSoftKeyboard(mContext);
            showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        }
    }

    public ImageView getImageAgainRecorder() {
        return imageAgainRecorder;
    }

    public ImageView getImageTab() {
        return imageTab;
    }

    public ImageView getImageAiti() {
        return imageAiti;
    }

    public ImageView getImageEmoticon() {
        return imageEmoticon;
    }

    @OnClick(R.id.imageAgainRecorder)
    public void onImageAgainRecorderClicked() {
        // Each click handler does nothing until setOnKeyBoardClickListener has been called with a
        // non-null listener.
        if (mOnKeyBoardClickListener != null) {
            mOnKeyBoardClickListener.clickAgainRecorderClicked();
        }
    }

    @OnClick(R.id.imageTab)
    public void onImageTabClicked() {
        if (mOnKeyBoardClickListener != null) {
            mOnKeyBoardClickListener.clickTabClicked();
        }
    }

    @OnClick(R.id.imageAiti)
    public void onImageAitiClicked() {
        if (mOnKeyBoardClickListener != null) {
            mOnKeyBoardClickListener.clickAitiClicked();
        }
    }

    @OnClick(R.id.imageEmoticon)
    public void onImageEmoticonClicked() {
        if (mOnKeyBoardClickListener != null) {
            mOnKeyBoardClickListener.openKeyBoard();
        }
    }

    /**
     * One callback per button, called from the matching click handler above.
     */
    public interface OnKeyBoardClickListener{

        void clickAgainRecorderClicked();

        void clickTabClicked();

        void clickAitiClicked();

        void openKeyBoard();
    }
}
