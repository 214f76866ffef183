/*
 * Displays one saved car loan taken from the fragment arguments, filling the fee summary, one of
 * four loan scheme panels picked by scheme type, and the bank, dealer and insurer names.
 * initAllMembersView fixes the order: the bean is read first, then the views are bound, then the
 * scheme panel and the common fields are filled, because both fill steps dereference the bean and
 * the view fields. Clicks on the three partner rows open a map screen carrying that partner's
 * info, and the chat button opens a single chat with the loan's user, all routed through one
 * onClick.
 */
package com.cp.app.ui.carloans.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.activity.MapActivity;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseYFragment;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Shows the details of a saved car loan.
 */

public class UserMassageLeftFragment extends BaseYFragment implements View.OnClickListener {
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
    * Loan being shown, set once from the arguments and read by every fill and click method.
    */
   private MyCarLoanBean mMyCarLoanBean;

   @Override
   public int getContentViewId() {
      // Layout whose ids findViewI looks up.
      return R.layout.user_message_left_fm;
   }

   @Override
   protected void initAllMembersView(Bundle savedInstanceState) {
      // The arguments must carry the bean under this key, since showLoanTypeView and setData call
      // its getters without a null check.
      mMyCarLoanBean = getArguments().getParcelable("type_my_car_loan");
      findViewI();
      // Only the panel matching the scheme type is made visible here; setData then fills the
      // fields shared by every type.
      showLoanTypeView();
      setData();
   }

   private void setData() {
      // Payment is parsed as a fraction and scaled to a percent, for example "0.5" gives 0.5 *
      // 100.0 = 50.0 and the text "50.0%".
      mShouFeiBaiFenBiTv.setText(NumberParser.parseDouble(mMyCarLoanBean.getPayment()) * 100.0 + "%");
      mQiShuTv.setText(mMyCarLoanBean.getPeriod() + "期");
      mSavaTime.setText(mMyCarLoanBean.getCreateDate());
      // The four fee values come from getFeeCalculate, which must be non-null here, and each is
      // shown with a currency prefix.
      mFirstPay.setText("￥ " + mMyCarLoanBean.getFeeCalculate().getFirstPay());
      mCarLoanTv.setText("￥ " + mMyCarLoanBean.getFeeCalculate().getLoanAmount());
      mMonthPay.setText("￥ " + mMyCarLoanBean.getFeeCalculate().getMonthlyPay());
      mInterestTv.setText("￥ " + mMyCarLoanBean.getFeeCalculate().getInterest());


      // Each partner may be absent; a null info object shows fixed placeholder text instead of
      // calling getCompany.
      mBankName.setText(mMyCarLoanBean.getBankInfo() == null ? "暂无金融机构" : mMyCarLoanBean.getBankInfo().getCompany());
      mCarShopName.setText(mMyCarLoanBean.getMerchInfo() == null ? "暂无商家" : mMyCarLoanBean.getMerchInfo().getCompany());
      mInsureName.setText(mMyCarLoanBean.getInsuranceInfo() == null ? "暂无保险公司" : mMyCarLoanBean.getInsuranceInfo().getCompany());
   }

   private void showLoanTypeView() {
      // Types 0 to 3 each show and fill one panel; any other value makes no panel visible here and
      // fills none of them.
      switch (mMyCarLoanBean.getLoanScheme().getLoanSchemeType()) {
         case 0:
            mLoanTypeNomalRoot.setVisibility(View.VISIBLE);
            initNomal();
            break;
         case 1:
            mLoanTypeMulRoot.setVisibility(View.VISIBLE);
            countMulType();
            break;
         case 2:
            mLoanTypeSbRoot.setVisibility(View.VISIBLE);
            initSbType();
            break;
         case 3:
            mLoanTypeSelectRoot.setVisibility(View.VISIBLE);
            initSelcet();
            break;
      }
   }

   private void initNomal() {
      // Appending "" turns the numeric limit into the String that setText takes.
      mLoanTypeNormalErduTv.setText(mMyCarLoanBean.getLoanScheme().getMaxLimit() + "");
   }

