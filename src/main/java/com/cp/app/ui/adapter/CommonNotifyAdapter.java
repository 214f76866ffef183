/*
 * Shows notification rows about another user's action on a moment: who acted, when, their avatar,
 * and a preview of the moment. bind fills the user part, and bindMoment fills either the preview
 * or a deleted-topic message when the moment is absent. Tapping the nick or avatar opens that
 * user's profile. Tapping the preview goes through mPreviewListener, which reports the row
 * position to the OnOpenDetailListener only while that item still has a moment.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.CommonNotify;
import com.cp.app.bean.Moment;
import com.cp.app.ui.activity.UserProfileActivity;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class CommonNotifyAdapter extends BaseAdapter<CommonNotify> {

    private RoundImageOptions mRoundImageOptions = ImageOptionsFactory.create(
            R.mipmap.login_head,
            R.mipmap.login_head);

    /**
     * Compared against 2 in bind; only for that value is the notification's comment text written
     * to the content view.
     */
    private int type;

    private OnOpenDetailListener mDetailListener;

    public CommonNotifyAdapter(Object context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnOpenDetailListener(OnOpenDetailListener listener) {
        this.mDetailListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonNotifyHolder holder = null;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_praise_notify, null);
            holder = new CommonNotifyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommonNotifyHolder) convertView.getTag();
        }

        CommonNotify item = getItem(position);

        holder.bind(mContext, position, item);

        return convertView;
    }

    class CommonNotifyHolder {
        TextView nick;
        ImageView avatar;
        TextView time;

        TextView content;
        View praiseLayout;
        ImageView momentImage;
        TextView momentNick;
        TextView momentContent;

        public CommonNotifyHolder(View convertView) {
            nick = (TextView) convertView.findViewById(R.id.comment_nick);
            avatar = (ImageView) convertView.findViewById(R.id.comment_avatar);
            time = (TextView) convertView.findViewById(R.id.comment_time);

            content = (TextView) convertView.findViewById(R.id.comment_content);
            praiseLayout = convertView.findViewById(R.id.praise_topic_layout);
            momentImage = (ImageView) convertView.findViewById(R.id.moments_image);
            momentNick = (TextView) convertView.findViewById(R.id.moments_nick);
            momentContent = (TextView) convertView.findViewById(R.id.moments_content);
        }

        public void bind(Object context, final int position, final CommonNotify notify) {
            if (type == 2) {
                content.setText(notify.getCommentContent());
            }

            Moment moment = notify.getMoment();

            bindMoment(context, position, notify, moment);

            time.setText(notify.getFormatTime());

            nick.setText(notify.getUserName());
            // The listeners are created on each bind and capture this notify, so a recycled row
            // opens the profile of the user it currently shows.
            nick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(getAdapterContext(), notify.getUserName());
                }
            });

            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserProfileActivity.startActivity(getAdapterContext(), notify.getUserName());
                }
            });

            ImageLoader2.getInstance().displayImage(context,
                    ImageUrlUtils.getAvatarUrl(notify.getUserImgPath()),
                    avatar,
                    mRoundImageOptions);
        }

        public void bindMoment(Object context, final int position, final CommonNotify notify, Moment moment) {
            // A missing moment clears the preview image with resource 0, hides the author nick and
            // shows a fixed deleted-topic string.
            if (moment == null) {
                momentImage.setImageResource(0);
                momentNick.setVisibility(View.GONE);

                momentContent.setText(R.string.sorry_this_topic_is_delete);
            } else {
                // Made visible again because a recycled row may have been hidden by the null
                // branch.
                momentNick.setVisibility(View.VISIBLE);

                // For example, a moment by user abc shows as @abc. The preview image URL comes
                // from the notify's first moment image, not from the moment object.
                momentNick.setText("@" + moment.getUserName());
                momentContent.setText(moment.getCommentContent());

                ImageLoader2.getInstance().displayImage(context, ImageUrlUtils.getMomentImageUrl(notify.getMomentFirstImage()),
                        momentImage);

                // The listener is attached only when a moment exists. mPreviewListener checks the
                // item's moment again, so a reused row that kept an earlier listener still does
                // nothing for a deleted moment.
                praiseLayout.setOnClickListener(mPreviewListener);
            }

            // Set in both branches so the shared preview listener always reads the position of the
            // item now shown.
            praiseLayout.setTag(position);
        }
    }

    private View.OnClickListener mPreviewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object position = v.getTag();
            // The instanceof check skips a missing or non-Integer tag. The position then indexes
            // the adapter's current items through getItem.
            if (position instanceof Integer) {
                int into = ((Integer) position).intValue();
                if (mDetailListener != null && getItem(into).getMoment() != null)
                    mDetailListener.openDetail(into);
            }
        }
    };

    public interface OnOpenDetailListener {
        void openDetail(int position);
    }
}
