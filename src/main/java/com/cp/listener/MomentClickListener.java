/*
 * Carries out the moment actions of OnMomentClickListener through UserManager2 requests, passing
 * the callback as their first argument, and reports back to the same IMomentLoadCallback: loading
 * start, finish and success for a delete, and only failure for praise and cancel. The context for
 * toasts, dialogs and activity starts comes from the callback, which is either a Fragment (its
 * activity) or a Context; anything else gives null. Commenting and opening a moment both start
 * TopicCommentActivity with the moment.
 */
package com.cp.listener;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.cp.app.bean.Moment;
import com.cp.app.ui.activity.PreviewImageActivity;
import com.cp.app.ui.activity.TopicCommentActivity;
import com.cp.app.user.IHandlerResponse;
import com.cp.app.user.UserManager;
import com.cp.app.user.UserManager2;
import com.cp.library.util.ToastUtils;
import com.cp.net.exception.RequestError;

import java.util.ArrayList;

/**
 * What a tap on a moment of a list does: praise, delete, join its group, open its comments or its
 * pictures. The list (an activity or a fragment) hears through IMomentLoadCallback what it must
 * redraw.
 */
public class MomentClickListener implements OnMomentClickListener {

    private final IMomentLoadCallback mCallback;

    public MomentClickListener(IMomentLoadCallback callback) {
        mCallback = callback;
    }

    private Context getContext() {
        // getActivity is null while the fragment is not attached, so a late response can get a
        // null context; ToastUtils.show then does nothing.
        if (mCallback instanceof Fragment) return ((Fragment) mCallback).getActivity();
        return mCallback instanceof Context ? (Context) mCallback : null;
    }

    @Override
    public void joinGroup(Moment moment) {
        long tribeId;
        try {
            // The tribe id arrives as a string; a null or non-numeric id such as "abc" ends the
            // method with no request and no message.
            tribeId = Long.parseLong(moment.getTribeId());
        } catch (NumberFormatException e) {
            return;
        }
        UserManager2.getInstance().joinTribe(mCallback, tribeId, new IHandlerResponse() {
            @Override
            public void onSuccess(Object object) {
                // The chat opens only after the join succeeded.
                UserManager2.getInstance().openTribeChat(mCallback, tribeId);
            }

            @Override
            public void onError(RequestError error) {
                ToastUtils.show(getContext(), error.getMessage());
            }
        });
    }

    @Override
    public void delete(Moment moment) {
        // Loading starts before the request and is finished in both responses, before any other
        // callback or toast.
        mCallback.onLoadingStart();
        UserManager2.getInstance().deleteTopic(mCallback, moment.getId(), new IHandlerResponse() {
            @Override
            public void onSuccess(Object object) {
                mCallback.onLoadingFinish();
                // The moment is reported deleted only after onLoadingFinish.
                mCallback.onDeleteSuccess(moment);
            }

            @Override
            public void onError(RequestError error) {
                mCallback.onLoadingFinish();
                ToastUtils.show(getContext(), error.getMessage());
            }
        });
    }

    @Override
    public void openMoment(Moment moment) {
        TopicCommentActivity.startActivity(getContext(), moment);
    }

    /** The moment's menu: its author may delete it, anyone else may report it. */
    @Override
    public void down(Moment moment) {
        Context context = getContext();
        // The dialog needs a live context; a finishing activity returns without showing a menu.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        // isLogin is checked first so getUserId is not called when logged out; equals is called on
        // the current user's id, so a null author id simply counts as not own.
        boolean own = UserManager.getInstance().isLogin()
                && UserManager.getInstance().getUserId().equals(moment.getUserId());
        new AlertDialog.Builder(context)
                .setItems(new String[]{own ? "删除" : "举报"}, (dialog, which) -> {
                    if (own) {
                        delete(moment);
                    } else {
                        UserManager2.getInstance().report(mCallback, moment.getId(), 1, "举报", new IHandlerResponse() {
                            @Override
                            public void onSuccess(Object object) {
                                // Uses the context captured when the menu opened, not a fresh
                                // getContext.
                                ToastUtils.show(context, "举报成功");
                            }

                            @Override
                            public void onError(RequestError error) {
                                ToastUtils.show(context, error.getMessage());
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void praise(Moment moment) {
        // Success is not reported; onPraiseFailure is the callback's only signal.
        UserManager2.getInstance().pushPraise(mCallback, moment.getId(), praiseFailure(moment));
    }

    @Override
    public void cancelPraise(Moment moment) {
        UserManager2.getInstance().cancelPraise(mCallback, moment.getId(), praiseFailure(moment));
    }

    /** A failed praise or cancel goes back to the callback. */
    private IHandlerResponse praiseFailure(Moment moment) {
        return new IHandlerResponse() {
            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onError(RequestError error) {
                mCallback.onPraiseFailure(moment);
            }
        };
    }

    @Override
    public void comment(Moment moment) {
        // Opens the same screen as openMoment.
        TopicCommentActivity.startActivity(getContext(), moment);
    }

    @Override
    public void preview(int index, ArrayList<String> data) {
        PreviewImageActivity.startActivity(getContext(), index, data);
    }
}
