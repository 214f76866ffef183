/*
 * List adapter that shows each Address as one row of text holding its display name.
 */
package com.cp.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Address;

import net.ellerix.library.base.BaseAdapter;

public class AddressAdapter extends BaseAdapter<Address> {

    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressViewHolder itemHolder;
        // A new row is inflated only when no recycled view is offered; recycled rows reuse the
        // holder stored in their tag, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_address, null);

            itemHolder = new AddressViewHolder();
            itemHolder.addressName = (TextView) convertView.findViewById(R.id.address_name);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (AddressViewHolder)convertView.getTag();
        }

        Address item = getItem(position);

        itemHolder.addressName.setText(item.getShowName());

        return convertView;
    }

    static class AddressViewHolder {
        TextView addressName;
    }
}
