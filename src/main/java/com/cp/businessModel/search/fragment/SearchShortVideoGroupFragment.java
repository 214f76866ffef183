/*
 * The group tab of search results. It asks the base paging for category 2 and adds the entities to
 * a group adapter unchanged.
 */
package com.cp.businessModel.search.fragment;

import com.cp.businessModel.search.adapter.SearchGroupAdapter;
import com.cp.businessModel.search.base.SearchShortVideoBaseFragment;
import com.cp.entity.SeachShortVideoEntity;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class SearchShortVideoGroupFragment  extends SearchShortVideoBaseFragment {
    private SearchGroupAdapter mAdapter;

    public static SearchShortVideoGroupFragment getFramgent(){
        return new SearchShortVideoGroupFragment();
    }
    @Override
    protected RecyclerArrayAdapter createAdapter() {
        // The adapter is made only when the base calls createAdapter from initView, so getAdpter
        // returns null until then.
        mAdapter= new SearchGroupAdapter(context);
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
        return 2;
    }

    @Override
    protected void addData(List<SeachShortVideoEntity> data) {
        mAdapter.addAll(data);
    }

}
