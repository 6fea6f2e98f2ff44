/*
 * Walks the user through the sorted items of an operation order, one pager page per item, and
 * records audio for each item while a button is held; the user can play the recording back.
 * showSuccess sorts the presenter's items by orderby and fills the pager with one page per item
 * plus a closing page. Each recording is written to a WAV file named by page index. When the page
 * changes, a pending new recording is handed to the presenter's saveRecord. Forward scrolling
 * stays blocked until the current item has a recording. The end button on the closing page sends
 * two status requests, and when the second succeeds it opens the ticket record screen and finishes
 * the activity.
 */
package com.teldavia.worker.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterFragment;
import com.teldavia.worker.model.bean.OporderDetailBean;
import com.teldavia.worker.model.bean.OporderDetailBean.InfoListBean;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.presenter.OporderDetailPresenter;
import com.teldavia.worker.presenter.contract.OporderDetailContract;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.activity.OperationRecordActivity;
import com.teldavia.worker.ui.activity.OperationTicketRecordActivity;
import com.teldavia.worker.widget.CanotSlidingViewpager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import omrecorder.AudioChunk;
import omrecorder.AudioSource;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.Recorder;

public class OporderRecordFragment extends PresenterFragment<OporderDetailPresenter>
   implements OporderDetailContract.View, MediaPlayer.OnCompletionListener {

    @BindView(R.id.bt_left)
    Button btLeft;
    @BindView(R.id.vp)
    CanotSlidingViewpager vp;
    @BindView(R.id.bt_right)
    Button btRight;
    @BindView(R.id.bt_play)
    Button btPlay;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.rl_play)
    RelativeLayout rlPlay;
    @BindView(R.id.bt_record)
    Button btRecord;
    @BindView(R.id.bt_end)
    Button btEnd;

    private Recorder recorder;
    /**
     * This is the root of external storage with a trailing slash. The recording for page n lives
     * at basePath + "op_audio" + n + ".wav".
     */
    private String basePath = Environment.getExternalStorageDirectory() + "/";
    /**
     * This is the pager index on screen. It equals recodeItems.size() on the closing page.
     */
    private int currentPosition;
    /**
     * This is the page of the last finished recording. onPageSelected reads its hasNewRecord flag
     * to decide whether to upload.
     */
    private int savingPosition;
    /**
     * The player is created lazily and reused. It goes back to idle with reset before each new
     * data source.
     */
    private MediaPlayer player;
    private OporderDetailBean bean;
    /**
     * This list is null until showSuccess runs. Its indices match pager pages, except the extra
     * closing page.
     */
    private List<InfoListBean> recodeItems;

    private RecordContentAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_oporder_record;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The first page starts with no play panel and no back button. Forward swiping stays off
        // until a recording exists.
        rlPlay.setVisibility(View.INVISIBLE);
        btLeft.setVisibility(View.INVISIBLE);
        vp.setScrollble(false);
        mPresenter.getOporderDetail(null);
    }

    @Override
    protected void bindListener() {
        //录音事件
        btRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Recording runs while the button is held. Only down, up and cancel are handled,
                // and returning true consumes the gesture so the up event arrives here.
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    //开始录音
                    startRecord();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    //结束录音
                    stopRecord();
                    break;
                }
                return true;
            }
        });
        //页面监听事件
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //向服务器更新最新的录音
                if (recodeItems.get(savingPosition).hasNewRecord()) {
                    mPresenter.saveRecord(recodeItems.get(savingPosition).getCode(),
                       recodeItems.get(savingPosition).getRecordPath());
                    recodeItems.get(savingPosition).setHasNewRecord(false);
                }
                currentPosition = position;
                // With 5 items the pages run from 0 to 5, and page 5 is the closing page. Only
                // that page shows the end button and hides recording and navigation forward.
                if (currentPosition == recodeItems.size()) {
                    btRight.setVisibility(View.INVISIBLE);
                    rlPlay.setVisibility(View.INVISIBLE);
                    btRecord.setVisibility(View.INVISIBLE);
                    btEnd.setVisibility(View.VISIBLE);
                } else {
                    btLeft.setVisibility(View.VISIBLE);
                    btRight.setVisibility(View.VISIBLE);
                    btRecord.setVisibility(View.VISIBLE);
                    btEnd.setVisibility(View.INVISIBLE);
                    // Swiping forward is allowed only once this item has a recording. The pager's
                    // left-scroll listener shows a toast otherwise.
                    if (recodeItems.get(currentPosition).hasRecord()) {
                        rlPlay.setVisibility(View.VISIBLE);
                        vp.setScrollble(true);
                    } else {
                        rlPlay.setVisibility(View.INVISIBLE);
                        vp.setScrollble(false);
                    }
                }
                if (currentPosition == 0) {
                    btLeft.setVisibility(View.INVISIBLE);
                } else {
                    btLeft.setVisibility(View.VISIBLE);
                    btRight.setVisibility(currentPosition == recodeItems.size() ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        //禁止左滑监听
        vp.setOnLeftScrollerListener(new CanotSlidingViewpager.OnLeftScrollerListener() {
            @Override
            public void onLeftScroller() {
                showToast("请为此项目录音");
            }
        });
        //结束唱票
        btEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two requests are started one after another without waiting for each other.
                // Only updateStatus's success leads to the next screen.
                changeOperstatus();
                updateStatus();
            }
        });
    }

    @Override
    public void showSuccess() {
        recodeItems = mPresenter.getRecodeItems();
        mPresenter.getCode();
        //排序
        Collections.sort(recodeItems, new Comparator<InfoListBean>() {
            @Override
            public int compare(InfoListBean infoListBean, InfoListBean infoListBean1) {
                return Integer.valueOf(infoListBean.getOrderby()).compareTo(Integer.valueOf(infoListBean1.getOrderby()));
            }
        });
        List<String> dataList = new ArrayList<>();
        for (InfoListBean bean : recodeItems) {
            // Each page shows, for example, "3 、 " followed by the item content.
            String content = bean.getOrderby() + " 、 " + bean.getContent();
            dataList.add(content);
        }
        // The closing page is appended here, so the page count is the item count plus one.
        dataList.add("唱票完成");
        adapter = new RecordContentAdapter(dataList);
        vp.setAdapter(adapter);
        vp.setCurrentItem(0);
    }

    @Override
    public void showSaveSuccess() {
    }

    @Override
    public String getWorkOporderCode() {
        // This casts the host activity, so the fragment must be shown inside
        // OperationRecordActivity or a ClassCastException follows.
        return ((OperationRecordActivity) getActivity()).getWorkOperationCode();
    }

    @Override
    public String getWorkCode() {
        return ((OperationRecordActivity) getActivity()).getWorkCode();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Reset at the end of playback returns the player to idle, so the next startPlay can set a
        // data source again.
        pausePlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A recording still in progress when the fragment is destroyed is stopped so its file is
        // closed. The player is then released.
        if (recorder != null) {
            try {
                recorder.stopRecording();
            } catch (IOException e) {
                e.printStackTrace();
            }
            recorder = null;
        }
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
    }

    @OnClick(R.id.bt_left)
    public void onLeftClicked() {
        vp.setCurrentItem(currentPosition - 1);
    }

    @OnClick(R.id.bt_right)
    public void onRightClicked() {
        vp.setCurrentItem(currentPosition + 1);
    }

    @OnClick(R.id.bt_play)
    public void onPlayClicked() {
        // Any current playback is stopped and reset first, so a press always restarts the current
        // page's file from the beginning.
        if (isPlaying()) {
            pausePlay();
        }
        startPlay();
    }

    private void initRecord() {
        // A recorder is built only when none exists, and its file path is fixed by currentPosition
        // at that moment. stopRecord nulls it, so the next press records to the page shown then.
        if (recorder == null) {
            recorder = OmRecorder.wav(
               new PullTransport.Default(mic(), new PullTransport.OnAudioChunkPulledListener() {
                   @Override
                   public void onAudioChunkPulled(AudioChunk audioChunk) {
                   }
               }), new File(basePath + "op_audio" + currentPosition + ".wav"));
        }

    }

    private void startRecord() {
        initRecord();
        // Playback is stopped before recording starts, so the player does not hold the file that
        // is about to be rewritten.
        pausePlay();
        rlPlay.setVisibility(View.INVISIBLE);
        recorder.startRecording();
        showToast("开始录音");
    }

    private void stopRecord() {
        try {
            // An up or cancel event with no active recorder does nothing.
            if (recorder != null) {
                recorder.stopRecording();
                recorder = null;
                savingPosition=currentPosition;//记录此刻的位置,当页面改变时savingPosition保存的就是上一个的值
                // savingPosition was just set to currentPosition, so all three updates target the
                // same item.
                recodeItems.get(currentPosition).setHasRecord(true);
                recodeItems.get(savingPosition).setHasNewRecord(true);
                recodeItems.get(savingPosition).setRecordPath(basePath + "op_audio" + savingPosition + ".wav");
                tvPlayTime.setText("2'");
                rlPlay.setVisibility(View.VISIBLE);
                vp.setScrollble(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void startPlay() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(this);
        }
        try {
            // Playback always reads the current page's file. If the file is missing or unreadable,
            // the IOException path resets the player to idle.
            player.setDataSource(basePath + "op_audio" + currentPosition + ".wav");
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
            player.reset();
        }
    }

    private void pausePlay() {
        if (player != null) {
            try {
                // Stopping and then resetting leaves the player idle and ready for setDataSource.
                // An exception from a player already idle is caught and printed.
                player.stop();
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private boolean isPlaying() {
        boolean isPlaying = false;
        try {
            // A player in an error state can throw from isPlaying, and that case counts as not
            // playing.
            isPlaying = player != null && player.isPlaying();
        } catch (Exception e) {
        }
        return isPlaying;
    }

    //改变执行状态
    private void changeOperstatus() {
        // The progress indicator is dismissed in both the success and the failure callback.
        showProgress();
        new HttpHelper().getRetrofit(WorkOrderApis.class)
           .changeOperstatus(App.getInstance().getToken(), ((OperationRecordActivity) getActivity()).getWorkOperationCode(), "1")
           .compose(RxUtils.normalSchedulers())
           .subscribe(new WebSuccessAction<JsonDataResponse>() {
               @Override
               public void onSuccess(JsonDataResponse dataResponse) {
                   dismissProgress();
               }
           }, new WebFailAction() {
               @Override
               public void onFailHandEnd() {
                   dismissProgress();
               }
           });
    }

    private void updateStatus() {
        new HttpHelper().getRetrofit(WorkOrderApis.class)
           .updateStatus(App.getInstance().getToken(), ((OperationRecordActivity) getActivity()).getWorkCode(), 8, null)
           .compose(RxUtils.normalSchedulers())
           .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
               @Override
               public void onSuccess(JsonDataResponse<JsonObject> dataResponse) {
                   // The response can arrive after the fragment is detached. In that case there is
                   // no activity to start from or finish.
                   if (getActivity() == null) {
                       return;
                   }
                   Intent intent = new Intent(getContext(), OperationTicketRecordActivity.class);
                   intent.putExtra("workCode", getWorkCode());
                   getActivity().startActivity(intent);
                   getActivity().finish();
               }
           }, new WebFailAction() {
               @Override
               public void onFailHandEnd() {
               }
           });
    }

    private String getRecordTime() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(this);
        }
        // The file is prepared only to read its duration in milliseconds and is then reset. On
        // IOException, time stays 0 and the result is "00'".
        int time = 0;
        try {
            player.setDataSource(basePath + "op_audio" + currentPosition + ".wav");
            player.prepare();
            time = player.getDuration();
            player.reset();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The duration is divided by 1000 to get whole seconds, so any fraction of a second is
        // dropped.
        return formatSeconds(time / 1000);
    }

    /**
     * Under a minute the result uses a trailing mark: 42 gives "42'". Under an hour it gives
     * minutes and seconds: 75 gives "01:15". Otherwise all three parts are shown: 3725 gives
     * "01:02:05".
     */
    private String formatSeconds(int timeInSeconds) {
        String hoursStr = getTwoDecimalsValue(timeInSeconds / 3600);
        String minutesStr = getTwoDecimalsValue(timeInSeconds % 3600 / 60);
        String secondsStr = getTwoDecimalsValue(timeInSeconds % 60);
        if ("00".equals(hoursStr)) {
            if ("00".equals(minutesStr)) {
                return secondsStr + "'";
            }
            return minutesStr + ":" + secondsStr;
        }
        return hoursStr + ":" + minutesStr + ":" + secondsStr;
    }

    private String getTwoDecimalsValue(int value) {
        String valueString = null;
        // Only 0 to 9 get a leading zero. Values of 10 or more, and negatives, are printed as they
        // are.
        if (value >= 0 && value <= 9) {
            valueString = "0" + value;
        } else {
            valueString = value + "";
        }
        return valueString;
    }

    private AudioSource mic() {
        // The microphone is read as 16-bit PCM, mono, at 8000 Hz, which is the format written into
        // each WAV file.
        return new AudioSource.Smart(MediaRecorder.AudioSource.MIC,
           AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 8000);
    }

    /**
     * This adapter builds one full-size, centered, white, 36-sized TextView per string. A null
     * list leaves the default empty list, so getCount returns 0.
     */
    static class RecordContentAdapter extends PagerAdapter {

        private List<String> list = new ArrayList<>();

        public RecordContentAdapter(List<String> list) {
            if (list != null) {
                this.list = list;
            }
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            TextView contentTV = new TextView(container.getContext());
            contentTV.setTextSize(36);
            contentTV.setTextColor(Color.WHITE);
            contentTV.setText(list.get(position));
            contentTV.setGravity(Gravity.CENTER);
            contentTV.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The TextView itself is returned as the page key. isViewFromObject then matches by
            // identity, and destroyItem removes that same view.
            container.addView(contentTV);
            return contentTV;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

}
