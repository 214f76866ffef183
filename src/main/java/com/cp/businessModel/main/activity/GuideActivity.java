/*
 * Shows a full-screen, swipeable guide of four bundled images with a row of dot indicators, one
 * dot per image. The skip control is shown on the last page and hidden on the others. onCreate
 * calls loadData, which builds the image list and the dots, before initViewPager, which creates
 * the adapter from that same list, so this order is required. currentIndex is shared by the dot
 * setup and the page listener, and the listener uses it to move the selected state from the old
 * dot to the new one. Tapping skip opens the main screen, marks the guide finished and closes this
 * screen.
 */
package com.cp.businessModel.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.businessModel.main.adapter.GuideAdapter;
import com.cp.data.AppDataManager;
import com.cp.utils.DensityUtils2;
import net.ellerix.library.imageloader.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * describe : App 引导页
 */
public class GuideActivity extends BaseActivity {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, GuideActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // ========================================  声明控件 ========================================
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.layoutIndicator)
    LinearLayout layoutIndicator;
    @BindView(R.id.spaceSkip)
    Space spaceSkip;

    // ========================================  声明变量 ========================================
    private int currentIndex = 0;
    private List<Integer> imageResList;
    private LinearLayout.LayoutParams mImageGrogueViewLayoutParams;

    // ========================================  生命周期 ========================================

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 设置全屏参数
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

        // 2. 关联控件
        setContentView(R.layout.activity_guide_layout);
        // loadData and initViewPager both use bound views, so binding must come first.
        ButterKnife.bind(this);
        // 3. 加载数据
        loadData();
        // 4. 初始化ViewPager
        initViewPager();
    }

    // ========================================  点击事件 ========================================

    @OnClick(R.id.spaceSkip)
    public void onSpaceSkipClicked() {
        // In this class the guide is marked finished only here, by tapping skip, not by swiping to
        // the last page.
        MainActivity.startActivity(this);
        AppDataManager.getInstance().markGuideFinished();
        finish();
    }


    // ========================================  内部方法 ========================================

    /**
     * 加载数据
     */
    private void loadData() {
        // 加载指示器布局参数
        int dotSize = DensityUtils2.dp2px(10.0F);
        // Each dot is 10 dp square with a 10 dp right margin, so dots sit one dot-width apart.
        // This single LayoutParams instance is shared by every dot.
        this.mImageGrogueViewLayoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        this.mImageGrogueViewLayoutParams.rightMargin = dotSize;

        // 加载ViewPage布局数据
        imageResList = new ArrayList<>();
        imageResList.add(R.mipmap.guide_1);
        imageResList.add(R.mipmap.guide_2);
        imageResList.add(R.mipmap.guide_3);
        imageResList.add(R.mipmap.guide_4);

        // 加载指示器
        layoutIndicator.removeAllViews();
        for (int i = 0; i < imageResList.size(); i++) {
            ImageView imageView = createImageView(GuideActivity.this);
            // Only the dot for currentIndex, which is 0 at this point, starts selected.
            if (i == currentIndex) {
                imageView.setSelected(true);
            }
            layoutIndicator.addView(imageView);
        }
    }

    /**
     * 初始化 ViewPage
     */
    private void initViewPager() {
        // 初始化 ViewPager 适配器
        GuideAdapter guideAdapter = new GuideAdapter(imageResList);
        ImageLoader2.getInstance().register(this, guideAdapter.hashCode());
        viewPager.setAdapter(guideAdapter);

        // 添加页面滚动监听
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With four images, position 3 shows the skip control and positions 0 to 2 hide
                // it.
                if (position == imageResList.size() - 1) {
                    spaceSkip.setVisibility(View.VISIBLE);
                } else {
                    spaceSkip.setVisibility(View.GONE);
                }

                try {
                    // The old dot is found through currentIndex before currentIndex is overwritten
                    // below, so exactly one dot stays selected. For example, moving from page 1 to
                    // page 2 deselects child 1, selects child 2, then sets currentIndex to 2.
                    GuideActivity.this.layoutIndicator.getChildAt(currentIndex).setSelected(false);
                    GuideActivity.this.layoutIndicator.getChildAt(position).setSelected(true);
                } catch (Exception e) {
                }
                currentIndex = position;
            }
        });
    }

    /**
     * 页面滚动监听实现类
     */
    private static class PageChangeImplement extends ViewPager.SimpleOnPageChangeListener {
        @Override
        public void onPageSelected(int position) {

        }
    }

    /**
     * 创建 ImageView 组件
     *
     * @param context 当前页面的 Context 对象
     */
    private ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // Uses the shared params built in loadData, so that step must come before any dot is
        // created.
        imageView.setLayoutParams(this.mImageGrogueViewLayoutParams);
        imageView.setSelected(false);
        imageView.setImageResource(R.drawable.common_indicator_selector);
        return imageView;
    }
}
