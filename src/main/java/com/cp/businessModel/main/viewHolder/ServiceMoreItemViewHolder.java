/*
 * Shows one BannerEntity as a small icon with a caption and opens that entry through AppRouter
 * when the row is tapped. The icon is loaded from an address built by OssUrlBuilder rather than
 * from the raw URL.
 */
package com.cp.businessModel.main.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.configuration.AppRouter;
import com.cp.entity.BannerEntity;
import net.ellerix.library.imageloader.ImageLoader2;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ServiceMoreItemViewHolder extends BaseViewHolder<BannerEntity> {

    ImageView imageIcon;

    TextView textTitle;

    public ServiceMoreItemViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_main_service_more_item);

        imageIcon = $(R.id.imageIcon);
        textTitle = $(R.id.textTitle);
    }

    @Override
    public void setData(BannerEntity data) {
        super.setData(data);

        // Builds the icon address from the entry's first URL with a 35 by 35 size and the list
        // option before loading it.
        String url = OssUrlBuilder.of(data.getSourceFirstUrl())
                .width(35)
                .height(35)
                .isList()
                .end();

        ImageLoader2.getInstance().load(getContext().hashCode(), url, imageIcon);

        textTitle.setText(data.getSourceDescribe());

        // Set again on every setData so a recycled row navigates to its current entry.
        itemView.setOnClickListener(view -> onItemClicked(data, view));
    }

    final void onItemClicked(BannerEntity item, View view) {

        AppRouter.getInstance().navigate(getContext(), item);
    }
}
