/*
 * Shows a list of image URLs with one ImageView per row, loading each through Glide with fitCenter
 * so the whole picture fits inside the view. Rows reuse a holder cached in the view's tag, so the
 * image view is looked up only when a row is inflated.
 */
package com.cp.app.ui.carloans.adapter;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.cp.R;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public class ShowUpPhoAdapter extends BaseAdapter<String> {

    public ShowUpPhoAdapter(Object mContext, List<String> mList) {
        super(mContext,mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShowUpPhoViewHolder mShowUpPhoViewHolder;

        if(convertView == null){
            mShowUpPhoViewHolder = new ShowUpPhoViewHolder();
            convertView = inflater(R.layout.show_up_item_layout ,null);
            mShowUpPhoViewHolder.image = (ImageView) convertView.findViewById(R.id.show_item_img);
            convertView.setTag(mShowUpPhoViewHolder);
        }
        mShowUpPhoViewHolder = (ShowUpPhoViewHolder) convertView.getTag();

        String imgUrl = getItem(position);
        // mContext is cast to Context here, so the adapter must be built with a Context. Glide
        // ties the load to that context, and into() replaces any earlier load on the same recycled
        // view.
        Glide.with((Context) mContext).load(imgUrl).apply(new RequestOptions().fitCenter()).into(mShowUpPhoViewHolder.image);
        return convertView;
    }


    class  ShowUpPhoViewHolder{
        ImageView image;
    }
}
