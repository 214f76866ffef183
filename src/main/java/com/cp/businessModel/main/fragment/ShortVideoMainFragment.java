/*
 * Hosts the short-video section: a tab strip over a pager of four child fragments, a search
 * button, and a button that opens a popup for choosing a video to publish. initView registers with
 * EventBus, builds the picker dialog and popup, fills the parallel title and fragment lists and
 * wires the pager; onDestroy unregisters. A picked file comes back through onActivityResult, which
 * hands it to the picker dialog, and the dialog's callback imageResult opens the publish screen.
 * Any ShortVideoSwitchEvent posted on the bus moves the pager back to its second tab.
 */
package com.cp.businessModel.main.fragment;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.cp.R;
import com.cp.app.ui.adapter.CarCircleMainAdapter;
import com.cp.base.LazyLoadFragment;
import com.cp.businessModel.search.activity.SearchShortVideoActivity;
import com.cp.businessModel.shortVideo.model.event.ShortVideoSwitchEvent;
import com.cp.businessModel.shortVideo.activity.publish.PublishShortVideoActivity;
import com.cp.businessModel.shortVideo.fragment.ShortVideoAttentionFragment;
import com.cp.businessModel.shortVideo.fragment.ShortVideoDiscoverFragment;
import com.cp.businessModel.shortVideo.fragment.ShortVideoHotFragment;
import com.cp.businessModel.shortVideo.fragment.ShortVideoNearbyFragment;
import com.cp.businessModel.shortVideo.popupWindow.PublishSelectedVideoPopupWindow;
import com.cp.library.widget.dialog.ImagePickerDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoMainFragment extends LazyLoadFragment implements ImagePickerDialog.IPickerCallback {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Titles and fragments are parallel lists: the title at index i labels the page at index i, so
     * they must be added in pairs.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private ImagePickerDialog mPickerDialog;
    private PublishSelectedVideoPopupWindow mSelectedVideoPopupWindow;

    @Override
    public int getLayoutIds() {
        return R.layout.framgent_mian_short_video;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        // The dialog is attached to this fragment and given it as its callback, so that results
        // routed through onActivityResult reach imageResult; the popup receives the same dialog
        // instance.
        mPickerDialog = new ImagePickerDialog(getActivity());
        mPickerDialog.attach(this);
        mPickerDialog.setPickerCallback(this);
        mSelectedVideoPopupWindow = new PublishSelectedVideoPopupWindow(getActivity(), mPickerDialog);

        titleList.add("关注");
        fragmentList.add(new ShortVideoAttentionFragment());
        titleList.add("发现");
        fragmentList.add(new ShortVideoDiscoverFragment());
        titleList.add("热榜");
        fragmentList.add(new ShortVideoHotFragment());
        titleList.add("附近");
        fragmentList.add(new ShortVideoNearbyFragment());
        viewPager.setAdapter(new CarCircleMainAdapter(getChildFragmentManager(), titleList, fragmentList));
        // A limit equal to the page count (4) keeps all pages alive while switching tabs, so none
        // of them is rebuilt.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Index 1 selects the second page, ShortVideoDiscoverFragment, as the starting tab.
        viewPager.setCurrentItem(1);
        // Called after the adapter is set, so the tab strip is built from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker dialog, whatever its request code.
        mPickerDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void executeEventBar(ShortVideoSwitchEvent event) {
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.imageSearch)
    public void onImageSearchClicked() {
        SearchShortVideoActivity.openActivity(getActivity());
    }

    @OnClick(R.id.imageSelectedVideo)
    public void onImageSelectedVideoClicked() {
        mSelectedVideoPopupWindow.showPopupWindow();
    }

    @Override
    public void imageResult(String filePath) {
        PublishShortVideoActivity.openActivityForImage(getActivity(), filePath);
    }
}
