/*
 * Text-to-speech contract: setup, speaking text, stopping, teardown, playing state and a
 * completion callback.
 */
package com.teldavia.worker.util;

public interface TTS {
    void init();
    void playText(String text);
    void stopSpeak();
    void destroy();
    boolean isPlaying();
    void setCallback(ICallBack callBack);
}
