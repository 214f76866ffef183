/*
 * Shows images chosen for upload, starts each upload while binding its cell, and tracks progress
 * per UploadItem with status 0 waiting, 1 uploading, 2 failed and 3 done. UploadManager's listener
 * callbacks update items by matching the item's local path against the upload key, then refresh
 * the list. An extra add cell follows the items while fewer than max are present and opens photo
 * selection through IUploadCallback. Callers set the callback, the target dir before any upload
 * starts, and call onDestroy to cancel uploads and release the manager.
 */
package com.cp.media.upload;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.utils.ImageUrlUtils;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

/**
 * 图片上传Adapter
 */

public class UploadAdapter extends BaseAdapter<UploadItem> {

    private static final String TAG = "UploadAdapter";

    /**
     * Default cap of nine images; the add cell disappears once this many items exist.
     */
    private static final int DEFAULT_MAX = 9;

    private int max = DEFAULT_MAX;

    private IUploadCallback mCallback;

    private UploadManager mManager;

    private RoundImageOptions mLocalImageOptions;

    private String dir;

    public interface IUploadCallback {
        /**
         * 选择图片
         */
        void selectPhoto(int maxCount);

        /**
         * 预览图片
         *
         * @param index 选中位置
         * @param data  全部数据
         */
        void preview(int index, List<String> data);
    }

    /**
     * Registers on the shared UploadManager instance; each callback runs the superclass handler
     * first and then updates the matching items.
     */
    private void init() {
        mManager = UploadManager.getInstance();
        mManager.setUploadListener(new SimpleUploadListener() {
            @Override
            public void onUploadProgress(String key, int percent) {
                super.onUploadProgress(key, percent);
                uploadProgress(key, percent);
            }

            @Override
            public void onUploadComplete(String key, String url) {
                super.onUploadComplete(key, url);
                uploadSuccess(key, url);
            }

            @Override
            public void onUploadFailed(String key, UploadError error) {
                super.onUploadFailed(key, error);
                uploadFailed(key);
            }
        });
    }

    public UploadAdapter(Object context) {
        super(context);
        // UploadManager is initialised with the adapter's context before init fetches its
        // instance.
        UploadManager.init(getAdapterContext());
        init();
        mLocalImageOptions = ImageOptionsFactory.createLocalOptions();
    }


    public void setUploadCallback(IUploadCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    @Override
    public int getCount() {
        // With max 9, three items report 4 cells, the last being the add cell; nine items report 9
        // and show no add cell.
        int i = super.getCount();
        if (i < max) {
            return i + 1;
        }
        return i;
    }

    /**
     * A path already in the list is appended again as a copy of the existing item via UploadItem's
     * copy constructor; a new path becomes a new UploadItem. One refresh follows the whole batch.
     */
    public void addItems(ArrayList<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String path : list) {
                boolean has = false;
                for (UploadItem item : this.mItems) {
                    if (path.equals(item.getPath())) {
                        addItem(new UploadItem(item));
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    addItem(new UploadItem(path));
                }
            }
            notifyDataSetChanged();
        }
    }

    public void addRemoteItems(ArrayList<String> list) {
        if (list != null && !list.isEmpty()) {
            for (String path : list) {
                // Unlike addItems, no notifyDataSetChanged is called here.
                addItem(UploadItem.fromRemotePath(path));
            }
        }
    }

