/*
 * Shows an existing coupon type for re-editing. Every field is display-only except the remark.
 * initViews must call findView before it fills the views from the "coupom" bundle extra. Tapping
 * the title bar's right text asks for confirmation, and change then posts the remark with
 * isClosed=2 to the coupon type endpoint. On success it shows the server message, posts
 * CouponChangeEvent on the default EventBus and finishes. Error 609 opens a dialog that offers to
 * open RechargeActivity, and any other error shows a toast.
 */
package com.cp.app.ui.activity;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.SendCouponBeen;
import com.cp.base.deprecated.BaseActivity;
import com.cp.event.common.CouponChangeEvent;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.DateUtils;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class EditAgainActiviy extends BaseActivity {
    private TitleBar mTitleBar;
    private TextView mPublishCouponTitle;
    private TextView mPutFaceValue;
    private TextView mInputBrand;
    private TextView mInputRegion;
    private TextView mInputCount;
    private EditText mEditorContent;
    private TextView mStarTimeTv;
    private TextView mFinishTimeTv;
    /**
     * Coupon type being edited. Its id and its original field values come from the intent bundle.
     */
    private SendCouponBeen mSendCouponBeen;


    /**
     * The left text closes the screen. The right text asks for confirmation, and cancelling that
     * dialog finishes the whole activity rather than just returning to the form.
     */
    private TitleBar.OnTitleClickListener onTitleClickListener = new TitleBar.DefaultTitleClickListener() {
        @Override
        public void onLeftTextClick(View v) {
            EditAgainActiviy.this.finish();
        }

        @Override
        public void onRightTextClick(View v) {
            new MaterialDialog(EditAgainActiviy.this)
                    .setMessage(R.string.edit_coupon)
                    .setPositiveButton(R.string.confirm)
                    .setNegativeButton(R.string.cancel)
                    .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                        @Override
                        public void confirm() {
                            EditAgainActiviy.this.change();
                        }

                        @Override
                        public void cancel() {
                            EditAgainActiviy.this.finish();
                        }
                    }).show();

        }
    };

    @Override
    protected int getContentView() {
        return R.layout.edit_coupon_activity;
    }

    @Override
    protected void initViews() {

        findView();

        // The bundle is stored under the key "coupom" and holds an entry with the same key. Both
        // keys must match whatever the sender uses.
        mSendCouponBeen = (SendCouponBeen) getIntent().getBundleExtra("coupom").get("coupom");

        mPublishCouponTitle.setText(mSendCouponBeen.getTitle());
        mPutFaceValue.setText(mSendCouponBeen.getMoney());
        mInputBrand.setText(mSendCouponBeen.getBrandCategoryName());
        mInputRegion.setText(mSendCouponBeen.getAddress());
        mInputCount.setText(mSendCouponBeen.getNum() + "");
        // DateUtils output is cut at its first whitespace, so only the part before a space is
        // kept. The start date then has its hyphens replaced by dots, while the finish date is
        // shown as cut.
        String subStarDate = getSplitString(DateUtils.formatDate(mSendCouponBeen.getStartDate()));
        mStarTimeTv.setText(subStarDate.replace("-","."));
        String subFinishDate = getSplitString(DateUtils.formatDate(mSendCouponBeen.getExpiryDate()));
        mFinishTimeTv.setText(subFinishDate);
        mEditorContent.setText(mSendCouponBeen.getRemark());

        mTitleBar.setOnTitleClickListener(onTitleClickListener);
    }

    private void findView() {
        mPublishCouponTitle = (TextView) findViewById(R.id.publish_coupon_title_tv);
        mPutFaceValue = (TextView) findViewById(R.id.put_face_value_tv);
        mInputBrand = (TextView) findViewById(R.id.input_brand_tv);
        mInputRegion = (TextView) findViewById(R.id.input_region_tv);
        mInputCount = (TextView) findViewById(R.id.input_count_tv);
        mFinishTimeTv = (TextView) findViewById(R.id.finish_time_ag_tv);
        mEditorContent = (EditText) findViewById(R.id.edit_coupon_agin);
        mStarTimeTv = (TextView) findViewById(R.id.star_time_ag_tv);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
    }

    /**
     * The loading dialog shown here is hidden in both callbacks before anything else runs. The URL
     * template contains a {couponTypeId} segment, and the id is also sent as a parameter of the
     * same name. The remark is trimmed before sending.
     */
    private void change() {
        showLoadDialog(R.string.changing);

        HttpClient
                .restPost("http://www.backend.example/cp_dcd_web//couponTypes/{couponTypeId}.app")
                .tag(this)
                .params("couponTypeId",mSendCouponBeen.getId())
                .params("remark",mEditorContent.getText().toString().trim())
                .params("isClosed",2)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        handleChangeResult((CommonResponse<Void>) data);
                    }

                    public void handleChangeResult(CommonResponse<Void> result) {
                        EditAgainActiviy.this.hideLoadDialog();
                        ToastUtils.show(EditAgainActiviy.this, result.msg);
                        EventBus.getDefault().post(new CouponChangeEvent());
                        EditAgainActiviy.this.finish();
                    }

                    @Override
                    public void onError(RequestError error) {
                        EditAgainActiviy.this.hideLoadDialog();
                        // Code 609 opens the balance-not-enough dialog. Every other error code
                        // gets the generic change_error toast.
                        switch (error.getCode()) {

                            case 609:
                                EditAgainActiviy.this.showResourceNotEnoughDialog();
                                break;

                            default:
                                ToastUtils.show(EditAgainActiviy.this, R.string.change_error);
                                break;
                        }
                    }
                });

    }

    // Returns the part before the first whitespace, e.g. the date of a date-time string
    @Nullable
    private String getSplitString(String string) {
        String mSt = string;
        // Splits on single whitespace characters. For " a" the array is ["", "a"] and the result
        // is "". For whitespace-only input the trailing empty strings are removed, the array is
        // empty, and null is returned.
        String split[] = mSt.split("\\s");
        String splitString = null;
        // Each pass stores split[0], so the result is the first token whenever the array is
        // non-empty.
        for (int i = 0; i < split.length; i++) {
            splitString = split[0];
        }
        return splitString;
    }

    /**
     * Confirm opens RechargeActivity through the base class helper. Cancel does nothing further,
     * so the edit screen stays open.
     */
    private void showResourceNotEnoughDialog() {
        new MaterialDialog(this)
                .setMessage(R.string.balance_not_enough)
                .setPositiveButton(R.string.confirm)
                .setNegativeButton(R.string.cancel)
                .setHandlerListener(new MaterialDialog.OnHandlerListener() {
                    @Override
                    public void confirm() {
                        EditAgainActiviy.this.startActivity(RechargeActivity.class);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();
    }

}
