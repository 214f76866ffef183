/*
 * Shows the message tab: a list of common conversations, held in a header row, stacked above a
 * list of IM chat conversations, or a logged-out layout when no user is signed in. After the view
 * is built, a delayed task checks login, creates both adapters and wires their tap and long-press
 * handlers. It then fills the common list and, only when the user status is connected, the chat
 * list from local storage followed by the server. Taps open the target chat or notice and mark it
 * read through ConversationManager and the adapter; long-presses open one shared menu dialog.
 * EventBus events switch the layout on login and logout and update, mark or remove rows.
 */
package com.cp.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cp.R;
import com.cp.app.bean.ICallback;
import com.cp.app.bean.Status;
import com.cp.app.conversation.IUnReadCountChangeListener;
import com.cp.app.conversation.model.ChatConversationItem;
import com.cp.app.conversation.model.CommonConversationItem;
import com.cp.app.conversation.adapter.CommonConversationAdapter;
import com.cp.app.conversation.adapter.ConversationAdapter;
import com.cp.app.conversation.ConversationManager;
import com.cp.app.ui.activity.PushGiveMeActivity;
import com.cp.app.ui.widget.GroupUnLoginLayout;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.app.ui.widget.base.BaseNestFragment;
import com.cp.event.UiRefreshEvent;
import com.cp.event.common.ConversationReadEvent;
import com.base.eventBus.LoginSuccess;
import com.base.eventBus.LogoutSuccess;
import com.cp.event.common.UnreadCountEvent;
import com.cp.im.event.GroupChatEvent;
import com.cp.im.event.ImUserRemovedEvent;
import com.cp.im.event.ImGroupRemovedEvent;
import com.cp.im.event.ImTribeRemovedEvent;
import com.cp.im.core.ConversationFinder;
import com.cp.library.widget.dialog.ListDialog;
import com.cp.library.widget.dialog.ListDialogFactory;
import com.cp.library.widget.dialog.SimpleMenuAdapter;

import java.util.ArrayList;
import java.util.List;

