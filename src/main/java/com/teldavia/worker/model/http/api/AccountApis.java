/*
 * Declares the Retrofit endpoints for repair and work orders, operation tickets, user profile and
 * certificates, complaints, substations and people lists, exams, record tables, messages and work
 * items. Each method returns an rx Observable of JsonDataResponse, carrying either a bean or a raw
 * Gson JsonObject when no bean is declared. With Retrofit's RxJava adapter, a request goes out
 * only when that Observable is subscribed. Most calls pass the token as the access_token query
 * key, but the user v1 calls, the notice calls and getDistributionListByUser send it in the
 * Authorization header instead. Several paths are shared by overloads that differ only in
 * encoding, notably api/workOrder/lunch and api/workOrder/deal.
 */
package com.teldavia.worker.model.http.api;

import com.google.gson.JsonObject;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.ComplainBean;
import com.teldavia.worker.model.bean.ExamRankingBean;
import com.teldavia.worker.model.bean.GoodsBean;
import com.teldavia.worker.model.bean.InspectionTableBean;
import com.teldavia.worker.model.bean.LiableUserBean;
import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.model.bean.MessageDetailBean;
import com.teldavia.worker.model.bean.MeterReadingBean;
import com.teldavia.worker.model.bean.OperaTicketRecordBean;
import com.teldavia.worker.model.bean.RecipientBean;
import com.teldavia.worker.model.bean.SubjectBean;
import com.teldavia.worker.model.bean.SwitchPersonBean;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.UserInfoNewBean;
import com.teldavia.worker.model.bean.WorkItemBean;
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
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit builds the implementation from these annotations. Each parameter maps onto exactly one
 * query key, header, form field or multipart part, and each relative path is resolved against the
 * Retrofit instance's base URL.
 */
public interface AccountApis {

    /**
     * This is the plain form of the four repair overloads on this path. Every value goes in the
     * query string and the POST body is empty. Retrofit leaves out any String query argument that
     * is null, while the int values are always sent. For example, reservation 0 with
     * reservationTime null gives ...&reservation=0 and no reservationTime key at all.
     */
    @POST("api/workOrder/lunch")
    Observable<JsonDataResponse<JsonObject>> repair(@Query("access_token") String access_token,
                                                    @Query("customerCode") String customerCode,
                                                    @Query("type") int type,
                                                    @Query("workType") int workType,
                                                    @Query("transformerCode") String transformerCode,
                                                    @Query("place") String place,
                                                    @Query("level") int level,
                                                    @Query("title") String title,
                                                    @Query("description") String description,
                                                    @Query("reservation") int reservation,
                                                    @Query("reservationTime") String reservationTime);

    @Multipart
    @POST("api/workOrder/lunch")
    Observable<JsonDataResponse<JsonObject>> repair(@Query("access_token") String access_token,
                                                    @Query("customerCode") String customerCode,
                                                    @Query("type") int type,
                                                    @Query("workType") int workType,
                                                    @Query("transformerCode") String transformerCode,
                                                    @Query("place") String place,
                                                    @Query("level") int level,
                                                    @Query("title") String title,
                                                    @Query("description") String description,
                                                    @Query("reservation") int reservation,
                                                    @Query("reservationTime") String reservationTime,
                                                    @PartMap Map<String, RequestBody> par);

    /**
     * This adds location, address and comment keys. Location and address sit between description
     * and reservation, so positions shift compared with the eleven-argument form. Because
     * neighbouring arguments are all Strings, a misplaced argument still compiles.
     */
    @POST("api/workOrder/lunch")
    Observable<JsonDataResponse<JsonObject>> repair(@Query("access_token") String access_token,
                                                    @Query("customerCode") String customerCode,
                                                    @Query("type") int type,
                                                    @Query("workType") int workType,
                                                    @Query("transformerCode") String transformerCode,
                                                    @Query("place") String place,
                                                    @Query("level") int level,
                                                    @Query("title") String title,
                                                    @Query("description") String description,
                                                    @Query("location") String location,
                                                    @Query("address") String address,
                                                    @Query("reservation") int reservation,
                                                    @Query("reservationTime") String reservationTime,
                                                    @Query("comment") String comment);

