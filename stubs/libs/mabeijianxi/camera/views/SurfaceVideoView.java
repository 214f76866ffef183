// Stand-in for small-video-record2 (com.mabeijianxi:small-video-record2): the video view of the recorder's
// preview. It plays nothing: a path set is reported prepared at once, and start/pause/release only change
// its state and tell the play-state listener.
package mabeijianxi.camera.views;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.SurfaceView;

public class SurfaceVideoView extends SurfaceView {

    public interface OnPlayStateListener {
        void onStateChanged(boolean isPlaying);
    }

    private MediaPlayer.OnPreparedListener onPreparedListener;
    private MediaPlayer.OnErrorListener onErrorListener;
    private MediaPlayer.OnInfoListener onInfoListener;
    private MediaPlayer.OnCompletionListener onCompletionListener;
    private OnPlayStateListener onPlayStateListener;
    private String path;
    private boolean playing;
    private boolean released = true;
    private float volume = 1f;

    public SurfaceVideoView(Context context) {
        super(context);
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static float getSystemVolumn(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0f : audio.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) max;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnPlayStateListener(OnPlayStateListener l) {
        onPlayStateListener = l;
    }

    public void setVideoPath(String path) {
        this.path = path;
        reOpen();
    }

    public void reOpen() {
        released = false;
        playing = false;
        if (onPreparedListener != null) post(() -> {
            // The listener gets null here, where MediaPlayer passes itself, so a listener that
            // calls a method on its argument throws NullPointerException.
            if (!released && onPreparedListener != null) onPreparedListener.onPrepared(null);
        });
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    /**
     * Nothing here ever calls the completion, error or info listeners, so a started video never
     * ends on its own, unlike MediaPlayer playback.
     */
    public void start() {
        setPlaying(true);
    }

    public void pause() {
        setPlaying(false);
    }

    public void release() {
        setPlaying(false);
        released = true;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isRelease() {
        return released;
    }

    public void dispatchKeyEvent(Context context, KeyEvent event) {
        volume = getSystemVolumn(context);
    }

    private void setPlaying(boolean playing) {
        if (this.playing == playing) return;
        this.playing = playing;
        if (onPlayStateListener != null) onPlayStateListener.onStateChanged(playing);
    }
}
