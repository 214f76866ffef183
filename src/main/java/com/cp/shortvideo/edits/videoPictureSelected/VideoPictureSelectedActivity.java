/*
 * Lets the user pick a frame of a local video as its cover image. onCreate reads the video path
 * from the intent, requests 10 sample thumbnails for the horizontal list (delivered through
 * sampleProcess), and sizes the seek bar and TextureView from the video's metadata. Once the
 * texture's surface exists, a MediaPlayer is prepared on it and held paused at currentProgress,
 * and dragging the seek bar moves that paused player. Tapping done captures the displayed frame
 * and passes the cover path, frame path and video path to the editor provider, then finishes.
 */
package com.cp.shortvideo.edits.videoPictureSelected;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.apkfuns.logutils.LogUtils;
import com.base.constant.GlobalFilePathConstant;
import com.base.utils.ImageUtils;
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper;
import com.cp.provider.route.provider.VideoEditorProvider;
import com.cp.shortvideo.edits.R;
import com.cp.shortvideo.edits.common.utils.TCConstants;
import com.cp.shortvideo.edits.shortvideo.editor.time.view.TCVideoEditerAdapter;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.io.IOException;

/**
 * 视频选择封面包
 * @name VideoPictureSelectedActivity
 * @packager com.cp.shortvideo.edits.videoPictureSelected
 */

public class VideoPictureSelectedActivity extends AppCompatActivity implements TXVideoInfoReader.OnSampleProgrocess, TextureView.SurfaceTextureListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {

    // 返回的视屏路径
    public static final  String RESULT_VIODE_PATH = "result_video_path";
    public static final  String RESULT_IMAGE_PATH = "result_image_path";

    // 传递进来的视屏路径
    private static final String INTENT_VIDEO_URL   = "intent_video_url";

    private TXVideoInfoReader mTXVideoInfoReader;    // SDK 提供的视频信息获取接口
    private TCVideoEditerAdapter mAdapter;                // 列表的适配器
    private RecyclerView recyclerview;                    // 橫向索引圖列表

    private String               mExtraVideoPath;         // 本地视频的路径

    private RelativeLayout seekBarLayout;
    private SeekBar        seekBar;
    private Surface             surface;
    private TextureView textureview;
    private MediaPlayer mMediaPlayer;
    /**
     * Last position the user chose, in milliseconds. onPrepared seeks back to it, so a player
     * rebuilt after the surface is recreated shows the same frame again.
     */
    private int currentProgress = 0;
    private TextView btndone;

    //点击返回
    private LinearLayout backLayout;

    /**
     * Starts the screen with startActivity, not for a result; the chosen paths leave through the
     * VideoEditorProvider in openNextActivity instead.
     */
    public static void openActivity(Activity activity, String videoPath) {

        Intent intent = new Intent(activity , VideoPictureSelectedActivity.class);
        intent.putExtra(INTENT_VIDEO_URL, videoPath);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picture_selected);
        // 获取传递的视屏路径
        mExtraVideoPath = getIntent().getStringExtra(INTENT_VIDEO_URL);



        seekBarLayout = findViewById(R.id.seekBarLayout);
        seekBar = findViewById(R.id.seekBar);
        recyclerview = findViewById(R.id.recycler_view);
        textureview = findViewById(R.id.textureview);
        btndone = findViewById(R.id.btn_done);
        backLayout = findViewById(R.id.backLayout);
        // 获取视屏信息
        mTXVideoInfoReader = TXVideoInfoReader.getInstance();
        // 获取索引图
        mTXVideoInfoReader.getSampleImages(10,  mExtraVideoPath, this);



        // 初始化 recyclerview
        recyclerview.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        mAdapter = new TCVideoEditerAdapter(this);
        recyclerview.setAdapter(mAdapter);

        // Must run after the findViewById calls, because it writes to seekBar and textureview.
        setSeekBarData();


