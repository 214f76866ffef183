/*
 * Collects supplementary applicant details on the second order step and writes them into the
 * object from BaseCarLoanBean.getInstance(). Select rows open bottom dialogs whose callbacks show
 * the label, store a numeric code and set a flag. Pressing Next copies the text inputs into the
 * bean and recomputes the text flags. If all seven flags hold, it opens OrderThreeActivity.
 * Picking the label "其他" for occupation or employer type reveals an extra edit item whose content
 * is saved as a remark.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.widget.OrderEditItem;
import com.cp.app.ui.carloans.widget.OrderTextItem;
import com.cp.app.ui.widget.bottondialog.BottomDialog;
import com.cp.app.ui.widget.bottondialog.BottomDialogItem;
import com.cp.app.ui.widget.bottondialog.CancelLitenner;
import com.cp.app.ui.widget.bottondialog.OnItemClickListener;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  补充信息
 */
public class OrderTwoActivity extends BaseLableWhiteActivity  implements  View.OnClickListener {

    private TitleBar mTitleBar;
    /**
     * Home and work phone numbers are split across several EditTexts and joined with '-' in
     * initBase.
     */
    private EditText mIputHomePhoneLeft;
    private EditText mIputHomePhoneRight;
    private EditText mIputHomeAddress;
    private OrderTextItem mSelectWork; //选择职业类型
    private OrderTextItem mSelectDanweiType; //选择单位类型
    /**
     * Remark inputs made visible by initDanW/initWord when "其他" is chosen; initBase saves their
     * content on every Next press whether they are visible or not.
     */
    private OrderEditItem mMustInputDanweiType;
    private OrderEditItem mOrderWorkName;
    private EditText mIputWorkPhoneLeft;
    private EditText mIputWorkPhoneCenter;
    private EditText mIputWorkPhoneRight;
    private OrderEditItem mOrderWorkBumen;
    private OrderEditItem mMustInputWork;
    private OrderTextItem  mSelectWorkType;
    private EditText  mInputLongKaNum;
    private TextView  mInputLongKaJxNum;
    private AutoLinearLayout  mSelectJixuLongKa;
    private Button  mNext;

    private BaseCarLoanBean    mBaseCarLoanBean;

    /**
     * Flags combined in check(). The address, employer-name, employer-phone and department flags
     * are recomputed on each Next press. The employer-type, position and occupation flags are set
     * only by dialog picks and never reset.
     */
    private boolean addressIsOk;

    private boolean danweiTypeIsOk;

    private boolean danweiNameIsOk;

    private boolean danweiPhoIsOk;

    private boolean bumenIsOk;

    private boolean zhiwuIsOk;

    private boolean workIsOk;


    /**
     * Dialog request codes. SELECT_TYPE_LONG_KA has no matching flag, so that choice is optional
     * as far as check() is concerned.
     */
    private static final int SELECT_TYPE_WORK  = 10000;
    private static final int SELECT_TYPE_DAN_WEI = 10001;
    private static final int SELECT_TYPE_ZHI_WU = 10002;
    private static final int SELECT_TYPE_LONG_KA = 10003;


    private void findViewI( ) {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mIputHomePhoneLeft = (EditText) findView(R.id.iput_home_phone_left);
        mIputHomePhoneRight = (EditText) findView(R.id.iput_home_phone_right);
        mIputHomeAddress = (EditText) findView(R.id.iput_home_address);
        mSelectWork = (OrderTextItem) findView(R.id.select_work);
        mSelectWork.setOnClickListener(this);
        mMustInputWork = (OrderEditItem) findView(R.id.must_input_work);
        mSelectDanweiType = (OrderTextItem) findView(R.id.select_danwei_type);
        mSelectDanweiType.setOnClickListener(this);
        mSelectDanweiType.setOnClickListener(this);
        mMustInputDanweiType = (OrderEditItem) findView(R.id.must_input_danwei_type);
        mOrderWorkName = (OrderEditItem) findView(R.id.order_work_name);
        mIputWorkPhoneLeft = (EditText) findView(R.id.iput_work_phone_left);
        mIputWorkPhoneCenter = (EditText) findView(R.id.iput_work_phone_center);
        mIputWorkPhoneRight = (EditText) findView(R.id.iput_work_phone_right);
        mOrderWorkBumen = (OrderEditItem) findView(R.id.order_work_bumen);
        mSelectWorkType = (OrderTextItem) findView(R.id.select_work_type);
        mSelectWorkType.setOnClickListener(this);
        mSelectWorkType.setOnClickListener(this);
        mSelectWorkType.setOnClickListener(this);
        mSelectWorkType.setOnClickListener(this);
        // The card number field and the yes/no row feed the bean but take no part in check().
        mInputLongKaNum = (EditText) findView(R.id.input_long_ka_num);
        mInputLongKaJxNum = (TextView) findView(R.id.input_long_ka_jx_num);
        mSelectJixuLongKa =(AutoLinearLayout)findView(R.id.select_jixu_long_ka);
        mSelectJixuLongKa.setOnClickListener(this);
        mSelectJixuLongKa.setOnClickListener(this);
        mNext=(Button) findView(R.id.next);
        mNext.setOnClickListener(this);
    }

