/*
 * One RecyclerView list indexes two sections: with n user channels, position 0 is the user header,
 * 1 to n are the user's channels, n+1 is the other header and everything after it the other
 * channels. Both lists are owned copies that every click and drag changes in place, setting
 * mChange. Edit mode only changes how clicks are handled and the header button text. onItemMove is
 * the drag hook and expects adapter positions, so the host's ItemTouchHelper must be attached for
 * it to be called.
 */
package com.cp.app.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Channel;
import com.cp.app.ui.widget.helper.OnItemMoveListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Channel manager: the user's channels (a header, then one cell each) above the other channels (a header, then
 * one cell each). A tap on another channel adds it to the user's; in edit mode (the header's button, or a long
 * press on a channel, which also starts dragging it) a tap on one of the user's channels that is not fixed moves it
 * to the others, and a drag reorders them. Outside edit mode a tap on one of the user's channels picks it; leaving
 * edit mode saves.
 */
public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {

    /**
     * Returned by getItemViewType; both header types share one layout and both channel types share
     * the other.
     */
    public static final int TYPE_MY_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_HEADER = 2;
    public static final int TYPE_OTHER = 3;

    public interface OnMyChannelItemClickListener {
        /** position: the channel's index among the user's channels. */
        void onItemClick(View v, int position);
    }

    public interface OnChannelSaveListener {
        void onChannelSelectSuccess();
    }

    private final Context mContext;
    private final ItemTouchHelper mItemTouchHelper;
    /**
     * Copies of the constructor's lists, so the caller's lists never change; a null input leaves
     * that section empty.
     */
    private final ArrayList<Channel> mMyChannels = new ArrayList<>();
    private final ArrayList<Channel> mOtherChannels = new ArrayList<>();
    private boolean mEditMode;
    /**
     * Set by every move, add or removal and never reset, so once true it stays true for this
     * adapter.
     */
    private boolean mChange;
    private OnMyChannelItemClickListener mOnMyChannelItemClickListener;
    private OnChannelSaveListener mOnChannelSaveListener;

    public ChannelAdapter(Context context, ItemTouchHelper helper, List<Channel> myChannels, List<Channel> otherChannels) {
        mContext = context;
        mItemTouchHelper = helper;
        if (myChannels != null) mMyChannels.addAll(myChannels);
        if (otherChannels != null) mOtherChannels.addAll(otherChannels);
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        mOnMyChannelItemClickListener = listener;
    }

    public void setOnChannelSaveListener(OnChannelSaveListener listener) {
        mOnChannelSaveListener = listener;
    }

    /** Whether the user's channels were added to, removed from or reordered. */
    public boolean isChange() {
        return mChange;
    }

    /**
     * Returns the internal list itself, not a copy, so it shows the current order and any change
     * the caller makes reaches the adapter.
     */
    public ArrayList<Channel> getSelectChannel() {
        return mMyChannels;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 user channels and 2 others, 0 is the user header, 1 to 3 are user
        // channels, 4 is the other header and 5 to 6 are other channels.
        if (position == 0) return TYPE_MY_HEADER;
        if (position <= mMyChannels.size()) return TYPE_MY;
        if (position == mMyChannels.size() + 1) return TYPE_OTHER_HEADER;
        return TYPE_OTHER;
    }

    @Override
    public int getItemCount() {
        // Two extra rows for the headers; with both lists empty only the two headers show.
        return mMyChannels.size() + mOtherChannels.size() + 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_MY_HEADER || viewType == TYPE_OTHER_HEADER
                ? R.layout.item_channel_header : R.layout.item_channel;
        // An anonymous subclass because RecyclerView.ViewHolder is abstract; no views are cached,
        // so each bind looks them up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Both layouts must contain channel_title, since it is looked up before the type is
        // checked.
        TextView title = (TextView) holder.itemView.findViewById(R.id.channel_title);
        switch (getItemViewType(position)) {
            case TYPE_MY_HEADER: {
                title.setText("我的频道");
                TextView edit = (TextView) holder.itemView.findViewById(R.id.channel_edit);
                edit.setVisibility(View.VISIBLE);
                // The button text follows mEditMode, which setEditMode refreshes through
                // notifyDataSetChanged.
                edit.setText(mEditMode ? "完成" : "编辑");
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mEditMode) finishEdit();
                        else setEditMode(true);
                    }
                });
                break;
            }
            case TYPE_OTHER_HEADER:
                title.setText("点击添加更多频道");
                holder.itemView.findViewById(R.id.channel_edit).setVisibility(View.GONE);
                break;
            case TYPE_MY: {
                // Offset 1 skips the user header.
                Channel channel = mMyChannels.get(position - 1);
                title.setText(channel.getChannelName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is read at click time rather than taken from the bound
                        // position, because drags move items with notifyItemMoved and do not
                        // rebind them; NO_POSITION (-1) becomes -2 and is rejected.
                        int index = holder.getAdapterPosition() - 1;
                        if (index < 0 || index >= mMyChannels.size()) return;
                        if (!mEditMode) {
                            if (mOnMyChannelItemClickListener != null) mOnMyChannelItemClickListener.onItemClick(v, index);
                        } else if (mMyChannels.get(index).getFixed() != 1) {
                            // The channel goes to the front of the other section.
                            mOtherChannels.add(0, mMyChannels.remove(index));
                            mChange = true;
                            // A full refresh, since the other header and every later position
                            // shift by one.
                            notifyDataSetChanged();
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Returning true consumes the press, so no click follows; the drag needs
                        // mItemTouchHelper attached to this list.
                        if (!mEditMode) setEditMode(true);
                        if (mItemTouchHelper != null) mItemTouchHelper.startDrag(holder);
                        return true;
                    }
                });
                break;
            }
            default: {
                // Offset n + 2 skips both headers and the user channels, e.g. with 3 user channels
                // position 5 is other channel 0.
                Channel channel = mOtherChannels.get(position - mMyChannels.size() - 2);
                title.setText(channel.getChannelName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = holder.getAdapterPosition() - mMyChannels.size() - 2;
                        if (index < 0 || index >= mOtherChannels.size()) return;
                        // Works in and out of edit mode; the channel is appended after the user's
                        // last channel.
                        mMyChannels.add(mOtherChannels.remove(index));
                        mChange = true;
                        notifyDataSetChanged();
                    }
                });
                break;
            }
        }
    }

    /** Reorders the user's channels; fixed channels keep their places. */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Converts adapter positions to user-channel indices, so a target outside the user section
        // is ignored, e.g. with 3 user channels a drag onto position 4 gives to = 3 and is
        // dropped.
        int from = fromPosition - 1, to = toPosition - 1;
        if (from < 0 || to < 0 || from >= mMyChannels.size() || to >= mMyChannels.size()) return;
        if (mMyChannels.get(from).getFixed() == 1 || mMyChannels.get(to).getFixed() == 1) return;
        // Remove, then insert at the target: [A, B, C] moved from 0 to 2 gives [B, C, A], matching
        // what notifyItemMoved animates.
        mMyChannels.add(to, mMyChannels.remove(from));
        mChange = true;
        notifyItemMoved(fromPosition, toPosition);
    }

    private void setEditMode(boolean editMode) {
        mEditMode = editMode;
        // A full refresh, so the header button text is redrawn for the new mode.
        notifyDataSetChanged();
    }

    private void finishEdit() {
        setEditMode(false);
        // Fires on every finish, whether or not anything changed; callers can check isChange and
        // read getSelectChannel.
        if (mOnChannelSaveListener != null) mOnChannelSaveListener.onChannelSelectSuccess();
    }
}
