// Stand-in for EZVIZ open SDK's EZPlayer (SDK not served; its player is native): plays nothing and reports each play as failed.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;

public class EZPlayer {

    /** Handler messages: live play start/success/fail, playback fail/stop. */
    public static final int MSG_REALPLAY_PLAY_START = 100, MSG_REALPLAY_PLAY_SUCCESS = 102, MSG_REALPLAY_PLAY_FAIL = 103,
            MSG_REMOTEPLAYBACK_PLAY_FAIL = 206, MSG_REMOTEPLAYBACK_STOP_SUCCESS = 221;

    private static final int ERROR_NO_PLAYER = 400901;

    private final String deviceSerial;
    private final int cameraNo;
    private Handler handler;
    private SurfaceHolder holder;
    private String verifyCode;
    private Calendar osdTime;

    EZPlayer(String deviceSerial, int cameraNo) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
    }

    public void setPlayVerifyCode(String code) {
        verifyCode = code;
    }

    private void send(int what, Object obj) {
        if (handler != null) handler.obtainMessage(what, obj).sendToTarget();
    }

    private ErrorInfo noVideo() {
        return new ErrorInfo(ERROR_NO_PLAYER, "无法播放: " + deviceSerial + "/" + cameraNo);
    }

    /**
     * In this stub nothing plays: the start message is followed at once by a fail message carrying
     * the ERROR_NO_PLAYER info, whereas the EZVIZ SDK decodes the stream onto the surface and
     * reports success or failure later.
     */
    public boolean startRealPlay() {
        send(MSG_REALPLAY_PLAY_START, null);
        send(MSG_REALPLAY_PLAY_FAIL, noVideo());
        return true;
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startVoiceTalk() {
        return false;
    }

    public boolean stopVoiceTalk() {
        return true;
    }

    public boolean startPlayback(EZDeviceRecordFile file) {
        osdTime = file == null ? null : file.getStartTime();
        send(MSG_REMOTEPLAYBACK_PLAY_FAIL, noVideo());
        return true;
    }

    public boolean stopPlayback() {
        osdTime = null;
        return true;
    }

    public boolean pausePlayback() {
        return true;
    }

    public boolean resumePlayback() {
        return true;
    }

    public void seekPlayback(Calendar time) {
        osdTime = time;
    }

    /** The time shown in the picture: the start or last sought time of the current playback. */
    public Calendar getOSDTime() {
        return osdTime;
    }

    public boolean stopLocalRecord() {
        return true;
    }

    public boolean release() {
        handler = null;
        holder = null;
        return true;
    }
}
