/*
 * Binds each album to a list row showing its name, image count and cover. Rows are recycled
 * through a view holder stored as the row's tag.
 */
package com.cp.library.tools.album;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.library.R;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

/**
 * 图片目录适配器
 *
 */
public class AlbumAdapter extends BaseAdapter<AlbumInfo> {

    /**
     * Local-image display options, created once and reused for every cover.
     */
    private RoundImageOptions mLocalImageOptions;

    public AlbumAdapter(Object context) {
        super(context);
        mLocalImageOptions = ImageOptionsFactory.localImageOptions();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AlbumViewHolder holder;
        // A row is inflated and its child views cached only when no recycled view is offered.
        // Otherwise, the cached holder is read back from the tag.
        if (convertView == null) {
            holder = new AlbumViewHolder();
            convertView = inflater(R.layout.listitem_album, null);
            holder.image = (ImageView) convertView.findViewById(R.id.album_image);
            holder.name = (TextView) convertView.findViewById(R.id.album_name);
            holder.count = (TextView) convertView.findViewById(R.id.album_count);
            convertView.setTag(holder);
        } else {
            holder = (AlbumViewHolder) convertView.getTag();
        }

        AlbumInfo albumInfo = this.getItem(position);

        holder.name.setText(albumInfo.getName());
        // Appending an empty string turns the count into text, so setText does not read the int as
        // a resource id.
        holder.count.setText(albumInfo.getCount() + "");
        ImageLoader2.getInstance().displayImage(getContext(), albumInfo.getCoverPath(), holder.image, mLocalImageOptions);

        return convertView;
    }

    static class AlbumViewHolder {
        ImageView image;
        TextView name;
        TextView count;
    }
}
