/*
 * List adapter for published broadcasts, showing the poster's avatar and name, time, title, a
 * generated summary sentence, optional address and images, category and a count. Each bind stores
 * the row position in view tags, and the shared listeners read it back to open the poster's
 * profile, the broadcast detail screen or an image preview for that row. deleteItem and updateItem
 * look items up by id and refresh the list only when one matches.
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
import com.cp.app.bean.Broadcast;
import com.cp.app.ui.activity.DemandActivity;
import com.cp.app.ui.activity.PreviewImageActivity;
import com.cp.app.ui.activity.UserProfileActivity;
import com.cp.utils.ImageUrlUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.RoundImageOptions;

/**
 * 供给列表适配器
 */
public class BroadcastListAdapter extends BaseAdapter<Broadcast> {
    private static final String TAG = "BroadcastListAdapter";
    private RoundImageOptions mDisplayImageOptions;

    public BroadcastListAdapter(Object object) {
        super(object);

        // Used for every avatar load; both image arguments are the default head image that is also
        // shown when a user has no image path.
        mDisplayImageOptions = ImageOptionsFactory.create(R.mipmap.login_head, R.mipmap.login_head);
    }

    public void deleteItem(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        Broadcast findItem = null;

        for (Broadcast item : mItems) {
            if (item.getId().equals(id)) {
                findItem = item;
                break;
            }
        }

        if (findItem != null) {
            mItems.remove(findItem);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets the valid flag to 1 on the first item with a matching id, refreshes and stops; an empty
     * id or no match leaves the list and the view untouched.
     */
    public void updateItem(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        for (Broadcast item : mItems) {
            if (item.getId().equals(id)) {

                item.setIsValid(1);
                notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BroadcastViewHolder itemHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_broadcast_2, null);

            itemHolder = new BroadcastViewHolder();
            itemHolder.userLayout = convertView.findViewById(R.id.broadcast_user_layout);
            itemHolder.avatar = (ImageView) convertView.findViewById(R.id.broadcast_avatar);
            itemHolder.nick = (TextView) convertView.findViewById(R.id.broadcast_nick);
            itemHolder.time = (TextView) convertView.findViewById(R.id.broadcast_time);
            itemHolder.title = (TextView) convertView.findViewById(R.id.broadcast_title);
            itemHolder.content = (TextView) convertView.findViewById(R.id.broadcast_content);

            itemHolder.address = (TextView) convertView.findViewById(R.id.broadcast_address);
            itemHolder.addressLayout = convertView.findViewById(R.id.broadcast_address_layout);

            itemHolder.images = (GridView) convertView.findViewById(R.id.broadcast_images);
            itemHolder.showButton = (TextView) convertView.findViewById(R.id.show_broadcast);
            itemHolder.imageAdapter = new SingleImageAdapter(getContext());
            itemHolder.images.setAdapter(itemHolder.imageAdapter);

            itemHolder.category = (TextView) convertView.findViewById(R.id.broadcast_category);
            itemHolder.grabCount = (TextView) convertView.findViewById(R.id.broadcast_grab_count);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (BroadcastViewHolder)convertView.getTag();
        }

        Broadcast item = getItem(position);

        String imagePath = item.getUserImgPath();

        // The name is shown only for paired items; otherwise the text is cleared so a recycled row
        // does not keep the previous user's name.
        if (item.isPairing()) {
            itemHolder.nick.setText(item.getUserName());
        } else {
            itemHolder.nick.setText("");
        }

        // No image path means the local default head image, skipping the loader; any other path is
        // turned into a full URL first.
        if (TextUtils.isEmpty(imagePath)) {
            itemHolder.avatar.setImageResource(R.mipmap.login_head);
        } else {
            String avatarImageUrl = ImageUrlUtils.toImageUrl(imagePath);

            ImageLoader2.getInstance().display(mContext,
                    avatarImageUrl, itemHolder.avatar,
                    mDisplayImageOptions);
        }

        if (item.isEmptyAddress()) {
            itemHolder.addressLayout.setVisibility(View.GONE);
        } else {
            itemHolder.addressLayout.setVisibility(View.VISIBLE);
            itemHolder.address.setText(item.getAddress());
        }

        // Hiding the grid for rows without images and making it visible otherwise keeps recycled
        // rows correct; the tag lets the preview listener find this row.
        if (item.isEmptyImage()){
            itemHolder.images.setVisibility(View.GONE);
        } else {
            itemHolder.images.setTag(position);
            itemHolder.imageAdapter.setItems(item.getImages());

            itemHolder.images.setOnItemClickListener(multipleImagePreviewListener);
            itemHolder.images.setVisibility(View.VISIBLE);
        }

        itemHolder.time.setText(item.getFormatTime());

        itemHolder.category.setText(item.getCategoryName());
        itemHolder.grabCount.setText(item.getCount());

        itemHolder.showButton.setTag(position);
        itemHolder.showButton.setOnClickListener(mShowBroadcastListener);

        // The summary sentence joins its parts with a middle dot. An address that trims to the two
        // literal words null joined by that dot counts as no address and adds nothing, and any
        // other address is prefixed with the word for at. Brand and price names get a leading dot
        // only when present, and a missing price uses the fixed default with no dot.
        String split= "\u00b7";

        String areaSummary = item.getAddress();
        String or = "null" + split + "null";
        boolean equals = areaSummary.trim().equals(or);

        if (equals) {
            areaSummary = "";
        } else {
            areaSummary = "在" + areaSummary;
        }

        String brandCategory = "";
        if (!TextUtils.isEmpty(item.getBrandCategoryName())) {
            brandCategory = split + item.getBrandCategoryName();
        }


        String price = "不限";
        if (!TextUtils.isEmpty(item.getPriceName())) {
            price = split + item.getPriceName();
        }

        // Type 2 uses the offering wording, every other type the needing wording. For example,
        // type 2 with address A·B, category C, no brand and price P gives 我在A·B推出C,价格范围·P,大家快来看看吧!
        String content;
        //供给广播的时候
        if(item.getBusinessType()==2){
             content = "我" + areaSummary + "推出" + item.getCategoryName() + brandCategory + ",价格范围" + price + ",大家快来看看吧!";
        }else {
             content = "我" + areaSummary + "需要" + item.getCategoryName() + brandCategory + ",价格范围" + price + ",大家快来看看吧!";
        }

        String title = item.getTitle();
        itemHolder.title.setText(title);
        itemHolder.content.setText(content);

        itemHolder.content.setTag(position);

        itemHolder.userLayout.setTag(position);
        itemHolder.userLayout.setOnClickListener(mOpenUserProfileListener);

        return convertView;
    }

    private View.OnClickListener mOpenUserProfileListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0) {
                    Broadcast item = getItem(position);

                    // The profile opens by user name, and only when the item has a pairing user;
                    // otherwise the tap does nothing.
                    if (!item.isEmptyPairingUser()) {
                        UserProfileActivity.startActivity(getAdapterContext(), item.getUserName());
                    }
                }
            }
        }
    };

    private View.OnClickListener mShowBroadcastListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0) {
                    Broadcast item = getItem(position);

                    // Opens the detail screen with the whole Broadcast of the tapped row.
                    DemandActivity.start(getAdapterContext(), item);
                }
            }
        }
    };

    private AdapterView.OnItemClickListener multipleImagePreviewListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object tag = parent.getTag();

            if (parent.getTag() instanceof Integer) {
                // The grid's item id becomes the preview's starting page, and the grid tag, set
                // during binding, gives the broadcast row.
                int pageIndex = (int)id;
                int broadcastPosition = (int) tag;

                if (broadcastPosition >= 0) {
                    Broadcast item = getItem(broadcastPosition);
                    PreviewImageActivity.startActivity(getAdapterContext(), pageIndex, item.getImages());
                }
            }
        }
    };

    /**
     * Holds the views of one row, looked up once when the row is inflated and reused whenever the
     * row is recycled; the image adapter stays bound to its grid.
     */
    static class BroadcastViewHolder {

        View userLayout;
        ImageView avatar;
        TextView nick;
        TextView time;

        TextView title;
        TextView content;

        TextView showButton;

        GridView images;
        SingleImageAdapter imageAdapter;
        TextView address;
        View addressLayout;

        TextView category;
        TextView grabCount;
    }
}