        textureview.setSurfaceTextureListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        backLayout.setOnClickListener(this);
        btndone.setOnClickListener(this);


    }

    /**
     * Sets the seek bar's maximum to the duration in milliseconds, so a progress value can be
     * passed straight to MediaPlayer.seekTo. It sets the TextureView to the video's pixel size, so
     * a 720x1280 video gets a 720x1280 px view. If a metadata key is missing, Integer.valueOf
     * throws; the exception is logged and the remaining steps are skipped.
     */
    private void setSeekBarData() {
        // 多媒体
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(mExtraVideoPath);

            // 视频长度
            seekBar.setMax(Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)));

            // 设置视频高宽
            RelativeLayout.LayoutParams rlp= (RelativeLayout.LayoutParams) textureview.getLayoutParams();
            int width = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = Integer.valueOf(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rlp.width = width;
            rlp.height = height;
            textureview.setLayoutParams(rlp);
        }catch (Exception e) {
            LogUtils.e(e);
        }finally {
            try{
                // Runs in finally, so the retriever is released on both the success and failure
                // paths; an exception from release is ignored.
                media.release();
            }catch (Exception e) {

            }
        }
    }

    @Override
    public void sampleProcess(int index, Bitmap bitmap) {
        // The index comes from the reader, so the adapter places each bitmap at its sample
        // position even if samples arrive out of order.
        mAdapter.add(index, bitmap);
    }


    @Override
    protected void onDestroy() {
        mAdapter.clearAllBitmap();
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAdapter != null) {
            // Null check because the adapter is only assigned partway through onCreate.
            mAdapter.recycleAllBitmap();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The player is created only here, because setSurface needs a Surface wrapping the
        // now-available SurfaceTexture.
        this.surface = new Surface(surface);
        initMediaPlayer();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself once this method
        // has stopped and released the player.
        this.surface.release();
        this.surface = null;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Only user drags seek the player; changes made in code are ignored. Storing progress in
        // currentProgress keeps the position for a later re-prepare.
        if(fromUser && mMediaPlayer != null){
            mMediaPlayer.seekTo(currentProgress = progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (mMediaPlayer != null) {
            // Pausing on both touch start and touch stop keeps the player a still-frame viewer
            // rather than a playing video.
            mMediaPlayer.pause();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    private void initMediaPlayer() {
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(mExtraVideoPath);
            mMediaPlayer.setSurface(surface);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // start, then seekTo, then pause renders the frame at currentProgress (0 on first
            // open) without leaving playback running.
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mMediaPlayer.start();
                    mMediaPlayer.seekTo(currentProgress);
                    mMediaPlayer.pause();
                }
            });

            mMediaPlayer.prepare();

        } catch (IOException e) {
            e.printStackTrace();
            // Releasing and nulling the player on failure makes the seek bar callbacks, which
            // check for null, skip it.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btn_done) {


            // getBitmap captures the frame the TextureView is showing, so the saved image is the
            // frame the seek bar was left on. A null result means saving failed, and the user gets
            // a toast instead of moving on.
            File lastFilePath = TCConstants.saveImage(textureview.getBitmap(), mExtraVideoPath);
            if (lastFilePath == null ){
                Toast.makeText(VideoPictureSelectedActivity.this, "保存失败",
                        Toast.LENGTH_SHORT).show();
            }else {
                Log.i("MyApp", lastFilePath.toString());
                openNextActivity(lastFilePath.toString());
            }
        }


        if (v.getId() == R.id.backLayout) {
            finish();
        }
    }

    /**
     * Tries to save thumbnail index 0 under a name built from the current time in milliseconds as
     * the cover. An exception, a null result or an empty path falls back to using the captured
     * frame as the cover.
     */
    private void openNextActivity(String lastFilePath) {

        // 保存第一张图片作为封面
        String coverPath = null;
        try {
            ImageUtils imageUtils = ImageUtils.INSTANCE;
            coverPath = imageUtils.saveImageToSDForEdit(mAdapter.get().get(0), GlobalFilePathConstant.Companion.getInstance().getTempImageFilePath(""), System.currentTimeMillis() +".jpg",80);
        }
        catch (Exception ignored){}
        if(coverPath == null || coverPath.isEmpty()) {
            coverPath = lastFilePath;
        }

        VideoEditorProvider provider = VideoEditorRouteHelper.INSTANCE.getEditorProvider();
        if(provider != null){
            // The provider receives the cover path, the captured frame path and the original video
            // path, in that order.
            provider.__onActivityResultFor_openRecordActivity(coverPath, lastFilePath, mExtraVideoPath);
        }

        // The screen finishes whether or not a provider was found.
        finish();
    }
}
