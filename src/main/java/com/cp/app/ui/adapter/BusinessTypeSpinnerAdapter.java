/*
 * Supplies BusinessType items to a spinner, showing each item's name in the single TextView of the
 * listitem_spinner layout.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.BusinessType;

import net.ellerix.library.base.BaseAdapter;

public class BusinessTypeSpinnerAdapter extends BaseAdapter<BusinessType> {

    public BusinessTypeSpinnerAdapter(Object context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessTypeHolder holder;
        // Only a freshly inflated row looks up its label. A recycled row gets its holder back from
        // the tag, so the tag must be set before the view is returned.
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_spinner, null);
            holder = new BusinessTypeHolder();
            holder.label = (TextView) convertView.findViewById(R.id.spinner_item);

            convertView.setTag(holder);
        } else {
            holder = (BusinessTypeHolder) convertView.getTag();
        }

        BusinessType item = getItem(position);
        holder.label.setText(item.getName());

        return convertView;
    }

    static class BusinessTypeHolder {
        TextView label;
    }
}