    /**
     * This is the multipart counterpart of the fourteen-argument form: the same query keys plus
     * the part map, which makes fifteen arguments.
     */
    @Multipart
    @POST("api/workOrder/lunch")
    Observable<JsonDataResponse<JsonObject>> repair(@Query("access_token") String access_token,
                                                    @Query("customerCode") String customerCode,
                                                    @Query("type") int type,
                                                    @Query("workType") int workType,
                                                    @Query("transformerCode") String transformerCode,
                                                    @Query("place") String place,
                                                    @Query("level") int level,
                                                    @Query("title") String title,
                                                    @Query("description") String description,
                                                    @Query("location") String location,
                                                    @Query("address") String address,
                                                    @Query("reservation") int reservation,
                                                    @Query("reservationTime") String reservationTime,
                                                    @Query("comment") String comment,
                                                    @PartMap Map<String, RequestBody> par);

    /**
     * Here orderStatus is a String, unlike the int orderStatus sent to api/workOrder/deal. A null
     * value therefore just drops the key rather than being impossible.
     */
    @POST("api/workOrder/advanceClose")
    Observable<JsonDataResponse<JsonObject>> advanceCloseOrder(@Query("access_token") String access_token,
                                                               @Query("code") String code,
                                                               @Query("orderStatus") String orderStatus,
                                                               @Query("description") String description);

    /**
     * This posts to api/workOrder/handle, not to the deal path. Type, code, content and solution
     * all travel as query strings, and any that is null is omitted from the URL.
     */
    @POST("api/workOrder/handle")
    Observable<JsonDataResponse<JsonObject>> orderClose(@Query("access_token") String access_token,
                                                        @Query("type") String type,
                                                        @Query("code") String code,
                                                        @Query("content") String content,
                                                        @Query("solution") String solution);

    /**
     * All five values are Strings sent in the query, and the body stays empty. A null language or
     * paddingBy removes that key from the request.
     */
    @POST("api/workOrder/invitation")
    Observable<JsonDataResponse<JsonObject>> orderInvitation(@Query("access_token") String access_token,
                                                             @Query("code") String code,
                                                             @Query("language") String language,
                                                             @Query("type") String type,
                                                             @Query("paddingBy") String paddingBy);

    @Multipart
    @POST("api/workOrder/deal")
    Observable<JsonDataResponse<JsonObject>> updateArrivedStatus(@Query("access_token") String access_token,
                                                                 @Query("code") String code,
                                                                 @Query("orderStatus") int orderStatus,
                                                                 @Query("submitTimes") String submitTimes,
                                                                 @Part MultipartBody.Part filel);

    /**
     * This is the form-encoded overload of the deal request. It has no query parameters, so the
     * token and every other value must be put in the map. Each value is sent through its toString,
     * and Retrofit rejects a null map, key or value.
     */
    @FormUrlEncoded
    @POST("api/workOrder/deal")
    Observable<JsonDataResponse<JsonObject>> updateArrivedStatus(@FieldMap Map<String, Object> map);

    /**
     * This is a multipart deal request whose parts all come from the map. Because orderStatus is
     * an int it always appears in the URL, whereas a null access_token or code is dropped.
     */
    @Multipart
    @POST("api/workOrder/deal")
    Observable<JsonDataResponse<JsonObject>> updateInProcessStatus(@Query("access_token") String access_token,
                                                                   @Query("code") String code,
                                                                   @Query("orderStatus") int orderStatus,
                                                                   @PartMap Map<String, RequestBody> map);

    @POST("api/workOrder/deal")
    Observable<JsonDataResponse<JsonObject>> confirmWorkload(@Body MultipartBody requestBody);

    /**
     * This posts to the dialogue/update path rather than deal. ArriveTime is sent exactly as the
     * caller formats it, and a null emGroupId is left out.
     */
    @POST("api/workOrder/dialogue/update")
    Observable<JsonDataResponse<JsonObject>> updateOrderStatus(@Query("access_token") String access_token,
                                                               @Query("code") String code,
                                                               @Query("arriveTime") String arriveTime,
                                                               @Query("emGroupId") String emGroupId);

