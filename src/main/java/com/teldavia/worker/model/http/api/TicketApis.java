/*
 * Declares the Retrofit endpoints for work tickets: fault and alert records, patrols and repair
 * handling. It also covers the work-order flow of receiving, signing in, team building, feedback,
 * delivery, implementation, appraisal and closing. The api/ticket and api/repair routes pass codes
 * and filters as query parameters, often with an access_token beside the Authorization header. The
 * api/v1/workorder routes often take numeric ids in the path and mostly receive submissions as a
 * caller-built MultipartBody or RequestBody. Several methods share one route with different query
 * sets or response beans, and each returns an RxJava 1 Observable of a JsonDataResponse that sends
 * its request on subscription.
 */
package com.teldavia.worker.model.http.api;

import com.teldavia.worker.model.bean.AlertTypeBean;
import com.teldavia.worker.model.bean.CallBean;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.RepairDetailBean;
import com.teldavia.worker.model.bean.RepairManageBean;
import com.teldavia.worker.model.bean.RepairRecordListBean;
import com.teldavia.worker.model.bean.RepairTicketBean;
import com.teldavia.worker.model.bean.RepairTypeBean;
import com.teldavia.worker.model.bean.TicketBean;
import com.teldavia.worker.model.bean.TicketInfoBean;
import com.teldavia.worker.model.bean.TicketLogBean;
import com.teldavia.worker.model.bean.TourCheckBean;
import com.teldavia.worker.model.bean.TourCheckDetailBean;
import com.teldavia.worker.model.bean.TourCountBean;
import com.teldavia.worker.model.bean.TourTicketListBean;
import com.teldavia.worker.model.bean.VersionBean;
import com.teldavia.worker.model.bean.WarnBean;
import com.teldavia.worker.model.bean.WarnLevelBean;
import com.teldavia.worker.model.bean.WelcomeTourBean;
import com.teldavia.worker.model.bean.neworder.BuildTeamLogBean;
import com.teldavia.worker.model.bean.neworder.CheckAcceptBean;
import com.teldavia.worker.model.bean.neworder.DeliverBean;
import com.teldavia.worker.model.bean.neworder.EvaluateTagsBean;
import com.teldavia.worker.model.bean.neworder.ImplBean;
import com.teldavia.worker.model.bean.neworder.InstrumentBean;
import com.teldavia.worker.model.bean.neworder.OrderAddImplBean;
import com.teldavia.worker.model.bean.neworder.OrderBaseBean;
import com.teldavia.worker.model.bean.neworder.OrderInfoAllBean;
import com.teldavia.worker.model.bean.neworder.OrderListNewBean;
import com.teldavia.worker.model.bean.neworder.OrderNodeBean;
import com.teldavia.worker.model.bean.neworder.OrderTypeBean;
import com.teldavia.worker.model.bean.neworder.SafeToolBean;
import com.teldavia.worker.model.bean.neworder.SceneDescBean;
import com.teldavia.worker.model.bean.neworder.SignRecordBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 工单
 */

public interface TicketApis {

    /**
     * 巡检计划的C排查详情
     */
    @GET("api/ticket/selectTicketByCode")
    Observable<JsonDataResponse<List<TicketInfoBean>>> getTicketInfo(@Header("Authorization") String authorization,
                                                                     @Query("access_token") String access_token,
                                                                     @Query("ticketCode") String code);

    //处理故障
    @Multipart
    @POST("api/ticket/solvedTicket")
    Observable<JsonDataResponse<Object>> solvedTicket(@Header("Authorization") String authorization,
                                                      @Query("access_token") String access_token,
                                                      @Query("ticketCode") String ticketCode,
                                                      @Query("stateID") String stateID,
                                                      @Query("content") String content,
                                                      @PartMap Map<String, RequestBody> content_pic,
                                                      @PartMap Map<String, RequestBody> context_video);

    //挂起工单
    @POST("api/ticket/orderTicket")
    Observable<JsonDataResponse<Object>> orderTicket(@Header("Authorization") String authorization,
                                                     @Query("access_token") String access_token,
                                                     @Query("ticketCode") String ticketCode,
                                                     @Query("stateID") String stateID,
                                                     @Query("content") String content,
                                                     @Query("arriveTime") String time);

    //排查故障的流程
    @GET("api/ticket/selectTicketlog")
    Observable<JsonDataResponse<List<TicketLogBean>>> getTicketLog(@Header("Authorization") String authorization,
                                                                   @Query("access_token") String access_token,
                                                                   @Query("ticketCode") String code);

