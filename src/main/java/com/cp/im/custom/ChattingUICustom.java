/*
 * Customizes the look of the chat page by overriding the SDK's chatting-page UI hooks. The main
 * piece is getCustomTitleView, which inflates a custom title bar and takes the title from the P2P
 * contact or the tribe. It also makes the back button finish the hosting activity and points the
 * manager icon to the tribe info screen or the single-chat settings screen, depending on
 * conversation type. Image messages on both sides are copied into mutable ARGB_8888 bitmaps, and
 * chat images are rounded while heads are not. Several background resource hooks return 0, and
 * images are saved to the app's image save directory.
 */
package com.cp.im.custom;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.conversation.YWTribeConversationBody;
import com.cp.R;
import com.cp.app.AppPaths;
import com.cp.im.core.IM;
import com.cp.im.tribe.TribeInfoActivity;

public class ChattingUICustom extends IMChattingPageUI {

    private static final String TAG = "ChattingUICustom";

    public ChattingUICustom(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * @return 圆角半径（dp）
     */
    @Override
    public float getRoundRadiusDps() {
        return 12.6F;
    }

    /**
     * Returns a new mutable ARGB_8888 copy rather than the bitmap passed in, so originalBmp must
     * not be null.
     */
    @Override
    public Bitmap processBitmapOfLeftImageMsg(Bitmap originalBmp) {
        return originalBmp.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public boolean needHideTitleView(Fragment fragment, YWConversation mConversationCreated) {
        return false;
    }

    @Override
    public int getChattingBackgroundResId() {
        return 0;
    }

    @Override
    public View getCustomTitleView(final Fragment fragment, Context ctx, LayoutInflater inflater, YWConversation mConversationCreated) {
        // Inflating against a throwaway RelativeLayout with attachToRoot false lets the layout's
        // root layout parameters be applied without adding the view to any parent.
        View titleView = inflater.inflate(R.layout.im_custom_title, new RelativeLayout(ctx), false);
        String title = null;
        final YWConversation conversation = mConversationCreated;


        TextView titleTextView = (TextView)titleView.findViewById(R.id.title);
        // For P2P chats the show name of the conversation body's contact is used first. When it is
        // empty, the contact manager is asked for the same user id and app key. If that also has
        // no name, the title stays null and the text view is set to null.
        if(conversation.getConversationType() == YWConversationType.P2P){
            YWP2PConversationBody conversationBody = (YWP2PConversationBody)conversation.getConversationBody();
            if(!TextUtils.isEmpty(conversationBody.getContact().getShowName())){
                title = conversationBody.getContact().getShowName();
            }else{
                if(IM.getInstance().getContactManager() != null) {
                    IYWContact contact = IM.getInstance().getContactManager().getContact(conversationBody.getContact().getUserId(), conversationBody.getContact().getAppKey());
                    if (contact != null && !TextUtils.isEmpty(contact.getShowName())) {
                        title = contact.getShowName();
                    }
                }
            }

        }else{
            // Non-P2P conversations get a title only when the body is a tribe body; any other type
            // leaves the title null.
            if(conversation.getConversationBody() instanceof YWTribeConversationBody)
            {
                title = ((YWTribeConversationBody)conversation.getConversationBody()).getTribe().getTribeName();
            }
        }
        titleTextView.setText(title);

        ImageButton backButton = (ImageButton)titleView.findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment is captured when the title view is built, so the click finishes
                // whichever activity hosts it at click time.
                Activity activity = fragment.getActivity();
                activity.finish();
            }
        });

        ImageView manager = (ImageView)titleView.findViewById(R.id.manager);
        // The manager icon gets a listener only for tribe and P2P chats; other types leave it
        // without one.
        if(conversation.getConversationType() == YWConversationType.Tribe){
            manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the tribe id follows a 5-character prefix in the conversation id
                    final long tribeId = Long.parseLong(conversation.getConversationId().substring(5));
                    TribeInfoActivity.startActivity(fragment.getActivity(), tribeId);
                }
            });
        }else if(conversation.getConversationType() == YWConversationType.P2P){
            manager.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The body and contact are read again at click time and checked for null, so a
                    // missing contact makes the tap do nothing.
                    YWP2PConversationBody conversationBody = (YWP2PConversationBody)conversation.getConversationBody();
                    if (conversationBody != null) {
                        IYWContact contact = conversationBody.getContact();
                        if (contact != null) {
                            SingleChatSettingsActivity.startActivity(fragment.getActivity(), contact.getUserId());
                        }
                    }
                }
            });
        }

        return titleView;
    }

    @Override
    public int getDefaultHeadImageResId() {
        return R.mipmap.login_head;
    }

    @Override
    public int getExpandViewCheckedBgResId() {
        return 0;
    }

    @Override
    public int getExpandViewUnCheckedBgResId() {
        return 0;
    }

    @Override
    public int getSendButtonBgId() {
        return 0;
    }

    @Override
    public int getVoiceViewBgResId() {
        return 0;
    }

    @Override
    public int getKeyboardViewBgResId() {
        return 0;
    }

    @Override
    public int getMsgBackgroundResId(YWConversation conversation,YWMessage msg, boolean isReceive){
        return super.getMsgBackgroundResId(conversation, msg,isReceive);
    }

    @Override
    public int getFaceViewBgResId() {
        return 0;
    }

    @Override
    public boolean needRoundChattingImage() {
        return true;
    }

    @Override
    public Bitmap processBitmapOfRightImageMsg(Bitmap originalBmp) {
        return originalBmp.copy(Bitmap.Config.ARGB_8888, true);
    }

    @Override
    public int getRoundRectRadius() {
        return 0;
    }

    @Override
    public boolean isNeedRoundRectHead() {
        return false;
    }

    @Override
    public String getImageSavePath(Fragment fragment,
                                   YWMessage message) {
        // Every image message is saved to the same directory, whatever the fragment or message.
        return AppPaths.getImageSaveDir();
    }


}
