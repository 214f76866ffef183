/*
 * Collects the optional loan part of a car insurance application and submits the whole
 * application. A toggle sets isLoan in the UpDataBean singleton to 1, showing the loan fields, or
 * 2, hiding them. The chosen bank arrives as a BlankBean over EventBus, which is registered in
 * initView and unregistered in onDestroy. Each credit card photo goes through the image picker and
 * is then uploaded, and the string returned is kept. Next checks the loan fields when isLoan is 1
 * and posts every field held in UpDataBean to the save endpoint.
 */
package com.cp.app.ui.carinsurance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.AppManager;
import com.cp.app.ui.carinsurance.bean.UpDataBean;
import com.cp.app.ui.carinsurance.widget.SelectButtomView;
import com.cp.app.ui.carinsurance.widget.SelectItemView;
import com.cp.app.ui.carloans.activity.SelectBlankActivity;
import com.cp.app.ui.carloans.bean.BlankBean;
import com.cp.app.ui.carloans.widget.UpLoadIdCardView;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.TitleBar;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;
import com.yuyh.library.imgsel.ImageLoader;
import com.yuyh.library.imgsel.ImgSelActivity;
import com.yuyh.library.imgsel.ImgSelConfig;

import java.io.File;
import java.util.List;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IsNeedInsuranceActivity extends BaseLableWhiteActivity implements View.OnClickListener{


    TitleBar mTitleBar;
    SelectButtomView mSelectButtom;
    SelectItemView mSelectBank;
    UpLoadIdCardView mIdCadOne;
    UpLoadIdCardView mIdCadTwo;
    LinearLayout mShowMessageRoot;
    Button mNextBtn;
    private ImageView mRelation;

    /**
     * Single-image picker settings built in initSelectView and shared by both card views.
     */
    private ImgSelConfig mMConfig;
    /**
     * Used as the picker request code and as the upload's fileType, and it routes the upload
     * result to cadOne or cadTwo.
     */
    private final int UP_CAD_ONE =10;
    private final int UP_CAD_TWO =11;

    /**
     * Set only by a successful upload of the matching side; an upload error leaves them and the
     * stored value as they were.
     */
    private boolean cadOneOver = false;
    private boolean cadTwoOver = false;
    /**
     * Set when a BlankBean event arrives. Together with both upload flags, it is required when
     * isLoan is 1.
     */
    private boolean isSelectBank = false;
    /**
     * Starts false with the loan fields hidden, so the first toggle click shows them and sets
     * isLoan to 1.
     */
    private boolean isShowNeedInsurance = false;
    private String cadOne;
    private String cadTwo;


    @Override
    protected int getView() {
        return R.layout.is_need_insurance_activity_layout;
    }

    @Override
    protected void initView() {
        findView();

        mShowMessageRoot.setVisibility(View.GONE);
        mSelectButtom.setSelectButtonClickListenner(new SelectButtomView.SelectButtonClickListenner() {
            @Override
            public void click() {
               // Flips the local flag and mirrors it into UpDataBean as 1 or 2 on each click, so a
               // second click hides the fields again with isLoan 2.
               isShowNeedInsurance = !isShowNeedInsurance;
                if (isShowNeedInsurance){
                    mShowMessageRoot.setVisibility(View.VISIBLE);
                    UpDataBean.getInstance().setIsLoan(1);
                }else {
                    mShowMessageRoot.setVisibility(View.GONE);
                    UpDataBean.getInstance().setIsLoan(2);
                }
            }
        });

        // Registered here so that a BlankBean posted after the bank row opens SelectBlankActivity
        // reaches getBankBeanForResult; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initSelectView();
        initCadView(mIdCadOne,"上传信用卡正面",UP_CAD_ONE);
        initCadView(mIdCadTwo,"上传信用卡反面",UP_CAD_TWO);
    }

    private void initSelectView() {
        // The picker draws its thumbnails through Glide from the given path.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };
        mMConfig = new ImgSelConfig.Builder(this, loader)
                // 是否多选
                .multiSelect(false)
                // "确定"按钮背景色
                .btnBgColor(Color.GRAY)
                // "确定"按钮文字颜色
                .btnTextColor(Color.BLUE)
                // 返回图标ResId
                .backResId(R.mipmap.ic_ab_back_mtrl_am_alpha)
                .title("选择身份证")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#FF3e8fec"))
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                // 不记住已选图片
                .rememberSelected(false)
                // 是否裁剪
                .needCrop(false)
                // 裁剪尺寸
                .cropSize(1, 1, 200, 200)
                .build();
    }

    /**
     * First pick, reselection and retry after an error all do the same thing: hide the prompt text
     * and open the picker with fileType as the request code. onActivityResult then sends the
     * result to this card's upload.
     */
    private void initCadView(final UpLoadIdCardView cardView, String cadTxet, final int fileType) {
        cardView.setShowUpTextTv(cadTxet);
        cardView.setClickLitenner(new UpLoadIdCardView.ClickLitenner() {
            @Override
            public void toSelectPhoto() {
                cardView.goneShowUpTextTv();
                ImgSelActivity.startActivity(IsNeedInsuranceActivity.this,mMConfig,fileType);
            }

            @Override
            public void reSelectPhoto() {
                cardView.goneShowUpTextTv();
                ImgSelActivity.startActivity(IsNeedInsuranceActivity.this,mMConfig,fileType);
            }

            @Override
            public void errorToDo() {
                cardView.goneShowUpTextTv();
                ImgSelActivity.startActivity(IsNeedInsuranceActivity.this,mMConfig,fileType);
            }
        });

    }


    /**
     * Uploads the picked file with fileType 10 for the front or 11 for the back, and shows
     * progress on the card. On success, response.data is stored for that side and its done flag is
     * set. On error, the card shows its error state, and code 588 also makes UserManager2 start a
     * new IsNeedInsuranceActivity.
     */
    public void getUrlForServer(String path, final UpLoadIdCardView cardView, final int fileType) {
        cardView.goneUpEorr();
        cardView.showProgress();
        File file = new File(path);
        HttpClient.restPost("https://www.carinsurance.example/cp_dcd_web//loan/uploadImg.app")
                .tag(this)
                .params("fileType",fileType)
                .put("upload",file)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((CommonResponse<String>)o);
                    }

                    public void handleResponse(CommonResponse<String> response) {
                        // fileType chooses which side's value and flag are filled, and the card's
                        // progress is hidden either way.
                        switch (fileType) {
                            case UP_CAD_ONE:
                                cadOne = response.data;
                                cadOneOver = true;
                                break;
                            case UP_CAD_TWO:
                                cadTwo = response.data;
                                cadTwoOver = true;
                                break;
                        }
                        cardView.goneProgress();
                    }
                    @Override
                    public void onError(RequestError error) {
                        cardView.goneProgress();
                        cardView.showUpEorr();
                        if(error.getCode() == 588) {
                            UserManager2.getInstance().startActivity(IsNeedInsuranceActivity.this, new Intent(IsNeedInsuranceActivity.this, IsNeedInsuranceActivity.class));
                        }
                    }
                });
    }

    /**
     * For a successful result with data, the first path in the "result" list is previewed on the
     * card and uploaded under the same code; the picker allows only one image. A cancelled pick
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if(requestCode == UP_CAD_ONE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            mIdCadOne.showImg(IsNeedInsuranceActivity.this, pathList.get(0));
            getUrlForServer(pathList.get(0),mIdCadOne,UP_CAD_ONE);
        }
        if(requestCode == UP_CAD_TWO && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("result");
            mIdCadTwo.showImg(IsNeedInsuranceActivity.this, pathList.get(0));
            getUrlForServer(pathList.get(0),mIdCadTwo,UP_CAD_TWO);
        }
    }

    /**
     * Binds the views; the bank row, the contact icon and the Next button all route to onClick.
     */
    private void findView() {
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mSelectButtom = (SelectButtomView) findViewById(R.id.select_buttom);
        mSelectBank = (SelectItemView) findViewById(R.id.select_bank);
        mSelectBank.setOnClickListener(this);
        mIdCadOne = (UpLoadIdCardView) findViewById(R.id.id_cad_one);
        mIdCadTwo = (UpLoadIdCardView) findViewById(R.id.id_cad_two);
        mShowMessageRoot = (LinearLayout) findViewById(R.id.show_message_root);
        mNextBtn = (Button) findViewById(R.id.next_btn);
        mNextBtn.setOnClickListener(this);
        mRelation = (ImageView) findViewById(R.id.online_relation_img);
        mRelation.setClickable(true);
        mRelation.setOnClickListener(this);

        mSelectBank.setOnClickListener(this);
        mRelation.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.online_relation_img:
                // Chat needs the bank's user id, which only getBankBeanForResult sets; until a
                // bank is chosen, the user is asked to pick one.
                if (!TextUtils.isEmpty(UpDataBean.getInstance().getBankUserId())){
                    ToastUtils.show(this,UpDataBean.getInstance().getBankUserId());
                    UserManager2.getInstance().openSingleChat(this, UpDataBean.getInstance().getBankUserId());
                }else{
                    ToastUtils.show(this,"请选择金融机构");
                }
                break;
            case R.id.next_btn:
                // The card values are copied into UpDataBean before the check, so they stay null
                // when nothing was uploaded and isLoan is not 1.
                UpDataBean.getInstance().setCreditCardPositive(cadOne);
                UpDataBean.getInstance().setCreditCardOpposite(cadTwo);

                // Only isLoan == 1 needs a bank and both card uploads; any other value submits
                // without them.
                if (UpDataBean.getInstance().getIsLoan() == 1 && (!isSelectBank ||
                        !cadOneOver || !cadTwoOver)){
                    ToastUtils.show(this,"请提供完整资料");
                    break;
                }

                // Every submitted field is read from UpDataBean, which earlier screens and this
                // one fill.
                UpToServer(
                        UpDataBean.getInstance().getOwnerName(),
                        UpDataBean.getInstance().getMobilePhone(),
                        UpDataBean.getInstance().getNewCar(),
                        UpDataBean.getInstance().getVehicleLicensePositive(),
                        UpDataBean.getInstance().getVehicleLicenseOpposite(),
                        UpDataBean.getInstance().getIdCardPositive(),
                        UpDataBean.getInstance().getIdCardOpposite(),
                        UpDataBean.getInstance().getCreditCardPositive(),
                        UpDataBean.getInstance().getCreditCardOpposite(),
                        UpDataBean.getInstance().getIsLoan(),
                        UpDataBean.getInstance().getBankId(),
                        UpDataBean.getInstance().getInsuranceId(),
                        UpDataBean.getInstance().getInsuranceTypeId(),
                        UpDataBean.getInstance().getInsuranceType(),
                        UpDataBean.getInstance().getCityId()
                        );
                break;
            case R.id.select_bank:
                startActivity(new Intent(this, SelectBlankActivity.class));
                break;
        }
    }

    /**
     * Receives the chosen bank on the main thread, shows its company name, stores its id, user id
     * and company in UpDataBean, and marks a bank as chosen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBankBeanForResult(BlankBean bankBean){
        mSelectBank.setContent(bankBean.getCompany());
        UpDataBean.getInstance().setBankId(bankBean.getId());
        UpDataBean.getInstance().setBankUserId(bankBean.getUserId());
        UpDataBean.getInstance().setBankCompany(bankBean.getCompany());
        isSelectBank = true;
    }

    /**
     * Unregisters before super.onDestroy, so the bus no longer holds this activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Posts the full application as form params. On success it shows a toast, hides the loading
     * dialog, starts CarInsuranceDetailActivity with request code 10001 and then calls
     * AppManager.finishActivities. On error it hides the dialog and shows the message.
     */
    public void UpToServer(String ownerName,
                  String mobilePhone,
                  int newCar,
                  String vehicleLicensePositive,
                  String vehicleLicenseOpposite,
                  String idCardPositive,
                  String idCardOpposite,
                  String creditCardPositive,
                  String creditCardOpposite,
                  int isLoan,
                  String bankId,
                  String insuranceId,
                  String insuranceTypeId,
                  int insuranceType,
                  String cityId){
        showLoadDialog("提交资料中...");
        HttpClient.restPost("https://www.carinsurance.example/cp_dcd_web//insuranceLoan/save.app")
                .tag(this)
                .params("ownerName", ownerName)
                .params("mobilePhone", mobilePhone)
                .params("newCar", newCar)
                .params("vehicleLicensePositive", vehicleLicensePositive)
                .params("vehicleLicenseOpposite", vehicleLicenseOpposite)
                .params("idCardPositive", idCardPositive)
                .params("idCardOpposite", idCardOpposite)
                .params("creditCardPositive", creditCardPositive)
                .params("creditCardOpposite", creditCardOpposite)
                .params("isLoan", isLoan)
                .params("bankId", bankId)
                .params("insuranceId", insuranceId)
                .params("insuranceTypeId", insuranceTypeId)
                .params("insuranceType", insuranceType)
                .params("cityId", cityId)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((CommonResponse<Object>)o);
                    }

                    public void handleResponse(CommonResponse<Object> response) {
                        ToastUtils.show(IsNeedInsuranceActivity.this,"提交成功");
                        hideLoadDialog();
                        starToActivity(IsNeedInsuranceActivity.this,null, CarInsuranceDetailActivity.class,10001);
                        AppManager.getInstance().finishActivities();
                    }

                    @Override
                    public void onError(RequestError error) {
                        hideLoadDialog();
                        ToastUtils.show(IsNeedInsuranceActivity.this,error.getMessage());
                    }
                });
    }
}