    /**
     * This is a multipart deal request that also carries arriveTime and submitTimes in the query.
     * The map supplies the parts, keyed by part name.
     */
    @Multipart
    @POST("api/workOrder/deal")
    Observable<JsonDataResponse<JsonObject>> updateTicketStatus(@Query("access_token") String access_token,
                                                                @Query("code") String code,
                                                                @Query("orderStatus") int orderStatus,
                                                                @Query("arriveTime") String arriveTime,
                                                                @Query("submitTimes") String submitTimes,
                                                                @PartMap Map<String, RequestBody> map);

    /**
     * This is a paged list in which index and size are ints and so always appear in the URL. Note
     * the index-then-size order here versus size-then-index in getComplainList.
     */
    @GET("api/workOperation/list")
    Observable<JsonDataResponse<OperaTicketRecordBean>> getOperationTicketRecord(@Query("access_token") String access_token,
                                                                                 @Query("workCode") String workCode,
                                                                                 @Query("index") int index,
                                                                                 @Query("size") int size,
                                                                                 @Query("type") String type);

    /**
     * Only the token and code are sent, and the POST body is empty.
     */
    @POST("api/workOrder/deal/skip")
    Observable<JsonDataResponse<JsonObject>> skipOperationTicket(@Query("access_token") String access_token,
                                                                 @Query("code") String code);

    /**
     * This returns the same bean as getUserInfo, but authenticates with the access_token query key
     * on api/user/info instead of the Authorization header on the v1 path.
     */
    @GET("api/user/info")
    Observable<JsonDataResponse<UserInfoNewBean>> getUserInfo2(@Query("access_token") String access_token,
                                                               @Query("code") String code);

    /**
     * Retrofit omits a header whose value is null. A null token therefore sends the request
     * without Authorization rather than failing locally.
     */
    @GET("api/user/v1/getUserInfo")
    Observable<JsonDataResponse<UserInfoNewBean>> getUserInfo(@Header("Authorization") String token,
                                                              @Query("code") String code);

    /**
     * Deletion is done with a GET keyed by the int id, and the reply is parsed as a list of
     * CommanBean.
     */
    @GET("api/user/v1/deleteUserFicate")
    Observable<JsonDataResponse<List<CommanBean>>> deleteUserFicate(@Header("Authorization") String token,
                                                                    @Query("id") int id);

    /**
     * This is a multipart upload whose parts come entirely from the map, and the reply is parsed
     * as a UserInfoNewBean.
     */
    @Multipart
    @POST("api/user/v1/uploadUserFicate")
    Observable<JsonDataResponse<UserInfoNewBean>> uploadUserFicate(@Header("Authorization") String token,
                                                                   @PartMap Map<String, RequestBody> map);

    /**
     * This is multipart like uploadUserFicate: each map key names a part, and the token travels
     * only in the header.
     */
    @Multipart
    @POST("api/user/v1/updateUserLogo")
    Observable<JsonDataResponse<UserInfoNewBean>> updateUserLogo(@Header("Authorization") String token,
                                                                 @PartMap Map<String, RequestBody> map);

    /**
     * The profile fields go as query strings, and any left null is omitted from the URL. A caller
     * can therefore send only the fields it sets.
     */
    @POST("api/user/v1/updateUserInfo")
    Observable<JsonDataResponse<CommanBean>> updateUserInfo(@Header("Authorization") String token,
                                                            @Query("name") String name,
                                                            @Query("sex") String sex,
                                                            @Query("email") String email,
                                                            @Query("functionType") String functionType,
                                                            @Query("titleName") String titleName,
                                                            @Query("workYear") String workYear);

    /**
     * The reply payload is parsed as a plain String rather than a bean.
     */
    @POST("api/user/changePassword")
    Observable<JsonDataResponse<String>> changePwd(@Query("access_token") String access_token,
                                                   @Query("code") String code,
                                                   @Query("loginPassword") String loginPassword,
                                                   @Query("newPassword") String newPassword);

