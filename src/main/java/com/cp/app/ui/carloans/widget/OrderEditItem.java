/*
 * Form row with an optional left icon, a label and an editable field, inflated from a layout and
 * configured from XML attributes. initView reads label text, hint, sizes, colours and icon
 * visibility from the OrderEditItem styleable, falling back to the constants, then applies them
 * through the same public setters callers use later. getContent returns the field's trimmed input.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;

public class OrderEditItem extends LinearLayout {

    private TextView mLeft_icon;
    private TextView mLeft_text;
    private ImageView mRight_icon;
    private EditText mContent_ed;

    public OrderEditItem(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public OrderEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public OrderEditItem(Context context, AttributeSet attrs, int defStyleAttr) {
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
    private static final int DEFAULT_CONTENT_COLOR = 0xff000000;
    /**
     * 默认字体大小（如果未写xml属性时使用）
     */
    private static final int DEFAULT_TEXT_SIZE = 14;// sp
    /**
     * 默认是否显示图标
     */
    private static final boolean DEFAULT_CANED_CONTENT = true;


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.order_item_edit_layout, this, true);

        mLeft_icon = (TextView) findViewById(R.id.left_icon);
        mLeft_text = (TextView) findViewById(R.id.left_text);
        mContent_ed = (EditText) findViewById(R.id.right_ed);

        // Attributes are read by position in R.styleable.OrderEditItem, so the indices 1 to 7
        // below must match that array's order; index 0 is not read here.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.OrderEditItem, defStyleAttr, 0);
        //文本
        String text = a.getString(1);
        //默认提示文本
        String hinText = a.getString(2);

        //文本大小
        int defaultTextSizePx = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                DEFAULT_TEXT_SIZE, context.getResources().getDisplayMetrics()));
        // The 14 sp default is converted to pixels for the current display, e.g. with a scaled
        // density of 2.0 it becomes 28 px; a size given in XML is also returned in pixels.
        int textSize = a.getDimensionPixelSize(3, defaultTextSizePx);
        int edTextSize = a.getDimensionPixelSize(4, defaultTextSizePx);
        //文本颜色
        int textColor = a.getColor(5, DEFAULT_LABEL_COLOR);
        int edTextColor = a.getColor(6, DEFAULT_CONTENT_COLOR);

        boolean showLeftIcon = a.getBoolean(7, DEFAULT_CANED_CONTENT);
        // The TypedArray must be recycled after the last read and not used afterwards.
        a.recycle();
        //设置默认文本
        setLeftText(text);
        setEdHint(hinText);
        // Sizes are applied in pixel units here because they were read as pixels; the public size
        // setters below take sp instead.
        mLeft_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mContent_ed.setTextSize(TypedValue.COMPLEX_UNIT_PX, edTextSize);
        setLeftColor(textColor);
        setEdTextColor(edTextColor);
        setEdHint(hinText);
        setLeftIconVisibility(showLeftIcon);
    }

    public void setEdTextColor(int color) {
        mContent_ed.setTextColor(color);
    }

    public void setLeftColor(int textColor) {
        mLeft_text.setTextColor(textColor);
    }

    /**
     * TextView.setTextSize(float) treats the value as sp, so setLeftTextSize(14) gives 14 sp,
     * unlike the pixel sizes set in initView.
     */
    public void setLeftTextSize(int textSize) {
        mLeft_text.setTextSize(textSize);
    }


    public void setLeftText(String text) {
        mLeft_text.setText(text);
    }

    public void setEdTextSize(int textSize) {
        mContent_ed.setTextSize(textSize);
    }

    public void setEdHint(String hinText) {
        mContent_ed.setHint(hinText);
    }


    public void setEdHint(int res) {
        mContent_ed.setHint(res);
    }

    /**
     * Leading and trailing whitespace is removed, so input of only spaces yields an empty string.
     */
    public String getContent() {
        return mContent_ed.getText().toString().trim();
    }

    /**
     * False uses GONE, so the icon takes no layout space.
     */
    public void setLeftIconVisibility(boolean isVisibility) {
        if (isVisibility) {
            mLeft_icon.setVisibility(VISIBLE);
        } else {
            mLeft_icon.setVisibility(GONE);
        }
    }
}
