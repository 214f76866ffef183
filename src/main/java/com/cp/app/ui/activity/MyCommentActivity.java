/*
 * Shows the user's comments in two tabs over a ViewPager: news comments and short-video comments,
 * with titles from the comment_tab array. initContentView finds the views and creates the
 * TabAdapter before initTab fills them.
 */
package com.cp.app.ui.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.cp.R;
import com.cp.app.ui.adapter.TabAdapter;
import com.cp.app.ui.fragment.CommentNewsFragment;
import com.cp.base.deprecated.ToolbarActivity;
import com.cp.businessModel.shortVideo.fragment.MyShortVideoCommentFragment;
import com.cp.library.util.StringFormatter;

public class MyCommentActivity extends ToolbarActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private TabAdapter mAdapter;

    @Override
    protected void initContentView() {
        mTabLayout = (TabLayout) findViewById(R.id.tab);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mAdapter = new TabAdapter(getSupportFragmentManager());
        initTab();
    }

    @Override
    protected String getToolbarTitle() {
        return StringFormatter.getString(this, R.string.my_comment);
    }

    private void initTab() {
        String[] tab = getResources().getStringArray(R.array.comment_tab);
        // Exactly two titles are required; with any other count, no tab is added and the pager
        // gets no adapter.
        if (tab == null || tab.length != 2) return;

        // The fragments are created inline and not kept in fields. Tab order follows the order of
        // the addTab calls.
        mAdapter.addTab(new CommentNewsFragment(), tab[0]);
        mAdapter.addTab(new MyShortVideoCommentFragment(), tab[1]);

        mViewPager.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_my_comment;
    }
}
