/*
 * Lists recharge packages with an icon by package type, formatted count and money, and a select
 * marker. Selection is single-choice and kept in each Recharge's select flag. select(int) clears
 * every other flag and refreshes the list, and getSelectPackage returns the flagged item. Tapping
 * a row's marker does not change selection itself; it passes the row position to
 * OnPackageSelectListener, which decides whether to call select.
 */
package com.cp.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Recharge;
import com.cp.library.util.StringFormatter;

import net.ellerix.library.base.BaseAdapter;

/**
 * 充值列表.
 */
public class RechargeAdapter extends BaseAdapter<Recharge> {

    public interface OnPackageSelectListener {
        /**
         * 选择充值套餐
         * @param pkg 充值套餐位置
         */
        void select(int pkg);
    }

    /**
     * Optional; taps on the marker do nothing while it is null.
     */
    private OnPackageSelectListener mSelectListener;

    public RechargeAdapter(Context context) {
        super(context);
    }

    public void setOnPackageSelectListener(OnPackageSelectListener l) {
        mSelectListener = l;
    }

    /**
     * 设置某个充值套餐选中
     * @param pkg 充值套餐位置
     */
    public void select(int pkg) {
        // 套餐项
        Recharge pkgItem = getItem(pkg);
        // 未选中才选择
        if(pkgItem != null && !pkgItem.isSelect()) {
            // 取消其它所有选中项
            for (Recharge item : mItems) {
                // Clears all flags first so that at most one package stays selected; a package
                // that is already selected returns early without a refresh.
                item.setSelect(false);
            }
            // 选中
            pkgItem.setSelect(true);
            // 通知更新
            notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public View getView(int position, View convertView, ViewGroup parent) {
        // 视图持有者
        RechargeViewHolder rechargeViewHolder;

        if (convertView == null) {
            convertView = inflater(R.layout.listitem_recharge, null);
            rechargeViewHolder = new RechargeViewHolder();
            rechargeViewHolder.icon = (ImageView) convertView.findViewById(R.id.recharge_icon);
            rechargeViewHolder.name = (TextView) convertView.findViewById(R.id.recharge_name);
            rechargeViewHolder.money = (TextView) convertView.findViewById(R.id.recharge_money);
            rechargeViewHolder.select = (ImageView) convertView.findViewById(R.id.recharge_select);
            convertView.setTag(rechargeViewHolder);
        } else {
            rechargeViewHolder = (RechargeViewHolder) convertView.getTag();
        }

        Recharge pkg = getItem(position);
        // Package type 2 and type 3 get their own coin icons, and every other value falls back to
        // the single-coin icon.
        switch(pkg.getPackageType()) {
            case 2:
                rechargeViewHolder.icon.setImageResource(R.mipmap.coins_few);
                break;
            case 3:
                rechargeViewHolder.icon.setImageResource(R.mipmap.coins_amount);
                break;
            default:
                rechargeViewHolder.icon.setImageResource(R.mipmap.coins_single);
                break;
        }
        rechargeViewHolder.name.setText(
                StringFormatter.format(getAdapterContext(), R.string.recharge_count_format, pkg.getCount()));
        rechargeViewHolder.money.setText(
                StringFormatter.format(getAdapterContext(), R.string.recharge_money_format, pkg.getMoney()));
        if(pkg.isSelect()) {
            rechargeViewHolder.select.setImageResource(R.mipmap.choose_selected);
        } else {
            rechargeViewHolder.select.setImageResource(R.mipmap.choose_normal);
        }
        // Position stored in the tag is what mChooseListener reads back; one listener instance is
        // shared by all rows.
        rechargeViewHolder.select.setTag(position);
        rechargeViewHolder.select.setOnClickListener(mChooseListener);
        return convertView;
    }

    /**
     * 选择充值套餐的单击监听器
     */
    public View.OnClickListener mChooseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores views whose tag isn't an Integer, which keeps the unboxing cast from
            // failing.
            if(v.getTag() instanceof Integer) {
                int pkg = (int) v.getTag();
                if(mSelectListener != null) {
                    mSelectListener.select(pkg);
                }
            }
        }
    };

    /**
     * 获取选中的套餐
     * @return 如果没有返回null
     */
    public Recharge getSelectPackage() {
        // Returns the first flagged package or null; select keeps at most one flagged.
        for (Recharge item : mItems) {
            if(item.isSelect()) {
                return item;
            }
        }
        return null;
    }


    static class RechargeViewHolder {
        ImageView icon;
        TextView name;
        TextView money;
        ImageView select;
    }
}
