/*
 * Lets a worker set and submit a work order's workload: hours, people, vehicles, generator sets,
 * and a list of titled work items with counts, plus an optional voice note. The TYPE extra picks
 * the mode. EDIT starts blank and submits through the menu via commit. SHOW and CONFIRM_SHOW fill
 * the form from the parcelable bean and block input. CONFIRM fills it and adds a recorder whose
 * complete button uploads a WAV file together with the figures in submitTicket. Recording,
 * playback of the local take and playback of a downloaded attachment all share one MediaPlayer,
 * one Timer and the isRecording and isFirstRecord flags, and onDestroy tears them down.
 */
package com.teldavia.worker.ui.activity;

import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.bean.WorkloadItemBean;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.adapter.WorkLoadItemAdapter;
import com.teldavia.worker.ui.dialog.EstimateTimeDialog;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.teldavia.worker.widget.process.OrderProcessBean;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import omrecorder.AudioChunk;
import omrecorder.AudioSource;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.Recorder;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadStatus;

/**
 * Implements three listeners: item child clicks drive the count buttons, MediaPlayer completion
 * resets both playback UIs, and EstimateTimeDialog hands back the picked value.
 */
public class WorkloadEstimateActivity extends BaseActivity
        implements BaseQuickAdapter.OnItemChildClickListener
        , MediaPlayer.OnCompletionListener, EstimateTimeDialog.Listener {
    /**
     * Intent extra keys. PROCESS_BEAN carries the OrderProcessBean, TYPE one of the four mode ints
     * below, and ORDER_CODE the code sent as "code" in both submissions.
     */
    public static final String PROCESS_BEAN = "PROCESS_BEAN";
    public static final String TYPE = "type";
    /**
     * EDIT and CONFIRM accept input and confirm before leaving on back. SHOW and CONFIRM_SHOW
     * ignore picker and add-item taps. Only EDIT gets the submit menu.
     */
    public static final int EDIT = 0;
    public static final int SHOW = 1;
    public static final int CONFIRM = 2;
    public static final int CONFIRM_SHOW = 3;
    public static final String ORDER_CODE = "orderCode";
    @BindView(R.id.rlyt_complete)
    RelativeLayout rlytComplete;
    @BindView(R.id.timer)
    TextView timerView;
    @BindView(R.id.rlyt_play)
    RelativeLayout rlytPlay;
    @BindView(R.id.rlyt_record)
    RelativeLayout rlytRecord;
    @BindView(R.id.play)
    ImageButton playView;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.record)
    ImageButton recordView;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.complete)
    ImageButton CompleteView;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.rv_new_item)
    RecyclerView rvNewItem;
    @BindView(R.id.tv_add_item)
    TextView tvAddItem;
    @BindView(R.id.tv_time_length)
    TextView tvTimeLength;
    @BindView(R.id.tv_people_num)
    TextView tvPeopleNum;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_dynamo_num)
    TextView tvDynamoNum;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.tv_confirm_name)
    TextView tvConfirmName;
    @BindView(R.id.llyt_record)
    LinearLayout llytRecord;
    @BindView(R.id.llyt_audio)
    LinearLayout llytAudio;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * True until startRecord begins a take; while false, startRecord resumes the open recorder
     * instead of starting one. stopRecord sets it back to true.
     */
    private boolean isFirstRecord = true;
    /**
     * Read by updateTimer to choose which counter ticks, and by isPlaying, which reports false
     * while this is set.
     */
    private boolean isRecording = false;
    /**
     * Shared by recording and playback; startTimer cancels any previous one first, so at most one
     * ticks.
     */
    private Timer timer;
    /**
     * Built lazily by initRecord and nulled by stopRecord, so a stopped take is never resumed.
     */
    private Recorder recorder;
    /**
     * One player serves both the local take and the downloaded attachment; each start releases and
     * replaces it.
     */
    private MediaPlayer player;
    /**
     * Kept so onDestroy can cancel a download still running.
     */
    private Subscription downloadSubscription;
    /**
     * Reset only by stopRecord, so the shown time keeps counting across pause and resume of one
     * take.
     */
    private int recorderSecondsElapsed;
    private int playerSecondsElapsed;
    /**
     * Fixed WAV path in the external storage root; every take writes here and submitTicket uploads
     * from here.
     */
    private String filePath = Environment.getExternalStorageDirectory() + "/audio.wav";
    private WorkLoadItemAdapter adapter;
    private OrderProcessBean bean;
    private String orderCode;
    private int type;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // type falls back to SHOW when absent, so a launch without it is read-only.
        orderCode = extras.getString(ORDER_CODE);
        bean = extras.getParcelable(PROCESS_BEAN);
        type = extras.getInt(TYPE, SHOW);
    }

    @Override
    protected void beforeOnCreate() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_workload_estimate;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {
        // adapter is created in initEventAndData, so it must already have run when this is called.
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle("工作量预估");
        adapter = new WorkLoadItemAdapter();
        rvNewItem.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL, 1, 0xffd7d7d7));
        rvNewItem.setAdapter(adapter);
        rvNewItem.setLayoutManager(new LinearLayoutManager(this));
        // EDIT takes the default branch: showData is not called, the fields start empty and items
        // stay editable.
        switch (type) {
            case CONFIRM:
                showData();
                llytRecord.setVisibility(View.VISIBLE);
                setTitle("工作量确认");
                break;
            case SHOW:
                showData();
                // The read-only modes drop the add icon from the add-item text and call
                // adapter.setShow(false).
                tvAddItem.setCompoundDrawables(null, null, null, null);
                adapter.setShow(false);
                break;
            case CONFIRM_SHOW:
                showData();
                tvAddItem.setCompoundDrawables(null, null, null, null);
                adapter.setShow(false);
                llytAudio.setVisibility(View.VISIBLE);
                setTitle("工作量确认");
                break;
            default:
                break;
        }
    }

    /**
     * Opens a picker for the tapped summary field and stores that field in selectView, so
     * onComplete knows where to write. Choices are 0.5 to 5 hours in half steps, 1 to 10 people, 0
     * to 10 generator sets and 1 to 10 vehicles; only generator sets allow zero.
     */
    @OnClick({R.id.tv_time_length, R.id.tv_people_num, R.id.tv_dynamo_num, R.id.tv_car_num})
    public void onViewClicked(View view) {
        if (SHOW == type || CONFIRM_SHOW == type)
            return;
        EstimateTimeDialog dialog = null;
        switch (view.getId()) {
            case R.id.tv_time_length:
                dialog = EstimateTimeDialog.newInstance(new String[]{"0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5", "5"}, "小时");
                selectView = tvTimeLength;
                break;
            case R.id.tv_people_num:
                dialog = EstimateTimeDialog.newInstance(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, "人");
                selectView = tvPeopleNum;
                break;
            case R.id.tv_dynamo_num:
                dialog = EstimateTimeDialog.newInstance(new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"}, "组");
                selectView = tvDynamoNum;
                break;
            case R.id.tv_car_num:
                dialog = EstimateTimeDialog.newInstance(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",}, "辆");
                selectView = tvCarNum;
                break;
        }
        if (dialog != null)
            dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only EDIT shows the submit action, so commit is reached only in that mode; CONFIRM
        // submits through completeRecording.
        if (type == EDIT)
            getMenuInflater().inflate(R.menu.menu_workload_estimate, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_commit) {
            commit();
        }
        return true;
    }

    /**
     * Appends a work item with the typed title. TextUtils.isEmpty rejects only an empty string, so
     * a title of spaces is accepted. On an empty title a toast shows and the dialog closes with
     * nothing added.
     */
    @OnClick(R.id.tv_add_item)
    public void onAddItemClicked() {
        if (SHOW == type || CONFIRM_SHOW == type)
            return;
        EditText etTitle = new EditText(this);
        new AlertDialog.Builder(this)
                .setTitle("请输入工作项标题")
                .setView(etTitle)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String title = etTitle.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            showToast("标题不能为空哦");
                            return;
                        }
                        WorkloadItemBean bean = new WorkloadItemBean();
                        bean.setTitle(title);
                        adapter.addData(bean);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The minus button stops at 1 (1 stays 1, 3 becomes 2), while plus has no upper limit. The row
     * is redrawn even when the count did not change.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        WorkloadItemBean data = (WorkloadItemBean) adapter.getItem(position);
        if (data == null)
            return;
        int num = data.getNum();
        switch (view.getId()) {
            case R.id.iv_jian:
                if (num > 1)
                    num--;
                break;
            case R.id.iv_jia:
                num++;
                break;
        }
        data.setNum(num);
        adapter.notifyItemChanged(position);
    }

    /**
     * Set by onViewClicked before its dialog opens; onComplete writes into it, so a result
     * arriving before any field tap would find it null.
     */
    private TextView selectView;

    /**
     * The picked string becomes the field's text, which commit and submitTicket later read back as
     * the submitted value.
     */
    @Override
    public void onComplete(String value) {
        selectView.setText(value);
    }

    private void showData() {
        // Needs bean and its work load to be non-null. workItem is expected to be a JSON array of
        // WorkloadItemBean. When it is null, empty or blank, the list stays empty.
        OrderProcessBean.WorkLoadBean workLoad = bean.getWorkLoad();
        // Duration is shown as stored. Counts go through String.valueOf, so a count of 0 shows "0"
        // and still passes commit's empty checks.
        tvTimeLength.setText(workLoad.getWorkDuration());
        tvPeopleNum.setText(String.valueOf(workLoad.getPersonCount()));
        tvCarNum.setText(String.valueOf(workLoad.getCarCount()));
        tvDynamoNum.setText(String.valueOf(workLoad.getEngineCount()));
        String item = workLoad.getWorkItem();
        if (item != null) {
            // Gson throws on malformed JSON here, and nothing catches it.
            List<WorkloadItemBean> beans = new Gson()
                    .fromJson(item, new TypeToken<ArrayList<WorkloadItemBean>>() {
                    }.getType());
            if (beans != null) {
                adapter.addData(beans);
            }
        }
    }

    /**
     * Checks the four fields in order and stops at the first empty one with a toast. Then it posts
     * the shown strings, such as "1.5" for hours, with orderStatus 6 and the user's code. Success
     * returns RESULT_OK and closes the screen. Failure only hides progress, so the form stays for
     * another try.
     */
    private void commit() {
        String timeLength = tvTimeLength.getText().toString();
        if (TextUtils.isEmpty(timeLength)) {
            showToast("请选择预计处理时长");
            return;
        }
        String peopleNum = tvPeopleNum.getText().toString();
        if (TextUtils.isEmpty(peopleNum)) {
            showToast("属选择预计人次");
            return;
        }
        String carNum = tvCarNum.getText().toString();
        if (TextUtils.isEmpty(carNum)) {
            showToast("请选择预计车辆数");
            return;
        }
        String dynamoNum = tvDynamoNum.getText().toString();
        if (TextUtils.isEmpty(dynamoNum)) {
            showToast("请选择预计发电机组数");
            return;
        }
        // Progress is shown only after every check passes, so a failed check leaves no dialog to
        // hide.
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", App.getInstance().getToken());
        params.put("orderStatus", 6);
        params.put("code", orderCode);
        params.put("userCode", App.getAppComponent().realmHelper().getUserInfoBean().getCode());
        params.put("workDuration", timeLength);
        params.put("personCount", peopleNum);
        params.put("carCount", carNum);
        params.put("engineCount", dynamoNum);
        // workItem is sent only when at least one item exists, as a JSON array of the adapter's
        // beans, the same shape showData parses.
        if (!adapter.getData().isEmpty()) {
            params.put("workItem", new Gson().toJson(adapter.getData()));
        }

        App.getAppComponent().httpHelper().getRetrofit(AccountApis.class)
                .updateArrivedStatus(params)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        hideProgressDialog();
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        hideProgressDialog();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The editable modes ask before leaving; the right button finishes without submitting. The
        // read-only modes use the default back.
        if (CONFIRM == type || type == EDIT) {
            NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
            normalAlertDialog.setContent("是否放弃本次提交")
                    .setLeftButtonText("取消")
                    .setRightButtonText("确认")
                    .setOnLeftButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            normalAlertDialog.dismiss();
                        }
                    })
                    .setOnRightButtonClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }).show(getSupportFragmentManager(), "Alert");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Every way out (confirm, submit, back in show mode) ends recording, timer and player
        // here, before super.onDestroy() unbinds the views their callbacks touch. A download still
        // under way is dropped, so it plays nothing after the screen is gone.
        if (downloadSubscription != null) {
            downloadSubscription.unsubscribe();
        }
        isRecording = false;
        stopTimer();
        stopRecord();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    /**
     * A single listener covers both players, so both pause methods run to reset whichever UI was
     * active. Each catches exceptions around stop and reset, so the second call on an already
     * reset player does not throw out of here.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        pausePlay();
        pausePlay2();
    }

    /**
     * isPlaying is false while recording, so a tap during a take starts playback, and startPlay
     * closes the take first.
     */
    @OnClick({R.id.play})
    public void togglePlaying() {
        if (isPlaying()) {
            pausePlay();
        } else {
            startPlay();
        }
    }

    @OnClick({R.id.record})
    public void toggleRecording() {
        if (isRecording) {
            pauseRecord();
        } else {
            startRecord();
        }
    }

    /**
     * Recording is paused while the dialog is shown. Cancel resumes through startRecord only a
     * recording still open; after playback has closed the file, cancel keeps it. Confirm closes
     * the file before uploading it.
     */
    @OnClick({R.id.complete})
    public void completeRecording() {
        // pauseRecord does nothing when not recording, so tapping complete after a manual pause
        // keeps the paused state.
        pauseRecord();

        final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
        normalAlertDialog.setContent("是否确定提交本次录音")
                .setLeftButtonText("取消")
                .setRightButtonText("确认")
                .setOnLeftButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isFirstRecord) {
                            startRecord();
                        }
                        normalAlertDialog.dismiss();
                    }
                })
                .setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        stopRecord();
                        // submitTicket does not check the four fields; whatever they show is sent,
                        // empty or not.
                        submitTicket(orderCode, filePath);
                    }
                }).show(getSupportFragmentManager(), "Alert");
    }

    /**
     * Builds a WAV recorder on filePath fed by mic() only when none exists, so pause and resume
     * reuse one recorder. The chunk callback does nothing.
     */
    private void initRecord() {
        if (recorder == null) {
            recorder = OmRecorder.wav(
                    new PullTransport.Default(mic(), new PullTransport.OnAudioChunkPulledListener() {
                        @Override
                        public void onAudioChunkPulled(AudioChunk audioChunk) {

                        }
                    }), new File(filePath));
        }
    }

    /**
     * initRecord must come before the recorder is used. pausePlay stops any playback and its timer
     * first. isRecording is set before startTimer, so the first immediate tick counts toward the
     * recording. Play is hidden while recording.
     */
    private void startRecord() {
        initRecord();
        playerSecondsElapsed = 0;
        pausePlay();
        rlytComplete.setVisibility(View.VISIBLE);
        rlytPlay.setVisibility(View.INVISIBLE);
        recordView.setImageResource(R.mipmap.ic_record_pause);
        tvRecord.setText("暂停");
        isRecording = true;
        startTimer();
        // The first call of a take starts the recorder; later calls resume the paused one, because
        // isFirstRecord flips to false here.
        if (isFirstRecord) {
            recorder.startRecording();
            isFirstRecord = false;
        } else {
            recorder.resumeRecording();
        }
    }

    /**
     * The guard means the recorder is only paused while a take is active, so it is non-null here.
     * Play becomes visible so the take can be heard, and the counter keeps its value.
     */
    private void pauseRecord() {
        if (!isRecording) {
            return;
        }
        rlytComplete.setVisibility(View.VISIBLE);
        rlytPlay.setVisibility(View.VISIBLE);
        recordView.setImageResource(R.mipmap.ic_record_rec);
        tvRecord.setText("继续");
        isRecording = false;
        stopTimer();
        recorder.pauseRecording();
    }

    /**
     * Resets the counter and isFirstRecord, closes the recorder and drops it, so the next
     * initRecord builds a new one for the same path. With no recorder it only resets the two
     * fields. An IOException is only logged after the state is reset.
     */
    private void stopRecord() {
        recorderSecondsElapsed = 0;
        isFirstRecord = true;
        try {
            if (recorder != null) {
                recorder.stopRecording();
                recorder = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * stopRecord closes the take before the file is read, so recording again afterwards starts a
     * fresh take at the same path rather than resuming. prepare runs synchronously. After an
     * IOException the button still shows pause.
     */
    private void startPlay() {
        playView.setImageResource(R.mipmap.ic_record_pause);
        tvPlay.setText("暂停");
        stopRecord();
        try {
            if (player != null)
                player.release();
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.prepare();
            player.start();
            player.setOnCompletionListener(this);
            // Cleared after start, so the first tick of the new timer shows 00:00:01 for playback.
            playerSecondsElapsed = 0;
            startTimer();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stop then reset returns the player to its idle state for reuse without releasing it. The
     * shared timer also stops, so recording time freezes if this runs mid-take.
     */
    private void pausePlay() {
        playView.setImageResource(R.mipmap.ic_record_play);
        tvPlay.setText("播放");
        if (player != null) {
            try {
                player.stop();
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        stopTimer();
    }

    /**
     * Delay 0 and period 1000 ms, so the first tick fires at once and then once per second. A
     * fixed rate catches up after a late tick instead of drifting.
     */
    private void startTimer() {
        stopTimer();
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1000);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * TimerTask runs on the Timer's own thread, so views are touched only through runOnUiThread.
     * Recording wins over playback; when neither is active a tick changes nothing.
     */
    private void updateTimer() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isRecording) {
                    recorderSecondsElapsed++;
                    timerView.setText(formatSeconds(recorderSecondsElapsed));

                } else if (isPlaying()) {
                    playerSecondsElapsed++;
                    timerView.setText(formatSeconds(playerSecondsElapsed));
                }
            }
        });
    }

    /**
     * MediaPlayer.isPlaying can throw IllegalStateException in some player states, and that is
     * reported as not playing.
     */
    private boolean isPlaying() {
        try {
            return player != null && player.isPlaying() && !isRecording;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits seconds into hours, minutes and seconds. For 3725: hours 1, secondsLeft 125, minutes
     * 2, seconds 5, giving "01:02:05".
     */
    private String formatSeconds(int timeInSeconds) {
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds - hours * 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft - minutes * 60;
        String formattedTime = "";
        formattedTime += getTwoDecimalsValue(hours) + ":";
        formattedTime += getTwoDecimalsValue(minutes) + ":";
        formattedTime += getTwoDecimalsValue(seconds);
        return formattedTime;
    }

    /**
     * Pads only 0 to 9 to two digits. Values from 10 upward pass unchanged, so 100 hours shows
     * "100", and a negative value is left unpadded.
     */
    private String getTwoDecimalsValue(int value) {
        if (value >= 0 && value <= 9) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    /**
     * The microphone is read as 8000 Hz mono 16-bit PCM, which is 8000 × 2 = 16000 bytes of sound
     * data per second in the WAV file.
     */
    private AudioSource mic() {
        return new AudioSource.Smart(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT,
                AudioFormat.CHANNEL_IN_MONO, 8000);
    }

    /**
     * The CONFIRM submission reads the same four fields and workItem as commit, but sends
     * orderStatus as the string "14" because every multipart value here is a String, and it omits
     * userCode. On success the progress dialog stays up until finish closes the screen.
     */
    private void submitTicket(String code, String recordPath) {
        String timeLength = tvTimeLength.getText().toString();
        String peopleNum = tvPeopleNum.getText().toString();
        String carNum = tvCarNum.getText().toString();
        String dynamoNum = tvDynamoNum.getText().toString();

        Map<String, String> params = new HashMap<>();
        params.put("access_token", App.getInstance().getToken());
        params.put("code", code);
        params.put("orderStatus", "14");
        params.put("workDuration", timeLength);
        params.put("personCount", peopleNum);
        params.put("carCount", carNum);
        params.put("engineCount", dynamoNum);
        if (!adapter.getData().isEmpty()) {
            params.put("workItem", new Gson().toJson(adapter.getData()));
        }
        showProgressDialog();
        App.getAppComponent().httpHelper().getRetrofit(AccountApis.class)
                .confirmWorkload(getMultipartBody(params, recordPath))
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> response) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                        ToastUtil.getInstance().showToast("提交失败，请重试");
                        hideProgressDialog();
                    }
                });
    }

    /**
     * Each param becomes one text part. The audio part uses the file name, such as "audio.wav", as
     * both part name and file name, with type audio/wav. When the file does not exist, only text
     * parts are sent.
     */
    protected MultipartBody getMultipartBody(Map<String, String> params, String recordPath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }

        File audio = new File(recordPath);
        if (audio.exists()) {
            builder.addFormDataPart(audio.getName(), audio.getName(), RequestBody.create(MediaType.parse("audio/wav"), audio));
        }

        return builder.build();
    }

    /**
     * Plays only the first attachment. The saved file name is the URL's last segment, so a URL
     * ending in "/x/abc.wav" saves as "abc.wav". A null or empty list does nothing.
     */
    @OnClick(R.id.llyt_audio)
    public void recordPlay() {
        List<OrderProcessBean.AttachListBean> list = bean.getAttachList();
        if (list != null && !list.isEmpty()) {
            String url = list.get(0).getUrl();
            String[] arr = url.split("/");
            if (arr.length > 0)
                download(url, arr[arr.length - 1]);
        }
    }

    /**
     * The local filePath shadows the field and names a directory, the external storage root, so
     * the recording path is not affected. onNext only logs progress. On completion the first real
     * file found is played; if none is found, nothing plays. Errors are logged and the progress
     * dialog is hidden.
     */
    private void download(String url, final String fileName) {
        final String filePath = String.valueOf(Environment.getExternalStorageDirectory());
        showProgressDialog();
        downloadSubscription = RxDownload.getInstance()
                .download(url, fileName, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DownloadStatus>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                        File[] files = RxDownload.getInstance().getRealFiles(fileName, filePath);
                        if (files.length > 0)
                            startPlay(files[0].getPath());
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(DownloadStatus downloadStatus) {
                        KLog.d(downloadStatus.getDownloadSize());
                    }
                });
    }

    /**
     * Stops any attachment playback, replaces the shared player and starts the speaker animation.
     * The cast requires voice_from_icon to be an AnimationDrawable. The timer is not used for this
     * playback.
     */
    private void startPlay(String path) {
        if (isPlaying2()) {
            pausePlay2();
        }
        try {
            if (player != null)
                player.release();
            player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            player.start();
            player.setOnCompletionListener(this);
            ivRecord.setImageResource(R.drawable.voice_from_icon);
            AnimationDrawable animationDrawable = (AnimationDrawable) ivRecord.getDrawable();
            animationDrawable.start();
        } catch (IOException e) {
            Log.d("******", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Stops and resets the player like pausePlay, but restores the static icon in place of the
     * animated one and leaves the timer alone.
     */
    private void pausePlay2() {
        if (player != null) {
            try {
                player.stop();
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ivRecord.setImageResource(R.mipmap.ic_ticket_sound);
    }

    /**
     * Unlike isPlaying, this ignores isRecording and reports any running playback.
     */
    private boolean isPlaying2() {
        try {
            return player != null && player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }
}