import com.cp.app.ui.widget.NoScrollListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConversationFragment extends BaseNestFragment implements IUnReadCountChangeListener {
    private static final String TAG = "ConversationFragment";
    private GroupUnLoginLayout mUnLoginLayout;
    private ListView mConversationList;
    private NoScrollListView mCommonList;
    private View mView;
    private ListDialog mListDialog;
    private CommonConversationAdapter mCommonConversationAdapter;
    private ConversationAdapter mChatConversationAdapter;
    /**
     * Bound to the main looper, so the delayed setup in initAppConversation runs on the UI thread
     * and may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts until onDestroy, so it spans the whole fragment lifetime and not
        // only the time a view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns null; the view comes from onCreateView instead.
        return null;
    }

    @Override
    public void onFragmentPause() {

    }

    @Override
    public void onFragmentResume() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in mView and reused when the fragment's view is recreated, so
        // the lists and adapters survive. It must first be detached from its previous parent
        // because a View can have only one parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.fm_conversation, container, false);
            mUnLoginLayout = mView.findViewById(R.id.un_login_layout);
            mConversationList = mView.findViewById(R.id.conversation);
            // The header is added before any adapter is set on mConversationList, which setAdapter
            // does later from the delayed task. initHeaderView also assigns mCommonList, which
            // setAdapter needs.
            initHeaderView();
            initAppConversation();
        }
        return mView;
    }

    //初始化适配器
    private void setAdapter() {
        //公共会话适配器
        mCommonConversationAdapter = new CommonConversationAdapter(getActivity());
        // The common adapter reports unread changes back through onUnReadChange.
        mCommonConversationAdapter.setUnReadCountChangeListener(this);
        //聊天适配器
        mChatConversationAdapter = new ConversationAdapter(this);
        mCommonList.setAdapter(mCommonConversationAdapter);
        mConversationList.setAdapter(mChatConversationAdapter);
        //公共会话的item点击事件
        mCommonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row id, not the position, is used as the index into the common adapter;
                // negative ids are ignored.
                int position = (int) l;
                if (position >= 0) {
                    openSystemNotify(position);
                }
            }
        });

        //公共会话的item长按点击事件
        mCommonList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                int position = (int) l;
                showMenu(false, position);
                return true;
            }
        });

        mConversationList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row id is used instead of position because position also counts the header
                // row. The header row's id is -1, which the range check rejects, as it does any id
                // at or past the adapter's count.
                int index = (int) id;
                if (index >= 0 && index < mChatConversationAdapter.getCount()) {
                    ChatConversationItem item = mChatConversationAdapter.getItem(index);
                    if (item != null) {
                        if (item.getChatType() == ChatConversationItem.TYPE_SINGLE) {
                            UserManager2.getInstance().openSingleChat(getActivity(), item.getTargetId());
                        } else if (item.getChatType() == ChatConversationItem.TYPE_TRIBE) {
                            // A tribe target id that does not parse as a long is swallowed, so
                            // nothing opens, but the row is still marked read below.
                            try {
                                UserManager2.getInstance().openTribeChat(getActivity(), Long.parseLong(item.getTargetId()));
                            } catch (Exception e) {

                            }
                        }
                        // Marks the row read both in ConversationManager and in the adapter, so
                        // the stored state and the visible badge agree. markRead and
                        // openSystemNotify use the same pair of calls.
                        ConversationManager.getInstance().markChatRead(item);
                        mChatConversationAdapter.markRead(item);
                    }
                }
            }
        });

        //消息列表的长按事件
        mConversationList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For the header row the id is -1, and showMenu then returns without showing
                // anything.
                int position = (int) l;
                showMenu(true, position);
                return true;
            }
        });
    }


    /**
     * Builds the long-press menu for one row. isChat selects the chat adapter or the common
     * adapter, and position is an index into that adapter.
     */
    private void showMenu(boolean isChat, int position) {
        if (mListDialog == null) {
            // Created once and reused for every long-press.
            mListDialog = ListDialogFactory.create(new SimpleMenuAdapter(getContext()), new ArrayList(), null);
        }
        // The listener is replaced on every call, so it holds the isChat and position of the
        // current long-press and not of an earlier one.
        mListDialog.setOnItemSelectedListener(new ListDialog.OnItemSelectedListener() {

            @Override
            public void select(int index, Object object) {
                String menu = (String) object;
                if (!TextUtils.isEmpty(menu)) {
                    // Choices are matched by their label text, so these literals must equal the
                    // labels added to the menu below.
                    if (menu.equals("标为已读")) {
                        markRead(isChat, position);
                    } else if (menu.equals("删除该会话")) {
                        removeConversation(isChat, position);
                    }
                }
            }
        });

        List<String> menu = new ArrayList<>();
        // Chat rows offer the mark-read entry only when the row has unread messages, and always
        // offer the delete entry. A negative position or a missing item returns without showing
        // the dialog.
        if (isChat) {
            if (position >= 0) {
                ChatConversationItem item = mChatConversationAdapter.getItem(position);
                if (item != null) {
                    if (item.getUnreadCount() > 0) {
                        menu.add("标为已读");
                    }
                    menu.add("删除该会话");
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            // Common rows offer only the mark-read entry. A row with 0 unread, or a missing item,
            // returns here and no dialog appears.
            CommonConversationItem item = mCommonConversationAdapter.getItem(position);
            if (item != null && item.getUnreadCount() > 0) {
                menu.add("标为已读");
            } else {
                return;
            }
        }
        mListDialog.setItems(menu);
        mListDialog.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Called from the menu with the position captured at long-press time; it updates the store and
     * then the adapter, in the same order as a tap.
     */
    private void markRead(boolean isChat, int position) {
        if (isChat) {
            ChatConversationItem item = mChatConversationAdapter.getItem(position);
            ConversationManager.getInstance().markChatRead(item);
            mChatConversationAdapter.markRead(item);
        } else {
            CommonConversationItem item = mCommonConversationAdapter.getItem(position);
            ConversationManager.getInstance().markCommonRead(item);
            mCommonConversationAdapter.markRead(item);
        }
    }

    /**
     * Only chat rows can be removed. The conversation is deleted from ConversationManager, dropped
     * from the adapter, and then removed from ConversationFinder by its conversation id.
     */
    private void removeConversation(boolean isChat, int position) {
        if (isChat) {
            ChatConversationItem item = mChatConversationAdapter.getItem(position);
            ConversationManager.getInstance().deleteConversation(item);
            mChatConversationAdapter.remove(item);
            ConversationFinder.getInstance().removeConversation(item.getConversationId());
        }
    }

    private void initHeaderView() {
        // The header layout holds mCommonList, so the common conversations appear as the first row
        // of the chat list.
        View mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.lt_header_conversation, null);
        mCommonList = mHeader.findViewById(R.id.common_conversation);
        mConversationList.addHeaderView(mHeader);
    }

    /**
     * Opens the screen for a common conversation by its type code and then marks it read. A type
     * outside the four cases opens nothing but is still marked read.
     */
    private void openSystemNotify(int position) {
        CommonConversationItem item = mCommonConversationAdapter.getItem(position);
        if (item != null) {
            switch (item.getType()) {
                case 101:
                    ConversationManager.getInstance().openMeetNotify(getActivity(), item);
                    break;
                case 103:
                    ConversationManager.getInstance().openInteractNotify(getActivity(), item);
                    break;
                case 104:
                    ConversationManager.getInstance().openComplaintNotify(getActivity(), item);
                    break;
                case 105:
                    startActivity(new Intent(getContext(), PushGiveMeActivity.class));
                    break;
            }
            ConversationManager.getInstance().markCommonRead(item);
            mCommonConversationAdapter.markRead(item);
        }
    }

    public void initAppConversation() {
        // Runs after a 50 ms delay on the main looper, so it runs after onCreateView has returned
        // its view. When logged in, it rebuilds the adapters, fills the common list and loads
        // chats only when the status is USER_CONNECT. When logged out, it only shows the
        // logged-out layout.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!UserManager.getInstance().isLogin()) {
                    setShowView(false);
                } else {
                    setAdapter();
                    setShowView(true);
                    initCommonConversation();
                    if (UserManager.getInstance().getStatus() == Status.USER_CONNECT) {
                        initIMConversation();
                    }
                }
            }
        }, 50);
    }

    private void initCommonConversation() {
        List<CommonConversationItem> items = ConversationManager.getInstance().getCommonConversations(getActivity());
        mCommonConversationAdapter.setItems(items);
    }

    private void initIMConversation() {
        // Local conversations are added first, then server rows are added through addItems when
        // the request succeeds. A failed request leaves the local rows as they are.
        initIMConversationFromLocal();
        initIMConversationFromServer();
    }

    private void initIMConversationFromLocal() {
        List<ChatConversationItem> items = ConversationManager.getInstance().getLocalConversations();
        mChatConversationAdapter.addItems(items);
    }

    private void initIMConversationFromServer() {
        ConversationManager.getInstance().loadServerConversations(new ICallback() {
            @Override
            public void onSuccess(Object object) {
                // The callback hands back an Object, which is cast to the chat item list here.
                List<ChatConversationItem> items = (List<ChatConversationItem>) object;
                addServerConversations(items);
            }

            @Override
            public void onError() {

            }

            public void addServerConversations(List<ChatConversationItem> items) {
                mChatConversationAdapter.addItems(items);
            }
        });
    }

    @Override
    public void onResume() {
        // Refreshes unread counts on every resume. Before the first delayed setup has run, the
        // adapter is null and nothing happens.
        update();
        super.onResume();
    }

    private void update() {
        if (mChatConversationAdapter != null) {
            mChatConversationAdapter.updateConversationUnRead();
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutSuccess event) {
        // Shows the logged-out layout, then logout clears ConversationFinder and swaps in empty
        // adapters.
        setShowView(false);
        logout();
    }

    @Subscribe
    public void onEventMainThread(LoginSuccess event) {
        setShowView(true);
        // Shows the list right away; the delayed setup then rebuilds the adapters and reloads data
        // for the new user.
        initAppConversation();
    }

    @Subscribe
    public void onEventMainThread(GroupChatEvent event) {
        // Reloads chats from local storage and then from the server into the current chat adapter.
        initIMConversation();
    }

    /**
     * 未登录时候显示未登录界面，登陆后显示消息列表
     */
    private void setShowView(boolean isShow) {
        // Only the chat list and the logged-out layout are toggled. The common list lives in the
        // chat list's header, so it is hidden along with it.
        if (isShow) {
            mUnLoginLayout.setVisibility(View.GONE);
            mConversationList.setVisibility(View.VISIBLE);
        } else {
            mUnLoginLayout.setVisibility(View.VISIBLE);
            mConversationList.setVisibility(View.GONE);
        }
    }

    /**
     * 设置已读
     */
    @Subscribe
    public void onEventMainThread(ConversationReadEvent event) {
        if (event != null && mCommonConversationAdapter != null) {
            // Marks read the common row whose type the event carries.
            mCommonConversationAdapter.markRead(event.getType());
        }
    }

    /**
     * 移除对应的会话
     */
    @Subscribe
    public void onEventMainThread(ImUserRemovedEvent event) {
        if (mChatConversationAdapter != null) {
            // Removed users, groups and tribes are all matched by target id as a String, the same
            // form getTargetId returns when a chat is opened.
            mChatConversationAdapter.removeConversationByTargetId(Long.toString(event.getTargetId()));
        }
    }

    /**
     * 移除对应的会话
     */
    @Subscribe
    public void onEventMainThread(ImGroupRemovedEvent event) {
        if (mChatConversationAdapter != null) {
            mChatConversationAdapter.removeConversationByTargetId(Long.toString(event.getTargetId()));
        }
    }

    /**
     * 移除对应的会话
     */
    @Subscribe
    public void onEventMainThread(ImTribeRemovedEvent event) {
        if (mChatConversationAdapter != null) {
            mChatConversationAdapter.removeConversationByTargetId(Long.toString(event.getTargetId()));
        }
    }

    /**
     * im 消息回调 刷新聊天列表
     */
    @Subscribe
    public void onEventMainThread(ChatConversationItem event) {
        if (event != null) {
            // Each chat item posted on the bus updates its row in the chat adapter.
            mChatConversationAdapter.updateConversation(event);
        }
    }

    /**
     * 增加公共会话的未读数
     */
    @Subscribe
    public void onEventMainThread(UnreadCountEvent event) {
        if (event != null && mCommonConversationAdapter != null) {
            // Adds the event's count to the common row of the event's type and passes the extra
            // along.
            mCommonConversationAdapter.addUnReadCount(event.getType(), event.getCount(), event.getExtra());
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Clears ConversationFinder, then setAdapter replaces both adapters with empty ones, so no
     * rows of the previous user remain.
     */
    public void logout() {
        ConversationFinder.getInstance().clear();
        setAdapter();
    }

    @Override
    public void onUnReadChange(final int count) {
        // Posts the common adapter's unread count on the bus as a UiRefreshEvent.
        EventBus.getDefault().post(new UiRefreshEvent(count));
    }
}
