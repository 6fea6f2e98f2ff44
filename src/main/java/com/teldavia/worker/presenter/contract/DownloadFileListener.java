/*
 * Download callbacks: start, int progress, then either a finished file path or error text.
 */
package com.teldavia.worker.presenter.contract;

public interface DownloadFileListener {
    void onFinish(String filePath);
    void onProgress(int progress);
    void onStart();
    void onFail(String errorInfo);

}