    //关闭工单
    @POST("api/ticket/closeTicket")
    Observable<JsonDataResponse<Object>> closeTicket(@Header("Authorization") String authorization,
                                                     @Query("access_token") String access_token,
                                                     @Query("code") String code);


    //巡视列表接口
    @GET("api/ticket/selectTicketList")
    Observable<JsonDataResponse<TourTicketListBean>> selectTicketList(@Header("Authorization") String authorization,
                                                                      @Query("access_token") String access_token,
                                                                      @Query("index") int index,
                                                                      @Query("size") String size,
                                                                      @Query("workType") String workType,
                                                                      @Query("genre") String genre,
                                                                      @Query("createTime") String time,
                                                                      @Query("stateID") String stateID,
                                                                      @Query("transCode") String transCode,
                                                                      @Query("type") String type,
                                                                      @Query("transName") String transName);


    //增加巡视获取get
    @GET("api/ticket/getBasic")
    Observable<JsonDataResponse<WelcomeTourBean>> getTourBasic(@Header("Authorization") String authorization,
                                                               @Query("access_token") String access_token,
                                                               @Query("code") String transCode);

    //根据排查编号
    @GET("api/ticket/get")
    Observable<JsonDataResponse<TourCheckBean>> get(@Header("Authorization") String authorization,
                                                    @Query("access_token") String access_token,
                                                    @Query("transCode") String transCode);

    /**
     * Multipart form of savePatrol. The scalar fields still travel in the query string, and each
     * entry of localPhoto becomes one part named by its map key, with the RequestBody supplying
     * content and media type. Retrofit rejects a null map or a null value inside it, and OkHttp
     * will not build a multipart body with no parts, so an empty localPhoto fails before anything
     * is sent. Use the overload below when there are no photos. stateID is a primitive int and is
     * therefore always in the URL.
     */
    @Multipart
    @POST("api/ticket/savePatrol")
    Observable<JsonDataResponse<Object>> savePatrol(@Header("Authorization") String authorization,
                                                    @Query("access_token") String access_token,
                                                    @Query("code") String ticketCode,
                                                    @Query("position") String position,//gps获取到的位置
                                                    @Query("positionContent") String position_content,
                                                    @Query("stateID") int stateID,
                                                    @Query("description") String description,
                                                    @Query("itemsCodes") String itemsCodes_url,
                                                    @Query("pointCodes") String pointCodes_url,
                                                    @Query("pointValues") String pointValues_url,
                                                    @Query("isDenpend") String isDenpend,
                                                    @PartMap Map<String, RequestBody> localPhoto);

    /**
     * Same route and query set as the multipart savePatrol above, minus the photo map, so Retrofit
     * sends a POST with no body and the patrol fields only in the URL. The two overloads differ
     * only in that trailing parameter, so Java picks between them by the argument list at the call
     * site. A caller with photos must use the other one.
     */
    @POST("api/ticket/savePatrol")
    Observable<JsonDataResponse<Object>> savePatrol(@Header("Authorization") String authorization,
                                                    @Query("access_token") String access_token,
                                                    @Query("code") String ticketCode,
                                                    @Query("position") String position,//gps获取到的位置
                                                    @Query("positionContent") String position_content,
                                                    @Query("stateID") int stateID,
                                                    @Query("description") String description,
                                                    @Query("itemsCodes") String itemsCodes_url,
                                                    @Query("pointCodes") String pointCodes_url,
                                                    @Query("pointValues") String pointValues_url,
                                                    @Query("isDenpend") String isDenpend);


    //巡视统计接口
    @GET("api/ticket/selectPatrolCount")
    Observable<JsonDataResponse<TourCountBean>> selectPatrolCount(@Header("Authorization") String authorization,
                                                                  @Query("access_token") String access_token,
                                                                  @Query("transCode") String transCode);

    //更新巡视
    @POST("api/ticket/updatePatrol")
    Observable<JsonDataResponse<String>> updatePatrol(@Header("Authorization") String authorization,
                                                      @Query("access_token") String access_token,
                                                      @Query("transCode") String transCode);


    /**
     * 工单相关
     **/
    //接单
    @POST("api/ticket/agreeSaveTicket")
    Observable<JsonDataResponse<CommanBean>> agreeSaveTicket(@Header("Authorization") String authorization,
                                                             @Query("code") String ticket_code,
                                                             @Query("status") String status,
                                                             @Query("level") String level,
                                                             @Query("checkDescription") String checkDescription,
                                                             @Query("checkUser") String checkUser,
                                                             @Query("expectedTime") String expectedTime);

