/*
 * Plays one video from a path passed in the launch intent, full width, looping it until the user
 * leaves. onCreate sizes the surface and registers this activity for all the player's callbacks,
 * then hands it the path; onPrepared starts playback and hides the spinner. onPause and onResume
 * share mNeedResume so that only a video that was playing when paused restarts. Errors show a
 * toast and close the screen, and buffering events pause and restart the view.
 */
package com.cp.businessModel.shortVideo.activity.publish;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.utils.ScreenUtils;
import com.cp.library.util.ToastUtils;

import mabeijianxi.camera.MediaRecorderBase;
import mabeijianxi.camera.views.SurfaceVideoView;

/**
 * 描述:传入一个可播放地址 预览视频用
 */
public class PreviewShortVideoActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, SurfaceVideoView.OnPlayStateListener {
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.videoview)
    SurfaceVideoView videoview;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.root)
    RelativeLayout root;
    /**
     * Set in onPause only when the video was playing, and cleared in onResume, so a video the user
     * had not been playing is not started on return.
     */
    private boolean mNeedResume;

    private String extraVideoUri;

    /**
     * @param fileUri 本地视频文件地址
     */
    public static void openActivity(Context context, String fileUri) {
        // A null context is ignored and nothing is launched.
        if (context != null) {
            Intent intent = new Intent(context, PreviewShortVideoActivity.class);
            intent.putExtra("video_uri", fileUri);
            // Starting an activity from a context that is not an Activity, such as the
            // application, needs a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_short_video_preview_video);
        ButterKnife.bind(this);

        extraVideoUri = getIntent().getStringExtra("video_uri");

        imageBack.bringToFront();
        // Height is screen width divided by the recorder's width-to-height ratio, which keeps that
        // aspect ratio. If the ratio were 4:3 on a 1080 px wide screen, the height would be 1080 /
        // 1.333 = 810 px.
        videoview.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(this) / (MediaRecorderBase.SMALL_VIDEO_WIDTH / (MediaRecorderBase.SMALL_VIDEO_HEIGHT * 1.0f)));
        videoview.requestLayout();
        videoview.setOnPreparedListener(this);
        videoview.setOnPlayStateListener(this);
        videoview.setOnErrorListener(this);
        videoview.setOnInfoListener(this);
        videoview.setOnCompletionListener(this);
        // The path is set only after every listener is attached, so onPrepared and onError are in
        // place before the player can report.
        videoview.setVideoPath(extraVideoUri);
    }


    @OnClick(R.id.imageBack)
    public void onImageBackClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onImageBackClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoview != null && mNeedResume) {
            mNeedResume = false;
            // If the view released its player while in the background, it must be reopened;
            // otherwise it can simply resume.
            if (videoview.isRelease()) {
                videoview.reOpen();
            } else {
                videoview.start();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoview != null && videoview.isPlaying()) {
            mNeedResume = true;
            videoview.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is released before super.onDestroy and the field nulled, so the null checks in
        // onResume and onPause skip it afterwards.
        if (videoview != null) {
            videoview.release();
            videoview = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoview.setVolume(SurfaceVideoView.getSystemVolumn(this));
        videoview.start();
        loading.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Volume keys are forwarded to the video view, and then also passed on to super, so the
        // normal key handling still runs.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                videoview.dispatchKeyEvent(this, event);
                break;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onStateChanged(boolean isPlaying) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (!isFinishing()) {
            ToastUtils.show("视频播放失败");
        }
        ToastUtils.show("视频播放失败");
        finish();
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!isFinishing()) {
            // Reopening the view on completion replays the video, which gives a loop until the
            // activity finishes.
            videoview.reOpen();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            // The background is cleared once the first frame renders. setBackground exists only
            // from Jelly Bean on, so older devices use setBackgroundDrawable.
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:// 视频开始整备中
                if (mabeijianxi.camera.util.DeviceUtils.hasJellyBean()) {
                    videoview.setBackground(null);
                } else {
                    videoview.setBackgroundDrawable(null);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:// 视频缓冲开始
                if (!isFinishing()) {
                    videoview.pause();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:// 视频缓冲结束
                if (!isFinishing()) {
                    videoview.start();
                }
                break;
        }
        // Returning false leaves each info event marked as not handled here.
        return false;
    }
}
