/*
 * Builds the header shown for a logged-in user: a picture, a name, a synopsis, and a row of three
 * counter items for group chats, fans and follows. The constructor inflates the layout, binds its
 * views, replaces the row's contents with the three items, shows zero counts, and sets click
 * handlers that open the home page, the group chat list, the fans screen and the follow screen.
 * setUserInfo fills in the text, the picture and the fan and follow counts; setGroupChatList
 * updates the group chat count separately. Callers add getRootView to their own layout.
 */
package com.cp.businessModel.main.headerItem;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.app.bean.UserInfo;
import com.cp.app.user.UserManager2;
import com.cp.businessModel.common.activity.GroupChatListActivity;
import com.cp.businessModel.user.activity.UserHomePageActivity;
import com.cp.entity.GroupChatItemEntity;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.List;

public class HeaderLoginViewHolder {
    @BindView(R.id.imageUserPicture)
    ImageView imageUserPicture;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textUserSynopsis)
    TextView textUserSynopsis;
    @BindView(R.id.layoutUserInfo)
    LinearLayout layoutUserInfo;

    View rootView;
    /**
     * Each item is its own inflated view holding a number and a label.
     */
    private InfoItem groupChatItem;
    private InfoItem fansItem;
    private InfoItem followItem;

    private UserInfo userInfo;

    public HeaderLoginViewHolder(Activity activity, ViewGroup parent) {
        rootView = LayoutInflater.from(activity).inflate(R.layout.layout_main_my_login, parent, false);
        ButterKnife.bind(this, rootView);

        groupChatItem = new InfoItem(activity, layoutUserInfo);
        fansItem = new InfoItem(activity, layoutUserInfo);
        followItem = new InfoItem(activity, layoutUserInfo);
        // Any children the layout declares in this container are dropped, so only the three items
        // appear, in the order group chat, fans, follow.
        layoutUserInfo.removeAllViews();
        layoutUserInfo.addView(groupChatItem.getRootView());
        layoutUserInfo.addView(fansItem.getRootView());
        layoutUserInfo.addView(followItem.getRootView());
        // Every counter starts at 0 until real data arrives.
        setGroupChatList((List<GroupChatItemEntity>) null);
        setFansFollowCounts(0, 0);

        // Tapping the header opens the home page for the name in the last UserInfo passed to
        // setUserInfo; the three items have their own handlers.
        rootView.setOnClickListener(v -> openUserHomePage(activity, v));
        groupChatItem.getRootView().setOnClickListener(v -> openGroupChatList(activity, v));
        fansItem.getRootView().setOnClickListener(v -> openFans2(activity, v));
        followItem.getRootView().setOnClickListener(v -> openFollow2(activity, v));
    }

    /**
     * The user name is read at click time, so it follows the latest setUserInfo call.
     */
    final void openUserHomePage(Activity activity, View view) {
        UserHomePageActivity.openActivity(activity, userInfo.getUserName());
    }

    static void openGroupChatList(Activity activity, View view) {
        GroupChatListActivity.openActivity(activity);
    }

    static void openFans2(Activity activity, View view) {
        UserManager2.getInstance().openFans(activity);
    }

    static void openFollow2(Activity activity, View view) {
        UserManager2.getInstance().openFollow(activity);
    }

    public View getRootView() {
        return rootView;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        textUserName.setText(this.userInfo.getUserName());
        textUserSynopsis.setText(this.userInfo.getSynopsis());
        // When the synopsis is empty the line is set to GONE, so it takes no space rather than
        // leaving a blank gap.
        textUserSynopsis.setVisibility(ObjectUtils.isEmpty(this.userInfo.getSynopsis()) ? View.GONE : View.VISIBLE);
        ImageLoader2.getInstance().loadImage(hashCode(), this.userInfo.getUserImgPath(), 60, 60, imageUserPicture);

        // Fan and follow counts come from the same UserInfo; the group chat count is left
        // unchanged.
        setFansFollowCounts(this.userInfo.getFansCount(), this.userInfo.getFollowCount());
    }

    public void setGroupChatList(List<GroupChatItemEntity> list) {
        // A null or empty list counts as 0; otherwise the count is the list size, so three chats
        // show "3".
        int size = !ObjectUtils.isEmpty(list) ? list.size() : 0;
        groupChatItem.setKeyValue(String.valueOf(size), "群聊");
    }

    private void setFansFollowCounts(int fansCount, int followCount) {
        fansItem.setKeyValue(String.valueOf(fansCount), "粉丝");
        followItem.setKeyValue(String.valueOf(followCount), "关注");
    }

    /**
     * Pairs a number view and a label view inflated from one layout; the holder creates three of
     * them.
     */
    private static class InfoItem {
        private View rootView;

        private TextView keyText;
        private TextView valueText;

        InfoItem(Context context, ViewGroup parent) {
            // Inflated against the parent without attaching it, so the caller adds it explicitly.
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_user_home_info, parent, false);
            keyText = (TextView) rootView.findViewById(R.id.textKey);
            valueText = (TextView) rootView.findViewById(R.id.textValue);
        }

        /**
         * The first argument goes to the view with id textKey and the second to textValue; callers
         * pass the number first and the label second.
         */
        public void setKeyValue(String text1, String text2) {
            keyText.setText(text1);
            valueText.setText(text2);
        }

        public View getRootView() {
            return rootView;
        }
    }
}
