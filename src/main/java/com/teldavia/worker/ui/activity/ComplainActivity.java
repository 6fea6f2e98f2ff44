/*
 * Runs a feedback form: the user picks a room and a level from spinners, types a title and
 * description, attaches up to three images and may record audio. The presenter delivers rooms to
 * showRoomList, which keeps the list so commit can map the spinner position back to a room code.
 * Images come from the Matisse picker, opened after a camera permission check and returned through
 * onActivityResult into AddPicAdapter. A recording from AudioDialog is kept for upload and also
 * fed to the speech recognizer, whose top result fills the description. The commit menu action
 * checks each field in order and passes everything to the presenter's repair call; success shows a
 * toast and closes the screen.
 */
package com.teldavia.worker.ui.activity;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.baidu.speech.VoiceRecognitionService;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.presenter.ComplainPresenter;
import com.teldavia.worker.presenter.contract.ComplainContract;
import com.teldavia.worker.ui.adapter.AddPicAdapter;
import com.teldavia.worker.ui.dialog.AudioDialog;
import com.teldavia.worker.util.PermisionUtils;
import com.teldavia.worker.util.ToastUtil;
import com.teldavia.worker.util.ToolString;
import com.teldavia.worker.widget.BetterSpinner;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ComplainActivity extends PresenterActivity<ComplainPresenter>
    implements ComplainContract.View, AudioDialog.AudioListener, RecognitionListener {

  /**
   * Caps the attached images; the picker's selection limit is derived from it as well.
   */
  private static final int IMAGE_NUM = 3;
  /**
   * Identifies picker results in onActivityResult.
   */
  private static final int REQUEST_CODE_CHOOSE = 0x18;
  @BindView(R.id.spinner_room)
  BetterSpinner spinnerRoom;
  @BindView(R.id.spinner_level)
  BetterSpinner spinnerLevel;
  @BindView(R.id.et_title)
  EditText etTitle;
  @BindView(R.id.et_desc)
  EditText etDesc;
  @BindView(R.id.gv_add_pic)
  GridView gvAddPic;
  /**
   * Filled by showRoomList; commit indexes it by spinner position, so its order must match the
   * spinner entries.
   */
  private List<TransRoomBean> transRoomList;

  private SpeechRecognizer speechRecognizer;

  private AddPicAdapter addPicAdapter;
  /**
   * Null until a recording completes; passed to repair as it is, so feedback can be sent without
   * audio.
   */
  private File voiceFile;
  @Override
  protected void beforeOnCreate() {
  }

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected void getBundleExtras(Bundle extras) {
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_complain;
  }

  @Override
  protected View getLoadingTargetView() {
    return null;
  }

  @Override
  protected void bindListener() {
  }

  @Override
  protected boolean hideBackButton() {
    return false;
  }

  @Override
  protected void initEventAndData() {
    setTitle("我要反馈");
    addPicAdapter = new AddPicAdapter(this, IMAGE_NUM);
    gvAddPic.setAdapter(addPicAdapter);

    // Rooms arrive later through showRoomList; until then the room spinner has no entries.
    mPresenter.getRoomList();

    String[] levelArr = getResources().getStringArray(R.array.fault_level);
    ArrayAdapter<String> levelAdp =
        new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, levelArr);
    spinnerLevel.setAdapter(levelAdp);

    // The recognizer is bound to the VoiceRecognitionService component rather than the system
    // default, and is released in onDestroy.
    speechRecognizer = SpeechRecognizer
        .createSpeechRecognizer(this, new ComponentName(this, VoiceRecognitionService.class));
    speechRecognizer.setRecognitionListener(this);
  }

  @Override
  public void showRoomList(List<TransRoomBean> transRoomList) {
    this.transRoomList = transRoomList;
    // Names are copied in list order, so spinner position i maps to transRoomList index i.
    List<String> roomList = new ArrayList<>();
    for (int i = 0; i < transRoomList.size(); i++) {
      roomList.add(transRoomList.get(i).getName());
    }
    ArrayAdapter<String> adp =
        new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, roomList);
    spinnerRoom.setAdapter(adp);
  }

  @Override
  public void success() {
    showToast("反馈提交成功");
    finish();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_complain, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.action_commit:
        commit();
        break;
    }
    // Returns true for every item, so any menu item counts as handled.
    return true;
  }

  private void commit() {
    // A position of -1 means no room was chosen.
    int position = spinnerRoom.getPosition();
    if (-1 == position) {
      showToast("请选择配电室");
      return;
    }
    String roomCode = transRoomList.get(position).getCode();

    // Levels are sent 1-based: the third entry (position 2) becomes 3, and an unselected spinner's
    // -1 becomes 0 and is rejected below.
    int level = spinnerLevel.getPosition() + 1;
    if (0 == level) {
      showToast("请选择反馈级别");
      return;
    }
    String title = ToolString.getText(etTitle);
    if (ToolString.isEmpty(title)) {
      showToast("请输入反馈标题");
      return;
    }
    String desc = ToolString.getText(etDesc);
    if (ToolString.isEmpty(desc)) {
      showToast("请输入反馈描述");
      return;
    }
    // Paths of the attached images; the list may be empty.
    List<String> picList = addPicAdapter.getList();
    mPresenter.repair(roomCode, level, title, desc, picList, voiceFile);
  }

  @OnClick(R.id.tv_audio)
  public void onViewClicked() {
    AudioDialog dialog = new AudioDialog();
    dialog.show(getSupportFragmentManager(), "Audio");
  }

  @OnItemClick(R.id.gv_add_pic)
  public void onAddPicClick(int position) {
    // size is the count of attached images. Only a tap at index size while below IMAGE_NUM opens
    // the picker; for example, with 2 images, tapping position 2 allows one more. Taps on existing
    // images do nothing.
    int size = addPicAdapter.getList().size();
    if (size < IMAGE_NUM) {
      if (position == size) {
        // Without camera permission, both camera and storage permissions are requested before the
        // picker can open.
        if (!PermisionUtils.Permision(this, this, Manifest.permission.CAMERA)) {
          new RxPermissions(this)
              .requestEach(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
              .subscribe(new Action1<Permission>() {
                @Override
                public void call(Permission permission) {
                  if (permission.granted) {
                    // One emission per name; the picker opens once, on the camera grant
                    if (Manifest.permission.CAMERA.equals(permission.name)) {
                      // size is captured from the enclosing call, so the limit reflects the count
                      // at tap time.
                      getImage(size);
                    }
                  } else {
                    // This permission was denied
                    ToastUtil.getInstance().showToast("权限被拒绝，无法使用");
                  }
                }
              });
        } else {
          getImage(size);
        }
      }
    }
  }

  private void getImage(int size) {
    Matisse.from(this)
        .choose(MimeType.ofImage())
        .countable(true)
        .capture(true)
        .captureStrategy(new CaptureStrategy(true, "com.teldavia.worker.fileprovider"))
        .maxSelectable(IMAGE_NUM - size)
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        .thumbnailScale(0.85f)
        .imageEngine(new GlideEngine())
        .forResult(REQUEST_CODE_CHOOSE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled results and other request codes are ignored.
    if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
      List<String> list = Matisse.obtainPathResult(data);
      if (list != null) {
        addPicAdapter.addItems(list);
        // The grid is refreshed explicitly so the new thumbnails appear.
        addPicAdapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onComplete(File file) {
    // A new recording replaces any earlier one for upload.
    this.voiceFile = file;
    startASR(file);
  }

  void startASR(File file) {
    // The progress indicator stays until onError or onResults dismisses it.
    showProgress();
    Intent intent = new Intent();
    // These extras are read by the recognition service; audio is taken from the file named in
    // infile rather than from the microphone.
    intent.putExtra("sample", 16000);
    intent.putExtra("language", "cmn-Hans-CN");
    intent.putExtra("prop", 20000);/**模型类型*/
    intent.putExtra("nlu", "enable");/**是否用语义识别*/
    intent.putExtra("vad", "input");/**离线引擎断句方式*/
    intent.putExtra("infile", file.getPath());/**输入音频文件*/
    speechRecognizer.startListening(intent);
  }

  @Override
  public void onReadyForSpeech(Bundle params) {

  }

  @Override
  public void onBeginningOfSpeech() {

  }

  @Override
  public void onRmsChanged(float rmsdB) {

  }

  @Override
  public void onBufferReceived(byte[] buffer) {

  }

  @Override
  public void onEndOfSpeech() {

  }

  @Override
  public void onError(int error) {
    StringBuilder sb = new StringBuilder();
    // Known error codes get a text label; an unknown code leaves the builder empty before the
    // number is appended.
    switch (error) {
      case SpeechRecognizer.ERROR_AUDIO: {
        sb.append("音频问题");
        break;
      }
      case SpeechRecognizer.ERROR_SPEECH_TIMEOUT: {
        sb.append("没有语音输入");
        break;
      }
      case SpeechRecognizer.ERROR_CLIENT: {
        sb.append("其它客户端错误");
        break;
      }
      case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS: {
        sb.append("权限不足");
        break;
      }
      case SpeechRecognizer.ERROR_NETWORK: {
        sb.append("网络问题");
        break;
      }
      case SpeechRecognizer.ERROR_NO_MATCH: {
        sb.append("没有匹配的识别结果");
        break;
      }
      case SpeechRecognizer.ERROR_RECOGNIZER_BUSY: {
        sb.append("引擎忙");
        break;
      }
      case SpeechRecognizer.ERROR_SERVER: {
        sb.append("服务端错误");
        break;
      }
      case SpeechRecognizer.ERROR_NETWORK_TIMEOUT: {
        sb.append("连接超时");
        break;
      }
    }
    // The numeric code is always appended, e.g. a network error logs its label followed by its
    // number.
    sb.append("——>").append(error);
    KLog.d(sb);
    // Ends the progress shown by startASR so the screen does not stay blocked after a failure.
    dismissProgress();
  }

  @Override
  public void onResults(Bundle results) {
    // Only the top candidate is used, and it replaces any typed description; a missing or empty
    // list leaves the field unchanged.
    ArrayList<String> nbest = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
    if (nbest != null && nbest.size() > 0) {
      etDesc.setText(nbest.get(0));
    }
    dismissProgress();
  }

  @Override
  public void onPartialResults(Bundle partialResults) {

  }

  @Override
  public void onEvent(int eventType, Bundle params) {

  }

  @Override
  protected void onDestroy() {
    // Releases the recognizer before the activity goes away; the null check covers a recognizer
    // that was never created.
    if (speechRecognizer != null) {
      speechRecognizer.destroy();
    }
    super.onDestroy();
  }
}