    /**
     * 删除照片
     */
    public void deleteImage(UploadItem data) {
        if (data != null) {
            // Cancels by local path, the same key the listener callbacks match on.
            mManager.cancel(data.getPath());
            removeItem(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UploadViewHolder holder;
        if (convertView == null) {
            holder = new UploadViewHolder();
            convertView = inflater(R.layout.listitem_upload, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.upload_image);
            holder.statusView = (TextView) convertView.findViewById(R.id.upload_status);
            holder.deleteView = (ImageView) convertView.findViewById(R.id.upload_delete);
            holder.itemView = convertView.findViewById(R.id.upload_item);
            convertView.setTag(holder);
        } else {
            holder = (UploadViewHolder) convertView.getTag();
        }

        // Binding only proceeds when the position equals the parent's current child count, i.e.
        // the cell about to be appended; any other call returns the view unbound.
        int realChildCount = parent.getChildCount();
        if (realChildCount != position) {
            return convertView;
        }

        // isFirstPosition covers cell 0 of an empty list and isLastPosition the cell after the
        // last item, e.g. cell 3 with three items; both show the add icon.
        if (isFirstPosition(position) || isLastPosition(position)) {
            holder.statusView.setVisibility(View.GONE);
            holder.deleteView.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.mipmap.pic_add);
            holder.itemView.setOnClickListener(mSelectListener);
        } else {
            holder.deleteView.setVisibility(View.VISIBLE);

            final UploadItem item = getItem(position);
            final int status = item.getStatus();
            if (status == 2) {
                // 上传失败
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setEnabled(true);
                holder.statusView.setText(R.string.ali_media_image_upload_error);
            } else if (status == 0) {
                // 等待上传，开始上传
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setEnabled(false);
                holder.statusView.setText("图片上传中0%");
                // Binding a waiting item starts its upload into dir and marks it uploading, so a
                // later bind does not start it again.
                mManager.upload(item.getPath(), dir);
                item.setStatus(1);
            } else if (status == 1) {
                // 上传中
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setEnabled(false);
                final int progress = item.getProgress();
                holder.statusView.setText("图片上传中" + progress + "%");
            } else if (status == 3) {
                // 上传成功
                holder.statusView.setVisibility(View.GONE);
            }

            // Positions are stored as tags so the shared click listeners can look up the item.
            holder.deleteView.setTag(position);
            holder.statusView.setTag(position);
            holder.itemView.setTag(position);
            holder.deleteView.setOnClickListener(mDeleteListener);
            holder.statusView.setOnClickListener(mReUploadListener);
            holder.itemView.setOnClickListener(mPreviewListener);

            final String path = item.getPath();
            // An item without a local path is shown from its server path converted by
            // ImageUrlUtils; otherwise the local file is shown with the local image options.
            if (TextUtils.isEmpty(path)) {
                String ossURL = ImageUrlUtils.toOssUrl(item.getServerPath());
                ImageLoader2.getInstance().display(getContext(), ossURL, holder.imageView);
            } else {
                ImageLoader2.getInstance().display(getContext(), path, holder.imageView, mLocalImageOptions);
            }
        }

        return convertView;
    }

    private boolean isFirstPosition(int position) {
        // Matches only cell 0 of an empty list.
        return position == 0 && super.getCount() == 0;
    }

    private boolean isLastPosition(int position) {
        // position > 0 keeps the empty list's cell 0 out of this case; with three items it matches
        // position 3.
        return position > 0 && position == super.getCount();
    }

    private View.OnClickListener mDeleteListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                deleteImage(getItem(position));
            }
        }
    };

    private View.OnClickListener mPreviewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                if (mCallback != null) {
                    List<String> data = new ArrayList<>();
                    int index = 0;
                    boolean needMore = true;
                    // Collects preview paths of done items and counts how many come before the
                    // clicked one; statuses [3,1,3,3] with a click on position 2 give three paths
                    // and index 1. Matching is by path equality, so the first done item with the
                    // clicked item's path ends the count.
                    for (UploadItem item : getItems()) {
                        // 只预览上传成功的图片
                        if (item.getStatus() != 3) {
                            continue;
                        }
                        data.add(item.getPreviewPath());
                        // 是同一个path
                        if (item.getPreviewPath().equals(getItem(position).getPreviewPath())) {
                            needMore = false;
                            continue;
                        }
                        if (needMore) {
                            index++;
                        }
                    }
                    // Preview opens only when the clicked item's path was found among the done
                    // items.
                    if (!needMore) {
                        mCallback.preview(index, data);
                    }
                }
            }
        }
    };

    private View.OnClickListener mReUploadListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag instanceof Integer) {
                int position = (int) tag;
                UploadItem item = getItem(position);
                if (item != null) {
                    // The status view is enabled only for failed items, and resetting to waiting
                    // makes the next bind start the upload again.
                    item.setStatus(0);
                    notifyDataSetChanged();
                }

            }
        }
    };

    private View.OnClickListener mSelectListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                // Requests the remaining slots, e.g. max 9 with 4 items asks for up to 5 photos.
                mCallback.selectPhoto(max - UploadAdapter.super.getCount());
            }
        }
    };

    public void onDestroy() {
        // Cancels each item's upload by local path, then releases the shared manager.
        for (UploadItem item : mItems) {
            UploadManager.getInstance().cancel(item.getPath());
        }
        UploadManager.getInstance().release();
    }

    public void uploadSuccess(String key, String url) {
        boolean change = false;
        for (UploadItem item : mItems) {
            // Done items are skipped; every other item whose path equals the key is marked done
            // with the returned url, and one refresh covers all matches.
            if (item.getStatus() != 3) {
                if (item.getPath().equals(key)) {
                    item.setUploadUrl(url);
                    item.setStatus(3);
                    change = true;
                }
            }
        }
        if (change) {
            notifyDataSetChanged();
        }
    }

    public void uploadFailed(String key) {
        boolean change = false;
        // Matching unfinished items become failed, which enables their status view for re-upload.
        for (UploadItem item : mItems) {
            if (item.getStatus() != 3) {
                if (item.getPath().equals(key)) {
                    item.setStatus(2);
                    change = true;
                }
            }
        }
        if (change) {
            notifyDataSetChanged();
        }
    }

    private void uploadProgress(String key, int progress) {
        boolean change = false;
        // Progress events set matching unfinished items to uploading with the percent that getView
        // shows.
        for (UploadItem item : mItems) {
            if (item.getStatus() != 3) {
                if (item.getPath().equals(key)) {
                    item.setStatus(1);
                    item.setProgress(progress);
                    change = true;
                }
            }
        }
        if (change) {
            notifyDataSetChanged();
        }
    }

    /**
     * 获取线上地址
     */
    public String getUploadServerPath() {
        // Joins each item's server path in list order with commas, e.g. "a,b,c" for three items,
        // whatever their status.
        StringBuilder builder = new StringBuilder();
        int size = mItems.size();
        for (int i = 0; i < size; i++) {
            builder.append(mItems.get(i).getServerPath());
            if (i < size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * 是否有图片要上传
     */
    public boolean isUpload() {
        // True as soon as any item is not done, failed items included; an empty list gives false.
        for (UploadItem item : mItems) {
            if (item.getStatus() != 3) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        if (mItems == null) {
            return true;
        }
        return mItems.isEmpty();
    }

    /**
     * Holds a row's child views in the row's tag so findViewById runs only when a row is inflated.
     */
    static class UploadViewHolder {
        ImageView imageView;
        TextView statusView;
        ImageView deleteView;
        View itemView;
    }
}
