/*
 * Collects a car owner's name, phone, a new-or-used car choice and four document photos, then
 * moves on to IsNeedInsuranceActivity. Each photo slot opens ImgSelActivity with its own request
 * code. onActivityResult routes the picked path back to the matching slot, previews it and uploads
 * it through getUrlForServer, whose success callback stores the returned string and marks that
 * slot done. The Next button copies name, phone and the four upload results into the UpDataBean
 * singleton, which is how the collected data reaches later screens, and checkInput decides whether
 * to navigate. The car choice dialog also writes into UpDataBean.
 */
package com.cp.app.ui.carinsurance.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.ui.carinsurance.bean.UpDataBean;
import com.cp.app.ui.carinsurance.widget.InputItemView;
import com.cp.app.ui.carinsurance.widget.SelectItemView;
import com.cp.app.ui.carloans.widget.UpLoadIdCardView;
import com.cp.app.ui.widget.bottondialog.BottomDialog;
import com.cp.app.ui.widget.bottondialog.BottomDialogItem;
import com.cp.app.ui.widget.bottondialog.CancelLitenner;
import com.cp.app.ui.widget.bottondialog.OnItemClickListener;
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
import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;

public class CarOwnerMessageActivity extends BaseLableWhiteActivity implements View.OnClickListener {

    private TitleBar mTitleBar;
    private SelectItemView mSelectNewOrOldCar;
    private InputItemView mInputCarName, mInputCarPhone;
    private ImageView mRelation;
    private Button mNextBtn;
    private String name, phone;

    /**
     * The four upload slots; each is paired with one request code, one result string and one done
     * flag below.
     */
    private UpLoadIdCardView mIdCadOne, mIdCadTwo, mIdCadThree, mIdCadFour;

    /**
     * Request codes double as the fileType sent to the upload endpoint, so each must stay unique
     * among the four. The values 0, 1, 8 and 9 choose the branch in onActivityResult and the
     * stored field in handleUploadResponse.
     */
    private final int UP_CAD_ONE = 0;
    private final int UP_CAD_TWO = 1;
    private final int UP_CAD_THREE = 8;
    private final int UP_CAD_FOUR = 9;

    /**
     * Server results per slot; each stays null until that slot's upload succeeds.
     */
    private String cadOne, cadTwo, cadThree, cadFour;
    /**
     * Set true only by a successful upload and never reset in this class. A later failed re-upload
     * of the same slot therefore leaves its earlier success counted by checkInput.
     */
    private boolean cadOneOver = false;
    private boolean cadTwoOver = false;
    private boolean cadThreeOver = false;
    private boolean cadFourOver = false;

    /**
     * One picker config shared by all four slots. It is built in initSelectView and read when a
     * slot is clicked, not when the listener is attached.
     */
    private ImgSelConfig mMConfig;

    @Override
    protected int getView() {
        return R.layout.car_owner_message_activity_layout;
    }

    @Override
    protected void initView() {
        // findView must run first because the later calls use the slot views and the select view
        // it assigns.
        findView();
        initSelectView();
        initCadView(mIdCadOne, "上传身份证正面", UP_CAD_ONE);
        initCadView(mIdCadTwo, "上传身份证反面", UP_CAD_TWO);
        initCadView(mIdCadThree, "上传行驶证正面", UP_CAD_THREE);
        initCadView(mIdCadFour, "上传行驶证反面", UP_CAD_FOUR);
    }

    private void findView() {

        mInputCarName = findViewById(R.id.input_car_name);
        mInputCarPhone = findViewById(R.id.input_car_phone);
        mIdCadOne = findViewById(R.id.id_cad_one);
        mIdCadTwo = findViewById(R.id.id_cad_two);
        mIdCadThree = findViewById(R.id.id_cad_three);
        mIdCadFour = findViewById(R.id.id_cad_four);
        mTitleBar = findViewById(R.id.title_bar);
        mSelectNewOrOldCar = findViewById(R.id.select_new_or_old_car);
        mSelectNewOrOldCar.setOnClickListener(this);
        mRelation = findViewById(R.id.online_relation_img);
        mRelation.setOnClickListener(this);
        mNextBtn = findViewById(R.id.next_btn);
        mNextBtn.setOnClickListener(this);
    }

