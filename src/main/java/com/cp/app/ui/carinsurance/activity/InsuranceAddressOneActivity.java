/*
 * First step of a two-step area picker. It reads a CarInsuranceHomeBean passed under
 * select_address_one and lists its scope cities. On a click it passes the chosen ScopeCityBean to
 * InsuranceAddressTwoActivity under select_address_two. After its own choice is made, the second
 * step closes this screen by class through AppManager.
 */
package com.cp.app.ui.carinsurance.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cp.R;
import com.cp.app.ui.carinsurance.adapter.SelectAddressAdapter;
import com.cp.app.ui.carinsurance.bean.CarInsuranceHomeBean;
import com.cp.base.deprecated.BaseLableWhiteActivity;
import com.cp.library.widget.TitleBar;

import java.util.List;

public class InsuranceAddressOneActivity extends BaseLableWhiteActivity {

    TitleBar mTitleBar;
    ListView mList;
    /**
     * Stays null when no bean arrives in the extras, which leaves the list empty.
     */
    private List<CarInsuranceHomeBean.ScopeCityBean> mScopeCityBeens;

    private SelectAddressAdapter mSelectAddressAdapter = new SelectAddressAdapter(this);

    @Override
    protected int getView() {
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
                // Ends holding the scope city at the clicked position i.
                CarInsuranceHomeBean.ScopeCityBean bean = null;
                for (int index = 0; index < mScopeCityBeens.size(); index++) {
                    bean = mScopeCityBeens.get(i);
                }
                Bundle bundle = new Bundle();
                // This key must match the one InsuranceAddressTwoActivity reads in initBundle.
                bundle.putParcelable("select_address_two", bean);
                starToActivity(InsuranceAddressOneActivity.this, bundle, InsuranceAddressTwoActivity.class);
            }
        });
    }


    /**
     * Returns true for the base class hook. This screen is later finished by class from
     * InsuranceAddressTwoActivity through AppManager.
     */
    @Override
    public boolean isAddActivity() {
        return true;
    }

    @Override
    protected void initBundle() {

        Bundle bundle = getIntent().getExtras();
        // The key must match the one used by whichever screen starts this picker.
        CarInsuranceHomeBean carInsuranceHomeBean = bundle.getParcelable("select_address_one");
        if (carInsuranceHomeBean != null) {
            mScopeCityBeens = carInsuranceHomeBean.getScopeCity();
            mSelectAddressAdapter.setData(mScopeCityBeens);
        }
    }
}
