/*
 * Second step of the area picker. It takes the ScopeCityBean passed under select_address_two and
 * lists its DataBean entries. On a click it posts the chosen entry on the default EventBus, closes
 * the first step through AppManager and finishes itself, so the choice reaches whichever code
 * subscribes to DataBean events.
 */
package com.cp.app.ui.carinsurance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cp.R;
import com.cp.app.AppManager;
import com.cp.app.ui.carinsurance.adapter.SelectAddressTwoAdapter;
import com.cp.app.ui.carinsurance.bean.CarInsuranceHomeBean;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.widget.TitleBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InsuranceAddressTwoActivity extends BaseLableWhiteActivity {

    TitleBar mTitleBar;
    ListView mList;

    private List<CarInsuranceHomeBean.ScopeCityBean.DataBean> mDataBeens;

    private SelectAddressTwoAdapter mSelectAddressAdapter = new SelectAddressTwoAdapter(this);

    @Override
    protected int getView() {
        // Reuses the first step's layout, so the same title_bar and list ids apply.
        return R.layout.insurance_select_address_one_activity_layout;
    }

    @Override
    protected void initView() {
        mTitleBar = findViewById(R.id.title_bar);
        mList = findViewById(R.id.list);
        mList.setAdapter(mSelectAddressAdapter);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Ends holding the entry at the clicked position i.
                CarInsuranceHomeBean.ScopeCityBean.DataBean dataBean = null;
                for (int index = 0; index < mDataBeens.size(); index++) {
                    dataBean = mDataBeens.get(i);
                }
               // The entry is posted before either picker screen is closed.
               EventBus.getDefault().post(dataBean);
               // Closing step one as well as this screen returns the user past both picker steps.
               AppManager.getInstance().finishActivity(InsuranceAddressOneActivity.class);
               finish();
            }
        });
    }

    @Override
    protected void initBundle() {
        Bundle bundle = getIntent().getExtras();
        // The key must match the one InsuranceAddressOneActivity puts in its bundle. mDataBeens
        // stays null when no bean arrives.
        CarInsuranceHomeBean.ScopeCityBean bean = bundle.getParcelable("select_address_two");
        if (bean != null) {
            mDataBeens = bean.getData();
            mSelectAddressAdapter.setData(mDataBeens);
        }
    }
}
