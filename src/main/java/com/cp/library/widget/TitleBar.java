/*
 * Builds a title bar by inflating a layout into this RelativeLayout and reading the TitleBar
 * styled attributes for texts, icons, colors and sizes. It applies those values through the same
 * chained setters that callers use, and each setter returns the bar. The String and Drawable
 * setters skip null or empty values, so an attribute left unset leaves its child as the layout
 * defines it. Taps on five children go to onClick, which dispatches them to the current
 * OnTitleClickListener. By default a left icon tap finishes the hosting Activity.
 */
package com.cp.library.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.library.R;

/**
 * The bar is its own click listener, so the single onClick below serves all five clickable
 * children and tells them apart by identity.
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = TitleBar.class.getSimpleName();
    /**
     * These default sizes are in sp and are converted to pixels once, in the constructor. For
     * example, with a scaled density of 2, 16sp becomes 32px.
     */
    private static final int DEFAULT_TITLE_SIZE = 16;
    private static final int DEFAULT_TEXT_SIZE = 14;
    /**
     * This is the background used when tb_background is not given.
     */
    private static final int DEFAULT_BACKGROUND = 0xFF498BF4;
    private View mLeftLayout;
    private View mRightLayout;
    private ImageButton mLeftIcon;
    private ImageButton mRightIcon;
    private TextView mLeftText;
    private TextView mRightText;
    private TextView mTitle;
    private Button mRightBtn;
    /**
     * Because this starts as the default listener, the left icon closes the Activity even if no
     * listener is set. Passing null to setOnTitleClickListener turns off all click dispatch, since
     * onClick checks for null.
     */
    private OnTitleClickListener mTitleClickListener = new DefaultTitleClickListener();

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to root makes the inflated children part of this view, which lets the
        // findViewById calls below locate them.
        LayoutInflater.from(context).inflate(R.layout.lt_title_bar, this, true);

        mLeftLayout = findViewById(R.id.left_layout);
        mLeftIcon = findViewById(R.id.left_icon);
        mLeftText = findViewById(R.id.left_text);
        mTitle = findViewById(R.id.title);
        mRightLayout = findViewById(R.id.right_layout);
        mRightIcon = findViewById(R.id.right_icon);
        mRightText = findViewById(R.id.right_text);
        mRightBtn = findViewById(R.id.right_btn);
        // The TypedArray must be recycled once its values are read, as it is after the last read
        // below.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.TitleBar, defStyleAttr, 0);
        String leftText = a.getString(R.styleable.TitleBar_tb_left_text);
        String rightText = a.getString(R.styleable.TitleBar_tb_right_text);
        String title = a.getString(R.styleable.TitleBar_tb_title);
        String rightBtnText = a.getString(R.styleable.TitleBar_tb_right_btn_text);
        Drawable rightIcon;
        Drawable leftIcon;
        leftIcon = a.getDrawable(R.styleable.TitleBar_tb_left_icon);
        rightIcon = a.getDrawable(R.styleable.TitleBar_tb_right_icon);
        int bgColor = a.getColor(R.styleable.TitleBar_tb_background,
                DEFAULT_BACKGROUND);
        int textColor = a.getColor(R.styleable.TitleBar_tb_text_color,
                Color.WHITE);
        // getDimension returns pixels, so the sp default is converted with the display metrics to
        // keep both branches in the same unit.
        float titleSize = a.getDimension(R.styleable.TitleBar_tb_title_size, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, DEFAULT_TITLE_SIZE, getResources().getDisplayMetrics()));
        float textSize = a.getDimension(R.styleable.TitleBar_tb_text_size, TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics()));
        a.recycle();

        // Each setter returns this, so the calls chain. Null texts and null drawables from missing
        // attributes are ignored, not applied.
        setLeftText(leftText).setRightText(rightText).setTitle(title)
                .setRightBtnText(rightBtnText).setLeftIcon(leftIcon).setRightIcon(rightIcon)
                .setTextColor(textColor);
        if (mTitle != null) {
            // The unit is PX because titleSize is already in pixels. The plain setTextSize(float)
            // would read it as sp and scale it a second time.
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        }
        // Unlike the title, the side texts are used without a null check, so the layout must
        // contain left_text and right_text.
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        setBackgroundColor(bgColor);
        init();
    }

    /**
     * Only the five tappable children get this listener. The left and right container layouts get
     * none here.
     */
    private void init() {
        mLeftIcon.setOnClickListener(this);
        mRightBtn.setOnClickListener(this);
        mLeftText.setOnClickListener(this);
        mRightIcon.setOnClickListener(this);
        mRightText.setOnClickListener(this);
    }

    public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
        this.mTitleClickListener = titleClickListener;
    }

    /**
     * Null or empty text is ignored, so this can neither clear nor hide the title. It only ever
     * makes the title visible.
     */
    public TitleBar setTitle(String title) {
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * There is no check on resId here. TextView.setText(int) throws Resources.NotFoundException
     * for an id that does not exist.
     */
    public TitleBar setTitle(int resId) {
        if (mTitle != null) {
            mTitle.setText(resId);
            mTitle.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * A resId of 0 or less is ignored, so the icon keeps its current image and visibility.
     */
    public TitleBar setLeftIcon(int resId) {
        if (mLeftIcon != null && resId > 0) {
            mLeftIcon.setVisibility(View.VISIBLE);
            mLeftIcon.setImageResource(resId);
        }
        return this;
    }

    public TitleBar setRightIcon(int resId) {
        if (mRightIcon != null && resId > 0) {
            mRightIcon.setVisibility(View.VISIBLE);
            mRightIcon.setImageResource(resId);
        }

        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        if (mRightIcon != null && drawable != null) {
            mRightIcon.setVisibility(View.VISIBLE);
            mRightIcon.setImageDrawable(drawable);
        }
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        if (mLeftIcon != null && drawable != null) {
            mLeftIcon.setVisibility(View.VISIBLE);
            mLeftIcon.setImageDrawable(drawable);
        }
        return this;
    }

    /**
     * Unlike the String overload, this shows the text for any resId.
     */
    public TitleBar setLeftText(int resId) {
        if (mLeftText != null) {
            mLeftText.setText(resId);
            mLeftText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TitleBar setLeftText(String leftText) {
        if (mLeftText != null && !TextUtils.isEmpty(leftText)) {
            mLeftText.setText(leftText);
            mLeftText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TitleBar setRightText(int resId) {
        if (mRightText != null) {
            mRightText.setText(resId);
            mRightText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TitleBar setRightBtnText(int resId) {
        if (mRightBtn != null) {
            mRightBtn.setText(resId);
            mRightBtn.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TitleBar setRightBtnText(String rightBtnText) {
        if (mRightBtn != null && !TextUtils.isEmpty(rightBtnText)) {
            mRightBtn.setText(rightBtnText);
            mRightBtn.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public TitleBar setRightText(String rightText) {
        if (mRightText != null && !TextUtils.isEmpty(rightText)) {
            mRightText.setText(rightText);
            mRightText.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * This sets one color for the title and both side texts. setTitleColor changes only the title.
     */
    public TitleBar setTextColor(int color) {
        if (mLeftText != null) {
            mLeftText.setTextColor(color);
        }
        if (mRightText != null) {
            mRightText.setTextColor(color);
        }
        if (mTitle != null) {
            mTitle.setTextColor(color);
        }
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value as sp, so 14 gives 14sp. The constructor, by
     * contrast, sets pixel sizes.
     */
    public TitleBar setTextSize(int textSize) {
        if (mLeftText != null) {
            mLeftText.setTextSize(textSize);
        }
        if (mRightText != null) {
            mRightText.setTextSize(textSize);
        }
        return this;
    }

    public TitleBar setTitleSize(int textSize) {
        if (mTitle != null) {
            mTitle.setTextSize(textSize);
        }
        return this;
    }

    public TitleBar setTitleColor(int color) {
        if (mTitle != null) {
            mTitle.setTextColor(color);
        }

        return this;
    }

    /**
     * GONE removes the right text from the layout. showRightText brings it back with its text
     * unchanged.
     */
    public void hideRightText() {
        if (mRightText != null) {
            mRightText.setVisibility(View.GONE);
        }
    }

    public void showRightText() {
        if (mRightText != null) {
            mRightText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Children are matched by reference. A view that is none of the five is ignored.
     */
    @Override
    public void onClick(View v) {
        if (mTitleClickListener != null) {
            if (v == mLeftIcon) {
                mTitleClickListener.onLeftIconClick(v);
            } else if (v == mLeftText) {
                mTitleClickListener.onLeftTextClick(v);
            } else if (v == mRightIcon) {
                mTitleClickListener.onRightIconClick(v);
            } else if (v == mRightText) {
                mTitleClickListener.onRightTextClick(v);
            } else if (v == mRightBtn) {
                mTitleClickListener.onRightButtonClick(v);
            }
        }
    }

    /**
     * mRightText is used without a null check, so the layout must provide it.
     */
    public void setRightTextEnabled(boolean enable) {
        mRightText.setEnabled(enable);
    }

    /**
     * There is one callback per tappable child, and onClick picks which one fires.
     */
    public interface OnTitleClickListener {
        void onLeftTextClick(View v);

        void onLeftIconClick(View v);

        void onRightIconClick(View v);

        void onRightButtonClick(View v);

        void onRightTextClick(View v);
    }

    /**
     * Only onLeftIconClick has behavior here. The other callbacks are empty, so subclasses can
     * override just the ones they need.
     */
    public static class DefaultTitleClickListener implements OnTitleClickListener {

        @Override
        public void onLeftTextClick(View v) {

        }

        @Override
        public void onLeftIconClick(View v) {
            try {
                // The cast throws ClassCastException when the view's context is not an Activity,
                // for example a ContextWrapper. That exception is swallowed, so the tap then does
                // nothing.
                Activity activity = (Activity) v.getContext();
                activity.finish();
            } catch (Exception e) {
            }
        }

        @Override
        public void onRightIconClick(View v) {

        }

        @Override
        public void onRightButtonClick(View v) {

        }

        @Override
        public void onRightTextClick(View v) {

        }
    }
}