    /**
     * Posts only the ticket code as a query parameter, and carries the credential in the
     * Authorization header alone with no access_token. The reply is parsed into CommanBean, the
     * same payload type agreeSaveTicket uses. Retrofit sends the POST without a request body,
     * since every input is a header or query value.
     */
    @POST("api/ticket/closeRepair")
    Observable<JsonDataResponse<CommanBean>> closeRepair(@Header("Authorization") String authorization,
                                                         @Query("code") String code);

    /**
     * Overloads the three-argument getTicketInfo at the top of the interface, but hits
     * api/ticket/getTicketInfo instead of selectTicketByCode and yields a single RepairDetailBean
     * rather than a list. Java tells the two apart by parameter count. Adding or dropping the
     * access_token argument at a call site therefore switches to the other endpoint and response
     * type without any compile error.
     */
    @GET("api/ticket/getTicketInfo")
    Observable<JsonDataResponse<RepairDetailBean>> getTicketInfo(@Header("Authorization") String authorization, @Query("code") String code);

    //查询工单流程
    @GET("api/ticket/findTicketByCode")
    Observable<JsonDataResponse<List<RepairTicketBean>>> findTicketByCode(@Header("Authorization") String authorization,
                                                                          @Query("access_token") String access_token, @Query("ticketCode") String ticketCode);

    //获取工单接口
    @GET("api/ticket/selectTicketList")
    Observable<JsonDataResponse<RepairManageBean>> selectTicketList(@Header("Authorization") String authorization,
                                                                    @Query("index") int index,
                                                                    @Query("size") int size,
                                                                    @Query("status") String status);

    //故障排查接口
    @GET("api/ticket/selectTicketList")
    Observable<JsonDataResponse<RepairRecordListBean>> selectRepairTicketList(@Header("Authorization") String authorization,
                                                                              @Query("access_token") String access_token,
                                                                              @Query("index") int index,
                                                                              @Query("size") int size,
                                                                              @Query("workType") int workType,
                                                                              @Query("warnType") String warnType,
                                                                              @Query("stateID") String stateID,
                                                                              @Query("createTime") String createTime,
                                                                              @Query("transName") String transName);

    /**
     * Fetches one patrol record by its code and parses it into TourCheckDetailBean. By contrast,
     * get looks up by transCode on api/ticket/get and yields TourCheckBean. A null code is left
     * off the query string rather than sent as text, and the access_token query travels alongside
     * the Authorization header.
     */
    @GET("api/ticket/getPatrol")
    Observable<JsonDataResponse<TourCheckDetailBean>> getPatrol(@Header("Authorization") String authorization,
                                                                @Query("access_token") String access_token,
                                                                @Query("code") String code);

    //查询预警记录
    @GET("api/ticket/selectTicketList")
    Observable<JsonDataResponse<TicketBean>> getAlertList(@Header("Authorization") String authorization,
                                                          @Query("index") int index,
                                                          @Query("size") int size,
                                                          @Query("transCode") String transCode,
                                                          @Query("parentTypeSelect") String parentTypeSelect,
                                                          @Query("createTime") String time,
                                                          @Query("stateID") String status,
                                                          @Query("orderType") int type,
                                                          @Query("transName") String transName);

    //查询预警记录类型
    @GET("api/ticket/getWarnTypeList")
    Observable<JsonDataResponse<List<AlertTypeBean>>> getAlertType(@Header("Authorization") String authorization);

    //查询预警和故障 数量统计
    @GET("api/ticket/findAlertTypeCount")
    Observable<JsonDataResponse<WarnBean>> getAlertTypeCount(@Header("Authorization") String authorization,
                                                             @Query("transCode") String transCode,
                                                             @Query("beginTime") String beginTime,
                                                             @Query("endTime") String endTime);

    //查询预警和故障 数量统计
    @GET("api/ticket/selectCountByTime")
    Observable<JsonDataResponse<WarnBean>> selectCountByTime(@Header("Authorization") String authorization,
                                                             @Query("access_token") String access_token,
                                                             @Query("workType") int workType,
                                                             @Query("transCode") String transCode,
                                                             @Query("createTime") String beginTime);

