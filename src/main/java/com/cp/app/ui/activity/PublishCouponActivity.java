/*
 * Lets a user fill in a coupon form and post it to the server as a new coupon type under the
 * category passed in the launch intent. Two date pickers set startDate and expiryDate, and their
 * callbacks and selectTime also reveal the labels that checkInput later tests, so a validity
 * period counts as chosen only through that picker flow. Tapping the title bar's right text copies
 * every field into the shared fields in checkInput, and publish sends them only if that returns
 * true. A successful response posts refresh events on EventBus, shows the server message and
 * closes the screen.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cp.R;
import com.cp.app.bean.Category;
import com.cp.base.deprecated.BaseActivity;
import com.cp.event.publish.PublishSuccessEvent;
import com.cp.event.conversation.ConversationUpdateEvent;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.DateUtils;
import com.cp.utils.NumberParser;
import com.cp.utils.ValidationUtils;
import com.cp.library.util.ViewUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.net.request.PostRequest;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the click listener for the time row and both date labels; title bar clicks go
 * through onTitleClickListener instead.
 */
public class PublishCouponActivity extends BaseActivity implements View.OnClickListener {

    private EditText mTitle;
    private EditText mIputBrand;
    private EditText mIputRegion;
    private EditText mIputCount;
    private EditText mIputFaceValue;
    private EditText remark;

    private Category mCategory;

    private TimePickerDialog mStarTimeDialog;
    private TimePickerDialog mFinishTimeDialog;

    private RelativeLayout mSelectTime;
    private TextView mStarTime;
    private TextView mLine;
    private TextView mFinishTime;

    /**
     * 3650 days in milliseconds: 3650 × 86,400,000 = 315,360,000,000, with no leap days; it caps
     * both pickers at about ten years after they are built.
     */
    private long tenYears = 315360000000L;

    private TitleBar mTitleBar;

    //标题,面值,品牌,地区,数量,有效期
    private long expiryDate;//失效时间
    /**
     * Both dates are epoch milliseconds set only by the picker callbacks, so each stays 0 until
     * its dialog confirms a date.
     */
    private long startDate;//生效时间
    /**
     * lMeney and num are parsed from the meney and count text in checkInput; the strings feed the
     * empty checks and the numbers are what publish sends.
     */
    private double lMeney;//面值
    private String title;//标题
    private String address;//地区
    private String categoryId;//券类型ID
    private String count;//券数量
    private int num;//数量
    private String remarkContent;//备注
    private String meney;//面值
    private String brand;//品牌


    @Override
    protected int getContentView() {
        return R.layout.publish_coupon_activity;
    }

