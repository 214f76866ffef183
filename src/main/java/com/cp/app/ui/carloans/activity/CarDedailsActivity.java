/*
 * Shows a selected car's details from the shared BaseCarLoanBean singleton and collects the user's
 * car loan choices. Down payment and loan period come from bottom dialogs built from the car info.
 * Once both are set, closing either dialog sends a server calculation whose results are shown and
 * written back to the singleton. Bank, dealer and insurance choices open other screens and come
 * back as EventBus events handled on the main thread, each setting a flag. The Next button opens
 * the loan-way list only when the calculation has returned and a bank and dealer are chosen.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.LocationManager;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.bean.BlankBean;
import com.cp.app.ui.carloans.bean.CarInsureBean;
import com.cp.app.ui.carloans.bean.CarLoanWayBean;
import com.cp.app.ui.carloans.bean.CarShopBean;
import com.cp.app.ui.carloans.bean.RoteCountBean;
import com.cp.app.ui.widget.bottondialog.BottomDialog;
import com.cp.app.ui.widget.bottondialog.BottomDialogItem;
import com.cp.app.ui.widget.bottondialog.CancelLitenner;
import com.cp.app.ui.widget.bottondialog.OnItemClickListener;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.net.callback.PageCallback;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarDedailsActivity extends BaseLableWhiteActivity implements View.OnClickListener {
    private TitleBar mTitleBar;
    private TextView mFirstPay;
    private TextView mCarLoanTv;
    private TextView mMonthPay;
    private TextView mRote;
    private Button mNext_btm;
    //车型图片
    private ImageView mShop_img;
    //车型名称
    private TextView mShop_title;
    //指导价
    private TextView mShop_guidPrice;
    //使用年限
    private TextView mUseful_life;
    //新能源车型国家补贴
    private TextView mShop_subsidymeans;

    //选择首付
    private AutoRelativeLayout mSelect_payment;
    //显示首付
    private TextView mPayment_tv;
    /**
     * Down payment options, filled once by setBottomData from the car's payment string; item ids
     * are list indices.
     */
    private List<BottomDialogItem> mItemspayment = new ArrayList<BottomDialogItem>();

    //选择分期
    private AutoRelativeLayout mSelect_loan_periods;
    //分期显示
    private TextView mLoan_periods_tv;
    /**
     * Loan period options, built the same way from the car's periods string.
     */
    private List<BottomDialogItem> mItemsPeriods = new ArrayList<BottomDialogItem>();

    //选择银行
    private AutoRelativeLayout mSelect_blank_name;
    //银行显示
    private TextView mBlank_name;

    //选择经销商
    private AutoRelativeLayout mSelect_car_shop;
    //显示经销商
    private TextView mCar_shop_name;

    //选择汽车保险
    private AutoRelativeLayout mSelect_car_insurance;
    //显示汽车保险
    private TextView mCar_insurance_name;
    //贷款计算已返回
    private boolean countRote = false;

    /**
     * Set by the bank, dealer and insurance event handlers; none of them is ever reset to false.
     */
    private boolean overBank = false;
    private boolean overCarShop = false;
    private boolean overInsure = false;

    private String carId;
    /**
     * Both stay empty until the user picks from the dialogs; the cancel listeners check for
     * emptiness before starting a calculation.
     */
    private String period = "";
    private String payment = "";

    /**
     * Prefix for every amount shown after a calculation.
     */
    private String MONEYY = "¥";
    /**
     * Placeholder shown in all four result fields while a calculation is in flight.
     */
    private String LABLE = "计算中...";

    private List<CarLoanWayBean> mCarLoanWayBeens;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers only receive
        // events while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also drops any callbacks held by the LocationManager singleton when the screen goes
        // away.
        LocationManager.getInstance().clearCallback();
    }


    @Override
    protected int getView() {
        return R.layout.cardedais_activity_layout;
    }

    @Override
    protected void initView() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                finish();
            }
        });
        mFirstPay = (TextView) findView(R.id.first_pay);
        mCarLoanTv = (TextView) findView(R.id.car_loan_tv);
        mMonthPay = (TextView) findView(R.id.month_pay);
        mRote = (TextView) findView(R.id.interest_tv);
        mNext_btm = (Button) findViewById(R.id.next_btn);
        mNext_btm.setOnClickListener(this);

        mShop_img = (ImageView) findViewById(R.id.shop_img);
        mShop_title = (TextView) findViewById(R.id.shop_title);
        mShop_guidPrice = (TextView) findViewById(R.id.shop_car_guidprice);
        mUseful_life = (TextView) findViewById(R.id.useful_life);
        mShop_subsidymeans = (TextView) findViewById(R.id.shop_subsidymeans);

        mSelect_payment = (AutoRelativeLayout) findViewById(R.id.select_payment);
        mSelect_payment.setOnClickListener(this);
        mPayment_tv = (TextView) findViewById(R.id.payment_tv);//显示首付

        mSelect_loan_periods = (AutoRelativeLayout) findViewById(R.id.select_loan_periods);
        mSelect_loan_periods.setOnClickListener(this);
        mLoan_periods_tv = (TextView) findViewById(R.id.loan_periods_tv);//显示分期选择

        mSelect_blank_name = (AutoRelativeLayout) findViewById(R.id.select_blank_name);
        mSelect_blank_name.setOnClickListener(this);//点击选择银行
        mBlank_name = (TextView) findViewById(R.id.blank_name);//显示银行

        mSelect_car_shop = (AutoRelativeLayout) findViewById(R.id.select_car_shop);
        mSelect_car_shop.setOnClickListener(this);//点击选择经销商
        mCar_shop_name = (TextView) findViewById(R.id.car_shop_name);//显示经销商

        mSelect_car_insurance = (AutoRelativeLayout) findViewById(R.id.select_car_insurance);
        mSelect_car_insurance.setOnClickListener(this);
        mCar_insurance_name = (TextView) findViewById(R.id.car_insurance_name);//显示汽车保险

        // Everything below reads getCarInfo() from the singleton, so car info must be stored there
        // before this activity starts.
        ImageLoader2.getInstance().displayImage(this, BaseCarLoanBean.getInstance().getCarInfo().getImgUrl(), mShop_img);//车辆图
        mShop_title.setText(BaseCarLoanBean.getInstance().getCarInfo().getTitle());//车辆名称
        mShop_guidPrice.setText(BaseCarLoanBean.getInstance().getCarInfo().getGuidPrice() + "");//指导价
        mUseful_life.setText(BaseCarLoanBean.getInstance().getCarInfo().getUseFullLife());//使用年限
        mShop_subsidymeans.setText(BaseCarLoanBean.getInstance().getCarInfo().
                getSubsidyMeans().replaceAll("\\\\n", "\n"));//国家补贴
        carId = BaseCarLoanBean.getInstance().getCarInfo().getId();
        //设置首付和分期的选项
        setBottomData();
        //访问服务器的贷款方式;
        getCarLoanWayForServer();
    }

    /**
     * 访问服务器的贷款方式
     */
    private void getCarLoanWayForServer() {
        // Requests the first page of up to 20 loan schemes. On success the list is kept here and
        // in the singleton; errors are ignored, so both then stay unset.
        HttpClient.<CommonResponse<List<CarLoanWayBean>>>restGet("http://www.carloan.example/cp_dcd_web//loan/queryLoanSchemePage.app")
                .tag(this)
                .params("currentPage", 1)
                .params("pageSize", 20)
                .execute(new PageCallback<CommonResponse<List<CarLoanWayBean>>>() {
                    @Override
                    public void onSuccess(CommonResponse<List<CarLoanWayBean>> listCommonResponse) {
                        //保存贷款方式
                        mCarLoanWayBeens = listCommonResponse.data;
                        BaseCarLoanBean.getInstance().setCarLoanWayBeen(mCarLoanWayBeens);
                    }

                    @Override
                    public void onError(RequestError error) {

                    }
                });
    }

    /**
     * 设置底部对话框上面的item
     */
    private void setBottomData() {
        //首付
        List<String> payments = NumberParser.splitToList(BaseCarLoanBean.getInstance().getCarInfo().getPayment());
        // Each comma-or-whatever separated part becomes one dialog item whose id is its position,
        // e.g. three parts give ids 0, 1 and 2.
        for (int i = 0; i < payments.size(); i++) {
            mItemspayment.add(new BottomDialogItem(i, payments.get(i), null));
        }
        //分期
        List<String> periods = NumberParser.splitToList(BaseCarLoanBean.getInstance().getCarInfo().getPeriods());
        for (int j = 0; j < periods.size(); j++) {
            mItemsPeriods.add(new BottomDialogItem(j, periods.get(j), null));
        }
    }


    @Override
    protected void initBundle() {
        super.initBundle();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn://点击下一步
                // Proceeds only when checkInput passes; otherwise checkInput has already shown a
                // toast.
                if (checkInput()) {
                    startActivity(new Intent(this, CarLoanWayListActivity.class));
                }
                break;
            case R.id.select_car_shop://点击选择经销商
                // The dealer, insurance and bank screens return their choice through EventBus
                // events, not activity results.
                startActivity(new Intent(this, SelectCarShopActivity.class));
                break;
            case R.id.select_car_insurance://点击汽车保险
                startActivity(new Intent(this, SelectCarInsureActivity.class));
                break;
            case R.id.select_loan_periods://点击分期选择
                createPeriodsDialog();
                break;
            case R.id.select_payment://点击首付
                createPaymentDialog();
                break;
            case R.id.select_blank_name://点击选择银行
                startActivity(new Intent(this, SelectBlankActivity.class));
                break;
        }
    }

    /**
     * 计算贷款价值
     */
    private void countForServer() {
        // Clearing the fields and the flag first means the Next button stays blocked until this
        // request succeeds; on error the fields keep the placeholder and the flag stays false.
        mFirstPay.setText(LABLE);
        mCarLoanTv.setText(LABLE);
        mMonthPay.setText(LABLE);
        mRote.setText(LABLE);
        countRote = false;
        HttpClient.<CommonResponse<RoteCountBean>>restGet("http://www.carloan.example/cp_dcd_web//loan/queryAmount.app")
                .tag(this)
                .params("carId", carId)
                .params("payment", payment)
                .params("period", period)
                .execute(new PowerCallback<CommonResponse<RoteCountBean>>() {
                    @Override
                    public void onSuccess(CommonResponse<RoteCountBean> roteCountBeanCommonResponse) {
                        //保存amount到基准类
                        int firstPay = (int) roteCountBeanCommonResponse.data.getFirstPay();
                        int loanAmount = (int) roteCountBeanCommonResponse.data.getLoanAmount();
                        int interest = (int) roteCountBeanCommonResponse.data.getInterest();
                        int monthlyPay = (int) roteCountBeanCommonResponse.data.getMonthlyPay();
                        mFirstPay.setText(MONEYY + "\b" + firstPay);//显示首付
                        mCarLoanTv.setText(MONEYY + "\b" + loanAmount);//显示贷款金额
                        mMonthPay.setText(MONEYY + "\b" + monthlyPay); //显示每个月还款
                        mRote.setText(MONEYY + "\b" + interest);//显示利息
                        // The same truncated figures are stored as strings in the singleton for
                        // later screens.
                        BaseCarLoanBean.getInstance().setPayMentmoney(firstPay + "");
                        BaseCarLoanBean.getInstance().setLoanMoney(loanAmount + "");
                        BaseCarLoanBean.getInstance().setMonthMoney(monthlyPay + "");
                        BaseCarLoanBean.getInstance().setRoteMoney(interest + "");
                        countRote = true;
                    }

                    @Override
                    public void onError(RequestError error) {

                    }
                });
    }

    //分期dialog选项
    private void createPeriodsDialog() {
        BottomDialog dialog = new BottomDialog(this);
        // Choosing an item only records it; the calculation runs from the cancel listener when the
        // dialog closes.
        dialog.setTitle("贷款期数")
                .setStyle(1)
                .setItems(mItemsPeriods, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem item) {
                        //保存分期
                        BaseCarLoanBean.getInstance().setPeriods(item.getText());
                        mLoan_periods_tv.setTextColor(Color.parseColor("#ff3030"));
                        mLoan_periods_tv.setText(item.getText() + "期");
                        period = item.getText();
                        BaseCarLoanBean.getInstance().setPeriods(period);
                    }
                })
                .setCancelListener(new CancelLitenner() {
                    @Override
                    public void cancel() {
                        // Needs a payment as well, so choosing a period before any down payment
                        // does not start a calculation.
                        if (!TextUtils.isEmpty(payment) && !TextUtils.isEmpty(period)) {
                            countForServer();
                        }
                    }
                })
                .show();
    }


    /**
     * 首付dialog选项
     */
    private void createPaymentDialog() {
        BottomDialog dialog = new BottomDialog(this);
        // Like the period dialog, a calculation runs only when the dialog closes and both values
        // are set.
        dialog.setTitle("首付")
                .setStyle(1)
                .setItems(mItemspayment, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem item) {
                        //保存首付
                        mPayment_tv.setTextColor(Color.parseColor("#ff3030"));
                        mPayment_tv.setText(item.getText());
                        // The singleton keeps the raw item text for display and the ratio below
                        // for requests.
                        BaseCarLoanBean.getInstance().setPayMent(item.getText());
                        // Takes the text before the first "%" and divides it by 100.0, so an item
                        // "20%" yields the string "0.2" when that part parses as 20.
                        payment = "" + NumberParser.toNumber(NumberParser.getSplitPart(item.getText().toString().trim(), "%", 0)) / 100.0;
                        BaseCarLoanBean.getInstance().setPayMentUp(payment);
                    }
                }).setCancelListener(new CancelLitenner() {
            @Override
            public void cancel() {
                // Same guard as the period dialog: both a payment ratio and a period must already
                // be chosen.
                if (!TextUtils.isEmpty(payment) && !TextUtils.isEmpty(period)) {
                    countForServer();
                }
            }
        })
                .show();
    }

    //订阅银行的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBankBeanForResult(BlankBean item) {
        mBlank_name.setText(item.getCompany());//贷款银行的值
        BaseCarLoanBean.getInstance().setBlankBean(item);
        overBank = true;
    }

    //订阅经销商的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCarShopBeanForResult(CarShopBean item) {
        mCar_shop_name.setText(item.getCompany());//经销商的值
        BaseCarLoanBean.getInstance().setCarShopBean(item);
        overCarShop = true;
    }


    //订阅汽车保险
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCarInsureBeanForResult(CarInsureBean item) {
        mCar_insurance_name.setText(item.getCompany());//汽车保险的值
        BaseCarLoanBean.getInstance().setCarInsureBean(item);
        overInsure = true;
    }


    /**
     * 检测 信息是否填写全部
     */
    public boolean checkInput() {
        boolean flag = true;
        // Requires a finished calculation plus a chosen bank and dealer; the non-short-circuit &
        // evaluates all three, which gives the same result for booleans.
        if (countRote & overBank & overCarShop) {
            flag = true;
        } else {
            flag = false;
            ToastUtils.show(this, "请填写完整资料");

        }
        return flag;
    }
}