    //查询预警等级数量
    @GET("api/ticket/selectLevelCount")
    Observable<JsonDataResponse<WarnLevelBean>> selectLevelCount(@Header("Authorization") String authorization,
                                                                 @Query("transCode") String transCode,
                                                                 @Query("beginTime") String beginTime,
                                                                 @Query("endTime") String endTime);

    //预警小铃铛
    @GET("api/repair/getOperationCenter")
    Observable<JsonDataResponse<CallBean>> getOperationCenter(@Header("Authorization") String authorization, @Query("transCode") String transCode);

    /**
     * A POST whose only inputs are the Authorization header and the access_token and code query
     * values, so Retrofit sends it with no request body. The payload is typed as Object, so Gson
     * yields whatever JSON shape arrives (map, list, string or number) rather than a bean. Callers
     * must check the runtime type before reading it.
     */
    @POST("api/repair/updateHandler")
    Observable<JsonDataResponse<Object>> updateHandler(@Header("Authorization") String authorization,
                                                       @Query("access_token") String access_token, @Query("code") String code);

    //故障类型
    @GET("api/repair/selectRepairType")
    Observable<JsonDataResponse<List<RepairTypeBean>>> selectRepairType(@Header("Authorization") String authorization);

    //填入故障信息
    @Multipart
    @POST("api/ticket/insertTicket")
    Observable<JsonDataResponse<Object>> insertTicket(@Header("Authorization") String authorization,
                                                      @Query("workType") int workType,
                                                      @Query("title") String title,
                                                      @Query("transCode") String transCode,
                                                      @Query("level") String level,
                                                      @Query("description") String description,
                                                      @Query("sceneDirector") String sceneDirector,
                                                      @Query("sceneDirectorPhone") String sceneDirectorPhone,
                                                      @Query("type") String type,
                                                      @Query("genre") int genreY,
                                                      @Query("warnType") String warnType,
                                                      @PartMap Map<String, RequestBody> map);

    //处理故障
    @Multipart
    @POST("api/ticket/resolveTicket")
    Observable<JsonDataResponse<Object>> resolveTicket(@Header("Authorization") String authorization,
                                                       @Query("access_token") String access_token,
                                                       @Query("ticketCode") String ticketCode,
                                                       @Query("stateID") String stateID,
                                                       @Query("content") String content,
                                                       @Query("trans") String trans,
                                                       @PartMap Map<String, RequestBody> map);

    /**
     * Plain overload of the multipart resolveTicket above, carrying the same five query values
     * (access_token, ticketCode, stateID, content, trans) and no body. Retrofit will not accept a
     * null part map, and OkHttp will not build an empty multipart body. A resolution with no files
     * therefore has to go through this overload, which Java selects because the argument list ends
     * before the map.
     */
    @POST("api/ticket/resolveTicket")
    Observable<JsonDataResponse<Object>> resolveTicket(@Header("Authorization") String authorization,
                                                       @Query("access_token") String access_token,
                                                       @Query("ticketCode") String ticketCode,
                                                       @Query("stateID") String stateID,
                                                       @Query("content") String content,
                                                       @Query("trans") String trans);

    /**
     * Multipart update of a ticket. workflowID and orderID are primitive ints, so they are always
     * in the URL, 0 included, while a null content or type is omitted. Each map entry becomes one
     * form part named by its key, and the map must be non-null with at least one entry, or the
     * request fails before sending. The envelope is declared without a type argument, so its
     * payload has no declared type for callers to rely on.
     */
    @Multipart
    @POST("api/ticket/updateTicket")
    Observable<JsonDataResponse> updateTicketInfo(@Header("Authorization") String authorization,
                                                  @Query("access_token") String access_token,
                                                  @Query("ticketCode") String ticketCode,
                                                  @Query("workflowID") int workflowID,
                                                  @Query("orderID") int orderID,
                                                  @Query("content") String content,
                                                  @Query("type") String type,
                                                  @PartMap Map<String, RequestBody> map);

    /**
     * 运维App巡检-工单
     */
    @GET("api/v1/workorder/my")
    Observable<JsonDataResponse<OrderListNewBean>> workOrderMy(
            @Header("Authorization") String authorization,
            @Query("finish") Boolean finish,
            @Query("userCode") String userCode,
            @Query("index") Integer page,
            @Query("size") Integer pageSize
    );


