/*
 * Pages through a list of image resource ids, one full-size ImageView per page, each stretched
 * with FIT_XY. A page's view is created and added in instantiateItem and removed in destroyItem.
 * The view itself is returned as the page key, which is why isViewFromObject compares by identity.
 */
package com.cp.businessModel.main.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.List;

public class GuideAdapter extends PagerAdapter {
  private List<Integer> resList;

  public GuideAdapter(List<Integer> resList) {
    this.resList = resList;
  }

  @Override public int getCount() {
    return ObjectUtils.getSize(resList);
  }

  @Override public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override public Object instantiateItem(ViewGroup container, int position) {
    ImageView view = new ImageView(container.getContext());
    view.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    view.setScaleType(ImageView.ScaleType.FIT_XY);
    // position comes from the pager and is below getCount, so it indexes resList directly.
    ImageLoader2.getInstance().loadImage(hashCode(), resList.get(position), view);
    container.addView(view);
    return view;
  }

  @Override public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
