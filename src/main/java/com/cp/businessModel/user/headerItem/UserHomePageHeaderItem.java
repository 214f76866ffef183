/*
 * Builds the header of a user's home page in an easy-recycler list: name, address, avatar, sex
 * icon, synopsis, and a row of counters with either an edit or a follow action. onCreateView
 * inflates the layout and binds the fields. onBindView, or a direct bindUserInfo call with new
 * data, fills those fields, and addInfoRows rebuilds the counter row from scratch each time. The
 * userInfo field is shared by the binder, the row builder and the click handlers, so the fans and
 * follow lists open for whichever user was bound last.
 */
package com.cp.businessModel.user.headerItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.activity.FansListActivity;
import com.cp.app.ui.activity.FollowListActivity;
import com.cp.businessModel.common.widget.FollowButton;
import com.cp.businessModel.user.activity.MyInfoActivity;
import com.cp.session.UserSession;
import com.cp.entity.SimpleUserEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class UserHomePageHeaderItem implements RecyclerArrayAdapter.ItemView {
    View rootView;
    @BindView(R.id.imageHeaderBackground)
    ImageView imageHeaderBackground;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.layoutUserInfo)
    LinearLayout layoutUserInfo;
    @BindView(R.id.layoutInfoRoot)
    RelativeLayout layoutInfoRoot;
    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;
    @BindView(R.id.imageUserSexIcon)
    ImageView imageUserSexIcon;
    @BindView(R.id.textContent)
    TextView textContent;
    @BindView(R.id.videLines)
    Space videLines;
    @BindView(R.id.textCommentNumber)
    TextView textCommentNumber;

    /**
     * Holds the last user bound. Each bindUserInfo call replaces it, and the click handlers read
     * it later.
     */
    private UserInfo userInfo;

    public UserHomePageHeaderItem(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public View onCreateView(ViewGroup parent) {

        rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_user_home_page, parent, false);
        ButterKnife.bind(this, rootView);
        // Empties the counter container when the view is created. addInfoRows clears it again on
        // every bind, so rows never pile up.
        layoutUserInfo.removeAllViews();

        return rootView;
    }

    @Override
    public void onBindView(View headerView) {
        bindUserInfo(this.userInfo);
    }

    /**
     * Needs onCreateView to have run first, since it writes to the bound views. The argument is
     * stored first so that addInfoRows and the click handlers see the new user.
     */
    public void bindUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        ImageLoader2.getInstance().loadResource(this.hashCode(), R.mipmap.user_bg, imageHeaderBackground);
        ImageLoader2.getInstance().loadImage(this.hashCode(), userInfo.getUserImgPath(), 70, 70, imageUserPicture);
        // Any sex value that does not equal this literal, including an empty string, falls through
        // to the girl icon.
        if (userInfo.getSex().equals("男")) {
            ImageLoader2.getInstance().loadResource(this.hashCode(), R.mipmap.user_icon_man, imageUserSexIcon);
        } else {
            ImageLoader2.getInstance().loadResource(this.hashCode(), R.mipmap.user_icon_girl, imageUserSexIcon);
        }
        textUserName.setText(userInfo.getUserName());
        // Joins city and area with a middle dot: city "A" and area "B" show as "A·B".
        textAddress.setText(userInfo.getCityName() + "·" + userInfo.getAreaName());
        addInfoRows();
        textContent.setText(userInfo.getSynopsis());
        // When ObjectUtils.isEmpty reports the synopsis empty, the text view is hidden instead of
        // leaving a blank gap.
        textContent.setVisibility(ObjectUtils.isEmpty(userInfo.getSynopsis()) ? View.GONE : View.VISIBLE);
        textCommentNumber.setText("作品");
    }

    /**
     * Rebuilds the four children of layoutUserInfo: three counter rows for visits, fans and
     * follows, then one action row. Removing the old children first keeps repeated binds from
     * adding duplicates.
     */
    private void addInfoRows() {
        layoutUserInfo.removeAllViews();
        final LayoutInflater inflater = LayoutInflater.from(layoutUserInfo.getContext());
        // Each row is inflated with attachToRoot false, so it gets layoutUserInfo's layout params
        // but is only added later. The order on screen comes from the addView calls at the end.
        InfoRowHolder visitRowHolder = new InfoRowHolder(inflater.inflate(R.layout.layout_user_home_info, layoutUserInfo, false));
        InfoRowHolder friendRowHolder = new InfoRowHolder(inflater.inflate(R.layout.layout_user_home_info, layoutUserInfo, false));
        InfoRowHolder followRowHolder = new InfoRowHolder(inflater.inflate(R.layout.layout_user_home_info, layoutUserInfo, false));
        UserActionHolder userActionHolder = new UserActionHolder(inflater.inflate(R.layout.layout_user_home_info_btn, layoutUserInfo, false));
        // bindRow puts the count in the key view and the label in the value view. For example, a
        // visit count of 12 shows "12" beside the visit label.
        visitRowHolder.bindRow(this.userInfo.getVisit(), "访问");
        friendRowHolder.bindRow(this.userInfo.getFansCount(), "粉丝");
        followRowHolder.bindRow(this.userInfo.getFollowCount(), "关注");

        // Own page shows the edit button, other users' pages show the follow button
        if (UserSession.getUserId().equals(userInfo.getUserId())) {
            userActionHolder.updateInfoButton.setVisibility(View.VISIBLE);
            userActionHolder.followButton.setVisibility(View.GONE);
        } else {
            userActionHolder.updateInfoButton.setVisibility(View.GONE);
            userActionHolder.followButton.setVisibility(View.VISIBLE);
            // The follow button gets a SimpleUserEntity converted from userInfo by
            // ObjectUtils.convert. The follow flag is then set on it explicitly from getIsFollow.
            SimpleUserEntity userEntity = ObjectUtils.convert(this.userInfo, SimpleUserEntity.class);
            userEntity.setIsFollowed(this.userInfo.getIsFollow());
            userActionHolder.followButton.initView(userEntity);
        }

        // The edit listener is set in both branches, but the button is visible only on the user's
        // own page.
        userActionHolder.updateInfoButton.setOnClickListener(UserHomePageHeaderItem::openMyInfo);
        // The fans and follow rows open their lists for the bound user. The visit row gets no
        // listener.
        friendRowHolder.rootView.setOnClickListener(this::openFansList);
        followRowHolder.rootView.setOnClickListener(this::openFollowList);

        layoutUserInfo.addView(visitRowHolder.rootView);
        layoutUserInfo.addView(friendRowHolder.rootView);
        layoutUserInfo.addView(followRowHolder.rootView);
        layoutUserInfo.addView(userActionHolder.rootView);
    }

    /**
     * Static because it needs only the clicked view's context.
     */
    static void openMyInfo(View view) {
        MyInfoActivity.openActivity(view.getContext());
    }

    final void openFansList(View view) {
        // Opens the list only when the session holds a non-empty token; otherwise the click does
        // nothing.
        if (!ObjectUtils.isEmpty(UserSession.getToken())) {
            FansListActivity.startActivity(view.getContext(), this.userInfo.getUserId(), this.userInfo.getUserName());
        }
    }

    final void openFollowList(View view) {
        if (!ObjectUtils.isEmpty(UserSession.getToken())) {
            FollowListActivity.startActivity(view.getContext(), this.userInfo.getUserId(), this.userInfo.getUserName());
        }
    }

    /**
     * Holds one inflated counter row and its two text views, which are found by id at
     * construction.
     */
    private static class InfoRowHolder {
        private View rootView;
        private TextView keyText;
        private TextView valueText;

        InfoRowHolder(View rowView) {
            this.rootView = rowView;
            this.keyText = (TextView) rowView.findViewById(R.id.textKey);
            this.valueText = (TextView) rowView.findViewById(R.id.textValue);
        }

        /**
         * The int argument is turned into text and goes to textKey, while the string goes to
         * textValue.
         */
        public void bindRow(int key, String value) {
            this.keyText.setText(String.valueOf(key));
            this.valueText.setText(value);
        }
    }

    /**
     * Wraps the action row. Both buttons are looked up by id, and addInfoRows shows exactly one of
     * them.
     */
    private static class UserActionHolder {
        private View rootView;
        private Button updateInfoButton;
        private FollowButton followButton;

        UserActionHolder(View rowView) {
            this.rootView = rowView;
            this.updateInfoButton = (Button) rowView.findViewById(R.id.btnUpdateInfo);
            // The follow button is found under the textFollow id and cast to FollowButton, so the
            // layout must hold a FollowButton there.
            this.followButton = (FollowButton) rowView.findViewById(R.id.textFollow);
        }
    }

}
