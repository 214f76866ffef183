/*
 * Binds one InformEntity into the item_inform row: the content goes into the text view, and the
 * entry's selected flag drives the image view's selected state.
 */
package com.cp.businessModel.common.viewHolder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.entity.InformEntity;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class InformViewHolder extends BaseViewHolder<InformEntity>{
    TextView textView = $(R.id.textView);
    ImageView imageView =$(R.id.imageView);
    public InformViewHolder(ViewGroup parent) {
        super(parent, R.layout.item_inform);
    }

    @Override
    public void setData(InformEntity entity) {
        super.setData(entity);
        textView.setText(entity.getInformContent());
        // Set on every bind, so a reused row never keeps the selection of the entry it showed
        // before.
        imageView.setSelected(entity.isMyIsSelected());
    }
}
