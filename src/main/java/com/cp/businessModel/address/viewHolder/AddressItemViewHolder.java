/*
 * Renders one address row. setData fills the name, phone and address text, styles the default
 * toggle, and wires the three action buttons to the Callback given by the adapter. Each tap passes
 * the tapped view and that row's entity to the callback. Taps are ignored when no callback was
 * supplied.
 */
package com.cp.businessModel.address.viewHolder;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.base.entity.AddressItemEntity;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class AddressItemViewHolder extends BaseViewHolder<AddressItemEntity> {

    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.textAddressInfo)
    TextView textAddressInfo;
    @BindView(R.id.textIsdefault)
    TextView textIsdefault;
    @BindView(R.id.textUpdate)
    TextView textUpdate;
    @BindView(R.id.textDelete)
    TextView textDelete;

    private Callback mCallback;

    public AddressItemViewHolder(ViewGroup parent, Callback mCallback) {
        super(parent, R.layout.item_address_item);
        // itemView is the row inflated by the BaseViewHolder super constructor from
        // item_address_item, so binding must come after super.
        ButterKnife.bind(this, itemView);
        this.mCallback = mCallback;
    }

    @Override
    public void setData(AddressItemEntity entity) {
        super.setData(entity);

        textUserName.setText(entity.getName());
        textPhone.setText(entity.getTelphone());
        textAddressInfo.setText(entity.getAddress());
        // The selected state mirrors the default flag so any state-dependent styling follows it;
        // displayIsDefault then sets the colour and label.
        textIsdefault.setSelected(entity.getIsdefault());

        displayIsDefault(entity);

        // The listeners are reassigned on every setData, replacing those from the previous entity.
        // A recycled row therefore reports the entity it now shows.
        textIsdefault.setOnClickListener(v -> {
            if (!ObjectUtils.isNull(mCallback)) {
                mCallback.clickIsdefault(textIsdefault, entity);
            }
            if (entity.getIsdefault()) {
            }
        });
        textUpdate.setOnClickListener(v -> {
            if (!ObjectUtils.isNull(mCallback)) {
                mCallback.clickUpdateBtn(textUpdate, entity);
            }
        });
        textDelete.setOnClickListener(v -> {
            if (!ObjectUtils.isNull(mCallback)) {
                mCallback.clickDeleteBtn(textDelete, entity);
            }
        });
    }

    /**
     * Default rows get the highlight colour and the default-address label. All other rows get grey
     * text and the set-as-default label.
     */
    private void displayIsDefault(AddressItemEntity entity) {
        if (entity.getIsdefault()) {
            textIsdefault.setTextColor(Color.parseColor("#ff4962"));
            textIsdefault.setText("默认地址");
        }
        else {
            textIsdefault.setTextColor(Color.parseColor("#666666"));
            textIsdefault.setText("设为默认");
        }
    }

    /**
     * Receives row taps. Each method gets the tapped TextView and the entity of the row it belongs
     * to.
     */
    public static interface Callback {
        void clickIsdefault(TextView view, AddressItemEntity entity);
        void clickUpdateBtn(TextView view, AddressItemEntity entity);
        void clickDeleteBtn(TextView view, AddressItemEntity entity);
    }
}
