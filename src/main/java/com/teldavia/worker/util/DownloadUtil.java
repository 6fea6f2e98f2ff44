/*
 * Downloads a URL through the app's Retrofit download endpoint on a new background thread and
 * writes it to disk. It reports start, percentage progress, finish or failure to a
 * DownloadFileListener. Bytes go to a sibling .tmp file, which is renamed onto the target only
 * after the stream is fully written. onStart runs on the calling thread, and every other callback
 * is posted to the main looper through the shared HANDLER, so listeners may touch views.
 */
package com.teldavia.worker.util;

import android.os.Handler;
import android.os.Looper;

import com.teldavia.worker.App;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.presenter.contract.DownloadFileListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * 文件下载工具类
 */
public class DownloadUtil {

    /**
     * Bound to the main looper, so callbacks posted from the worker thread run on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 在后台线程把url下载到filePath,回调都在主线程;先写临时文件,完成后才改名,半截文件不会被当成已下载
     */
    public static void download(final String url, final String filePath, final DownloadFileListener listener) {
        // Runs synchronously on whatever thread called download, before the worker thread starts.
        listener.onStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Response<ResponseBody> response = App.getAppComponent().httpHelper()
                            .getRetrofit(WorkOrderApis.class).download(url).execute();
                    // A non-2xx status or an empty body becomes an IOException, so it takes the
                    // same onFail path as a network error; for example, a 404 reports "HTTP 404".
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File file = new File(filePath);
                    File tmp = new File(filePath + ".tmp");
                    if (file.getParentFile() != null) {
                        // The result of mkdirs isn't checked. If the directory can't be made,
                        // opening the FileOutputStream in write throws, and that error reaches
                        // onFail.
                        file.getParentFile().mkdirs();
                    }
                    write(response.body(), tmp, listener);
                    // renameTo signals failure by returning false, so that case is turned into an
                    // exception here to reach onFail.
                    if (!tmp.renameTo(file)) {
                        throw new IOException("rename " + tmp);
                    }
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFinish(filePath);
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            // String.valueOf turns a null exception message into the text "null",
                            // so the listener never receives a null.
                            listener.onFail(String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        }).start();
    }

    private static void write(ResponseBody body, File file, final DownloadFileListener listener) throws IOException {
        // contentLength is -1 when the server sends no length, which turns progress reporting off
        // below.
        long total = body.contentLength();
        long done = 0;
        int last = -1;
        byte[] buffer = new byte[8192];
        // try-with-resources closes both streams even when a read or write throws, before the
        // exception leaves write.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                // 长度未知时不报进度
                final int progress = total > 0 ? (int) (done * 100 / total) : -1;
                // Posts only when the whole-number percentage changes. For example, a 20000-byte
                // body read in full 8192-byte chunks reports 40, 81 and then 100.
                if (progress >= 0 && progress != last) {
                    last = progress;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onProgress(progress);
                        }
                    });
                }
            }
        }
    }

    private static void post(Runnable r) {
        HANDLER.post(r);
    }
}