    @Override
    protected void initBundle() {
        // Reads the category stored by starToPublishActivity under the same key; publish sends its
        // id.
        mCategory = getIntent().getParcelableExtra("category");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initViews() {
        // The dialogs are built first because their callbacks are field initialisers and already
        // exist; findView must run before initClick, which attaches listeners to the views it
        // finds.
        initStarTimeDialog();
        initFinishTimeDoalog();
        findView();
        initClick();
    }

    /**
     * The category is the only extra and is read back in initBundle.
     */
    public static void starToPublishActivity(Context context, Category category) {
        Intent intent = new Intent(context, PublishCouponActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("category", category);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void initClick() {
        mSelectTime.setOnClickListener(this);
        mStarTime.setOnClickListener(this);
        // The date labels take clicks only after selectTime has shown both; until then the
        // select_time row drives picking.
        mStarTime.setClickable(false);
        mFinishTime.setOnClickListener(this);
        mFinishTime.setClickable(false);
        mTitleBar.setOnTitleClickListener(onTitleClickListener);
    }

    private void findView() {
        mTitle = (EditText) findViewById(R.id.publish_coupon_title_ed);
        mIputFaceValue = (EditText) findViewById(R.id.put_face_value);
        // Numeric input with a decimal point for the face value; the count field below accepts
        // only the ten digits, so it has no sign or point.
        mIputFaceValue.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mIputBrand = (EditText) findViewById(R.id.input_brand);
        mIputRegion = (EditText) findViewById(R.id.input_region);
        mIputCount = (EditText) findViewById(R.id.input_count);
        mIputCount.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        mSelectTime = (RelativeLayout) findViewById(R.id.select_time);
        mStarTime = (TextView) findViewById(R.id.star_time_tv);
        mLine = (TextView) findViewById(R.id.line_tv);
        mFinishTime = (TextView) findViewById(R.id.finish_time_tv);
        remark = (EditText) findViewById(R.id.remark_et);
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
    }

    /**
     * Copies every field into the shared fields and reports whether the form may be sent. The
     * toast chain shows only the first failed rule, in form order, while the return value comes
     * from a separate condition evaluated afterwards, so both must be kept in step when a rule
     * changes.
     */
    private boolean checkInput() {
        boolean ret = false;

        title = mTitle.getText().toString().trim();
        meney = mIputFaceValue.getText().toString().trim();
        lMeney = NumberParser.parseDouble(meney);
        brand = mIputBrand.getText().toString().trim();
        address = mIputRegion.getText().toString().trim();
        count = mIputCount.getText().toString().trim();
        num = NumberParser.parseInt(count);

        remarkContent = remark.getText().toString().trim();

        //校验是否都已经填写
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(meney)) {
            Toast.makeText(this, "请输入面值", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(brand)) {
            Toast.makeText(this, "请输入品牌", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请输入地区", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(count)) {
            Toast.makeText(this, "请输入数量", Toast.LENGTH_SHORT).show();
        } else if (mLine.getVisibility() == View.GONE) {
            Toast.makeText(this, "请选择有效期", Toast.LENGTH_SHORT).show();
        } else if (mFinishTime.getVisibility() != View.VISIBLE) {
            Toast.makeText(this, "请选择结束时间", Toast.LENGTH_SHORT).show();
        } else if (startDate > expiryDate) {
            Toast.makeText(this, "结束时间不能小于开始时间", Toast.LENGTH_SHORT).show();

        }

        // Computes the result only; the messages above do not affect it.
        if (!TextUtils.isEmpty(title) && ValidationUtils.isValid(meney) && ValidationUtils.isValid(brand) && ValidationUtils.isValid(address) &&
                ValidationUtils.isValid(count) && ViewUtils.isVisible(mLine) && ViewUtils.isVisible(mFinishTime) && startDate <= expiryDate) {
            ret = true;
        }

        return ret;
    }

    /**
     * Sends the values stored by checkInput, so it must run only right after that returns true;
     * the loading dialog shown here is hidden by both callbacks.
     */
    private void publish() {
        showLoadDialog(R.string.on_publish);
        PostRequest request = HttpClient.post("http://api.example/cp_dcd_web//couponTypes.app")
                .tag(this)
                .params("title", title)
                .params("expiryDate", expiryDate)
                .params("num", num)
                .params("money", lMeney)
                .params("brandCategoryName", brand)
                .params("address", address)
                .params("remark", remarkContent)
                .params("startDate", startDate)
                .params("categoryId", mCategory.getId());

        request.execute(new PowerCallback<CommonResponse<Void>>() {
            @Override
            public void onSuccess(CommonResponse<Void> response) {
                publishSuccess(response);
            }

            @Override
            public void onError(RequestError error) {
                hideLoadDialog();
                // Code 609 only hides the dialog without a toast; every other code shows the
                // generic failure message.
                switch (error.getCode()) {
                    case 609:
                        break;
                    default:
                        ToastUtils.showToast(PublishCouponActivity.this, R.string.publish_demand_failure);
                        break;
                }
            }
        });
    }

    /**
     * Hides the loader before posting two EventBus events for subscribers to refresh, shows the
     * server's msg text, then closes the screen.
     */
    private void publishSuccess(CommonResponse<Void> response) {
        hideLoadDialog();
        EventBus.getDefault().post(new ConversationUpdateEvent("refresh"));
        EventBus.getDefault().post(new PublishSuccessEvent());
        Toast.makeText(this, response.msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    private TitleBar.OnTitleClickListener onTitleClickListener = new TitleBar.DefaultTitleClickListener() {
        @Override
        public void onLeftTextClick(View v) {
            finish();
        }

        @Override
        public void onRightTextClick(View v) {
            // The right text is the submit action; nothing is sent unless checkInput passes.
            if (checkInput()) {
                publish();
            }
        }

    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_time:
                selectTime();
                break;

            case R.id.star_time_tv:
                // Re-picking once both labels are shown reuses the same dialog, so the new choice
                // replaces the old value.
                mStarTimeDialog.show(getSupportFragmentManager(), "all");
                break;

            case R.id.finish_time_tv:
                mFinishTimeDialog.show(getSupportFragmentManager(), "all");
                break;
        }
    }

    /**
     * The first tap, while the start label is GONE, opens the start picker and reveals that label;
     * the next tap opens the finish picker and reveals its label. Once the finish label is visible
     * the row stops taking clicks and each label reopens its own dialog.
     */
    private void selectTime() {
        if (mStarTime.getVisibility() == View.GONE) {
            mStarTimeDialog.show(getSupportFragmentManager(), "all");
            mStarTime.setVisibility(View.VISIBLE);
        } else {
            mFinishTimeDialog.show(getSupportFragmentManager(), "all");
            mFinishTime.setVisibility(View.VISIBLE);
        }

        if (mFinishTime.getVisibility() == View.VISIBLE) {
            mSelectTime.setClickable(false);
            mStarTime.setClickable(true);
            mFinishTime.setClickable(true);
        }

    }

    private OnDateSetListener onFinishTimeSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            // Stores the raw milliseconds for the request and shows a shortened text.
            expiryDate = millseconds;
            String text = DateUtils.formatDate(millseconds);
            // Keeps only the first whitespace-separated token, since every pass of the loop
            // assigns arr[0]; for a formatted date followed by a space and a time, only the date
            // remains, and its '-' become '.'.
            String[] arr = text.split("\\s");
            for (int i = 0; i < arr.length; i++) {
                text = arr[0];
            }
            mFinishTime.setText(text.replace("-", "."));
        }
    };

    private OnDateSetListener onStarTimeSetListener = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            startDate = millseconds;
            String text = DateUtils.formatDate(millseconds);
            String[] arr = text.split("\\s");
            for (int i = 0; i < arr.length; i++) {
                text = arr[0];
            }
            mStarTime.setText(text.replace("-", "."));
            // Showing the separator is what checkInput treats as a chosen validity period.
            mLine.setVisibility(View.VISIBLE);
        }
    };


    /**
     * Builds the start-time dialog, whose callback sets startDate; the earliest pickable moment is
     * now and the latest now plus tenYears, both fixed at build time, and only year, month and day
     * wheels are shown.
     */
    private void initFinishTimeDoalog() {
        mStarTimeDialog = new TimePickerDialog.Builder().setCallBack(onStarTimeSetListener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.selecttime))
                .setWheelItemTextSize(14)
                .build();
    }


    private void initStarTimeDialog() {
        // Builds the finish-time dialog with the same range and wheels, wired to the callback that
        // sets expiryDate.
        mFinishTimeDialog = new TimePickerDialog.Builder().setCallBack(onFinishTimeSetListener)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("结束时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + tenYears)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.colorPrimary))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.selecttime))
                .setWheelItemTextSize(14)
                .build();
    }
}
