/*
 * Shows one round avatar image per SimpleUser, reusing the cached ImageView of a recycled row
 * through a view holder.
 */
package com.cp.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.bean.SimpleUser;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class SimpleUserAvatarAdapter extends BaseAdapter<SimpleUser> {
    /**
     * Round options built with login_head for both image arguments, shared by every row.
     */
    private RoundImageOptions mRoundImageOptions = ImageOptionsFactory.createRoundOptions(R.mipmap.login_head, R.mipmap.login_head);
    public SimpleUserAvatarAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleUserAvatarHolder holder = null;
        // Inflate only for a new row; recycled rows get their holder back from the tag.
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_avatar, null);
            holder = new SimpleUserAvatarHolder();
            holder.avatar = (ImageView) convertView.findViewById(R.id.avatar);
            convertView.setTag(holder);
        } else {
            holder = (SimpleUserAvatarHolder) convertView.getTag();
        }
        // The stored image path goes to the loader as it is, with no URL conversion in this
        // adapter.
        ImageLoader2.getInstance().display(mContext, getItem(position).getUserImgPath(), holder.avatar, mRoundImageOptions);
        return convertView;
    }
    static class SimpleUserAvatarHolder {
        ImageView avatar;
    }
}
