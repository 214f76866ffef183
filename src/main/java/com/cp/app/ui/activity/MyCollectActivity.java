/*
 * Holds a single tab, the news collection fragment, in a ViewPager whose tab strip is hidden. The
 * class is marked deprecated. initData is overridden with an empty body, so this activity starts
 * no data load of its own.
 */
package com.cp.app.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cp.R;
import com.cp.app.ui.adapter.TabAdapter;
import com.cp.app.ui.fragment.CollectBusinessFragment;
import com.cp.app.ui.fragment.CollectNewsFragment;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.library.util.StringFormatter;

@Deprecated
public class MyCollectActivity extends ToolbarActivity {
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;
    private CollectNewsFragment mCollectNewsFragment;
    private CollectBusinessFragment mCollectBusinessFragment;

    @Override
    protected int getContentView() {
        return R.layout.at_collect;
    }

    @Override
    protected void initContentView() {
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabAdapter(getSupportFragmentManager());
        initTab();
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.my_collect);
    }

    private void initTab() {
        // Unlike the sibling tab screens, the array length is not checked here. Only tab[0] is
        // read, so collect_tab needs at least one entry.
        String[] tab = getResources().getStringArray(R.array.collect_tab);
        mCollectNewsFragment = new CollectNewsFragment();

        mAdapter.addTab(mCollectNewsFragment, tab[0]);

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // With only one page, the tab strip is hidden after being wired to the pager, so the
        // screen shows just the news fragment.
        mTabLayout.setVisibility(View.GONE);
    }
}
