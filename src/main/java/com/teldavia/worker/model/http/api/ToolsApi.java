/*
 * Declares Retrofit endpoints for safety tools. They list a distribution room's tools, look one up
 * by code, and post changes to a tool's count, service date, annual inspection dates and person.
 * All three send the credential both as the Authorization header and as the access_token query
 * value. Each returns an RxJava 1 Observable that issues its request on subscription.
 */
package com.teldavia.worker.model.http.api;

import com.google.gson.JsonObject;
import com.teldavia.worker.model.bean.SafetyToolListBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every edit field in alterSafetyTools is a String, so a null one is left off the query string
 * while the rest are sent. menu in getSafetyToolList is a primitive int and always appears, 0
 * included. The edit reply stays a raw Gson JsonObject, read by field name.
 */
public interface ToolsApi {

    /**
     * 获取安全工器具信息
     */
    @GET("api/safetytools/v1/getSafetyToolList")
    Observable<JsonDataResponse<List<SafetyToolListBean>>> getSafetyToolList(@Header("Authorization") String authorization,
                                                                             @Query("access_token") String access_token,
                                                                             @Query("distributionroomCode") String distributionroomCode,
                                                                             @Query("menu") int menu);

    /**
     * 查询安全工器具接口
     */
    @GET("api/safetytools/v1/selectSafetyToolsByCode")
    Observable<JsonDataResponse<SafetyToolListBean>> selectSafetyToolsByCode(@Header("Authorization") String authorization,
                                                                             @Query("access_token") String access_token,
                                                                             @Query("code") String code);

    /**
     * 修改安全工器具接口
     */
    @POST("api/safetytools/v1/alterSafetyTools")
    Observable<JsonDataResponse<JsonObject>> alterSafetyTools(@Header("Authorization") String authorization,
                                                              @Query("access_token") String access_token,
                                                              @Query("code") String code,
                                                              @Query("count") String count,
                                                              @Query("serviceDate") String serviceDate,
                                                              @Query("nowannualDate") String nowannualDate,
                                                              @Query("nextannualDate") String nextannualDate,
                                                              @Query("annualPerson") String annualPerson);
}
