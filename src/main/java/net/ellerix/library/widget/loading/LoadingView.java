/*
 * Shows one of four states (hidden, loading, empty or failed) inside a LinearLayout inflated from
 * lt_empty, with sizes, colours, texts and images read from XML attributes at construction.
 * Callers move it between states through the ILoadingView callbacks or setState, which sets the
 * progress view, image, text and button for the target state. Each text and image comes from a
 * resource id when one above zero is set, and otherwise from the matching string or drawable
 * field. The setters only store values, which appear at the next state change. Taps on the text
 * call onReload and taps on the button call doSomething on the registered listener.
 */
package net.ellerix.library.widget.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.library.R;

import net.ellerix.library.net.utils.StringUtils;

/**
 * 加载布局
 */

public class LoadingView extends LinearLayout implements ILoadingView {
    
    /**
     * Size in sp, converted to pixels at construction and used for both the text and the button
     * when their attributes are absent.
     */
    private static final int DEFAULT_TEXT_SIZE = 12;
    private static final int DEFAULT_TEXT_COLOR = 0xffB2B2B2;

    /**
     * Null until the constructor moves to disable; setState compares against it so that a repeated
     * call with the same state does nothing.
     */
    private ILoadingView.State state = null;

    /**
     * May be null; both click handlers check it before calling.
     */
    private ILoadingClickListener mListener;

    private TextView mText;

    private ImageView mImage;

    private Button mBtn;
    /**
     * 加载中布局
     */
    private View mLoading;
    /**
     * 空状态提示语
     */
    private String mEmptyText;
    /**
     * 加载错误提示语
     */
    private String mErrorText;
    /**
     * 加载中提示语
     */
    private String mLoadingText;
    /**
     * 空状态时显示的图片
     */
    private Drawable mEmptyImage;
    /**
     * 加载错误时显示的图片
     */
    private Drawable mErrorImage;
    /**
     * 空状态时显示的图片
     */
    private int mEmptyImageRes;
    /**
     * 加载错误时显示的图片
     */
    private int mErrorImageRes;
    /**
     * 空状态提示语
     */
    private int mEmptyTextRes;
    /**
     * 加载错误提示语
     */
    private int mErrorTextRes;
    /**
     * 加载中提示语
     */
    private int mLoadingTextRes;
    /**
     * 用来跳转等其他操作按钮
     */
    private String mEmptyBtnText;
    /**
     * Button label for the fail state; when it is empty the button stays hidden, as mEmptyBtnText
     * does for the empty state.
     */
    private String mErrorBtnText;

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the layout's children directly to this view, so the findViewById
        // calls below only work after this line.
        inflater.inflate(R.layout.lt_empty, this, true);

        mLoading = findViewById(R.id.loading_progress);
        mText = (TextView) findViewById(R.id.loading_text);
        mImage = (ImageView) findViewById(R.id.loading_image);
        mBtn = (Button) findViewById(R.id.loading_btn);

        // With attrs null (the one-argument constructor), every read below falls back to its
        // default value or returns null.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LoadingView, defStyle, 0);
        // For example, at a scaled density of 2.0, 12sp becomes 24px; getDimensionPixelSize below
        // also returns pixels.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, getResources().getDisplayMetrics());
        int textSize = array.getDimensionPixelSize(R.styleable.LoadingView_loading_text_size, defaultTextSize);
        int btnTextSize = array.getDimensionPixelSize(R.styleable.LoadingView_loading_btn_text_size, defaultTextSize);
        int textColor = array.getColor(R.styleable.LoadingView_loading_text_color, DEFAULT_TEXT_COLOR);
        int btnTextColor = array.getColor(R.styleable.LoadingView_loading_btn_color, DEFAULT_TEXT_COLOR);
        Drawable btnBackground = array.getDrawable(R.styleable.LoadingView_loading_btn_bg);
        mEmptyBtnText = array.getString(R.styleable.LoadingView_loading_empty_btn);
        mErrorBtnText = array.getString(R.styleable.LoadingView_loading_error_btn);
        mEmptyImage = array.getDrawable(R.styleable.LoadingView_empty_icon);
        mErrorImage = array.getDrawable(R.styleable.LoadingView_error_icon);
        mErrorText = array.getString(R.styleable.LoadingView_error_text);
        mEmptyText = array.getString(R.styleable.LoadingView_empty_text);
        mLoadingText = array.getString(R.styleable.LoadingView_loading_text);
        // Returns the TypedArray to the framework; no reads may follow.
        array.recycle();

