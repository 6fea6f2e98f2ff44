/*
 * Plays back recordings stored on a camera device for a chosen day. It lists them in a
 * three-column grid and drives one EZPlayer through pause, seek and orientation changes. A
 * QueryPlayBackLocalListAsyncTask fetches the day's files and reports back through the
 * QueryPlayBackListTaskCallback methods; the first result starts playing automatically. Player
 * events and a one-second timer both arrive as messages on playBackHandler. The handler keeps the
 * seek bar (0–1000) and the elapsed-time label in step with the player's on-screen time, but only
 * while isCounting is true. Picking a date in the dialog sets queryDate and runs the query again.
 */
package com.teldavia.worker.ui.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.ezvideo.playback.CloudPartInfoFileEx;
import com.teldavia.worker.ezvideo.playback.PlayBackAdapter;
import com.teldavia.worker.ezvideo.playback.QueryPlayBackListTaskCallback;
import com.teldavia.worker.ezvideo.playback.QueryPlayBackLocalListAsyncTask;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.util.ToolDensity;
import com.socks.library.KLog;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;
import com.videogo.util.DateTimeUtil;
import com.videogo.widget.CheckTextButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Gets its camera from the intent, lists that day's recordings and plays the one selected, acting
 * as the list-query callback, the surface callback and the date-picker callback.
 */
public class EzPlaybackActivity extends BaseActivity implements QueryPlayBackListTaskCallback, SurfaceHolder.Callback, OnDateSetListener {

