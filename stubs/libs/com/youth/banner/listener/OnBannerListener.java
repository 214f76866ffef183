// Stand-in for youth Banner (com.youth.banner:banner): the tap on a slide.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
