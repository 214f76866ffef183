/*
 * Adapter for a list of Recharge packages that stores one Callback given at construction and
 * passes it to each MyCurrencyRechargeViewHolder it creates, so pay clicks from any row reach the
 * same handler.
 */
package com.cp.businessModel.currency.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.cp.app.bean.Recharge;
import com.cp.businessModel.currency.viewHolder.MyCurrencyRechargeViewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class MyCurrencyRechargeHistoryAdapter extends RecyclerArrayAdapter<Recharge> {
    /**
     * May be null; the holder checks it with ObjectUtils.isNullOrEmpty before calling clickPay, so
     * a missing callback leaves the pay buttons inert.
     */
    private MyCurrencyRechargeViewHolder.Callback mCallback;

    public MyCurrencyRechargeHistoryAdapter(Context context, MyCurrencyRechargeViewHolder.Callback callback) {
        super(context);
        mCallback = callback;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyCurrencyRechargeViewHolder(parent, mCallback);
    }

}
