/*
 * Splits a flat list of banner entities into pages of up to ten and serves each page as a
 * ServiceMainMoreFragment in a fragment pager. Pages build up in mList through setList, and
 * removeList replaces mList with a new empty list.
 */
package com.cp.businessModel.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cp.businessModel.main.fragment.serviceMain.ServiceMainMoreFragment;
import com.cp.entity.BannerEntity;
import com.cp.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceMoreAdapter extends FragmentPagerAdapter {

  /**
   * Each inner list is one page, in order; every page except the last holds exactly ten entries.
   */
  private List<List<BannerEntity>> mList=new ArrayList<>();

  public ServiceMoreAdapter(FragmentManager fm) {
    super(fm);

  }

  @Override public Fragment getItem(int position) {
    return ServiceMainMoreFragment.getInstance(mList.get(position));
  }

  @Override public int getCount() {
    return ObjectUtils.isEmpty(mList) ? 0 : mList.size();
  }

  // 每 10 个一页
  public void setList(List<BannerEntity> list) {
    if (ObjectUtils.isEmpty(list)){
      return;
    }else {
      List<BannerEntity> tempList=new ArrayList<>();
      for (int i=0;i<list.size();i++){
        // A new page starts at i = 0, 10, 20 and so on, and later entries go into the page opened
        // most recently.
        if (i%10==0){
          tempList=new ArrayList<>();
          mList.add(tempList);
        }
        tempList.add(list.get(i));

      }

    }
  }

 /**
  * Clears all pages by swapping in a new list; the adapter is not notified here.
  */
 public void removeList(){
   mList=new ArrayList<>();
  }
}
