/*
 * Builds a list header holding a video player at full width and a caller-given height, with a
 * resized cover image as its thumbnail. onCreateView inflates and configures the player and marks
 * it ready, and the first onBindView after that starts playback once. The host calls
 * handleBackPressed to route back presses, startPlay to press the start button and releasePlayer
 * to free all players and the orientation listener.
 */
package com.cp.businessModel.shortVideo.headerItem;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cp.R;
import com.cp.businessModel.common.widget.CustomSampleVideo;
import com.cp.utils.ObjectUtils;
import com.cp.utils.ScreenUtils;
import com.cp.utils.glide.oss.OssUrlBuilder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class PreviewShortVideoHeaderItem implements RecyclerArrayAdapter.ItemView {

    private Activity activity;
    private LayoutInflater inflater;
    private int playerHeight;
    private String videoUrl;
    private String coverUrl;
    /**
     * Set by onCreateView and cleared by the first onBindView, so each created view starts
     * playback only once even if it is bound again.
     */
    private boolean isPrepared = false;

    @BindView(R.id.videoPlayer)
    CustomSampleVideo videoPlayer;

    private OrientationUtils orientationUtils;

    View itemView;

    public PreviewShortVideoHeaderItem(Activity activity, int playerHeight, String videoUrl, String coverUrl) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.playerHeight = playerHeight;
        this.videoUrl = videoUrl;
        this.coverUrl = coverUrl;
    }

    /**
     * Height that keeps the video's proportions at full screen width. For example, 1280x720 on a
     * 1080-wide screen gives 0.84375 * 720 = 607.5, truncated to 607.
     */
    public static int computeScaledHeight(int width, int height) {
        return (int) ((ScreenUtils.getScreenWidth() / (width * 1.0f)) * height);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        itemView = inflater.inflate(R.layout.acivity_short_video_preview, parent, false);
        ButterKnife.bind(this, itemView);

        isPrepared = true;

        String transForm = OssUrlBuilder.from(coverUrl).width(ScreenUtils.getScreenWidth()).height(playerHeight).end();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, playerHeight);
        videoPlayer.setLayoutParams(lp);
        videoPlayer.setUp(videoUrl);
        videoPlayer.setThumbImage(transForm);

        orientationUtils = new OrientationUtils(activity, videoPlayer);
        // Automatic rotation is switched off; the helper is still kept so back presses and release
        // can reach it.
        orientationUtils.setEnable(false);

        return itemView;
    }

    @Override
    public void onBindView(View headerView) {
        if (activity != null) {
            if (isPrepared) {
                isPrepared = false;
                videoPlayer.startPlayLogic();
            }
        }
    }

    public void handleBackPressed() {
        if (!ObjectUtils.isNull(orientationUtils)) {
            orientationUtils.backToProtVideo();
        }

        if (StandardGSYVideoPlayer.backFromWindowFull(activity)) {

        }
    }

    public void releasePlayer() {
        // Releases every player known to the library, not just this header's.
        GSYVideoPlayer.releaseAllVideos();
        if (!ObjectUtils.isNull(orientationUtils)) {
            orientationUtils.releaseListener();
        }
    }

    public void startPlay() {
        // The null check covers calls made before onCreateView has bound the player or after
        // unbind has cleared it.
        if (!ObjectUtils.isNull(videoPlayer)) {
            videoPlayer.clickStartButton();
        }
    }
}
