package com.cp.app.conversation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.mobileim.conversation.IYWConversationService;
import com.alibaba.mobileim.conversation.YWConversation;
import com.cp.app.bean.ICallback;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.app.conversation.model.CommonConversationItem;
import com.cp.app.ui.activity.PraiseNotifyActivity;
import com.cp.app.ui.activity.ReplyNotifyActivity;
import com.cp.app.ui.activity.SystemNotifyActivity;
import com.cp.im.core.ConversationFinder;
import com.cp.im.core.IM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation lists: the user's IM conversations and the app's own notices (types 101 replies,
 * 103 praise, 104 system notices, 105 pushes), whose unread counts are kept while the app runs.
 */
public class ConversationManager {

    private static final ConversationManager INSTANCE = new ConversationManager();

    private final Map<Integer, Integer> commonUnread = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ConversationManager getInstance() {
        return INSTANCE;
    }

    private IYWConversationService service() {
        return IM.getInstance().getIMKit().getConversationService();
    }

    /** The user's IM conversations, newest first. */
    public List<ChatConversationItem> getConversationList() {
        List<ChatConversationItem> items = new ArrayList<>();
        for (YWConversation conversation : service().getConversationList()) {
            ChatConversationItem item = ConversationFinder.getInstance()
                    .createConversationItem(conversation, conversation.getConversationType(), 0);
            if (item != null) items.add(item);
        }
        return items;
    }

    /** The conversations already shown on this device. */
    public List<ChatConversationItem> getLocalConversations() {
        return ConversationFinder.getInstance().getConversationItems();
    }

    /** Answers the IM service's conversation list on the main thread. */
    public void loadServerConversations(final ICallback callback) {
        final List<ChatConversationItem> items = getConversationList();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(items);
            }
        });
    }

    public void markChatRead(ChatConversationItem item) {
        service().markReaded(service().getConversationByConversationId(item.getConversationId()));
        item.setUnreadCount(0);
    }

    public void deleteConversation(ChatConversationItem item) {
        service().deleteConversation(service().getConversationByConversationId(item.getConversationId()));
    }

    public synchronized List<CommonConversationItem> getCommonConversations(Context context) {
        List<CommonConversationItem> items = new ArrayList<>();
        items.add(common(101, "回复我的"));
        items.add(common(103, "赞我的"));
        items.add(common(104, "系统通知"));
        items.add(common(105, "推送给我的"));
        return items;
    }

    private CommonConversationItem common(int type, String title) {
        CommonConversationItem item = new CommonConversationItem(type, title);
        Integer unread = commonUnread.get(type);
        item.setUnreadCount(unread == null ? 0 : unread);
        return item;
    }

    /** Counts more unread notices of a type. */
    public synchronized void addCommonUnread(int type, int count) {
        Integer unread = commonUnread.get(type);
        commonUnread.put(type, (unread == null ? 0 : unread) + count);
    }

    public synchronized void markCommonRead(CommonConversationItem item) {
        commonUnread.put(item.getType(), 0);
        item.setUnreadCount(0);
    }

    public void openMeetNotify(Activity activity, CommonConversationItem item) {
        activity.startActivity(new Intent(activity, ReplyNotifyActivity.class));
    }

    public void openInteractNotify(Activity activity, CommonConversationItem item) {
        activity.startActivity(new Intent(activity, PraiseNotifyActivity.class));
    }

    public void openComplaintNotify(Activity activity, CommonConversationItem item) {
        activity.startActivity(new Intent(activity, SystemNotifyActivity.class));
    }
}
