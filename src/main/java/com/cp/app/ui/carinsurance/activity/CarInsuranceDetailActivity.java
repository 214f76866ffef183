/*
 * Displays one car insurance order read-only, filling every view from a DetailBean that getData
 * builds in one of three modes chosen by the intent flags: from the UpDataBean singleton (10001)
 * or from a parcelable extra (10002, 10003). initView must run findView, then getData, then copy
 * the bean's fields into the views, because getData both changes views and assigns the bean. Taps
 * open photo viewers, a dialer dialog, or chats with the insurance, bank or loan user ids stored
 * during getData. Loan orders get a circle menu with two chats; other orders get a single relation
 * button. In mode 10002 the title bar can cancel the order over HTTP, which posts a CancelEvent
 * before finishing.
 */
package com.cp.app.ui.carinsurance.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cp.R;
import com.cp.app.ui.carinsurance.event.CancelEvent;
import com.cp.app.ui.carinsurance.adapter.ShowInsuranceKindAdapter;
import com.cp.app.ui.carinsurance.bean.DetailBean;
import com.cp.app.ui.carinsurance.bean.InsuranceKindBean;
import com.cp.app.ui.carinsurance.bean.UpDataBean;
import com.cp.app.ui.carinsurance.widget.InputItemView;
import com.cp.app.ui.carinsurance.widget.SelectButtomView;
import com.cp.app.ui.carinsurance.widget.SelectItemView;
import com.cp.app.ui.carinsurance.widget.ShowItemView;
import com.cp.app.ui.carinsurance.widget.circlemenu.CircleMenu;
import com.cp.app.ui.carinsurance.widget.circlemenu.OnMenuSelectedListener;
import com.cp.app.ui.carinsurance.widget.circlemenu.OnMenuStatusChangeListener;
import com.cp.app.ui.carloans.activity.ShowUpPhotosActivity;
import com.cp.app.ui.widget.NoScrollListView;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.cp.utils.NumberParser;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;

