/*
 * Shows one or more work-ticket photos in a swipeable pager, records a voice note from the
 * microphone into a fixed WAV file, plays it back, and uploads photos plus audio when the user
 * confirms. Recording and playback share one Timer and the isRecording flag: starting either one
 * stops the other, and each one-second tick advances whichever counter matches the current mode.
 * Photos enter fileList first from the launching extras, then from the camera or gallery through
 * onActivityResult, and each addition rebuilds the pager. On confirmation the recorder is stopped,
 * the photos are compressed in a batch, and the compressed files and the audio are sent as
 * multipart parts; success closes the screen with RESULT_OK.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.teldavia.worker.App;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.dialog.NormalAlertDialog;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.widget.HackyViewPager;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.internal.utils.MediaStoreCompat;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import omrecorder.AudioChunk;
import omrecorder.AudioSource;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.Recorder;

import rx.functions.Action1;

public class RecordActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {
	public static final String IMG_PATH = "IMG_PATH";
	public static final String CODE = "CODE";
	public static final String EXPECT_TIME="expectTime";
	public static final String CAPTURE_TIME="captureTime";
	private static final int TAKE_PHOTO = 11;
	private String imgPath;
	private String code;
	private String expectTime;
	private String captureTime;
	/**
	 * Passed unchanged as the status argument of submitTicket.
	 */
	private int ticketType = 10;
	/**
	 * True until the current recorder has been started; it picks startRecording over
	 * resumeRecording, and stopRecord sets it back.
	 */
	private boolean isFirstRecord = true;
	private boolean isRecording = false;
	/**
	 * Every recording is written to this one path under the external storage root, and playback
	 * and upload read the same path.
	 */
	private String filePath = Environment.getExternalStorageDirectory() + "/audio.wav";
	@BindView(R.id.timer)
	TextView timerView;
	@BindView(R.id.view_pager)
	HackyViewPager viewPager;
	@BindView(R.id.rlyt_play)
	RelativeLayout rlytPlay;
	@BindView(R.id.play)
	ImageButton playView;
	@BindView(R.id.tv_play)
	TextView tvPlay;
	@BindView(R.id.rlyt_record)
	RelativeLayout rlytRecord;
	@BindView(R.id.record)
	ImageButton recordView;
	@BindView(R.id.tv_record)
	TextView tvRecord;
	@BindView(R.id.rlyt_complete)
	RelativeLayout rlytComplete;
	@BindView(R.id.complete)
	ImageButton CompleteView;
	@BindView(R.id.tv_complete)
	TextView tvComplete;
	private Timer timer;
	/**
	 * Created lazily by initRecord and set to null by stopRecord, so a non-null recorder means a
	 * session that can still be paused or resumed.
	 */
	private Recorder recorder;
	private MediaPlayer player;
	/**
	 * Counts one-second timer ticks during playback and is reset whenever playback or recording
	 * starts.
	 */
	private int playerSecondsElapsed;
	/**
	 * Counts one-second timer ticks while recording; it keeps counting across pause and resume and
	 * returns to zero only in stopRecord.
	 */
	private int recorderSecondsElapsed;

	/**
	 * Kept from the camera branch of takePhoto2 so getFilePath can later ask it for the captured
	 * photo's path.
	 */
	private MediaStoreCompat compat;
	private List<String> fileList;

	private SamplePagerAdapter adapter;

	/**
	 * Records which source the last picker used, because onActivityResult must read the path from
	 * compat for camera results and from the intent for gallery results.
	 */
	private boolean isCapture = false;

	@Override
	protected int getLayout() {
		return R.layout.activity_record;
	}

	@Override
	protected boolean hideBackButton() {
		return false;
	}

	@Override
	protected void beforeOnCreate() {

	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		imgPath = extras.getString(IMG_PATH);
		code = extras.getString(CODE);
		// Both times default to an empty string when the extra is missing; imgPath and code have
		// no default and stay null if absent.
		expectTime=extras.getString(EXPECT_TIME,"");
		captureTime=extras.getString(CAPTURE_TIME,"");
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

		fileList = new ArrayList<>();
		// The launching image is always the first pager page, so it counts toward the three-photo
		// limit in onOptionsItemSelected.
		addImage(imgPath);
	}

	@Override
	public void onBackPressed() {
		// Back does not leave at once; only the confirm button finishes the screen, and nothing is
		// submitted on that path.
		final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
		normalAlertDialog.setContent("是否放弃本次提交")
				.setLeftButtonText("取消").setRightButtonText("确认")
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
				})
				.show(getSupportFragmentManager(), "Alert");
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Returns the play button to its idle state and stops the timer when the clip ends on its
		// own.
		pausePlay();
	}

	@Override
	protected void onDestroy() {
		stopTimer();
		// stopRecord and the null check below both tolerate the case where nothing was ever
		// recorded or played.
		stopRecord();
		if (player != null) {
			player.release();
			player = null;
		}
		super.onDestroy();
	}

	@OnClick(R.id.play)
	public void togglePlaying() {
		if (isPlaying()) {
			pausePlay();
		} else {
			startPlay();
		}
	}

	@OnClick(R.id.record)
	public void toggleRecording() {
		if (isRecording) {
			pauseRecord();
		} else {
			startRecord();
		}
	}

	@OnClick(R.id.complete)
	public void completeRecording() {
		// Captured before pauseRecord, because pauseRecord clears isRecording and the cancel
		// button needs the earlier state.
		final boolean wasRecording = isRecording;
		pauseRecord();

		final NormalAlertDialog normalAlertDialog = new NormalAlertDialog();
		normalAlertDialog.setContent("是否确定提交本次录音")
				.setLeftButtonText("取消").setRightButtonText("确认")
				.setOnLeftButtonClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Cancel resumes recording only if it was running when complete was tapped.
						if (wasRecording) {
							startRecord();
						}
						normalAlertDialog.dismiss();
					}
				})
				.setOnRightButtonClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Stopping the recorder before upload ends the session on filePath; after
						// this, a record tap would begin a new recorder.
						stopRecord();

						submitTicket(code, ticketType, fileList, filePath);
					}
				})
				.show(getSupportFragmentManager(), "Alert");
	}

	private void initRecord() {
		// Reuses the existing recorder across pause and resume, and builds a new one only after
		// stopRecord has dropped it.
		if (recorder == null) {
			recorder = OmRecorder.wav(
					new PullTransport.Default(mic(), new PullTransport.OnAudioChunkPulledListener() {
						@Override
						public void onAudioChunkPulled(AudioChunk audioChunk) {// 这里如果要实时读数据，使用这个回调即可
						}
					}), new File(filePath));
		}
	}

	private void startRecord() {
		initRecord();

		// Any playback is stopped and its counter cleared before the microphone is used, so only
		// one mode drives the timer.
		playerSecondsElapsed = 0;
		pausePlay();

		rlytComplete.setVisibility(View.VISIBLE);
		// The play controls are hidden while recording and come back in pauseRecord.
		rlytPlay.setVisibility(View.INVISIBLE);
		recordView.setImageResource(R.mipmap.ic_record_pause);
		tvRecord.setText("暂停");
		// Set before startTimer so the immediate first tick is counted as recording time.
		isRecording = true;
		startTimer();
		if (isFirstRecord) {
			recorder.startRecording();
			isFirstRecord = false;
		} else {
			recorder.resumeRecording();
		}
	}

	private void pauseRecord() {
		// Makes the call a no-op when not recording, which lets completeRecording call it
		// unconditionally.
		if (!isRecording) {
			return;
		}

		rlytComplete.setVisibility(View.VISIBLE);
		rlytPlay.setVisibility(View.VISIBLE);
		recordView.setImageResource(R.mipmap.ic_record_rec);
		tvRecord.setText("继续");
		isRecording = false;
		stopTimer();
		// Pausing keeps the recorder and the file open, so the next startRecord resumes into the
		// same recording.
		recorder.pauseRecording();
	}

	private void stopRecord() {
		// Clears the recording counter and marks the next start as a fresh recording; these run
		// even when no recorder exists.
		recorderSecondsElapsed = 0;
		isFirstRecord = true;
		try {
			if (recorder != null) {
				recorder.stopRecording();
				// Dropping the reference makes initRecord build a new recorder on the next start.
				recorder = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void startPlay() {
		playView.setImageResource(R.mipmap.ic_record_pause);
		tvPlay.setText("暂停");
		// Stops and drops the recorder before filePath is opened for reading, so a record tap
		// after playback starts a new recording rather than resuming.
		stopRecord();

		try {
			if (player != null) {
				// A player left from an earlier playback is released and replaced, so each play
				// starts from the beginning of the file.
				player.release();
			}
			player = new MediaPlayer();
			player.setDataSource(filePath);
			// Preparation is synchronous, so a missing or unreadable file throws IOException here;
			// the timer is then never started.
			player.prepare();
			player.start();
			player.setOnCompletionListener(this);
			playerSecondsElapsed = 0;
			startTimer();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private void pausePlay() {
		playView.setImageResource(R.mipmap.ic_record_play);
		tvPlay.setText("播放");
		if (player != null) {
			try {
				// Stop followed by reset returns the player to its idle state; exceptions are
				// caught, so the button and timer still update on a player in any state.
				player.stop();
				player.reset();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		stopTimer();
	}

	private void startTimer() {
		// Cancels any running timer first, so at most one timer ticks at a time whichever mode
		// starts it.
		stopTimer();

		timer = new Timer();
		// A delay of 0 makes the first tick run at once, so the counter reads 00:00:01 as soon as
		// a mode starts, then advances every 1000 ms.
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

	private void updateTimer() {
		// TimerTask runs on the timer's own background thread, so the counter and TextView updates
		// are posted to the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Recording takes priority; during playback isPlaying is checked as well, so ticks
				// after playback has stopped change nothing.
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

	private boolean isPlaying() {
		try {
			// Reports false while recording even if the player is still running, and any exception
			// thrown by the player is also treated as not playing.
			if (player != null && player.isPlaying() && !isRecording) {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
		return false;
	}

	private String formatSeconds(int timeInSeconds) {
		// Example: 3725 seconds gives hours 1, minutes 3725 / 60 % 60 = 2, and seconds 5,
		// formatted as 01:02:05.
		int hours = timeInSeconds / 3600;
		int seconds = timeInSeconds % 60;
		int minutes = timeInSeconds / 60 % 60;

		String secondsD = getTwoDecimalsValue(seconds);
		String minutesD = getTwoDecimalsValue(minutes);
		String hoursD= getTwoDecimalsValue(hours);

		return hoursD +  ":" + minutesD + ":" + secondsD;
	}

	private String getTwoDecimalsValue(int value) {
		// Pads only 0 through 9 to two digits; 100 or more hours prints three digits, and negative
		// values are not padded.
		if (value >= 0 && value <= 9) {
			return "0" + value;
		} else {
			return value + "";
		}
	}

	private AudioSource mic() {
		// Captures 16-bit PCM, mono, at 8000 samples per second from the microphone.
		return new AudioSource.Smart(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT,
				AudioFormat.CHANNEL_IN_MONO, 8000);
	}

	private void submitTicket(final String code, final int status, final List<String> files, final String voicePath) {
		showProgressDialog();
		// Compresses every photo path in one batch; the callback receives all output paths
		// together, or a failure flag.
		Tiny.getInstance().source(files.toArray(new String[files.size()])).batchAsFile()
				.withOptions(new Tiny.FileCompressOptions())
				.batchCompress(new FileBatchCallback() {
					//压缩结果回调
					@Override
					public void callback(boolean isSuccess, String[] outfile) {
						if (isSuccess) {
							Map<String, RequestBody> map = new HashMap<>();

							if (outfile != null && outfile.length > 0) {
								for (int i = 0; i < outfile.length; i++) {
									File file = new File(outfile[i]);
									RequestBody qfile = RequestBody.create(MediaType.parse("image/png"), file);
									// The map key carries both the part name and a filename; index
									// 0 with file a.png gives the key file0"; filename="a.png.
									map.put("file" + i + "\"; filename=\"" + file.getName(), qfile);
								}
							}
							if (!TextUtils.isEmpty(voicePath)) {
								File file = new File(voicePath);
								RequestBody qfile = RequestBody.create(MediaType.parse("audio/wav"), file);
								// The audio uses the fixed name file4; at most three photos are
								// allowed, so photo keys run from file0 to file2 and never collide
								// with it.
								map.put("file4\"; filename=\"" + file.getName(), qfile);
							}
							new HttpHelper().getRetrofit(AccountApis.class)
									.updateTicketStatus(App.getInstance().getToken(), code, status, expectTime,captureTime, map)
									.compose(RxUtils.<JsonDataResponse<JsonObject>>normalSchedulers())
									.subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
										@Override
										public void onSuccess(JsonDataResponse<JsonObject> response) {
											// On success the caller receives RESULT_OK and the
											// screen closes; on failure the progress dialog is
											// hidden so the user can retry.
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
						} else {
							hideProgressDialog();
							showToast("文件压缩失败");
						}
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_record, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_take_photo) {
			// Three counts the launching image, so at most two more photos can be added.
			if (fileList.size() >= 3) {
				showToast("最多拍摄3张照片");
			} else {
				takePhoto2(TAKE_PHOTO);
			}
		}

		return true;
	}

	private void takePhoto2(final int requestCode) {
		new AlertDialog.Builder(this).setTitle("请选择图片来源").setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
					case 0:
						// Camera branch: the photo is captured through the FileProvider authority
						// given here, and isCapture tells getFilePath to read the captured path
						// from compat.
						compat = new MediaStoreCompat(RecordActivity.this);
						compat.setCaptureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"));
						compat.dispatchCaptureIntent(RecordActivity.this, requestCode);
						isCapture = true;
						break;

					case 1:
						// Gallery branch: opens the picker at once if the camera permission is
						// already held, otherwise requests permissions first.
						if (PermisionUtils.Permision(RecordActivity.this, RecordActivity.this, Manifest.permission.CAMERA)) {
							getImage(requestCode);
						} else {
							// requestEach emits one result per permission; only the CAMERA grant
							// calls getImage.
							new RxPermissions(RecordActivity.this)
									.requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
									.subscribe(new Action1<Permission>() {
										@Override
										public void call(Permission permission) {
											if (permission.granted) {
												//授权成功
												if (Manifest.permission.CAMERA.equals(permission.name)) {
													getImage(requestCode);
												}
											} else if (permission.shouldShowRequestPermissionRationale) {
												//拒绝授权
												ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
											} else {
												//拒绝授权并且禁止再次询问，需提示用户进入权限页面设置授权
												ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
											}
										}
									});
						}
						// Set as soon as the request is made, so a later result is read from the
						// intent rather than from compat.
						isCapture = false;
						break;
				}
			}
		}).create().show();
	}

	private void getImage(int requestCode) {
		// Opens the Matisse picker in portrait, limited to a single image, and its result comes
		// back to onActivityResult under requestCode.
		Matisse.from(this)
				.choose(MimeType.ofImage())
				.countable(true)
				.maxSelectable(1)
				.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
				.thumbnailScale(0.85f)
				.imageEngine(new GlideEngine())
				.forResult(requestCode);
	}

	private String getFilePath(Intent data) {
		if (isCapture) {
			return compat.getCurrentPhotoPath();
		} else {
			// Returns the first selected path, or null when the picker returned nothing.
			List<String> list = Matisse.obtainPathResult(data);
			if (list != null && list.size() > 0) {
				return list.get(0);
			}
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only confirmed results for TAKE_PHOTO add a page; a cancelled camera or picker leaves
		// fileList unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case TAKE_PHOTO:
					addImage(getFilePath(data));
					break;
			}
		}
	}

	private void addImage(String imgPath) {
		fileList.add(imgPath);
		// A new adapter over the same list is set each time, so the pager rebuilds its pages with
		// the new count.
		adapter = new SamplePagerAdapter(this, fileList);
		viewPager.setAdapter(adapter);
	}

	/**
	 * Pages the photo paths into zoomable image views; it holds the activity's list itself, so
	 * size changes show up on the next rebind.
	 */
	static class SamplePagerAdapter extends PagerAdapter {

		private List<String> mFiles;
		private Context context;

		public SamplePagerAdapter(Context context, List<String> files) {
			this.context = context;
			this.mFiles = files;
		}

		@Override
		public int getCount() {
			return mFiles.size();
		}

		@Override
		public View instantiateItem(ViewGroup container, int position) {
			// Each page is a new zoomable ImageViewTouch filled from the path by Glide and sized
			// to fill the pager.
			ImageViewTouch photoView = new ImageViewTouch(container.getContext(), null);
			photoView.setScaleType(ImageView.ScaleType.FIT_XY);
			Glide.with(context).load(mFiles.get(position)).into(photoView);
			container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			return photoView;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself as the key object, so identity
			// comparison is enough.
			return view == object;
		}
	}
}
