/*
 * Shows one operation ticket: its number, its task and a list of steps, each with audio that can
 * be downloaded and played. The presenter loads the detail. showSuccess then sorts the steps by
 * their numeric orderby and hands the list to ItemsAdapter. The adapter shares that list object,
 * so download flags set here show up in its rows. A row click downloads or plays one step. The top
 * record button downloads every missing clip, counts each download as it finishes or fails, and
 * then plays all downloaded clips in order. Downloads report back on the main thread, and
 * onCompletion moves to the next clip.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.OporderDetailBean;
import com.teldavia.worker.presenter.OporderDetailPresenter;
import com.teldavia.worker.presenter.contract.OporderDetailContract;
import com.teldavia.worker.widget.RecycleViewDivider;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadStatus;

public class OperationDetailActivity extends PresenterActivity<OporderDetailPresenter> implements OporderDetailContract.View, MediaPlayer.OnCompletionListener {

    @BindView(R.id.tv_op_code)
    TextView tvOpCode;
    @BindView(R.id.tv_op_duty)
    TextView tvOpDuty;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.tv_ticket)
    TextView tvTicket;
    @BindView(R.id.bt_record)
    ImageView btRecord;
    private ItemsAdapter adapter;
    private String workOporderCode;
    /**
     * Sorted steps from the presenter, shared by reference with the adapter's list; null until
     * showSuccess runs.
     */
    private List<OporderDetailBean.InfoListBean> recodeItems; //需要录音的 item 列表
    /**
     * True while any download is running; while it is set, row clicks are ignored.
     */
    private boolean isDownloading = false;

    private MediaPlayer player;
    private String filePath;//文件下载路径
    /**
     * Counts items settled during the download-all batch (already present, no audio, finished or
     * failed); playback of all starts when it reaches recodeItems.size().
     */
    private int loopDownloadCount;
    private boolean isLoopPlayer = false;   //播放所有
    private boolean isLoopDownload = false; //下载所有
    /**
     * Index into loopPlayUrls of the clip now playing in play-all mode; -1 when no playlist is
     * active.
     */
    private int loopPlayPosition = -1;      //循环播放的位置
    private List<String> loopPlayUrls = new ArrayList<>();
    /**
     * Holds every download subscription so onDestroy can cancel them together.
     */
    private CompositeSubscription downloads = new CompositeSubscription();

    @Override
    protected int getLayout() {
        return R.layout.activity_operation_detail;
    }

    @Override
    protected void bindListener() {
        //一键录音 下载/播放
        btRecord.setOnClickListener(v -> {
            // Ignores clicks that arrive before showSuccess has supplied the list.
            if (recodeItems == null) return;
            int finishCount = 0;    //已下载或无音频的数量
            for (int i = 0; i < recodeItems.size(); i++) {
                OporderDetailBean.InfoListBean item = recodeItems.get(i);
                KLog.e(i + ":" + item.hasDownload());
                // Starts a download for each item that has an audio URL and no local file, and
                // counts every other item as settled. Example: with three items, one downloaded,
                // one with no URL and one pending, both counters reach 2 here, and the pending
                // download's onCompleted raises loopDownloadCount to 3 and starts playAll.
                if (!item.hasDownload() && !TextUtils.isEmpty(item.getAudioUrl())) {
                    isLoopDownload = true;
                    String fileName = item.getOrderby() + "op.wav";
                    download(item.getAudioUrl(), fileName, i);
                } else {
                    loopDownloadCount++;
                    finishCount++;
                    KLog.e("count:" + loopDownloadCount);
                }
            }
            //如果已经下载完，则播放
            if (finishCount == recodeItems.size()) playAll();
        });
    }

    @Override
    protected void initEventAndData() {
        setTitle("操作票");
        // Downloads are saved to the external storage root as "<orderby>op.wav"; playAll and row
        // clicks rebuild the same path.
        filePath = "" + Environment.getExternalStorageDirectory();
        rvItems.setPadding(getResources().getDimensionPixelSize(R.dimen.dp45), 0, 0, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvItems.setLayoutManager(layoutManager);
        rvItems.addItemDecoration(new RecycleViewDivider(LinearLayoutManager.VERTICAL, getResources().getDimensionPixelSize(R.dimen.dp_5), getResources().getColor(R.color.Cr_d7d7d7)));

        // Requests the ticket detail for the code taken from the "opcode" extra; the presenter can
        // also read it through getWorkOporderCode.
        mPresenter.getOporderDetail(workOporderCode);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        workOporderCode = extras.getString("opcode");
    }

    @Override
    public void showSuccess() {
        String opNo = mPresenter.getOporderNumber();
        String task = mPresenter.getTask();
        tvOpCode.setText("操作票编号：" + (opNo == null ? "" : opNo));
        tvOpDuty.setText(task == null ? "" : task);

        //对录音子项排序
        recodeItems = mPresenter.getRecodeItems();
        // Compares orderby as integers, so "2", "10", "9" sort as 2, 9, 10 rather than as strings;
        // a non-numeric orderby makes Integer.valueOf throw NumberFormatException.
        Collections.sort(recodeItems, new Comparator<OporderDetailBean.InfoListBean>() {
            @Override
            public int compare(OporderDetailBean.InfoListBean o1, OporderDetailBean.InfoListBean o2) {
                Integer i1 = Integer.valueOf(o1.getOrderby());
                Integer i2 = Integer.valueOf(o2.getOrderby());
                return i1.compareTo(i2);
            }
        });

        // The adapter receives the same list object, so setHasDownload calls in the download
        // callbacks change what its rows read.
        adapter = new ItemsAdapter(recodeItems);
        this.rvItems.setAdapter(adapter);
    }

    @OnClick(R.id.tv_ticket)
    public void toTicket() {
        Bundle bundle = new Bundle();
        bundle.putString("webTitle", "操作票");
        // The ticket page is opened in RuleDetailActivity with this order's code as the query
        // parameter.
        bundle.putString("webUrl", "http://ops.example/app/other/switchingOperation/operation.html?code=" + workOporderCode);
        readyGo(RuleDetailActivity.class, bundle);
    }

    @Override
    public String getWorkOporderCode() {
        return workOporderCode;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the subscriptions stops download callbacks from touching views after destroy,
        // and releasing the player frees its media resources.
        downloads.unsubscribe();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    //下载文件
    private void download(String url, String fileName, int position) {
        isDownloading = true;
        // Refreshes the rows so the one at downPosition starts its download animation.
        adapter.startDownloadAnimation();
        // The download runs on the IO scheduler, but every callback runs on the main thread, so
        // the flags and counters are only changed from that thread.
        downloads.add(RxDownload.getInstance().download(url, fileName, filePath)
                .subscribeOn(Schedulers.io()) /*请求网络的线程*/
                .observeOn(AndroidSchedulers.mainThread()) /*响应结果的线程*/
                .subscribe(new Subscriber<DownloadStatus>() {
                    @Override
                    public void onCompleted() {
                        isDownloading = false;
                        // Marks the item as downloaded; the adapter's list is the same object.
                        recodeItems.get(position).setHasDownload(true);
                        //循环下载完成时，则循环播放
                        if (isLoopDownload) {
                            loopDownloadCount++;
                            KLog.e("complete_count:" + loopDownloadCount);
                            if (loopDownloadCount == recodeItems.size()) {
                                KLog.e("finish");
                                isLoopDownload = false;
                                loopDownloadCount = 0;
                                playAll();
                            }
                            return;
                        }
                        // For a single download, the animation moves from the download row to the
                        // play row, and the first file RxDownload reports for that name is played.
                        adapter.stopDownloadAnimation();
                        File[] files = RxDownload.getInstance().getRealFiles(fileName, filePath);
                        if (files.length > 0) {
                            startPlay(files[0].getPath());
                            adapter.startPlayAnimation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        isDownloading = false;
                        // A failed item in the batch still counts as settled so the batch can
                        // finish; it is marked not downloaded, so playAll leaves it out. Outside
                        // batch mode only the flag is cleared.
                        if (isLoopDownload) {//循环下载未成功则跳过
                            loopDownloadCount++;
                            recodeItems.get(position).setHasDownload(false);
                            KLog.e("complete_count:" + loopDownloadCount);
                            if (loopDownloadCount == recodeItems.size()) {
                                KLog.e("finish");
                                isLoopDownload = false;
                                loopDownloadCount = 0;
                                playAll();
                            }
                        }
                    }

                    @Override
                    public void onNext(DownloadStatus status) {
                        // Progress is only logged.
                        KLog.d(Long.valueOf(status.getDownloadSize()));
                    }
                }));
    }

    /**
     * Creates the player on first use and registers this activity for completion. reset() is
     * needed because the player is reused, and prepare() loads the file synchronously. An
     * IOException is logged and nothing plays.
     */
    private void startPlay(String path) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnCompletionListener(this);
        }
        // Clears playPosition without refreshing the rows; the next refresh shows the change.
        adapter.stopPlayAnimation();
        try {
            KLog.e(path);
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and resets the player so the next startPlay can set a new data source; any exception
     * from stop() in an unsuitable state is logged and ignored.
     */
    private void pausePlay() {
        if (player != null) {
            adapter.stopPlayAnimation();
            try {
                player.stop();
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false when there is no player or when isPlaying() throws, so a player in a bad state
     * never blocks row clicks.
     */
    private boolean isPlaying() {
        try {
            if (player != null && player.isPlaying()) {
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Builds the playlist from downloaded items in sorted order, using the same path as the
     * download. Example: if only items 1 and 3 are downloaded, the list is [root/1op.wav,
     * root/3op.wav]. If none are downloaded, nothing plays.
     */
    private void playAll() {
        isLoopPlayer = true;
        loopPlayUrls.clear();
        for (int i = 0; i < recodeItems.size(); i++) {
            OporderDetailBean.InfoListBean item = recodeItems.get(i);
            if (item.hasDownload()) {
                String path = filePath + "/" + item.getOrderby() + "op.wav";
                loopPlayUrls.add(path);
            }
        }

        if (loopPlayUrls.size() > 0) {
            loopPlayPosition = 0;
            startPlay(loopPlayUrls.get(loopPlayPosition));
        }
    }

    /**
     * Called from onCompletion; it moves to the next path, and after the last one it clears the
     * play-all state.
     */
    private void nextSong() {
        loopPlayPosition++;
        if (loopPlayPosition < loopPlayUrls.size()) {
            startPlay(loopPlayUrls.get(loopPlayPosition));
        } else {
            loopPlayPosition = -1;
            isLoopPlayer = false;
            loopPlayUrls.clear();
        }
    }

    /**
     * Renders each step with an audio button. downPosition and playPosition (-1 for none) mark the
     * rows that show the download and play animations.
     */
    class ItemsAdapter extends RecyclerView.Adapter<ViewHolder> {

        private int downPosition = -1, playPosition = -1;
        private List<OporderDetailBean.InfoListBean> list = null;

        public ItemsAdapter(List<OporderDetailBean.InfoListBean> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with no parent, so the layout params are set here to make each row fill the
            // list's width.
            View view = View.inflate(OperationDetailActivity.this, R.layout.item_oporder_items, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewHolder holder = new ViewHolder(view);
            // The listener is attached once per holder and reads getAdapterPosition at click time,
            // because recycled holders move between rows.
            holder.btRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored while a download or any playback is running.
                    if (!isDownloading && !isPlaying()) {
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;
                        String audioUrl = list.get(position).getAudioUrl();
                        String fileName = list.get(position).getOrderby() + "op.wav";
                        // A downloaded item plays its local file. Otherwise a download starts, but
                        // only if a URL exists, and downPosition is set first so the refresh in
                        // download shows this row animating.
                        if (list.get(position).hasDownload()) {
                            playPosition = position;
                            startPlay(filePath + "/" + fileName);
                        } else {
                            if (audioUrl != null) {
                                downPosition = position;
                                download(audioUrl, fileName, position);
                            }
                        }
                    }
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int i) {
            String content = list.get(i).getContent();
            String orderby = list.get(i).getOrderby();
            // Shown as "<orderby>、<content>"; a null content shows as empty text.
            holder.tvContent.setText(orderby + "、" + (content == null ? "" : content));

            boolean hasDownload = list.get(i).hasDownload();
            // The download animation wins over the play animation for the same row. Both casts
            // assume the drawable resources are frame animations.
            if (i == downPosition) {
                holder.btRecord.setImageResource(R.drawable.animation_audio_down);
                ((AnimationDrawable) holder.btRecord.getDrawable()).start();
            } else if (i == playPosition) {
                holder.btRecord.setImageResource(R.drawable.animation_audio_play);
                ((AnimationDrawable) holder.btRecord.getDrawable()).start();
            } else if (hasDownload) {
                holder.btRecord.setImageResource(R.mipmap.ic_sound);
            } else {
                holder.btRecord.setImageResource(R.mipmap.ic_sound);
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public List<OporderDetailBean.InfoListBean> getData() {
            return list;
        }

        public void startDownloadAnimation() {
            notifyDataSetChanged();
        }

        /**
         * Passes the animated state from the downloaded row to the row now playing, then redraws.
         */
        public void stopDownloadAnimation() {
            playPosition = downPosition;
            downPosition = -1;
            notifyDataSetChanged();
        }

        public void startPlayAnimation() {
            notifyDataSetChanged();
        }

        /**
         * Does not call notify, so the row keeps its animation until the next refresh.
         */
        public void stopPlayAnimation() {
            playPosition = -1;
        }
    }

    /**
     * Caches the row views; the row's root view must be a LinearLayout for the cast to work.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout view;
        TextView tvContent;
        ImageView btRecord;

        public ViewHolder(View itemView) {
            super(itemView);
            view = (LinearLayout) itemView;
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            btRecord = (ImageView) itemView.findViewById(R.id.bt_record);
        }
    }

    /**
     * Neither callback is used by this screen; getWorkCode returns null.
     */
    @Override
    public void showSaveSuccess() {

    }

    @Override
    public String getWorkCode() {
        return null;
    }

    @Override
    protected void initInject() {
        // Injects mPresenter through the activity component.
        getActivityComponent().inject(this);
    }

    @Override
    protected void beforeOnCreate() {

    }

    /**
     * Resets the player after every clip; in play-all mode it continues with the next one, while a
     * single clip just stops.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        pausePlay();
        if (isLoopPlayer) {
            nextSong();
        }
    }
}
