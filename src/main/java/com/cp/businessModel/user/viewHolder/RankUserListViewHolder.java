/*
 * Easy-recycler view holder for one row of a ranking list: rank icon or number, avatar, name,
 * award name and integral. ButterKnife binds the fields once in the constructor. setData fills
 * them on every bind and sets a click listener that opens the ranking detail screen in year or
 * month mode, chosen by the state string given at construction.
 */
package com.cp.businessModel.user.viewHolder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.user.activity.RankingUserDetailActivity;
import com.cp.entity.RankUserEntity;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class RankUserListViewHolder extends BaseViewHolder<RankUserEntity> {

    @BindView(R.id.imageRankIcon)
    ImageView imageRankIcon;
    @BindView(R.id.textRankNumber)
    TextView textRankNumber;
    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textPresentInfo)
    TextView textPresentInfo;
    @BindView(R.id.textIntegral)
    TextView textIntegral;

    /**
     * Decides which detail screen a click opens. When it is null or empty, the click does nothing.
     */
    private String mOpenDetailState;

    public RankUserListViewHolder(ViewGroup parent, String openDetailState) {
        super(parent, R.layout.item_rank_list_user);

        ButterKnife.bind(this, itemView);
        this.mOpenDetailState = openDetailState;
    }

    @Override
    public void setData(RankUserEntity rankUser) {
        super.setData(rankUser);

        displayRankIcon(rankUser);
        ImageLoader2.getInstance().loadImage(getContext().hashCode(), rankUser.getUserImgPath(), 50, 50, imageUserPicture);
        textUserName.setText(rankUser.getUserName());
        textPresentInfo.setText(rankUser.getAwardName());
        textIntegral.setText(String.valueOf(rankUser.getIntegral()));

        // A new listener replaces the old one on every setData, so a recycled row opens the entity
        // it was last bound to.
        itemView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(this.mOpenDetailState)) {
                // Only "open_YEAR_detail", in any letter case, opens the year screen. Any other
                // non-empty value opens the month screen.
                if (this.mOpenDetailState.equalsIgnoreCase("open_YEAR_detail")) {
                    RankingUserDetailActivity.openYearActivity(getContext(), rankUser);
                } else {
                    RankingUserDetailActivity.openMonthActivity(getContext(), rankUser);
                }
            }
        });
    }

    private void displayRankIcon(RankUserEntity rankUser) {
        // Both views start gone, so a recycled row that showed an icon for one rank does not keep
        // it when rebound to a rank without one.
        imageRankIcon.setVisibility(View.GONE);
        textRankNumber.setVisibility(View.GONE);
        textRankNumber.setText(String.valueOf(rankUser.getRank()));

        // Show the rank icon if one exists for this rank, otherwise the plain number
        int iconId = getContext().getResources().getIdentifier("common_rank_icon_" + rankUser.getRank(), "mipmap", getContext().getPackageName());

        // getIdentifier gives 0 for a missing name. For example, rank 12 with no
        // common_rank_icon_12 mipmap falls back to the text "12".
        if (iconId > 0) {
            imageRankIcon.setImageResource(iconId);
            imageRankIcon.setVisibility(View.VISIBLE);
        } else {
            textRankNumber.setVisibility(View.VISIBLE);
        }
    }
}
