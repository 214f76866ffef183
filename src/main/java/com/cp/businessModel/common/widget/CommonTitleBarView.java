/*
 * A title bar widget that inflates its own layout into itself, binds its title, right text, back
 * image and root views, and then applies XML attribute values or defaults. Clicks on the back
 * image and on the right text go to an optional Callback. Setters change the bar after creation,
 * and getters hand out the inner views for other changes. initView must bind the views before any
 * setter runs, because every setter writes to a bound field.
 */
package com.cp.businessModel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.utils.ObjectUtils;

public class CommonTitleBarView extends LinearLayout {

    @BindView(R.id.textTitleBarTitle)
    TextView textTitleBarTitle;
    @BindView(R.id.textTitleBarRightTitle)
    TextView textTitleBarRightTitle;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.layoutRoot)
    LinearLayout layoutRoot;
    /**
     * Receives back and right-text clicks; while unset, both click handlers do nothing.
     */
    private Callback mCallback;
    /**
     * These values are filled by handleTypedArray and applied once by initView.
     */
    private Drawable mBackground, mRightTextIcon;
    private String mTitle, mRightText;
    private int mRightTextColor;

    public CommonTitleBarView(Context context) {
        super(context);
        initView(context, null);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }
    //topbar相关设置
    //--------------------------------------------------------------------------------
    public void setTitle(String title) {
        if (!ObjectUtils.isEmpty(title))
            textTitleBarTitle.setText(title);
    }

    @Override
    public void setBackground(Drawable background) {
        // The framework View constructor may call setBackground before the inner layout is bound;
        // such calls go to this view itself. Later calls put the drawable on the inner root.
        if (layoutRoot == null) {
            super.setBackground(background);
            return;
        }
        if (!ObjectUtils.isEmpty(background))
            layoutRoot.setBackground(background);
    }

    /**
     * An empty value hides the whole right text view, icon included, because the icon is a
     * compound drawable of that same view.
     */
    public void setRightTitle(String title) {
        if (!ObjectUtils.isEmpty(title)) {
            textTitleBarRightTitle.setText(title);
            textTitleBarRightTitle.setVisibility(View.VISIBLE);
        } else {
            textTitleBarRightTitle.setVisibility(View.GONE);
        }
    }

    public void setRightTitleColor(int color) {
        textTitleBarRightTitle.setTextColor(color);
    }

    public void setRightTitleIcon(Drawable drawable) {
        if (!ObjectUtils.isEmpty(drawable)) {
            // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic size
            // is set first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            // The icon sits to the left of the right text.
            textTitleBarRightTitle.setCompoundDrawables(drawable, null, null, null);
        }
    }

    public TextView getRightTitle() {
        return textTitleBarRightTitle;
    }

    public View getItemView() {
        return layoutRoot;
    }

    public TextView getTitleView() {
        return textTitleBarTitle;
    }

    public ImageView getBackView() {
        return imageBack;
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked(View view) {
        if (!ObjectUtils.isEmpty(mCallback)) mCallback.onTitleBarClickBar(view);
    }

    @OnClick(R.id.textTitleBarRightTitle)
    public void onTextTitleBarRightTitleClicked(View view) {
        if (!ObjectUtils.isEmpty(mCallback)) mCallback.onRightBarClickBar(view);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating with attachToRoot true adds the layout as a child of this view, and binding is
        // done on the result.
        View itemView = LayoutInflater.from(context).inflate(R.layout.common_widget_titlebar_view, this, true);
        ButterKnife.bind(this, itemView);

        handleTypedArray(context, attrs);

        setTitle(mTitle);
        setRightTitleColor(mRightTextColor);
        // An icon with no text would leave the view hidden. For example, icon set and rightText
        // null gives setRightTitle(" "), which makes the view visible, and then the icon is
        // attached.
        if (!ObjectUtils.isEmpty(this.mRightTextIcon) && ObjectUtils.isEmpty(this.mRightText)) {
            setRightTitle(" ");
            setRightTitleIcon(mRightTextIcon);
        } else {
            setRightTitle(mRightText);
            setRightTitleIcon(mRightTextIcon);
        }

        // Without a background attribute, the common_function_bg drawable is used.
        if (!ObjectUtils.isEmpty(mBackground)) {
            setBackground(mBackground);
        } else {
            setBackground(getResources().getDrawable(R.drawable.common_function_bg));
        }
    }

    private void handleTypedArray(Context context, AttributeSet attrs) {
        // Without attrs, title, text and drawables stay null and mRightTextColor is color_333333.
        if (attrs == null) {
            mRightTextColor = getResources().getColor(R.color.color_333333);
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBarView);

        // Attributes are read by position in the styleable array: 0 background, 1 title, 2 right
        // text, 3 right icon, 4 right text color, which defaults to color_333333.
        mBackground = typedArray.getDrawable(0);
        mTitle = typedArray.getString(1);

        mRightText = typedArray.getString(2);
        mRightTextIcon = typedArray.getDrawable(3);
        mRightTextColor = typedArray.getColor(4, getResources()
                .getColor(R.color.color_333333));
        // The TypedArray goes back to the pool, so no reads may follow this line.
        typedArray.recycle();
    }

    /**
     * Implemented by the host screen; each method gets the view that was clicked.
     */
    public interface Callback {
        void onTitleBarClickBar(View v);

        void onRightBarClickBar(View v);
    }
}
