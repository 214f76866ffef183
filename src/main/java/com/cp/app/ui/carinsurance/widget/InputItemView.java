/*
 * A form row that inflates input_item_view into itself and binds an icon, a title, an edit box and
 * an optional right-hand text. Styled attributes read at construction set the icon, title, hint
 * and which of the edit box and right text are visible. Afterwards the public setters change the
 * same parts, and getEdContent reads what was typed.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cp.R;

public class InputItemView extends RelativeLayout {
    private ImageView mImageView;
    private TextView mTextView;
    private TextView mRightTv;
    private EditText mEditText;
    /**
     * Defaults used when the XML leaves the flags out: the edit box is shown and the right text
     * hidden.
     */
    private final boolean ISSHOW_ED = true;
    private final boolean ISSHOW_RIGHT_TV = false;


    public InputItemView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public InputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);

    }

    public InputItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        View view = LayoutInflater.from(context).inflate(R.layout.input_item_view, this, true);
        mImageView = (ImageView) view.findViewById(R.id.img);
        mTextView = (TextView) view.findViewById(R.id.tv);
        mRightTv = (TextView) view.findViewById(R.id.right_tv);
        mEditText = (EditText) view.findViewById(R.id.input_message_ed);
        // The indices passed to the getters below are positions in the CarInsuranceInputItemView
        // styleable array, so changing the attribute order there changes which value each line
        // reads.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CarInsuranceInputItemView, defStyleAttr, 0);
        Drawable leftImg = typedArray.getDrawable(0);
        String leftText = typedArray.getString(3);
        String edhint = typedArray.getString(4);
        boolean showEd = typedArray.getBoolean(1, ISSHOW_ED);
        boolean rightTvis = typedArray.getBoolean(2, ISSHOW_RIGHT_TV);
        // Recycled once every value is read; the TypedArray must not be used after this.
        typedArray.recycle();
        setLeftImg(leftImg);
        setTitle(leftText);
        setHint(edhint);
        setIsShowEdetext(showEd);
        setIsShowRightTv(rightTvis);
    }

    public void setRightTvContent(String str) {
        // Null or empty input is ignored and the previous text stays.
        if (!TextUtils.isEmpty(str)) {
            mRightTv.setText(str);
        }

    }

    public void setLeftImg(Drawable leftImg) {
        mImageView.setImageDrawable(leftImg);
    }

    public void setTitle(String title) {
        mTextView.setText(title);
    }

    public void setHint(String hint) {
        mEditText.setHint(hint);
    }

    public String getEdContent() {
        // Trimmed, so input made only of spaces returns an empty string.
        return mEditText.getText().toString().trim();
    }

    public void setIsShowEdetext(boolean isShowEd) {
        if (isShowEd) {
            mEditText.setVisibility(VISIBLE);
        } else {
            mEditText.setVisibility(GONE);
        }
    }

    public void setIsShowRightTv(boolean isShowRightTv) {
        if (isShowRightTv) {
            mRightTv.setVisibility(VISIBLE);
        } else {
            mRightTv.setVisibility(GONE);
        }
    }
}
