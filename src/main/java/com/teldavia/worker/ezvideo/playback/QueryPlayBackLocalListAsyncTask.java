/*
 * Searches a device's storage card for the recordings of one calendar day, off the UI thread, and
 * reports to a QueryPlayBackListTaskCallback. Callers set the date and the only-local flag before
 * execute, passing the hard-sign type as an optional string parameter. doInBackground builds the
 * day's time range and calls the SDK. onPostExecute, on the UI thread, picks one outcome callback
 * and then calls queryTaskOver, unless abort was set first.
 */
package com.teldavia.worker.ezvideo.playback;

import android.os.AsyncTask;

import com.teldavia.worker.App;
import com.videogo.openapi.bean.EZDeviceRecordFile;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 查询设备(存储卡)上某一天的录像,结果交给回调;参数为硬盘标志类型
 */
public class QueryPlayBackLocalListAsyncTask extends AsyncTask<String, Void, List<EZDeviceRecordFile>> {

    public static final int QUERY_LOCAL = 1;

    private final String deviceSerial;
    private final int cameraNo;
    private final QueryPlayBackListTaskCallback callback;
    /**
     * Null means today, because doInBackground then keeps the current date from
     * Calendar.getInstance().
     */
    private Date queryDate;
    private boolean onlyHasLocal;
    /**
     * Checked only in onPostExecute, so setting it silences every callback but does not stop the
     * device search itself.
     */
    private boolean abort;
    /**
     * Tells an SDK exception apart from an empty result, since both can leave the result null.
     */
    private boolean failed;
    private int hardSignType;

    public QueryPlayBackLocalListAsyncTask(String deviceSerial, int cameraNo, QueryPlayBackListTaskCallback callback) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.callback = callback;
    }

    public void setQueryDate(Date queryDate) {
        this.queryDate = queryDate;
    }

    public void setOnlyHasLocal(boolean onlyHasLocal) {
        this.onlyHasLocal = onlyHasLocal;
    }

    public void setAbort(boolean abort) {
        this.abort = abort;
    }

    @Override
    protected List<EZDeviceRecordFile> doInBackground(String... params) {
        // Only the first parameter is read: "2" gives 2, and no parameter gives 0. It is parsed
        // outside the try, so a non-numeric value is not reported through queryLocalException.
        hardSignType = params.length > 0 ? Integer.parseInt(params[0]) : 0;
        Calendar start = Calendar.getInstance();
        if (queryDate != null) {
            start.setTime(queryDate);
        }
        // Milliseconds are not reset, so both ends of the range keep the millisecond part of the
        // current time or of queryDate.
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        // The clone keeps the same day, so a queryDate of 15:20 yields a range from 00:00:00 to
        // 23:59:59 of that day.
        Calendar end = (Calendar) start.clone();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        try {
            return App.getOpenSDK().searchRecordFileFromDevice(deviceSerial, cameraNo, start, end);
        } catch (Exception e) {
            failed = true;
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<EZDeviceRecordFile> result) {
        if (abort) {
            return;
        }
        if (failed) {
            callback.queryLocalException();
        } else if (result == null || result.isEmpty()) {
            // The only-local flag only chooses which no-data callback fires; success and exception
            // reports are the same either way.
            if (onlyHasLocal) {
                callback.queryOnlyLocalNoData();
            } else {
                callback.queryLocalNoData();
            }
        } else {
            callback.queryLocalSucess(result, hardSignType);
        }
        // Reached on every run that was not aborted, always after the outcome callback.
        callback.queryTaskOver(QUERY_LOCAL, failed ? -1 : 0, hardSignType, String.valueOf(cameraNo));
    }
}
