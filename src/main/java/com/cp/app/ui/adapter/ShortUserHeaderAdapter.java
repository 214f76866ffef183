/*
 * Shows ranked users as a row of avatars in a RecyclerView; tapping one opens that user's ranking
 * detail.
 */
package com.cp.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.businessModel.user.activity.RankingUserDetailActivity;
import com.cp.entity.RankUserEntity;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;


public class ShortUserHeaderAdapter extends RecyclerArrayAdapter<RankUserEntity> {
    public ShortUserHeaderAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so this adapter has a single layout.
        return new NarrowImageViewHolder(parent);
    }

    static class NarrowImageViewHolder extends BaseViewHolder<RankUserEntity> {
        ImageView imageView;

        public NarrowImageViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_header_short_user);
            imageView = $(R.id.imageView);
        }

        @Override
        public void setData(final RankUserEntity entity) {

            // Loads the avatar by passing the context's hash code, the image path and the numbers
            // 40 and 40 to the loader.
            ImageLoader2.getInstance().load(getContext().hashCode(), entity.getUserImgPath(),40,40, imageView);

            // The click handler is replaced on every bind, so a reused holder opens the entity it
            // currently shows.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RankingUserDetailActivity.openMonthActivity(getContext(), entity);
                }
            });
        }
    }
}