public class CarInsuranceDetailActivity extends BaseLableWhiteActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private ImageView mShowInsLogo;
    private TextView mInsuranceCompanyNameTv;
    private ImageView mCallInsuranceCompanyBtn;
    private TextView mInsuranceDecTv;
    private ShowItemView mSelectAddress;
    private TextView mInsuranceKindTv;
    private TextView mCountInsuranceTv;
    private NoScrollListView mInsuranceList;
    private ShowInsuranceKindAdapter mShowInsuranceKindAdapter;
    private InputItemView mCarOwnerName;
    private InputItemView mCarOwnerPhone;
    private InputItemView mCarNewOld;
    private SelectItemView mSelectIdCad;
    private SelectButtomView mSelectButtom;
    private InputItemView mBankName;
    private SelectItemView mCreditCadPhoto;
    private LinearLayout mIsNeedInsuranceRoot;
    /**
     * Holds every value the screen shows; it stays null until getData assigns it in one of its
     * three flag branches.
     */
    private DetailBean mDetailBean;
    private TextView mSavaTime;
    private ImageView mRelationImg;
    private CircleMenu mCircleMenu;
    /**
     * Chat targets for circle-menu positions 0 and 1. In mode 10002, mBankUserId is set only for
     * loans, and mode 10003 sets neither id.
     */
    private String mInsuranceUserId, mBankUserId;
    private ImageView mFillImg;
    private LoadingView mLoading;
    private boolean isOpenCircleMemu;
    /**
     * Index read from the click_position extra in mode 10002 and sent back inside CancelEvent
     * after a successful cancel; in other modes it keeps the default 0.
     */
    private int CLICK_POSITION;
    /**
     * Chat target of the single relation button: the insurance user in modes 10001 and 10002, and
     * the loan user in 10003.
     */
    private String relationId;

    public CarInsuranceDetailActivity() {
        this.isOpenCircleMemu = false;
    }

    /**
     * Binds views and wires click listeners. This must run before getData, which changes the
     * visibility of mRelationImg and mCircleMenu and may replace this title listener. The default
     * left-icon handler returns RESULT_OK with an empty intent.
     */
    private void findView() {
        this.mLoading = ((LoadingView)this.findViewById(R.id.loading));
        this.mTitleBar = ((TitleBar)this.findViewById(R.id.title_bar));
        this.mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftIconClick(View view) {
                // Modes 10002 and 10003 install their own title listener later in getData.
                CarInsuranceDetailActivity.this.setResult(RESULT_OK, new Intent());
                CarInsuranceDetailActivity.this.finish();
            }
        });
        this.mShowInsLogo = ((ImageView)this.findViewById(R.id.show_ins_logo));
        this.mInsuranceCompanyNameTv = ((TextView)this.findViewById(R.id.insurance_company_name_tv));
        this.mCallInsuranceCompanyBtn = ((ImageView)this.findViewById(R.id.call_insurance_company_btn));
        this.mCallInsuranceCompanyBtn.setOnClickListener(this);
        this.mInsuranceDecTv = ((TextView)this.findViewById(R.id.insurance_dec_tv));
        this.mSelectAddress = ((ShowItemView)this.findViewById(R.id.select_address));
        this.mInsuranceKindTv = ((TextView)this.findViewById(R.id.insurance_kind_tv));
        this.mCountInsuranceTv = ((TextView)this.findViewById(R.id.count_insurance_tv));
        this.mInsuranceList = ((NoScrollListView)this.findViewById(R.id.insurance_list));
        this.mCarOwnerName = ((InputItemView)this.findViewById(R.id.car_owner_name));
        this.mCarOwnerPhone = ((InputItemView)this.findViewById(R.id.car_owner_phone));
        this.mCarNewOld = ((InputItemView)this.findViewById(R.id.car_new_old));
        this.mSelectIdCad = ((SelectItemView)this.findViewById(R.id.select_id_cad));
        this.mSelectIdCad.setClickable(true);
        this.mSelectIdCad.setOnClickListener(this);
        this.mSelectButtom = ((SelectButtomView)this.findViewById(R.id.select_buttom));
        this.mBankName = ((InputItemView)this.findViewById(R.id.bank_name));
        this.mCreditCadPhoto = ((SelectItemView)this.findViewById(R.id.credit_cad_photo));
        this.mCreditCadPhoto.setClickable(true);
        this.mCreditCadPhoto.setOnClickListener(this);
        this.mIsNeedInsuranceRoot = ((LinearLayout)this.findViewById(R.id.is_need_insurance_root));
        this.mSavaTime = ((TextView)this.findViewById(R.id.sava_time));
        this.mRelationImg = ((ImageView)this.findView(R.id.relation_img));
        this.mRelationImg.setOnClickListener(this);
        this.mCircleMenu = ((CircleMenu)this.findViewById(R.id.online_relation_img));
        this.mFillImg = ((ImageView)this.findViewById(R.id.fill_img));
    }

    @Override
    protected int getView() {
        return R.layout.car_insurance_detail_activity_layout;
    }

    @Override
    protected void initView() {
        // Order matters: getData needs the bound views and assigns mDetailBean, which every line
        // below reads.
        this.findView();
        this.getData();
        Glide.with(this).load(this.mDetailBean.getInsuranceInfo().getPhoto()).into(this.mShowInsLogo);
        this.mInsuranceCompanyNameTv.setText(this.mDetailBean.getInsuranceInfo().getCompany());
        this.mInsuranceDecTv.setText(this.mDetailBean.getInsuranceInfo().getSynopsis());
        this.mSelectAddress.setCenterTv(this.mDetailBean.getCity());
        this.mInsuranceKindTv.setText(this.mDetailBean.getInsuranceType());
        // Prefixes the yuan sign to the policy total, so a total of 3500 shows as ¥3500.
        this.mCountInsuranceTv.setText("¥" + this.mDetailBean.getPolicies());
        this.mInsuranceList.setAdapter(this.mShowInsuranceKindAdapter);
        this.mCarOwnerName.setRightTvContent(this.mDetailBean.getOwnerName());
        this.mCarOwnerPhone.setRightTvContent(this.mDetailBean.getMobilePhone());
        // The new/old-car value is shown as its raw number, so 1 is displayed as "1".
        this.mCarNewOld.setRightTvContent(String.valueOf(this.mDetailBean.getNewCar()));
        this.setIsNeedInsurance();
        // initDataForMemory always sets a BankInfo, so this check matters only for beans read from
        // the intent.
        if(this.mDetailBean.getBankInfo() != null) {
            this.mBankName.setRightTvContent(this.mDetailBean.getBankInfo().getCompany());
        }

        this.mSavaTime.setText(this.mDetailBean.getCreateDate());
    }

    public void getData() {
        Intent intent = this.getIntent();
        // The caller passes the display mode in the intent flags
        switch(intent.getFlags()){
            // Mode 10001 builds the bean from the UpDataBean singleton and takes both chat ids
            // from it. A loan (isLoan 1) gets the two-entry circle menu; any other value gets the
            // relation button aimed at the insurance user.
            case 10001:
                mBankUserId = UpDataBean.getInstance().getBankUserId();
                mInsuranceUserId = UpDataBean.getInstance().getInsuranceUserId();
                this.initDataForMemory();
                if(mDetailBean.getIsLoan()==1){
                    initCircleMemu();
                }else {
                    relationId = UpDataBean.getInstance().getInsuranceUserId();
                    mRelationImg.setVisibility(View.VISIBLE);
                }

                break;
            case 10002:
                // Mode 10002 reads a parcelled bean. getBankInfo is dereferenced only for loans,
                // and the right title text is wired to cancel the order.
                this.mDetailBean = ((DetailBean)intent.getExtras().getParcelable("car_insurance_detail"));
                mInsuranceUserId=mDetailBean.getInsuranceInfo().getUserId();
                relationId=mDetailBean.getInsuranceInfo().getUserId();
                if(mDetailBean.getIsLoan()==1){
                    mBankUserId = mDetailBean.getBankInfo().getUserId();
                    initCircleMemu();
                }else {
                    mRelationImg.setVisibility(View.VISIBLE);
                }
                CLICK_POSITION = intent.getExtras().getInt("click_position");
                mTitleBar.setRightText("取消保单");
                mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
                    @Override
                    public void onRightTextClick(View view) {
                        cancelInsurance();
                    }
                });
                break;
            case 10003:
                // Mode 10003 shows only the relation button aimed at the loan user, with no circle
                // menu and no cancel action.
                mDetailBean = intent.getExtras().getParcelable("car_insurance_detail_three");
                relationId=mDetailBean.getLoanUserId();
                mRelationImg.setVisibility(View.VISIBLE);
                mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
                    @Override
                    public void onLeftIconClick(View view) {
                        finish();
                        super.onLeftIconClick(view);
                    }
                });
                break;
        }
        // Runs after the switch for every mode. Any other flag value leaves mDetailBean null, so
        // the caller must set one of the three flags.
        this.mShowInsuranceKindAdapter = new ShowInsuranceKindAdapter(this);
        this.mShowInsuranceKindAdapter.setData(this.mDetailBean.getInsuranceTypeList());
    }

    /**
     * Builds a main button and two sub buttons. The order of the addSubMenu calls fixes the
     * positions used in onMenuSelected: insurance chat at 0 and bank chat at 1. Opening the menu
     * shows the blurred backdrop and closing it hides the backdrop.
     */
    private void initCircleMemu() {
        this.mCircleMenu.setVisibility(View.VISIBLE);
        this.mCircleMenu.setMainMenu(Color.parseColor("#fc842c"), R.mipmap.ins_icon_chat, R.mipmap.ins_icon_chat)
                .addSubMenu(Color.parseColor("#fc842c"), R.mipmap.ins_icon_chat_ins)
                .addSubMenu(Color.parseColor("#fc842c"), R.mipmap.ins_icon_chat_bank)
                .setOnMenuStatusChangeListener(new OnMenuStatusChangeListener() {
                    @Override
                    public void onMenuOpened() {
                        CarInsuranceDetailActivity.this.initFillImg();
                    }

                    @Override
                    public void onMenuClosed() {
                        CarInsuranceDetailActivity.this.mFillImg.setVisibility(View.GONE);
                    }
                }).setOnMenuSelectedListener(new OnMenuSelectedListener() {
            @Override
            public void onMenuSelected(int position) {
                switch(position) {
                    case 0: {
                        UserManager2.getInstance().openSingleChat(CarInsuranceDetailActivity.this, mInsuranceUserId);
                        // Each selection hides the blurred backdrop itself after starting the
                        // chat.
                        CarInsuranceDetailActivity.this.mFillImg.setVisibility(View.GONE);
                        break;
                    }
                    case 1: {
                        UserManager2.getInstance().openSingleChat(CarInsuranceDetailActivity.this, mBankUserId);
                        CarInsuranceDetailActivity.this.mFillImg.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Loan orders (isLoan 1) show the bank section and pass true to the select bottom view; any
     * other value hides the section and passes false.
     */
    private void setIsNeedInsurance() {
        if(this.mDetailBean.getIsLoan() == 1) {
            this.mIsNeedInsuranceRoot.setVisibility(View.VISIBLE);
            this.mSelectButtom.setIsClick(true, this);
        }
        else {
            this.mIsNeedInsuranceRoot.setVisibility(View.GONE);
            this.mSelectButtom.setIsClick(false, this);
        }
    }

    /**
     * Opens the photo viewer with the credit card front first, then the back.
     */
    private void showCredit() {
        ArrayList<String> upDataBeen = new ArrayList<>();
        upDataBeen.add(this.mDetailBean.getCreditCardPositive());
        upDataBeen.add(this.mDetailBean.getCreditCardOpposite());
        ShowUpPhotosActivity.star(this, upDataBeen);
    }

    /**
     * Passes four images in a fixed order: ID front, ID back, license front, license back.
     */
    private void showIdCad() {
        ArrayList<String> upDataBeen = new ArrayList<>();
        upDataBeen.add(this.mDetailBean.getIdCardPositive());
        upDataBeen.add(this.mDetailBean.getIdCardOpposite());
        upDataBeen.add(this.mDetailBean.getVehicleLicensePositive());
        upDataBeen.add(this.mDetailBean.getVehicleLicenseOpposite());
        ShowUpPhotosActivity.star(this, upDataBeen);
    }

    @Override
    public void onClick(View v) {
        // return and break behave the same here because nothing follows the switch.
        switch(v.getId()) {
            case R.id.select_id_cad: {
                this.showIdCad();
                return;
            }
            case R.id.relation_img:
                UserManager2.getInstance().openSingleChat(this, relationId);
                return;
            case R.id.call_insurance_company_btn:{
                this.callPhone();
                break;
            }
            case R.id.credit_cad_photo: {
                this.showCredit();
                break;
            }
        }
    }

    /**
     * Copies every field the screen needs from the UpDataBean singleton into a fresh DetailBean,
     * so initView can render mode 10001 the same way as a parcelled bean.
     */
    private void initDataForMemory() {
        this.mDetailBean = new DetailBean();
        DetailBean.InsuranceInfoBean insuranceInfo = new DetailBean.InsuranceInfoBean();
        String insurancePhoto = UpDataBean.getInstance().getPhoto();
        String insuranceCompanyName = UpDataBean.getInstance().getCompany();
        String insurancePhone = UpDataBean.getInstance().getPhone();

        //险种简介
        String insuranceSynopsis = UpDataBean.getInstance().getSynopsis();
        //地址
        String insuranceAddress = UpDataBean.getInstance().getAddress();
        //保险类型
        int InsuranceType = UpDataBean.getInstance().getInsuranceType();
        //险种
        List<InsuranceKindBean> insuranceKindBeans = UpDataBean.getInstance().getInsuranceKindBeans();
        //车主姓名
        String ownerName = UpDataBean.getInstance().getOwnerName();
        //车主电话
        String mobilePhone = UpDataBean.getInstance().getMobilePhone();
        //新车旧车
        int newCar = UpDataBean.getInstance().getNewCar();
        //身份证正反面
        String mIdCardPositive = UpDataBean.getInstance().getIdCardPositive();
        String mIdCardOpposite = UpDataBean.getInstance().getIdCardOpposite();
        //行驶证
        String mVehicleLicensePositive = UpDataBean.getInstance().getVehicleLicensePositive();
        String mVehicleLicenseOpposite = UpDataBean.getInstance().getVehicleLicenseOpposite();
        //是否贷款
        int IsLoan = UpDataBean.getInstance().getIsLoan();
        //银行
        String bankCompany = UpDataBean.getInstance().getBankCompany();
        String creditCardPositive = UpDataBean.getInstance().getCreditCardPositive();
        String creditCardOpposite = UpDataBean.getInstance().getCreditCardOpposite();

        insuranceInfo.setPhoto(insurancePhoto);
        insuranceInfo.setPhone(insurancePhone);
        insuranceInfo.setSynopsis(insuranceSynopsis);
        insuranceInfo.setCompany(insuranceCompanyName);

        mDetailBean.setInsuranceInfo(insuranceInfo);

        mDetailBean.setCity(insuranceAddress);

        // The numeric type is stored as text, so 2 becomes "2", which initView shows directly.
        mDetailBean.setInsuranceType(""+InsuranceType);

        List<DetailBean.InsuranceTypeListBean> insuranceTypeListBeans = new ArrayList<>();
        // Rebuilds each kind as an InsuranceTypeListBean, with its amount run through
        // NumberParser.parse. An empty kind list yields an empty adapter list.
        for (int i = 0 ; i<insuranceKindBeans.size();i++){
            DetailBean.InsuranceTypeListBean insuranceTypeListBean = new DetailBean.InsuranceTypeListBean();
            InsuranceKindBean insuranceKindBean = insuranceKindBeans.get(i);
            insuranceTypeListBean.setAmout(NumberParser.parse(insuranceKindBean.getAmout()));
            insuranceTypeListBean.setInsuranceName(insuranceKindBean.getInsuranceName());
            insuranceTypeListBeans.add(insuranceTypeListBean);
        }
        mDetailBean.setInsuranceTypeList(insuranceTypeListBeans);
        mDetailBean.setOwnerName(ownerName);
        mDetailBean.setMobilePhone(mobilePhone);
        mDetailBean.setNewCar(newCar);
        mDetailBean.setIdCardPositive(mIdCardPositive);
        mDetailBean.setIdCardOpposite(mIdCardOpposite);
        mDetailBean.setVehicleLicensePositive(mVehicleLicensePositive);
        mDetailBean.setVehicleLicenseOpposite(mVehicleLicenseOpposite);
        mDetailBean.setIsLoan(IsLoan);

        // Only the company name is set here. The bank user id for chat comes from UpDataBean in
        // getData, not from this bean.
        DetailBean.BankInfo bankInfo = new DetailBean.BankInfo();
        bankInfo.setCompany(bankCompany);

        mDetailBean.setBankInfo(bankInfo);

        mDetailBean.setCreditCardPositive(creditCardPositive);
        mDetailBean.setCreditCardOpposite(creditCardOpposite);

        // The creation date is set to an empty string, which leaves the save-time text blank in
        // this mode.
        mDetailBean.setCreateDate("");
    }
    /**
     * Reached only from the title button added in mode 10002. Posts the bean's id as loanId. On
     * success it shows a toast, posts a CancelEvent carrying CLICK_POSITION for subscribers, and
     * finishes. On error it only shows the error message and keeps the screen open.
     */
    private void cancelInsurance() {
        HttpClient.restPost("https://www.insurance-app.example/cp_dcd_web//insuranceLoan/cancel.app").tag(this).
        params("loanId", this.mDetailBean.getId()).execute(new PowerCallback() {
            @Override
            public void onSuccess(Object response) {
                // Casts the raw response so the typed success handler can run.
                this.onCancelSuccess(((CommonResponse)response));
            }

            public void onCancelSuccess(CommonResponse<Object> response) {
                ToastUtils.show(CarInsuranceDetailActivity.this, "取消成功");
                EventBus.getDefault().post(new CancelEvent(CarInsuranceDetailActivity.this.CLICK_POSITION));
                CarInsuranceDetailActivity.this.finish();
            }

            @Override
            public void onError(RequestError error) {
                ToastUtils.show(CarInsuranceDetailActivity.this, error.getMessage());
            }
        });
    }

    /**
     * Shows the backdrop and loads the fillimg resource with a blur of radius 25 followed by a
     * center crop, applied together through MultiTransformation.
     */
    private void initFillImg() {
        this.mFillImg.setVisibility(View.VISIBLE);
        Glide.with(this).load(Integer.valueOf(R.mipmap.fillimg)).apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new BlurTransformation(25), new CenterCrop()))).into(this.mFillImg);
    }

    private void callPhone() {
        // An empty or null phone number shows a toast and returns without opening the dialog.
        if(TextUtils.isEmpty(this.mDetailBean.getInsuranceInfo().getPhone())) {
            ToastUtils.show(this, "暂无联系方式");
            return;
        }

        new MaterialDialog(this).setMessage(R.string.take_call_phone).setPositiveButton(R.string.confirm).setNegativeButton(R.string.cancel).setHandlerListener(new MaterialDialog.OnHandlerListener() {
            @Override
            public void confirm() {
                // ACTION_DIAL only fills the dialer with the number (phone 12345 becomes
                // tel:12345); the user still has to place the call.
                Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + CarInsuranceDetailActivity.this.mDetailBean.getInsuranceInfo().getPhone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CarInsuranceDetailActivity.this.startActivity(intent);
            }

            @Override
            public void cancel() {
            }
        }).show();
    }
}
