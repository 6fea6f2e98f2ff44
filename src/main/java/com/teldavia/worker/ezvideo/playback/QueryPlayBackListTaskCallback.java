/*
 * Receives the outcomes of playback recording queries, with one method for each result (success,
 * no data or exception) for cloud and device-local searches, and queryTaskOver as the closing
 * notice. The local task in this package calls one of queryLocalException, queryOnlyLocalNoData,
 * queryLocalNoData or the two-argument queryLocalSucess, and then calls queryTaskOver.
 */
package com.teldavia.worker.ezvideo.playback;

import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.resp.CloudPartInfoFile;

import java.util.List;

/**
 * 录像回放查询的结果回调(云存储与设备本地录像)
 */
public interface QueryPlayBackListTaskCallback {

    void queryCloudSucess(List<CloudPartInfoFileEx> result, int hardSignType, List<CloudPartInfoFile> cloudPartInfoFiles);

    void queryException();

    void queryHasNoData();

    void queryOnlyHasLocalFile();

    void queryOnlyLocalNoData();

    void queryLocalException();

    void queryLocalNoData();

    void queryLocalSucess(List<EZDeviceRecordFile> result, int hardSignType);

    void queryLocalSucess(List<CloudPartInfoFileEx> result, int hardSignType, List<CloudPartInfoFile> cloudPartInfoFiles);

    /**
     * From the local task, queryType is QUERY_LOCAL (1), resultCode is -1 after an exception and 0
     * otherwise, and channelId is the camera number as text.
     */
    void queryTaskOver(int queryType, int resultCode, int hardSignType, String channelId);
}
