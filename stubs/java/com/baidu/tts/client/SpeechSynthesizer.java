// Stand-in for Baidu TTS SDK's SpeechSynthesizer (SDK not served; its speech engine is native): reports each text as spoken, plays no sound.
package com.baidu.tts.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    private static SpeechSynthesizer instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SpeechSynthesizerListener listener;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) instance = new SpeechSynthesizer();
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    /** Queues the text; the listener hears start and finish on the main thread. Returns 0 (accepted). */
    public int speak(final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                listener.onSynthesizeStart(text);
                listener.onSynthesizeFinish(text);
                listener.onSpeechStart(text);
                listener.onSpeechProgressChanged(text, text == null ? 0 : text.length());
                listener.onSpeechFinish(text);
            }
        });
        return 0;
    }

    public int stop() {
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public int release() {
        stop();
        listener = null;
        instance = null;
        return 0;
    }
}
