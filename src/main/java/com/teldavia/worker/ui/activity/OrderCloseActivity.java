/*
 * Lets a worker close an order by entering handling text, either typed or filled in by speech
 * recognition of a recorded clip. Tapping the close button checks that the text is not empty and
 * passes the order code and text to the injected presenter; closeSuccess, the contract's view
 * callback, shows a toast and finishes the screen. The record link opens AudioDialog, and the file
 * it hands back through onComplete is fed to a SpeechRecognizer bound to VoiceRecognitionService.
 * As the RecognitionListener, the activity writes the top result into the text box or logs an
 * error, and both paths dismiss the progress shown when recognition starts. The recognizer is
 * created in initEventAndData and released in onDestroy, so recognition needs the first to have
 * run.
 */
package com.teldavia.worker.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.speech.VoiceRecognitionService;
import com.teldavia.worker.R;
import com.teldavia.worker.base.PresenterActivity;
import com.teldavia.worker.presenter.OrderClosePresenter;
import com.teldavia.worker.presenter.contract.OrderCloseContract;
import com.teldavia.worker.ui.dialog.AudioDialog;
import com.teldavia.worker.util.ToolString;
import com.socks.library.KLog;

import java.io.File;
import java.util.List;

public class OrderCloseActivity extends PresenterActivity<OrderClosePresenter>
        implements OrderCloseContract.View, AudioDialog.AudioListener, RecognitionListener {

    /**
     * Holds the text sent on close, and is overwritten by each successful recognition result.
     */
    @BindView(R.id.et_close_content)
    EditText etCloseContent;

    /**
     * Read from the "orderCode" extra and passed to the presenter unchanged; it stays null if the
     * extra is absent.
     */
    private String orderCode;
    /**
     * Null until initEventAndData runs.
     */
    private SpeechRecognizer speechRecognizer;

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_close;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderCode = extras.getString("orderCode");
    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("关闭");
        // Binds to the VoiceRecognitionService component rather than the default recognizer, and
        // registers this activity so results come back through onResults and onError.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this, new ComponentName(this, VoiceRecognitionService.class));
        speechRecognizer.setRecognitionListener(this);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initEventAndData created the
        // recognizer.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void closeSuccess() {
        showToast("工单关闭成功");
        finish();
    }

    @OnClick(R.id.btn_close)
    public void onCloseClick() {
        String content = ToolString.getText(etCloseContent);
        // Empty input only shows a toast, so the presenter is never called with blank content.
        if (ToolString.isEmpty(content)) {
            showToast("请输入处理内容");
            return;
        }

        mPresenter.orderClose(orderCode, content, content);
    }

    @OnClick(R.id.tv_record_content)
    public void onTvRecordContentClicked() {
        // The finished recording comes back through onComplete, the AudioListener callback.
        new AudioDialog().show(getSupportFragmentManager(), "Audio");
    }

    @Override
    public void onComplete(File file) {
        startASR(file);
    }

    // 识别录好的音频文件
    void startASR(File audioFile) {
        // Progress stays visible until onResults or onError dismisses it.
        showProgress();
        Intent intent = new Intent();

        intent.putExtra("sample", 16000); //采样率16000

        intent.putExtra("language", "cmn-Hans-CN"); //语言

        intent.putExtra("prop", 20000);
        intent.putExtra("nlu", "enable");

        intent.putExtra("vad", "input");
        // The recorded clip is passed by path under "infile", together with the sample rate and
        // language set above.
        intent.putExtra("infile", audioFile.getPath());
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

        // Known codes get a readable label, while an unlisted code leaves the builder empty, so
        // only "——>" and the number are logged. For example, ERROR_NETWORK logs "网络问题——>" followed
        // by that constant's value.
        StringBuilder sb = new StringBuilder();
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                sb.append("音频问题");
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                sb.append("没有语音输入");
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                sb.append("其它客户端错误");
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                sb.append("权限不足");
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                sb.append("网络问题");
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                sb.append("没有匹配的识别结果");
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                sb.append("连接超时");
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                sb.append("引擎忙");
                break;
            case SpeechRecognizer.ERROR_SERVER:
                sb.append("服务端错误");
                break;
        }
        KLog.d(sb.append("——>").append(error));
        // Runs for every error code, so a failed recognition never leaves the progress showing.
        dismissProgress();
    }

    @Override
    public void onResults(Bundle results) {
        // Only the first candidate, the best-ranked one, is used; a null or empty list leaves the
        // text box untouched.
        List<String> nbest = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (nbest != null && nbest.size() > 0) {
            String word = nbest.get(0);
            if (word != null && word.length() > 0) {
                //移除，
                word = word.replace("，", "");
                etCloseContent.setText(word);
            }
        }
        dismissProgress();
    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {
        // Logs only the "reason" entry of the event bundle.
        KLog.d(params.get("reason"));
    }
}
