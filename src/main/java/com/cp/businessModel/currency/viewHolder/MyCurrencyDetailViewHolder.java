/*
 * Binds one currency ledger entry into a row showing its source type, creation date and a signed
 * amount, coloured blue when the amount is zero or positive and red when negative.
 */
package com.cp.businessModel.currency.viewHolder;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cp.R;
import com.cp.entity.CurrencyItemEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MyCurrencyDetailViewHolder extends BaseViewHolder<CurrencyItemEntity> {


    /**
     * These $() lookups run as field initialisers, which Java executes after the BaseViewHolder
     * constructor has inflated item_currency_detail, so the views already exist.
     */
    TextView textTitle = $(R.id.textTitle);
    TextView textDate = $(R.id.textDate);
    TextView textNumber = $(R.id.textNumber);

    public MyCurrencyDetailViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_currency_detail);
    }

    @Override
    public void setData(CurrencyItemEntity data) {
        super.setData(data);


        textTitle.setText(data.getSourceType());
        textDate.setText(data.getCreateDate());
        // Zero counts as a gain and shows "+0"; the sign is written by hand and Math.abs strips
        // the value's own minus, so -5 shows as "-5" rather than "--5".
        if (data.getCurrency() >= 0) {
            textNumber.setText("+" + Math.abs(data.getCurrency()));
            textNumber.setTextColor(Color.parseColor("#0093ff"));
        } else {
            textNumber.setText("-" + Math.abs(data.getCurrency()));
            textNumber.setTextColor(Color.parseColor("#ff4962"));
        }
    }


}
