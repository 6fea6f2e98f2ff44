// Stand-in for Baidu navi SDK's IBaiduNaviManager (SDK not served; its navigation engine is native).
package com.baidu.navisdk.adapter;

import android.content.Context;

public interface IBaiduNaviManager {

    void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener);

    interface INaviInitListener {

        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int errCode);
    }
}