    @BindView(R.id.remote_playback_pause_btn)
    ImageButton remotePlaybackPauseBtn;
    @BindView(R.id.remote_playback_wnd_sv)
    SurfaceView surfaceView;
    @BindView(R.id.begin_time_tv)
    TextView beginTimeTv;
    @BindView(R.id.progress_seekbar)
    SeekBar progressSeekbar;
    @BindView(R.id.flow_area)
    LinearLayout flowArea;
    @BindView(R.id.fullscreen_button)
    CheckTextButton fullscreenButton;
    @BindView(R.id.remote_playback_area)
    RelativeLayout remotePlaybackArea;
    @BindView(R.id.rcv_playback)
    RecyclerView rcvPlayback;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.tv_select_date)
    TextView tvSelectDate;
    /**
     * Number of columns in the recording grid.
     */
    private static final int SPAN_COUNT = 3;

    private EZCameraInfo mCameraInfo = null;
    private Date queryDate = null;
    private QueryPlayBackLocalListAsyncTask queryPlayBackLocalListAsyncTask;
    private EZPlayer mPlayer = null;
    private PlayBackAdapter playBackAdapter;
    /**
     * The recording now loaded in the player. Both seeking and the progress display read its start
     * and stop times, so it must be set before either is used.
     */
    private EZDeviceRecordFile currentClickItemFile;//当前点击了播放的录像回放文件
    private boolean isFirstSelect = true;
    /**
     * Pause state from the user's point of view. It also decides whether counting resumes after a
     * seek.
     */
    private boolean notPause = true;   //false 暂停 , true 播放
    private boolean isPortrait = true; //是否是竖屏
    /**
     * Whether flowArea is shown; setSurfaceToolShow applies it.
     */
    private boolean isSurfaceToolShow = false;//是否显示SurfaceToolView
    // 播放时间计时
    private Timer mUpdateTimer = null;
    private TimerTask mUpdateTimerTask = null;
    /**
     * Gate for the once-per-second UI refresh. It is false from startPlayback until the first
     * frame arrives, and while paused or dragging the seek bar, so the bar does not jump under the
     * user's finger.
     */
    private boolean isCounting = false;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The camera may be absent; initEventAndData checks for null before anything uses it.
        mCameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        // Starts the query on the current day until the user picks another date.
        queryDate = DateTimeUtil.getNow();
    }

    @Override
    protected void bindListener() {
        // Playing a tapped item goes in this order: initEZPlayer stops any earlier playback (or
        // creates the player), then the handler and surface are attached before startPlayback, so
        // the first events and frames have somewhere to go.
        rcvPlayback.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                initEZPlayer();
                EZDeviceRecordFile file = playBackAdapter.getData().get(position);
                currentClickItemFile = file;
                mPlayer.setHandler(playBackHandler);
                mPlayer.setSurfaceHold(surfaceView.getHolder());
                mPlayer.startPlayback(file);
                // Counting waits for the first-frame message. A new clip also clears any earlier
                // pause, and the button shows the playing state again.
                isCounting = false;
                notPause = true;
                remotePlaybackPauseBtn.setBackgroundResource(R.mipmap.ic_playback_stop);
            }
        });
        //滚动条拖动停止后--回放视频
        progressSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stops timer updates so setProgress does not fight the user's drag.
                isCounting = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                KLog.e(progress);
                // Dragging to the very end (the max set in initEventAndData) stops playback
                // instead of seeking.
                if (progress == 1000) {
                    stopEZPlayer();
                    return;
                }
                if (currentClickItemFile != null) {
                    Calendar startCal = currentClickItemFile.getStartTime();
                    Calendar stopCal = currentClickItemFile.getStopTime();
                    if (startCal != null && stopCal != null) {
                        // Maps the 0–1000 position onto the clip's time span. Example: a clip from
                        // 10:00:00 to 10:20:00 gives allTime = 1,200,000 ms; at progress 250 that
                        // is 300,000 ms in, so the seek target is 10:05:00.
                        long allTime = stopCal.getTimeInMillis() - startCal.getTimeInMillis();
                        long seekTime = startCal.getTimeInMillis() + allTime * progress / 1000;
                        if (mPlayer != null) {
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date(seekTime));
                            mPlayer.seekPlayback(calendar);
                            // Timer updates start again only if the user had not paused.
                            isCounting = notPause;
                        }
                    }
                }
            }
        });
        // Lets surfaceCreated and surfaceDestroyed hand the surface to the player or take it away.
        surfaceView.getHolder().addCallback(this);
    }


    @Override
    protected void initEventAndData() {
        KLog.e();
        // Falls back to an empty title when the camera or its name is missing.
        setTitle(mCameraInfo == null || mCameraInfo.getCameraName() == null ? "" : mCameraInfo.getCameraName());
        setSurfaceViewSize();
        // 设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Without camera info it returns before the adapter exists, so no list is built and no
        // query runs.
        if (mCameraInfo == null) {
            showToast("视频信息获取失败");
            return;
        }

        // Progress is held in thousandths of the clip; seeking and updateRemotePlayUI both use
        // this scale.
        progressSeekbar.setMax(1000);
        playBackAdapter = new PlayBackAdapter(null);
        final GridLayoutManager manager = new GridLayoutManager(this, SPAN_COUNT);
        rcvPlayback.setLayoutManager(manager);
        rcvPlayback.setAdapter(playBackAdapter);
        queryLocalData();

    }


    /**
     * Cancels any query still running, then starts a new one for queryDate, asking only for files
     * stored on the device. Results arrive in queryLocalSucess or the other callback methods.
     */
    private void queryLocalData() {
        stopQueryTask();
        queryPlayBackLocalListAsyncTask = new QueryPlayBackLocalListAsyncTask(
                mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo(), this);
        queryPlayBackLocalListAsyncTask.setQueryDate(queryDate);
        queryPlayBackLocalListAsyncTask.setOnlyHasLocal(true);
        queryPlayBackLocalListAsyncTask.execute(String.valueOf(0));
    }

    private void stopQueryTask() {
        if (queryPlayBackLocalListAsyncTask != null) {
            // Both the AsyncTask cancel and the task's own abort flag are set. Dropping the
            // reference lets the next query start fresh.
            queryPlayBackLocalListAsyncTask.cancel(true);
            queryPlayBackLocalListAsyncTask.setAbort(true);
            queryPlayBackLocalListAsyncTask = null;
        }
    }


    /**
     * Handles every player event and the timer's tick (5000). This Handler is created while the
     * activity is constructed, so handleMessage runs on that thread, where views may be changed.
     */
    private Handler playBackHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 201:
                    KLog.e("MSG_REMOTEPLAYBACK_PLAY_FINISH");
                    // 当前视频片段播放完成
                    handlePlaySegmentOver();
                    break;
                case 206:
                    // 播放失败
                    ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                    handlePlayFail(errorInfo);
                    break;
                case 221:
                    // 停止回放
                    handleStopPlayback();
                    break;
                case 4012:
                    // 连接异常
                    if (msg.arg1 == 380061) {
                        handlePlaySegmentOver();
                    } else {
                        String msgData = msg.obj != null ? msg.obj.toString() : "";
                        handleConnectionException(msg.arg1, msgData);
                    }
                    break;
                case 205:
                    handleFirstFrame(msg);
                    break;
                case 6000:
                    handleStreamTimeOut();
                    break;
                case 5000://定时更新播放时间
                    KLog.e();
                    // Ticks arrive every second, but the UI is updated only while counting is
                    // allowed.
                    if (isCounting) {
                        updateRemotePlayUI();
                    }
                    break;
                case 380061:
                    // 起始时间错误
                    KLog.e("ERROR_CAS_RECORD_SEARCH_START_TIME_ERROR");
                    handlePlaySegmentOver();
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * 处理片段播放结束或起始时间错误
     */
    private void handlePlaySegmentOver() {
        // Stops playback but keeps the player and the current file, so tapping an item or dragging
        // the bar can start it again.
        stopEZPlayer();
        isCounting = false;
    }

    /**
     * 处理第一帧显示
     */
    private void handleFirstFrame(Message msg) {
        // Shows the tool area over the video and turns counting on, so the next timer tick starts
        // moving the bar.
        if (currentClickItemFile != null) {
            isSurfaceToolShow = true;
            setSurfaceToolShow();
            long allTime = currentClickItemFile.getStopTime().getTime().getTime() - currentClickItemFile.getStartTime().getTime().getTime();
            String allTimeString = DataTools.formatDate("HH:mm:ss", new Date(allTime));
            isCounting = true;
        }
    }


    private void updateRemotePlayUI() {
        // Either can be null before the first playback or after onDestroy has run.
        if (mPlayer == null || currentClickItemFile == null) {
            return;
        }
        Calendar selectedTime = mPlayer.getOSDTime();
        Calendar startCal = currentClickItemFile.getStartTime();
        Calendar stopCal = currentClickItemFile.getStopTime();
        if (selectedTime == null || startCal == null || stopCal == null) {
            return;
        }
        // 已播放了多少时间，更新progressSeekbar
        long time = selectedTime.getTimeInMillis();
        long allTime = stopCal.getTimeInMillis() - startCal.getTimeInMillis();
        long playedTime = time - startCal.getTimeInMillis();
        // Played time is taken from the player's on-screen time, in thousandths of the clip.
        // Example: start 10:00:00, stop 10:20:00, on-screen time 10:05:00 gives 300,000 × 1000 /
        // 1,200,000 = 250.
        int progress = (int) (playedTime * 1000 / allTime);
        KLog.e(progress);
        progressSeekbar.setProgress(progress);
        //更新text显示播放时间
        String startString = DataTools.formatDate("HH:mm:ss", new Date(time));
        KLog.e(startString);

        String startTime = DataTools.formatDate("HH:mm:ss", new Date(startCal.getTimeInMillis()));
        KLog.e(startTime);

        String stopTime = DataTools.formatDate("HH:mm:ss", new Date(stopCal.getTimeInMillis()));
        KLog.e(stopTime);
        // The elapsed duration is formatted as hours, minutes and seconds.
        // Example: 90000 ms played shows as 00:01:30.
        long playedSec = playedTime / 1000;
        beginTimeTv.setText(String.format("%02d:%02d:%02d", playedSec / 3600, playedSec / 60 % 60, playedSec % 60));
    }


    /**
     * 处理连接异常
     */
    private void handleConnectionException(final int msgType, final String errorString) {

    }


    private void handlePlayFail(ErrorInfo errorInfo) {
        // The same toast appears whatever errorInfo holds.
        showToast("视频播放失败");
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ez_playback;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @OnClick(R.id.remote_playback_pause_btn)
    public void onRemotePlaybackPauseBtnClicked() {
        // Flips between paused and playing. The button image and isCounting follow even when no
        // player exists yet.
        if (notPause) {
            notPause = false;
            if (mPlayer != null) {
                mPlayer.pausePlayback();
            }
            isCounting = false;
            remotePlaybackPauseBtn.setBackgroundResource(R.mipmap.ic_playback_play);
        } else {
            notPause = true;
            if (mPlayer != null) {
                mPlayer.resumePlayback();
            }
            isCounting = true;
            remotePlaybackPauseBtn.setBackgroundResource(R.mipmap.ic_playback_stop);
        }
    }

    @OnClick(R.id.fullscreen_button)
    public void onFullscreenButtonClicked() {
        // Only requests the new orientation and sets the title bar's visibility. isPortrait is
        // flipped later, in onConfigurationChanged.
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            rlTitle.setVisibility(View.GONE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            rlTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void queryCloudSucess(List<CloudPartInfoFileEx> result, int hardSignType, List<CloudPartInfoFile> cloudPartInfoFiles) {

    }

    @Override
    public void queryException() {

    }

    @Override
    public void queryHasNoData() {

    }

    @Override
    public void queryOnlyHasLocalFile() {
        // Runs the local query again through queryLocalData.
        queryLocalData();
    }

    @Override
    public void queryOnlyLocalNoData() {
        ToastUtil.getInstance().showToast("设备不在线");
    }

    @Override
    public void queryLocalException() {

    }

    @Override
    public void queryLocalNoData() {

    }

    @Override
    public void queryLocalSucess(List<EZDeviceRecordFile> result, int hardSignType) {
        // Shows the list, then plays its first file the same way a tap does. notPause and the
        // button image are left as they were.
        playBackAdapter.setNewData(result);
        if (result != null && result.size() > 0) {
            initEZPlayer();
            EZDeviceRecordFile file = playBackAdapter.getData().get(0);
            currentClickItemFile = file;
            mPlayer.setHandler(playBackHandler);
            mPlayer.setSurfaceHold(surfaceView.getHolder());
            mPlayer.startPlayback(file);
            isCounting = false;
        }

    }

    @Override
    public void queryLocalSucess(List<CloudPartInfoFileEx> result, int hardSignType, List<CloudPartInfoFile> cloudPartInfoFiles) {

    }

    @Override
    public void queryTaskOver(int queryType, int resultCode, int hardSignType, String channelId) {
        switch (queryType) {
            case 1:
                // Type 1 clears the finished task so stopQueryTask has nothing to cancel.
                queryPlayBackLocalListAsyncTask = null;
                break;
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // When the player already exists, it is given the newly created surface, for example after
        // the video area is rebuilt.
        if (mPlayer != null) {
            mPlayer.setSurfaceHold(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mPlayer != null) {
            // Detaches the surface so the player does not draw to a destroyed one.
            mPlayer.setSurfaceHold(null);
        }
    }


    /**
     * Makes a single player, created on first use from the camera's serial and channel number and
     * reused after that. On reuse, the playback and local recording from the earlier clip are
     * stopped first.
     */
    private void initEZPlayer() {
        if (mPlayer != null) {
            mPlayer.stopPlayback();
            mPlayer.stopLocalRecord();
        } else {
            mPlayer = App.getOpenSDK().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
            // The device serial is passed as the verify code.
            mPlayer.setPlayVerifyCode(mCameraInfo.getDeviceSerial());
        }
    }

    private void stopEZPlayer() {
        if (mPlayer != null) {
            mPlayer.stopPlayback();
            mPlayer.stopLocalRecord();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops, releases and hands the player back to the SDK.
        if (mPlayer != null) {
            stopEZPlayer();
            mPlayer.release();
            App.getOpenSDK().releasePlayer(mPlayer);
        }
        if (playBackHandler != null) {
            // Drops queued messages and clears the field. A timer tick that is still in flight
            // then finds no handler in sendMessage and does nothing.
            playBackHandler.removeCallbacksAndMessages(null);
            playBackHandler = null;
        }
        stopUpdateTimer();
        stopQueryTask();
    }


    @Override
    protected void onStart() {
        super.onStart();
        KLog.e();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 开启定时器同步信息
        startUpdateTimer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // isPortrait flips on every call; newConfig is not read. Landscape hides the title, goes
        // fullscreen and fills the screen. Portrait also hides the tool area by clearing
        // isSurfaceToolShow.
        if (isPortrait) {
            isPortrait = false;
            rlTitle.setVisibility(View.GONE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            setSurfaceViewSize();
            setSurfaceToolShow(); //刷新surface上方的工具容器 SurfaceToolView
        } else {
            isPortrait = true;
            isSurfaceToolShow = false;
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setSurfaceViewSize();
            setSurfaceToolShow(); //隐藏surface上方的工具容器 SurfaceToolView
            if (mCameraInfo != null) {
                setTitle(mCameraInfo.getCameraName() == null ? "" : mCameraInfo.getCameraName());
            }
        }
    }

    /**
     * surface上方的工具容器是否显示
     */
    private void setSurfaceToolShow() {
        // Both orientations apply the same rule, so only isSurfaceToolShow decides the result.
        // INVISIBLE keeps the space flowArea takes up in the layout.
        if (!isPortrait) {
            //横屏检测
            if (isSurfaceToolShow) {
                flowArea.setVisibility(View.VISIBLE);
            } else {
                flowArea.setVisibility(View.INVISIBLE);
            }
        } else {
            //竖屏检测
            if (isSurfaceToolShow) {
                flowArea.setVisibility(View.VISIBLE);
            } else {
                flowArea.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 获取播放窗口点击事件
     */
    @OnClick(R.id.remote_playback_area)
    public void onRemotePlaybackAreaClicked() {
        // Each tap on the video area shows or hides the tool area.
        if (isSurfaceToolShow) {
            isSurfaceToolShow = false;
        } else {
            isSurfaceToolShow = true;
        }
        setSurfaceToolShow();  //surface上方的工具容器是否显示
    }

    /**
     * 设置播放窗口宽高
     */
    private void setSurfaceViewSize() {
        int width = ToolDensity.getDisplayWidth(this);
        int height = ToolDensity.getDisplayHeight(this);
        KLog.e("height:" + height);
        KLog.e("width:" + width);
        if (isPortrait) {
            // In portrait the area keeps the screen's aspect ratio turned sideways. Example:
            // 1080×1920 gives 1080 × 1080 / 1920 = 607 px tall, placed below the title bar.
            int heightResult = width * width / height;

            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, heightResult);

            param.addRule(RelativeLayout.BELOW, R.id.rl_title);
            remotePlaybackArea.setLayoutParams(param);
        } else {
            //横屏模式，占满整个屏幕
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(width, height);
            // The BELOW rule with anchor 0 removes the link to the title bar, so the video starts
            // at the top.
            param.addRule(RelativeLayout.BELOW, 0);
            remotePlaybackArea.setLayoutParams(param);
        }
    }



    private void startUpdateTimer() {
        // Starts a timer that fires right away and then once a second.
        stopUpdateTimer();
        mUpdateTimer = new Timer();
        mUpdateTimerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's own thread, so it only posts the tick to
                // playBackHandler and never touches views.
                sendMessage(5000, 0, 0);
            }
        };
        mUpdateTimer.schedule(mUpdateTimerTask, 0, 1000);
    }

    private void stopUpdateTimer() {
        if (mUpdateTimer != null) {
            mUpdateTimer.cancel();
            mUpdateTimer = null;
        }

        if (mUpdateTimerTask != null) {
            mUpdateTimerTask.cancel();
            mUpdateTimerTask = null;
        }
    }

    private void sendMessage(int msgId, int msg1, int msg2) {
        // Reads the field once so the null check and the send use the same reference, even if
        // onDestroy clears the field in between.
        Handler handler = playBackHandler;
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = msgId;
            msg.arg1 = msg1;
            msg.arg2 = msg2;
            handler.sendMessage(msg);
        }
    }


    @OnClick(R.id.iv_date)
    public void date() {
        // Picks a day only, no later than today, starting at the current time.
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12);
        TimePickerDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "All");
    }


    @OnClick(R.id.tv_select_date)
    public void selectDate() {
        // The same dialog, opened on the date picked last time.
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("请选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis())
                .setCurrentMillseconds(selectedDateMillis)
                .setThemeColor(ContextCompat.getColor(this, R.color.timepicker_dialog_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(ContextCompat.getColor(this, R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(ContextCompat.getColor(this, R.color.timepicker_toolbar_bg))
                .setWheelItemTextSize(12);
        TimePickerDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "All");
    }

    /**
     * Set by onDateSet; selectDate uses it to reopen the dialog on the same day.
     */
    private long selectedDateMillis;


    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, boolean fromUser) {
        // On the first pick the calendar icon gives way to the date text, which from then on opens
        // the dialog.
        if (isFirstSelect) {
            isFirstSelect = false;
            ivDate.setVisibility(View.GONE);
            tvSelectDate.setVisibility(View.VISIBLE);
        }
        Date date = new Date(millseconds);
        selectedDateMillis = millseconds;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(date);
        tvSelectDate.setText(dateString);
        // The new day becomes the query date, and the list is fetched again.
        queryDate = date;
        queryLocalData();

    }

    /**
     * 处理停止回放
     */
    private void handleStopPlayback() {
    }

    /**
     * 处理取流超时
     */
    private void handleStreamTimeOut() {
    }


}
