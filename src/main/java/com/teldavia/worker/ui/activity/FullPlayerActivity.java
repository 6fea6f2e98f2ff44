/*
 * Shows one camera from a list of video entries full screen and lets the user step through the
 * list. getBundleExtras takes the list, the start index and the live flag. updateVideo copies the
 * selected entry's serial, channel and token into fields and into the shared SDK; startRealPlay
 * builds a player from those fields, and stopRealPlay releases that player and nulls it. Player
 * messages arrive through mHandler at handleMessage, which drives the loading percentage and the
 * success or failure outcome. Play follows onResume and onPause, and each step to another entry is
 * a stop, update, start sequence.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.bean.VideoListBean;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.util.ToastUtil;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.openapi.EZPlayer;
import com.videogo.util.LogUtil;

import java.util.ArrayList;
import java.util.Random;

public class FullPlayerActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback{

    private static final String TAG = "FullPlayerActivity";

    @BindView(R.id.realplay_sv)
    SurfaceView mRealPlaySv;

    @BindView(R.id.rl_title)
    RelativeLayout title;
    @BindView(R.id.iv_back)
    ImageView back;
    @BindView(R.id.rl_all)
    RelativeLayout all;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.ll_loading)
    LinearLayout llLoading;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.rl_change)
    RelativeLayout rlChange;


    /**
     * Kept in step with the surface callbacks, so it is null while the surface is destroyed.
     */
    private SurfaceHolder mRealPlaySh = null;
    private EZPlayer mEZPlayer = null;
    private Handler mHandler;

    private String deviceSerial;
    private int cameraNo;

    /**
     * These times only feed the load-duration log in noRealPlayLoadingUI.
     */
    private long mStartTime = 0;
    private long mStopTime = 0;

    private boolean isTitleHidden = false;//是否显示title

    /**
     * Index into mVideoList of the entry now shown; updateVideo reads it, and the arrows move it
     * by one.
     */
    private int position;
    private ArrayList<VideoListBean> mVideoList = new ArrayList<>();
    private boolean isLive;//直播


    @Override
    protected void beforeOnCreate() {
        // requestWindowFeature must come before the window's content is added, or Android throws,
        // so the no-title and full-screen settings are made before the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fullplayer;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        ArrayList<VideoListBean> videoList = (ArrayList<VideoListBean>) extras.getSerializable("videoList");
        // With a null or empty list, the default empty list stays and position keeps 0, so
        // initEventAndData skips updateVideo. The live flag is read either way.
        if (videoList != null && videoList.size() > 0){
            mVideoList  = videoList;
            Log.e(TAG, "size:"+mVideoList.size());
            position = extras.getInt("position");

        }
        isLive = extras.getBoolean("is_live");
    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // The activity itself is the Handler callback, so messages the player posts to mHandler
        // reach handleMessage on the thread that created it.
        mHandler = new Handler(this);
        mRealPlaySh = mRealPlaySv.getHolder();
        mRealPlaySh.addCallback(this);


        if (mVideoList != null && mVideoList.size()>0){
            Log.e(TAG, "新size : "+mVideoList.size());
            updateVideo();
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void bindListener() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One tap on the full-screen layout hides the title bar and the arrows together;
                // the next tap shows both again.
                if (!isTitleHidden) {
                    isTitleHidden = true;
                    title.setVisibility(View.GONE);
                    rlChange.setVisibility(View.GONE);
                } else {
                    isTitleHidden = false;
                    title.setVisibility(View.VISIBLE);
                    rlChange.setVisibility(View.VISIBLE);
                }
            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters here. stopRealPlay nulls the player, and startRealPlay only
                // creates a player when none exists, using the serial and channel fields.
                // updateVideo must therefore set those fields in between. For example, from
                // position 2 in a list of 5, the next arrow moves to 3 and plays that entry's
                // camera.
                stopRealPlay();
                position = position+1;
                updateVideo();
                startRealPlay();
            }
        });
        ivPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopRealPlay();
                position = position -1;
                updateVideo();
                startRealPlay();
            }
        });
    }

    private void updateVideo(){
        ivNext.setVisibility(View.VISIBLE);
        ivPre.setVisibility(View.VISIBLE);
        // At either end the matching arrow is made invisible, so taps cannot move position outside
        // the list. With a single entry, both arrows hide, since 0 is also size-1.
        if (position == 0){
            ivPre.setVisibility(View.INVISIBLE);
        }
        if (position == mVideoList.size()-1){
            ivNext.setVisibility(View.INVISIBLE);
        }
        VideoListBean videoListBean = mVideoList.get(position);
        deviceSerial = videoListBean.getDeviceSerial();
        Log.e("ssssss", deviceSerial);
        cameraNo = Integer.valueOf(videoListBean.getChannelNo());
        // The token goes onto the app-wide SDK object, replacing whatever token the previous entry
        // set there.
        App.getOpenSDK().setAccessToken(videoListBean.getToken());

        tvTitle.setText(DataTools.getTextViewString(videoListBean.getChannelName()));
    }


    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The player may not exist yet when the surface appears; startRealPlay hands it
        // mRealPlaySh later.
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (null != mEZPlayer) {
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        startRealPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopRealPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler = null;
        if (null != mEZPlayer) {
            mEZPlayer.release();
        }
    }

    private void startRealPlay() {
        LogUtil.e(TAG, "startRealPlay");
        // The loading panel shows and the start time is taken before the player is created, so the
        // logged duration includes creation.
        showRealPlayLoadingUI();

        if (mEZPlayer == null) {
            mEZPlayer = App.getOpenSDK().createPlayer(deviceSerial, cameraNo);
        }
        // If the SDK returns no player, the method stops here and leaves the loading panel
        // showing.
        if (null == mEZPlayer) {
            return;
        }
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        //开始播放调用播放器对外提供的方法startRealPlay（）
        mEZPlayer.startRealPlay();
        // For a live view, voice talk starts along with the video, and stopRealPlay stops it
        // again.
        if (isLive){
            mEZPlayer.startVoiceTalk();
        }
        updateLoadingProgress(0);
    }

    private void stopRealPlay() {
        LogUtil.e(TAG, "stopRealPlay");
        if (null != mEZPlayer) {
            //停止播放调用播放器对外提供的方法stopRealPlay（）
            mEZPlayer.stopRealPlay();
            if (isLive){
                mEZPlayer.stopVoiceTalk();
            }

            //停止播放释放资源
            mEZPlayer.release();

            mEZPlayer = null;
        }

    }

    private void showRealPlayLoadingUI() {
        mStartTime = System.currentTimeMillis();
        llLoading.setVisibility(View.VISIBLE);



    }

    private void noRealPlayLoadingUI() {
        mStopTime = System.currentTimeMillis();
        LogUtil.e(TAG, "用时：" + (mStopTime - mStartTime) + "毫秒");
        llLoading.setVisibility(View.GONE);
    }

    private void updateLoadingProgress(final int progress) {
        // The tag records the latest requested value. A delayed runnable from an earlier call then
        // finds a different tag and does nothing.
        tvProgress.setTag(progress);
        tvProgress.setText(progress + "%");
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvProgress != null) {
                    Integer tagProgress = (Integer) tvProgress.getTag();
                    if (tagProgress != null && tagProgress == progress) {
                        Random random = new Random();
                        // Integer addition runs before string concatenation. For progress 40 and a
                        // random draw of 7, the text becomes "47%", so the shown value lies
                        // between progress and progress+19.
                        tvProgress.setText(progress+random.nextInt(20)+"%");
                    }
                }
            }
        }, 500);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages that arrive while the activity is finishing are dropped.
        if (isFinishing()) {
            return false;
        }
        LogUtil.e(TAG, msg.what+"");
        // Codes 100, 125, 126 and 127 set 20, 40, 60 and 80 percent. Code 102 ends loading as a
        // success and 103 as a failure; any other code is only logged.
        switch (msg.what) {
            case 100:
                updateLoadingProgress(20);
                break;
            case 102:
                handlePlaySuccess(msg);
                break;
            case 103:
                handlePlayFail(msg.obj);
                break;
            case 125:
                updateLoadingProgress(40);
                break;
            case 126:
                updateLoadingProgress(60);
                break;
            case 127:
                updateLoadingProgress(80);
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    private void handlePlayFail(Object obj) {
        if (null != obj) {
            // obj is taken as the player's ErrorInfo; a null obj skips both the log and the toast.
            ErrorInfo errorInfo = (ErrorInfo) obj;
            LogUtil.e(TAG, "handlePlayFail:" + errorInfo.errorCode + errorInfo.description);
        }
        noRealPlayLoadingUI();
        // stopRealPlay releases the player, so nothing plays until another start, such as the next
        // onResume or an arrow tap.
        stopRealPlay();
        if (null != obj) {
            ToastUtil.getInstance().showToast(((ErrorInfo) obj).description);
        }
    }

    private void handlePlaySuccess(Message msg) {
        noRealPlayLoadingUI();
        ToastUtil.getInstance().showToast("播放成功！");
    }



}
