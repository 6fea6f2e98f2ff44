/*
 * Declares Retrofit endpoints for distribution-room equipment, equipment and camera lists,
 * real-time switch values and device state. Each returns an RxJava 1 Observable wrapping the
 * parsed body in a JsonDataResponse envelope. Paths are relative, so they resolve against the base
 * URL of whichever Retrofit instance builds the proxy. No request goes out until the Observable is
 * subscribed. Most calls carry the credential twice, once as the Authorization header and once as
 * the access_token query value; updateDeviceState sends only the header.
 */
package com.teldavia.worker.model.http.api;

import com.google.gson.JsonObject;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.EquipmentInfoBean;
import com.teldavia.worker.model.bean.EquipmentListBean;
import com.teldavia.worker.model.bean.LiveBean;
import com.teldavia.worker.model.bean.SwitchEquipmentBean;
import com.teldavia.worker.model.bean.VideoListDataBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds this interface's implementation at runtime, and each method maps to one HTTP
 * call. The argument annotations decide whether a value lands in a header, in a path segment or in
 * the query string.
 */
public interface PowerApis {

    /**
     * 变电室设备
     *
     * @param token
     * @param distributionroomCode
     * @return
     */
    @GET("distributionroom/getEquipmentInfo")
    Observable<JsonDataResponse<EquipmentInfoBean>> getEquipmentInfo(@Header("Authorization") String token,
                                                                     @Query("access_token") String access_token,
                                                                     @Query("code") String distributionroomCode);

    /**
     * 设备 获取设备列表
     *
     * @param authorization
     * @param access_token
     * @param index
     * @param size
     * @param transCode
     * @return
     */
    @GET("api/equipment/getEquipemntList")
    Observable<JsonDataResponse<EquipmentListBean>> getEquipmentList(@Header("Authorization") String authorization,
                                                                     @Query("access_token") String access_token,
                                                                     @Query("index") int index,
                                                                     @Query("size") int size,
                                                                     @Query("transCode") String transCode);


    /**
     * index and size are Strings here, unlike the ints of getEquipmentList, so passing null drops
     * them from the URL. A null name is likewise left off, so a call can omit the name filter
     * entirely.
     */
    @GET("api/camera/getCameraList")
    Observable<JsonDataResponse<VideoListDataBean>> getCameraList(@Header("Authorization") String authorization,
                                                                  @Query("access_token") String access_token,
                                                                  @Query("index") String index,
                                                                  @Query("name") String name,
                                                                  @Query("size") String size);

    /**
     * Takes the same query set as getCameraList on a different route and parses the result into
     * LiveBean. Null strings are omitted from the URL, and non-null ones are URL-encoded by
     * Retrofit.
     */
    @GET("api/camera/getDirectList")
    Observable<JsonDataResponse<LiveBean>> getDirectList(@Header("Authorization") String authorization,
                                                         @Query("access_token") String access_token,
                                                         @Query("index") String index,
                                                         @Query("name") String name,
                                                         @Query("size") String size);


    /**
     * code fills the {code} path segment, so a code of ABC01 posts to api/transformer/ABC01.
     * Retrofit encodes it, so a slash inside the code does not split the path. The reply is kept
     * as a Gson JsonObject rather than a bean, so callers read its fields by name.
     */
    @POST("api/transformer/{code}")
    Observable<JsonDataResponse<JsonObject>> updatePreTestDate(@Path("code") String code,
                                                               @Header("Authorization") String authorization,
                                                               @Query("access_token") String access_token,
                                                               @Query("clearNextSend") String clearNextSend);


    /**
     * 获取色动开关的实时状态
     *
     * @param authorization
     * @param access_token
     * @param transCode
     * @param type
     * @return
     */
    @GET("api/distribution/selectRealValue")
    Observable<JsonDataResponse<List<SwitchEquipmentBean>>> selectRealValue(@Header("Authorization") String authorization,
                                                                            @Query("access_token") String access_token,
                                                                            @Query("transCode") String transCode,
                                                                            @Query("type") String type);


    /**
     * Sent as a GET with both values in the query string and no body. deviceState is a primitive
     * int, so it always appears in the URL, and 0 is sent as deviceState=0 rather than omitted.
     * Only the Authorization header carries the credential; there is no access_token query.
     */
    @GET("api/equipment/updateDeviceState")
    Observable<JsonDataResponse<CommanBean>> updateDeviceState(@Header("Authorization") String authorization,
                                                               @Query("code") String transCode,
                                                               @Query("deviceState") int deviceState);


}
