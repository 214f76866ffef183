/*
 * Builds and fills one ranked-user row outside a recycler adapter. The constructor inflates the
 * row into the given parent and binds its fields. bindData then shows the rank as an icon or a
 * number, loads the avatar, name and integral, and sets up the follow button. bindData must follow
 * construction, and getItemView exposes the view returned by the inflation.
 */
package com.cp.businessModel.user.viewHolder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.common.widget.FollowButton;
import com.cp.entity.RankUserEntity;
import net.ellerix.library.imageloader.ImageLoader2;

public class RankUserItemViewHolder {

    @BindView(R.id.imageRankIcon)
    ImageView imageRankIcon;
    @BindView(R.id.textRankNumber)
    TextView textRankNumber;
    @BindView(R.id.rankLayout)
    RelativeLayout rankLayout;
    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.imagePresentInfo)
    ImageView imagePresentInfo;
    @BindView(R.id.textPresentInfo)
    TextView textPresentInfo;
    @BindView(R.id.textFollow)
    FollowButton textFollow;
    @BindView(R.id.textIntegral)
    TextView textIntegral;

    private RankUserEntity rankUser;

    private Context context;

    View itemView;

    public RankUserItemViewHolder(ViewGroup parentViewGroup, boolean attachToRoot) {

        context = parentViewGroup.getContext();
        // With attachToRoot true, inflate returns the parent itself rather than the row. In that
        // case itemView, and getItemView, give the parent group, which ButterKnife then searches
        // for the row's ids.
        itemView = LayoutInflater.from(this.context).inflate(R.layout.item_rank_detail_container_user, parentViewGroup, attachToRoot);

        ButterKnife.bind(this, itemView);
    }

    public void bindData(RankUserEntity rankUser) {
        this.rankUser = rankUser;
        this.bindRankIcon(this.rankUser);
        // The avatar load is keyed by the context's hashCode and requests 50 by 50.
        ImageLoader2.getInstance().loadImage(this.context.hashCode(), this.rankUser.getUserImgPath(), 50, 50, this.imageUserPicture);
        textUserName.setText(this.rankUser.getUserName());
        textPresentInfo.setText(String.valueOf(this.rankUser.getIntegral()));
        textFollow.setVisibility(View.VISIBLE);
        textFollow.initView(this.rankUser);
    }

    private void bindRankIcon(RankUserEntity rankUser) {
        // Both views start gone so that exactly one of them ends up visible after the check below.
        imageRankIcon.setVisibility(View.GONE);
        textRankNumber.setVisibility(View.GONE);
        textRankNumber.setText(String.valueOf(rankUser.getRank()));

        // Show the rank icon if one exists for this rank, otherwise the plain number
        int iconId = this.context.getResources().getIdentifier("common_rank_icon_" + rankUser.getRank(), "mipmap", this.context.getPackageName());

        // getIdentifier returns 0 when no resource has that name. So rank 7 shows the icon only if
        // a common_rank_icon_7 mipmap is packaged, and otherwise shows the text "7".
        if (iconId > 0) {
            imageRankIcon.setImageResource(iconId);
            imageRankIcon.setVisibility(View.VISIBLE);
        } else {
            textRankNumber.setVisibility(View.VISIBLE);
        }
    }

    public View getItemView() {
        return itemView;
    }
}
