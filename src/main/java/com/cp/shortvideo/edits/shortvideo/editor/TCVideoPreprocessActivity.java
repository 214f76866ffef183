package com.cp.shortvideo.edits.shortvideo.editor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.cp.shortvideo.edits.videoPictureSelected.VideoPictureSelectedActivity;

/**
 * First step of editing a recorded or imported video (extra key_video_editer_path): the video goes on to the
 * cover picker, which hands the result to the editor provider.
 */
public class TCVideoPreprocessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("key_video_editer_path");
        if (path == null || path.isEmpty()) {
            Toast.makeText(this, "视频获取失败", Toast.LENGTH_SHORT).show();
        } else {
            VideoPictureSelectedActivity.openActivity(this, path);
        }
        finish();
    }
}
