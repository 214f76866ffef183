/*
 * Builds one recharge-package row: the package type picks a coin icon, the count and money are
 * formatted through string resources into the title and the pay button, and tapping the button
 * hands this row's Recharge to the Callback passed in by the adapter. Views are looked up once in
 * the constructor and reused on every setData.
 */
package com.cp.businessModel.currency.viewHolder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Recharge;
import com.cp.library.util.StringFormatter;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class MyCurrencyRechargeViewHolder extends BaseViewHolder<Recharge> {
    private Callback mCallback;
    ImageView imageIcon;
    TextView textTitle;
    TextView btnPay;

    public MyCurrencyRechargeViewHolder(ViewGroup parent, Callback callback) {
        super(parent, R.layout.item_currency_recharge);
        mCallback = callback;

        imageIcon = $(R.id.imageIcon);
        textTitle = $(R.id.textTitle);
        btnPay = $(R.id.btnPay);
    }

    @Override
    public void setData(final Recharge data) {
        super.setData(data);

        // Types 1, 2 and 3 choose the coins_single, coins_few and coins_amount images; any other
        // value falls back to coins_single.
        switch (data.getPackageType()) {
            case 1:
                imageIcon.setImageResource(R.mipmap.coins_single);
                break;
            case 2:
                imageIcon.setImageResource(R.mipmap.coins_few);
                break;
            case 3:
                imageIcon.setImageResource(R.mipmap.coins_amount);
                break;
            default:
                imageIcon.setImageResource(R.mipmap.coins_single);
                break;
        }

        textTitle.setText(StringFormatter.format(getContext(), R.string.recharge_count_format2, new Object[]{data.getCount()}));
        btnPay.setText(StringFormatter.format(getContext(), R.string.recharge_money_format, new Object[]{data.getMoney()}));
        // The listener captures this call's data and replaces the one set on the previous bind, so
        // a recycled row pays for the item it currently shows.
        btnPay.setOnClickListener(v -> {
            if (!ObjectUtils.isNullOrEmpty(mCallback))
                mCallback.clickPay(v, data);
        });

    }


    /**
     * Receives the tapped view and the row's Recharge when a pay button is clicked.
     */
    public interface Callback {
        void clickPay(View view, Recharge data);
    }

}