   private void initSelcet() {
      // Type 3 relies on getSelectedLimitDate being non-null.
      mLoanTypeSelectTv.setText(mMyCarLoanBean.getSelectedLimitDate().getType());
      mLoanTypeSelectErdu.setText(mMyCarLoanBean.getSelectedLimitDate().getAstrict());
   }


   private void initSbType() {
      // Removing the key listeners blocks keyboard input, so these two fields only display the
      // saved values.
      mLoanTypeSbInputBuy.setKeyListener(null);
      mLoanTypeSbInputWill.setKeyListener(null);
      mLoanTypeSbInputBuy.setText(mMyCarLoanBean.getOldCarPrice() + "");
      mLoanTypeSbInputWill.setText(mMyCarLoanBean.getNoRepayPrice() + "");
      int buy = NumberParser.parseInt(mMyCarLoanBean.getOldCarPrice());
      int will = NumberParser.parseInt(mMyCarLoanBean.getNoRepayPrice());
      String moneyCount;
      // The amount is twice the old car price, minus the unpaid amount only when isNoRepay is 1;
      // with buy 100000 and will 30000 that gives 170000, otherwise 200000.
      if (mMyCarLoanBean.getIsNoRepay()==1) {
         mYesNotHasLoanTv.setText("是");
         moneyCount = "¥ " + (buy * 2 - will);
      } else {
         mYesNotHasLoanTv.setText("否");
         moneyCount = "¥ " + buy * 2;
      }
      mLoanTypeSbMoneyCount.setText(moneyCount);
   }

   private void countMulType() {
      mLoanTypeMulEduTv.setText(mMyCarLoanBean.getLoanScheme().getLimitTitle());
      mLoanTypeMulInputBuy.setText(mMyCarLoanBean.getCalculateLimitPrice() + "");
      mLoanTypeMulInputBuy.setEnabled(false);
      // The multiple is shown with a suffix appended, and the same multiple is used unsuffixed in
      // the product below.
      mLoanTypeMulRoteTv.setText(mMyCarLoanBean.getLoanScheme().getLimitMultiple() + "期");
      // Amount is the parsed limit price times the multiple, for example 5000 * 12 = 60000.
      int moneyCount = NumberParser.parseInt(mMyCarLoanBean.getCalculateLimitPrice()) * mMyCarLoanBean.getLoanScheme().getLimitMultiple();
      mLoanTypeMulMoneyCount.setText(moneyCount + "");
   }


   /**
    * Binds every view field by id and registers this fragment as the click listener for the three
    * map rows and the chat button; it must run before any fill method touches the fields.
    */
   private void findViewI() {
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
   public void onClick(View v) {
      // Dispatch by view id; ids without a case are ignored.
      switch (v.getId()) {
         case R.id.open_conversation:
            // Chat opens only when a user id is present; otherwise the tap does nothing.
            if (checkUserInfoRange()) {
               UserManager2.getInstance().openSingleChat(getContext(), mMyCarLoanBean.getUserId());
            }
            break;
         case R.id.bank_to_map:
            bankToMap();
            break;
         case R.id.car_shop_to_map:
            shopToMap();
            break;
         case R.id.insure_to_map:
            insureToMap();
            break;
      }
   }

   /**
    * Each map method puts one partner's info, possibly null, under its own bundle key and passes a
    * distinct code: bank 10002, dealer 10003, insurer 10004.
    */
   private void insureToMap() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("type_sava_insure_loan", mMyCarLoanBean.getInsuranceInfo());
      MapActivity.starToMapActivity(getContext(), bundle, 10004);
   }

   private void shopToMap() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("type_sava_shop_loan", mMyCarLoanBean.getMerchInfo());
      MapActivity.starToMapActivity(getContext(), bundle, 10003);
   }

   private void bankToMap() {
      Bundle bundle = new Bundle();
      bundle.putParcelable("type_sava_bank_loan", mMyCarLoanBean.getBankInfo());
      MapActivity.starToMapActivity(getContext(), bundle, 10002);
   }

   private boolean checkUserInfoRange() {
      // True only when the bean exists and its user id is neither null nor empty, since
      // TextUtils.isEmpty treats both as empty.
      return (mMyCarLoanBean != null && !TextUtils.isEmpty(mMyCarLoanBean.getUserId())) ? true : false;
   }
}
