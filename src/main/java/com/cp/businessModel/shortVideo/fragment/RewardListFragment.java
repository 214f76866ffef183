/*
 * Shows one page of reward items in a four-column grid with single selection. The items arrive as
 * a parcelable list in the arguments, are read in initView and are loaded into the adapter by
 * initData. A click marks one item selected and clears the others. Becoming invisible clears any
 * selection.
 */
package com.cp.businessModel.shortVideo.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.cp.R;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.shortVideo.adapter.RewardItemAdapter;
import com.cp.entity.RewardRechargeListItem;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardListFragment extends LazyLoadFragment implements RecyclerArrayAdapter.OnItemClickListener {
    /**
     * Bundle key under which getInstance stores the items and initView reads them back.
     */
    private static final String ARGUMENT_LIST = "ARGUMENT_list";

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;


    private List<RewardRechargeListItem> mList;


    private RecyclerArrayAdapter<RewardRechargeListItem> mAdapter;

    /**
     * Position of the selected item, or -1 when none is selected.
     */
    private int mCurrentSelectedIndex = -1;

    public static RewardListFragment getInstance(List<RewardRechargeListItem> rewardRechargeListItems) {
        RewardListFragment rewardListFragment = new RewardListFragment();
        Bundle bundle = new Bundle();
        // The cast means the passed list must be an ArrayList of Parcelable items at run time; any
        // other List type throws ClassCastException.
        bundle.putParcelableArrayList(ARGUMENT_LIST, (ArrayList<? extends Parcelable>) rewardRechargeListItems);
        rewardListFragment.setArguments(bundle);
        return rewardListFragment;
    }


    @Override
    public int getLayoutIds() {
        return R.layout.framgent_reward_item;
    }

    @Override
    public void initView() {
        // The list is read here but shown only when initData runs.
        mList = getArguments().getParcelableArrayList(ARGUMENT_LIST);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setAdapterWithProgress(mAdapter = new RewardItemAdapter(getActivity()));
        ImageLoader2.getInstance().bind(this, mAdapter);
        mAdapter.setOnItemClickListener(this);
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The reset is skipped when nothing is selected, which saves a full rebind.
        if (mCurrentSelectedIndex != -1) {
            try {
                for (RewardRechargeListItem rewardRechargeListItem : mAdapter.getAllData()) {
                    rewardRechargeListItem.setMySelected(false);
                    mCurrentSelectedIndex = -1;
                }
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public void initData() {
        // Clearing first means that running initData again replaces the items instead of appending
        // duplicates.
        mAdapter.removeAll();
        mAdapter.addAll(mList);
    }


    @Override
    public void onItemClick(int position) {
        // Single selection; for example, a click at position 2 of 4 items marks item 2 selected,
        // unmarks items 0, 1 and 3, and sets the selected index to 2. An empty list changes
        // nothing.
        List<RewardRechargeListItem> allData = mAdapter.getAllData();
        if (!ObjectUtils.isEmpty(allData)) {
            for (int i = 0; i < allData.size(); i++) {
                RewardRechargeListItem rewardRechargeListItem = allData.get(i);
                if (i == position) {
                    rewardRechargeListItem.setMySelected(true);
                    mCurrentSelectedIndex = position;
                } else {
                    rewardRechargeListItem.setMySelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
