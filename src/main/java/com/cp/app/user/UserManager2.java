/*
 * The single implementation of IUserHandler for the older screens. Actions on follows,
 * collections, praise, comments, topics, demands and tribes become POST requests through post(),
 * which tags them with the calling screen and sends the answer's data to the handler. Screen
 * openers first pass checkLogin, which counts a user as signed in through UserManager or through a
 * non-empty id in UserEntityCache, and otherwise opens LoginActivity. Some actions check sign-in
 * first and others post straight away. IUserListener registrations are told of the user on each
 * loadData.
 */
package com.cp.app.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.base.cache.UserEntityCache;
import com.cp.app.AppUrls;
import com.cp.app.bean.DetailAddress;
import com.cp.app.bean.Moments;
import com.cp.app.bean.UserInfo;
import com.cp.app.ui.activity.EditGenderActivity;
import com.cp.app.ui.activity.EditNickActivity;
import com.cp.app.ui.activity.EditTopicActivity;
import com.cp.app.ui.activity.FansListActivity;
import com.cp.app.ui.activity.FollowListActivity;
import com.cp.app.ui.activity.LoginActivity;
import com.cp.app.ui.activity.MyLevelActivity;
import com.cp.app.ui.activity.NewDemandActivity;
import com.cp.app.ui.activity.SearchFollowActivity;
import com.cp.app.ui.activity.SelectAddressActivity;
import com.cp.app.ui.activity.UpdateSummaryActivity;
import com.cp.im.core.IM;
import com.cp.net.callback.PowerCallback;
import com.cp.net.exception.RequestError;
import com.cp.net.response.CommonResponse;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.net.HttpClient;
import net.ellerix.library.net.request.RestPostRequest;

/**
 * What the signed-in user does on the older screens: follow, collect, praise, comment, report,
 * tribes and chats, and the screens that need a signed-in user (others are sent to sign in).
 * Server actions post to the server with the user's token and answer through IHandlerResponse.
 */
public class UserManager2 implements IUserHandler {

    /** Told when the signed-in user changes. */
    public interface IUserListener {
        void onUserChanged(UserInfo userInfo);
    }

    private static final UserManager2 INSTANCE = new UserManager2();

    /**
     * Listeners in registration order; addListener keeps out duplicates.
     */
    private final List<IUserListener> mListeners = new ArrayList<>();
    /**
     * Only the application context is kept, so no activity is held by this singleton.
     */
    private Context mContext;

