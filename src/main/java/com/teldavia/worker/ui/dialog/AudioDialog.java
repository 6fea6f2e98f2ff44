/*
 * Records microphone audio to a WAV file while a Timer counts seconds on screen, and ends on a
 * second tap of the record button or when the count reaches 30. The recorder is built in
 * onActivityCreated, and a tap on iv_record starts the timer and the recording. The stop path
 * stops both, passes the file to the hosting activity through AudioListener and dismisses the
 * dialog. Destroying the view stops the timer and any active recording without calling the
 * listener.
 */
package com.teldavia.worker.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.teldavia.worker.R;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import omrecorder.AudioChunk;
import omrecorder.AudioSource;
import omrecorder.OmRecorder;
import omrecorder.PullTransport;
import omrecorder.Recorder;

public class AudioDialog extends DialogFragment implements View.OnClickListener {

    private TextView tvTimer;
    private TextView tvRestart;
    private ImageView ivRecord;
    private TextView tvPlay;

    private Recorder recorder;
    private boolean isRecording = false;
    /**
     * Seconds of recording after which a timer tick stops the recording through the record button.
     */
    private int maxRecorderSecondsElapsed = 30;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // An outside tap does not close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        return inflater.inflate(R.layout.dialog_audio, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setStyle has to run before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTimer = (TextView) view.findViewById(R.id.tv_timer);
        tvRestart = (TextView) view.findViewById(R.id.tv_restart);
        ivRecord = (ImageView) view.findViewById(R.id.iv_record);
        tvPlay = (TextView) view.findViewById(R.id.tv_play);

        tvRestart.setOnClickListener(this);
        ivRecord.setOnClickListener(this);
        tvPlay.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecorder();
    }

    @Override
    public void onDestroyView() {
        stopTimer();
        if (isRecording) {
            isRecording = false;
            try {
                // The recording stops here, but AudioListener is not told about the file.
                recorder.stopRecording();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        super.onDestroyView();
    }

    /**
     * button click listener
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_record) {
            if (isRecording) {
                try {
                    stopTimer();
                    // If stopRecording throws, the lines after it are skipped: isRecording stays
                    // true, nothing is reported and the dialog stays open.
                    recorder.stopRecording();
                    isRecording = false;
                    // The hosting activity has to implement AudioListener, or this cast throws
                    // ClassCastException; the null check only covers a fragment without an
                    // activity.
                    AudioListener audioListener = (AudioListener) getActivity();
                    if (null != audioListener) {
                        audioListener.onComplete(file());
                    }
                    dismiss();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                ivRecord.setImageResource(R.mipmap.ic_audio_end);
                startTimer();
                recorder.startRecording();
                isRecording = true;
            }
        }
    }

    /**
     * setup recorder
     */
    private void setupRecorder() {
        // The chunk listener does nothing with the pulled samples; the recorder writes them to
        // file().
        recorder = OmRecorder.wav(new PullTransport.Default(mic(), new PullTransport.OnAudioChunkPulledListener() {
            @Override
            public void onAudioChunkPulled(AudioChunk audioChunk) {
            }
        }), file());
    }

    /**
     * get voice source
     *
     * @return
     */
    private AudioSource mic() {
        // Mono 16-bit PCM from the microphone at 16000 Hz.
        return new AudioSource.Smart(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 16000);
    }

    /**
     * file
     *
     * @return
     */
    private File file() {
        // Each dialog records to this same path in the external storage root, and this same File
        // is what onComplete receives.
        return new File(Environment.getExternalStorageDirectory(), "test.wav");
    }

    private Timer timer;

    /**
     * start timer
     **/
    private void startTimer() {
        // Cancelling first keeps two timers from ticking at once.
        stopTimer();
        timer = new Timer();
        // The first tick fires at once. Ticks at 0, 1, ..., 29 seconds raise the count to 1
        // through 30, so the 30th tick, about 29 seconds in, stops the recording.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateTimer();
            }
        }, 0, 1000);
    }

    /**
     * stop timer
     **/
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    private int recorderSecondsElapsed;

    /**
     * update timer
     **/
    private void updateTimer() {
        // The TimerTask runs on the Timer's thread, so the view updates are posted to the main
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ticks queued before a stop are dropped once isRecording is false.
                if (isRecording) {
                    KLog.d(recorderSecondsElapsed);
                    recorderSecondsElapsed++;
                    tvTimer.setText(formatSeconds(recorderSecondsElapsed));
                    if (recorderSecondsElapsed >= maxRecorderSecondsElapsed) {
                        KLog.d("停止");
                        // Reuses the stop path of onClick: stop, report the file, dismiss.
                        ivRecord.performClick();
                    }
                }
            }
        });
    }

    /**
     * format seconds
     *
     * @param timeInSeconds
     * @return
     */
    private String formatSeconds(int timeInSeconds) {
        int hours;
        int minutes;
        int seconds;
        String secondsString;
        String minutesString;
        String hoursString;
        hours = timeInSeconds / 3600;
        // minutes counts all whole minutes, not only those past the hour. Under the 30-second cap,
        // hours and minutes stay 0, so 27 becomes 00:00:27.
        minutes = timeInSeconds / 60;
        timeInSeconds = timeInSeconds - (minutes * 60);
        seconds = timeInSeconds;
        secondsString = getTwoDecimalsValue(seconds);
        minutesString = getTwoDecimalsValue(minutes);
        hoursString = getTwoDecimalsValue(hours);
        return hoursString + ":" + minutesString + ":" + secondsString;
    }

    private String getTwoDecimalsValue(int value) {
        // Pads 0 to 9 with a zero, so 7 gives 07, while 12 stays 12.
        if (value >= 0 && value <= 9) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    public interface AudioListener {
        void onComplete(File file);
    }

}
