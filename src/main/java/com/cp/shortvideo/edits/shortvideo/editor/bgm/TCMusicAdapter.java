/*
 * Shows background-music items in a RecyclerView, one row each with name and formatted duration,
 * and either a use button or a download button depending on the item's using flag. The use button
 * checks that the item's path names an existing file, then passes the row position to the listener
 * set through setBGMButtonClickListener. The download button runs a DownloadMusichHelper whose
 * callbacks show percent progress and, on completion, store the local path in the item and mark it
 * as using. The adapter keeps the list it was given and changes its items directly.
 */
package com.cp.shortvideo.edits.shortvideo.editor.bgm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.cp.shortvideo.edits.R;
import com.cp.shortvideo.edits.shortvideo.editor.common.widget.BaseRecyclerAdapter;
import com.cp.shortvideo.edits.shortvideo.editor.utils.TCBGMInfo;

import java.io.File;
import java.util.List;

public class TCMusicAdapter extends BaseRecyclerAdapter<TCMusicAdapter.LinearMusicViewHolder> implements View.OnClickListener {

    private List<TCBGMInfo> mBGMList;

    public TCMusicAdapter(List<TCBGMInfo> list) {
        mBGMList = list;
    }

    @Override
    public LinearMusicViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return new LinearMusicViewHolder(View.inflate(parent.getContext(), R.layout.item_editer_bgm, null));
    }

    @Override
    public void onBindVH(final LinearMusicViewHolder holder, final int position) {

        final TCBGMInfo info = mBGMList.get(position);
        holder.tvName.setText(info.getSongName());
        holder.tvDuration.setText(info.getFormatDuration());

        // The use-button click reads the position back from this tag.
        holder.textUsing.setTag(position);

       displayBtn(holder, info);
        // Holders are reused, so the download button is re-enabled and its text reset here,
        // clearing a disabled state or percent text left by a download started from an earlier
        // bind.
        holder.textDownload.setEnabled(true);
        holder.textDownload.setText("下载");

        holder.textUsing.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               File file = new File(info.getPath());
               // Only an item whose path names an existing file, such as the local path set by
               // downloadComplete, reaches the listener.
               if(!file.exists()){
                   Toast.makeText(v.getContext(), "文件不存在", Toast.LENGTH_SHORT).show();
                   return;
               }
                if (null != mListener) mListener.onBGMButtonItemClick(v, (int) v.getTag());
            }
        });

        holder.textDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabled so further taps cannot start another download for this row until a
                // callback re-enables it.
                v.setEnabled(false);
                // The callbacks capture v, holder and info from this bind and update those views
                // when they fire, only while the holder is still bound to info.
                new DownloadMusichHelper().setDownloadingCallback(new DownloadMusichHelper.DownloadingCallback() {
                    @Override
                    public void downloading(float progress) {
                        if( v instanceof TextView && isBoundTo(holder, info)){
                            ((TextView) v).setText((int)progress+"%");
                        }
                    }
                }).setCompleteCallback(new DownloadMusichHelper.DownloadCompleteCallback() {
                    @Override
                    public void downloadComplete(String localBgmPath) {
                        boolean bound = isBoundTo(holder, info);
                        if (bound) v.setEnabled(true);
                        // The item is updated even when the holder now shows another row, so the
                        // next bind of this item shows the use button through displayBtn.
                        info.setPath(localBgmPath);
                        info.setUsing(true);
                        if (bound) displayBtn(holder, info);
                    }
                }).setErrorCallback(new DownloadMusichHelper.ErrorCallback() {
                    @Override
                    public void error() {
                        if (isBoundTo(holder, info)) {
                            v.setEnabled(true);
                            if( v instanceof TextView){
                                ((TextView) v).setText("下载");
                            }
                        }
                        // Failure is toasted whether or not the row is still on screen.
                        Toast.makeText(v.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                    }
                }).startDownload(v.getContext(), info);
            }
        });
    }

    /**
     * Exactly one of the two buttons is visible; INVISIBLE keeps the hidden one's layout space.
     */
    private void displayBtn(LinearMusicViewHolder holder, TCBGMInfo info) {
        if (info.isUsing()) {
            holder.textUsing.setVisibility(View.VISIBLE);
            holder.textDownload.setVisibility(View.INVISIBLE);
        } else {
            holder.textUsing.setVisibility(View.INVISIBLE);
            holder.textDownload.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A recycled holder reports the position of its new row, so the item there is compared by
     * identity with the captured one. Example: a holder bound to item 3, then scrolled and rebound
     * to item 10, gives position 10, and mBGMList.get(10) is not item 3, so the update is skipped.
     * The size check covers a list that has shrunk.
     */
    private boolean isBoundTo(LinearMusicViewHolder holder, TCBGMInfo info) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < mBGMList.size() && mBGMList.get(pos) == info;
    }

    @Override
    public int getItemCount() {
        return mBGMList.size();
    }

    @Override
    public void onClick(View view) {

    }

    public static class LinearMusicViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvDuration;
        TextView textUsing;
        TextView textDownload;

        public LinearMusicViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.bgm_tv_name);
            tvDuration = (TextView) itemView.findViewById(R.id.bgm_tv_duration);
            textUsing = (TextView) itemView.findViewById(R.id.textUsing);
            textDownload = (TextView) itemView.findViewById(R.id.textDownload);
        }
    }

    public interface OnItemClickListener {


        void onBGMButtonItemClick(View view, int position);

    }



    /**
     * Null until set; the use-button click skips the call while it is null.
     */
    private OnItemClickListener mListener;

    public void setBGMButtonClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
