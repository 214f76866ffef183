/*
 * Inflates one pay-channel row with the given parent's layout params but does not attach it.
 * setItem fills in its icon, texts and selected state, and the caller adds getView() to the list
 * itself.
 */
package com.cp.businessModel.currency.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;

/**
 * One row of the pay-channel list (icon, title, description, selected mark). The caller adds
 * getView() to the list.
 */
public class AlipayPayItemHolder {

    private final View mView;

    /** tag is the image-loading tag of the screen; the row's icon is a local resource. */
    public AlipayPayItemHolder(int tag, ViewGroup parent) {
        mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_include_currency_pay, parent, false);
    }

    public void setItem(int iconRes, String title, String content, boolean selected) {
        ((ImageView) mView.findViewById(R.id.imageLogo)).setImageResource(iconRes);
        ((TextView) mView.findViewById(R.id.textTitle)).setText(title);
        ((TextView) mView.findViewById(R.id.textContent)).setText(content);
        // Only the view's selected state changes here, and its drawable decides how that looks;
        // calling setItem again updates the same row.
        mView.findViewById(R.id.imageSelected).setSelected(selected);
    }

    public View getView() {
        return mView;
    }
}
