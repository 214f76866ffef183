/*
 * A settings-style row. It inflates its own layout and binds a left icon, title, right text, right
 * picture, trailing "more" image and a switch. It hides the optional parts, then shows each one
 * only when its XML attribute is given. The more image shows unless an attribute asks to hide it,
 * and the switch shows only when asked. Setters fill content later and show the matching part. The
 * switch exposes a checked-change listener and its checked state.
 */
package com.cp.businessModel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.utils.ObjectUtils;
import com.kyleduo.switchbutton.SwitchButton;

public class HorizontalView extends LinearLayout {
    /**
     * Inflating with attachToRoot true returns the root, so this holds the widget itself.
     */
    View itemView;
    @BindView(R.id.imageLeftIcon)
    ImageView imageLeftIcon;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textRightContent)
    TextView textRightContent;
    @BindView(R.id.imageRightPicture)
    ImageView imageRightPicture;
    @BindView(R.id.imageRightMore)
    ImageView imageRightMore;
    @BindView(R.id.switchButton)
    SwitchButton switchButton;

    public HorizontalView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public HorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HorizontalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        itemView = LayoutInflater.from(context).inflate(R.layout.common_widget_horizontal_view, this, true);
        ButterKnife.bind(this, itemView);

        // All optional parts start hidden; the title keeps the visibility the layout gives it.
        imageLeftIcon.setVisibility(GONE);
        textRightContent.setVisibility(GONE);
        imageRightPicture.setVisibility(GONE);
        imageRightMore.setVisibility(GONE);
        switchButton.setVisibility(GONE);

        // When attrs is null, values come only from the theme and defStyle; if those set nothing,
        // only the more image ends up visible.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalView, defStyle, 0);
        // Read by position in the styleable array: 0 title, 1 left image, 2 right text, 3 right
        // image, 4 hide-more flag, 5 switch flag.
        Drawable imageLeft = typedArray.getDrawable(1);
        String title = typedArray.getString(0);
        String contentRight = typedArray.getString(2);
        Drawable imageRight = typedArray.getDrawable(3);
        boolean gone = typedArray.getBoolean(4, false);
        boolean showSwitch = typedArray.getBoolean(5, false);
        typedArray.recycle();

        if (!ObjectUtils.isEmpty(imageLeft)) {
            imageLeftIcon.setImageDrawable(imageLeft);
            imageLeftIcon.setVisibility(VISIBLE);
        }
        if (!ObjectUtils.isEmpty(title)) {
            textTitle.setText(title);
            textTitle.setVisibility(VISIBLE);
        }
        if (!ObjectUtils.isEmpty(contentRight)) {
            textRightContent.setText(contentRight);
            textRightContent.setVisibility(VISIBLE);
        }
        if (!ObjectUtils.isEmpty(imageRight)) {
            imageRightPicture.setImageDrawable(imageRight);
            imageRightPicture.setVisibility(VISIBLE);
        }
        // The more image is shown by default; for example, true at index 4 keeps it hidden.
        if (!gone) {
            imageRightMore.setVisibility(VISIBLE);
        }

        // Unlike the other parts, the switch's visibility is set either way here.
        switchButton.setVisibility(showSwitch ? View.VISIBLE : View.GONE);
    }

    public void setImageLeftIcon(int resourceId) {
        imageLeftIcon.setImageResource(resourceId);
        imageLeftIcon.setVisibility(VISIBLE);
    }

    /**
     * Always makes the title visible, even for an empty string, unlike setContent.
     */
    public void setTitle(String title) {
        textTitle.setText(title);
        textTitle.setVisibility(VISIBLE);
    }

    /**
     * Empty content hides the right text instead of showing a blank area.
     */
    public void setContent(String content) {
        if(ObjectUtils.isEmpty(content)){
            textRightContent.setVisibility(View.GONE);
        }else {
            textRightContent.setText(content);
            textRightContent.setVisibility(VISIBLE);
        }
    }

    public void setImageRightIcon(int resourceId) {
        imageRightPicture.setImageResource(resourceId);
        imageRightPicture.setVisibility(View.VISIBLE);
    }

    public void setSwitchButtonClickListener(CompoundButton.OnCheckedChangeListener listener) {
        // A listener that ObjectUtils counts as empty is ignored, so the listener already set
        // stays in place.
        if (!ObjectUtils.isEmpty(listener)) {
            switchButton.setOnCheckedChangeListener(listener);
        }
    }

    public void setSwitchButtonChecked(boolean flag) {
        switchButton.setChecked(flag);
    }
}
