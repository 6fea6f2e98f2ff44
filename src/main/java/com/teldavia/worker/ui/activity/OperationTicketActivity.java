/*
 * Shows a finished operation ticket from an OrderProcessBean passed in the extras: submitter
 * avatar, name, formatted arrival time, and the "image" attachments as h_200 thumbnails in a grid.
 * Tapping a thumbnail opens BigImageActivity with the same images as h_600 URLs and the tapped
 * position. Tapping the record icon downloads the first "voice" attachment with RxDownload into
 * external storage, then plays it with MediaPlayer and animates the icon until playback ends.
 * onDestroy cancels any running download and releases the player.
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
import com.teldavia.worker.ui.adapter.AddPicAdapter;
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
 * 操作票：展示提交人、附件图片，并可下载播放录音
 */
public class OperationTicketActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {

    /**
     * Extras key for the OrderProcessBean. initEventAndData dereferences the bean without a null
     * check, so callers must supply it.
     */
    public static final String PROCESS_BEAN = "PROCESS_BEAN";
    private static final int IMAGE_NUM = 1;
    @BindView(R.id.riv_head_photo)
    RoundedImageView rivHeadPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.gv_add_pic)
    GridView gvAddPic;
    @BindView(R.id.iv_record)
    ImageView ivRecord;
    private AddPicAdapter addPicAdapter;
    private OrderProcessBean bean;
    /**
     * Null whenever nothing is loaded. startPlay creates a new player; pausePlay releases it and
     * sets it back to null.
     */
    private MediaPlayer player;
    private String filePath;
    /**
     * Kept so onDestroy can cancel a download that is still running.
     */
    private Subscription downloadSubscription;

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        this.bean = extras.getParcelable(PROCESS_BEAN);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("操作票");
        addPicAdapter = new AddPicAdapter(this, IMAGE_NUM);
        gvAddPic.setAdapter(addPicAdapter);
        Glide.with(this).load(bean.getLogo()).into(rivHeadPhoto);
        tvName.setText(String.format("提交人：%s", bean.getName()));
        tvTime.setText(String.format("到达时间：%s", DataTools.getProcessTime(bean.getSubmitTime())));
        // Holds only "image" attachments, each with "@h_200" appended. It is an empty list when
        // there are no attachments, which leaves the grid empty.
        List<String> images_200 = getImages_200();
        addPicAdapter.addItems(images_200);
        addPicAdapter.notifyDataSetChanged();
        // Appending "" turns the storage root File into its path string. Downloads are saved
        // directly in that directory.
        filePath = Environment.getExternalStorageDirectory() + "";

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops onCompleted from starting playback on a destroyed activity.
        if (downloadSubscription != null) {
            downloadSubscription.unsubscribe();
        }
        // Releases any player and resets the icon. It is safe to call even if nothing played,
        // because pausePlay checks for null.
        pausePlay();
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_operation_ticket_done;
    }

    @OnClick(R.id.iv_record)
    public void onRecord() {
        // getUrl returns "" when no voice attachment exists. "".split("/") still yields one
        // element, so the isEmpty check is what blocks the download. For example,
        // ".../files/rec.amr" is saved as "rec.amr".
        String url = getUrl("voice");
        String[] split = url.split("/");
        if (!url.isEmpty() && split.length > 0) {
            download(url, split[split.length - 1]);
        }

    }

    @OnItemClick(R.id.gv_add_pic)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle b = new Bundle();
        b.putInt("POSITION", position);
        // Uses the larger h_600 variants of the same image list, so POSITION indexes the same
        // image that was tapped.
        b.putStringArrayList("URLS", getImages_600());
        readyGo(BigImageActivity.class, b);
    }

    /**
     * 下载到{@link #filePath}，完成后播放
     */
    private void download(String url, final String saveName) {
        // Both onCompleted and onError hide this dialog, so it never stays up after the stream
        // ends.
        showProgressDialog();
        // The download runs on the io scheduler, and the callbacks come back on the main thread
        // because they touch the dialog and ivRecord.
        downloadSubscription = RxDownload.getInstance().download(url, saveName, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DownloadStatus>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();

                        // Looks up the saved file by name and directory. Playback starts only if a
                        // file is found, using the first match.
                        File[] files = RxDownload.getInstance().getRealFiles(saveName, filePath);
                        if (files.length > 0) {
                            startPlay(files[0].getPath());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        KLog.e(e);
                        hideProgressDialog();
                    }

                    @Override
                    public void onNext(DownloadStatus status) {
                        KLog.d(status.getDownloadSize());
                    }

                });
    }


    private void startPlay(String filePath) {
        // Releases the previous player before this method overwrites the field, so two players
        // never run at once.
        if (isPlaying()) {//如果正在播放，则停止后再播放
            pausePlay();
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            // prepare is synchronous. An IOException from setDataSource or prepare skips the start
            // and the icon change.
            player.prepare();
            player.start();
            // When playback ends, onCompletion calls pausePlay, which releases the player and
            // restores the static icon.
            player.setOnCompletionListener(this);
            ivRecord.setImageResource(R.drawable.voice_from_icon);
            // The cast requires voice_from_icon to be an AnimationDrawable. It runs after
            // setImageResource so it animates the icon that was just set.
            AnimationDrawable anim = (AnimationDrawable) ivRecord.getDrawable();
            anim.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void pausePlay() {
        if (player != null) {
            // stop or reset can throw in some player states. They are wrapped so that release and
            // clearing the field still run.
            try {
                player.stop();
                player.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            player.release();
            player = null;
        }
        // Runs even when player is null, so the icon always returns to its idle image.
        ivRecord.setImageResource(R.mipmap.ic_ticket_sound);
    }

    private boolean isPlaying() {
        try {
            // isPlaying can throw on a player in a bad state, and that case counts as not playing.
            return player != null && player.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 遍历附件列表，如果找到了对应类型，则返回单个url
     *
     * @param fileType voice或image等
     */
    private String getUrl(String fileType) {
        // Returns the URL of the first attachment whose type equals fileType. It returns "" when
        // the list is null, empty, or has no match.
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList == null || attachList.isEmpty()) {
            return "";
        }
        for (OrderProcessBean.AttachListBean listBean : attachList) {
            if (fileType.equals(listBean.getFileType())) {
                return listBean.getUrl();
            }
        }
        return "";
    }

    /**
     * 二级缩略图
     */
    private List<String> getImages_200() {
        List<String> urls = new ArrayList<>();
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList == null || attachList.isEmpty()) {
            return urls;
        }
        for (OrderProcessBean.AttachListBean listBean : attachList) {
            if ("image".equals(listBean.getFileType())) {
                // Example: "a.jpg" becomes "a.jpg@h_200".
                urls.add(String.format("%s@h_200", listBean.getUrl()));//二级缩略图
            }
        }
        return urls;
    }

    /**
     * 三级缩略图
     */
    private ArrayList<String> getImages_600() {
        // Unlike getImages_200, this returns null rather than an empty list when there are no
        // attachments.
        List<OrderProcessBean.AttachListBean> attachList = bean.getAttachList();
        if (attachList == null || attachList.isEmpty()) {
            return null;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (OrderProcessBean.AttachListBean listBean : attachList) {
            if ("image".equals(listBean.getFileType())) {
                urls.add(String.format("%s@h_600", listBean.getUrl()));//三级缩略图
            }
        }
        return urls;
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        pausePlay();
    }
}