    /**
     * All three callbacks do the same thing: hide the slot's prompt text and open the picker with
     * this slot's request code. A first pick, a re-pick and a retry after an error therefore all
     * land in the same onActivityResult branch.
     */
    private void initCadView(final UpLoadIdCardView cadView, String show, final int requestCode) {
        cadView.setShowUpTextTv(show);
        cadView.setClickLitenner(new UpLoadIdCardView.ClickLitenner() {
            @Override
            public void toSelectPhoto() {
                cadView.goneShowUpTextTv();
                ImgSelActivity.startActivity(CarOwnerMessageActivity.this, mMConfig, requestCode);
            }

            @Override
            public void reSelectPhoto() {
                cadView.goneShowUpTextTv();
                ImgSelActivity.startActivity(CarOwnerMessageActivity.this, mMConfig, requestCode);
            }

            @Override
            public void errorToDo() {
                cadView.goneShowUpTextTv();
                ImgSelActivity.startActivity(CarOwnerMessageActivity.this, mMConfig, requestCode);
            }
        });
    }

    private void initSelectView() {
        // Glide renders the image thumbnails inside the picker.
        ImageLoader loader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        };

        // Single selection is capped at one image, with the camera allowed and cropping off. This
        // is why onActivityResult reads only the first path of the result list.
        mMConfig = new ImgSelConfig.Builder(this, loader)
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.GRAY)
                // “确定”按钮文字颜色
                .btnTextColor(Color.BLUE)
                // 返回图标
                .backResId(R.mipmap.ic_ab_back_mtrl_am_alpha)
                // 标题
                .title("选择身份证")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // Toolbar 颜色
                .titleBgColor(Color.parseColor("#FF3e8fec"))
                // 裁剪大小
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four checks are independent, and each needs RESULT_OK and non-null data, so a
        // cancelled pick leaves the slot as it was. For example, a pick started from mIdCadThree
        // returns requestCode 8, shows the local image at once and uploads it with fileType 8.
        if (requestCode == UP_CAD_ONE && resultCode == RESULT_OK && data != null) {
            // ImgSelActivity returns the chosen paths under the key result.
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            mIdCadOne.showImg(this, pathList.get(0));
            getUrlForServer(pathList.get(0), mIdCadOne, UP_CAD_ONE);
        }
        if (requestCode == UP_CAD_TWO && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            mIdCadTwo.showImg(this, pathList.get(0));
            getUrlForServer(pathList.get(0), mIdCadTwo, UP_CAD_TWO);
        }
        if (requestCode == UP_CAD_THREE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            mIdCadThree.showImg(this, pathList.get(0));
            getUrlForServer(pathList.get(0), mIdCadThree, UP_CAD_THREE);
        }
        if (requestCode == UP_CAD_FOUR && resultCode == RESULT_OK && data != null) {
            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            mIdCadFour.showImg(this, pathList.get(0));
            getUrlForServer(pathList.get(0), mIdCadFour, UP_CAD_FOUR);
        }
    }

    /**
     * Hides any earlier error marker and shows progress, then posts the file under the upload key
     * with fileType as a parameter. The request is tagged with this activity. Progress is hidden
     * again on both success and failure.
     */
    public void getUrlForServer(String path, final UpLoadIdCardView cadView, final int fileType) {
        cadView.goneUpEorr();
        cadView.showProgress();
        File file = new File(path);
        HttpClient.restPost("https://www.carloan.example/cp_dcd_web//loan/uploadImg.app")
                .tag(this)
                .params("fileType", fileType)
                .put("upload", file)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // The response is cast unchecked to CommonResponse, and its data is read
                        // as the slot's string.
                        handleUploadResponse((CommonResponse) o);
                    }

                    public void handleUploadResponse(final CommonResponse<String> response) {

                        // fileType is the request code captured from the caller, so this switch
                        // picks which field and flag to fill. A value outside the four codes
                        // stores nothing but still hides progress.
                        switch (fileType) {
                            case UP_CAD_ONE:
                                cadOne = response.data;
                                cadOneOver = true;
                                break;
                            case UP_CAD_TWO:
                                cadTwo = response.data;
                                cadTwoOver = true;
                                break;
                            case UP_CAD_THREE:
                                cadThree = response.data;
                                cadThreeOver = true;
                                break;
                            case UP_CAD_FOUR:
                                cadFour = response.data;
                                cadFourOver = true;
                                break;
                        }
                        cadView.goneProgress();
                    }

                    @Override
                    public void onError(RequestError error) {
                        // On failure the slot keeps its preview and shows its error marker, and
                        // its done flag is left untouched.
                        cadView.goneProgress();
                        cadView.showUpEorr();
                        // 588 is the only code handled specially: an intent for this same activity
                        // is handed to UserManager2's startActivity. Any other code only leaves
                        // the error marker showing.
                        if (error.getCode() == 588) {
                            UserManager2.getInstance().startActivity(CarOwnerMessageActivity.this, new Intent(CarOwnerMessageActivity.this, CarOwnerMessageActivity.class));
                        }
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_new_or_old_car:
                initBottomDialog();
                break;
            case R.id.online_relation_img:
                UserManager2.getInstance().openSingleChat(this,UpDataBean.getInstance().getUserId());
                break;
            case R.id.next_btn:
                // name and phone must be read into the fields before checkInput runs, because
                // checkInput tests these fields rather than the input views.
                name = mInputCarName.getEdContent();
                phone = mInputCarPhone.getEdContent();
                // Both values are written to UpDataBean even when validation then fails.
                UpDataBean.getInstance().setOwnerName(name);
                UpDataBean.getInstance().setMobilePhone(phone);
                if (checkInput()) {
                    // No bundle is passed; the next screen gets the collected data through
                    // UpDataBean.
                    starToActivity(this, null, IsNeedInsuranceActivity.class);
                }
                break;
        }
    }

    private boolean checkInput() {
        // The four upload results are copied first, so UpDataBean receives them, possibly null,
        // whether or not the check passes.
        UpDataBean.getInstance().setIdCardPositive(cadOne);
        UpDataBean.getInstance().setIdCardOpposite(cadTwo);
        UpDataBean.getInstance().setVehicleLicensePositive(cadThree);
        UpDataBean.getInstance().setVehicleLicenseOpposite(cadFour);

        boolean isPass = false;

        // Passes only with a non-empty name and phone and all four done flags set. For example,
        // three finished uploads and one failed upload leave one flag false, so the toast shows
        // and onClick does not navigate.
        if (TextUtils.isEmpty(name)
                || TextUtils.isEmpty(phone)
                || !cadOneOver
                || !cadTwoOver
                || !cadThreeOver
                || !cadFourOver) {
            ToastUtils.show(this, "请填写完整资料");
        } else {
            isPass = true;
        }

        return isPass;
    }

    private void initBottomDialog() {
        // Item ids 1 and 2 are the values stored as newCar in UpDataBean.
        BottomDialogItem one = new BottomDialogItem(1, "新车", null);
        BottomDialogItem two = new BottomDialogItem(2, "次新车", null);
        List<BottomDialogItem> items = new ArrayList<>();
        items.add(one);
        items.add(two);

        BottomDialog dialog = new BottomDialog(this);
        dialog
                .title("请选择")
                .orientation(1)
                .items(items, new OnItemClickListener() {
                    @Override
                    public void click(BottomDialogItem item) {
                        // Choosing an item stores the choice but does not update the label.
                        switch (item.getId()) {
                            case 1:
                                UpDataBean.getInstance().setNewCar(1);
                                break;
                            case 2:
                                UpDataBean.getInstance().setNewCar(2);
                                break;
                        }
                    }
                }).onCancel(new CancelLitenner() {
            @Override
            public void cancel() {
                // The label is refreshed from UpDataBean's newCar in the cancel callback. Any
                // value other than 1 or 2 leaves the label unchanged.
                switch (UpDataBean.getInstance().getNewCar()) {
                    case 1:
                        mSelectNewOrOldCar.setContent("新车");
                        break;
                    case 2:
                        mSelectNewOrOldCar.setContent("次新车");
                        break;
                }

            }
        }).show();
    }
}
