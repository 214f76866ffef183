/*
 * Easy-recycler view holder for a plain user row: avatar, name and a follow button. The views are
 * looked up once in the constructor. setData fills them and sets a click listener that opens the
 * user's home page.
 */
package com.cp.businessModel.user.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.businessModel.common.widget.FollowButton;
import com.cp.businessModel.user.activity.UserHomePageActivity;
import com.cp.entity.SimpleUserEntity;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class UserListViewHolder extends BaseViewHolder<SimpleUserEntity> {
    ImageView imageUserPicture;
    TextView textUserName;
    FollowButton textFollow;

    public UserListViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_user);

        imageUserPicture = $(R.id.imageUserPicture);
        textUserName = $(R.id.textUserName);
        textFollow = $(R.id.textFollow);
    }

    @Override
    public void setData(SimpleUserEntity user) {
        super.setData(user);

        ImageLoader2.getInstance().loadImage(getContext().hashCode(), user.getUserImgPath(), 50, 50, imageUserPicture);
        textUserName.setText(user.getUserName());
        textFollow.initView(user);

        // The listener is replaced on each bind and passes the user name, not an id, to
        // UserHomePageActivity.
        itemView.setOnClickListener(v -> {
            UserHomePageActivity.openActivity(getContext(), user.getUserName());
        });
    }
}
