/*
 * Inspection screen that shows a current-reading instruction both as a dialog and as speech.
 * initEventAndData fills the dialog text, creates the speech synthesizer once and reads the
 * instruction aloud. The tip label repeats the dialog and the speech, the status label moves on to
 * LightActivity, and the previous-page label only shows a toast because this is the first page.
 * The synthesizer is shared by speak and the listener callbacks, and it is released in onDestroy.
 */
package com.teldavia.worker.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;
import com.teldavia.worker.R;
import com.teldavia.worker.base.BaseActivity;
import com.teldavia.worker.util.TTSUtil;
import com.teldavia.worker.widget.DialogCenter;
import com.socks.library.KLog;

public class ElecurrentActivity extends BaseActivity implements SpeechSynthesizerListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_equipname)
    TextView tvEquipname;
    @BindView(R.id.et_ele1)
    EditText etEle1;
    @BindView(R.id.et_ele2)
    EditText etEle2;
    @BindView(R.id.et_ele3)
    EditText etEle3;
    @BindView(R.id.tv_lastpage)
    TextView tvLastpage;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private DialogCenter dialogCenter;
    /**
     * Created in initEventAndData with this activity as its listener; speak assumes it is
     * non-null, so it must be set before any speak call.
     */
    protected SpeechSynthesizer mSpeechSynthesizer; // 语音合成客户端
    /**
     * The same text is used for the dialog body and for the spoken prompt, so changing it changes
     * both.
     */
    String content = "请检查仪表电流值是否在显示值 ±5 A 范围之内，若超出范围请在显示框内填写实际电流值";

    @Override
    protected int getLayout() {
        return R.layout.activity_elecurrent;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void beforeOnCreate() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("日常巡检");
        dialogCenter = new DialogCenter(this);
        dialogCenter.setTitle("巡检内容");
        dialogCenter.setContent(content);
        // 获取语音合成对象实例
        if (mSpeechSynthesizer == null) {
            mSpeechSynthesizer = TTSUtil.getInstance().init(mContext, this);
        }
        speak(content);
    }

    @Override
    protected void bindListener() {

    }

    @Override
    protected boolean hideBackButton() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before initEventAndData set the synthesizer.
        if (mSpeechSynthesizer != null)
            mSpeechSynthesizer.release();
        super.onDestroy();
    }

    @OnClick(R.id.tv_status)
    public void toNext() {
        readyGoThenKill(LightActivity.class);
    }

    @OnClick(R.id.tv_lastpage)
    public void toLast() {
        showToast("已经是第一页");
    }

    @OnClick(R.id.tv_tip)
    public void showTip() {
        // Shows the dialog and restarts the spoken instruction together.
        dialogCenter.showDialog();
        speak(content);
    }

    protected void speak(String text) {
        // Stopping first makes a new request replace any utterance still playing. For example,
        // tapping the tip during the opening prompt starts the text over instead of queueing a
        // second copy.
        mSpeechSynthesizer.stop();
        int result = mSpeechSynthesizer.speak(text);

        // The returned code is only logged; nothing here reacts to a failing result.
        KLog.d("result——>" + result);
    }

    /**
     * The listener callbacks only log progress and errors; none of them changes screen state.
     */
    @Override
    public void onSynthesizeStart(String utteranceId) {
        KLog.d("onSynthesizeStart——>" + utteranceId);
    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {
        KLog.d("onSynthesizeFinish——>" + utteranceId);
    }

    @Override
    public void onSpeechStart(String utteranceId) {
        KLog.d("onSpeechStart——>" + utteranceId);
    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        KLog.d("onSpeechFinish——>" + utteranceId);
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {
        KLog.d("onError——>" + error);
    }

    @Override
    public void onLipDataArrived(String utteranceId, byte[] lipData) {

    }
}
