/*
 * The user tab of search results. It requests category 0, and because its adapter holds simple
 * user entities, it copies each returned search entity into one before adding. Its factory returns
 * the base type, so callers can reach notifyRefresh without a cast.
 */
package com.cp.businessModel.search.fragment;

import com.cp.businessModel.search.adapter.SearchUserAdapter;
import com.cp.businessModel.search.base.SearchShortVideoBaseFragment;
import com.cp.entity.SeachShortVideoEntity;
import com.cp.entity.SimpleUserEntity;
import com.cp.utils.ObjectUtils;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchShortVideoUserFragment  extends SearchShortVideoBaseFragment {
    private SearchUserAdapter mUserAdapter;

    public static SearchShortVideoBaseFragment getFramgent(){
        return new SearchShortVideoUserFragment();
    }
    @Override
    protected RecyclerArrayAdapter createAdapter() {
        mUserAdapter= new SearchUserAdapter(context);
        return mUserAdapter;
    }

    @Override
    protected void adapterRecycler() {
    }

    @Override
    protected RecyclerArrayAdapter getAdpter() {
        return mUserAdapter;
    }

    @Override
    protected int getType() {
        return 0;
    }

    @Override
    protected void addData(List<SeachShortVideoEntity> data) {
        // Empty or null pages add nothing here, and the base then checks the adapter for
        // emptiness.
        if (!ObjectUtils.isEmpty(data)){
            //转换类型
            List<SimpleUserEntity> list=new ArrayList<>(data.size());
            for (SeachShortVideoEntity item:data){
                SimpleUserEntity simpleUserEntity=new SimpleUserEntity();
                simpleUserEntity.setUserId(item.getUserId());
                simpleUserEntity.setUserName(item.getUserName());
                simpleUserEntity.setUserImgPath(item.getUserImgPath());
                simpleUserEntity.setIsFollowed(item.getIsFollowed());
                list.add(simpleUserEntity);
            }
            // All converted users are added in one call, keeping the server's order.
            mUserAdapter.addAll(list);
        }
    }


}
