/*
 * Feeds a list of Moment posts into an adapter-backed list and picks one of three row layouts from
 * how many images each post carries. getView inflates the layout for the row's type and builds a
 * holder that looks up its views once. On every call it rebinds that holder to the current item.
 * Most clicks go through listeners shared by all rows: each bind writes the row position into the
 * clicked view's tag, and the listener reads it back to fetch the Moment and hand the action to
 * the OnMomentClickListener. The delete and praise methods change the item list or the praise
 * counters, then refresh the list.
 */
package com.cp.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Moment;
import com.cp.app.ui.activity.UserProfileActivity;
import com.cp.app.ui.widget.emoji.EmojiHelper;
import com.cp.app.user.UserManager;
import com.cp.listener.OnMomentClickListener;
import com.cp.utils.ImageUrlUtils;

import java.util.Collection;
import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.widget.ReadMoreTextView;

public class MultipleMomentsAdapter extends BaseAdapter<Moment> {

    /**
     * Row view types. getItemViewType returns one of these three, and they must stay within 0 to
     * TYPE_COUNT - 1 because the framework uses them to sort recycled views.
     */
    private static final int MOMENT_SINGLE = 0;
    private static final int MOMENT_DOUBLE = 1;
    private static final int MOMENT_MULTIPLE = 2;
    private static final String TAG = "MultipleMomentsAdapter";
    private static final int TYPE_COUNT = 3;

    /**
     * When true, rows show the community name and the time gets a trailing " 来自" suffix. It is
     * read on each bind, so a change takes effect on the next refresh.
     */
    protected boolean isShowTopicName = true;

    public MultipleMomentsAdapter(Object tag) {
        super(tag);
    }

    /**
     * Receives the praise, comment, down, open, join and preview actions. Each shared listener
     * that forwards to it does nothing while it is null.
     */
    private OnMomentClickListener mListener;

    public void setMomentClickListener(OnMomentClickListener listener) {
        this.mListener = listener;
    }

    public void setShowTopicName(boolean isShowTopicName) {
        this.isShowTopicName = isShowTopicName;
    }

