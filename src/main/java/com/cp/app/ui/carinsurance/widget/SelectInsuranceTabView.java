/*
 * A bar of three fixed tabs with premium labels for 30万, 50万 and 100万, each a
 * SelectInsuranceTabItemView. A tap on a tab that is not already selected marks it, clears the
 * other two and reports its position 0, 1 or 2 to the item listener. Tapping the selected tab
 * again does nothing. setSelect can also be called directly to set a selection without notifying
 * the listener.
 */
package com.cp.app.ui.carinsurance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cp.R;

public class SelectInsuranceTabView extends LinearLayout implements View.OnClickListener {
    private SelectInsuranceTabItemView mLeftTab;
    private SelectInsuranceTabItemView mCenterTab;
    private SelectInsuranceTabItemView mRightTab;
    /**
     * Positions reported to the listener and accepted by setSelect.
     */
    private final int leftPosition = 0;
    private final int centerPosition = 1;
    private final int rightPosition = 2;
    private OnItemClickLitenner mOnItemClickLitenner;
    public boolean isChose;

    public void setOnItemClickLitenner(OnItemClickLitenner onItemClickLitenner) {
        // A null argument is ignored, so the previous listener stays in place.
        if (onItemClickLitenner != null) {
            mOnItemClickLitenner = onItemClickLitenner;
        }
    }

    public interface OnItemClickLitenner {
        public void onItemClick(int posittion);
    }

    public SelectInsuranceTabView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public SelectInsuranceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public SelectInsuranceTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater from = LayoutInflater.from(context);
        View view = from.inflate(R.layout.select_insurance_tab_view, this, true);
        mLeftTab = (SelectInsuranceTabItemView) view.findViewById(R.id.left_tab);
        mCenterTab = (SelectInsuranceTabItemView) view.findViewById(R.id.center_tab);
        mRightTab = (SelectInsuranceTabItemView) view.findViewById(R.id.right_tab);
        // The labels are fixed here rather than read from attributes.
        mLeftTab.setTabItemText("保费(30万)");
        mCenterTab.setTabItemText("保费(50万)");
        mRightTab.setTabItemText("保费(100万)");
        mLeftTab.setOnClickListener(this);
        mCenterTab.setOnClickListener(this);
        mRightTab.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The isSelect check keeps a repeat tap on the current tab from firing the listener again.
        switch (v.getId()) {
            case R.id.left_tab:
                if (!mLeftTab.isSelect) {
                    setSelect(leftPosition);
                    // Selection is applied before the callback, so the listener already sees the
                    // new state; a listener has to be set before the first tap, as it is called
                    // without a null check.
                    mOnItemClickLitenner.onItemClick(leftPosition);
                }
                break;
            case R.id.center_tab:
                if (!mCenterTab.isSelect) {
                    setSelect(centerPosition);
                    mOnItemClickLitenner.onItemClick(centerPosition);
                }
                break;
            case R.id.right_tab:
                if (!mRightTab.isSelect) {
                    setSelect(rightPosition);
                    mOnItemClickLitenner.onItemClick(rightPosition);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears the other two tabs only when one of them is selected, then marks the chosen one; for
     * example setSelect(2) after the centre tab was chosen clears left and centre and highlights
     * right. Values other than 0 to 2 change nothing.
     */
    public void setSelect(int position) {
        switch (position) {
            case 0:
                if (mCenterTab.isSelect || mRightTab.isSelect) {
                    mCenterTab.clearOnclickStatus();
                    mRightTab.clearOnclickStatus();
                }
                mLeftTab.setOnclickStatus();
                break;
            case 1:
                if (mLeftTab.isSelect || mRightTab.isSelect) {
                    mLeftTab.clearOnclickStatus();
                    mRightTab.clearOnclickStatus();
                }
                mCenterTab.setOnclickStatus();
                break;
            case 2:
                if (mLeftTab.isSelect || mCenterTab.isSelect) {
                    mCenterTab.clearOnclickStatus();
                    mLeftTab.clearOnclickStatus();
                }
                mRightTab.setOnclickStatus();
                break;
            default:
                break;
        }
    }
}
