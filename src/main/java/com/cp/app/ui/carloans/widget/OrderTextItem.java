/*
 * Read-only form row with an optional left icon, a label, a content text and a right image,
 * inflated from a layout and configured from the OrderTextItem styleable with constant fallbacks.
 * initView converts attribute sizes to sp and applies each value through the public setters.
 * setContent sets the text and a fixed colour together, replacing the configured content colour.
 * Hiding either icon uses INVISIBLE, so its space is kept.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;

public class OrderTextItem extends LinearLayout {

    private TextView mLeft_icon;
    private TextView mLeft_text;
    private TextView mContent_tv;
    private ImageView mRight_icon;


    public OrderTextItem(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public OrderTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public OrderTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /*--------------------------C O M M O N C O N S T A N T S---------------------------*/
    /**
     * 默认标题颜色（如果未写xml属性时使用）
     */
    private static final int DEFAULT_LABEL_COLOR = 0xff000000;
    /**
     * 默认内容颜色（如果未写xml属性时使用）
     */
    private static final int DEFAULT_CONTENT_COLOR = 0xff898989;
    /**
     * 默认字体大小（如果未写xml属性时使用）
     */
    private static final int DEFAULT_TEXT_SIZE = 14;// sp
    /**
     * 默认是否显示图标
     */
    private static final boolean DEFAULT_CANED_CONTENT = true;

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.order_item_text_layout, this, true);

        mLeft_icon = (TextView) findViewById(R.id.left_icon);
        mLeft_text = (TextView) findViewById(R.id.left_text);
        mContent_tv = (TextView) findViewById(R.id.right_content);
        mRight_icon = (ImageView) findViewById(R.id.order_right_icon);

        // Indices 1 to 9 are positions in R.styleable.OrderTextItem and must follow that array's
        // order.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.OrderTextItem, defStyleAttr, 0);
        //文本
        String text = a.getString(1);
        //默认提示文本
        String hinText = a.getString(2);

        //文本大小
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        // getDimension returns pixels, so dividing by scaledDensity turns it back into sp: 16 sp
        // at a scaled density of 3 is 48 px, then 16; with no attribute the default 14 * 3 = 42 px
        // gives 14. Rounding drops fractional sizes.
        int textSize = Math.round(a.getDimension(3, DEFAULT_TEXT_SIZE * scaledDensity) / scaledDensity);
        int contentTextSize = Math.round(a.getDimension(4, DEFAULT_TEXT_SIZE * scaledDensity) / scaledDensity);
        //文本颜色
        int textColor = a.getColor(5, DEFAULT_LABEL_COLOR);
        int contentTextColor = a.getColor(6, DEFAULT_CONTENT_COLOR);
        // A missing drawable attribute yields null, which setRightDrawble replaces with the
        // default arrow image.
        Drawable drawable = a.getDrawable(7);
        // Both icon flags default to true, so the icons show unless the XML turns them off.
        boolean showRightIcon = a.getBoolean(8, DEFAULT_CANED_CONTENT);
        boolean showLeftIcon = a.getBoolean(9, DEFAULT_CANED_CONTENT);
        a.recycle();
        //设置默认文本
        setLeftText(text);
        setTextHint(hinText);
        setLeftTextSize(textSize);
        // These sizes are in sp, matching the unit of TextView.setTextSize(float) used by the
        // setters.
        setTextSize(contentTextSize);
        setLeftColor(textColor);
        setTextColor(contentTextColor);
        setTextHint(hinText);
        setRightDrawble(drawable);
        setRightIconVisibility(showRightIcon);
        setLeftIconVisibility(showLeftIcon);
    }

    /**
     * Null falls back to the bundled arrow image, so this method always leaves the right icon with
     * an image set.
     */
    public void setRightDrawble(Drawable drawable) {
        if (drawable == null) {
            mRight_icon.setImageResource(R.mipmap.arrow_ic);
        } else {
            mRight_icon.setImageDrawable(drawable);
        }
    }

    public void setTextColor(int textColor) {
        mContent_tv.setTextColor(textColor);
    }

    public void setContent(String content) {
        // The colour is reset to a fixed value on every call, overriding any colour from
        // setTextColor or XML; call setTextColor after setContent to change it.
        mContent_tv.setTextColor(Color.parseColor("#444444"));
        mContent_tv.setText(content);
    }


    public void setLeftColor(int textColor) {
        mLeft_text.setTextColor(textColor);
    }

    public void setLeftTextSize(int textSize) {
        mLeft_text.setTextSize(textSize);
    }


    public void setLeftText(String text) {
        mLeft_text.setText(text);
    }

    public void setTextSize(int textSize) {
        mContent_tv.setTextSize(textSize);
    }

    public void setTextHint(String hinText) {
        mContent_tv.setHint(hinText);
    }

    /**
     * 设置时候显示左侧图标
     *
     * @param isVisibility
     */
    public void setLeftIconVisibility(boolean isVisibility) {
        if (isVisibility) {
            mLeft_icon.setVisibility(VISIBLE);
        } else {
            mLeft_icon.setVisibility(INVISIBLE);
        }
    }

    /**
     * Returns the trimmed displayed text; a row showing only its hint returns an empty string.
     */
    public String getContent() {
        return mContent_tv.getText().toString().trim();
    }

    public void setRightIconVisibility(boolean isVisibility) {
        if (isVisibility) {
            mRight_icon.setVisibility(VISIBLE);
        } else {
            mRight_icon.setVisibility(INVISIBLE);
        }
    }
}