    /**
     * This list reads from the deal/page path, with three int arguments that are always sent. Mind
     * the size-then-index order when passing them positionally.
     */
    @GET("api/workOrder/deal/page")
    Observable<JsonDataResponse<ComplainBean>> getComplainList(@Query("access_token") String access_token,
                                                               @Query("type") int type,
                                                               @Query("size") int size,
                                                               @Query("index") int index);

    /**
     * This is the plain complaint request: query values only and an empty body. Unlike repair, it
     * has no workType, place or reservation keys.
     */
    @POST("api/workOrder/deal/lunch")
    Observable<JsonDataResponse<JsonObject>> complain(@Query("access_token") String access_token,
                                                      @Query("customerCode") String customerCode,
                                                      @Query("type") int type,
                                                      @Query("transformerCode") String transformerCode,
                                                      @Query("level") int level,
                                                      @Query("title") String title,
                                                      @Query("description") String description);

    /**
     * This sends the same query as the seven-argument complain plus a part map, which makes the
     * request multipart.
     */
    @Multipart
    @POST("api/workOrder/deal/lunch")
    Observable<JsonDataResponse<JsonObject>> complain(@Query("access_token") String access_token,
                                                      @Query("customerCode") String customerCode,
                                                      @Query("type") int type,
                                                      @Query("transformerCode") String transformerCode,
                                                      @Query("level") int level,
                                                      @Query("title") String title,
                                                      @Query("description") String description,
                                                      @PartMap Map<String, RequestBody> par);

    /**
     * The type is a String, so null removes it from the query. The reply is parsed as a list of
     * TransRoomBean, the same bean getDistributionListByUser fills.
     */
    @GET("api/transformer/listTrans")
    Observable<JsonDataResponse<List<TransRoomBean>>> getTransRoomList(@Query("access_token") String access_token,
                                                                       @Query("type") String type);

    /**
     * This path starts with v1/ and has no api/ prefix, and the token goes in the Authorization
     * header. The reply bean matches getTransRoomList.
     */
    @GET("v1/getDistributionListByUser")
    Observable<JsonDataResponse<List<TransRoomBean>>> getDistributionListByUser(@Header("Authorization") String token,
                                                                                @Query("type") String type);

    /**
     * The boolean filter is written into the query as the text true or false.
     */
    @GET("api/workOrder/select/users")
    Observable<JsonDataResponse<List<LiableUserBean>>> getLiableUserList(@Query("access_token") String access_token,
                                                                         @Query("alarmCode") String alarmCode,
                                                                         @Query("filter") boolean filter,
                                                                         @Query("type") String type);

    /**
     * Nine String query keys describe the sender and device, and any null among them is omitted.
     * The reply payload is a String.
     */
    @POST("api/user/suggestion")
    Observable<JsonDataResponse<String>> commitSuggest(@Query("access_token") String access_token,
                                                       @Query("content") String content,
                                                       @Query("userCode") String userCode,
                                                       @Query("deviceId") String deviceId,
                                                       @Query("deviceSoftwareVersion") String deviceSoftwareVersion,
                                                       @Query("networkType") String networkType,
                                                       @Query("phoneNumber") String phoneNumber,
                                                       @Query("providersName") String providersName,
                                                       @Query("comment") String comment);

    /**
     * TransCode and workTime are both Strings, passed into the URL as the caller formats them.
     */
    @GET("api/scheduling/users")
    Observable<JsonDataResponse<List<SwitchPersonBean>>> getDutyPersonList(@Query("access_token") String access_token,
                                                                           @Query("transCode") String transCode,
                                                                           @Query("workTime") String workTime);

    /**
     * The userType is a String here, and the reply is parsed as a list of RecipientBean.
     */
    @GET("api/messages/messagesuserlist")
    Observable<JsonDataResponse<List<RecipientBean>>> getRecipientList(@Query("access_token") String access_token,
                                                                       @Query("code") String code,
                                                                       @Query("userType") String userType);

    /**
     * This is a POST with an empty body. The token is in the header, while code and type are query
     * keys.
     */
    @POST("api/messages/updateMessagesStatus")
    Observable<JsonDataResponse<JsonObject>> updateNoticeStatus(@Header("Authorization") String token,
                                                                @Query("code") String code,
                                                                @Query("type") String type);

