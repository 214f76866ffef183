/*
 * Supplies the pages of a rolling banner pager. Each page is a full-size, center-cropped ImageView
 * for the banner entry at that position. Callers give the list and the target height before the
 * pager asks for views. getView builds a sized image URL from the entry's first source URL, loads
 * it into the page and routes to the entry on tap. getCount reports the list size, so removeList
 * leaves the pager with no pages.
 */
package com.cp.businessModel.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.configuration.AppRouter;
import com.cp.entity.BannerEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends StaticPagerAdapter {
    /**
     * Entries in page order; getView reads it directly by the pager position.
     */
    private List<BannerEntity> list;
    private Context mContext;
    /**
     * Height handed to the image URL builder; it stays 0 unless setHeightDp runs before pages are
     * built.
     */
    private int heightDp;

    public BannerAdapter(Context context) {
        this.mContext = context;
    }

    public void setHeightDp(int heightDp) {
        this.heightDp = heightDp;
    }

    public void setList(List<BannerEntity> list) {
        this.list = list;
    }

    public void removeList(){
        this.list=new ArrayList<>();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        if (ObjectUtils.isEmpty(mContext)) {
            return null;
        }

        ImageView imageView = new ImageView(mContext);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        BannerEntity bean = list.get(position);
        String imageUrl = OssUrlBuilder.fromUrl(bean.getSourceFirstUrl()).height(heightDp, false).isList().end();
        // The first argument to the loader is the hosting context's hash code.
        ImageLoader2.getInstance().loadImage(mContext.hashCode(), imageUrl, imageView);

        // The lambda captures this page's entry, so a tap routes to the banner the page was built
        // for even if the list is replaced later.
        imageView.setOnClickListener(v -> {
            AppRouter.getInstance().routeTo(mContext, bean);
        });
        return imageView;

    }

    @Override
    public int getCount() {
        return ObjectUtils.size(list);
    }
}
