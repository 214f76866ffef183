/*
 * Shows the car loan way the user picked, checks whether the limit it offers covers the loan
 * amount, and gathers document uploads before the user can go on to the order screen. initView
 * reads the shared BaseCarLoanBean and its CarLoanWayBean. It then shows one of four scheme panels
 * by getLoanSchemeType and extra upload rows by getUploadInfoType, and fills in the summary text.
 * Each scheme has its own pass flag, set by its calculation or selection handler; checkIsOk picks
 * the flag for the current scheme and checkType combines it with the upload state. Upload results
 * arrive as EventBus events, with the subscription opened in onCreate and closed in onDestroy.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.event.UpIdCardEvent;
import com.cp.app.ui.carloans.event.UpLoadResultEvent;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.bean.CarLoanWayBean;
import com.cp.app.ui.carloans.bean.UpPhoto;
import com.cp.app.ui.carloans.widget.CountResulltView;
import com.cp.app.ui.carloans.widget.SubmitItem;
import com.cp.app.ui.widget.bottondialog.BottomDialog;
import com.cp.app.ui.widget.bottondialog.CancelLitenner;
import com.cp.app.ui.widget.bottondialog.OnItemClickListener;
import com.cp.app.ui.widget.bottondialog.BottomDialogItem;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 车贷贷款方式Activity
 */

public class CarLoanWayActivity extends BaseLableWhiteActivity implements View.OnClickListener{

	/**
	 * Compared with the text of mYesNotHasLoanTv, which createSelectDialog sets from the chosen
	 * item's label, so it must stay equal to that label.
	 */
	private static final String YES = "是";

	private TitleBar mTitleBar;
	private TextView mGouchexinxi;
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
	private TextView mCustomertypeTitleTv;
	private TextView mCustomerTypeTv;
	private TextView mRemarkTv;
	private TextView mTv1;
	private TextView mYesNotHasLoanTv;
	private AutoRelativeLayout mSelectIsNotHasCarLoan;
	private EditText mLoanTypeSbInputBuy;
	private EditText mLoanTypeSbInputWill;
	private TextView mLoanTypeSbMoneyCount;
	private Button mLoanTypeSbCountBtn;
	private AutoLinearLayout mLoanTypeSbRoot;
	private TextView mLoanTypeSelectTv;
	private AutoRelativeLayout mLoanTypeSelectDo;
	private TextView mLoanTypeSelectErdu;
	private AutoLinearLayout mLoanTypeSelectRoot;
	private TextView mLoanTypeMulEduTv;
	private TextView mLoanTypeMulRoteTv;
	private EditText mLoanTypeMulInputBuy;
	private TextView mLoanTypeMulMoneyCount;
	private Button mLoanTypeMulCountBtn;
	private AutoLinearLayout mLoanTypeMulRoot;
	private TextView mLoanTypeNormalLimitTitle;
	private TextView mTv;
	private TextView mLoanTypeNormalErduTv;
	private AutoLinearLayout mLoanTypeNomalRoot;
	private SubmitItem mLoanSubmit1;
	private SubmitItem mLoanSubmit2;
	private SubmitItem mLoanSubmit3;
	private Button mNext;
	private CountResulltView mCountResult;
	private CarLoanWayBean mCarLoanWayBean;
	private BaseCarLoanBean mBaseCarLoanBean;

	/**
	 * Only whether these are null is read: each is created when the user opens upload row 3 or row
	 * 2, and checkType then counts that row as required.
	 */
	private UpPhoto mUpPhotoThree;
	private UpPhoto mUpPhotoTwo;

