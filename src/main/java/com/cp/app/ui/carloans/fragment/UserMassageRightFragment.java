/*
 * Shows a read-only summary of one car-loan application, taken from a MyCarLoanBean passed in the
 * fragment arguments under the key "type_my_car_loan". initAllMembersView reads the bean,
 * findViewI then binds every widget and click listener, and initData fills them in, so the bean
 * and views must exist before initData runs. Four sections (basic, work, spouse, additional)
 * expand and collapse when their header is clicked, each tracked by its own boolean flag. Three
 * submit rows open ShowUpPhotosActivity with photo lists that initData builds, and a button opens
 * a single chat with the applicant once the bean has a user id.
 */
package com.cp.app.ui.carloans.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cp.R;
import com.cp.app.ui.carloans.activity.ShowUpPhotosActivity;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.app.ui.carloans.widget.OrderTextItem;
import com.cp.app.ui.carloans.widget.SubmitItem;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseYFragment;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class UserMassageRightFragment extends BaseYFragment implements View.OnClickListener
{
    private TextView            mTv;                                 //标题
    private ImageView           mCarLoanUserAvatarIv;                 //头像
    private TextView            mCarLoanUserNameTv;                   //贷款人姓名
    private OrderTextItem        mOrderName; //  申请人姓名
    private OrderTextItem        mOrderPhone; //  联系电话
    private TextView            mTextView; //基本信息
    private AutoRelativeLayout  mShowMessage1Root; //  显示基本信息
    private OrderTextItem        mOrderCardType; //  证件类型
    private OrderTextItem        mCardId; // 身份证号码
    private OrderTextItem        mOrderCardHavaTime; // 证件到期时间
    private OrderTextItem        mOrderBirth; //出生日期
    private OrderTextItem        mOrderMarraige; //婚姻状态
    private OrderTextItem        mOrderEducation; // 教育状况
    private OrderTextItem        mHomePhoneLeft; //家庭电话
    private OrderTextItem        mOrderHomeAddress; //家庭住址
    private AutoLinearLayout    mOneMessageRoot; // 基本信息大布局
    private TextView            mTextView3; // 工作信息
    private OrderTextItem        mOrderWorkName; // 职业
    private OrderTextItem        mOrderCompanyType;//单位性质
    private OrderTextItem        mOrderCompanyName; // 单位名称
    private OrderTextItem        mOrderCompanyPhone; // 单位电话
    private OrderTextItem        mOrderBumen; // 科室部门
    private OrderTextItem        mZhiWu;  //职务
    private TextView            mLongKaNumber;//信用卡号码
    private TextView            mJixuLongka;  //是否还在继续用着长卡
    private AutoLinearLayout    mTwoMessageRoot; //工作信息大布局
    private OrderTextItem        mFamilyName; // 姓名
    private OrderTextItem        mFamilyToOrder; // 与申请人关系
    private OrderTextItem        mFamilyCardType; // 证件类型
    private OrderTextItem        mFamilyCardId; // 证件号码
    private OrderTextItem        mFamilyMobiePhone; // 联系电话
    private OrderTextItem        mFamilyGongtong; // 是否共同借款人
    private OrderTextItem        mFamilyHomePhone; //家庭电话
    private OrderTextItem        mFamilyDanwei; //单位
    private OrderTextItem        mFamilyZhiwu; // 职务
    private AutoLinearLayout    mThreeMessagaRoot; //配偶信息大布局
    private AutoRelativeLayout  mShowMessage4Root; //附加信息
    private AutoLinearLayout    mFoureMessageRoot; //附加信息大布局
    private SubmitItem            mLoanSubmit1;
    private SubmitItem            mLoanSubmit2;
    private SubmitItem            mLoanSubmit3;
    private AutoLinearLayout    mShowMessageRoot; //死信息的大布局
    private Button              mOpenConversation; //发送信息

    private AutoRelativeLayout mShowMessage2Root; //工作
    private AutoRelativeLayout mShowMessage3Root; // 配偶
    /**
     * Photos for the one additional document category that initData picks; opened by mLoanSubmit2
     * and left empty when none of the five categories it checks are set.
     */
    private ArrayList<String> otherList = new ArrayList<>();
    /**
     * Property certificate photos, filled only when all five other categories are empty and the
     * house card string is not; opened by mLoanSubmit3.
     */
    private ArrayList<String> fcList = new ArrayList<>();
    /**
     * Holds the front and then the back id card photo, added only when the id card number is
     * non-empty; otherwise it stays empty and loan_submit1 opens ShowUpPhotosActivity with an
     * empty list.
     */
    private ArrayList<String> cardList = new ArrayList<>(); //身份证集合

    /**
     * Each flag starts false, so the first click on a header sets its section VISIBLE and the next
     * sets it GONE; the flag is not read back from the view, so it only matches the screen if the
     * section starts hidden in the layout.
     */
    private boolean show_One = false;  // 基本信息展开
    private boolean show_Two = false; // 工作信息展开
    private boolean show_Three = false; //配偶信息展开
    private boolean show_Foure = false; // 附加信息展开


    /**
     * Set once in initAllMembersView and then read by initData for display and by onClick for the
     * chat user id.
     */
    private MyCarLoanBean mMyCarLoanBean;

    @Override
    public int getContentViewId()
    {

        return R.layout.user_message_right_fm;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState)
    {
        // The arguments must carry this parcelable, because initData reads from the bean straight
        // away with no null check of its own.
        mMyCarLoanBean = getArguments().getParcelable("type_my_car_loan");
        // Views must be bound before initData writes into them, so this order cannot be swapped.
        findViewI();
        initData();
    }

    private void findViewI()
    {
        mTv = (TextView) findView(R.id.tv);
        mCarLoanUserAvatarIv = (ImageView) findView(R.id.car_loan_user_avatar_iv);
        mCarLoanUserNameTv = (TextView) findView(R.id.car_loan_user_name_tv);
        mOrderName = (OrderTextItem) findView(R.id.order_name_fm);
        mOrderPhone = (OrderTextItem) findView(R.id.order_phone);
        mTextView = (TextView) findView(R.id.textView);
        mShowMessage1Root = (AutoRelativeLayout) findView(R.id.show_message1_root);
        // All clickable views share this fragment as listener; onClick tells them apart by view
        // id.
        mShowMessage1Root.setOnClickListener(this);
        mOrderCardType = (OrderTextItem) findView(R.id.order_card_type);
        mCardId = (OrderTextItem) findView(R.id.card_id);
        mOrderCardHavaTime = (OrderTextItem) findView(R.id.order_card_hava_time);
        mOrderBirth = (OrderTextItem) findView(R.id.order_birth);
        mOrderMarraige = (OrderTextItem) findView(R.id.order_marraige);
        mOrderEducation = (OrderTextItem) findView(R.id.order_education);
        mHomePhoneLeft = (OrderTextItem) findView(R.id.home_phone_left);
        mOrderHomeAddress = (OrderTextItem) findView(R.id.order_home_address);
        mOneMessageRoot = (AutoLinearLayout) findView(R.id.one_message_root);
        mTextView3 = (TextView) findView(R.id.textView3);
        mShowMessage2Root = (AutoRelativeLayout) findView(R.id.show_message2_root);
        mShowMessage2Root.setOnClickListener(this);
        mOrderWorkName = (OrderTextItem) findView(R.id.order_work_name);
        mOrderCompanyType = (OrderTextItem) findView(R.id.order_company_type);
        mOrderCompanyName = (OrderTextItem) findView(R.id.order_company_name);
        mOrderCompanyPhone = (OrderTextItem) findView(R.id.order_company_phone);
        mOrderBumen = (OrderTextItem) findView(R.id.order_bumen);
        mZhiWu = (OrderTextItem) findView(R.id.zhi_wu);
        mLongKaNumber = (TextView) findView(R.id.long_ka_number);
        mJixuLongka = (TextView) findView(R.id.jixu_longka);
        mTwoMessageRoot = (AutoLinearLayout) findView(R.id.two_message_root);
        mShowMessage3Root = (AutoRelativeLayout) findView(R.id.show_message3_root);
        mShowMessage3Root.setOnClickListener(this);
        mFamilyName = (OrderTextItem) findView(R.id.family_name);
        mFamilyToOrder = (OrderTextItem) findView(R.id.family_to_order);
        mFamilyCardType = (OrderTextItem) findView(R.id.family_card_type);
        mFamilyCardId = (OrderTextItem) findView(R.id.family_card_id);
        mFamilyMobiePhone = (OrderTextItem) findView(R.id.family_mobie_phone);
        mFamilyGongtong = (OrderTextItem) findView(R.id.family_gongtong);
        mFamilyHomePhone = (OrderTextItem) findView(R.id.family_home_phone);
        mFamilyDanwei = (OrderTextItem) findView(R.id.family_danwei);
        mFamilyZhiwu = (OrderTextItem) findView(R.id.family_zhiwu);
        mThreeMessagaRoot = (AutoLinearLayout) findView(R.id.three_messaga_root);
        mShowMessage4Root = (AutoRelativeLayout) findView(R.id.show_message4_root);
        mShowMessage4Root.setOnClickListener(this);
        // Rows 2 and 3 get listeners here, but only initData decides whether they are made
        // visible.
        mLoanSubmit1 = (SubmitItem) findView(R.id.loan_submit1);
        mLoanSubmit1.setOnClickListener(this);
        mLoanSubmit2 = (SubmitItem) findView(R.id.loan_submit2);
        mLoanSubmit2.setOnClickListener(this);
        mLoanSubmit3 = (SubmitItem) findView(R.id.loan_submit3);
        mLoanSubmit3.setOnClickListener(this);
        mFoureMessageRoot = (AutoLinearLayout) findView(R.id.foure_message_root);

        // The container for all the detailed sections, hidden by initData when there is no id card
        // number.
        mShowMessageRoot = (AutoLinearLayout) findView(R.id.show_message_root); //获取信息大布局
        mOpenConversation = (Button) findView(R.id.open_conversation);
        mOpenConversation.setOnClickListener(this);

    }

    private void initData()
    {
        // Glide is tied to this fragment's lifecycle; login_head is used both while loading and
        // when loading fails, and the image is center-cropped to fit.
        Glide.with(this)
                .load(mMyCarLoanBean.getUserImg())
                .apply(new RequestOptions().placeholder(R.mipmap.login_head).error(R.mipmap.login_head).centerCrop())
                .into(mCarLoanUserAvatarIv);
        mCarLoanUserNameTv.setText(mMyCarLoanBean.getUserName());  // 名字
        mOrderName.setContent(mMyCarLoanBean.getbUserName());
        mOrderPhone.setContent(mMyCarLoanBean.getMobilePhone());
        // An empty or null id card number is treated as the whole detailed record being absent:
        // the block is hidden, no fields are filled and all three photo lists stay empty.
        if( TextUtils.isEmpty(mMyCarLoanBean.getIdCardNo()) ){ //  没有数据
            mShowMessageRoot.setVisibility(View.GONE);
        }else{ // 有数据
            // Order matters: ShowUpPhotosActivity receives the front photo first and the back
            // photo second.
            cardList.add(mMyCarLoanBean.getLoanFile().getIdCardPositive()); //正面
            cardList.add(mMyCarLoanBean.getLoanFile().getIdCardOpposite()); // 反面
            mOrderCardType.setContent(mMyCarLoanBean.getIdCardType() );
            mCardId.setContent(mMyCarLoanBean.getIdCardNo()); // 身份证
            mOrderCardHavaTime.setContent(mMyCarLoanBean.getValidLimit());
            mOrderBirth.setContent(mMyCarLoanBean.getBirthDate()); // 出生日期
            mOrderMarraige.setContent(mMyCarLoanBean.getMaritalStatus()); // 婚姻状态
            mOrderEducation.setContent(mMyCarLoanBean.getEducationStatus());
            mHomePhoneLeft.setContent(mMyCarLoanBean.getHomePhone());
            mOrderHomeAddress.setContent(mMyCarLoanBean.getAddress());
            mOrderWorkName.setContent(mMyCarLoanBean.getProfessional());
            mOrderCompanyType.setContent(mMyCarLoanBean.getUnitType());
            mOrderCompanyName.setContent(mMyCarLoanBean.getCompany());
            mOrderCompanyPhone.setContent(mMyCarLoanBean.getCompanyPhone());
            mOrderBumen.setContent(mMyCarLoanBean.getDept());
            mZhiWu.setContent(mMyCarLoanBean.getPosition());
            // These two are plain TextViews, so they take setText rather than the OrderTextItem
            // setContent used for the other fields.
            mLongKaNumber.setText(mMyCarLoanBean.getCreditCardNo());
            mJixuLongka.setText(mMyCarLoanBean.getFailureMadeCard());
            // Spouse fields are all read from the same nested object returned by
            // getSpouseLoanInfo.
            mFamilyName.setContent(mMyCarLoanBean.getSpouseLoanInfo().getName());  // 名字
            mFamilyToOrder.setContent(mMyCarLoanBean.getSpouseLoanInfo().getRelation());
            mFamilyCardType.setContent(mMyCarLoanBean.getSpouseLoanInfo().getSidCardType());
            mFamilyCardId.setContent(mMyCarLoanBean.getSpouseLoanInfo().getSidCardNo());
            mFamilyMobiePhone.setContent(mMyCarLoanBean.getSpouseLoanInfo().getSmobilePhone());
            mFamilyGongtong.setContent(mMyCarLoanBean.getSpouseLoanInfo().getReimbursement());
            mFamilyHomePhone.setContent(mMyCarLoanBean.getSpouseLoanInfo().getShomePhone());
            mFamilyDanwei.setContent(mMyCarLoanBean.getSpouseLoanInfo().getScompany());
            mFamilyZhiwu.setContent(mMyCarLoanBean.getSpouseLoanInfo().getSposition());
            // In this branch the id card row is always marked with the uploaded label, whether or
            // not the two photo strings are empty.
            mLoanSubmit1.setSubmitTypeResult("已上传"); // 身份证 都是已上传



            // Picks which extra row to fill. If all five of work certificate, vehicle license,
            // income proof, Guangzhou plate indicator and graduation are empty, only the house
            // card is considered for row 3. Otherwise row 2 is shown and the house card is ignored
            // entirely. Example: vehicleLicense "a" and houseCard "b" fill otherList from "a" and
            // give row 2 that label, while fcList stays empty and row 3 is not made visible here.
            if( TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getWorkCertificate())  // 工作证明
                        &&TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getVehicleLicense())
                        &&TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getIncomeLicense())
                        &&TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getGzIndicators())
                        &&TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getGraduation())  //毕业证
                        ){ // 有无上传附件
                if( !TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getHouseCard())){ // 房产证数据
                    mLoanSubmit3.setVisibility(View.VISIBLE);
                    mLoanSubmit3.setSubmitTypeContent("房产证");
                    mLoanSubmit3.setSubmitTypeResult("已上传");
                    // NumberParser.parseList turns the stored string into the list of photo
                    // entries that is appended to fcList.
                    List<String> list = NumberParser.parseList(mMyCarLoanBean.getLoanFile().getHouseCard()); //房产证的数据

                    fcList.addAll(list);
                }
            }else{ //其他数据集合
                // Row 2 is shown and marked uploaded before the chain below picks its label,
                // because at least one of the five categories is known to be non-empty here.
                mLoanSubmit2.setVisibility(View.VISIBLE);
                mLoanSubmit2.setSubmitTypeResult("已上传");
                // In this else-if chain only the first non-empty category, in the order work
                // certificate, vehicle license, income, plate indicator, graduation, supplies both
                // the photos and the label. For example, if the work certificate and graduation
                // are both set, only the work certificate photos go into otherList.
                if( !TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getWorkCertificate())){ // 工作证明
                    List<String> list = NumberParser.parseList(mMyCarLoanBean.getLoanFile().getWorkCertificate());
                    otherList.addAll(list);
                    mLoanSubmit2.setSubmitTypeContent("工作证明");
                }else if( !TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getVehicleLicense())){ // 行驶证
                    List<String> list = NumberParser.parseList(mMyCarLoanBean.getLoanFile().getVehicleLicense());
                    otherList.addAll(list);
                    // The label written to row 2 for the vehicle license category.
                    mLoanSubmit2.setSubmitTypeContent("驾驶证");
                }else if( !TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getIncomeLicense())){ // 收入证明
                    List<String> list = NumberParser.parseList(mMyCarLoanBean.getLoanFile().getIncomeLicense());
                    otherList.addAll(list);
                    mLoanSubmit2.setSubmitTypeContent("收入证明");
                }else if( !TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getGzIndicators())){ // 广州上牌指标书
                    List<String> list = NumberParser.parseList(mMyCarLoanBean.getLoanFile().getGzIndicators());
                    otherList.addAll(list);
                    mLoanSubmit2.setSubmitTypeContent("广州上牌指标书");
                }else if( !TextUtils.isEmpty(mMyCarLoanBean.getLoanFile().getGraduation())){ // 毕业证
                    List<String> list = NumberParser.parseList(mMyCarLoanBean.getLoanFile().getGraduation());
                    otherList.addAll(list);
                    mLoanSubmit2.setSubmitTypeContent("毕业证");
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on the clicked view's id; ids not listed here are ignored.
        switch (v.getId()){
            case R.id.open_conversation: //咨询
                // The chat opens only when checkUserInfoRange passes; otherwise the click silently
                // does nothing.
                if(checkUserInfoRange()){
                    UserManager2.getInstance().openSingleChat(getContext(), mMyCarLoanBean.getUserId());
                }
                break;
            case R.id.loan_submit1: //查看身份证详情
                // Each photo row passes the list initData built; a list stays empty when its
                // branch in initData did not run.
                ShowUpPhotosActivity.star(getContext(),cardList);
                break;
            case R.id.loan_submit2: // 查看其他详情
                ShowUpPhotosActivity.star(getContext(),otherList);
                break;
            case R.id.loan_submit3: // 查看房产证详情
                ShowUpPhotosActivity.star(getContext(),fcList);
                break;
            case R.id.show_message1_root: //  基本信息展开和关闭
                // Flips the section's visibility and its flag together so the next click does the
                // opposite; the other three section cases repeat this same pattern with their own
                // flag and container.
                if(show_One == false){
                    mOneMessageRoot.setVisibility(View.VISIBLE);
                    show_One = true;
                }else{
                    mOneMessageRoot.setVisibility(View.GONE);
                    show_One = false;
                }
                break;
            case R.id.show_message2_root:  //  工作信息展开和关闭
                if(show_Two == false){
                    mTwoMessageRoot.setVisibility(View.VISIBLE);
                    show_Two = true;
                }else{
                    mTwoMessageRoot.setVisibility(View.GONE);
                    show_Two = false;
                }
                break;
            case R.id.show_message3_root: // 配偶信息展开和关闭
                if(show_Three == false){
                    mThreeMessagaRoot.setVisibility(View.VISIBLE);
                    show_Three = true;
                }else{
                    mThreeMessagaRoot.setVisibility(View.GONE);
                    show_Three = false;
                }
                break;
            case R.id.show_message4_root: // 附加信息展开和关闭
                if(show_Foure == false){
                    mFoureMessageRoot.setVisibility(View.VISIBLE);
                    show_Foure = true;
                }else{
                    mFoureMessageRoot.setVisibility(View.GONE);
                    show_Foure = false;
                }
                break;
        }
    }

    private boolean checkUserInfoRange(){
        // True only when a bean is present and its user id is neither null nor empty, which the
        // chat call needs as the peer id.
        return ((mMyCarLoanBean!=null) && (!TextUtils.isEmpty(mMyCarLoanBean.getUserId())));
    }
}
