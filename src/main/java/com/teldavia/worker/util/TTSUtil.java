/*
 * Hands out the Baidu SpeechSynthesizer that SpeechSynthesizer.getInstance returns, with a context
 * and a listener attached, so the caller receives synthesis callbacks. getInstance creates one
 * TTSUtil lazily without locking, and that instance keeps no state of its own.
 */
package com.teldavia.worker.util;

import android.content.Context;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * 百度语音合成工具类
 */
public class TTSUtil {
    private static TTSUtil instance;

    public static TTSUtil getInstance() {
        if (instance == null) {
            instance = new TTSUtil();
        }
        return instance;
    }

    /**
     * 取得合成器并把播报回调交给listener
     */
    public SpeechSynthesizer init(Context context, SpeechSynthesizerListener listener) {
        SpeechSynthesizer synthesizer = SpeechSynthesizer.getInstance();
        synthesizer.setContext(context);
        synthesizer.setSpeechSynthesizerListener(listener);
        return synthesizer;
    }
}
