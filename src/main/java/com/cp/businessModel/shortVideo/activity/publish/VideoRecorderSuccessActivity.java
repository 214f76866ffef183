/*
 * Shows a just-recorded video, whose path and output directory arrive as intent extras, in a
 * SurfaceVideoView sized to the recording's aspect ratio, and loops it until the user leaves. The
 * activity registers itself as every player listener: onPrepared starts playback, onCompletion
 * reopens the file to loop, onInfo pauses and resumes around buffering, and onError closes the
 * screen. onPause and onResume share the mNeedResume flag so that only a video that was playing is
 * restarted. Leaving goes through a confirmation dialog that also deletes the recording's output
 * directory.
 */
package com.cp.businessModel.shortVideo.activity.publish;

import android.annotation.TargetApi;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cp.R;
import com.cp.base.BaseActivity;
import com.cp.library.util.ToastUtils;
import com.cp.utils.ScreenUtils;

import mabeijianxi.camera.MediaRecorderBase;
import mabeijianxi.camera.views.SurfaceVideoView;

public class VideoRecorderSuccessActivity extends BaseActivity implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        SurfaceVideoView.OnPlayStateListener {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.textSend)
    TextView textSend;
    @BindView(R.id.videoview)
    SurfaceVideoView videoview;
    @BindView(R.id.loading)
    ProgressBar loading;
    @BindView(R.id.root)
    RelativeLayout root;

    private String extraVideoUri, extraVideoImage;
    /**
     * Set by onPause only when playback was running, and consumed by the next onResume.
     */
    private boolean mNeedResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while this window is shown, since the looping video involves no
        // touches.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_short_video_recorder_success);

        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Both paths come from intent extras set by whoever starts this activity.
        extraVideoImage = intent.getStringExtra("video_screenshot");
        extraVideoUri = intent.getStringExtra("video_uri");

        // The back and send controls are raised above the video view so it does not draw over
        // them.
        imageBack.bringToFront();
        textSend.bringToFront();

        // Height is screen width times SMALL_VIDEO_HEIGHT / SMALL_VIDEO_WIDTH. Multiplying by 1.0f makes the division
        // floating-point, so a ratio below 1 is not truncated.
        int height = (int) ((float) ScreenUtils.getScreenWidth(this) / (MediaRecorderBase.SMALL_VIDEO_WIDTH / (MediaRecorderBase.SMALL_VIDEO_HEIGHT * 1.0f)));
        // For example, with an assumed 1080-pixel screen width and a 480 by 360 recording size,
        // the ratio is 1.333 and the height 810; requestLayout makes the new height take effect.
        videoview.getLayoutParams().height = height;
        videoview.requestLayout();

        // All listeners are registered before setVideoPath so that preparation, info and errors
        // are delivered here.
        videoview.setOnPreparedListener(this);
        videoview.setOnPlayStateListener(this);
        videoview.setOnErrorListener(this);
        videoview.setOnInfoListener(this);
        videoview.setOnCompletionListener(this);

        videoview.setVideoPath(extraVideoUri);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key to the same confirmation dialog, so back never leaves without
        // asking.
        onImageBackClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoview != null && mNeedResume) {
            // The flag is cleared first so a later resume does not restart playback unless onPause
            // found it playing again.
            mNeedResume = false;

            // A player released in the meantime must be reopened from its path; otherwise the
            // paused one simply continues.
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
        // The player is released before super.onDestroy and the field nulled, so the later null
        // checks skip it.
        if (videoview != null) {
            videoview.release();
            videoview = null;
        }
        super.onDestroy();
    }

    /**
     * 视频加载完毕
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Matches playback volume to the current system volume, starts playing and hides the
        // loading spinner.
        videoview.setVolume(SurfaceVideoView.getSystemVolumn(this));
        videoview.start();
        loading.setVisibility(View.GONE);
    }

    /**
     * 监听声音的键
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                // Volume keys are forwarded to the video view and then still handed to super, so
                // the system handles them as well.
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
        // The toast is skipped when the activity is already closing; finish() runs in every case,
        // so a later onCompletion sees isFinishing() and does not reopen.
        if (!isFinishing()) {
            ToastUtils.show("视频播放失败");
        }
        finish();
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!isFinishing()) {
            // Reopening the file on completion makes the preview loop; this is skipped once the
            // activity is closing.
            videoview.reOpen();
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                // When the first frame renders, the view's background is removed; setBackground
                // exists from Jelly Bean on, and older systems use setBackgroundDrawable.
                if (mabeijianxi.camera.util.DeviceUtils.hasJellyBean()) {
                    videoview.setBackground(null);
                } else {
                    videoview.setBackgroundDrawable(null);
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                // Playback pauses while the player buffers and restarts when buffering ends,
                // unless the activity is closing.
                if (!isFinishing()) {
                    videoview.pause();
                }
                break;
            case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                if (!isFinishing()) {
                    videoview.start();
                }
                break;
        }
        // Returning false reports the info event as not consumed here.
        return false;
    }

    @OnClick(R.id.imageBack)
    public void onImageBackClicked() {
        // Asks for confirmation; only the positive button finishes the activity, and the negative
        // button has no action attached.
        new MaterialDialog.Builder(this)
                .content("是否要退出？")
                .positiveText(R.string.common_dialog_yes)
                .negativeText(R.string.common_dialog_no)
                .onPositive((dialog, which) -> {
                    finish();
                    // remove the temporary recording output handed over by the recorder
                    mabeijianxi.camera.util.FileUtils.deleteFile(getIntent().getStringExtra("output_directory"));
                })
                .show();
    }

    @OnClick(R.id.textSend)
    public void onTextSendClicked() {

    }
}
