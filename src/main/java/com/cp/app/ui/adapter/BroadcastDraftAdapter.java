/*
 * List adapter for saved draft broadcasts, where each row shows title, content, optional address
 * and images, a category, and a small menu. Rows store their position in view tags, and shared
 * click listeners read those tags back to find the Broadcast in the list. Delete, edit and publish
 * are handed to an IMenuHandlerListener by position, while expanding the menu and previewing
 * images are handled here. The showEdit and showPublish flags decide whether the edit and publish
 * entries are wired up during binding.
 */
package com.cp.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Broadcast;
import com.cp.app.ui.activity.PreviewImageActivity;

import net.ellerix.library.base.BaseAdapter;

/**
 * 供给草稿箱
 */
public class BroadcastDraftAdapter extends BaseAdapter<Broadcast> {
    private static final String TAG = "BroadcastDraftAdapter";

    private boolean isShowEdit;
    private boolean isShowPublish;

    public BroadcastDraftAdapter(Object object) {
        super(object);
    }

    /**
     * Removes the first item whose id equals the given one and refreshes the list; a null or empty
     * id, or an id with no match, changes nothing.
     */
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

    public void setMenuHandlerListener(IMenuHandlerListener listener) {
        mListener = listener;
    }

    /**
     * These two setters only store their flags and trigger no refresh, so they apply to rows bound
     * after the call.
     */
    public void showEdit(boolean show) {
        isShowEdit = show;
    }

    public void showPublish(boolean show) {
        isShowPublish = show;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DraftViewHolder itemHolder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_broadcast_draft, null);

            itemHolder = new DraftViewHolder();
            itemHolder.title = (TextView) convertView.findViewById(R.id.broadcast_title);
            itemHolder.images = (GridView) convertView.findViewById(R.id.broadcast_images);
            itemHolder.content = (TextView) convertView.findViewById(R.id.broadcast_content);
            // Each row view owns one image adapter tied to its GridView; when the row is reused,
            // the same adapter is given the new draft's images.
            itemHolder.imageAdapter = new SingleImageAdapter(getContext());

            itemHolder.addressLayout = convertView.findViewById(R.id.broadcast_address_layout);
            itemHolder.address = (TextView) convertView.findViewById(R.id.broadcast_address);
            itemHolder.category = (TextView) convertView.findViewById(R.id.broadcast_category);

            itemHolder.menuButton = (ImageButton) convertView.findViewById(R.id.broadcast_menu);
            itemHolder.menu = convertView.findViewById(R.id.menu);
            itemHolder.deleteMenu = (TextView) convertView.findViewById(R.id.menu_delete);
            itemHolder.editMenu = (TextView) convertView.findViewById(R.id.menu_edit);
            itemHolder.publishMenu = (TextView) convertView.findViewById(R.id.menu_publish);

            itemHolder.images.setAdapter(itemHolder.imageAdapter);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (DraftViewHolder)convertView.getTag();
        }

        Broadcast item = getItem(position);

        // Empty title and content fall back to placeholder strings, so a recycled row never keeps
        // the previous draft's text.
        if (item.isEmptyTitle()) {
            itemHolder.title.setText(R.string.not_available_title);
        } else {
            itemHolder.title.setText(item.getTitle());
        }

        if (item.isEmptyContent()) {
            itemHolder.content.setText(R.string.not_available_content);
        } else {
            itemHolder.content.setText(item.getContent());
        }

        if (item.isEmptyAddress()) {
            itemHolder.addressLayout.setVisibility(View.GONE);
        } else {
            itemHolder.addressLayout.setVisibility(View.VISIBLE);
            itemHolder.address.setText(item.getAddress());
        }

        if (item.isEmptyImage()) {
            itemHolder.images.setVisibility(View.GONE);
        } else {
            itemHolder.images.setVisibility(View.VISIBLE);
            // The grid's tag carries the row position so the shared preview listener can find
            // which draft's images were tapped.
            itemHolder.images.setTag(position);
            itemHolder.imageAdapter.setItems(item.getImages());
            itemHolder.images.setOnItemClickListener(multipleImagePreviewListener);
        }

        // isShow switches the row between the collapsed menu button and the expanded menu; both
        // views are set in each branch so recycled rows show the right one.
        if (item.isShow()) {
            itemHolder.menuButton.setVisibility(View.GONE);
            itemHolder.menu.setVisibility(View.VISIBLE);
        } else {
            itemHolder.menuButton.setVisibility(View.VISIBLE);
            itemHolder.menu.setVisibility(View.GONE);
        }

        if (isShowEdit) {
            itemHolder.editMenu.setTag(position);
            itemHolder.editMenu.setOnClickListener(editListener);
            itemHolder.editMenu.setVisibility(View.VISIBLE);
        }

        if (isShowPublish) {
            itemHolder.publishMenu.setTag(position);
            itemHolder.publishMenu.setOnClickListener(publishListener);
            itemHolder.publishMenu.setVisibility(View.VISIBLE);
        }

        // Delete and the menu button are wired on every bind, unlike edit and publish, which
        // depend on the flags.
        itemHolder.menuButton.setTag(position);
        itemHolder.menuButton.setOnClickListener(switchListener);

        itemHolder.deleteMenu.setTag(position);
        itemHolder.deleteMenu.setOnClickListener(deleteListener);

        itemHolder.category.setText(item.getCategoryName());

        return convertView;
    }

    private AdapterView.OnItemClickListener multipleImagePreviewListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Object tag = parent.getTag();

            if (parent.getTag() instanceof Integer) {
                // The grid passes its item id, used here as the starting page of the preview, and
                // its tag gives the draft position; tapping an image in row 5 opens row 5's images
                // at the page given by that id.
                int pageIndex = (int)id;
                int broadcastPosition = (int) tag;

                if (broadcastPosition >= 0) {
                    Broadcast item = getItem(broadcastPosition);
                    PreviewImageActivity.startActivity(getAdapterContext(), pageIndex, item.getImages());
                }
            }
        }
    };

    private View.OnClickListener switchListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer) {
                int position = (int) v.getTag();
                if (position >= 0) {
                    Broadcast item = getItem(position);
                    // Marks the draft as expanded and refreshes, so the next bind of that row
                    // shows the menu instead of the button.
                    item.setShow(true);
                    notifyDataSetChanged();
                }
            }
        }
    };

    private View.OnClickListener deleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Menu actions need both a position tag and a registered listener; otherwise the click
            // is ignored. The same check guards edit and publish below.
            if (v.getTag() instanceof Integer && mListener != null) {
                int position = (int) v.getTag();
                mListener.delete(position);
            }
        }
    };

    private View.OnClickListener editListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer && mListener != null) {
                int position = (int) v.getTag();
                mListener.edit(position);
            }
        }
    };

    private View.OnClickListener publishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Integer && mListener != null) {
                int position = (int) v.getTag();
                mListener.publish(position);
            }
        }
    };

    private IMenuHandlerListener mListener;

    /**
     * Callback for the row menu actions, each given the adapter position of the draft the menu
     * belongs to.
     */
    public interface IMenuHandlerListener {
        void delete(int position);
        void edit(int position);
        void publish(int position);
    }

    static class DraftViewHolder {
        TextView title;
        GridView images;
        TextView content;
        SingleImageAdapter imageAdapter;


        TextView address;
        View addressLayout;

        TextView category;

        ImageButton menuButton;
        View menu;
        TextView deleteMenu;
        TextView publishMenu;
        TextView editMenu;
    }
}