    /**
     * Every filter is boxed or a String, so null leaves that parameter off the URL. page and pageSize
     * become index and size.
     */
    @GET("api/v1/workorder")
    Observable<JsonDataResponse<OrderListNewBean>> workOrder(
            @Header("Authorization") String authorization,
            @Query("typeId") Integer typeId,
            @Query("createTime") String createTime,
            @Query("keyword") String keyword,
            @Query("index") Integer page,
            @Query("size") Integer pageSize,
            @Query("nodeCode") String nodeCode,
            @Query("userCode") String userCode
    );

    /**
     * Loads the full progress record of one work order into OrderInfoAllBean. orderId is a
     * primitive int and is always sent as the id query value, even when 0, while a null userCode
     * is dropped from the URL. Unlike workOrderBase, which puts the same id in the path, this
     * route carries it in the query string.
     */
    @GET("api/v1/workorder/progress")
    Observable<JsonDataResponse<OrderInfoAllBean>> workOrderProgress(
            @Header("Authorization") String authorization,
            @Query("id") int orderId,
            @Query("userCode") String userCode
    );


    /**
     * 工单基本信息
     **/
    @GET("api/v1/workorder/{id}")
    Observable<JsonDataResponse<OrderBaseBean>> workOrderBase(
            @Header("Authorization") String authorization,
            @Path("id") int orderId
    );

    /**
     * 工单类型
     **/
    @GET("api/v1/workorder/type")
    Observable<JsonDataResponse<List<OrderTypeBean>>> getOrderType(
            @Header("Authorization") String authorization
    );

