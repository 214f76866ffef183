/*
 * Lets the user move news channels between an all-channels list and a selected list, then save the
 * selection. A fragment passes in the selected channels; initData shows them and fills the other
 * list with the remaining channels from the cache. Tapping a row moves it to the other list and
 * sets its fixed value. The save menu stores the selected list in the cache and returns it to the
 * fragment as the result.
 */
package com.cp.app.ui.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.cp.R;
import com.cp.app.bean.Channel;
import com.cp.app.ui.adapter.ChannelAdapter;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.db.CacheManager;
import com.cp.library.util.StringFormatter;

import java.util.ArrayList;
import java.util.List;

public class ChannelActivity extends ToolbarActivity {

    /**
     * Request code that ties the result back to the fragment that called
     * startActivityFromFragment.
     */
    public static final int SELECT_CHANNEL = 0x00e;
    // 日志标记
    private static final String TAG = "ChannelActivity";

    private ListView mAllChannel;
    private ListView mSelectChannel;
    // 全部频道
    private ChannelAdapter mAllAdapter;
    // 已选频道
    private ChannelAdapter mSelectAdapter;

    /**
     * 打开界面
     *
     * @param context
     */
    public static void startActivityFromFragment(Fragment context, ArrayList<Channel> channels) {
        Intent intent = new Intent(context.getActivity(), ChannelActivity.class);
        intent.putParcelableArrayListExtra("channels", channels);
        // Started through the fragment, so the fragment's onActivityResult receives the saved
        // channels.
        context.startActivityForResult(intent, SELECT_CHANNEL);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_channel;
    }

    @Override
    protected void initContentView() {
        mAllChannel = (ListView) findViewById(R.id.all_channel);
        mSelectChannel = (ListView) findViewById(R.id.select_channel);
        mAllAdapter = new ChannelAdapter(this, R.layout.listitem_all_channel, new ChannelAdapter.ISelectListener() {
            @Override
            public void handler(int position) {
                add(position);
            }
        });

        mSelectAdapter = new ChannelAdapter(this, R.layout.listitem_select_channel, new ChannelAdapter.ISelectListener() {
            @Override
            public void handler(int position) {
                remove(position);
            }
        });
        // 添加标题view
        mAllChannel.addHeaderView(LayoutInflater.from(this).inflate(R.layout.all_channel_header, null));
        mSelectChannel.addHeaderView(LayoutInflater.from(this).inflate(R.layout.select_channel_header, null));

        mAllChannel.setAdapter(mAllAdapter);
        mSelectChannel.setAdapter(mSelectAdapter);
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getResourceString(this, R.string.car_news_channel);
    }

    /**
     * 获取菜单title
     *
     * @return
     */
    @Override
    public int getMenuTitle() {
        return R.string.save;
    }

    /**
     * 是否显示菜单按钮
     *
     * @return
     */
    @Override
    public boolean getDisplayShowMenuEnabled() {
        return true;
    }

    @Override
    protected View.OnClickListener getMenuOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveChannel();
            }
        };
    }

    @Override
    public void initData() {
        List<Channel> channels;
        Intent intent = getIntent();
        // With no intent, the fixed channels from the cache become the selection.
        if (intent != null) {
            channels = intent.getParcelableArrayListExtra("channels");
        } else {
            channels = CacheManager.getInstance().getFixedChannel();
        }

        // The other list is computed by the cache from the current selection.
        List<Channel> others = CacheManager.getInstance().getOtherChannel(channels);

        mAllAdapter.setItems(others);
        mSelectAdapter.setItems(channels);

        mAllAdapter.notifyDataSetChanged();
        mSelectAdapter.notifyDataSetChanged();
    }

    /**
     * 添加到订阅
     *
     * @param position
     */
    private void add(int position) {
        // If removeItem returns null, both lists stay unchanged; otherwise the channel gets fixed
        // value 3 and moves to the selected list.
        Channel removeItem = mAllAdapter.removeItem(position);
        if (removeItem != null) {
            removeItem.setFixed(3);

            mSelectAdapter.addItem(removeItem);
            mSelectAdapter.notifyDataSetChanged();
            mAllAdapter.notifyDataSetChanged();
        }
    }

    // 移出订阅频道

    private void remove(int position) {
        Channel removeItem = mSelectAdapter.removeItem(position);
        if (removeItem != null) {
            // Reverse of add: the channel gets fixed value 2 and moves to the all-channels list;
            // both adapters refresh because both lists changed.
            removeItem.setFixed(2);

            mAllAdapter.addItem(removeItem);
            mSelectAdapter.notifyDataSetChanged();
            mAllAdapter.notifyDataSetChanged();
        }
    }

    // 保存订阅频道
    public void saveChannel() {
        // The adapter exists only after initContentView; without it the screen closes with no
        // result.
        if (mSelectAdapter != null) {
            List<Channel> items = mSelectAdapter.getItems();
            CacheManager.getInstance().saveSelectChannel(items);
            // The cast requires getItems to return an ArrayList; the same list is both cached and
            // returned.
            saveSuccess((ArrayList<Channel>) items);
        } else {
            finish();
        }
    }

    private void saveSuccess(ArrayList<Channel> channels) {
        Intent intent = new Intent();
        // The result uses the same "channels" key as the launch intent, with RESULT_OK.
        intent.putParcelableArrayListExtra("channels", channels);
        setResult(RESULT_OK, intent);
        finish();
    }
}
