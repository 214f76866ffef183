/*
 * ListView that measures itself tall enough to show all of its rows instead of scrolling
 * internally.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class MyGridView extends ListView {
    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /**
         * 设置不滚动
         */
        int expandSpec = MeasureSpec.makeMeasureSpec(
                0x00FFFFFF, MeasureSpec.AT_MOST);
        // The height spec is AT_MOST a very large bound, so the list measures every row and
        // reports their total height.
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();
        // The measured height is copied into the layout params so the parent lays the list out at
        // that full height.
        params.height = getMeasuredHeight();
    }

}
