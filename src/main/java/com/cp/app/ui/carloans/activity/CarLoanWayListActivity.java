/*
 * Lists the car loan ways held by the shared BaseCarLoanBean. Tapping one stores that way and its
 * id back into the bean and opens CarLoanWayActivity, which reads them. The title bar's back icon
 * opens CarDedailsActivity.
 */
package com.cp.app.ui.carloans.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cp.R;
import com.cp.app.AppManager;
import com.cp.app.ui.carloans.adapter.CarLoanWayAdapter;
import com.cp.app.ui.carloans.bean.BaseCarLoanBean;
import com.cp.app.ui.carloans.bean.CarLoanWayBean;
import com.cp.base.deprecated.BaseActivity;
import com.cp.library.widget.TitleBar;

import java.util.List;

public class CarLoanWayListActivity
        extends BaseActivity{

  ListView mList;
  TitleBar mTitleBar;

  @Override
  protected int getContentView(){
    return R.layout.car_way_list_activity;
  }

  @Override
  protected void initViews(){
    mList = (ListView) findView(R.id.list);
    mTitleBar = (TitleBar) findView(R.id.title_bar);
    initTitleBar();
    AppManager.getInstance().addActivity(this);
    final BaseCarLoanBean baseCarLoanBean = BaseCarLoanBean.getInstance();

    final List<CarLoanWayBean> wayBeanList = baseCarLoanBean.getCarLoanWayBeens();

    final CarLoanWayAdapter adapter = new CarLoanWayAdapter(this, wayBeanList);

    final View view = LayoutInflater.from(this).inflate(R.layout.car_loan_way_list_header,null);

    // The header is added as not selectable, so only loan way rows handle taps.
    mList.addHeaderView(view, null, false);

    mList.setAdapter(adapter);

    mList.setOnItemClickListener(new AdapterView.OnItemClickListener(){
      @Override
      public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id){
        // Position counts the header row, so it is one past the list index; id is used instead,
        // which equals the index only if CarLoanWayAdapter.getItemId returns the position it
        // receives.
        final CarLoanWayBean way = wayBeanList.get((int)id);

        // Must be set before the start below, because CarLoanWayActivity reads the way from this
        // bean in initView.
        baseCarLoanBean.setCarLoanWayBean(way);
        baseCarLoanBean.setLoanSchemeId(way.getId());
        startActivity(new Intent(CarLoanWayListActivity.this, CarLoanWayActivity.class));

      }
    });
  }

  private void initTitleBar(){
    mTitleBar.setOnTitleClickListener(new TitleBar.DefaultTitleClickListener(){
      @Override
      public void onLeftIconClick(final View v){
        startActivity(new Intent(CarLoanWayListActivity.this,
                CarDedailsActivity.class));
      }
    });
  }


}
