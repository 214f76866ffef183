/*
 * Header row that inflates title_view_item into itself, colors a marker image's background and
 * sets a label text, both read from CarInsuranceTitleView attributes at construction and
 * replaceable afterwards through two setters.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cp.R;

public class TitleView extends LinearLayout {


    private ImageView mLeft_table;
    private TextView mRight_text;
    /**
     * Used when the attribute at index 0 is absent, so the marker is black by default.
     */
    private static final int DEFAULT_LABEL_COLOR = Color.BLACK;

    public TitleView(Context context) {
        this(context,null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context,attrs,defStyleAttr);
    }


    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        View view= LayoutInflater.from(context).inflate(R.layout.title_view_item,this,true);
        mLeft_table=view.findViewById(R.id.left_table);
        mRight_text=view.findViewById(R.id.right_text);

        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.CarInsuranceTitleView,defStyleAttr,0);

        // Index 0 is the color and index 1 the text; a missing text gives null, which
        // setRightContent passes to setText, leaving the label empty.
        int mColor=array.getColor(0, DEFAULT_LABEL_COLOR);
        String mContent=array.getString(1);
        array.recycle();
        setLeftTableColor(mColor);
        setRightContent(mContent);


    }

    /**
     * Colors the ImageView's background rather than its image, so any drawable it shows is painted
     * over this color.
     */
    public void setLeftTableColor(int color)
    {
         mLeft_table.setBackgroundColor(color);

    }

    public void setRightContent(String s)
    {
        mRight_text.setText(s);
    }



}