    /**
     * The token goes in the Authorization header, and the reply is parsed as a MessageDetailBean.
     */
    @GET("api/messages/getMessageInfo")
    Observable<JsonDataResponse<MessageDetailBean>> getNoticeDetail(@Header("Authorization") String token,
                                                                    @Query("code") String code);

    /**
     * EndTime is the only filter, and a null value drops it from the query.
     */
    @GET("api/examination/list")
    Observable<JsonDataResponse<List<ExamRankingBean>>> getExamRankingList(@Query("access_token") String access_token,
                                                                           @Query("endTime") String endTime);

    /**
     * Size and type are ints and always sent, and the reply is parsed as a single SubjectBean.
     */
    @GET("api/examinationTopic/random")
    Observable<JsonDataResponse<SubjectBean>> getSubjectList(@Query("access_token") String access_token,
                                                             @Query("size") int size,
                                                             @Query("type") int type);

    /**
     * Answers are saved through a GET, so exaCode, topicCode and userCorrectCode all travel in the
     * URL. A null userCorrectCode drops that key from the request.
     */
    @GET("api/examination/saveOrUpdate")
    Observable<JsonDataResponse<JsonObject>> saveOrUpdateAnswer(@Query("access_token") String access_token,
                                                                @Query("exaCode") String exaCode,
                                                                @Query("topicCode") String topicCode,
                                                                @Query("userCorrectCode") String userCorrectCode);

    /**
     * Submission is also a GET, carrying only the token and code.
     */
    @GET("api/examination/submit")
    Observable<JsonDataResponse<JsonObject>> submitAnswer(@Query("access_token") String access_token,
                                                          @Query("code") String code);

    /**
     * This three-argument overload hits api/goods/list and yields GoodsBean items. The
     * four-argument overload with the same name reads api/recordTable/data instead, so the
     * argument count alone chooses the endpoint.
     */
    @GET("api/goods/list")
    Observable<JsonDataResponse<List<GoodsBean>>> getMeterReadingData2(@Query("access_token") String access_token,
                                                                       @Query("transCode") String transCode,
                                                                       @Query("type") String type);

    /**
     * Record tables (inspection 2, meter reading 3) share one path, told apart by type.
     */
    @GET("api/recordTable/data")
    Observable<JsonDataResponse<List<MeterReadingBean>>> getMeterReadingData2(@Query("access_token") String access_token,
                                                                              @Query("code") String code,
                                                                              @Query("name") String name,
                                                                              @Query("type") String type);

    /**
     * This sends exactly the same request as the four-argument getMeterReadingData2 and differs
     * only in parsing the list into InspectionTableBean. The caller picks the method whose bean
     * fits the type value it sends.
     */
    @GET("api/recordTable/data")
    Observable<JsonDataResponse<List<InspectionTableBean>>> getInspectionTableData2(@Query("access_token") String access_token,
                                                                                    @Query("code") String code,
                                                                                    @Query("name") String name,
                                                                                    @Query("type") String type);

    @POST("api/recordTable/saveMeter")
    Observable<JsonDataResponse<JsonObject>> saveMeterRecord(@Query("access_token") String access_token,
                                                             @Query("code") String code,
                                                             @Query("name") String name,
                                                             @Query("YouGong33") String youGong33,
                                                             @Query("YouGong34") String youGong34,
                                                             @Query("YouGongFeng31") String youGongFeng31,
                                                             @Query("YouGongFeng32") String youGongFeng32,
                                                             @Query("YouGongGu31") String youGongGu31,
                                                             @Query("YouGongGu32") String youGongGu32,
                                                             @Query("YouGongPing31") String youGongPing31,
                                                             @Query("YouGongPing32") String youGongPing32,
                                                             @Query("ZongDianLiang31") String zongDianLiang31,
                                                             @Query("ZongDianLiang32") String zongDianLiang32,
                                                             @Query("ZongWuGong31") String zongWuGong31,
                                                             @Query("ZongWuGong32") String zongWuGong32);

