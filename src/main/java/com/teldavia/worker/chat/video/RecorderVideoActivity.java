/*
 * Records a video with the Camera and MediaRecorder APIs. Starting opens the chosen camera,
 * unlocks it for MediaRecorder, records into a new file, swaps the start and stop buttons and
 * starts the chronometer. Stopping either returns the file as the result and finishes, or resets
 * the buttons when the recording failed. The camera and recorder exist only while recording;
 * releaseRecorder frees them after a stop, a failed start or onPause.
 */
package com.teldavia.worker.chat.video;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;

import java.io.File;
import java.io.IOException;

/**
 * 录制视频: records a clip from the camera and returns its path as "path".
 */
public class RecorderVideoActivity extends BaseActivity {

    @BindView(R.id.mVideoView)
    VideoView mVideoView;
    @BindView(R.id.recorder_start)
    ImageView btnStart;
    @BindView(R.id.recorder_stop)
    ImageView btnStop;
    @BindView(R.id.switch_btn)
    Button btn_switch;
    @BindView(R.id.chronometer)
    Chronometer chronometer;

    /**
     * This and camera are non-null only between a successful start and the next release.
     */
    private MediaRecorder mediaRecorder;
    private Camera camera;
    /**
     * 0 back camera, 1 front camera
     */
    private int cameraId = 0;
    /**
     * Output file of the current attempt; set to null when stop() fails, which the stop path reads
     * as failure.
     */
    private String localPath;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recorder_video;
    }

    @Override
    protected void initEventAndData() {
        setTitle("录制视频");
        btnStop.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @OnClick(R.id.recorder_start)
    public void onRecordStartClick() {
        // A new file per attempt in the app's external cache dir, named by the current time in ms.
        localPath = new File(getExternalCacheDir(), "video_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        try {
            camera = Camera.open(cameraId);
            // Unlocking hands the camera to MediaRecorder so setCamera can use it.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // MediaRecorder needs this order: sources, output format, encoders and output file,
            // then prepare and start. A call out of order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setOutputFile(localPath);
            mediaRecorder.setPreviewDisplay(mVideoView.getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            releaseRecorder();
            showToast("录像机初始化失败");
            return;
        }
        btnStart.setVisibility(View.INVISIBLE);
        btnStop.setVisibility(View.VISIBLE);
        // The camera cannot be switched during a recording.
        btn_switch.setEnabled(false);
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    @OnClick(R.id.recorder_stop)
    public void onRecordStopClick() {
        chronometer.stop();
        try {
            // stop() throws a RuntimeException when no valid data was recorded.
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // a clip stopped at once holds no data
            localPath = null;
        }
        releaseRecorder();
        if (localPath == null) {
            showToast("录制失败");
            btnStart.setVisibility(View.VISIBLE);
            btnStop.setVisibility(View.INVISIBLE);
            btn_switch.setEnabled(true);
            return;
        }
        // The caller reads the file path as "path".
        setResult(RESULT_OK, new Intent().putExtra("path", localPath));
        finish();
    }

    @OnClick(R.id.switch_btn)
    public void onSwitchClick() {
        // Takes effect only at the next start, where the camera is opened. With a single camera
        // the id stays unchanged.
        if (Camera.getNumberOfCameras() > 1) {
            cameraId = cameraId == 0 ? 1 : 0;
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // The recorder is released before the camera it was given.
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Acts only while recording, so the camera is not held while the activity is paused.
        if (mediaRecorder != null) {
            chronometer.stop();
            releaseRecorder();
        }
    }
}