    /**
     * Removes the first item whose id equals the given one, by object, then refreshes. A null or
     * empty id, or no match, leaves both the list and the view untouched.
     */
    public void deleteItem(String id) {
        if (!TextUtils.isEmpty(id)) {
            Moment _item = null;
            for (Moment item : mItems) {
                if (item.getId().equals(id)) {
                    _item = item;
                    break;
                }
            }
            if (_item != null) {
                removeItem(_item);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除消息
     */
    public void deleteItem(Moment moments) {
        // Matches by id rather than by reference, so a different Moment instance with the same id
        // still removes the row at its index.
        if (moments != null) {
            int index = -1;
            for (int i = 0; i < getItems().size(); i++) {
                Moment item = getItem(i);
                if (item.getId().equals(moments.getId())) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                removeItem(index);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 发布点赞
     */
    public void pushPraise(final Moment moment) {
        // Toggles the passed moment once a list item with the same id is found and the user is
        // logged in. A praised moment has its forward count lowered by one and like set to 2; an
        // unpraised one has it raised by one and like set to 1. For example, a praised moment with
        // count 5 ends at 4 with like 2. With no match or no login, nothing is refreshed.
        if (moment != null) {
            boolean isRefresh = false;
            for (Moment item : mItems) {
                if (item.getId().equals(moment.getId())) {
                    if (UserManager.getInstance().isLogin()) {
                        if (moment.isPraise()) {
                            isRefresh = true;
                            moment.setForwardCount(moment.getForwardCount() - 1);
                            moment.setLike(2);
                        } else {
                            isRefresh = true;
                            moment.setForwardCount(moment.getForwardCount() + 1);
                            moment.setLike(1);
                        }
                    }
                    break;
                }
            }
            if (isRefresh) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * 双击点赞
     */
    public void doublePraise(final Moment moment) {
        // Same lookup and login check as pushPraise, but only the forward count moves by one, in
        // the direction given by isPraise; the like value is not touched here.
        if (moment != null) {
            boolean isRefresh = false;
            for (Moment item : mItems) {
                if (item.getId().equals(moment.getId())) {
                    if (UserManager.getInstance().isLogin()) {
                        if (moment.isPraise()) {
                            isRefresh = true;
                            moment.setForwardCount(moment.getForwardCount() - 1);
                        } else {
                            isRefresh = true;
                            moment.setForwardCount(moment.getForwardCount() + 1);
                        }
                    }
                    break;
                }
            }
            if (isRefresh) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared by every row's praise view; the row position comes from the view tag set in
     * bindCommon.
     */
    private View.OnClickListener praiseListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0 && mListener != null) {
                    Moment moment = getItem(position);
                    // The listener sees the state before the local toggle, so tapping an already
                    // praised moment triggers cancelPraise.
                    if (moment.isPraise()) {
                        mListener.cancelPraise(moment);
                    } else {
                        mListener.praise(moment);
                    }
                    // The local counter and like flag change only for a logged-in user, as in
                    // pushPraise, while the listener call above happens either way.
                    if (UserManager.getInstance().isLogin()) {
                        if (moment.isPraise()) {
                            moment.setForwardCount(moment.getForwardCount() - 1);
                            moment.setLike(2);
                        } else {
                            moment.setForwardCount(moment.getForwardCount() + 1);
                            moment.setLike(1);
                        }
                        notifyDataSetChanged();
                    }
                }
            }
        }
    };

    /**
     * The comment, down, open and join listeners all follow one pattern: a non-negative Integer
     * tag is taken as the row position, and the item there is handed to mListener.
     */
    private View.OnClickListener commentListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0 && mListener != null) {
                    Moment moment = getItem(position);
                    mListener.comment(moment);
                }
            }

        }
    };

    private View.OnClickListener downListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0 && mListener != null) {
                    Moment moment = getItem(position);
                    mListener.down(moment);
                }
            }
        }
    };

    private View.OnClickListener momentListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0 && mListener != null) {
                    Moment moments = getItem(position);
                    mListener.openMoment(moments);
                }
            }
        }
    };

    private View.OnClickListener joinGroupListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0 && mListener != null) {
                    Moment moments = getItem(position);
                    mListener.joinGroup(moments);
                }
            }
        }
    };

    /**
     * Unlike the others, this listener needs no mListener; it opens the profile screen directly
     * with the moment's user name.
     */
    private View.OnClickListener openUserProfileListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0) {
                    Moment moments = getItem(position);
                    UserProfileActivity.startActivity(getAdapterContext(), moments.getUserName());
                }
            }
        }
    };

    /**
     * Built once with the login_head mipmap as both arguments and reused for every avatar load in
     * the rows.
     */
    private final RoundImageOptions mRoundImageOptions = ImageOptionsFactory.createOptions(R.mipmap.login_head, R.mipmap.login_head);

    @Override
    public int getViewTypeCount() {
        // Must match the three row types so that recycled views are only handed back to rows using
        // the same layout.
        return TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        Moment item = getItem(position);
        if (item != null) {
            // An empty image list or a single image gives the single layout, exactly 2 or 4 images
            // the double grid, and any other count the multiple grid. For example, 3 images give
            // MOMENT_MULTIPLE and 4 give MOMENT_DOUBLE.
            if (item.isEmptyImage() || item.getImages().size() <= 1) {
                return MOMENT_SINGLE;
            } else if (item.getImages().size() == 2 || item.getImages().size() == 4) {
                return MOMENT_DOUBLE;
            } else {
                return MOMENT_MULTIPLE;
            }
        }
        // A missing item falls back to the single layout.
        return MOMENT_SINGLE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout for its type and stores its holder in the view tag, so
        // later calls can skip the view lookups.
        if (convertView == null) {
            switch (getItemViewType(position)) {
                case MOMENT_SINGLE:
                    convertView = inflater(R.layout.listitem_moments_single, null);
                    SingleImageHolder singleHolder = new SingleImageHolder(convertView);
                    bindView(singleHolder, position, getItem(position));
                    convertView.setTag(singleHolder);
                    break;
                case MOMENT_DOUBLE:
                    convertView = inflater(R.layout.listitem_moments_double, null);
                    DoubleImagesHolder doubleHolder = new DoubleImagesHolder(convertView);
                    bindView(doubleHolder, position, getItem(position));
                    convertView.setTag(doubleHolder);
                    break;
                case MOMENT_MULTIPLE:
                    convertView = inflater(R.layout.listitem_moments_multiple, null);
                    MultipleImagesHolder multipleHolder = new MultipleImagesHolder(convertView);
                    bindView(multipleHolder, position, getItem(position));
                    convertView.setTag(multipleHolder);
                    break;
                default:
                    break;
            }
        } else {
            // A recycled view comes from a row of the same type, so its tag can be cast to the
            // matching holder class before rebinding.
            switch (getItemViewType(position)) {
                case MOMENT_SINGLE:
                    SingleImageHolder singleHolder = (SingleImageHolder) convertView.getTag();
                    bindView(singleHolder, position, getItem(position));
                    break;
                case MOMENT_DOUBLE:
                    DoubleImagesHolder doubleHolder = (DoubleImagesHolder) convertView.getTag();
                    bindView(doubleHolder, position, getItem(position));
                    break;
                case MOMENT_MULTIPLE:
                    MultipleImagesHolder multipleHolder = (MultipleImagesHolder) convertView.getTag();
                    bindView(multipleHolder, position, getItem(position));
                    break;
                default:
                    break;
            }
        }
        return convertView;
    }

    /**
     * Passes the adapter context through as the tag the holders hand to the image loader.
     */
    private void bindView(MomentHolder holder, int position, Moment moment) {
        holder.bind(getContext(), position, moment);
    }

    /**
     * Holds the views that every row layout shares. Subclasses add the image area and implement
     * bind, which calls bindCommon first.
     */
    private abstract class MomentHolder {

        ImageView avatar;
        TextView nick;
        TextView time;
        TextView type;
        ImageView hot;
        ImageView down;
        ReadMoreTextView content;
        TextView address;
        TextView group;
        View praise;
        TextView praiseCount;
        ImageView praiseIcon;
        View comment;
        TextView commentCount;
        TextView browseCount;
        View description;

        public MomentHolder(View contentView) {
            avatar = (ImageView) contentView.findViewById(R.id.moments_avatar);
            nick = (TextView) contentView.findViewById(R.id.moments_nick);
            time = (TextView) contentView.findViewById(R.id.moments_time);
            type = (TextView) contentView.findViewById(R.id.moments_type);
            hot = (ImageView) contentView.findViewById(R.id.moments_hot);
            down = (ImageView) contentView.findViewById(R.id.moments_down);
            content = (ReadMoreTextView) contentView.findViewById(R.id.moments_content);
            address = (TextView) contentView.findViewById(R.id.moments_address);
            group = (TextView) contentView.findViewById(R.id.moments_group);
            praise = contentView.findViewById(R.id.moments_praise);
            praiseCount = (TextView) contentView.findViewById(R.id.moments_praise_count);
            praiseIcon = (ImageView) contentView.findViewById(R.id.moments_praise_icon);
            comment = contentView.findViewById(R.id.moments_comment);
            commentCount = (TextView) contentView.findViewById(R.id.moments_comment_count);
            browseCount = (TextView) contentView.findViewById(R.id.moments_browser_count);
            description = contentView.findViewById(R.id.moments_description);
        }

        /**
         * Rewrites the shared fields and tags for this position, because the holder may have shown
         * another moment before.
         */
        protected void bindCommon(int position, final Moment moment) {
            nick.setText(moment.getUserName());
            if (isShowTopicName) {
                type.setText(moment.getCommunityName());
                time.setText(moment.getFormatTime() + " 来自");
            } else {
                time.setText(moment.getFormatTime());
            }
            // The hot marker appears only when the top order is positive.
            if (moment.getTopOrder() > 0) {
                hot.setVisibility(View.VISIBLE);
            } else {
                hot.setVisibility(View.GONE);
            }
            // Setting the selected state on both the count and the icon lets their selectors show
            // the praised look.
            if (moment.isPraise()) {
                praiseCount.setSelected(true);
                praiseIcon.setSelected(true);
            } else {
                praiseIcon.setSelected(false);
                praiseCount.setSelected(false);
            }
            // Each counter falls back to a string resource label when its value is empty.
            if (moment.isEmptyComment()) {
                commentCount.setText(R.string.comment);
            } else {
                commentCount.setText(moment.getCommentsCount());
            }

            if (moment.isEmptyBrowse()) {
                browseCount.setText(R.string.over);
            } else {
                browseCount.setText(moment.getBrowseCount());
            }

            if (moment.isEmptyPraise()) {
                praiseCount.setText(R.string.praise);
            } else {
                praiseCount.setText(moment.getPraiseCount());
            }

            // Address and group are only checked when the description area is shown. The group
            // view carries the position so joinGroupListener can find the moment.
            if (moment.isDescriptionEmpty()) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                if (moment.isAddressEmpty()) {
                    address.setVisibility(View.GONE);
                } else {
                    address.setVisibility(View.VISIBLE);
                    address.setText(moment.getAddress());
                }
                if (moment.isGroupEmpty()) {
                    group.setVisibility(View.GONE);
                } else {
                    group.setVisibility(View.VISIBLE);
                    group.setText(moment.getGroupDescription());
                    group.setTag(position);
                    group.setOnClickListener(joinGroupListener);
                }
            }

            EmojiHelper.setEmojiText(content, moment.getCommentContent());

            // These tags are set on each bind so the shared listeners resolve the current
            // position, not the one the recycled view held before.
            type.setTag(position);
            type.setOnClickListener(momentListener);
            nick.setTag(position);
            nick.setOnClickListener(openUserProfileListener);
            comment.setTag(position);
            comment.setOnClickListener(commentListener);
            praise.setTag(position);
            praise.setOnClickListener(praiseListener);
            down.setTag(position);
            down.setOnClickListener(downListener);
            // The avatar gets a new listener on each bind, and it captures the moment itself
            // instead of going through a position tag.
            avatar.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(getAdapterContext(), moment.getUserName());
                }
            });

        }

        /**
         * tag is passed to ImageLoader2 as the first argument of displayImage; bindView supplies
         * the adapter context.
         */
        public abstract void bind(Object tag, int position, Moment moment);
    }

    /**
     * Layout for moments with no image or one image.
     */
    private class SingleImageHolder extends MomentHolder {

        ImageView image;

        public SingleImageHolder(View contentView) {
            super(contentView);
            image = (ImageView) contentView.findViewById(R.id.moments_image);
        }

        @Override
        public void bind(Object tag, int position, final Moment moment) {
            bindCommon(position, moment);
            if (moment.isEmptyImage()) {
                image.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                // Only the first image is shown, with its URL built by ImageUrlUtils.
                String imageUrl = ImageUrlUtils.getImageUrl(moment.getImages().get(0));
                ImageLoader2.getInstance().displayImage(tag, imageUrl, image);
            }

            // Tapping the image opens a preview at index 0 over the moment's full image list.
            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.preview(0, moment.getImages());
                    }
                }
            });
            String avatarUrl = ImageUrlUtils.getAvatarUrl(moment.getUserImgPath());
            ImageLoader2.getInstance().displayImage(tag, avatarUrl, avatar, mRoundImageOptions);
        }
    }

    /**
     * Grid layout for exactly two or four images. The grid adapter is created once per holder and
     * only gets new items on each bind.
     */
    private class DoubleImagesHolder extends MomentHolder {

        GridView imageGrid;
        SquareImageAdapter imageAdapter;

        public DoubleImagesHolder(View contentView) {
            super(contentView);
            imageGrid = (GridView) contentView.findViewById(R.id.moments_images);
            imageAdapter = new SquareImageAdapter(getContext());
            imageGrid.setAdapter(imageAdapter);
        }

        @Override
        public void bind(Object tag, int position, Moment moment) {
            bindCommon(position, moment);
            imageGrid.setTag(position);
            imageGrid.setOnItemClickListener(multipleImagePreviewListener);
            imageAdapter.setItems(moment.getImages());
            String avatarUrl = ImageUrlUtils.getAvatarUrl(moment.getUserImgPath());
            ImageLoader2.getInstance().displayImage(tag, avatarUrl, avatar, mRoundImageOptions);
        }

    }

    /**
     * Grid layout for three images or five and more. It differs from DoubleImagesHolder only in
     * the layout getView inflates for it.
     */
    private class MultipleImagesHolder extends MomentHolder {

        GridView imageGrid;
        SquareImageAdapter imageAdapter;

        public MultipleImagesHolder(View contentView) {
            super(contentView);
            imageGrid = (GridView) contentView.findViewById(R.id.moments_images);
            imageAdapter = new SquareImageAdapter(getContext());
            imageGrid.setAdapter(imageAdapter);
        }

        @Override
        public void bind(Object tag, int position, Moment moment) {
            bindCommon(position, moment);
            // The grid tag carries the row position for multipleImagePreviewListener.
            imageGrid.setTag(position);
            imageGrid.setOnItemClickListener(multipleImagePreviewListener);
            imageAdapter.setItems(moment.getImages());
            String avatarUrl = ImageUrlUtils.getAvatarUrl(moment.getUserImgPath());
            ImageLoader2.getInstance().displayImage(tag, avatarUrl, avatar, mRoundImageOptions);
        }

    }

    /**
     * Shared by both grid holders. The grid's tag gives the row position, and the clicked item's
     * id, cast to int, is passed as the image index; for example, id 2 in row 5 previews image 2
     * of the moment at position 5.
     */
    private AdapterView.OnItemClickListener multipleImagePreviewListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (parent.getTag() instanceof Integer) {
                int newPosition = (int) id;
                int messagePosition = (int) parent.getTag();
                if (messagePosition >= 0 && mListener != null) {
                    Moment moments = getItem(messagePosition);
                    mListener.preview(newPosition, moments.getImages());
                }
            }
        }
    };

    /**
     * Only delegates to BaseAdapter.addItems and returns its result.
     */
    @Override
    public boolean addItems(Collection<? extends Moment> items) {
        return super.addItems(items);
    }
}
