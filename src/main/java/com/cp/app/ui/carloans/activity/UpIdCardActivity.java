/*
 * Collects the front and back of an ID card as two images, uploads each one, and writes the
 * returned values into the shared BaseCarLoanBean once both are in. Each card view opens the image
 * picker with request code 0 for the front or 1 for the back. onActivityResult shows the picked
 * path and calls getUrlForServer with the same number, which is also sent to the server as
 * fileType. A success stores the returned data in idOne or idTwo and sets the matching flag. The
 * next button commits both values and posts IdCardUploadEvent only when both flags are true.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.ui.carloans.event.IdCardUploadEvent;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.widget.UpLoadIdCardView;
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

public class UpIdCardActivity extends BaseLableWhiteActivity implements View.OnClickListener {
    private TitleBar mTitleBar;
    private UpLoadIdCardView mIdCarOne;
    private UpLoadIdCardView mIdCarTwo;
    private ImgSelConfig mMConfig;
    private Button mNext;
    private TextView mShowUpDataTitleTv;
    /**
     * These flags are set by a successful upload or by the preload branch in initView, and onClick
     * needs both of them.
     */
    private boolean isUpIdCardOne = false;
    private boolean isUpIdCardTwo = false;
    private BaseCarLoanBean mBaseCarLoanBean;
    /**
     * These hold the server values for the front and back; they reach the bean only in onClick.
     */
    private String idOne;
    private String idTwo;
    private Object mUrlForServer;

    private void findViewI() {
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mShowUpDataTitleTv = (TextView) findView(R.id.show_up_data_title_tv);
        mIdCarOne = (UpLoadIdCardView) findView(R.id.id_car_one);
        mIdCarTwo = (UpLoadIdCardView) findView(R.id.id_car_two);
        mNext = (Button) findView(R.id.next);
        mNext.setOnClickListener(this);

    }

    @Override
    protected int getView() {
        return R.layout.up_load_id_card_activity_layout;
    }

    @Override
    protected void initView() {
        findViewI();
        mBaseCarLoanBean = BaseCarLoanBean.getInstance();
        String action = getIntent().getAction();
        // TextUtils.isEmpty rules out a null action before equals is called. In this branch both
        // images are shown from the bean's stored values, and idOne and idTwo are seeded from
        // them, so pressing next without a new upload writes the same values back.
        if (!TextUtils.isEmpty(action) && action.equals("已上传")) {
            isUpIdCardOne = true;
            isUpIdCardTwo = true;
            idOne = mBaseCarLoanBean.getIdCardPositive();
            idTwo = mBaseCarLoanBean.getIdCardOpposite();
            mIdCarOne.showImg(UpIdCardActivity.this, mBaseCarLoanBean.getIdCardPositive());
            mIdCarTwo.showImg(UpIdCardActivity.this, mBaseCarLoanBean.getIdCardOpposite());
        }
        mTitleBar.setTitle("上传身份证");
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftTextClick(View v) {
                finish();
            }
        });
        mShowUpDataTitleTv.setText("请上传您的身份证正反面");
        // Builds mMConfig, which the card click handlers below pass to the picker when they are
        // tapped.
        initImg();

        initIdCadOne();
        initIdCadTwo();
    }


    private void initIdCadOne() {
        mIdCarOne.setShowUpTextTv("身份证正面");
        mIdCarOne.setClickLitenner(new UpLoadIdCardView.ClickLitenner() {
            @Override
            public void toSelectPhoto() {
                // Request code 0 routes the pick to the front card in onActivityResult. All three
                // callbacks reopen the same picker.
                ImgSelActivity.startActivity(UpIdCardActivity.this, mMConfig, 0);
            }

            @Override
            public void reSelectPhoto() {
                ImgSelActivity.startActivity(UpIdCardActivity.this, mMConfig, 0);
            }

            @Override
            public void errorToDo() {
                ImgSelActivity.startActivity(UpIdCardActivity.this, mMConfig, 0);
            }
        });
    }


    private void initIdCadTwo() {
        mIdCarTwo.setShowUpTextTv("身份证反面");
        mIdCarTwo.setClickLitenner(new UpLoadIdCardView.ClickLitenner() {
            @Override
            public void toSelectPhoto() {
                // Request code 1 routes the pick to the back card, and 1 is also sent as fileType.
                ImgSelActivity.startActivity(UpIdCardActivity.this, mMConfig, 1);
            }

            @Override
            public void reSelectPhoto() {
                ImgSelActivity.startActivity(UpIdCardActivity.this, mMConfig, 1);
            }

            @Override
            public void errorToDo() {
                ImgSelActivity.startActivity(UpIdCardActivity.this, mMConfig, 1);
            }
        });
    }

    private void initImg() {

        // Sets single selection with a maximum of one image and the camera offered, which is why
        // onActivityResult reads only index 0 of the result list.
        mMConfig = new ImgSelConfig.Builder(UpIdCardActivity.this, loader)
                // 是否多选
                .multiSelect(false)
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.BLUE)
                // 返回图标ResId
                .backResId(R.mipmap.ic_ab_back_mtrl_am_alpha)
                .title("选择身份证")
                .titleColor(Color.WHITE)
                .titleBgColor(Color.parseColor("#FF3e8fec"))
                .cropSize(1, 1, 200, 200)
                .needCrop(false)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(1)
                .build();

    }

    /**
     * Field initializers run when the instance is constructed, before initView, so loader is
     * already set when initImg hands it to the builder.
     */
    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes 0 and 1 match the two picker requests. A cancelled pick (result not RESULT_OK) or
        // null data leaves the card unchanged. The picked path is shown at once, before the upload
        // finishes.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> stringArrayListExtra = data.getStringArrayListExtra("result");
                mIdCarOne.showImg(UpIdCardActivity.this, stringArrayListExtra.get(0));
                getUrlForServer(stringArrayListExtra.get(0), mIdCarOne, 0);
            }
        }
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                List<String> stringArrayListExtra = data.getStringArrayListExtra("result");
                mIdCarTwo.showImg(UpIdCardActivity.this, stringArrayListExtra.get(0));
                getUrlForServer(stringArrayListExtra.get(0), mIdCarTwo, 1);
            }
        }
    }


    /**
     * Uploads the file at path with fileType set to type and tags the request with this activity.
     * The card's error mark is hidden and its progress is shown during the upload. On error,
     * progress is hidden, the mark is shown and the flag is left alone, so a failed re-upload
     * keeps the earlier value and flag.
     */
    public void getUrlForServer(String path, final UpLoadIdCardView cardView, final int type) {
        cardView.goneUpEorr();
        cardView.showProgress();
        File file = new File(path);
        HttpClient.restPost("https://www.carloan.example/cp_dcd_web//loan/uploadImg.app")
                .tag(this)
                .params("fileType", type)
                .put("upload", file)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        // The untyped response is cast to CommonResponse<String>, and its data
                        // field is the value kept for this side.
                        handleResponse((CommonResponse<String>) response);
                    }

                    public void handleResponse(CommonResponse<String> response) {
                        // type picks which side's value and flag are set; any other number only
                        // hides the progress.
                        switch (type) {
                            case 0:
                                idOne = response.data;
                                isUpIdCardOne = true;
                                break;
                            case 1:
                                idTwo = response.data;
                                isUpIdCardTwo = true;
                                break;
                        }
                        cardView.goneProgress();
                    }

                    @Override
                    public void onError(RequestError error) {
                        cardView.goneProgress();
                        cardView.showUpEorr();
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Both sides must be uploaded. The bean is updated before IdCardUploadEvent is posted, and
        // only then does the screen close.
        if (isUpIdCardOne && isUpIdCardTwo) {
            mBaseCarLoanBean.setIdCardPositive(idOne);
            mBaseCarLoanBean.setIdCardOpposite(idTwo);
            EventBus.getDefault().post(new IdCardUploadEvent());
            finish();
        }else {
            ToastUtils.show(UpIdCardActivity.this,"请上传完整身份证");
        }
    }
}
