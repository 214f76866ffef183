/*
 * Shows a list of banner entries in a five-column grid. getInstance stores the list in the
 * fragment's arguments; initView reads it back, sets up the grid and creates the adapter; initData
 * then replaces the adapter's contents with that list. initView must run before initData, because
 * initData uses the adapter and the list that initView sets.
 */
package com.cp.businessModel.main.fragment.serviceMain;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import butterknife.BindView;

import com.cp.R;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.main.adapter.ServiceMainMoreItemAdapter;
import com.cp.entity.BannerEntity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class ServiceMainMoreFragment extends LazyLoadFragment {

    private static final String ARGUMENT_LIST = "ARGUMENT_list";

    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;

    private List<BannerEntity> mList;
    private RecyclerArrayAdapter<BannerEntity> mAdapter;

    public static ServiceMainMoreFragment getInstance(List<BannerEntity> list) {
        ServiceMainMoreFragment fragment = new ServiceMainMoreFragment();
        Bundle bundle = new Bundle();
        // The cast lets a List be stored as a parcelable ArrayList, so the caller must pass an
        // ArrayList.
        bundle.putParcelableArrayList(ARGUMENT_LIST, (ArrayList) list);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutIds() {
        return R.layout.framgent_mian_service_more;
    }

    @Override
    public void initView() {
        mList = getArguments().getParcelableArrayList(ARGUMENT_LIST);
        // The grid holds five items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerView.setAdapterWithProgress(mAdapter = new ServiceMainMoreItemAdapter(getActivity()));
    }

    @Override
    public void initData() {
        // Clearing first means a repeated call shows the list once instead of appending
        // duplicates.
        mAdapter.removeAll();
        mAdapter.addAll(mList);
    }
}
