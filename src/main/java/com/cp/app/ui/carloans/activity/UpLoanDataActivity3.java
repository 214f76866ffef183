/*
 * Lets the user add images for one document type, uploads each image as soon as it is picked, and
 * hands the returned values to the shared BaseCarLoanBean. The Intent action names the document
 * type. initUpLoadLable maps that name to a numeric label, which is sent as fileType and used as
 * the key in upLoadResultMap. Each picked path becomes an UpLoadBean row in the inner
 * UpLoanAdapter, and getServ uploads it. Each success adds the returned value to resultImgUrls and
 * to mResultOf under that bean, so deleting a row can also drop its value. The next button posts
 * SubmitEvent and stores the list only while no upload is running.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.ui.carloans.adapter.DeletLitener;
import com.cp.app.ui.carloans.adapter.ReUpLoadLitenner;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.bean.UpLoadBean;
import com.cp.app.ui.carloans.event.SubmitEvent;
import com.cp.app.ui.carloans.util.DimenUtil;
import com.cp.app.ui.carloans.widget.UpLoanImgView;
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
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import net.ellerix.library.net.HttpClient;

import org.greenrobot.eventbus.EventBus;

public class UpLoanDataActivity3 extends BaseLableWhiteActivity implements View.OnClickListener{
    private TitleBar mTitleBar;
    private TextView mShowUpDataTitleTv;
    private String mAction;
    /**
     * Read from the Intent extra (0 when the extra is absent) and passed unchanged in SubmitEvent.
     */
    private int SUB_MIT_TYPE;
    private ListView mUpViewList;
    private UpLoanAdapter mUpLoanAdapter;
    /**
     * Backing list of the adapter; every position given to a list callback is an index into it.
     */
    private List<UpLoadBean> mUpLoadBeen = new ArrayList<>();
    /**
     * Row height in pixels, computed in initView and applied to each new row view.
     */
    private int screen_widthOffset;
    private ImgSelConfig mConfig;
    private Button mNext;
    private ImageView mAddImg;
    /**
     * Server values in the order the uploads finished, not in row order; this is the list stored
     * in the bean on submit.
     */
    private List<String> resultImgUrls = new ArrayList<>();
    /**
     * IdentityHashMap keys each entry by bean reference, so two rows with the same path still map
     * to separate values.
     */
    private Map<UpLoadBean, String> mResultOf = new IdentityHashMap<>();
    private boolean mSUB_mit_is_up;
    /**
     * Cleared when any upload starts and set again only when a success leaves no bean uploading;
     * the preload path sets it true from the start.
     */
    private boolean isOver ;
    private BaseCarLoanBean mBaseCarLoanBean;
    /**
     * Is -1 when the action is not one of the known document names.
     */
    private int mUpLoadLable;
    private int mLabie=0;
    private void findViewI() {
        mAddImg = (ImageView) findView(R.id.add_img);
        mAddImg.setOnClickListener(this);
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mShowUpDataTitleTv = (TextView) findView(R.id.show_up_data_title_tv);
        mNext = (Button) findView(R.id.next);
        mNext.setOnClickListener(this);
        mUpViewList = (ListView) findView(R.id.up_view_list);
    }

    /**
     * Cancels the requests that getServ tagged with this activity before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        HttpClient.getInstance().cancelTag(this);
        super.onDestroy();
    }

    private void initTitleBar() {
        mTitleBar.setTitle(mAction);
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener() {
            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                finish();
            }
        });
    }

    /**
     * Maps the document name to its label, and any name not listed gives -1. For example, "收入证明"
     * gives 10004. Switching on a null action throws NullPointerException.
     */
    private int initUpLoadLable(String s){
        int lable = -1;
        switch (s){
            case "房产证":
                lable = 10007;
                break;
            case "收入证明":
                lable = 10004;
                break;
            case "工作证明":
                lable = 10003;
                break;
            case "广州上牌指标书":
                lable=10006;
                break;
            case "毕业证":
                lable=10002;
                break;
            case "驾驶证":
                lable=10005;
                break;

        }
        return lable;
    }
    private void initUpView() {
        mUpLoanAdapter = new UpLoanAdapter();
        mUpViewList.setAdapter(mUpLoanAdapter);
        mUpLoanAdapter.setDeletLitener(new DeletLitener() {
            @Override
            public void delet(int position) {
                // Removes the row and the uploaded value that belongs to it, if it has one.
                resultImgUrls.remove(mResultOf.remove(mUpLoadBeen.get(position)));
                // The value has to be removed first, because that lookup finds the bean by
                // position in mUpLoadBeen, and removeItem shifts those positions.
                mUpLoanAdapter.removeItem(position);
            }
        });
    }

    /**
     * Only request code 0 is handled, and it runs on any non-null data whatever the result code.
     * The path at index 0 becomes a new row and is uploaded at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 0:
                if (data != null) {
                    ArrayList<String> resultList = data.getStringArrayListExtra("result");
                    String imgPath = resultList.get(0);
                    UpLoadBean upLoadBean = new UpLoadBean(imgPath);
                    mUpLoanAdapter.additem(upLoadBean);
                    getServ(upLoadBean);

                }
                break;

            default:
                break;

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                // With no uploaded value the user is told to add material. Otherwise isOver must
                // be true, meaning no row is still uploading.
                if (resultImgUrls.isEmpty()){
                    ToastUtils.show(UpLoanDataActivity3.this,"请添加资料");
                    break;
                }
               if (isOver){
                   // The event is posted before the list is stored under mUpLoadLable, and the
                   // stored list is the same instance that this screen keeps.
                   EventBus.getDefault().post(new SubmitEvent(SUB_MIT_TYPE));
                   mBaseCarLoanBean.upLoadResultMap.put(mUpLoadLable,resultImgUrls);
                   finish();
               }else {
                   ToastUtils.show(UpLoanDataActivity3.this,"正在上传中");
               }
                break;
            case R.id.add_img:
                ImgSelActivity.startActivity(UpLoanDataActivity3.this, mConfig, 0);
            default:
                break;
        }
    }

    /**
     * Marks the bean as uploading and clears isOver before sending, so the row shows progress and
     * next is blocked. The file goes out with the document label as fileType.
     */
    public void getServ(final UpLoadBean bean) {
        isOver =false;
        bean.setUpLoading(true);
        mUpLoanAdapter.notifyDataSetChanged();
        File file = new File(bean.getPath());
        HttpClient.restPost("https://www.carloan.example/cp_dcd_web//loan/uploadImg.app")
                .tag(this)
                .params("fileType", mUpLoadLable)
                .put("upload", file)
                .execute(new PowerCallback() {
                    @Override
                    public void onSuccess(Object response) {
                        CommonResponse<String> response1 = (CommonResponse<String>) response;
                        handleResponse(response1);
                    }

                    public void handleResponse(CommonResponse<String> response) {
                        // Empty data is treated as a failure, the same as onError. On success
                        // isOver is recomputed: with two uploads running, the first reply leaves
                        // it false until the second one finishes.
                        if (!TextUtils.isEmpty(response.data)) {
                            bean.setUpLoading(false);
                            resultImgUrls.add(response.data);
                            mResultOf.put(bean, response.data);
                            mUpLoanAdapter.notifyDataSetChanged();
                            isOver=!hasPendingUpload();
                        }else {
                            bean.setUpLoading(false);
                            bean.setFail(true);
                            mUpLoanAdapter.notifyDataSetChanged();
                            // The adapter holds a single retry listener, so whichever failure ran
                            // last decides what every fail label does. Here a retry reopens the
                            // picker, which adds a new row and leaves the failed row in place.
                            mUpLoanAdapter.setReUpLoadLitenner(new ReUpLoadLitenner() {
                                @Override
                                public void reUp(int position) {
                                    ImgSelActivity.startActivity(UpLoanDataActivity3.this, mConfig, 0);
                                }
                            });
                        }


                    }

                    @Override
                    public void onError(RequestError error) {
                        // isOver is not recomputed here, so it stays false until a later upload
                        // succeeds.
                        bean.setUpLoading(false);
                        bean.setFail(true);
                        mUpLoanAdapter.notifyDataSetChanged();
                        mUpLoanAdapter.setReUpLoadLitenner(new ReUpLoadLitenner() {
                            @Override
                            public void reUp(int position) {
                                // Clears the failure on the bean at the tapped position, then
                                // uploads that bean again.
                                mUpLoadBeen.get(position).setFail(false);
                                getServ(mUpLoadBeen.get(position));
                            }
                        });
                        ToastUtils.show(UpLoanDataActivity3.this,error.getMessage());
                    }
                });
    }

    /**
     * Checks every row. An empty list returns false.
     */
    private boolean hasPendingUpload() {
        for (UpLoadBean b : mUpLoadBeen) {
            if (b.isUpLoading()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs after mAction is set in initView, because the picker title is built from it. It allows
     * one image per pick and offers the camera.
     */
    private void initImg() {

        mConfig = new ImgSelConfig.Builder(UpLoanDataActivity3.this, loader)
                // 是否多选
                .multiSelect(false)
                .rememberSelected(false)
                .btnBgColor(Color.GRAY)
                .btnTextColor(Color.BLUE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#FF3e8fec"))
                // 返回图标ResId
                .backResId(R.mipmap.ic_ab_back_mtrl_am_alpha)
                .title("选择"+ mAction)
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

    private ImageLoader loader = new ImageLoader() {
        @Override
        public void displayImage(Context context, String path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    };

    @Override
    protected int getView() {
        return R.layout.up_loan_data_activity_layout3;
    }

    @Override
    protected void initView() {
        findViewI();
        mBaseCarLoanBean = BaseCarLoanBean.getInstance();
        Intent intent = getIntent();
        mAction = intent.getAction();
        SUB_MIT_TYPE = intent.getIntExtra("提交类型", 0);
        mSUB_mit_is_up = intent.getBooleanExtra("已上传",false);
        // The label must be known before the preload below reads upLoadResultMap with it.
        mUpLoadLable=initUpLoadLable(mAction);
        // The adapter must exist before the preload loop calls additem.
        initUpView();
        initTitleBar();
        // Each stored value becomes both the path of a row and that row's result, so preloaded
        // rows can be deleted the same way as new ones.
        if (mSUB_mit_is_up){
            isOver = true;
            for (String s : mBaseCarLoanBean.upLoadResultMap.get(mUpLoadLable)) {
                resultImgUrls.add(s);
                UpLoadBean upLoadBean = new UpLoadBean(s);
                mResultOf.put(upLoadBean, s);
                mUpLoanAdapter.additem(upLoadBean);
            }
        }
        int width = getWindowManager().getDefaultDisplay().getWidth();
        // The row height is half the screen width after subtracting two 2dp gaps. For example, if
        // the width is 1080px and 2dp is 6px, (1080 - 12) / 2 = 534.
        screen_widthOffset = (width - DimenUtil.dip2px(UpLoanDataActivity3.this, 2) * 2) / 2;
        mShowUpDataTitleTv.setText("请上传" + mAction);

        initImg();

    }


    /**
     * Renders rows straight from the activity's mUpLoadBeen. Flags changed on a bean become
     * visible only after notifyDataSetChanged.
     */
    class UpLoanAdapter extends BaseAdapter {

        class ViewHolder {
            UpLoanImgView imageView;
            ImageView deleteView;
            TextView failView;

        }

        private ReUpLoadLitenner mReUpLoadLitenner;

        private DeletLitener mDeletLitener;

        public void setReUpLoadLitenner(ReUpLoadLitenner mReUpLoadLitenner) {
            this.mReUpLoadLitenner = mReUpLoadLitenner;
        }

        /**
         * A null listener is ignored, so the first listener set stays in place.
         */
        public void setDeletLitener(DeletLitener mDeletLitener) {
            if (mDeletLitener != null) {
                this.mDeletLitener = mDeletLitener;
            }
        }

        @Override
        public int getCount() {
            return mUpLoadBeen.isEmpty() ? 0 : mUpLoadBeen.size();
        }

        @Override
        public UpLoadBean getItem(int position) {
            return mUpLoadBeen.get(position);
        }

        public void additem(UpLoadBean upLoadBean) {
            mUpLoadBeen.add(upLoadBean);
            notifyDataSetChanged();
        }

        public void removeItem(int posotion) {
            mUpLoadBeen.remove(posotion);
            notifyDataSetChanged();
        }

        public void addAll(List<UpLoadBean> upLoadBean) {
            mUpLoadBeen.addAll(upLoadBean);
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            // Gives every row id 0.
            return 0;
        }

        /**
         * Reuses row views through the ViewHolder tag. Every bind sets the progress and delete
         * visibility from isUpLoading and the fail label from isFail. It attaches new click
         * listeners that capture the current position, so a reused view does not keep an older
         * one.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(UpLoanDataActivity3.this).inflate(R.layout.up_view_ltem, null);
                holder.imageView = (UpLoanImgView) convertView.findViewById(R.id.up_img_item);
                holder.deleteView = (ImageView) convertView.findViewById(R.id.up_view_delet);
                holder.failView = (TextView) convertView.findViewById(R.id.up_loan_fail);
                holder.failView.setClickable(true);
                // The fixed height is applied only when a row view is first created.
                convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, screen_widthOffset));
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final UpLoadBean item = getItem(position);
            holder.imageView.showImg(UpLoanDataActivity3.this, item.getPath());
            if (item.isUpLoading()) {
                holder.imageView.showProgress();
                // The delete button is hidden while a row uploads, so the row cannot be removed
                // until its request ends.
                holder.deleteView.setVisibility(View.GONE);
            } else {
                holder.imageView.goneProgress();
                holder.deleteView.setVisibility(View.VISIBLE);

            }

            if (item.isFail()) {
                holder.failView.setVisibility(View.VISIBLE);
                holder.failView.setClickable(true);
                holder.failView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps do nothing until a failure has set a retry listener.
                        if (mReUpLoadLitenner != null) {
                            mReUpLoadLitenner.reUp(position);
                        }
                    }
                });
            } else {
                holder.failView.setVisibility(View.GONE);
            }
            holder.deleteView.setClickable(true);
            holder.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDeletLitener.delet(position);
                }
            });
            return convertView;
        }
    }

}