    public static UserManager2 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void addListener(IUserListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    /** Reads the signed-in user again and tells the listeners; tag is the screen asking. */
    public void loadData(Object tag) {
        UserInfo user = UserManager.getInstance().getUserInfo();
        // The loop runs over a copy, so a listener that registers another during the call causes
        // no ConcurrentModificationException. The stored user is passed even when it is null.
        for (IUserListener listener : new ArrayList<>(mListeners)) listener.onUserChanged(user);
    }

    /**
     * Activities and other Contexts pass through, and a Fragment gives its activity. Anything else
     * gives null, and checkLogin then opens no sign-in screen.
     */
    private static Context context(Object object) {
        if (object instanceof Context) return (Context) object;
        if (object instanceof Fragment) return ((Fragment) object).getActivity();
        return null;
    }

    /** Posts the action with the user's token; the answer's data goes to the handler. */
    private void post(Object tag, String path, String[] params, final IHandlerResponse handler) {
        // The tag is the calling screen or object, so requests can be grouped by it in the HTTP
        // client.
        RestPostRequest request = HttpClient.restPost(AppUrls.getBaseUrl() + path).tag(tag);
        // params holds key-value pairs. A pair whose value is null is left out, so {"id", "5",
        // "reason", null} sends only id=5, and an odd last key is ignored.
        for (int i = 0; i + 1 < params.length; i += 2) {
            if (params[i + 1] != null) request.params(params[i], params[i + 1]);
        }
        request.execute(new PowerCallback<CommonResponse<Object>>() {
            @Override
            public void onSuccess(CommonResponse<Object> response) {
                // Only the data field of the answer reaches the handler, and a null handler means
                // the answer is dropped.
                if (handler != null) handler.onSuccess(response.data);
            }

            @Override
            public void onError(RequestError error) {
                if (handler != null) handler.onError(error);
            }
        });
    }

    /**
     * extras are key-value pairs as strings, put on the intent in order; with none, only the
     * screen opens.
     */
    private static void open(Context context, Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(context, screen);
        for (int i = 0; i + 1 < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        context.startActivity(intent);
    }

    /** Whether the user is signed in; if not, the sign-in screen opens. */
    private boolean checkLogin(Context context) {
        // Either sign-in source counts: a user in UserManager or a non-empty id in
        // UserEntityCache.
        if (UserManager.getInstance().isLogin() || !UserEntityCache.Companion.getInstance().getId().isEmpty()) return true;
        // With a null context the method only returns false, and no sign-in screen opens.
        if (context != null) open(context, LoginActivity.class);
        return false;
    }

    @Override
    public void report(Object object, String id, int type, String reason, IHandlerResponse handlerResponse) {
        // Posts without a sign-in check; type travels as its decimal string.
        post(object, "user/report.app", new String[]{"id", id, "type", String.valueOf(type), "reason", reason}, handlerResponse);
    }

    @Override
    public void follow(Object object, String userId, IHandlerResponse handlerResponse) {
        // When not signed in the handler is never called; the sign-in screen opens instead.
        if (!checkLogin(context(object))) return;
        post(object, "user/follow.app", new String[]{"userId", userId}, handlerResponse);
    }

    @Override
    public void cancelFollow(Object object, String userId, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        post(object, "user/cancelFollow.app", new String[]{"userId", userId}, handlerResponse);
    }

    @Override
    public void pairing(Object object, String userId, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        post(object, "user/pairing.app", new String[]{"userId", userId}, handlerResponse);
    }

    @Override
    public void collect(Object object, String id, int type, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        post(object, "user/collect.app", new String[]{"id", id, "type", String.valueOf(type)}, handlerResponse);
    }

    @Override
    public void isCollect(Object object, String id, IHandlerResponse handlerResponse) {
        // When UserManager has no user, the handler gets null at once with no request and no
        // sign-in screen, so handlerResponse must not be null here.
        if (!UserManager.getInstance().isLogin()) {
            handlerResponse.onSuccess(null);
            return;
        }
        post(object, "user/isCollect.app", new String[]{"id", id}, handlerResponse);
    }

    @Override
    public void deleteCollect(Object object, String id, IHandlerResponse handlerResponse) {
        // Like cancelPraise, deleteTopic, closeDemand, deleteDemand and exitTribe, this posts
        // without checking sign-in.
        post(object, "user/deleteCollect.app", new String[]{"id", id}, handlerResponse);
    }

    @Override
    public void pushPraise(Object object, String id, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        post(object, "user/praise.app", new String[]{"id", id}, handlerResponse);
    }

    @Override
    public void cancelPraise(Object object, String id, IHandlerResponse handlerResponse) {
        post(object, "user/cancelPraise.app", new String[]{"id", id}, handlerResponse);
    }

    @Override
    public void openEditDemand(Object object) {
        Context context = context(object);
        if (checkLogin(context)) open(context, NewDemandActivity.class);
    }

    @Override
    public void openEditTopic(Object object, Moments moments) {
        Context context = context(object);
        if (!checkLogin(context)) return;
        // The moment is passed as an extra named "moments".
        context.startActivity(new Intent(context, EditTopicActivity.class).putExtra("moments", moments));
    }

    @Override
    public void commentNews(Object object, String newsId, String content, int level, String parentId, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        // level travels as its decimal string, and a null parentId is left out of the request.
        post(object, "news/comment.app", new String[]{"newsId", newsId, "content", content,
                "level", String.valueOf(level), "parentId", parentId}, handlerResponse);
    }

    @Override
    public void replyTopic(Object object, String newsId, String content, String level, String parentId, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        // The topic id is sent under the key "id", and level is already a string here.
        post(object, "topic/reply.app", new String[]{"id", newsId, "content", content, "level", level,
                "parentId", parentId}, handlerResponse);
    }

    @Override
    public void deleteTopic(Object object, String newsId, IHandlerResponse handlerResponse) {
        post(object, "topic/delete.app", new String[]{"id", newsId}, handlerResponse);
    }

    @Override
    public void closeDemand(Object object, String recordId, IHandlerResponse handlerResponse) {
        post(object, "demand/close.app", new String[]{"recordId", recordId}, handlerResponse);
    }

    @Override
    public void deleteDemand(Object object, String recordId, IHandlerResponse handlerResponse) {
        post(object, "demand/delete.app", new String[]{"recordId", recordId}, handlerResponse);
    }

    @Override
    public void joinTribe(Object object, long tribeId, IHandlerResponse handlerResponse) {
        if (!checkLogin(context(object))) return;
        // The tribe id travels as its decimal string.
        post(object, "tribe/join.app", new String[]{"tribeId", String.valueOf(tribeId)}, handlerResponse);
    }

    @Override
    public void exitTribe(Object object, long tribeId, IHandlerResponse handlerResponse) {
        post(object, "tribe/exit.app", new String[]{"tribeId", String.valueOf(tribeId)}, handlerResponse);
    }

    @Override
    public void openTribeChat(Object activity, long tribeId) {
        Context context = context(activity);
        // Chats open through the IM module with the screen's context.
        if (checkLogin(context)) IM.getInstance().openTribeChat(context, tribeId);
    }

    @Override
    public void openSingleChat(Object object, String peerId) {
        Context context = context(object);
        if (checkLogin(context)) IM.getInstance().openSingleChat(context, peerId);
    }

    @Override
    public void openFollow(Object object) {
        Context context = context(object);
        if (!checkLogin(context)) return;
        UserInfo user = UserManager.getInstance().getUserInfo();
        // Falls back to the cached id when UserManager holds no user but UserEntityCache does.
        String id = user != null ? user.getUserId() : UserEntityCache.Companion.getInstance().getId();
        // The nick extra is left out when only the cached id is known, because open() skips
        // nothing but the extra's value is null.
        open(context, FollowListActivity.class, "id", id, "nick", user != null ? user.getUserName() : null);
    }

    @Override
    public void openFans(Object object) {
        Context context = context(object);
        if (!checkLogin(context)) return;
        UserInfo user = UserManager.getInstance().getUserInfo();
        String id = user != null ? user.getUserId() : UserEntityCache.Companion.getInstance().getId();
        open(context, FansListActivity.class, "id", id, "nick", user != null ? user.getUserName() : null);
    }

    @Override
    public void editNick(Object object, String nick) {
        Context context = context(object);
        // The current value is passed along so the edit screen can start from it.
        if (checkLogin(context)) open(context, EditNickActivity.class, "nick", nick);
    }

    @Override
    public void editSummary(Object object, String summary) {
        Context context = context(object);
        if (checkLogin(context)) open(context, UpdateSummaryActivity.class, "summary", summary);
    }

    @Override
    public void editGender(Object object, String gender) {
        Context context = context(object);
        if (checkLogin(context)) open(context, EditGenderActivity.class, "gender", gender);
    }

    @Override
    public void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        // Sign-in is checked against the fragment's activity before the fragment starts the
        // intent.
        if (checkLogin(fragment.getActivity())) fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void startActivity(Activity activity, Intent intent) {
        if (checkLogin(activity)) activity.startActivity(intent);
    }

    /** Picks a followed user to mention. */
    @Override
    public void mention(Activity activity) {
        if (!checkLogin(activity)) return;
        // The search screen starts itself through its own static starter.
        SearchFollowActivity.startActivity(activity);
    }

    @Override
    public void openLevel(Object context) {
        Context c = context(context);
        if (checkLogin(c)) open(c, MyLevelActivity.class);
    }

    @Override
    public void updateAddress(Activity activity, DetailAddress detailAddress, int requestCode) {
        if (!checkLogin(activity)) return;
        // The current address is passed as an extra named "address", and the result comes back to
        // the activity with requestCode.
        activity.startActivityForResult(new Intent(activity, SelectAddressActivity.class).putExtra("address", detailAddress), requestCode);
    }
}
