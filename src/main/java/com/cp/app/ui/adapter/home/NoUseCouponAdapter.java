/*
 * Binds NoUseCouponBean rows into a list view. Each row shows a category image, title, category
 * name, money amount, and the share of coupons already used as both text and a progress bar.
 * getView reuses convertView by keeping a CouponViewHolder in its tag, so child views are looked
 * up once per inflated row.
 */
package com.cp.app.ui.adapter.home;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cp.R;
import com.cp.app.bean.home.NoUseCouponBean;

import java.math.BigDecimal;

import net.ellerix.library.base.BaseAdapter;

public class NoUseCouponAdapter extends BaseAdapter<NoUseCouponBean> {

    /**
     * Held as Object and cast to Context for Glide, so the constructor argument must be a Context.
     */
    private Object mContext;

    public NoUseCouponAdapter(Object object) {
        super(object);
        mContext = object;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CouponViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new CouponViewHolder();
            convertView = inflater(R.layout.no_use_coupon_item, null);
            viewHolder.couponImage = (ImageView) convertView.findViewById(R.id.coupon_image);
            viewHolder.couponTitle = (TextView) convertView.findViewById(R.id.coupon_title);
            viewHolder.useProgress = (TextView) convertView.findViewById(R.id.use_progress);
            viewHolder.couponType = (TextView) convertView.findViewById(R.id.coupon_type);
            viewHolder.useMoney = (TextView) convertView.findViewById(R.id.use_money);
            viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_use);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CouponViewHolder) convertView.getTag();
        }

        NoUseCouponBean noUseCouponBean = getItem(position);


        // The same fallback image shows while loading and on error; the loaded image is
        // center-cropped.
        Glide.with((Context) mContext).load(noUseCouponBean.getCategoryImage())
                .apply(new RequestOptions().placeholder(R.mipmap.head_failure_transparent)
                        .error(R.mipmap.head_failure_transparent).centerCrop())
                .into(viewHolder.couponImage);

        viewHolder.couponTitle.setText(noUseCouponBean.getTitle());
        viewHolder.couponType.setText(noUseCouponBean.getCategoryName());
        // Shows the money amount followed by a unit suffix.
        viewHolder.useMoney.setText(noUseCouponBean.getMoney() + " 元");


        int sum = noUseCouponBean.getNum();
        // Used coupons are the total minus the unused ones.
        double used = sum - noUseCouponBean.getNoUsedNum();
        // Example: getNum() 8, getNoUsedNum() 2 gives 6 / 8 = 0.75, shown as "75.0%". A zero
        // getNum() is shown as 0%, since the division would not give a finite number.
        double per = sum == 0 ? 0 : used / sum;
        // Rounding half up to 5 decimals before scaling keeps the text to at most 3 decimals of
        // percent; for example, 2 of 3 used gives 0.66667, shown as about 66.667%.
        BigDecimal big = new BigDecimal(per);
        double a = big.setScale(5, BigDecimal.ROUND_HALF_UP).doubleValue()*100;
        viewHolder.useProgress.setText(a + "%");
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.progressBar.setMax(100);
        // The int progress truncates the percent, so 66.667 fills the bar to 66 of 100.
        viewHolder.progressBar.setProgress((int)a);

        return convertView;
    }

    /**
     * Caches the row's child views; it is stored in convertView's tag.
     */
    static class CouponViewHolder {
        ImageView couponImage;
        TextView couponTitle;
        TextView couponType;
        TextView useMoney;
        TextView useProgress;
        ProgressBar progressBar;
    }
}
