/*
 * Compound row that inflates show_item_view into itself, fills an image and two texts from
 * CarInsuranceSelectView attributes at construction, then lets callers replace each through
 * setters. Every constructor funnels into initView, which assigns the view fields the setters use.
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

public class ShowItemView extends LinearLayout{

    private ImageView mLeft_img;
    private TextView mTitleTv;
    private TextView mCenterTv;





    public ShowItemView(Context context) {
        this(context,null,0);
    }

    public ShowItemView(Context context, AttributeSet attrs) {
       this(context,attrs,0);
    }

    public ShowItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context,attrs,defStyleAttr);
    }

    private void initView(Context context,AttributeSet attrs,int defStyleAttr) {

        View view= LayoutInflater.from(context).inflate(R.layout.show_item_view,this,true);
        mLeft_img=view.findViewById(R.id.left_img);
        // The title field is bound to center_tv and the center field to right_tv, so setCenterTv
        // writes into the view with id right_tv.
        mTitleTv=view.findViewById(R.id.center_tv);
        mCenterTv=view.findViewById(R.id.right_tv);

        // Attributes are read by position (0 image, 1 title, 2 center text); a missing one yields
        // null, which the setters pass on, leaving that view empty.
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.CarInsuranceSelectView,defStyleAttr,0);

         Drawable leftimg=array.getDrawable(0);
         String titleString=array.getString(1);
         String centerTvString=array.getString(2);
         array.recycle();

        setLeft_img(leftimg);
        setTitleTv(titleString);
        setCenterTv(centerTvString);



    }


    public void setLeft_img(Drawable img)
    {
        mLeft_img.setImageDrawable(img);
    }

    public void setTitleTv(String s)
    {
        mTitleTv.setText(s);
    }

    public void setCenterTv(String s)
    {
        mCenterTv.setText(s);
    }

    /**
     * Like setCenterTv but also forces a fixed text color, which later setCenterTv calls leave in
     * place.
     */
    public void setCenterTvOrColor(String s)
    {
        mCenterTv.setText(s);
        mCenterTv.setTextColor(Color.parseColor("#333333"));

    }


}
