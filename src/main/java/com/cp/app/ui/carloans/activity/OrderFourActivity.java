/*
 * Collects the applicant's home phone, employer name and position, writes them into the car loan
 * bean from BaseCarLoanBean.getInstance(), then posts every field of that bean in one request to
 * the loan save endpoint. Tapping the position row opens an eight-choice bottom dialog, and the
 * pick updates both the row and the bean's sposition. Tapping next runs initBase, which copies the
 * two text inputs into the bean and starts the upload. A successful response opens the success
 * screen; a failed one shows the request error's message in a toast.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.cp.R;
import com.cp.app.AppManager;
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
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;

public class OrderFourActivity extends BaseLableWhiteActivity implements View.OnClickListener {
    private TitleBar mTitleBar;

    private EditText mIputHomePhoneLeft;
    private EditText mIputHomePhoneRight;
    private OrderEditItem mInputDanWeiName;
    private OrderTextItem mSelectZhiWu;
    private Button mNext;
    /**
     * The shared loan bean that the request is built from. This screen writes only shomePhone,
     * scompany and sposition into it and reads every other parameter as it already stands.
     */
    private BaseCarLoanBean mBaseCarLoanBean;

    /**
     * Makes this activity the click listener of the position row and the next button, and onClick
     * tells the two apart by view id.
     */
    private void findViewI() {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mIputHomePhoneLeft = (EditText) findView(R.id.iput_home_phone_left);
        mIputHomePhoneRight = (EditText) findView(R.id.iput_home_phone_right);
        mInputDanWeiName = (OrderEditItem) findView(R.id.input_dan_wei_name);
        mSelectZhiWu = (OrderTextItem) findView(R.id.select_zhi_wu);
        mSelectZhiWu.setOnClickListener(this);

        mNext = (Button) findView(R.id.next);

        mNext.setOnClickListener(this);
    }

    @Override
    protected int getView() {
        return R.layout.order_four_activity_layout;
    }

    @Override
    protected void initView() {
        findViewI();
        initTitleBar();
        // The click handlers write into this bean, so it has to be assigned before the user can
        // tap the position row or next.
        mBaseCarLoanBean = BaseCarLoanBean.getInstance();
    }

    private void initTitleBar() {
        // The back icon only finishes this screen and leaves whatever was already written into the
        // bean untouched.
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftIconClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_zhi_wu:
                // Item ids are the array index plus one, so the first label gets 1 and the last
                // gets 8. The picked id is what is later sent as sposition.
                List<BottomDialogItem> items = new ArrayList<>();
                String[] zhiwu = {"厅局级以上", "处级", "科级", "一般科员", "总经理",
                        "部门经理", "一般员工", "其他"};
                for (int i = 0; i < zhiwu.length; i++) {
                    BottomDialogItem item = new BottomDialogItem(i + 1, zhiwu[i], null);
                    items.add(item);
                }
                createSelectBottonDialog(items, "职务", 0);
                break;
            case R.id.next:
                // Next does no validation on this screen; it copies the inputs and uploads
                // straight away.
                initBase();
                break;
            default:
                break;
        }
    }

    private void initBase() {
        // Joins the trimmed area code and number with a hyphen, so " 010 " and "12345678" give
        // "010-12345678". Two empty boxes still produce "-".
        mBaseCarLoanBean.setShomePhone(mIputHomePhoneLeft.getText().toString().trim() + "-" + mIputHomePhoneRight.getText().toString().trim());
        mBaseCarLoanBean.setScompany(mInputDanWeiName.getContent());


        upLoanDataToServer();
    }


    /**
     * Returns an empty string when no insurance bean is set, so the insuranceId parameter always
     * gets a value.
     */
    private String getInsureId() {
        return mBaseCarLoanBean.getCarInsureBean() == null ? "" : mBaseCarLoanBean.getCarInsureBean().getId();
    }

    private void upLoanDataToServer() {
        // The loading dialog opened here is hidden on both the success path and the error path of
        // the callback.
        showLoadDialog("提交资料中...");
        // The request is tagged with this activity and sends currentPage fixed at 1. The merchant
        // id falls back to an empty string when no car shop bean is set, the same way getInsureId
        // does.
        HttpClient.restPost("https://www.carloan.example/cp_dcd_web//loan/saveLoanInfo.app")
                .tag(this)
                .params("currentPage", 1)
                .params("isNoRepay", mBaseCarLoanBean.getIsNoRepay())
                .params("oldCarPrice", mBaseCarLoanBean.getOldCarPrice())
                .params("noRepayPrice", mBaseCarLoanBean.getNoRepayPrice())
                .params("calculateLimitPrice", mBaseCarLoanBean.getCalculateLimitPrice())
                .params("limitId", mBaseCarLoanBean.getLimitId())
                .params("idCardPositive", mBaseCarLoanBean.getIdCardPositive())
                .params("idCardOpposite", mBaseCarLoanBean.getIdCardOpposite())
                .params("workCertificate", mBaseCarLoanBean.getWorkCertificate())
                .params("vehicleLicense", mBaseCarLoanBean.getVehicleLicense())
                .params("incomeLicense", mBaseCarLoanBean.getIncomeLicense())
                .params("gzIndicators", mBaseCarLoanBean.getGzIndicators())
                .params("graduation", mBaseCarLoanBean.getGraduation())
                .params("houseCard", mBaseCarLoanBean.getHouseCard())
                .params("name", mBaseCarLoanBean.getName())
                .params("reimbursement", mBaseCarLoanBean.getReimbursement())
                .params("relation", mBaseCarLoanBean.getRelation())
                .params("sidCardNo", mBaseCarLoanBean.getSidCardNo())
                .params("sidCardType", mBaseCarLoanBean.getSidCardType())
                .params("smobilePhone", mBaseCarLoanBean.getSmobilePhone())
                .params("shomePhone", mBaseCarLoanBean.getShomePhone())
                .params("scompany", mBaseCarLoanBean.getScompany())
                .params("sposition", mBaseCarLoanBean.getSposition())

                .params("bUserName", mBaseCarLoanBean.getbUserName())
                .params("mobilePhone", mBaseCarLoanBean.getMobilePhone())
                .params("idCardNo", mBaseCarLoanBean.getIdCardNo())
                .params("idCardType", mBaseCarLoanBean.getIdCardType())
                .params("validLimit", mBaseCarLoanBean.getValidLimit())
                .params("birthDate", mBaseCarLoanBean.getBirthDate())
                .params("maritalStatus", mBaseCarLoanBean.getMaritalStatus())
                .params("educationStatus", mBaseCarLoanBean.getEducationStatus())
                .params("homePhone", mBaseCarLoanBean.getHomePhone())
                .params("address", mBaseCarLoanBean.getAddress())
                .params("professional", mBaseCarLoanBean.getProfessional())
                .params("professionalRemark", mBaseCarLoanBean.getProfessionalRemark())
                .params("unitType", mBaseCarLoanBean.getUnitType())
                .params("unitTypeRemark", mBaseCarLoanBean.getUnitTypeRemark())
                .params("company", mBaseCarLoanBean.getCompany())
                .params("companyPhone", mBaseCarLoanBean.getCompanyPhone())
                .params("dept", mBaseCarLoanBean.getDept())
                .params("position", mBaseCarLoanBean.getPosition())
                .params("creditCardNo", mBaseCarLoanBean.getCreditCardNo())
                .params("failureMadeCard", mBaseCarLoanBean.getFailureMadeCard())
                .params("payment", mBaseCarLoanBean.getPayMentUp())
                .params("period", mBaseCarLoanBean.getPeriods())

                .params("carId", mBaseCarLoanBean.getCarInfo().getId())
                .params("bankId", mBaseCarLoanBean.getBlankBean().getId())
                .params("merchId", mBaseCarLoanBean.getCarShopBean() == null ? "" : mBaseCarLoanBean.getCarShopBean().getId())
                .params("insuranceId", getInsureId())

                .params("loanSchemeId", mBaseCarLoanBean.getLoanSchemeId())

                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object result) {
                        // The raw result is cast to CommonResponse<Object> and handed to
                        // onSaveSuccess, which never reads its contents.
                        onSaveSuccess((CommonResponse<Object>) result);
                    }

                    public void onSaveSuccess(CommonResponse<Object> result) {
                        hideLoadDialog();
                        // Any successful response opens UpSuccessCarLoanActivity and then calls
                        // finishActivities on the AppManager instance.
                        startActivity(new Intent(OrderFourActivity.this, UpSuccessCarLoanActivity.class));
                        AppManager.getInstance().finishActivities();
                    }

                    @Override
                    public void onError(RequestError error) {
                        // On failure the bean keeps its data, so tapping next again resends the
                        // same request.
                        hideLoadDialog();
                        ToastUtils.show(OrderFourActivity.this, error.getMessage());
                    }
                });
    }

    /**
     * Builds a layout-type-1 bottom dialog whose item click shows the chosen title in the position
     * row and stores the item id in the bean. Cancel does nothing, so the previous choice stays in
     * place.
     */
    private void createSelectBottonDialog(List<BottomDialogItem> items, String title, int type) {
        BottomDialog bottomDialog = new BottomDialog(this);
        bottomDialog
                .title(title)
                .layoutType(1)
                .items(items, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem bottomDialogItem) {
                        mSelectZhiWu.setContent(bottomDialogItem.getTitle());
                        mBaseCarLoanBean.setSposition(bottomDialogItem.getId());
                    }
                }).cancelListener(new CancelLitenner() {
            @Override
            public void cancel() {

            }
        }).show();
    }

}
