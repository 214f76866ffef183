/*
 * A footer of fixed height: 16 dp turned into pixels at the system display density and rounded to
 * the nearest pixel.
 */
package com.cp.businessModel.currency.footer;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Empty room (16dp) below the recharge packages.
 */
public class RechargeFooter implements RecyclerArrayAdapter.ItemView {
    @Override
    public View onCreateView(ViewGroup parent) {
        Space space = new Space(parent.getContext());
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (16 * Resources.getSystem().getDisplayMetrics().density + 0.5f)));
        return space;
    }

    @Override
    public void onBindView(View headerView) {
    }
}
