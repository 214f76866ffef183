/*
 * Runs a swipeable guide whose slides come from the guide_pager resource array, with a row of dots
 * under the pager marking the current slide. initViews resolves the image ids, builds one dot per
 * slide, and hands the ids to GuideAdapter, which creates a full-size ImageView for each page.
 * Page changes move the selected dot and show the skip button only on the last page. Skip opens
 * MainActivity, records through AppDataManager that the guide is done, and closes this screen.
 */
package com.cp.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cp.R;
import com.cp.base.deprecated.BaseActivity;
import com.cp.businessModel.main.activity.MainActivity;
import com.cp.data.AppDataManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class GuidePageActivity extends BaseActivity {

    private static final String TAG = "GuidePagerActivity";

    /*
     * 导航指示
     */
    private LinearLayout mIndicator;

    /**
     * There is one dot per slide, in page order, so a page index is also a dot index.
     */
    private List<ImageView> mIndicators;

    /* 跳过 */
    private Button mSkip;

    private GuideAdapter mAdapter;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GuidePageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.at_guide_page;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initViews() {
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        mIndicator = (LinearLayout) findViewById(R.id.indicator);
        mSkip = (Button) findViewById(R.id.skip);

        TypedArray resId = getResources().obtainTypedArray(R.array.guide_pager);
        int len = resId.length();
        int guides[] = new int[len];
        for (int i = 0; i < len; i++) {
            // getResourceId returns R.mipmap.ic_launcher for any entry that does not resolve to a
            // resource id.
            guides[i] = resId.getResourceId(i, R.mipmap.ic_launcher);
        }

        //释放空间
        resId.recycle();

        // The dots must exist before updateIndicator runs, because it indexes into mIndicators.
        initIndicator(len);

        mAdapter = new GuideAdapter(this, guides);

        pager.setAdapter(mAdapter);

        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 判断是否是最后一页
                if (position == mAdapter.getCount() - 1) {
                    // For example, with 4 slides only page 3 shows skip. INVISIBLE hides the
                    // button but keeps its space, so the layout does not shift.
                    mSkip.setVisibility(View.VISIBLE);
                } else {
                    mSkip.setVisibility(View.INVISIBLE);
                }

                updateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main screen is started and the guide is marked finished before this activity
                // closes itself.
                MainActivity.startActivity(GuidePageActivity.this);
                AppDataManager.getInstance().markGuideFinished();
                finish();
            }
        });

        // Marks the first dot as selected for the page shown at start.
        updateIndicator(0);
    }

    /**
     * 初始化指示器
     */
    private void initIndicator(int len) {
        mIndicators = new ArrayList<>();

        for (int i = 0; i < len; i++) {
            ImageView iv = new ImageView(this);
            // The 5-pixel left and right padding spaces the dots apart.
            iv.setPadding(5, 0, 5, 0);
            mIndicators.add(iv);
            mIndicator.addView(iv);
        }
    }

    /**
     * 更新指示器
     */
    private void updateIndicator(int index) {
        // Every dot is reset first, so only the dot at index ends up selected. index must be
        // between 0 and size minus 1.
        for (int i = 0; i < mIndicators.size(); i++) {
            mIndicators.get(i).setImageResource(R.mipmap.default_dot_nor);
        }
        mIndicators.get(index).setImageResource(R.mipmap.default_dot_selected);
    }

    /**
     * 导航适配器
     */
    private class GuideAdapter extends PagerAdapter {

        private int[] pagers;

        private Context mContext;

        public GuideAdapter(Context context, int[] pagers) {
            this.pagers = pagers;
            mContext = context;
        }

        @Override
        public int getCount() {
            // A null id array gives zero pages instead of throwing.
            return pagers == null ? 0 : pagers.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the ImageView itself as the page key, so a plain identity
            // check is enough.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView iv = new ImageView(mContext);
            iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            iv.setPadding(5, 0, 5, 0);
            // The slide image is set as the view's background, using the resource id that matches
            // this page.
            iv.setBackgroundResource(pagers[position]);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added for this page.
            container.removeView((View) object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