        // Sizes are already in pixels, so COMPLEX_UNIT_PX keeps them from being scaled a second
        // time as sp.
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        mText.setTextColor(textColor);
        mBtn.setTextColor(btnTextColor);
        // btnBackground is null when the attribute is absent, which leaves the button with no
        // background.
        mBtn.setBackgroundDrawable(btnBackground);

        initListener();

        // state is still null here, so this call always goes through and hides every child, while
        // the view itself stays visible.
        this.setState(State.disable);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context) {
        this(context, null);
    }

    /**
     * 现在的布局只在Error状态下开启点击重试功能，有需求的话可以用instanceof来区分
     */
    private void initListener() {
        // Only the fail state makes the text clickable; loading and empty turn clicks off, so a
        // reload can only start from the failure screen.
        mText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onReload();
                }
            }
        });

        // The button is visible only in the empty or fail state, and only when that state's button
        // text is non-empty.
        mBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.doSomething();
                }
            }
        });
    }

    /**
     * 设置监听
     *
     * @param listener 点击监听
     */
    public void setLoadingClickListener(ILoadingClickListener listener) {
        mListener = listener;
    }

    /**
     * @param loadingTextRes 加载中提示语
     */
    public void setLoadingText(int loadingTextRes) {
        // Any id above 0 takes priority over the String overload, and 0 means unset; the value is
        // only stored until the next state change.
        mLoadingTextRes = loadingTextRes;
    }

    /**
     * @param loadingText 加载中提示语
     */
    public void setLoadingText(String loadingText) {
        mLoadingText = loadingText;
    }

    /**
     * @param emptyText 空状态提示语
     */
    public void setEmptyText(String emptyText) {
        mEmptyText = emptyText;
    }

    /**
     * @param emptyTextRes 空状态提示语
     */
    public void setEmptyText(int emptyTextRes) {
        mEmptyTextRes = emptyTextRes;
    }


    /**
     * @param errorTextRes 加载错误提示语
     */
    public void setErrorText(int errorTextRes) {
        mErrorTextRes = errorTextRes;
    }

    /**
     * @param errorText 加载错误提示语
     */
    public void setErrorText(String errorText) {
        mErrorText = errorText;
    }

    /**
     * @param imageRes 空状态时显示的图片
     */
    public void setEmptyImage(int imageRes) {
        // A resource id above 0 takes priority over the Drawable overload for the empty state;
        // setErrorImage follows the same rule.
        mEmptyImageRes = imageRes;
    }

    /**
     * @param image 空状态时显示的图片
     */
    public void setEmptyImage(Drawable image) {
        mEmptyImage = image;
    }


    /**
     * @param imageRes 加载失败时显示的图片
     */
    public void setErrorImage(int imageRes) {
        mErrorImageRes = imageRes;
    }

    /**
     * @param image 加载失败时显示的图片
     */
    public void setErrorImage(Drawable image) {
        mErrorImage = image;
    }

    @Override
    public void onLoadingStart() {
        this.setState(ILoadingView.State.loading);
    }

    @Override
    public void onLoadingFailure() {
        this.setState(ILoadingView.State.fail);
    }

    @Override
    public void onLoadingComplete() {
        // The state is set before hiding, so that a later state change sees disable and makes the
        // view visible again.
        this.setState(ILoadingView.State.disable);
        // Hides the whole view, not just its children; setState shows it again when it leaves the
        // disable state.
        this.setVisibility(GONE);
    }

    @Override
    public void onLoadingEmpty() {
        this.setState(ILoadingView.State.empty);
    }

    /**
     * 状态调整
     *
     * @param state 状态标志
     */
    public void setState(ILoadingView.State state) {
        // A repeated state returns at once, so stored texts and images are not refreshed. state
        // must not be null, because the switch below would throw NullPointerException.
        if (this.state != state) {
            // Leaving disable is the only path that restores visibility, which undoes the
            // setVisibility(GONE) in onLoadingComplete.
            if (this.state == ILoadingView.State.disable) {
                this.setVisibility(VISIBLE);
            }
            this.state = state;
            switch (state) {
                case disable:
                    mBtn.setVisibility(GONE);
                    mLoading.setVisibility(GONE);
                    mImage.setVisibility(GONE);
                    mText.setVisibility(GONE);

                    break;
                case loading:
                    mBtn.setVisibility(GONE);
                    mImage.setVisibility(GONE);
                    mText.setVisibility(VISIBLE);
                    mLoading.setVisibility(VISIBLE);
                    mText.setText(getLoadingText());

                    // Keeps a tap on the loading message from firing onReload.
                    mText.setClickable(false);
                    break;
                case empty:
                    // For example, with mEmptyImageRes 0 and mEmptyImage null, the image is hidden
                    // and only the text shows.
                    if (shouldShowEmptyImage()) {
                        mImage.setVisibility(VISIBLE);
                        mImage.setImageDrawable(getEmptyDrawable());
                    } else {
                        mImage.setVisibility(GONE);
                    }

                    if (shouldShowEmptyBtn()) {
                        mBtn.setVisibility(VISIBLE);
                        mBtn.setText(mEmptyBtnText);
                    } else {
                        mBtn.setVisibility(GONE);
                    }

                    mText.setClickable(false);
                    mLoading.setVisibility(GONE);
                    mText.setVisibility(VISIBLE);
                    mText.setText(getEmptyText());

                    break;
                case fail:
                    if (shouldShowErrorImage()) {
                        mImage.setVisibility(VISIBLE);
                        mImage.setImageDrawable(getErrorDrawable());
                    } else {
                        mImage.setVisibility(GONE);
                    }

                    if (shouldShowErrorBtn()) {
                        mBtn.setVisibility(VISIBLE);
                        mBtn.setText(mErrorBtnText);
                    } else {
                        mBtn.setVisibility(GONE);
                    }

                    mText.setVisibility(VISIBLE);
                    mLoading.setVisibility(GONE);
                    // Turns on tap-to-reload; this is the only state that does so.
                    mText.setClickable(true);
                    mText.setText(getErrorText());
                    break;
            }
        }
    }

    /**
     * 是否显示空状态图片
     *
     * @return true 显示空状态图片
     */
    private boolean shouldShowEmptyImage() {
        // A resource id counts as set only when it is above 0, the int default.
        return mEmptyImageRes > 0 || mEmptyImage != null;
    }

    private Drawable getEmptyDrawable() {
        // When both are set, the resource wins; for example, an id of 5 together with a drawable
        // loads the drawable for id 5.
        return mEmptyImageRes > 0 ? getResources().getDrawable(mEmptyImageRes) : mEmptyImage;
    }

    /**
     * 是否显示加载错误状态图片
     *
     * @return true 显示加载错误状态图片
     */
    private boolean shouldShowErrorImage() {
        return mErrorImageRes > 0 || mErrorImage != null;
    }

    private Drawable getErrorDrawable() {
        return mErrorImageRes > 0 ? getResources().getDrawable(mErrorImageRes) : mErrorImage;
    }

    private String getEmptyText() {
        // Same priority rule as the images: a resource id above 0 replaces the string that was set
        // directly or read from XML.
        return mEmptyTextRes > 0 ? getResources().getString(mEmptyTextRes) : mEmptyText;
    }

    private String getErrorText() {
        return mErrorTextRes > 0 ? getResources().getString(mErrorTextRes) : mErrorText;
    }

    public String getLoadingText() {
        return mLoadingTextRes > 0 ? getResources().getString(mLoadingTextRes) : mLoadingText;
    }

    /**
     * 是否显示空状态按钮
     *
     * @return true 显示按钮
     */
    public boolean shouldShowEmptyBtn() {
        // Decides whether the empty state shows the button, using StringUtils.isEmpty on the
        // label.
        return !StringUtils.isEmpty(mEmptyBtnText);
    }

    /**
     * 是否显示加载错误状态按钮
     *
     * @return true 显示按钮
     */
    public boolean shouldShowErrorBtn() {
        return !StringUtils.isEmpty(mErrorBtnText);
    }

    /**
     * 是否加载中
     *
     * @return true 加载中
     */
    public boolean isLoading() {
        // True only from a move into loading until the next change to a different state.
        return state == State.loading;
    }
}
