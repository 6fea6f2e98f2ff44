// Stand-in for Baidu TTS SDK's SpeechError (SDK not served; its speech engine is native).
package com.baidu.tts.client;

public class SpeechError {

    public int code;
    public String description;

    @Override
    public String toString() {
        return "(" + code + ")" + description;
    }
}