    /**
     * 签到
     */
    @POST("api/v1/workorder/sign")
    Observable<JsonDataResponse<CommanBean>> sign(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 工单版本
     **/
    @GET("api/v1/workorder/version/newest/{clientType}")
    Observable<JsonDataResponse<VersionBean>> getVersion(
            @Header("Authorization") String authorization,
            @Path("clientType") Integer clientType
    );

    /**
     * 工单节点
     **/
    @GET("api/v1/workorder/nodes")
    Observable<JsonDataResponse<List<OrderNodeBean>>> getOrderNodes(
            @Header("Authorization") String authorization
    );

    /**
     * 验证是否在签到范围内
     **/
    @GET("api/v1/workorder/sign/isInTheScope")
    Observable<JsonDataResponse<CommanBean>> isInTheScope(
            @Header("Authorization") String authorization,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("workOrderId") int workOrderId,
            @Query("signUser") String signUser,
            @Query("typeId") Integer typeId
    );

    /**
     * 获取签到记录
     **/
    @GET("api/v1/workorder/sign/{id}")
    Observable<JsonDataResponse<List<SignRecordBean>>> signRecord(
            @Header("Authorization") String authorization,
            @Path("id") int orderId
    );


    //检查接单
    @GET("api/v1/workorder/accept/{id}")
    Observable<JsonDataResponse<CheckAcceptBean>> getAccept(@Header("Authorization") String authorization,
                                                            @Path("id") Integer orderId);

    /**
     * 接单
     */
    @POST("api/v1/workorder/accept")
    Observable<JsonDataResponse<CommanBean>> accept(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 安全工器具类型
     **/
    @GET("api/v1/workorder/tool/{typeId}")
    Observable<JsonDataResponse<List<InstrumentBean.DataBean>>> instrument(@Header("Authorization") String authorization,
                                                                           @Path("typeId") int typeId);

    /**
     * 获取工单下所有成员
     **/
    @GET("api/v1/workorder/team/{id}")
    Observable<JsonDataResponse<List<OrderAddImplBean>>> team(@Header("Authorization") String authorization,
                                                              @Path("id") int workOrderId);

    /**
     * 获取当前执行组成员
     **/
    @GET("api/v1/workorder/teamUser/{id}")
    Observable<JsonDataResponse<List<OrderAddImplBean>>> teamUser(@Header("Authorization") String authorization,
                                                                  @Path("id") int workOrderId);

    /**
     * 进行人员
     **/
    @GET("api/v1/workorder/tour")
    Observable<JsonDataResponse<ImplBean>> getTour(@Header("Authorization") String authorization,
                                                   @Query("parentId") Integer parentId,
                                                   @Query("workOrderId") Integer workOrderId,
                                                   @Query("orderTypeId") Integer orderTypeId);

    /**
     * 获取位置
     **/
    @GET("api/v1/workorder/tool/location")
    Observable<JsonDataResponse<List<String>>> location(@Header("Authorization") String authorization);

    /**
     * 提交进场原因
     **/
    @POST("api/v1/workorder/tour")
    Observable<JsonDataResponse<CommanBean>> saveTour(@Header("Authorization") String authorization,
                                                      @Body RequestBody body);

    /**
     * 获取进场反馈原因
     **/
    @GET("api/v1/workorder/tour/exception")
    Observable<JsonDataResponse<SceneDescBean>> getException(@Header("Authorization") String authorization,
                                                             @Query("workOrderId") int workOrderId,
                                                             @Query("orderId") int orderId);

    /**
     * 获取出现环境原因
     **/
    @GET("api/v1/workorder/tour/exception")
    Observable<JsonDataResponse<SafeToolBean.DataBean>> getSafeToolException(@Header("Authorization") String authorization,
                                                                            @Query("workOrderId") int workOrderId,
                                                                            @Query("orderId") int orderId);

    /**
     * 出现环境无法满足提交
     */
    @POST("api/v1/workorder/tour/exception")
    Observable<JsonDataResponse<CommanBean>> exception(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 工单反馈
     */
    @POST("api/v1/workorder/feedback")
    Observable<JsonDataResponse<CommanBean>> feedback(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 获取签收记录
     **/
    @GET("api/v1/workorder/receive/{id}")
    Observable<JsonDataResponse<OrderInfoAllBean.OrderReceivingBean>> takeOrderDetail(@Header("Authorization") String authorization,
                                                                                      @Path("id") int workOrderId);

    /**
     * 获取移交工单
     */
    @GET("api/v1/workorder/deliver")
    Observable<JsonDataResponse<DeliverBean>> getDeliver(@Header("Authorization") String authorization,
                                                         @Query("workOrderId") int workOrderId);

    /**
     * 提交移交工单
     */
    @POST("api/v1/workorder/deliver")
    Observable<JsonDataResponse<CommanBean>> postDeliver(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 工单提交实施内容
     */
    @POST("api/v1/workorder/implement")
    Observable<JsonDataResponse<CommanBean>> implement(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 工单提交评价
     */
    @POST("api/v1/workorder/appraise")
    Observable<JsonDataResponse<CommanBean>> appraise(
            @Header("Authorization") String authorization,
            @Body RequestBody body
    );

    /**
     * 接单
     */
    @POST("api/v1/workorder/receive")
    Observable<JsonDataResponse<CommanBean>> receiveOrder(
            @Header("Authorization") String authorization,
            @Query("workOrderId") int orderId,
            @Query("expectArriveTime") String time,//2018-12-10 00:00
            @Query("receiveUser") String receiveUser,//接收人
            @Query("comment") String comment,//备注
            @Query("typeId") int workOrderTypeId
    );

    /**
     * 评价标签
     */
    @GET("api/v1/workorder/appraise/tag/{id}")
    Observable<JsonDataResponse<List<EvaluateTagsBean>>> getAppraise(
            @Header("Authorization") String authorization,
            @Path("id") int orderId
    );

    /**
     * 创建执行组队伍
     */
    @POST("api/v1/workorder/team")
    Observable<JsonDataResponse<CommanBean>> team(
            @Header("Authorization") String authorization,
            @Body MultipartBody body
    );

    /**
     * 关闭工单
     */
    @PUT("api/v1/workorder/close/{id}")
    Observable<JsonDataResponse<CommanBean>> closeWorkOrder(
            @Header("Authorization") String authorization,
            @Path("id") int orderId,
            @Query("userCode") String userCode
    );

    /**
     * 队伍变动日志
     */
    @GET("api/v1/workorder/teamLog/{id}")
    Observable<JsonDataResponse<List<BuildTeamLogBean>>> teamLog(
            @Header("Authorization") String authorization,
            @Path("id") int orderId
    );

    /**
     * Plain overload of the multipart insertTicket, with the same ten query parameters and no part
     * map, for creating a ticket that carries no files. workType and genreY are ints and always
     * sent; the string fields are omitted when null. Both overloads share a name and differ only
     * in the trailing map, so the call site's argument list decides between a multipart POST and a
     * bodiless POST.
     */
    @POST("api/ticket/insertTicket")
    Observable<JsonDataResponse<Object>> insertTicket(
            @Header("Authorization") String authorization,
            @Query("workType") int workType,
            @Query("title") String title,
            @Query("transCode") String transCode,
            @Query("level") String level,
            @Query("description") String description,
            @Query("sceneDirector") String sceneDirector,
            @Query("sceneDirectorPhone") String sceneDirectorPhone,
            @Query("type") String type,
            @Query("genre") int genreY,
            @Query("warnType") String warnType
    );

}
