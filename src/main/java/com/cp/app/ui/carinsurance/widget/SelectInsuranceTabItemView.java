/*
 * A tab cell with a label and an underline image, used by SelectInsuranceTabView. setOnclickStatus
 * and clearOnclickStatus paint it selected (blue text and line) or plain (dark text, white line).
 * Both keep the public isSelect flag in step, and the parent reads that flag to decide what to
 * clear.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;

public class SelectInsuranceTabItemView extends RelativeLayout {
    private TextView mTextView;
    private ImageView mImageView;
    /**
     * Public so the parent tab view can test it directly; only the two status methods change it.
     */
    public boolean isSelect = false;

    public SelectInsuranceTabItemView(Context context) {
        super(context);
        initView(context, null, 0);

    }

    public SelectInsuranceTabItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public SelectInsuranceTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.select_insurance_tab_item_view, this, true);
        mTextView = (TextView) view.findViewById(R.id.tab_text);
        mImageView = (ImageView) view.findViewById(R.id.tab_bottom_line);
    }

    public void setTabItemText(String tabText) {
        mTextView.setText(tabText);
    }

    /**
     * Takes a colour int, not a resource id, and paints the underline's background with it.
     */
    public void setTabItemImg(int backData) {
        mImageView.setBackgroundColor(backData);
    }

    public void setOnclickStatus() {
        mTextView.setTextColor(Color.parseColor("#25a3ff"));
        mImageView.setBackgroundColor(Color.parseColor("#25a3ff"));
        isSelect = true;
    }

    public void clearOnclickStatus() {
        mTextView.setTextColor(Color.parseColor("#333333"));
        mImageView.setBackgroundColor(Color.WHITE);
        isSelect = false;
    }
}