    @Override
    protected int getView() {
        return R.layout.order_two_activity_layout;
    }

    @Override
    protected void initView() {
        // findViewI() must run first because it assigns mTitleBar, which is used on the next line.
        findViewI();
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener(){
            @Override
            public void onLeftIconClick(View view) {
                super.onLeftIconClick(view);
                finish();
            }
        });
        // The bean is fetched here, so onClick and the dialog callbacks depend on initView having
        // run before any click.
        mBaseCarLoanBean = BaseCarLoanBean.getInstance();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.next:
                // initBase must come before check because it refreshes the text flags that check
                // reads.
                initBase();
                check();
                break;

            case R.id.select_work:
                List<BottomDialogItem> list_work=new ArrayList<>();
                BottomDialogItem w1=new BottomDialogItem(1,"公务员、事业单位员工",null);
                BottomDialogItem w2=new BottomDialogItem(2,"企业员工",null);
                BottomDialogItem w3=new BottomDialogItem(3,"自由职业者",null);
                BottomDialogItem w4=new BottomDialogItem(4,"其他",null);
                list_work.add(w1);
                list_work.add(w2);
                list_work.add(w3);
                list_work.add(w4);
                createSelectBottonDialog(list_work,"职业",SELECT_TYPE_WORK);
                break;

            case R.id.select_danwei_type:
                List<BottomDialogItem> list_work_type=new ArrayList<>();
                // Codes are index + 1 in array order, e.g. "国有企业" at index 1 gets code 2;
                // reordering the array changes the codes that are stored.
                String[] str=new String[]{"政府机关、事业单位","国有企业","民营企业","私营企业","三资企业","其他"};
                for(int i=0;i<str.length;i++){
                    list_work_type.add(new BottomDialogItem(i+1,str[i],null));
                }
                createSelectBottonDialog(list_work_type,"单位类别",SELECT_TYPE_DAN_WEI);
                break;

