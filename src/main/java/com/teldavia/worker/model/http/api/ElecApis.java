/*
 * Declares two Retrofit GETs for ammeter consumption, and both parse a list of ElecConsumeBean.
 * Each sends the token twice, as the Authorization header and as the access_token query key. One
 * queries by parentID and parentName; the other by parentID between beginTime and endTime, with
 * those Strings sent exactly as the caller formats them.
 */
package com.teldavia.worker.model.http.api;

import com.teldavia.worker.model.bean.ElecConsumeBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface ElecApis {

    @GET("api/ammeter/selectAmmeter")
    Observable<JsonDataResponse<List<ElecConsumeBean>>> getElecConsumeList(@Header("Authorization") String token,
                                                                           @Query("access_token") String access_token,
                                                                           @Query("parentID") String parentID,
                                                                           @Query("parentName") String parentName);

    @GET("api/ammeter/selectAmmeterByTime")
    Observable<JsonDataResponse<List<ElecConsumeBean>>> getElecConsumeItem(@Header("Authorization") String token,
                                                                           @Query("access_token") String access_token,
                                                                           @Query("parentID") String parentID,
                                                                           @Query("beginTime") String beginTime,
                                                                           @Query("endTime") String endTime);
}
