/*
 * Shows only the first entry of a ServiceMainListEntity's result as one tappable picture with a
 * caption, and hides the whole row when that entry cannot be read.
 */
package com.cp.businessModel.main.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.configuration.AppRouter;
import com.cp.entity.BannerEntity;
import com.cp.entity.ServiceMainListEntity;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class ServiceItem1ViewHolder extends BaseViewHolder<ServiceMainListEntity> {

    TextView textTitle;

    ImageView imagePicture;

    public ServiceItem1ViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_main_service_item1);

        textTitle = $(R.id.textTitle);
        imagePicture = $(R.id.imagePicture);
    }

    @Override
    public void setData(ServiceMainListEntity data) {
        super.setData(data);

        // If the result list is empty, get(0) throws and the catch hides the row; for example, an
        // empty result gives a GONE item.
        try {
            BannerEntity item1 = data.getResult().get(0);


            ImageLoader2.getInstance().load(getContext().hashCode(),
                    item1.getSourceFirstUrl(),
                    0,
                    140,
                    3,
                    imagePicture);

            textTitle.setText(item1.getSourceDescribe());

            // The listener captures this bind's entry, so a recycled holder opens the entry it was
            // last bound to.
            itemView.setOnClickListener(view -> onItemClicked(item1, view));

            // Set explicitly because a recycled holder may have been hidden by an earlier failed
            // bind.
            itemView.setVisibility(View.VISIBLE);
        }catch (Exception e) {
            itemView.setVisibility(View.GONE);
        }

    }

    final void onItemClicked(BannerEntity item1, View view) {

        AppRouter.getInstance().navigate(getContext(), item1);
    }
}