	//标识用户是否完善信息 标识意向车贷方式是否匹配
	private boolean isUpPhotoOk1;
	/**
	 * Each flag holds the result of the last check for one loan scheme; checkIsOk reads only the
	 * flag matching getLoanSchemeType. isUpPhotoOk1 above is set only by upIdCardResult.
	 */
	private boolean isNormalOk = false;
	private boolean isSbTyepeOk = false;
	private boolean isMulTyepeOk = false;
	private boolean isSelectTypeOk = false;
	/**
	 * Filled by initSelectData for scheme 3 only, and given to the dialog in
	 * createSelectTypeDialog.
	 */
	private List<BottomDialogItem> mSelectItems;
	/**
	 * Makes the cancel listener in createSelectDialog skip the recalculation the first time and
	 * run countSbType on each later cancel.
	 */
	private boolean sbTypeFirstClick=true;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here and unregistering in onDestroy keeps upLoadResult and upIdCardResult
		// receiving events only while this screen exists.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected int getView() {
		return R.layout.car_loan_way_activity_layout;
	}

	@Override
	protected void initView() {
		findViewI();
		initTitleBar();

		mBaseCarLoanBean = BaseCarLoanBean.getInstance();

		// Must be set before showLoanTypeView, showSubmitView and setData, which all dereference
		// it; CarLoanWayListActivity stores the chosen way in the shared bean before starting this
		// screen.
		mCarLoanWayBean = mBaseCarLoanBean.getCarLoanWayBean();

		mCountResult.showStar();


		// For scheme 0 this already shows success or failure, replacing the star state set just
		// above.
		showLoanTypeView();
		//@功能: 点击失败结果后关闭页面
		mCountResult.setFailClickLitenner(new CountResulltView.FailClickLitenner() {
			@Override
			public void toDo() {
				finish();
			}
		});

		showSubmitView();

		setData();
	}




	private void initTitleBar() {
		mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
			@Override
			public void onLeftIconClick(final View v) {
				finish();
			}
		});
	}







	private void findViewI() {
		mTitleBar = (TitleBar) findView(R.id.title_bar);
		mGouchexinxi = (TextView) findView(R.id.gouchexinxi);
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
		mCustomertypeTitleTv = (TextView) findView(R.id.customertype_title_tv);
		mCustomerTypeTv = (TextView) findView(R.id.customer_type_tv);
		mRemarkTv = (TextView) findView(R.id.remark_tv);
		mTv1 = (TextView) findView(R.id.tv1);
		mYesNotHasLoanTv = (TextView) findView(R.id.yes_not_has_loan_tv);
		mSelectIsNotHasCarLoan = (AutoRelativeLayout) findView(R.id.select_is_not_has_car_loan);
		mSelectIsNotHasCarLoan.setOnClickListener(this);

		mLoanTypeSbInputBuy = (EditText) findView(R.id.loan_type_sb_input_buy);
		mLoanTypeSbInputWill = (EditText) findView(R.id.loan_type_sb_input_will);
		mLoanTypeSbMoneyCount = (TextView) findView(R.id.loan_type_sb_money_count);
		mLoanTypeSbCountBtn = (Button) findView(R.id.loan_type_sb_count_btn);
		mLoanTypeSbCountBtn.setOnClickListener(this);
		mLoanTypeSbRoot = (AutoLinearLayout) findView(R.id.loan_type_sb_root);
		mLoanTypeSelectTv = (TextView) findView(R.id.loan_type_select_tv);
		mLoanTypeSelectDo = (AutoRelativeLayout) findView(R.id.loan_type_select_do);
		mLoanTypeSelectDo.setOnClickListener(this);
		mLoanTypeSelectErdu = (TextView) findView(R.id.loan_type_select_erdu);
		mLoanTypeSelectRoot = (AutoLinearLayout) findView(R.id.loan_type_select_root);
		mLoanTypeMulEduTv = (TextView) findView(R.id.loan_type_mul_edu_tv);
		mLoanTypeMulRoteTv = (TextView) findView(R.id.loan_type_mul_rote_tv);
		mLoanTypeMulInputBuy = (EditText) findView(R.id.loan_type_mul_input_buy);
		mLoanTypeMulMoneyCount = (TextView) findView(R.id.loan_type_mul_money_count);
		mLoanTypeMulCountBtn = (Button) findView(R.id.loan_type_mul_count_btn);
		mLoanTypeMulCountBtn.setOnClickListener(this);
		mLoanTypeMulRoot = (AutoLinearLayout) findView(R.id.loan_type_mul_root);
		mLoanTypeNormalLimitTitle = (TextView) findView(R.id.loan_type_normal_limit_title);
		mTv = (TextView) findView(R.id.tv);
		mLoanTypeNormalErduTv = (TextView) findView(R.id.loan_type_normal_erdu_tv);
		mLoanTypeNomalRoot = (AutoLinearLayout) findView(R.id.loan_type_nomal_root);
		mCountResult = (CountResulltView) findView(R.id.count_result);
		mLoanSubmit1 = (SubmitItem) findView(R.id.loan_submit1);
		mLoanSubmit1.setOnClickListener(this);
		mLoanSubmit2 = (SubmitItem) findView(R.id.loan_submit2);
		mLoanSubmit2.setOnClickListener(this);
		mLoanSubmit3 = (SubmitItem) findView(R.id.loan_submit3);
		mLoanSubmit3.setOnClickListener(this);
		mNext = (Button) findView(R.id.next);
		mNext.setOnClickListener(this);
	}

	/**
	 * Money values get a yen prefix and the period count gets the 期 suffix.
	 */
	private void setData() {
		mGouchexinxi.setText(mBaseCarLoanBean.getCarInfo().getTitle());
		mShouFeiBaiFenBiTv.setText(mBaseCarLoanBean.getPayMent());
		mQiShuTv.setText(mBaseCarLoanBean.getPeriods() + "期");
		mFirstPay.setText("￥ " + mBaseCarLoanBean.getPayMentmoney());
		mCarLoanTv.setText("￥ " + mBaseCarLoanBean.getLoanMoney());
		mMonthPay.setText("￥ " + mBaseCarLoanBean.getMonthMoney());
		mInterestTv.setText("￥ " + mBaseCarLoanBean.getRoteMoney());
		mCustomertypeTitleTv.setText(mBaseCarLoanBean.getCarLoanWayBean().getTitle());
		mCustomerTypeTv.setText(mCarLoanWayBean.getCustomerType());
		// The regex "\\\\n" matches a literal backslash followed by n, so two-character escape
		// sequences in the remark become real line breaks.
		mRemarkTv.setText(mCarLoanWayBean.getRemark().replaceAll("\\\\n", "\n"));
	}

	//贷款方式显示
	private void showLoanTypeView() {
		// Types 0 to 3 each reveal one panel; any other value shows none, and checkIsOk then does
		// nothing on the next button.
		switch (mCarLoanWayBean.getLoanSchemeType()) {
			case 0:
				mLoanTypeNomalRoot.setVisibility(View.VISIBLE);
				mLoanTypeNormalErduTv.setText(mCarLoanWayBean.getMaxLimit() + "");
				// Passes only when the limit is strictly greater than the loan money: limit 100000
				// with loan "100000" shows failure.
				if (mCarLoanWayBean.getMaxLimit() > NumberParser.parseInt(mBaseCarLoanBean.getLoanMoney())) {
					mCountResult.showSuccess();
					isNormalOk = true;
				} else {
					mCountResult.showFail();
					isNormalOk = false;
				}
				break;
			case 1:
				mLoanTypeMulRoot.setVisibility(View.VISIBLE);
				mLoanTypeMulEduTv.setText(mCarLoanWayBean.getLimitTitle());
				// Only the multiple is shown here; the result is computed when countMulType runs
				// from the count button.
				mLoanTypeMulRoteTv.setText(mCarLoanWayBean.getLimitMultiple() + "");
				break;
			case 2:
				mLoanTypeSbRoot.setVisibility(View.VISIBLE);
				break;
			case 3:
				mLoanTypeSelectRoot.setVisibility(View.VISIBLE);
				initSelectData(mCarLoanWayBean.getSelectedLimitDate());
				break;
		}
	}

	/**
	 * Each item's value is the parsed astrict, which createSelectTypeDialog compares with the loan
	 * money, and its tag is the id passed to setLimitId.
	 */
	private void initSelectData(final List<CarLoanWayBean.SelectedLimitDateBean> selectedLimitDate) {
		mSelectItems = new ArrayList<>();
		for (int i = 0; i < selectedLimitDate.size(); i++) {
			CarLoanWayBean.SelectedLimitDateBean bean = selectedLimitDate.get(i);
			String astrict = bean.getAstrict();
			// The parsed astrict becomes the item value that is compared with the loan money. The
			// id is kept, as the item's tag, for setLimitId.
			mSelectItems.add(new BottomDialogItem(NumberParser.parseInt(astrict), bean.getType(), null,bean.getId()));
		}
	}




	//上传照片显示
	private void showSubmitView() {
		// Row 1 (ID card) is not switched here; types 2 to 6 show row 2 with one document name,
		// type 7 shows rows 2 and 3, other values add no rows.
		switch (mCarLoanWayBean.getUploadInfoType()) {
			case 2:
				mLoanSubmit2.setVisibility(View.VISIBLE);
				mLoanSubmit2.setSubmitTypeContent("毕业证");
				break;
			case 3:
				mLoanSubmit2.setVisibility(View.VISIBLE);
				mLoanSubmit2.setSubmitTypeContent("工作证明");
				break;
			case 4:
				mLoanSubmit2.setVisibility(View.VISIBLE);
				mLoanSubmit2.setSubmitTypeContent("收入证明");
				break;
			case 5:
				mLoanSubmit2.setVisibility(View.VISIBLE);
				mLoanSubmit2.setSubmitTypeContent("驾驶证");
				break;
			case 6:
				mLoanSubmit2.setVisibility(View.VISIBLE);
				mLoanSubmit2.setSubmitTypeContent("广州上牌指标书");
				break;
			case 7:
				mLoanSubmit2.setVisibility(View.VISIBLE);
				mLoanSubmit2.setSubmitTypeContent("工作证明");
				mLoanSubmit3.setVisibility(View.VISIBLE);
				mLoanSubmit3.setSubmitTypeContent("房产证");
				break;
		}
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
			case R.id.select_is_not_has_car_loan:
				createSelectDialog();
				break;
			case R.id.loan_type_sb_count_btn:
				countSbType();
				break;
			case R.id.loan_type_select_do:
				createSelectTypeDialog();
				break;
			case R.id.loan_type_mul_count_btn:
				countMulType();
				break;
			case R.id.next:
				checkIsOk();
				break;

			case R.id.loan_submit1:
				Intent upIdIntent = new Intent(this, UpIdCardActivity.class);
				// When the row already reads uploaded, that word is sent as the intent action to
				// the ID card screen.
				if (mLoanSubmit1.getSubmitTypeRightText().equals("已上传")) {
					upIdIntent.setAction("已上传");
				}
				startActivity(upIdIntent);
				break;
			case R.id.loan_submit2:
				Intent loanDataIntent = new Intent(this, UpLoanDataActivity3.class);
				// The row's upload type text becomes the action, and the extra carries 2 or 3, the
				// same numbers upLoadResult switches on to mark a row uploaded.
				loanDataIntent.setAction(mLoanSubmit2.getUpLoadTypeText());
				loanDataIntent.putExtra("提交类型", 2);
				if (mLoanSubmit2.getSubmitTypeRightText().equals("已上传")) {
					loanDataIntent.putExtra("已上传", true);
				}
				startActivity(loanDataIntent);
				// Created after opening row 2 so that checkType from then on requires row 2 to be
				// uploaded.
				mUpPhotoTwo = new UpPhoto();
				break;
			case R.id.loan_submit3:
				mUpPhotoThree = new UpPhoto();
				String upLoadTypeText = mLoanSubmit3.getUpLoadTypeText();
				Intent loanDataIntent2 = new Intent(this, UpLoanDataActivity3.class);
				loanDataIntent2.putExtra("提交类型", 3);
				loanDataIntent2.setAction(upLoadTypeText);
				if (mLoanSubmit3.getSubmitTypeRightText().equals("已上传")) {
					loanDataIntent2.putExtra("已上传", true);
				}
				startActivity(loanDataIntent2);
				break;
		}
	}

	private void checkIsOk() {
		switch (mCarLoanWayBean.getLoanSchemeType()) {
			case 0:
				checkType(isNormalOk);
				break;
			case 1:
				checkType(isMulTyepeOk);
				break;
			case 2:
				checkType(isSbTyepeOk);
				break;
			case 3:
				checkType(isSelectTypeOk);
				break;
		}
	}

	/**
	 * Required uploads depend on which rows were opened: none means only the ID card and the
	 * scheme flag; row 2 adds row 2's upload; rows 2 and 3 add both.
	 */
	private void checkType(final boolean noramlOk) {
		if (mUpPhotoTwo == null && mUpPhotoThree == null) {
			if (isUpPhotoOk1 & noramlOk) {
				startActivity(new Intent(this, OrderOneActivity.class));
			} else {
				ToastUtils.show(this, R.string.check_input_on_over);
			}
		} else if (mUpPhotoTwo != null && mUpPhotoThree == null) {

			if (isUpPhotoOk1 & noramlOk & mLoanSubmit2.isUped()) {
				startActivity(new Intent(this, OrderOneActivity.class));
			} else {
				ToastUtils.show(this, R.string.check_input_on_over);
			}
		} else if (mUpPhotoTwo != null && mUpPhotoThree != null) {
			if (isUpPhotoOk1 & noramlOk & mLoanSubmit2.isUped() & mLoanSubmit3.isUped()) {
				startActivity(new Intent(this, OrderOneActivity.class));
			} else {
				ToastUtils.show(this, R.string.check_input_on_over);
			}
		}
	}

	private void createSelectTypeDialog() {
		// Mode 1 and the items from initSelectData; the listener stores the choice and judges it
		// straight away.
		new BottomDialog(this).setTitle("请选择类型").setMode(1).setItems(mSelectItems, new OnItemClickListener() {
			@Override
			public void click(final BottomDialogItem item) {
				mLoanTypeSelectTv.setText(item.getText());
				mLoanTypeSelectErdu.setText(item.getValue()+ "");
				//@功能: 告知bean 款项id
				mBaseCarLoanBean.setLimitId(item.getTag());
				int loanMoneyLimit = NumberParser.parseInt(mBaseCarLoanBean.getLoanMoney());
				//@功能: 展示结果
				if (item.getValue() > loanMoneyLimit){
					mCountResult.showSuccess();
					isSelectTypeOk = true;
				}else {
					mCountResult.showFail();
					isSelectTypeOk = false;
				}
			}
		}).show();
	}

	/**
	 * Both inputs are stored on the bean as text before the yes/no check, so they are kept even
	 * when that check returns early.
	 */
	private void countSbType() {
		double oldCarPrice = NumberParser.parseDouble(mLoanTypeSbInputBuy.getText().toString().trim());
		double noRepayPrice = NumberParser.parseDouble(mLoanTypeSbInputWill.getText().toString().trim());
		mBaseCarLoanBean.setOldCarPrice(oldCarPrice + "");
		mBaseCarLoanBean.setNoRepayPrice(noRepayPrice + "");
		// 是否有车贷未偿
		double limitPrice = 0;
		if (mYesNotHasLoanTv.getText().equals(YES)) {
			mBaseCarLoanBean.setIsNoRepay(1);
			// Owing a loan: limit is twice the purchase price minus the amount owed, e.g. 50000
			// and 20000 give 80000.
			limitPrice = (oldCarPrice * 2 - noRepayPrice);
		} else {
			// An empty label means no choice was made in createSelectDialog; the user is prompted
			// and isNoRepay is left unset.
			if (mYesNotHasLoanTv.getText().toString().trim().length() == 0){
				ToastUtils.show(this, "请选择是否有车贷未尝");
				return ;
			}
			mBaseCarLoanBean.setIsNoRepay(2);
			limitPrice = (oldCarPrice * 2);
		}
		// Capped at the way's max limit: with max 60000, the 80000 above becomes 60000.
		if ((int) limitPrice > mCarLoanWayBean.getMaxLimit())limitPrice = mCarLoanWayBean.getMaxLimit();
		// 展示结果
		mLoanTypeSbMoneyCount.setText(""+ limitPrice);
		//@功能: 展示结果
		if ((int) limitPrice < mCarLoanWayBean.getMaxLimit() && (int) limitPrice > 0){
			mCountResult.showSuccess();
			isSbTyepeOk = true;
		}else {
			isSbTyepeOk =false;
			mCountResult.showFail();
		}
	}

	/**
	 * The entered price times getLimitMultiple passes when positive and below the loan money:
	 * 30000 times 2 is 60000, which passes for loan "80000".
	 */
	private void countMulType() {
		int carInput = NumberParser.parseInt(mLoanTypeMulInputBuy.getText().toString().trim());
		// 车入款额告知bean
		mBaseCarLoanBean.setCalculateLimitPrice("" + carInput);
		int i = carInput * mCarLoanWayBean.getLimitMultiple();
		// 展示结果
		mLoanTypeMulMoneyCount.setText("" + i);
		//@功能: 展示结果
		if (i < NumberParser.parseInt(mBaseCarLoanBean.getLoanMoney()) && i > 0){
			mCountResult.showSuccess();
			isMulTyepeOk = true;
		}else {
			mCountResult.showFail();
			isMulTyepeOk = false;
		}
	}

	/**
	 * Item values 0 and 1 are unused by the listener; picking an item only sets the label that
	 * countSbType compares with YES.
	 */
	private void createSelectDialog() {
		List<BottomDialogItem> items = new ArrayList<>();
		items.add(new BottomDialogItem(0, "是", null));
		items.add(new BottomDialogItem(1, "否", null));
		new BottomDialog(this).setTitle("车产有贷款未尝余额").setMode(1).setItems(items, new OnItemClickListener() {
			@Override
			public void click(BottomDialogItem item) {
				mYesNotHasLoanTv.setText(item.getText());

			}
		}).setCancelListener(new CancelLitenner() {
			@Override
			public void cancel() {
				// Recalculates with the current label on every cancel but the first.
				if (!sbTypeFirstClick){
					countSbType();
				}
				sbTypeFirstClick =false;
			}
		}).show();
	}



	/**
	 * 用户上传完照片
	 * @param result
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void upLoadResult(UpLoadResultEvent result){
		// uploadType 2 or 3 marks upload row 2 or 3; other values are ignored.
		if (result != null) {
			switch (result.uploadType) {
				case 2:
					mLoanSubmit2.setSubmitTypeResult("已上传");
					break;
				case 3:
					mLoanSubmit3.setSubmitTypeResult("已上传");
					break;
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void upIdCardResult(UpIdCardEvent object){
		// Any UpIdCardEvent counts as a finished ID upload, whatever it contains.
		isUpPhotoOk1 = true;
		mLoanSubmit1.setSubmitTypeResult("已上传");
	}

}
