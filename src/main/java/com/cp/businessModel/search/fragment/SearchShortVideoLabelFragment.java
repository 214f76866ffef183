/*
 * The topic-label tab of search results. It requests category 1 and appends the entities to a
 * label adapter as they come.
 */
package com.cp.businessModel.search.fragment;

import com.cp.businessModel.search.adapter.SearchLabelAdapter;
import com.cp.businessModel.search.base.SearchShortVideoBaseFragment;
import com.cp.entity.SeachShortVideoEntity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class SearchShortVideoLabelFragment  extends SearchShortVideoBaseFragment {
    private SearchLabelAdapter mAdapter;

    public static SearchShortVideoLabelFragment getFramgent(){
        return new SearchShortVideoLabelFragment();
    }
    @Override
    protected RecyclerArrayAdapter createAdapter() {
        // No callback is set on this adapter here, so label rows fall back to opening the tag's
        // video page when tapped.
        mAdapter= new SearchLabelAdapter(context);
        return mAdapter;
    }

    @Override
    protected void adapterRecycler() {

    }

    @Override
    protected RecyclerArrayAdapter getAdpter() {
        return mAdapter;
    }

    @Override
    protected int getType() {
        // This value is sent as the type argument of the search request.
        return 1;
    }

    @Override
    protected void addData(List<SeachShortVideoEntity> data) {

        mAdapter.addAll(data);
    }

}