    /**
     * As with saveMeterRecord, the quoted keys are what the server receives. All seventeen
     * arguments are Strings, and each null reading is left out of the URL.
     */
    @POST("api/recordTable/saveInspec")
    Observable<JsonDataResponse<JsonObject>> saveInspecRecord(@Query("access_token") String access_token,
                                                              @Query("code") String code,
                                                              @Query("name") String name,
                                                              @Query("BianYaQiWenDu124") String bianYaQiWenDu124,
                                                              @Query("BianYaQiWenDu224") String bianYaQiWenDu224,
                                                              @Query("DianLiu20122") String dianLiu20122,
                                                              @Query("DianLiu20223") String dianLiu20223,
                                                              @Query("DianLiu21122") String dianLiu21122,
                                                              @Query("DianLiu22123") String dianLiu22123,
                                                              @Query("DianLiu40125") String dianLiu40125,
                                                              @Query("DianLiu40226") String dianLiu40226,
                                                              @Query("DianYa40125") String dianYa40125,
                                                              @Query("DianYa40226") String dianYa40226,
                                                              @Query("HeMuDianYa21") String heMuDianYa21,
                                                              @Query("KongMuDianYa21") String kongMuDianYa21,
                                                              @Query("MuXianDianYa22") String muXianDianYa22,
                                                              @Query("MuXianDianYa23") String muXianDianYa23);

    /**
     * The reply is a raw JsonObject, so reading its fields is left to the caller.
     */
    @GET("api/recordTable/runState")
    Observable<JsonDataResponse<JsonObject>> getRunStateData2(@Query("access_token") String access_token,
                                                              @Query("date") String date,
                                                              @Query("time") String time);

    /**
     * The parameter names differ from the query keys they fill: gw goes to highPressure, dw to
     * lowPressure, zl to direct and bianya to transformer.
     */
    @POST("api/recordTable/saveRunState")
    Observable<JsonDataResponse<JsonObject>> saveRunStateData(@Query("access_token") String access_token,
                                                              @Query("date") String date,
                                                              @Query("time") String time,
                                                              @Query("highPressure") String gw,
                                                              @Query("lowPressure") String dw,
                                                              @Query("direct") String zl,
                                                              @Query("transformer") String bianya);

    /**
     * Every value is a String query key and the body is empty. A null remark is left out of the
     * request.
     */
    @POST("api/workOrder/send")
    Observable<JsonDataResponse<JsonObject>> orderSend(@Query("access_token") String access_token,
                                                       @Query("type") String type,
                                                       @Query("orderCode") String orderCode,
                                                       @Query("userCode") String userCode,
                                                       @Query("remark") String remark);

    // named after what WarnListActivity hands through WarnListPresenter.getWarnList
    @GET("api/messages/list")
    Observable<JsonDataResponse<MessageBean>> getMessageList(@Query("access_token") String access_token,
                                                             @Query("personCode") String personCode,
                                                             @Query("userType") String userType,
                                                             @Query("checkStatus") int checkStatus,
                                                             @Query("createTime") String createTime,
                                                             @Query("transCode") String transCode,
                                                             @Query("level") String level,
                                                             @Query("warnType") String warnType,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("pageNum") int pageNum);

    /**
     * Only the token and a String type are sent, and the reply is parsed as a list of
     * WorkItemBean.
     */
    @GET("api/workItem/list")
    Observable<JsonDataResponse<List<WorkItemBean>>> getWorkItemList(@Query("access_token") String access_token,
                                                                     @Query("type") String type);

    /**
     * StartTime and endTime are passed through exactly as the caller formats them, and no
     * conversion happens here. Any null String among the eight arguments is omitted.
     */
    @POST("api/workItem/save")
    Observable<JsonDataResponse<JsonObject>> lunchWorkItem(@Query("access_token") String access_token,
                                                           @Query("transCode") String transCode,
                                                           @Query("workItemCode") String workItemCode,
                                                           @Query("startTime") String startTime,
                                                           @Query("endTime") String endTime,
                                                           @Query("remark") String remark,
                                                           @Query("type") String type,
                                                           @Query("workType") String workType);

}
