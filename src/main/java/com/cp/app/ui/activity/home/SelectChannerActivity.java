/*
 * Lets the user arrange channels in a draggable four-column grid and returns the chosen list to
 * the fragment that opened it. Each of the two static starters puts the current channels under its
 * own extra key and request code, and the internal one also sets a flag. initData reads that flag
 * to choose the extra key and the cache query for the remaining channels. Either adapter callback
 * ends in saveChannel, which stores the selection in the cache branch matching the same flag, sets
 * RESULT_OK with the position, list and change flag, and closes the screen.
 */
package com.cp.app.ui.activity.home;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.cp.R;
import com.cp.app.bean.Channel;
import com.cp.app.ui.adapter.home.ChannelAdapter;
import com.cp.app.ui.widget.helper.ItemDragHelperCallback;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.db.CacheManager;
import com.cp.listener.NavigationFinishListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多频道
 *
 */
public class SelectChannerActivity extends ToolbarActivity {



    /**
     * Request codes that the two starters pass to startActivityForResult, so the calling fragment
     * can tell in onActivityResult which flow returned: 15 for the external list, 16 for the
     * internal one.
     */
    public static final int SELECT_CHANNEL_EX= 15;
    public static final int SELECT_CHANNEL= 16;
    private RecyclerView mRecy;
    /**
     * Set in initData from the launching intent and read again in saveChannel, so the save goes to
     * the same cache slot the list was loaded from; it is false when the extra is absent.
     */
    private boolean internal;

    @Override
    protected int getContentView() {
        return R.layout.select_channer_activity;
    }


    /**
     * Sends the list under a different extra key and leaves out the internal flag, so initData
     * takes the external branch.
     */
    public static void startActivityFromFragmentExterNal(Fragment fragment,ArrayList<Channel> channels){
        Intent intent=new Intent(fragment.getActivity(),SelectChannerActivity.class);
        intent.putParcelableArrayListExtra("ex_channels",channels);
         fragment.startActivityForResult(intent,SELECT_CHANNEL_EX);
    }
    public static void startActivityFromInsideFragment(Fragment fragment,ArrayList<Channel> channels){
        Intent intent=new Intent(fragment.getActivity(),SelectChannerActivity.class);
        intent.putParcelableArrayListExtra("channels", channels);
        intent.putExtra("internal",true);
        fragment.startActivityForResult(intent, SELECT_CHANNEL);
    }


    @Override
    protected void initContentView() {
        mRecy = (RecyclerView) findViewById(R.id.recy);
    }

    @Override
    protected String getToolbarTitle() {
        return "选择频道";
    }

    @Override
    protected NavigationFinishListener getNavigationOnClickListener() {
        return super.getNavigationOnClickListener();
    }

    @Override
    public void initData() {
        //选择频道管理
        List<Channel> otherChannel;
        final ArrayList checkChannel;
        Intent intent=getIntent();
         internal=intent.getBooleanExtra("internal",false);
        if(internal){
             checkChannel =intent.getParcelableArrayListExtra("channels");
            otherChannel= CacheManager.getInstance().getOtherChannel(checkChannel);
        }else{
            checkChannel=intent.getParcelableArrayListExtra("ex_channels");
            otherChannel= CacheManager.getInstance().getOtherChannelByExternal(checkChannel);

        }

        final  GridLayoutManager manager=new GridLayoutManager(this,4);
        mRecy.setHasFixedSize(true);
        mRecy.setLayoutManager(manager);
        // The same ItemTouchHelper is attached to the grid and also passed to the adapter, so the
        // adapter works with the helper that already listens to this grid.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        final  ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);

        final ChannelAdapter  adapter=new ChannelAdapter(this,helper,checkChannel,otherChannel);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view types 1 and 3 take one cell, all others span the whole row
                int itemViewType = adapter.getItemViewType(position);
                if (itemViewType == 1 || itemViewType == 3) {
                    return 1;
                }
                return 4;
            }
        });
        mRecy.setAdapter(adapter);
        adapter.setOnMyChannelItemClickListener(new ChannelAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // A tap on one of the user's channels saves and returns the clicked adapter
                // position; the save callback below returns position 0 instead.
                saveChannel(adapter.isChange(),adapter.getSelectChannel(),position);
            }
        });
        adapter.setOnChannelSaveListener(new ChannelAdapter.OnChannelSaveListener() {
            @Override
            public void onChannelSelectSuccess() {

                saveChannel(adapter.isChange(),adapter.getSelectChannel(),0);
            }

        });

    }

    private void saveChannel(boolean change, ArrayList<Channel> selectChannel,int position) {
       if(internal){
           CacheManager.getInstance().saveSelectChannel(selectChannel);
       }else{
           CacheManager.getInstance().saveSelectChannelEx(selectChannel);
       }

        Intent intent=new Intent();
        intent.putExtra("position",position);
        intent.putExtra("channels",selectChannel);
        intent.putExtra("change",change);
        setResult(RESULT_OK,intent);
        finish();

    }

}
