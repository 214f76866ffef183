/*
 * A button that shows whether the signed-in user follows another user, and lets them change it.
 * initView stores the user, makes the button its own click listener and draws the state. A click
 * sends a follow or unfollow request for the opposite state. When the request succeeds, the stored
 * entity's flag is updated and the style is drawn again. The button hides itself when there is no
 * user or when the user is the signed-in one.
 */
package com.cp.businessModel.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.View;

import com.cp.api.ApiClient;
import com.cp.api.rx.ApiSubscriber;
import com.cp.api.rx.ApiTransformers;
import com.cp.entity.SimpleUserEntity;
import com.cp.session.UserSession;
import com.cp.utils.ObjectUtils;

public class FollowButton extends AppCompatButton implements View.OnClickListener {

    /**
     * The caller's entity; the success callbacks change its follow flag in place.
     */
    private SimpleUserEntity data;

    /**
     * Values of the entity's follow flag: 1 means followed, 2 means not followed.
     */
    public static final int FOLLOW = 1;
    public static final int UNFOLLOW = 2;

    public FollowButton(Context context) {
        super(context);
    }

    public FollowButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(SimpleUserEntity data) {
        setData(data);
        setClick();
        displayFollowStyle();
    }

    private void setData(SimpleUserEntity data) {
        this.data = data;
    }

    private void setClick() {
        setOnClickListener(this);
    }

    private void displayFollowStyle() {
        // Hidden for a missing user, and for the signed-in user's own id, compared ignoring case.
        if (ObjectUtils.isEmpty(data )) {
            setVisibility(View.GONE);
        } else if (this.data .getUserId().equalsIgnoreCase(UserSession.getUserId())){
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            // Followed shows "已关注", unselected; not followed shows "+ 关注", selected. Any other
            // flag value leaves the text and selection as they were.
            if (this.data .getIsFollowed() == FOLLOW) {
                setSelected(false);
                setText("已关注");
            } else if (this.data .getIsFollowed() == UNFOLLOW) {
                setSelected(true);
                setText("+ 关注");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (ObjectUtils.isEmpty(this.data)) {
            return;
        }
        // The request goes the opposite way of the current flag; flags other than 1 and 2 send
        // nothing.
        if (this.data.getIsFollowed() == FOLLOW) {
            requestUNFollow();
        } else if (this.data.getIsFollowed() == UNFOLLOW) {
            requestFollow();
        }
    }

    private void requestFollow() {
        ApiClient.getService().executeFollowUser(this.data.getUserId())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The local flag flips only here, after the server call succeeds, so this
                        // code never changes the state on failure.
                        data.setIsFollowed(1);
                        displayFollowStyle();
                    }
                }.setContext(this));

    }

    private void requestUNFollow() {
        ApiClient.getService().executeCancelFollowUser(this.data.getUserId())
                .compose(ApiTransformers.applySchedulers())
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        data.setIsFollowed(2);
                        displayFollowStyle();
                    }
                }.setContext(this));

    }
}
