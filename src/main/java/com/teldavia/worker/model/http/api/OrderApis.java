/*
 * Declares the Retrofit endpoints for the v1 work order flow: fetching orders and lists, sign-in,
 * test flows, BOMs, receiving, handling, checking and cancelling. Every call sends the token in
 * the Authorization header. Several methods send identical requests and differ only in the bean
 * the reply is parsed into, notably the four getWorkOrderInfo readers and the two
 * getWorkOrderTestFlow readers. Methods declared with a raw JsonDataResponse leave the payload
 * without a declared type. Writes use caller-built MultipartBody bodies, a form field map, or
 * query keys with an optional part map.
 */
package com.teldavia.worker.model.http.api;

import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.OrderCheckBean;
import com.teldavia.worker.model.bean.OrderInfoCommentBean;
import com.teldavia.worker.model.bean.OrderInfoFinishBean;
import com.teldavia.worker.model.bean.OrderInfoNewOrderBean;
import com.teldavia.worker.model.bean.OrderInfoTestDataBean;
import com.teldavia.worker.model.bean.OrderReceiveBean;
import com.teldavia.worker.model.bean.OrderStateBean;
import com.teldavia.worker.model.bean.RepairRecordListNewBean;
import com.teldavia.worker.model.bean.TestDataItemList;
import com.teldavia.worker.model.bean.TestProgressBean;
import com.teldavia.worker.model.bean.TestStandardBean;
import com.teldavia.worker.model.bean.WorkOrderSigninBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderApis {

    @GET("v1/getWorkOrder")
    Observable<JsonDataResponse<OrderInfoNewOrderBean.DataBean>> getNewOrderInfo(@Header("Authorization") String token,
                                                                                 @Query("code") String code);

    @GET("v1/getWorkOrderSign")
    Observable<JsonDataResponse<WorkOrderSigninBean.DataBean>> getWorkOrderSign(@Header("Authorization") String token,
                                                                                @Query("workOrderCode") String workOrderCode);

    /**
     * Type and stateID are boxed Integers, so a null one is left out of the query, while index and
     * size are primitive and always sent. For example, index 1, size 10, createTime null, type
     * null, stateID 2 and distributionName null yields index=1&size=10&stateID=2.
     */
    @GET("v1/getWorkOrderList")
    Observable<JsonDataResponse<RepairRecordListNewBean.DataBean>> getWorkOrderList(@Header("Authorization") String token,
                                                                                    @Query("index") int index,
                                                                                    @Query("size") int size,
                                                                                    @Query("createTime") String createTime,
                                                                                    @Query("type") Integer type,
                                                                                    @Query("stateID") Integer stateID,
                                                                                    @Query("distributionName") String distributionName);

    /**
     * This is the same request as getWorkOrderTestFlowProgress. Only the element bean differs:
     * TestStandardBean here versus TestProgressBean there.
     */
    @GET("v1/getWorkOrderTestFlow")
    Observable<JsonDataResponse<List<TestStandardBean>>> getWorkOrderTestFlow(@Header("Authorization") String token,
                                                                              @Query("type") int type);

    @GET("v1/getWorkOrderTestFlow")
    Observable<JsonDataResponse<List<TestProgressBean>>> getWorkOrderTestFlowProgress(@Header("Authorization") String token,
                                                                                      @Query("type") int type);

    /**
     * Without a type argument on JsonDataResponse, the data payload has no declared bean and the
     * caller must inspect it itself. getSafetyStep, getWorkOrderBomList, saveWorkOrderBom,
     * signWorkOrder, cancelWorkOrder and isAlreadyWorkOrderBom share this.
     */
    @GET("v1/getIsAgree")
    Observable<JsonDataResponse> getIsAgree(@Header("Authorization") String authorization,
                                            @Query("workOrderCode") String workOrderCode);

    @GET("v1/getSafetyStep")
    Observable<JsonDataResponse> getSafetyStep(@Header("Authorization") String authorization,
                                               @Query("workOrderCode") String workOrderCode);

    @GET("v1/getWorkOrderBomList")
    Observable<JsonDataResponse> getWorkOrderBomList(@Header("Authorization") String authorization,
                                                     @Query("distributionCode") String distributionCode,
                                                     @Query("workOrderCode") String workOrderCode);

    @POST("v1/saveWorkOrderBom")
    Observable<JsonDataResponse> saveWorkOrderBom(@Header("Authorization") String authorization,
                                                  @Body MultipartBody partList);

    /**
     * Like saveWorkOrderBom, this posts a prebuilt MultipartBody, so the work order code and any
     * sign-in data travel as parts of that body.
     */
    @POST("v1/signWorkOrder")
    Observable<JsonDataResponse> signWorkOrder(@Header("Authorization") String authorization,
                                               @Body MultipartBody partList);

    /**
     * The map's values are form-encoded through toString, and Retrofit rejects a null map, key or
     * value. Nothing goes in the query here.
     */
    @FormUrlEncoded
    @POST("v1/receiveWorkOrder")
    Observable<JsonDataResponse<CommanBean>> receiveWorkOrder(@Header("Authorization") String authorization,
                                                              @FieldMap Map<String, Object> stringStringMap);

    /**
     * This is one of four methods on v1/getWorkOrderInfo with identical parameters. StateID is the
     * only request value that differs between uses, and the chosen method decides whether the
     * reply becomes an OrderReceiveBean, OrderInfoFinishBean, OrderInfoCommentBean or
     * OrderCheckBean.
     */
    @GET("v1/getWorkOrderInfo")
    Observable<JsonDataResponse<OrderReceiveBean>> getWorkOrderReceiveInfo(@Header("Authorization") String authorization,
                                                                           @Query("workOrderCode") String workOrderCode,
                                                                           @Query("stateID") int stateID);

    @GET("v1/getWorkOrderInfo")
    Observable<JsonDataResponse<OrderInfoFinishBean>> getWorkOrderFinishInfo(@Header("Authorization") String authorization,
                                                                             @Query("workOrderCode") String workOrderCode,
                                                                             @Query("stateID") int stateID);

    /**
     * OrderID is a primitive int, so it is always sent alongside workOrderCode.
     */
    @GET("v1/getWorkOrderDataList")
    Observable<JsonDataResponse<List<TestDataItemList.DataBean>>> getWorkOrderDataList(@Header("Authorization") String authorization,
                                                                                       @Query("workOrderCode") String workOrderCode,
                                                                                       @Query("orderID") int orderID);

    /**
     * Each listed user is parsed into the same WorkOrderSigninBean.DataBean that getWorkOrderSign
     * returns.
     */
    @GET("v1/getWorkOrderUserList")
    Observable<JsonDataResponse<List<WorkOrderSigninBean.DataBean>>> getWorkOrderUserList(@Header("Authorization") String authorization,
                                                                                          @Query("workOrderCode") String workOrderCode);

    @GET("v1/isHaveAuthority")
    Observable<JsonDataResponse<CommanBean>> isHaveAuthority(@Header("Authorization") String authorization,
                                                             @Query("code") String code);

    /**
     * Location is a String placed in the query exactly as the caller formats it, and null drops
     * the key.
     */
    @GET("v1/getWorkOrderRange")
    Observable<JsonDataResponse<CommanBean>> getWorkOrderRange(@Header("Authorization") String authorization,
                                                               @Query("code") String code,
                                                               @Query("location") String location);

    /**
     * Cancelling is a GET carrying only the code.
     */
    @GET("v1/cancelWorkOrder")
    Observable<JsonDataResponse> cancelWorkOrder(@Header("Authorization") String authorization,
                                                 @Query("code") String code);

    @GET("v1/getWorkOrderInfo")
    Observable<JsonDataResponse<OrderInfoCommentBean>> getWorkOrderCommentInfo(@Header("Authorization") String authorization,
                                                                               @Query("workOrderCode") String workOrderCode,
                                                                               @Query("stateID") int stateID);

    @GET("v1/getWorkOrderInfo")
    Observable<JsonDataResponse<OrderCheckBean>> getWorkOrderCheckInfo(@Header("Authorization") String authorization,
                                                                       @Query("workOrderCode") String workOrderCode,
                                                                       @Query("stateID") int stateID);

    @GET("v1/isAlreadyWorkOrderBom")
    Observable<JsonDataResponse> isAlreadyWorkOrderBom(@Header("Authorization") String authorization,
                                                       @Query("workOrderCode") String workOrderCode);

    /**
     * Type is an int and always sent, and the reply is a list of OrderInfoTestDataBean.
     */
    @GET("v1/getWorkOrderTestList")
    Observable<JsonDataResponse<List<OrderInfoTestDataBean>>> getWorkOrderTestList(@Header("Authorization") String authorization,
                                                                                   @Query("workOrderCode") String workOrderCode,
                                                                                   @Query("type") int type);

    /**
     * This takes the same workOrderCode and int type pair as getWorkOrderTestList, but the reply
     * is a list of OrderStateBean.DataBean.
     */
    @GET("v1/getWorkOrderState")
    Observable<JsonDataResponse<List<OrderStateBean.DataBean>>> getWorkOrderState(@Header("Authorization") String authorization,
                                                                                  @Query("workOrderCode") String workOrderCode,
                                                                                  @Query("type") int type);

    /**
     * This is the plain overload: all values go in the query and the POST body is empty. A null
     * beginTime, endTime or comment drops that key, while stateID is always sent.
     */
    @POST("v1/handleWorkOrder")
    Observable<JsonDataResponse<CommanBean>> handleWorkOrder(@Header("Authorization") String authorization,
                                                             @Query("workOrderCode") String workOrderCode,
                                                             @Query("stateID") int stateID,
                                                             @Query("beginTime") String beginTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("comment") String comment);
    @Multipart
    @POST("v1/handleWorkOrder")
    Observable<JsonDataResponse<CommanBean>> handleWorkOrder(@Header("Authorization") String authorization,
                                                             @Query("workOrderCode") String workOrderCode,
                                                             @Query("stateID") int stateID,
                                                             @Query("beginTime") String beginTime,
                                                             @Query("endTime") String endTime,
                                                             @Query("comment") String comment,
                                                             @PartMap Map<String, RequestBody> par);

}
