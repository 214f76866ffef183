/*
 * An on/off switch whose image toggles between switch_on and switch_off when tapped. The starting
 * state comes from the first attribute of the SelectButtomView styleable and defaults to off. Each
 * tap flips isClick and then notifies the listener; click() passes no value and isClick has no
 * getter, so the listener cannot read the new state from this view.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cp.R;

public class SelectButtomView extends RelativeLayout {
    private ImageView mImageView;
    private boolean isClick = false;
    private SelectButtonClickListenner mSelectButtonClickListenner;

    public interface SelectButtonClickListenner {
        void click();
    }

    public void setSelectButtonClickListenner(SelectButtonClickListenner selectButtonClickListenner) {
        mSelectButtonClickListenner = selectButtonClickListenner;
    }

    public SelectButtomView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public SelectButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public SelectButtomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(final Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.select_button_view, this, true);
        mImageView = (ImageView) view.findViewById(R.id.img);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectButtomView, defStyleAttr, 0);
        // Falls back to the field's initial false when the attribute is missing.
        boolean click = typedArray.getBoolean(0, isClick);
        isClick = click;
        typedArray.recycle();
        setIsClick(click, context);
        mImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips on every tap, but the image is swapped and the listener called
                // only when a listener is set; without one the image keeps its old state.
                isClick = !isClick;
                if (mSelectButtonClickListenner != null) {
                    if (isClick) {
                        mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.switch_on));
                    } else {
                        mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.switch_off));
                    }
                    mSelectButtonClickListenner.click();
                }

            }
        });
    }

    /**
     * Only redraws the image: the parameter shadows the field, so the stored state that the next
     * tap flips from stays as it was.
     */
    public void setIsClick(boolean isClick, Context context) {
        if (isClick) {
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.switch_on));
        } else {
            mImageView.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.switch_off));
        }
    }
}
