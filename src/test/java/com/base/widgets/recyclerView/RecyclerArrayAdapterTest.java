package com.base.widgets.recyclerView;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.R;
import com.base.widgets.recyclerView.adapter.RecyclerArrayAdapter;
import com.base.widgets.recyclerView.adapter.RecyclerSimpleAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RecyclerArrayAdapterTest {

    private int moreAsked;

    private static List<String> page(int from) {
        List<String> items = new ArrayList<>();
        for (int i = from; i < from + 10; i++) items.add("item " + i);
        return items;
    }

    @Test
    public void showsHeaderAndItemsAndAsksForMoreAtTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VRecyclerView list = new VRecyclerView(activity);
        activity.setContentView(list);
        RecyclerSimpleAdapter<String> adapter = new RecyclerSimpleAdapter<>(activity, R.layout.base_widgets_viewholder_no_data,
                (data, itemView) -> ((TextView) itemView).setText(data));
        adapter.addHeader(new RecyclerArrayAdapter.ItemView() {
            @Override
            public View onCreateView(ViewGroup parent) {
                TextView header = new TextView(parent.getContext());
                header.setText("header");
                return header;
            }

            @Override
            public void onBindView(View headerView) {
            }
        });
        list.setLayoutManagerForLinearVerticalManager(activity);
        list.setRefreshOrMoreListener(new VRecyclerView.RefreshOrMoreListener() {
            @Override
            public void onLoadingRefresh() {
            }

            @Override
            public void onLoadingMore() {
                moreAsked++;
            }
        });
        list.setAdapter(adapter, false);
        adapter.addAll(page(0));
        list.getStateView().hide();
        ShadowLooper.idleMainLooper();

        android.support.v7.widget.RecyclerView rv = list.getRecyclerView();
        assertEquals("header", ((TextView) rv.getChildAt(0)).getText().toString());
        assertEquals("item 0", ((TextView) rv.getChildAt(1)).getText().toString());
        assertEquals(0, moreAsked);

        rv.scrollToPosition(adapter.getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, moreAsked);

        // The next page arrives; at its end the adapter asks once more.
        adapter.addAll(page(10));
        ShadowLooper.idleMainLooper();
        rv.scrollToPosition(adapter.getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, moreAsked);
        assertEquals(1 + 20 + 1, adapter.getItemCount());
    }
}
