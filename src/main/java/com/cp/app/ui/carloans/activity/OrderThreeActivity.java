/*
 * Collects the contact person's details on the third order step and writes them into the object
 * from BaseCarLoanBean.getInstance(), the same call OrderTwoActivity uses. Name, ID number and
 * mobile come from edit items and are read only when Next is pressed. Relation, ID type and
 * co-repayment come from bottom dialogs, whose callbacks store the chosen code, show the label and
 * raise a flag. check() opens OrderFourActivity only when all six flags are true, and otherwise
 * shows a toast.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Description  联系人信息
 */
public class OrderThreeActivity extends BaseLableWhiteActivity  implements  View.OnClickListener {

    private TitleBar mTitleBar;
    private OrderEditItem mName;
    private OrderTextItem mSelectRelation;
    private OrderTextItem mSelectCardId;
    private OrderEditItem mInputCardId;
    private OrderEditItem mInputSmobilePhone;
    private OrderTextItem mSelectReimbursement;
    private Button  mNext;

    private BaseCarLoanBean mBaseCarLoanBean;

    /**
     * Completion flags read together by check(). The text flags (name, card number, mobile) are
     * recomputed from the fields on each Next press. The select flags (relation, card type,
     * together) are set only in the dialog callbacks and never cleared, so a pick counts for the
     * rest of the activity's life.
     */
    private boolean nameIsOk;
    private boolean relationIsOk;
    private boolean cardTypeIsOk;
    private boolean cardIsOk;
    private boolean mobilePhoIsOk;
    private boolean togetherIsOk;


    /**
     * Request codes handed to createSelectBottonDialog so the one shared item listener knows which
     * row a pick belongs to; they only need to differ from each other within this class.
     */
    private static final int SELECT_TYPE_CARD_ID  = 10001;
    private static final int SELECT_TYPE_RELATION = 10002;
    private static final int SELECT_TYPE_REIMBURSEMENT = 10003;


    /**
     * Only the three select rows and Next get click listeners; the edit items are read on demand
     * in initBase.
     */
    private void findViewI( ) {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mName = (OrderEditItem) findView(R.id.name);
        mSelectRelation = (OrderTextItem) findView(R.id.select_relation);
        mSelectRelation.setOnClickListener(this);
        mSelectCardId = (OrderTextItem) findView(R.id.select_card_id);
        mSelectCardId.setOnClickListener(this);
        mInputCardId = (OrderEditItem) findView(R.id.input_card_id);
        mInputSmobilePhone = (OrderEditItem) findView(R.id.input_smobile_phone);
        mSelectReimbursement = (OrderTextItem) findView(R.id.select_reimbursement);
        mSelectReimbursement.setOnClickListener(this);
        mNext = (Button) findView(R.id.next);
        mNext.setOnClickListener(this);
    }

    @Override
    protected int getView() {
        return R.layout.order_three_activity_layout;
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
                // initBase must come before check: it copies the text fields into the bean and
                // refreshes the three text flags that check reads.
                initBase();
                check();
                break;
            case R.id.select_relation:
                List<BottomDialogItem> list_rela=new ArrayList<>();
                // Only the code (1, 2 or 3) reaches the bean; the label is just shown in the row.
                BottomDialogItem pf=new BottomDialogItem(1,"配偶",null);
                BottomDialogItem fm=new BottomDialogItem(2,"父母",null);
                BottomDialogItem zn=new BottomDialogItem(3,"子女",null);
                list_rela.add(pf);
                list_rela.add(fm);
                list_rela.add(zn);
                createSelectBottonDialog(list_rela,"与申请人关系",SELECT_TYPE_RELATION);
                break;
            case R.id.select_card_id:
                List<BottomDialogItem> list_card = new ArrayList<>();
                BottomDialogItem bottomItem1 = new BottomDialogItem(1,"居民身份证",null);
                BottomDialogItem bottomItem2 = new BottomDialogItem(2,"护照",null);
                BottomDialogItem bottomItem3 = new BottomDialogItem(3,"港澳居民往来内地通行证、台胞证",null);
                list_card.add(bottomItem1);
                list_card.add(bottomItem2);
                list_card.add(bottomItem3);
                createSelectBottonDialog(list_card,"身份证件",SELECT_TYPE_CARD_ID);
                break;
            case R.id.select_reimbursement:
                List<BottomDialogItem> list_reimbursement = new ArrayList<>();
                BottomDialogItem bottomItem4 = new BottomDialogItem(1,"是",null);
                BottomDialogItem bottomItem5 = new BottomDialogItem(2,"否",null);
                list_reimbursement.add(bottomItem4);
                list_reimbursement.add(bottomItem5);
                createSelectBottonDialog(list_reimbursement,"是否为共同还款人",SELECT_TYPE_REIMBURSEMENT);
                break;

        }
    }


    private void check() {
        // The non-short-circuit & evaluates every flag and is true only when all six are true; for
        // example, a form with every text filled but no co-repayment pick still gets the toast.
        if(true & nameIsOk& relationIsOk & cardTypeIsOk & cardIsOk&mobilePhoIsOk&togetherIsOk ){
            Intent intent=new Intent(this,OrderFourActivity.class);
            startActivity(intent);
        }else {
            ToastUtils.show(this,"请填写完整资料");
        }
    }

    /**
     * The bean is written whether or not validation passes, so each Next press overwrites name, ID
     * number and mobile with the current content, empty text included.
     */
    private void initBase() {

        mBaseCarLoanBean.setName(mName.getContent());
        // The same content that is stored is passed to NumberParser.isValid, and its result
        // becomes the flag.
        nameIsOk = NumberParser.isValid(mName.getContent());

        mBaseCarLoanBean.setSidCardNo(mInputCardId.getContent());
        cardIsOk =NumberParser.isValid(mInputCardId.getContent());


        mBaseCarLoanBean.setSmobilePhone(mInputSmobilePhone.getContent());
        mobilePhoIsOk = NumberParser.isValid(mInputSmobilePhone.getContent());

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
                            case SELECT_TYPE_CARD_ID:
                                initCard(item);
                                break;
                            case SELECT_TYPE_RELATION:
                                initReL(item);
                                break;
                            case SELECT_TYPE_REIMBURSEMENT:
                                initReiM(item);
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


    private void initReiM(BottomDialogItem item) {
        // Either answer (code 1 or 2) marks the co-repayment field complete.
        mSelectReimbursement.setContent(item.getLabel());
        mBaseCarLoanBean.setReimbursement(item.getCode());
        togetherIsOk = true;
    }


    private void initReL(BottomDialogItem item) {
        // Re-picking replaces the shown label and the stored code; the flag stays true.
        mSelectRelation.setContent(item.getLabel());
        mBaseCarLoanBean.setRelation(item.getCode());
        relationIsOk=true;
    }


    private void initCard(BottomDialogItem item) {
        // The chosen code is stored as the ID type, but the ID number typed in mInputCardId is not
        // checked against it.
        mSelectCardId.setContent(item.getLabel());
        mBaseCarLoanBean.setSidCardType(item.getCode());
        cardTypeIsOk = true;

    }


}
