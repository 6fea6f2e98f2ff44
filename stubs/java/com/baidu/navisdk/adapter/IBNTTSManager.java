// Stand-in for Baidu navi SDK's TTS manager (SDK not served; its speech engine is native).
package com.baidu.navisdk.adapter;

import com.baidu.navisdk.adapter.struct.BNTTsInitConfig;

public interface IBNTTSManager {

    void initTTS(BNTTsInitConfig config);
}
