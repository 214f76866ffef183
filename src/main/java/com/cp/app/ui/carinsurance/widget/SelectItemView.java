/*
 * A selectable row that inflates selectview_item_view into itself, with a left icon, a title, a
 * value text and an optional right icon. Attributes from the CarInsuranceSelectView styleable set
 * the starting icon, title, value and icon visibility. The home fragment later calls setContent to
 * show the chosen address.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;

public class SelectItemView extends LinearLayout {
    private ImageView mLeft_img;
    private TextView mTitleTv;
    private TextView mCenterTv;
    private ImageView mRight_icon;
    /**
     * The right icon is shown unless the XML attribute turns it off.
     */
    private boolean IS_SHOW_RIGHTICON_DEFULT = true;

    public SelectItemView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public SelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public SelectItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.selectview_item_view, this, true);
        mLeft_img = (ImageView) view.findViewById(R.id.left_img);
        // The title goes to the view with id center_tv and the value to right_tv, so the field
        // names follow the role, not the id.
        mTitleTv = (TextView) view.findViewById(R.id.center_tv);
        mCenterTv = (TextView) view.findViewById(R.id.right_tv);
        mRight_icon = (ImageView) view.findViewById(R.id.right_icon);
        // Attribute indices 0 to 3 are positions in the CarInsuranceSelectView styleable array, so
        // reordering that array changes what each line reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarInsuranceSelectView, defStyleAttr, 0);
        Drawable left_img = typedArray.getDrawable(0);
        String title = typedArray.getString(1);
        String content = typedArray.getString(2);
        boolean showRightIcon = typedArray.getBoolean(3, IS_SHOW_RIGHTICON_DEFULT);
        typedArray.recycle();
        setLeft_img(left_img);
        setTitleTv(title);
        setCenterTv(content);
        setShowRightIcon(showRightIcon);
    }

    public void setLeft_img(Drawable leftImg) {
        mLeft_img.setImageDrawable(leftImg);
    }

    public void setTitleTv(String str) {
        mTitleTv.setText(str);
    }
    public void setCenterTv(String str) {
        mCenterTv.setText(str);
    }

    /**
     * Unlike setCenterTv, this also sets the text to #333333, so a chosen value is drawn in that
     * colour whatever colour the layout gives the initial text.
     */
    public void setContent(String content){
        mCenterTv.setText(content);
        mCenterTv.setTextColor(Color.parseColor("#333333"));
    }
    public void setShowRightIcon(boolean isShowRightIcon) {
        if (isShowRightIcon) {
            mRight_icon.setVisibility(VISIBLE);
        } else {
            mRight_icon.setVisibility(GONE);
        }
    }
}
