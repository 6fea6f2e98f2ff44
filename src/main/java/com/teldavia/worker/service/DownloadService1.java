/*
 * Bound service that downloads an update package into the app's external "apk" files folder and
 * then opens the system installer for it. A client binds, takes the DownloadBinder from onBind and
 * calls startDownload. The downloading flag makes further calls return while one is running. Both
 * the finish and the fail callbacks clear the flag and stop the service.
 */
package com.teldavia.worker.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.content.FileProvider;

import com.teldavia.worker.presenter.contract.DownloadFileListener;
import com.teldavia.worker.util.DownloadUtil;
import com.teldavia.worker.util.ToastUtil;

import java.io.File;

/**
 * 版本更新下载服务:绑定后用DownloadBinder.startDownload(url)下载安装包,下载完成后打开安装界面
 */
public class DownloadService1 extends Service {

    private final DownloadBinder binder = new DownloadBinder();
    private boolean downloading;

    public class DownloadBinder extends Binder {

        public void startDownload(String url) {
            // A null url, or a download already running, makes the call a no-op with no message to
            // the caller.
            if (downloading || url == null) {
                return;
            }
            downloading = true;
            File apk = new File(getExternalFilesDir("apk"), "update.apk");
            // Removes any package left at the same fixed path by an earlier download.
            apk.delete();
            DownloadUtil.download(url, apk.getAbsolutePath(), new DownloadFileListener() {
                @Override
                public void onStart() {
                    ToastUtil.getInstance().showToast("开始下载新版本");
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFinish(String filePath) {
                    // Cleared before install so that a later startDownload can run if the service
                    // is still alive.
                    downloading = false;
                    install(new File(filePath));
                    stopSelf();
                }

                @Override
                public void onFail(String errorInfo) {
                    downloading = false;
                    ToastUtil.getInstance().showToast("下载失败");
                    stopSelf();
                }
            });
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void install(File apk) {
        // The authority is the package name plus ".fileprovider" and must match a provider
        // declared for this app.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed to start an activity from a Service context; the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }
}
