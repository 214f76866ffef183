/*
 * Row with a type label and a result label inflated from a layout; callers set both texts, read
 * them back trimmed, and check whether the result text marks an upload as done.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cp.R;

public class SubmitItem extends FrameLayout {

    private TextView mSubmitType;
    private TextView mSubmitResult;

    public SubmitItem(Context context) {
        super(context);
        initView(context);
    }

    public SubmitItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public SubmitItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.loan_submit_item_layout, this, true);
        mSubmitType = (TextView) view.findViewById(R.id.submit_type_tv);
        mSubmitResult = (TextView) view.findViewById(R.id.sub_result_tv);
    }

    public String getUpLoadTypeText() {
        return mSubmitType.getText().toString().trim();
    }

    /**
     *设置提交类型
     * @param text
     */
    public void setSubmitTypeContent(String text) {
        mSubmitType.setText(text);
    }

    public String getSubmitTypeRightText() {
        return mSubmitResult.getText().toString().trim();
    }

    /**
     * Setting a result also switches the result text to a fixed colour, which stays for later
     * calls.
     */
    public void setSubmitTypeResult(String text) {
        mSubmitResult.setText(text);
        mSubmitResult.setTextColor(Color.parseColor("#0096ff"));
    }

    /**
     * Checks only the type label's visibility, not that of the whole row.
     */
    public boolean isShow(){
        return mSubmitType.getVisibility()==VISIBLE;
    }

    public boolean isUped(){
        // True only when the result text equals exactly 已上传 (uploaded), compared untrimmed; any
        // other text, including added spaces, gives false.
        return mSubmitResult.getText().equals("已上传");
    }
}
