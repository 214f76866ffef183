/*
 * Binds each photo to a grid cell with a thumbnail and a check icon, and toggles the photo's
 * chosen flag when the icon is clicked. The adapter keeps its own selected count against a limit
 * and reports each change through PhotoCallback, so the owner can update its path list.
 */
package com.cp.library.tools.album;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.library.R;
import com.cp.library.util.ToastUtils;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;
import net.ellerix.library.imageloader.assist.ImageSize;

/**
 * 图片适配器
 *
 */
public class PhotoAdapter  extends BaseAdapter<PhotoInfo> {

    private RoundImageOptions mLocalImageOptions;
    private ImageSize mThumbImageSize;
    /**
     * Selected count seeded by the constructor. It changes only in the check click handler.
     */
    private int select;
    private int max;

    public PhotoAdapter(Object context, int max, int select) {
        super(context);
        this.max = max;
        this.select = select;
        mThumbImageSize = ImageSize.thumbnail();
        mLocalImageOptions = ImageOptionsFactory.localImageOptions();
    }

    /**
     * This must be set before any check is clicked, because the click handler calls it without a
     * null check.
     */
    private PhotoCallback mCall;

    public interface PhotoCallback {
        void delete(String path);
        void add(String path);
    }

    public void setCallback(PhotoCallback call) {
        this.mCall = call;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PhotoViewHolder holder;
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_photo, null);
            holder = new PhotoViewHolder();
            holder.photo = (ImageView) convertView.findViewById(R.id.photo);
            holder.check = (ImageView) convertView.findViewById(R.id.check);
            convertView.setTag(holder);
        } else {
            holder = (PhotoViewHolder) convertView.getTag();
        }

        final PhotoInfo info = getItem(position);

        // Both the icon and the filter are set on every bind, because a recycled cell may still
        // carry the previous photo's state.
        if (info.isChosen()) {
            holder.check.setImageResource(R.mipmap.reg_icon_a);
            holder.photo.setColorFilter(Color.parseColor("#77000000"));
        } else {
            holder.photo.setColorFilter(null);
            holder.check.setImageResource(R.mipmap.reg_icon_b);
        }

        // A new listener is created on each bind and captures this position's info and holder, so
        // a recycled cell acts on the photo it now shows.
        holder.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info.isChosen()) {
                    holder.check.setImageResource(R.mipmap.reg_icon_b);
                    holder.photo.setColorFilter(null);
                    select--;
                    mCall.delete(info.getImagePath());
                } else {
                    // Adding is blocked by equality with max. For example, with max 9 and select
                    // 9, the toast shows and the photo stays unchecked.
                    if (select == max) {
                        ToastUtils.show(getAdapterContext(), "最多可以选择" + max + "张" );
                        return;
                    }
                    holder.check.setImageResource(R.mipmap.reg_icon_a);
                    holder.photo.setColorFilter(Color.parseColor("#77000000"));
                    select++;
                    mCall.add(info.getImagePath());
                }
                // The flag flips only after the branch and is skipped by the early return, so a
                // refused add changes nothing.
                info.setChosen(!info.isChosen());
            }
        });

        // Loads the thumbnail at the fixed thumbnail size rather than the full image.
        ImageLoader2.getInstance().displayImage(getContext(), info.getImagePath(), holder.photo, mLocalImageOptions, mThumbImageSize);

        return convertView;
    }

    static class PhotoViewHolder {
        ImageView photo;
        ImageView check;
    }
}
