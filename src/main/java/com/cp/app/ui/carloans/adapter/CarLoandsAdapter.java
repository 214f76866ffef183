/*
 * Drives a RecyclerView that can show a banner header above a list of car entries. setHeadData and
 * setData fill the two lists separately, and each call refreshes the whole view. While banner data
 * exists, position 0 is the banner and position p maps to car p-1; with an empty banner list,
 * onBindViewHolder shifts by one, so position p maps to car p. getSpanSize gives the banner 2
 * spans and each car 1. Tapping a car passes its CarInfo to the registered ItemClickListener.
 */
package com.cp.app.ui.carloans.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cp.R;
import com.cp.app.ui.carloans.bean.CarInfo;
import com.cp.app.ui.carloans.bean.CarouselBean;
import com.cp.app.ui.carloans.holder.HeadHolder;
import com.cp.app.ui.carloans.holder.ItemHolder;
import com.cp.app.ui.holder.BannerHolder;
import com.cp.app.ui.holder.CarouselHolder;
import com.cp.library.widget.pager.ADBanner;
import com.cp.library.widget.pager.ADBannerHolderCreator;
import com.cp.library.widget.pager.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.ellerix.library.imageloader.ImageLoader2;

public class CarLoandsAdapter extends RecyclerView.Adapter {
    /**
     * These view-type ids are returned by getItemViewType and switched on in onCreateViewHolder
     * and getSpanSize.
     */
    private static final int TYPE_HEAH = 1000;
    private static final int TYPE_ITEM = 2000;

    private Context mContext;
    private List<CarouselBean> mHeadList;
    private List<CarInfo> mItemList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private ADBanner mMAdBanner;
    private CarouselHolder mMCarouselHolder;
    private ItemClickListener mItemClickListener;
    private Fragment mFragment;

    /**
     * The fragment is kept because the banner's setPages needs it, and its context is used for
     * inflating and image loading.
     */
    public CarLoandsAdapter(Fragment fragment) {
        mContext = fragment.getContext();
        mFragment = fragment;
        mLayoutInflater = mLayoutInflater.from(mContext);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        // A null listener is ignored and the previous one stays.
        if (itemClickListener != null) {
            mItemClickListener = itemClickListener;
        }
    }

    public void setData(List<CarInfo> data) {
        // The list's contents are replaced rather than the reference, and a null argument keeps
        // the current items but still refreshes.
        if (data != null) {
            mItemList.clear();
            mItemList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setHeadData(List<CarouselBean> Carouseldata) {
        if (Carouseldata != null) {
            // The caller's list is kept by reference, and a null argument leaves the previous
            // banner list in place.
            mHeadList = Carouseldata;
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case TYPE_HEAH:
                view = mLayoutInflater.inflate(R.layout.car_loan_fm_banner, parent, false);
                holder = new HeadHolder(view);
                break;
            case TYPE_ITEM:
                view = mLayoutInflater.inflate(R.layout.car_loan_fm_item, parent, false);
                holder = new ItemHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no banners there is no header row, so shifting by one lets the position - 1 lookup
        // below start at car 0.
        if (mHeadList.isEmpty()) {
            position = position + 1;
        }

        if (position == 0) {
            initBanner(holder);
        } else {
            final CarInfo carInfo = mItemList.get(position - 1);
            ImageView carLoanImg = ((ItemHolder) holder).carLoanImg;
            ImageLoader2.getInstance().loadImage(mContext, carInfo.getImgUrl(), carLoanImg);
            ((ItemHolder) holder).carLoanTitle.setText(carInfo.getTitle());
            ((ItemHolder) holder).carLoanGuidPrice.setText("厂商指导价: ¥ " + carInfo.getGuidPrice());
            ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the CarInfo captured when this row was bound, not whatever the row
                    // shows later.
                    mItemClickListener.click(carInfo);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // A null banner list is also treated as having a header at position 0.
        if (position == 0 && (mHeadList == null || !mHeadList.isEmpty())) {
            type = TYPE_HEAH;
        } else {
            type = TYPE_ITEM;
        }
        return type;
    }

    @Override
    public int getItemCount() {

        // Example: 3 banners and 10 cars give 11 rows; 0 banners and 10 cars give 10 rows; a null
        // banner list gives 0 rows until setHeadData is called with a list.
        return mHeadList == null ? 0 : mHeadList.size() == 0 ? mItemList.size() : mItemList.size() + 1;
    }

    /**
     * With a two-span grid, 2 makes the banner fill a whole row and 1 puts two cars side by side.
     */
    public int getSpanSize(int position) {
        int spansSize = 0;
        switch (getItemViewType(position)) {
            case TYPE_HEAH:
                spansSize = 2;
                break;
            case TYPE_ITEM:
                spansSize = 1;
                break;
        }
        return spansSize;
    }


    /**
     * Runs each time the header is bound, so the pages are set again with the current banner list
     * and a new CarouselHolder.
     */
    private void initBanner(RecyclerView.ViewHolder holder) {
        mMAdBanner = (ADBanner) ((HeadHolder) holder).itemView.findViewById(R.id.car_loan_banner);
        mMCarouselHolder = new CarouselHolder();
        if (mHeadList.size() == 1) {
            // With a single banner, looping is turned off.
            mMAdBanner.setCanLoop(false);
        }
        mMAdBanner.setPages(mFragment, new ADBannerHolderCreator() {
            @Override
            public Object createHolder() {
                return newBannerHolder();
            }

            private BannerHolder newBannerHolder() {
                return new BannerHolder();
            }

        }, mHeadList).setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused}).setPageIndicatorAlign(ADBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        // Checking isTurning means that rebinding the header does not start a second turning
        // cycle.
        if (!mMAdBanner.isTurning()) {
            mMAdBanner.startTurning(3000);
        }
        mMAdBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    /**
     * Appends to the current items, unlike setData, which replaces them.
     */
    public void loadMore(List<CarInfo> moreList) {
        mItemList.addAll(moreList);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void click(CarInfo carInfo);
    }

}
