/*
 * A FrameLayout that only forwards the three standard view constructors and adds no behaviour of
 * its own.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ImagerClickVIew extends FrameLayout{
    public ImagerClickVIew(Context context) {
        super(context);
    }


    public ImagerClickVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagerClickVIew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }




}
