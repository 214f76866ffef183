/*
 * First step of the car loan application. It collects name, mobile number, ID type and number, ID
 * validity date, birth date, marital status and education, writes each into the bean from
 * BaseCarLoanBean.getInstance(), and opens OrderTwoActivity only when all eight input flags are
 * true. Choices made in pickers set their flag and bean field at the moment they are picked,
 * through the two date listeners and through a bottom dialog routed by a type constant. The three
 * text fields are read and judged only when next is tapped, in initBaseUp, which has to run before
 * check. The flags live as long as the activity, so a pick once made stays counted.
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
import com.cp.utils.DatePickerUtils;
import com.cp.utils.DateUtils;
import com.cp.utils.NumberParser;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.ArrayList;
import java.util.List;

public class OrderOneActivity extends BaseLableWhiteActivity implements View.OnClickListener {
    private TitleBar mTitleBar;

    private OrderEditItem mOrderName;
    private OrderEditItem mOrderPhone;
    private OrderTextItem mSelectIdCar;
    private OrderEditItem mOrderNum;
    private OrderTextItem mSelectValidDate;
    private OrderTextItem mSelectBirthDate;
    private OrderTextItem mSelectMariageMessage;
    private OrderTextItem mSelectEducationMessage;
    private Button mNext;
    private BaseCarLoanBean mBaseCarLoanBean;

    /**
     * Passed to createSelectBottonDialog and switched on when an item is clicked, to decide which
     * field the choice fills. The values only need to be distinct from each other.
     */
    private static final int SELECT_TYPE_CARD_ID = 10000;
    private static final int SELECT_TYPE_MARRIGE = 10001;
    private static final int SELECT_TYPE_EDUCATION = 10002;

    /**
     * One flag per input, and check needs all of them. Picker flags only ever become true; the
     * three text flags are recomputed on every tap of next.
     */
    private boolean nameIsOk;
    private boolean phoNumIsOk;
    private boolean selectCardIsOk;
    private boolean cardIsOk;
    private boolean cardDateIsOk;
    private boolean birthDateIsOk;
    private boolean marryIsOk;
    private boolean educationIsOk;

    /**
     * Shows the chosen validity date formatted and stores the raw milliseconds in the bean as
     * validLimit.
     */
    private OnDateSetListener validDateListenner = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            mSelectValidDate.setContent(DateUtils.formatDate(millseconds));
            mBaseCarLoanBean.setValidLimit(millseconds);
            cardDateIsOk = true;
        }
    };

    /**
     * Same as the validity listener, but stores the milliseconds as the bean's birth date and
     * marks the birth date as done.
     */
    private OnDateSetListener birthDateListenner = new OnDateSetListener() {
        @Override
        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
            mSelectBirthDate.setContent(DateUtils.formatDate(millseconds));
            mBaseCarLoanBean.setBirthDate(millseconds);
            birthDateIsOk = true;
        }
    };


    /**
     * Routes the five picker rows and the next button to onClick. The three edit items get no
     * listener because their text is only read when next is tapped.
     */
    private void findViewI() {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mOrderName = (OrderEditItem) findView(R.id.order_name);
        mOrderPhone = (OrderEditItem) findView(R.id.order_phone);
        mSelectIdCar = (OrderTextItem) findView(R.id.select_id_car);
        mSelectIdCar.setOnClickListener(this);
        mOrderNum = (OrderEditItem) findView(R.id.order_num);
        mSelectValidDate = (OrderTextItem) findView(R.id.select_valid_date);
        mSelectValidDate.setOnClickListener(this);
        mSelectBirthDate = (OrderTextItem) findView(R.id.select_birth_date);
        mSelectBirthDate.setOnClickListener(this);
        mSelectMariageMessage = (OrderTextItem) findView(R.id.select_mariage_message);
        mSelectMariageMessage.setOnClickListener(this);
        mSelectEducationMessage = (OrderTextItem) findView(R.id.select_education_message);
        mSelectEducationMessage.setOnClickListener(this);

        mNext = (Button) findView(R.id.next);

        mNext.setOnClickListener(this);
    }

    @Override
    protected int getView() {
        return R.layout.order_one_activity_layout;
    }

    @Override
    protected void initView() {
        findViewI();
        // Back runs the default handler and then finishes this step only.
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                super.onLeftIconClick(v);
                finish();
            }
        });


        mBaseCarLoanBean = BaseCarLoanBean.getInstance();
    }

    /**
     * The type argument is captured by the item listener, so each dialog sends its pick to its own
     * init method. An unrecognised type changes nothing. Cancel is a no-op, so a field's flag
     * keeps whatever value it had before the dialog opened.
     */
    private void createSelectBottonDialog(List<BottomDialogItem> items, String title, int type) {
        BottomDialog bottomDialog = new BottomDialog(this);
        bottomDialog
                .title(title)
                .layoutType(1)
                .items(items, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem bottomDialogItem) {
                        switch (type) {
                            case SELECT_TYPE_CARD_ID:
                                initCarId(bottomDialogItem);
                                break;
                            case SELECT_TYPE_MARRIGE:
                                initMarrig(bottomDialogItem);
                                break;
                            case SELECT_TYPE_EDUCATION:
                                initEducation(bottomDialogItem);
                                break;
                            default:
                                break;

                        }
                    }
                }).cancelListener(new CancelLitenner() {
            @Override
            public void cancel() {

            }
        }).show();
    }

    /**
     * Shows the chosen education label and stores its id, from 1 to 4, as educationStatus.
     */
    private void initEducation(BottomDialogItem bottomDialogItem) {
        mSelectEducationMessage.setContent(bottomDialogItem.getTitle());
        mBaseCarLoanBean.setEducationStatus(bottomDialogItem.getId());
        educationIsOk = true;
    }

    /**
     * Shows the chosen marital label and stores its id, from 1 to 4, as maritalStatus.
     */
    private void initMarrig(BottomDialogItem bottomDialogItem) {
        mSelectMariageMessage.setContent(bottomDialogItem.getTitle());
        mBaseCarLoanBean.setMaritalStatus(bottomDialogItem.getId());
        marryIsOk = true;
    }

    /**
     * Shows the chosen document type and stores its id, from 1 to 3, as idCardType.
     */
    private void initCarId(BottomDialogItem bottomDialogItem) {
        mSelectIdCar.setContent(bottomDialogItem.getTitle());
        mBaseCarLoanBean.setIdCardType(bottomDialogItem.getId());
        selectCardIsOk = true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_id_car:
                // Ids 1 to 3 become the bean's idCardType through initCarId.
                List<BottomDialogItem> items = new ArrayList<>();
                BottomDialogItem item1 = new BottomDialogItem(1, "居民身份证", null);
                BottomDialogItem item2 = new BottomDialogItem(2, "护照", null);
                BottomDialogItem item3 = new BottomDialogItem(3, "港澳居民往来内地通行证、台胞证", null);
                items.add(item1);
                items.add(item2);
                items.add(item3);

                createSelectBottonDialog(items, "身份证件", SELECT_TYPE_CARD_ID);
                break;
            case R.id.select_valid_date:
                // The validity picker is opened without a date range, unlike the birth date
                // picker.
                DatePickerUtils.createPicker(OrderOneActivity.this, validDateListenner, "证件有效期").show(getSupportFragmentManager(), "");
                break;
            case R.id.select_birth_date:
                // Limits the birth date to between a hundred years before now and now, so that
                // adult birth dates can be chosen. The 100L keeps the multiplication in long.
                DatePickerUtils.createRangePicker(OrderOneActivity.this, birthDateListenner, "出生日期", System.currentTimeMillis() - DatePickerUtils.YEAR_MILLIS * 100L, System.currentTimeMillis()).show(getSupportFragmentManager(), "");
                break;
            case R.id.select_mariage_message:
                List<BottomDialogItem> items2 = new ArrayList<>();
                // Ids 1 to 4 become maritalStatus through initMarrig.
                BottomDialogItem item21 = new BottomDialogItem(1, "已婚有子女", null);
                BottomDialogItem item22 = new BottomDialogItem(2, "已婚无子女", null);
                BottomDialogItem item23 = new BottomDialogItem(3, "未婚", null);
                BottomDialogItem item24 = new BottomDialogItem(4, "其他", null);
                items2.add(item21);
                items2.add(item22);
                items2.add(item23);
                items2.add(item24);

                createSelectBottonDialog(items2, "婚姻状况", SELECT_TYPE_MARRIGE);
                break;
            case R.id.select_education_message:
                List<BottomDialogItem> items3 = new ArrayList<>();
                // Ids 1 to 4 become educationStatus through initEducation.
                BottomDialogItem item31 = new BottomDialogItem(1, "研究生或以上", null);
                BottomDialogItem item32 = new BottomDialogItem(2, "本科", null);
                BottomDialogItem item33 = new BottomDialogItem(3, "大专", null);
                BottomDialogItem item34 = new BottomDialogItem(4, "中专/高中", null);
                items3.add(item31);
                items3.add(item32);
                items3.add(item33);
                items3.add(item34);

                createSelectBottonDialog(items3, "学历", SELECT_TYPE_EDUCATION);
                break;
            case R.id.next:
                // Order matters here. initBaseUp refreshes the text fields' bean values and flags
                // before check reads them; running check first would judge the values from the
                // previous tap.
                initBaseUp();
                check();
                break;
            default:
                break;
        }
    }

    private void check() {
        // The non-short-circuit & evaluates every flag, but the result is the same as with &&. For
        // example, if only educationIsOk is false, the toast is shown and the next screen does not
        // open.
        if (nameIsOk &
                phoNumIsOk &
                selectCardIsOk &
                cardIsOk &
                cardDateIsOk &
                birthDateIsOk &
                marryIsOk &
                educationIsOk) {
            // By this point the bean already holds every value from this screen for the next step
            // to use.
            startActivity(new Intent(this, OrderTwoActivity.class));
        } else {
            ToastUtils.show(this, "请填写完整资料");
        }
    }

    /**
     * Writes each text field into the bean even when its content fails the check, then sets the
     * matching flag from NumberParser.isValid on the same content.
     */
    private void initBaseUp() {
        mBaseCarLoanBean.setbUserName(mOrderName.getContent());
        nameIsOk = NumberParser.isValid(mOrderName.getContent());
        mBaseCarLoanBean.setMobilePhone(mOrderPhone.getContent());
        phoNumIsOk = NumberParser.isValid(mOrderPhone.getContent());

        mBaseCarLoanBean.setIdCardNo(mOrderNum.getContent());
        cardIsOk = NumberParser.isValid(mOrderNum.getContent());
    }
}
