/*
 * Inflates a standalone address panel and switches it between an empty state and a filled state
 * from a GiftEntity. The constructor inflates the layout and binds the views with both panels
 * hidden. bindEntity then makes exactly one panel visible. The root view is exposed so the caller
 * can attach it and handle clicks on it.
 */
package com.cp.businessModel.address.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.entity.GiftEntity;
import com.cp.utils.ObjectUtils;

public class AddressDisplayViewHolder {
    @BindView(R.id.layoutNoAddressData)
    ViewGroup layoutNoAddressData;
    @BindView(R.id.layoutAddressDataInfo)
    ViewGroup layoutAddressDataInfo;
    @BindView(R.id.textAddressUserName)
    TextView textAddressUserName;
    @BindView(R.id.textAddressPhone)
    TextView textAddressPhone;
    @BindView(R.id.textAddressInfo)
    TextView textAddressInfo;

    View rootView;

    public AddressDisplayViewHolder(ViewGroup parent) {
        // A null parent skips inflation and binding entirely, leaving rootView and every bound
        // view null.
        if(!ObjectUtils.isNull(parent)){
            rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_address_layout, parent, false);
            ButterKnife.bind(this, rootView);

            // Both panels start hidden, so neither state shows until bindEntity chooses one.
            layoutNoAddressData.setVisibility(View.GONE);
            layoutAddressDataInfo.setVisibility(View.GONE);
        }
    }

    public AddressDisplayViewHolder bindEntity(GiftEntity entity){
        // Only a non-null receiver name counts as having an address. A gift with no receiver shows
        // the empty panel even if its phone or address fields are set.
        if(!ObjectUtils.isNull(entity)&&!ObjectUtils.isNull(entity.getReceiver())){
            layoutNoAddressData.setVisibility(View.GONE);
            layoutAddressDataInfo.setVisibility(View.VISIBLE);
            // The receiver name is prefixed with a recipient label; phone and address are shown as
            // they are.
            textAddressUserName.setText("收件人:"+entity.getReceiver());
            textAddressPhone.setText(entity.getReceiverTel());
            textAddressInfo.setText(entity.getReceiverAddress());
        }
        else{
            layoutNoAddressData.setVisibility(View.VISIBLE);
            layoutAddressDataInfo.setVisibility(View.GONE);
        }
        // Returns this so a caller can chain getRootView right after binding.
        return this;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootClickListener(View.OnClickListener listener){
        rootView.setOnClickListener(listener);
    }
}
