/*
 * Binds ShortVideoDetailActivity's header and bottom-bar views to its fields and routes seven
 * clickable views to its handler methods. A constructor call resolves every id under a root view
 * and throws if any is missing or has the wrong type. The activity's fields are ready only after
 * that. Each clickable view is also kept here, so that unbind can null the twelve fields, detach
 * the seven listeners and drop its own references. Calling unbind twice throws.
 */
package com.cp.businessModel.shortVideo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cp.R;
import com.cp.businessModel.common.widget.FollowButton;
import com.jude.easyrecyclerview.EasyRecyclerView;

public class ShortVideoDetailActivity_ViewBinding implements Unbinder {
    private ShortVideoDetailActivity target;

    /**
     * One reference per clickable view, filled as each listener is attached. unbind needs these
     * because the activity's fields are already null when the listeners are removed.
     */
    private View viewHeaderUserPicture;
    private View viewHeaderMore;
    private View viewHeaderBack;
    private View viewBottomComment;
    private View viewBottomLiked;
    private View viewBottomShare;
    private View viewBottomPlayCount;

    @UiThread
    public ShortVideoDetailActivity_ViewBinding(ShortVideoDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must have set its
        // content view first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShortVideoDetailActivity_ViewBinding(final ShortVideoDetailActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are fetched untyped first, then cast. The same view object becomes both
        // the field and the stored listener target.
        view = Utils.findRequiredView(source, R.id.imageHeaderUserPicture, "field 'imageHeaderUserPicture' and method 'onImageHeaderUserPictureClicked'");
        target.imageHeaderUserPicture = Utils.castView(view, R.id.imageHeaderUserPicture, "field 'imageHeaderUserPicture'", ImageView.class);
        viewHeaderUserPicture = view;
        // Debounced, so repeated taps before the first is handled do not open the user's page
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onImageHeaderUserPictureClicked();
            }
        });
        target.textHeaderUserName = Utils.findRequiredViewAsType(source, R.id.textHeaderUserName, "field 'textHeaderUserName'", TextView.class);
        // Typed as FollowButton, so the layout must declare that widget class for this id or the
        // cast check throws.
        target.textHeaderFollow = Utils.findRequiredViewAsType(source, R.id.textHeaderFollow, "field 'textHeaderFollow'", FollowButton.class);
        // The id, field and handler all use the spelling iamgeHeaderMore. The layout id must match
        // it exactly.
        view = Utils.findRequiredView(source, R.id.iamgeHeaderMore, "field 'iamgeHeaderMore' and method 'onIamgeHeaderMoreClicked'");
        target.iamgeHeaderMore = Utils.castView(view, R.id.iamgeHeaderMore, "field 'iamgeHeaderMore'", ImageView.class);
        viewHeaderMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIamgeHeaderMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iamgeHeaderBack, "field 'iamgeHeaderBack' and method 'onIamgeHeaderBackClicked'");
        target.iamgeHeaderBack = Utils.castView(view, R.id.iamgeHeaderBack, "field 'iamgeHeaderBack'", ImageView.class);
        viewHeaderBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIamgeHeaderBackClicked();
            }
        });
        target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layoutHeader, "field 'layoutHeader'", LinearLayout.class);
        // Typed as EasyRecyclerView. A plain RecyclerView with this id would fail the type check.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EasyRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.textBottomComment, "field 'textBottomComment' and method 'onTextBottomCommentClicked'");
        target.textBottomComment = Utils.castView(view, R.id.textBottomComment, "field 'textBottomComment'", TextView.class);
        viewBottomComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextBottomCommentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.textBottomLiked, "field 'textBottomLiked' and method 'onTextBottomLikedClicked'");
        target.textBottomLiked = Utils.castView(view, R.id.textBottomLiked, "field 'textBottomLiked'", TextView.class);
        viewBottomLiked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextBottomLikedClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.textBottomShare, "field 'textBottomShare' and method 'onTextBottomShareClicked'");
        target.textBottomShare = Utils.castView(view, R.id.textBottomShare, "field 'textBottomShare'", TextView.class);
        viewBottomShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextBottomShareClicked();
            }
        });
        // Same pattern as the other bottom-bar items: it is stored in a field, kept for unbind and
        // routed to its own handler.
        view = Utils.findRequiredView(source, R.id.textBottomPlayCount, "field 'textBottomPlayCount' and method 'onTextBottomPlayCountClicked'");
        target.textBottomPlayCount = Utils.castView(view, R.id.textBottomPlayCount, "field 'textBottomPlayCount'", TextView.class);
        viewBottomPlayCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTextBottomPlayCountClicked();
            }
        });
        // Bound last and not clickable, so it has no stored reference here.
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShortVideoDetailActivity target = this.target;
        // Guards against a double unbind, because the listener references below would already be
        // null and would otherwise fail on a null dereference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity does not keep views that belong to a dead
        // layout.
        target.imageHeaderUserPicture = null;
        target.textHeaderUserName = null;
        target.textHeaderFollow = null;
        target.iamgeHeaderMore = null;
        target.iamgeHeaderBack = null;
        target.layoutHeader = null;
        target.recyclerView = null;
        target.textBottomComment = null;
        target.textBottomLiked = null;
        target.textBottomShare = null;
        target.textBottomPlayCount = null;
        target.layoutBottom = null;

        // The listeners capture the activity, so each one is detached before the stored view is
        // dropped. Otherwise the views would still hold the activity.
        viewHeaderUserPicture.setOnClickListener(null);
        viewHeaderUserPicture = null;
        viewHeaderMore.setOnClickListener(null);
        viewHeaderMore = null;
        viewHeaderBack.setOnClickListener(null);
        viewHeaderBack = null;
        viewBottomComment.setOnClickListener(null);
        viewBottomComment = null;
        viewBottomLiked.setOnClickListener(null);
        viewBottomLiked = null;
        viewBottomShare.setOnClickListener(null);
        viewBottomShare = null;
        viewBottomPlayCount.setOnClickListener(null);
        viewBottomPlayCount = null;
    }
}