            case R.id.select_work_type:
                List<BottomDialogItem> list_work_type1=new ArrayList<>();
                String[] str1=new String[]{"厅局级以上","处级","科级","一般科员","总经理","部门经理","一般员工","其他"};
                // The loop bound 8 must equal str1.length; a shorter array would throw
                // ArrayIndexOutOfBoundsException, and a longer one would leave options out.
                for(int i=0;i<8;i++){
                    list_work_type1.add(new BottomDialogItem(i+1,str1[i],null));
                }
                createSelectBottonDialog(list_work_type1,"职务",SELECT_TYPE_ZHI_WU);
                break;
            case R.id.select_jixu_long_ka:
                List<BottomDialogItem> list_jixu = new ArrayList<>();
                BottomDialogItem bottomItem1 = new BottomDialogItem(1,"是",null);
                BottomDialogItem bottomItem2 = new BottomDialogItem(2,"否",null);
                list_jixu.add(bottomItem1);
                list_jixu.add(bottomItem2);
                createSelectBottonDialog(list_jixu,"是否办理",SELECT_TYPE_LONG_KA);
                break;
        }
    }


    private void check() {
        // All seven flags must be true. The home phone, remarks and card fields do not affect
        // whether the next step opens.
        if(true&addressIsOk & workIsOk & danweiTypeIsOk & danweiNameIsOk
                & danweiPhoIsOk& bumenIsOk& zhiwuIsOk){
            Intent intent=new Intent(this,OrderThreeActivity.class);
            startActivity(intent);
        }else {
            ToastUtils.show(this,"请填写完整资料");
        }
    }

    /**
     * The bean is written whether or not validation passes, so each Next press overwrites these
     * fields with the current input, empty text included.
     */
    private void initBase() {
        // Parts are trimmed and joined, e.g. "a" and "b" become "a-b"; two empty boxes store "-".
        // No flag depends on this value.
        mBaseCarLoanBean.setHomePhone(mIputHomePhoneLeft.getText().toString().trim()+
                "-"+mIputHomePhoneRight.getText().toString().trim());

        mBaseCarLoanBean.setAddress(mIputHomeAddress.getText().toString().trim());
        addressIsOk = NumberParser.isValid(mIputHomeAddress.getText().toString().trim());

        mBaseCarLoanBean.setProfessionalRemark(mMustInputWork.getContent());
        mBaseCarLoanBean.setUnitTypeRemark(mMustInputDanweiType.getContent());

        mBaseCarLoanBean.setCompany(mOrderWorkName.getContent());
        danweiNameIsOk = NumberParser.isValid(mOrderWorkName.getContent());

        // The three work-phone boxes are joined the same way, e.g. "a", "b", "c" become "a-b-c".
        mBaseCarLoanBean.setCompanyPhone(mIputWorkPhoneLeft.getText().toString().trim()+"-"+
                mIputWorkPhoneCenter.getText().toString().trim()+"-"+
                mIputWorkPhoneRight.getText().toString().trim());
        // The flag tests the joined string, not the parts, so with all three boxes empty the value
        // checked is "--"; the outcome depends on how NumberParser.isValid treats that.
        danweiPhoIsOk = NumberParser.isValid(mIputWorkPhoneLeft.getText().toString().trim()+"-"+
                mIputWorkPhoneCenter.getText().toString().trim()+"-"+
                mIputWorkPhoneRight.getText().toString().trim());

        mBaseCarLoanBean.setDept(mOrderWorkBumen.getContent());
        bumenIsOk = NumberParser.isValid(mOrderWorkBumen.getContent());

        mBaseCarLoanBean.setCreditCardNo(mInputLongKaNum.getText().toString().trim());
    }


    /**
     * type is captured by the anonymous listener and chooses which init method handles the tapped
     * item; a type with no case falls to default and the pick is dropped. Cancelling does nothing,
     * so the earlier selection and its flag stay as they were.
     */
    private void createSelectBottonDialog(List<BottomDialogItem> list, String title, final int type) {
        new BottomDialog(this)
                .setTitle(title)
                .setStyle(1)

                .setItems(list, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem item) {
                        switch (type){
                            case SELECT_TYPE_WORK:
                                initWord(item);
                                break;
                            case SELECT_TYPE_DAN_WEI:
                                initDanW(item);
                                break;
                            case SELECT_TYPE_ZHI_WU:
                                initZhiW(item);
                                break;
                            case SELECT_TYPE_LONG_KA:
                                initLongK(item);
                                break;
                            default:
                                break;
                        }
                    }
                })
                .setCancelListener(new CancelLitenner() {
                    @Override
                    public void cancel() {
                    }
                })
                .show();
    }


    private void initLongK(BottomDialogItem item) {
        // The yes/no label goes into a plain TextView and the code is stored as failureMadeCard;
        // no flag is set.
        mInputLongKaJxNum.setText(item.getLabel());
        mBaseCarLoanBean.setFailureMadeCard(item.getCode());
    }


    private void initZhiW(BottomDialogItem item) {
        // Any position pick completes the field.
        mSelectWorkType.setContent(item.getLabel());
        mBaseCarLoanBean.setPosition(item.getCode());
        zhiwuIsOk=true;
    }


    /**
     * Any employer-type pick completes the field. The remark input is toggled by comparing label
     * text, so this check must stay in step with the "其他" label used in onClick.
     */
    private void initDanW(BottomDialogItem item) {
        mSelectDanweiType.setContent(item.getLabel());
        mBaseCarLoanBean.setUnitType(item.getCode());
        danweiTypeIsOk =true;
        if(item.getLabel().equals("其他")){
            mMustInputDanweiType.setVisibility(View.VISIBLE);
        }else {
            mMustInputDanweiType.setVisibility(View.GONE);
        }
    }


    /**
     * Same pattern as initDanW: any pick sets workIsOk, and only the "其他" label shows the remark
     * input; picking another label hides it again.
     */
    private void initWord(BottomDialogItem item) {
        mSelectWork.setContent(item.getLabel());
        mBaseCarLoanBean.setProfessional(item.getCode());
        workIsOk=true;
        if(item.getLabel().equals("其他")){
            mMustInputWork.setVisibility(View.VISIBLE);
        }else {
            mMustInputWork.setVisibility(View.GONE);
        }
    }



}
