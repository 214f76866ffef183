package com.cp.shortvideo.edits.videorecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import com.base.constant.GlobalFilePathConstant;
import com.cp.provider.route.moduleHelper.VideoEditorRouteHelper;
import com.cp.provider.route.provider.VideoEditorProvider;
import com.cp.shortvideo.edits.R;
import com.cp.shortvideo.edits.shortvideo.editor.TCVideoPreprocessActivity;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;

/**
 * Recorder screen: the record button starts, pauses and resumes recording, "回删" drops the last part, "完成"
 * ends the recording (once it is at least the minimum length). The video then goes to the editor (preprocess,
 * then the cover picker), or straight to the editor provider's callbacks when the caller asked for no editing.
 * Extras: record_config_min_duration / record_config_max_duration (ms), record_config_go_editer.
 */
public class TCVideoRecordActivity extends AppCompatActivity implements TXRecordCommon.ITXVideoRecordListener {
    private TXUGCRecord mRecord;
    private TextView mRecordButton;
    private boolean mStarted;
    private boolean mRecording;
    private int mMinDuration;
    private int mMaxDuration;
    private boolean mGoEditer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        mMinDuration = getIntent().getIntExtra("record_config_min_duration", 3 * 1000);
        mMaxDuration = getIntent().getIntExtra("record_config_max_duration", 60 * 1000);
        mGoEditer = getIntent().getBooleanExtra("record_config_go_editer", true);

        mRecord = TXUGCRecord.getInstance(getApplicationContext());
        mRecord.setVideoRecordListener(this);
        mRecordButton = findViewById(R.id.btn_record);
        mRecordButton.setOnClickListener(v -> clickRecord());
        findViewById(R.id.btn_delete_last_part).setOnClickListener(v -> {
            if (mRecording) return;
            mRecord.getPartsManager().deleteLastPart();
            superDeleteLastPart();
        });
        findViewById(R.id.btn_confirm).setOnClickListener(v -> finishRecord());
    }

    private void clickRecord() {
        if (mRecording) {
            mRecord.pauseRecord();
            mRecording = false;
            mRecordButton.setText("继续");
            return;
        }
        onClickcRecordBtn();
        if (!mStarted) {
            String name = "record_" + System.currentTimeMillis();
            GlobalFilePathConstant paths = GlobalFilePathConstant.Companion.getInstance();
            mRecord.startRecord(paths.getShortVideoEditRecordFilePage(name + ".mp4"), paths.getShortVideoEditRecordFilePage(name + ".jpg"));
            mStarted = true;
        } else {
            mRecord.resumeRecord();
        }
        mRecording = true;
        mRecordButton.setText("暂停");
    }

    private void finishRecord() {
        if (mRecording) {
            mRecord.pauseRecord();
            mRecording = false;
        }
        if (!mStarted || mRecord.getPartsManager().getDuration() < mMinDuration) {
            Toast.makeText(this, "至少要录" + mMinDuration / 1000 + "秒", Toast.LENGTH_SHORT).show();
            return;
        }
        mRecord.stopRecord();
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        if (milliSecond >= mMaxDuration) mRecord.stopRecord();
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        mStarted = false;
        if (result.retCode < 0) {
            Toast.makeText(this, "录制失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mGoEditer) {
            Intent intent = new Intent(this, TCVideoPreprocessActivity.class);
            intent.putExtra("key_video_editer_path", result.videoPath);
            startActivity(intent);
        } else {
            VideoEditorProvider provider = VideoEditorRouteHelper.INSTANCE.getEditorProvider();
            if (provider != null) provider.__onActivityResultFor_openRecordActivity(result.coverPath, result.coverPath, result.videoPath);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRecord.setVideoRecordListener(null);
        if (mStarted) {
            mRecord.stopRecord();
            mStarted = false;
            mRecording = false;
        }
    }

    /** Called as a recording starts or resumes. */
    protected void onClickcRecordBtn() {
    }

    /** Called after the last part was deleted. */
    protected void superDeleteLastPart() {
    }
}
