package com.cp.shortvideo.edits.shortvideo.editor.time.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of frame thumbnails of a video, filled as the frames are sampled.
 */
public class TCVideoEditerAdapter extends RecyclerView.Adapter<TCVideoEditerAdapter.ThumbHolder> {
    private final Context mContext;
    private final List<Bitmap> mBitmaps = new ArrayList<>();

    public TCVideoEditerAdapter(Context context) {
        mContext = context;
    }

    /** Puts the frame at its index (or at the end when the index is past it). */
    public void add(int index, Bitmap bitmap) {
        int at = Math.min(Math.max(index, 0), mBitmaps.size());
        mBitmaps.add(at, bitmap);
        notifyItemInserted(at);
    }

    public List<Bitmap> get() {
        return mBitmaps;
    }

    public void clearAllBitmap() {
        mBitmaps.clear();
        notifyDataSetChanged();
    }

    public void recycleAllBitmap() {
        for (Bitmap bitmap : mBitmaps) {
            if (!bitmap.isRecycled()) bitmap.recycle();
        }
        mBitmaps.clear();
    }

    @Override
    public ThumbHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int height = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(new RecyclerView.LayoutParams(height > 0 ? height * 9 / 16 : 90, height));
        return new ThumbHolder(view);
    }

    @Override
    public void onBindViewHolder(ThumbHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    static class ThumbHolder extends RecyclerView.ViewHolder {
        ThumbHolder(ImageView view) {
            super(view);
        }
    }
}
