/*
 * Loads one insurer's details with an HTTP GET when the view is set up, shows them in a banner and
 * text fields, and copies them into the shared UpDataBean singleton for later screens. The
 * fragment registers on the EventBus in initAllMembersView and unregisters in onDestroy. While
 * registered it receives the city picked on the address screen, which fills the address row and
 * sets addressOver. The next button opens InsuranceKindActivity only after that event has arrived,
 * and the address, chat and call actions all read what the last successful load stored.
 */
package com.cp.app.ui.carinsurance.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.bean.Carousel;
import com.cp.app.ui.carinsurance.activity.InsuranceAddressOneActivity;
import com.cp.app.ui.carinsurance.activity.InsuranceKindActivity;
import com.cp.app.ui.holder.CarouselHolder;
import com.cp.app.ui.carinsurance.bean.CarInsuranceHomeBean;
import com.cp.app.ui.carinsurance.bean.UpDataBean;
import com.cp.app.ui.carinsurance.widget.SelectItemView;
import com.cp.app.user.UserManager2;
import com.cp.base.deprecated.BaseYFragment;
import com.cp.library.util.ToastUtils;
import com.cp.library.widget.dialog.MaterialDialog;
import com.cp.library.widget.pager.ADBanner;
import com.cp.library.widget.pager.ADBannerHolderCreator;
import com.cp.net.callback.PageCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.widget.loading.ILoadingClickListener;
import net.ellerix.library.widget.loading.LoadingView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarInsuranceHomeFragment extends BaseYFragment implements View.OnClickListener {

    ADBanner mCarInsuranceBanner;
    TextView mInsuranceCompanyNameTv;
    ImageView mCallInsuranceCompanyBtn;
    TextView mInsuranceDecTv;
    TextView mFavorableMessageTv;
    Button mNextBtn;
    LoadingView mLoading;
    SelectItemView mSelectAddress;
    ImageView mOnlineRelationImg;
    ImageView mShowInsLogo;


    /**
     * Carousel entries from the response, split on commas; replaced on each successful load and
     * read by initBanner.
     */
    private List<String> mCarcarouselStrings;
    /**
     * Last loaded bean; it stays null until a response with a non-empty carousel arrives, so the
     * address and chat clicks can see null before then.
     */
    private CarInsuranceHomeBean mCarInsuranceHomeBean;
    private String mPhone;
    /**
     * Set only by the city event; it gates the next button and nothing in this class clears it
     * again.
     */
    private boolean addressOver = false;
    private String mAddress;


    private void findViewId() {
        mCarInsuranceBanner = (ADBanner) findView(R.id.car_insurance_banner);
        mInsuranceCompanyNameTv = (TextView) findView(R.id.insurance_company_name_tv);
        mCallInsuranceCompanyBtn = (ImageView) findView(R.id.call_insurance_company_btn);
        mCallInsuranceCompanyBtn.setOnClickListener(this);
        mInsuranceDecTv = (TextView) findView(R.id.insurance_dec_tv);
        mFavorableMessageTv = (TextView) findView(R.id.favorable_message_tv);
        mNextBtn = (Button) findView(R.id.next_btn);
        mNextBtn.setOnClickListener(this);
        mLoading = (LoadingView) findView(R.id.loading);
        mSelectAddress = (SelectItemView) findView(R.id.select_address);
        mSelectAddress.setOnClickListener(this);
        mOnlineRelationImg = (ImageView) findView(R.id.online_relation_img);
        mOnlineRelationImg.setOnClickListener(this);
        mShowInsLogo = (ImageView) findView(R.id.show_ins_logo);
    }

    @Override
    public int getContentViewId() {
        return R.layout.car_insurance_home_fg;
    }

    @Override
    protected void initAllMembersView(Bundle savedInstanceState) {
        // Views must be bound before getData, which drives the loading view at once.
        findViewId();
        // Registered before the request goes out so a city event can reach the fragment while data
        // loads; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing on null; otherwise fills the header views and pushes the same fields into the
     * UpDataBean singleton, which the rest of the insurance flow reads after this screen.
     */
    private void initData(CarInsuranceHomeBean carInsuranceHomeBean) {
        if (carInsuranceHomeBean != null) {
            mCarInsuranceHomeBean = carInsuranceHomeBean;
            mPhone = carInsuranceHomeBean.getPhone();
            // Glide.with(this) ties the image load to the fragment's lifecycle.
            Glide.with(this)
                    .load(carInsuranceHomeBean.getPhoto())
                    .into(mShowInsLogo);
            mInsuranceCompanyNameTv.setText(carInsuranceHomeBean.getCompany());
            mInsuranceDecTv.setText(carInsuranceHomeBean.getSynopsis());
            mFavorableMessageTv.setText(carInsuranceHomeBean.getActivityDesc());
            UpDataBean.getInstance().setPhoto(carInsuranceHomeBean.getPhone());
            UpDataBean.getInstance().setCompany(carInsuranceHomeBean.getCompany());
            UpDataBean.getInstance().setUserId(carInsuranceHomeBean.getUserId());
            UpDataBean.getInstance().setInsuranceId(carInsuranceHomeBean.getId());
            UpDataBean.getInstance().setPhoto(carInsuranceHomeBean.getPhoto());
            UpDataBean.getInstance().setSynopsis(carInsuranceHomeBean.getSynopsis());
            UpDataBean.getInstance().setInsuranceUserId(carInsuranceHomeBean.getUserId());
        }
    }

    private void getData() {
        // Each call, including a retry, puts the loading view back into its loading state before
        // the request.
        mLoading.onLoadingStart();
        HttpClient.restGet("http://api.example/cp_dcd_web//businessInformations/findInsuranceById.app").tag(this)
                .params("currentPage", 1)
                .execute(new PageCallback<CommonResponse<CarInsuranceHomeBean>>() {

                    @Override
                    public void onSuccess(CommonResponse<CarInsuranceHomeBean> response) {
                        handleHomeResponse(response);
                    }

                    @Override
                    public void onError(RequestError error) {
                        // Shows the failure state and installs a retry handler that simply repeats
                        // the whole request.
                        mLoading.onLoadingFailure();
                        mLoading.setLoadingClickListener(new ILoadingClickListener() {
                            @Override
                            public void onReload() {
                                getData();
                            }

                            @Override
                            public void doSomething() {

                            }
                        });
                    }

                    public void handleHomeResponse(CommonResponse<CarInsuranceHomeBean> response) {
                        // Loading is marked complete even when the data is then ignored.
                        mLoading.onLoadingComplete();
                        CarInsuranceHomeBean carInsuranceHomeBean = response.data;
                        // The banner and the header fields are filled only together: a null bean
                        // or an empty carousel string leaves every view and the stored bean
                        // unchanged.
                        if (carInsuranceHomeBean != null && !TextUtils.isEmpty(carInsuranceHomeBean.getCarcarousel())) {
                            // For example "a.jpg,b.jpg" becomes two entries, while a string
                            // without commas gives one.
                            mCarcarouselStrings = Arrays.asList(carInsuranceHomeBean.getCarcarousel().split(","));
                            initBanner();
                            initData(carInsuranceHomeBean);
                        }
                    }
                });
    }

    /**
     * Builds one Carousel per stored string, in order, and hands them to the banner with indicator
     * dots aligned to the right.
     */
    private void initBanner() {
        List<Carousel> carouselList = new ArrayList<>();
        int i = 0;
        for (i = 0; i < mCarcarouselStrings.size(); i++) {
            carouselList.add(new Carousel(mCarcarouselStrings.get(i)));
        }
        mCarInsuranceBanner.setPointViewVisible(true);
        // A single page must not loop
        if (carouselList.size() == 1) {
            mCarInsuranceBanner.setCanLoop(false);
        }
        ADBanner.PageIndicatorAlign indicatorAlign = ADBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT;
        mCarInsuranceBanner
                .setPages(this, new ADBannerHolderCreator<CarouselHolder>() {
                    @Override
                    public CarouselHolder createHolder() {
                        return new CarouselHolder();
                    }
                }, carouselList)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(indicatorAlign);
        // Skips startTurning when the banner already scrolls, so a second successful load does not
        // start it twice.
        if (!mCarInsuranceBanner.isTurning()) {
            mCarInsuranceBanner.startTurning(3000);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_address:
                Bundle bundle = new Bundle();
                // The bean may still be null here if no load has succeeded; it is passed on as it
                // is.
                bundle.putParcelable("select_address_one", mCarInsuranceHomeBean);
                starToActivity(getContext(), bundle, InsuranceAddressOneActivity.class);
                break;
            case R.id.online_relation_img:
                // Without a loaded bean there is no user id, so the chat click does nothing.
                if (mCarInsuranceHomeBean != null) {
                    UserManager2.getInstance().openSingleChat(getContext(), mCarInsuranceHomeBean.getUserId());
                }
                break;
            case R.id.next_btn:
                // addressOver is true only after a city event; otherwise a toast asks the user to
                // choose an address.
                if (addressOver) {
                    startActivity(new Intent(getContext(), InsuranceKindActivity.class));
                } else {
                    ToastUtils.show(getContext(), "请选择地址");
                }
                break;

            case R.id.call_insurance_company_btn:
                callPhone();
                break;
            default:
                break;
        }
    }

    private void callPhone() {
        // A null, empty or all-space number shows a "no contact information" toast instead of the
        // dialog.
        if (TextUtils.isEmpty(mPhone) || TextUtils.isEmpty(mPhone.trim())) {
            ToastUtils.show(getContext(), "暂无联系方式");
        } else {
            new MaterialDialog(getActivity()).setMessage(R.string.take_call_phone).setPositiveButton(R.string.confirm).setNegativeButton(R.string.cancel).setHandlerListener(new MaterialDialog.OnHandlerListener() {
                @Override
                public void confirm() {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }

    // Receives the city chosen on the address screen
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getBankBeanForResult(CarInsuranceHomeBean.ScopeCityBean.DataBean dataBean) {
        // The row shows the full name when it is present, else the short name, but UpDataBean
        // always receives the short name and the city id.
        if (!TextUtils.isEmpty(dataBean.getFullname())) {
            mAddress = dataBean.getFullname();
        } else {
            mAddress = dataBean.getName();
        }
        // Unlocks the next button for the rest of the fragment's life.
        addressOver = true;
        mSelectAddress.setContent(mAddress);
        UpDataBean.getInstance().setAddress(dataBean.getName());
        UpDataBean.getInstance().setCityId(dataBean.getId());
    }
}
