/*
 * A video player built on StandardGSYVideoPlayer, with its own layout and with the stock controls
 * hidden. init hides the title, the back button and the top, content and bottom bars. It also
 * turns on looping and turns off auto-rotation, landscape lock and touch gestures. Double-tap and
 * the progress dialog are overridden with empty bodies. Helper methods set up a URL, attach a
 * thumbnail image and start playback as a tap on the start icon would.
 */
package com.cp.businessModel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cp.R;
import com.cp.utils.ObjectUtils;
import net.ellerix.library.imageloader.ImageLoader2;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class CustomSampleVideo extends StandardGSYVideoPlayer {

    private FrameLayout layoutTopRoot;
    private FrameLayout layoutBottomRoot;
    private RelativeLayout layoutContentRoot;

    public CustomSampleVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CustomSampleVideo(Context context) {
        super(context);
    }

    public CustomSampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // The base init inflates the layout from getLayoutId before this point, so these ids must
        // exist in common_widget_custom_sample_video.
        layoutTopRoot = (FrameLayout) findViewById(R.id.layoutTopRoot);
        layoutBottomRoot = (FrameLayout) findViewById(R.id.layoutBottomRoot);
        layoutContentRoot = (RelativeLayout) findViewById(R.id.layoutContentRoot);

        getTitleTextView().setVisibility(GONE);
        getBackButton().setVisibility(GONE);
        layoutTopRoot.setVisibility(GONE);

        layoutContentRoot.setVisibility(GONE);
        layoutBottomRoot.setVisibility(GONE);

        setLooping(true);
        setRotateViewAuto(false);
        setLockLand(false);
        setIsTouchWiget(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_widget_custom_sample_video;
    }

    @Override
    protected void touchDoubleUp() {
    }

    //拖动进度条和亮度
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {

    }

    public boolean setUp(String url) {
        if (ObjectUtils.isEmpty(url)) return false;
        // An empty URL returns false without touching the player. Otherwise the true flag is the
        // library's cache-while-playing option, and the title is left empty.
        return setUp(url, true, "");
    }

    public void setThumbImage(String url) {
        // A new full-size ImageView, stretched to fit, is built on every call and handed to the
        // player as its thumbnail.
        ImageView imageView = new ImageView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2.getInstance().loadImage(getContext().hashCode(), url, imageView);
        super.setThumbImageView(imageView);
    }

    public void clickStartButton() {
        // Lets callers start playback through the same path as a tap on the start icon.
        super.clickStartIcon();
    }
}
