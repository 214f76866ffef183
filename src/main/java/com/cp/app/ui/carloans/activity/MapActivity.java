/*
 * Shows one merchant (a bank, a new-car dealer or an insurer) on a Baidu map, with its name,
 * address and phone listed beneath. Callers go through starToMapActivity, which puts a numeric
 * type code into the intent's flags and the merchant object into the extras. initViews reads the
 * flags back and picks the bundle key and bean type for that code. It then fills the info rows
 * through setBean and stores the merchant's coordinates in longitu and latitu. Those two fields
 * centre the map at zoom 17 and place one marker, and the MapView is told of each resume, pause
 * and destroy of the activity.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.cp.R;
import com.cp.app.LocationManager;
import com.cp.app.ui.carloans.bean.BlankBean;
import com.cp.app.ui.carloans.bean.CarShopBean;
import com.cp.app.ui.carloans.bean.MyCarLoanBean;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.widget.TitleBar;
import com.cp.utils.NumberParser;
import com.zhy.autolayout.AutoLinearLayout;

public class MapActivity extends BaseActivity implements View.OnClickListener{
    private double myLa;//我的定位的纬度
    private double myLo;//我的定位的经度
    private float longitu;//商户经度
    private float latitu;//商户纬度
    private BlankBean mBlankBean;
    private TitleBar mTitleBar;
    private TextView mSeachWay;
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private ImageView mLeftOneImg;
    private TextView mRightOneTv;
    private ImageView mLeftTwoImg;
    private TextView mRightTwoTv;
    private ImageView mLeftThreeImg;
    private TextView mRightThreeTv;
    private AutoLinearLayout mItemCall;
    /**
     * Only the bean that matches the received type code is assigned; the other merchant fields
     * stay null.
     */
    private CarShopBean mCarShopBean;
    private MyCarLoanBean.BankInfoBean mBankInfoBean;
    private MyCarLoanBean.MerchInfoBean mMerchInfoBean;
    private MyCarLoanBean.InsuranceInfoBean mInsuranceInfoBean;

    @Override
    protected int getContentView() {
        return R.layout.map_activity_layout;
    }

    /**
     * The type code travels in the intent flags rather than the extras, so FLAG must be one of
     * 10000 to 10004. The bundle must hold the merchant under the key that initViews pairs with
     * that code, for instance 10002 with type_sava_bank_loan.
     */
    public static void starToMapActivity(Context context, Bundle bundle,int FLAG) {
        Intent intent = new Intent(context, MapActivity.class);
        intent.setFlags(FLAG);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void findViewI() {
        mSeachWay = (TextView) findView(R.id.seach_way);
        mTitleBar = (TitleBar) findView(R.id.title_bar);
        mMapView = (MapView) findView(R.id.map_view1);
        mLeftOneImg = (ImageView) findView(R.id.left_one_img);
        mRightOneTv = (TextView) findView(R.id.right_one_tv);
        mLeftTwoImg = (ImageView) findView(R.id.left_two_img);
        mRightTwoTv = (TextView) findView(R.id.right_two_tv);
        mLeftThreeImg = (ImageView) findView(R.id.left_three_img);
        mRightThreeTv = (TextView) findView(R.id.right_three_tv);
        mItemCall = (AutoLinearLayout) findView(R.id.item_call);
    }

    /**
     * 初始化商户详细信息
     */
    private void setBean(@DrawableRes int rescourceId, String company, String local, String phone) {
        // Rows one to three take the company, the address and the phone in that order; every
        // caller passes the bean's company, business-licence address and phone.
        mLeftOneImg.setImageResource(rescourceId);
        mRightOneTv.setText(company);
        mRightTwoTv.setText(local);
        mRightThreeTv.setText(phone);
    }

    @Override
    protected void initViews() {
        findViewI();
        // Tapping the title bar's left text closes this screen.
        mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener(){
            @Override
            public void onLeftTextClick(View v) {
                super.onLeftTextClick(v);
                finish();
            }
        });
        //设置我的位置
        myLa = LocationManager.getInstance().getLatitude();
        myLo = LocationManager.getInstance().getLongitude();
        //得到传递进来的商户对象
        Intent intent =getIntent();
        Bundle bundle = intent.getExtras();
        // Reads back the type code stored by starToMapActivity. A code outside 10000 to 10004
        // matches no case, so no text is set and both coordinates stay 0, which centres the map at
        // latitude 0, longitude 0.
        int typeFlag = intent.getFlags();
        switch (typeFlag){
            case 10000:          //带过来的是银行商户
                mBlankBean = bundle.getParcelable("type_bank");
                setBean(R.mipmap.banklist_icon_bank,mBlankBean.getCompany(),mBlankBean.getBusinessLicenceLocalAddress(),mBlankBean.getPhone());
                // These beans expose numeric coordinates directly. Y is taken as longitude and X
                // as latitude, the same pairing every case below uses.
                longitu = mBlankBean.getY();
                latitu = mBlankBean.getX();
                break;
            case 10001:               //带过来的是新车4s店
                mCarShopBean = bundle.getParcelable("type_car_shop");
                setBean(R.mipmap.loan_icon_shop,mCarShopBean.getCompany(),mCarShopBean.getBusinessLicenceLocalAddress(),mCarShopBean.getPhone());
                longitu = mCarShopBean.getY();
                latitu = mCarShopBean.getX();
                break;
            case 10002:
                //保存贷款的银行商户
                mBankInfoBean = bundle.getParcelable("type_sava_bank_loan");
                setBean(R.mipmap.banklist_icon_bank,mBankInfoBean.getCompany(),mBankInfoBean.getBusinessLicenceLocalAddress(),mBankInfoBean.getPhone());
                String xb = mBankInfoBean.getY();
                String yb = mBankInfoBean.getX();
                longitu = (float) NumberParser.toDouble(xb);
                latitu = (float) NumberParser.toDouble(yb);
                break;
            case 10003:
                //保存贷款的4s店商户
                mMerchInfoBean = bundle.getParcelable("type_sava_shop_loan");
                setBean(R.mipmap.loan_icon_shop,mMerchInfoBean.getCompany(),mMerchInfoBean.getBusinessLicenceLocalAddress(),mMerchInfoBean.getPhone());
                String xs = mMerchInfoBean.getY();
                String ys = mMerchInfoBean.getX();
                longitu = (float) NumberParser.toDouble(xs);
                latitu = (float) NumberParser.toDouble(ys);
                break;
            case 10004:
                //保存贷款的保险商户
                mInsuranceInfoBean = bundle.getParcelable("type_sava_insure_loan");
                setBean(R.mipmap.loan_icon_insurance,mInsuranceInfoBean.getCompany(),mInsuranceInfoBean.getBusinessLicenceLocalAddress(),mInsuranceInfoBean.getPhone());
                String x = mInsuranceInfoBean.getY();
                String y = mInsuranceInfoBean.getX();
                longitu = (float) NumberParser.toDouble(x);
                latitu = (float) NumberParser.toDouble(y);
                break;
        }
        //得到地图对象
        mBaiduMap = mMapView.getMap();
        //地图类型,MAP_TYPE_SATELLITE为卫星地图,MAP_TYPE_NORMAL为普通地图
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        //设置地图的显示大小
        MapStatusUpdate status = MapStatusUpdateFactory.zoomTo(17.0f);
        // The zoom is applied first and the centre is moved afterwards; the second update changes
        // only the centre, so the zoom level of 17 is kept.
        mBaiduMap.setMapStatus(status);
        //更新地图的位置
        LatLng point = new LatLng(latitu,longitu);
        // LatLng takes latitude first, so latitu comes before longitu.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(point);
        mBaiduMap.setMapStatus(u);
        //显示商户坐标覆盖物
        //用商户的经纬度和图片做一个覆盖物对象
        LatLng allPoint= new LatLng(latitu,longitu);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_openmap_mark);
        // The marker sits on the same point the map is centred on and uses the open-map mark icon.
        OverlayOptions options = new MarkerOptions().position(allPoint).icon(bitmap);
        mBaiduMap.addOverlay(options);
    }

    @Override
    protected void onDestroy() {
        // Destroy, resume and pause are forwarded to the MapView so the map's rendering keeps in
        // step with the activity; each is called before the superclass method.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.seach_way:
                callBaiDuMap();
                break;
        }
    }

    private void callBaiDuMap() {
    }

}
