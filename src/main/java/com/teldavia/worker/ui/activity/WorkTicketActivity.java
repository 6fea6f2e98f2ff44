/*
 * Shows a submitted work ticket built from the OrderProcessBean passed in the extras: submitter
 * photo, name and times, a grid of image thumbnails and a button for a voice note.
 * initEventAndData reads bean, so it relies on getBundleExtras having set it first. Tapping a
 * thumbnail opens BigImageActivity with larger versions of the same images. Tapping the record
 * icon downloads the first voice attachment into filePath with RxDownload, then plays it with a
 * single shared MediaPlayer and animates the icon. pausePlay and onCompletion stop playback and
 * restore the icon, and onDestroy cancels the download and releases the player.
 */
package com.teldavia.worker.ui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.bumptech.glide.Glide;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.ui.adapter.ShowPicAdapter;
import com.teldavia.worker.util.DataTools;
import com.teldavia.worker.widget.process.OrderProcessBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zlc.season.rxdownload.RxDownload;
import zlc.season.rxdownload.entity.DownloadStatus;

/**
 * 工作票预览
 */
public class WorkTicketActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {
    private static final int            IMAGE_NUM                   = 1;        // 图片数量

    /**
     * Extra key under which the caller must put the parcelable bean; every later method
     * dereferences bean without a null check.
     */
    public static final String PROCESS_BEAN = "PROCESS_BEAN";
    private ShowPicAdapter showPicAdapter;

    private OrderProcessBean bean;

    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_expect)
    TextView tvTimeExpect;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    @BindView(R.id.gv_add_pic)
    GridView gvAddPic;

    private MediaPlayer player;
    /**
     * Download directory, set in initEventAndData; the same value is used to start the download
     * and to find the finished file.
     */
    private String filePath;
    /**
     * Only the most recent download is held, and onDestroy unsubscribes it so its callbacks no
     * longer reach this screen.
     */
    private Subscription downloadSubscription;
    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        bean = extras.getParcelable(PROCESS_BEAN);
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_work_ticket_done;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        setTitle("工作票");
        showPicAdapter = new ShowPicAdapter(this, IMAGE_NUM);
        gvAddPic.setAdapter(showPicAdapter);

        // The expected arrival time is shown as stored, while the submit time below is formatted
        // through DataTools.
        tvTimeExpect.setText(bean.getArriveTime());

        Glide.with(this)
                .load(bean.getLogo())
                .into(rivHeadPhoto);
        tvName.setText(String.format("提交人：%s", bean.getName()));
        tvTime.setText(String.format("到达时间：%s", DataTools.getProcessTime(bean.getSubmitTime())));

        // Only attachments of type "image" are added, each with "@h_200" appended, so "x/a.jpg"
        // becomes "x/a.jpg@h_200".
        showPicAdapter.addItems(getImages_200());
        showPicAdapter.notifyDataSetChanged();

        // Concatenating with "" turns the File into its path string.
        filePath = Environment.getExternalStorageDirectory() + "";
    }

    @Override
    protected void onDestroy() {
        if (downloadSubscription != null) {
            downloadSubscription.unsubscribe();
        }
        // Stops any playing voice so audio does not go on after the screen is closed. Runs before
        // super.onDestroy(), which unbinds ivRecord that pausePlay sets.
        pausePlay();
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.iv_record)
    public void recordPlay() {
        // 点击播放
        String url = getUrl("voice");
        // The last path segment becomes the local file name: "x/v/c.amr" gives "c.amr". For an
        // empty url, split returns one empty element, so only the isEmpty check stops a download.
        String[] split = url.split("/");
        if (!url.isEmpty() && split.length > 0) {
            download(url, split[split.length -1]);
        }
    }

    @OnItemClick(R.id.gv_add_pic)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        // The position also indexes the h_600 list, because both lists take the same image
        // attachments in the same order.
        bundle.putInt("POSITION", position);
        bundle.putStringArrayList("URLS", getImages_600());
        readyGo(BigImageActivity.class, bundle);
    }

    private void download(String url, String fileName) {
        showProgressDialog();
        // The download runs on the io scheduler and its callbacks run on the main thread, because
        // they touch the dialog, the views and the player.
        downloadSubscription = RxDownload.getInstance().download(url, fileName, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DownloadStatus>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                        // The file is looked up again by name in filePath; only the first match is
                        // played, and nothing plays if none is found.
                        File[] files = RxDownload.getInstance().getRealFiles(fileName, filePath);
                        if (files.length > 0) {
                            startPlay(files[0].getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        // The progress dialog is hidden on both the success and the error path.
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(DownloadStatus status) {
                        // Progress events are only logged.
                        KLog.d(status.getDownloadSize());
                    }
                });
    }

    private void startPlay(String path) {
        // Stops and releases any earlier player before making a new one, so only one clip plays at
        // a time.
        if (isPlaying()) {
            pausePlay();
        }
        if (player != null) {
            player.release();
        }
        // 开始播放
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // prepare runs synchronously on the main thread. On an IOException the icon stays
            // unchanged and the new player remains unprepared.
            player.prepare();
            player.start();
            player.setOnCompletionListener(this);
            ivRecord.setImageResource(R.drawable.voice_from_icon);
            // The cast needs voice_from_icon to be an animation drawable.
            AnimationDrawable drawable = (AnimationDrawable) ivRecord.getDrawable();
            drawable.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        // 暂停播放
        if (player != null) {
            // stop and reset can throw if the player is in the wrong state; catching this lets the
            // icon reset below always run. After reset the player is idle and is kept until
            // release.
            try {
                player.stop();
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Swapping in the static icon replaces the animation drawable, which ends the animation.
        ivRecord.setImageResource(R.mipmap.ic_ticket_sound);
    }

    private boolean isPlaying() {
        // isPlaying throws when the player is in an invalid state; such a failure counts as not
        // playing.
        try {
            if (player != null && player.isPlaying()) {
                return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // When a clip ends, the icon returns to its idle image.
        pausePlay();
    }

    /**
     * Returns the URL of the first attachment whose type matches, or "" when none matches or the
     * list is null or empty.
     */
    private String getUrl(String fileType) {
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList != null && !attachList.isEmpty()) {
            for (OrderProcessBean.AttachListBean a : attachList) {
                if (fileType.equals(a.getFileType())) {
                    return a.getUrl();
                }
            }
        }
        return "";
    }

    /**
     * h_200
     */
    private List<String> getImages_200() {
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList != null && !attachList.isEmpty()) {
            List<String> images = new ArrayList<>();
            for (OrderProcessBean.AttachListBean a : attachList) {
                if ("image".equals(a.getFileType())) {
                    images.add(String.format("%s@h_200", a.getUrl()));
                }
            }
            return images;
        }
        // Returns null, not an empty list, when there are no attachments, unlike getImages_600.
        return null;
    }

    /**
     * h_600
     */
    private ArrayList<String> getImages_600() {
        ArrayList<String> images = new ArrayList<>();
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList != null && !attachList.isEmpty()) {
            for (OrderProcessBean.AttachListBean a : attachList) {
                if ("image".equals(a.getFileType())) {
                    images.add(String.format("%s@h_600", a.getUrl()));
                }
            }
        }
        return images;
    }
}
