/*
 * Shows one saved car loan, received as a MyCarLoanBean parcelable under the key type_my_car_loan.
 * initView binds the views, reads the bean, reveals the panel for the loan's scheme type and then
 * fills the summary rows, so the bean must be read before either of those steps. The bank, dealer
 * and insurer rows each open MapActivity with that merchant's sub-object and the type code
 * MapActivity expects for it. The conversation button opens a chat with the bank's user. Most
 * figures are shown as the bean gives them, but the down-payment percentage and the totals of the
 * cycle and financing schemes are computed here.
 */
package com.cp.app.ui.carloans.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.widget.TitleBar;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * @描述: 我保存的贷款详情
 */
public class MyCarLoanDetailsActivity extends BaseLableWhiteActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private TextView mShouFeiBaiFenBiTv;
    private TextView mQiShuTv;
    private TextView mFirstP;
    private TextView mFirstPay;
    private TextView mLoanTv;
    private TextView mCarLoanTv;
    private TextView mMonthP;
    private TextView mMonthPay;
    private TextView mInterest;
    private TextView mInterestTv;
    private TextView mTv1;
    private TextView mYesNotHasLoanTv;
    private AutoRelativeLayout mSelectIsNotHasCarLoan;
    private TextView mLoanTypeSbInputBuy;
    private TextView mLoanTypeSbInputWill;
    private TextView mLoanTypeSbMoneyCount;
    private Button mLoanTypeSbCountBtn;
    private AutoLinearLayout mLoanTypeSbRoot;
    private TextView mLoanTypeSelectTv;
    private AutoRelativeLayout mLoanTypeSelectDo;
    private TextView mLoanTypeSelectErdu;
    private AutoLinearLayout mLoanTypeSelectRoot;
    private TextView mLoanTypeMulEduTv;
    private TextView mLoanTypeMulRoteTv;
    private TextView mLoanTypeMulInputBuy;
    private TextView mLoanTypeMulMoneyCount;
    private AutoLinearLayout mLoanTypeMulRoot;
    private TextView mLoanTypeNormalLimitTitle;
    private TextView mTv;
    private TextView mLoanTypeNormalErduTv;
    private AutoLinearLayout mLoanTypeNomalRoot;
    private TextView mSavaTime;
    private TextView mBankName;
    private AutoLinearLayout mBankToMap;
    private TextView mCarShopName;
    private AutoLinearLayout mCarShopToMap;
    private TextView mInsureName;
    private AutoLinearLayout mInsureToMap;
    private Button mOpenConversation;
    /**
     * Set once in initView and read by every fill and click method, which dereference it and its
     * sub-objects directly.
     */
    private MyCarLoanBean mMyCarLoanBean;

    @Override
    protected int getView() {
        return R.layout.my_car_loan_details_activity_layout;
    }

    private void findViewI() {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mShouFeiBaiFenBiTv = (TextView) findView(R.id.shou_fei_bai_fen_bi_tv);
        mQiShuTv = (TextView) findView(R.id.qi_shu_tv);
        mFirstP = (TextView) findView(R.id.first_p);
        mFirstPay = (TextView) findView(R.id.first_pay);
        mLoanTv = (TextView) findView(R.id.loan_tv);
        mCarLoanTv = (TextView) findView(R.id.car_loan_tv);
        mMonthP = (TextView) findView(R.id.month_p);
        mMonthPay = (TextView) findView(R.id.month_pay);
        mInterest = (TextView) findView(R.id.interest);
        mInterestTv = (TextView) findView(R.id.interest_tv);
        mTv1 = (TextView) findView(R.id.tv1);
        mYesNotHasLoanTv = (TextView) findView(R.id.yes_not_has_loan_tv);
        mSelectIsNotHasCarLoan = (AutoRelativeLayout) findView(R.id.select_is_not_has_car_loan);
        mLoanTypeSbInputBuy = (TextView) findView(R.id.loan_type_sb_input_buy);
        mLoanTypeSbInputWill = (TextView) findView(R.id.loan_type_sb_input_will);
        mLoanTypeSbMoneyCount = (TextView) findView(R.id.loan_type_sb_money_count);
        mLoanTypeSbCountBtn = (Button) findView(R.id.loan_type_sb_count_btn);
        mLoanTypeSbRoot = (AutoLinearLayout) findView(R.id.loan_type_sb_root);
        mLoanTypeSelectTv = (TextView) findView(R.id.loan_type_select_tv);
        mLoanTypeSelectDo = (AutoRelativeLayout) findView(R.id.loan_type_select_do);
        mLoanTypeSelectErdu = (TextView) findView(R.id.loan_type_select_erdu);
        mLoanTypeSelectRoot = (AutoLinearLayout) findView(R.id.loan_type_select_root);
        mLoanTypeMulEduTv = (TextView) findView(R.id.loan_type_mul_edu_tv);
        mLoanTypeMulRoteTv = (TextView) findView(R.id.loan_type_mul_rote_tv);
        mLoanTypeMulInputBuy = (TextView) findView(R.id.loan_type_mul_input_buy);
        mLoanTypeMulMoneyCount = (TextView) findView(R.id.loan_type_mul_money_count);
        mLoanTypeMulRoot = (AutoLinearLayout) findView(R.id.loan_type_mul_root);
        mLoanTypeNormalLimitTitle = (TextView) findView(R.id.loan_type_normal_limit_title);
        mTv = (TextView) findView(R.id.tv);
        mLoanTypeNormalErduTv = (TextView) findView(R.id.loan_type_normal_erdu_tv);
        mLoanTypeNomalRoot = (AutoLinearLayout) findView(R.id.loan_type_nomal_root);
        mSavaTime = (TextView) findView(R.id.sava_time);
        mBankName = (TextView) findView(R.id.bank_name);
        mBankToMap = (AutoLinearLayout) findView(R.id.bank_to_map);
        // Only the three map rows and the conversation button get click listeners, and onClick
        // tells them apart by view id.
        mBankToMap.setOnClickListener(this);
        mCarShopName = (TextView) findView(R.id.car_shop_name);
        mCarShopToMap = (AutoLinearLayout) findView(R.id.car_shop_to_map);
        mCarShopToMap.setOnClickListener(this);
        mInsureName = (TextView) findView(R.id.insure_name);
        mInsureToMap = (AutoLinearLayout) findView(R.id.insure_to_map);
        mInsureToMap.setOnClickListener(this);
        mOpenConversation = (Button) findView(R.id.open_conversation);
        mOpenConversation.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        findViewI();
        // Throws if the intent carries no extras, since getExtras then returns null. The bean must
        // be in place before showLoanTypeView and setData run, because both read it.
        mMyCarLoanBean = getIntent().getExtras().getParcelable("type_my_car_loan");
        //到底要显示那种贷款模式
        showLoanTypeView();
        //更新贷款汇总信息
        setData();
    }

    /**
     * 更新贷款汇总信息
     */
    private void setData() {
        // Payment is a fraction stored as a string. For example, "0.5" parses to 0.5, and times
        // 100 that gives 50.0, shown as "50.0%".
        mShouFeiBaiFenBiTv.setText(NumberParser.toDouble(mMyCarLoanBean.getPayment()) * 100 +"%");
        mQiShuTv.setText(mMyCarLoanBean.getPeriod()+"期");
        mSavaTime.setText(mMyCarLoanBean.getCreateDate());
        // The four amounts come from the bean's fee calculation unchanged, each with a currency
        // sign and a space in front.
        mFirstPay.setText("￥ "+mMyCarLoanBean.getFeeCalculate().getFirstPay());
        mCarLoanTv.setText("￥ "+mMyCarLoanBean.getFeeCalculate().getLoanAmount());
        mMonthPay.setText("￥ "+mMyCarLoanBean.getFeeCalculate().getMonthlyPay());
        mInterestTv.setText("￥ "+mMyCarLoanBean.getFeeCalculate().getInterest());
        // The bank, dealer and insurer names all need their sub-objects to be present; none of
        // them is null-checked here.
        mBankName.setText(mMyCarLoanBean.getBankInfo().getCompany());
        mCarShopName.setText(mMyCarLoanBean.getMerchInfo().getCompany());
        mInsureName.setText(mMyCarLoanBean.getInsuranceInfo().getCompany());
    }

    /**
     * 显示贷款类型view
     */
    private void showLoanTypeView() {
        // The scheme type picks exactly one panel: 0 is normal, 1 is cycle, 2 is financing and 3
        // is manual selection. Any other value reveals no panel and leaves all scheme panels as
        // the layout defines them.
        switch (mMyCarLoanBean.getLoanScheme().getLoanSchemeType()){
            case 0:
                //普通模式
                mLoanTypeNomalRoot.setVisibility(View.VISIBLE);
                initNomal();
                break;
            case 1:
                //循环模式
                mLoanTypeMulRoot.setVisibility(View.VISIBLE);
                countMulType();
                break;
            case 2:
                //金融模式
                mLoanTypeSbRoot.setVisibility(View.VISIBLE);
                initSbType();
                break;
            case 3:
                //手动选择模式
                mLoanTypeSelectRoot.setVisibility(View.VISIBLE);
                initSelcet();
                break;
        }
    }

    /**
     * 普通模式初始化
     */
    private void initNomal() {
        // The maximum limit is shown as it is, turned into text by joining it to an empty string.
        mLoanTypeNormalErduTv.setText(mMyCarLoanBean.getLoanScheme().getMaxLimit()+"");
    }

    /**
     * 初始化手动选择模式
     */
    private void initSelcet() {
        // Shows the chosen limit's type text and its astrict value unchanged.
        mLoanTypeSelectTv.setText(mMyCarLoanBean.getSelectedLimitDate().getType());
        mLoanTypeSelectErdu.setText(mMyCarLoanBean.getSelectedLimitDate().getAstrict());
    }

    /**
     * 初始化金融类型布局
     */
    private void initSbType() {
        //不可编辑状态
        mLoanTypeSbInputBuy.setKeyListener(null);
        // Removing the key listeners stops typing into both price fields, so the saved values can
        // only be viewed.
        mLoanTypeSbInputWill.setKeyListener(null);
        mLoanTypeSbInputBuy.setText(""+mMyCarLoanBean.getOldCarPrice());
        mLoanTypeSbInputWill.setText(""+mMyCarLoanBean.getNoRepayPrice());
        // Both prices arrive as strings and are parsed with NumberParser.toInt before the total is
        // computed.
        int oldCarPrice = NumberParser.toInt(mMyCarLoanBean.getOldCarPrice());
        int noRepayPrice = NumberParser.toInt(mMyCarLoanBean.getNoRepayPrice());
        // A getIsNoRepay value of 1 means there is an outstanding car loan; any other value is
        // treated as no loan.
        if (mMyCarLoanBean.getIsNoRepay() == 1) {
            //有车贷
            mYesNotHasLoanTv.setText("是");
            //动态计算
            int i = (2 * oldCarPrice) - noRepayPrice;
            // Example: an old-car price of 100000 and an unpaid balance of 30000 give 2 × 100000 −
            // 30000 = 170000.
            mLoanTypeSbMoneyCount.setText("¥ " + i);
        } else {
            mYesNotHasLoanTv.setText("否");
            // Without a loan the total is simply twice the old-car price, so 100000 gives 200000.
            int i = oldCarPrice * 2;
            mLoanTypeSbMoneyCount.setText("¥ " + i);
        }
    }

    /**
     * 计算循环类型
     */
    private void countMulType() {
        mLoanTypeMulEduTv.setText(mMyCarLoanBean.getLoanScheme().getLimitTitle());
        //输入金额不可编辑
        mLoanTypeMulInputBuy.setText(mMyCarLoanBean.getCalculateLimitPrice()+"");
        // Disabling the field keeps the saved limit price from being edited.
        mLoanTypeMulInputBuy.setEnabled(false);
        mLoanTypeMulRoteTv.setText(mMyCarLoanBean.getLoanScheme().getLimitMultiple()+"期");
        // The total is the parsed limit price times the scheme's multiple, so 5000 with a multiple
        // of 6 gives 30000. The same multiple is shown with the period suffix in the rate row
        // above.
        int multiple = NumberParser.toInt(mMyCarLoanBean.getCalculateLimitPrice())*mMyCarLoanBean.getLoanScheme().getLimitMultiple();
        mLoanTypeMulMoneyCount.setText(multiple+"");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.open_conversation:
                // The chat opens only when the bank's user id is non-empty, because that id names
                // the other party in the chat.
                if (checkUserInfoRange()) {
                    UserManager2.getInstance().openSingleChat(this, mMyCarLoanBean.getBankInfo().getUserId());
                }
                break;
            case R.id.bank_to_map:
                //银行详情的定位
                bankToMap();
                break;
            case R.id.car_shop_to_map:
                shopToMap();
                //4s店商户的定位
                break;
            case R.id.insure_to_map:
                insureToMap();
                //保险商户的定位
                break;
        }
    }

    /**
     * Each map method wraps one merchant sub-object under the key MapActivity reads for its code:
     * insurer 10004, dealer 10003, bank 10002. If a key or code changes here, the matching case in
     * MapActivity.initViews must change with it.
     */
    private void insureToMap() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("type_sava_insure_loan",mMyCarLoanBean.getInsuranceInfo());
        MapActivity.starToMapActivity(this,bundle,10004);
    }

    private void shopToMap() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("type_sava_shop_loan",mMyCarLoanBean.getMerchInfo());
        MapActivity.starToMapActivity(this,bundle,10003);
    }

    private void bankToMap() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("type_sava_bank_loan",mMyCarLoanBean.getBankInfo());
        MapActivity.starToMapActivity(this,bundle,10002);
    }

    private boolean checkUserInfoRange() {
        // True only when the bean exists and the bank's user id is neither null nor empty.
        return mMyCarLoanBean != null && !TextUtils.isEmpty(mMyCarLoanBean.getBankInfo().getUserId());
    }
}
