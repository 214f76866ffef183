/*
 * Binds business categories into list rows, each showing a category name, a round icon loaded from
 * a URL and a count badge. getView reuses recycled rows through a holder kept in the view's tag,
 * and the holder fills every view on each call, so no value from an earlier item is left on a
 * reused row.
 */
package com.cp.app.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cp.R;
import com.cp.app.bean.Category;
import com.cp.library.util.NumberFormatter;

import net.ellerix.library.base.BaseAdapter;
import net.ellerix.library.imageloader.ImageLoader2;
import net.ellerix.library.imageloader.ImageOptionsFactory;
import net.ellerix.library.imageloader.RoundImageOptions;

public class BusinessCategoryAdapter extends BaseAdapter<Category> {

    /**
     * Built once per adapter and shared by every row's icon load, instead of creating options on
     * each bind.
     */
    private RoundImageOptions displayImageOptions = ImageOptionsFactory.create(R.drawable.round_gray,
            R.drawable.round_gray);

    public BusinessCategoryAdapter(Object context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BusinessCategoryHolder holder = null;

        // A new row is inflated and its child views are looked up once. Later calls with a
        // recycled row read the same holder back from the tag instead of calling findViewById
        // again.
        if (convertView == null) {
            convertView = inflater(R.layout.listitem_business, null);
            holder = new BusinessCategoryHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (BusinessCategoryHolder) convertView.getTag();
        }

        holder.bind(getContext(), getItem(position));

        return convertView;
    }

    class BusinessCategoryHolder {
        ImageView icon;
        TextView name;
        TextView unread;

        public BusinessCategoryHolder(View view) {
            icon = (ImageView) view.findViewById(R.id.icon);
            name = (TextView) view.findViewById(R.id.name);
            unread = (TextView) view.findViewById(R.id.unread);
        }

        public void bind(Object context, Category category) {
            bindCategory(category);

            ImageLoader2
                    .getInstance()
                    .displayImage(context, category.getImageUrl(), icon, displayImageOptions);
        }

        private void bindCategory(Category category) {
            name.setText(category.getCategoryName());

            int count = category.getBusinessCount();
            // A zero or negative count hides the badge, and any positive count, e.g. 5, shows
            // NumberFormatter's text for it. Visibility is set in both branches because a reused
            // row may still hold the other state from its previous item.
            if (count <= 0) {
                unread.setVisibility(View.GONE);
            } else {
                unread.setVisibility(View.VISIBLE);
                unread.setText(NumberFormatter.format(count));
            }
        }
    }
}
