/*
 * Compound view that shows one of three result panels inflated from a layout: a star view, a
 * success panel and a failure panel. Each show method hides the other two and makes its own
 * visible, so callers switch state with a single call, and isSuccess reads the success panel's
 * visibility back. Taps on the failure panel's action text are forwarded to a FailClickLitenner
 * when one is set.
 */
package com.cp.app.ui.carloans.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cp.R;
import com.cp.library.util.ViewUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class CountResulltView extends FrameLayout {

    private TextView mShowStar;
    private AutoLinearLayout mResultSuccess;
    private AutoRelativeLayout mResultFail;
    TextView mResultFailToDo;
    private FailClickLitenner mFailClickLitenner;

    /**
     * Null is ignored, so once a listener is set it can only be replaced, never cleared.
     */
    public void setFailClickLitenner(FailClickLitenner mFailClickLitenner) {
        if (mFailClickLitenner != null) {
            this.mFailClickLitenner = mFailClickLitenner;
        }
    }

    public CountResulltView(Context context) {
        super(context);
        initView(context);
    }

    public CountResulltView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountResulltView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With a parent and attachToRoot true, inflate returns this view itself, so the lookups
        // below search the inflated children.
        View countResultView = LayoutInflater.from(context).inflate(R.layout.loan_type_result, this, true);
        mShowStar = (TextView) countResultView.findViewById(R.id.loan_submit_result_star);
        mResultSuccess = (AutoLinearLayout) countResultView.findViewById(R.id.loan_submit_result_success);
        mResultFail = (AutoRelativeLayout) countResultView.findViewById(R.id.loan_submit_result_fail);
        mResultFailToDo = (TextView) countResultView.findViewById(R.id.loan_submit_result_fail_todo);
        mResultFailToDo.setClickable(true);
        mResultFailToDo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setting it after construction still takes
                // effect; with none set a tap does nothing.
                if (mFailClickLitenner != null) {
                    mFailClickLitenner.toDo();
                }
            }
        });
    }

    /**
     * 显示星级视图
     */
    public void showStar() {
        // The visibility checks give the same result as hiding unconditionally: of the three
        // panels only the star view ends visible.
        if (ViewUtils.isVisible(mResultSuccess)) {
            mResultSuccess.setVisibility(GONE);
        }
        if (ViewUtils.isVisible(mResultFail)) {
            mResultFail.setVisibility(GONE);
        }
        mShowStar.setVisibility(VISIBLE);
    }

    /**
     * 显示成功结果
     */
    public void showSuccess() {
        if (ViewUtils.isVisible(mShowStar)) {
            mShowStar.setVisibility(GONE);
        }
        if (ViewUtils.isVisible(mResultFail)) {
            mResultFail.setVisibility(GONE);
        }
        mResultSuccess.setVisibility(VISIBLE);
    }

    /**
     * 显示失败结果
     */
    public void showFail() {
        if (ViewUtils.isVisible(mShowStar)) {
            mShowStar.setVisibility(GONE);
        }
        if (ViewUtils.isVisible(mResultSuccess)) {
            mResultSuccess.setVisibility(GONE);
        }
        mResultFail.setVisibility(VISIBLE);
    }

    /**
     * 是否成功
     */
    public  boolean isSuccess(){
        // True only while the success panel is visible, e.g. after showSuccess and before the next
        // showStar or showFail.
        return mResultSuccess.getVisibility()==VISIBLE;
    }

    public interface FailClickLitenner {
        /**
         * 事件的处理
         */
        void toDo();
    }
}
