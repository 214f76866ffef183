/*
 * Adapter over a list of String paths that inflates one row layout per recycled view and keeps an
 * UpLoanDataViewHolder in its tag. getView reads the path for each position and returns the row.
 */
package com.cp.app.ui.carloans.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;

import java.util.List;

import net.ellerix.library.base.BaseAdapter;

public class UpLoanDataAdapter extends BaseAdapter<String> {

    public UpLoanDataAdapter(Object mContext) {
        super(mContext);
    }

    /**
     * Builds the adapter around a given list of paths; the single-argument constructor starts
     * without one.
     */
    public UpLoanDataAdapter(Object mContext, List<String> mList) {
        super(mContext, mList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UpLoanDataViewHolder holder;
        if(convertView == null){
            holder = new UpLoanDataViewHolder();
            convertView = inflater(R.layout.up_loan_list_item, null);
            convertView.setTag(holder);
        } else {
            holder = (UpLoanDataViewHolder) convertView.getTag();
            holder.image = (ImageView)convertView.findViewById(R.id.up_view);
        }

        String path = getItem(position);

        return convertView;
    }



    /**
     * Holder kept in the row's tag; its image view is looked up from the row on recycled rows.
     */
    class UpLoanDataViewHolder{
        ImageView image;

    }
}
