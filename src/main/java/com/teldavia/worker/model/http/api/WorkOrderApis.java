/*
 * Declares, as Retrofit annotations, the HTTP calls the worker app makes to its backend. The calls
 * cover account setup, shift handover, daily checks, inspections and patrols, work orders and
 * plans, operation tickets, dissent entries, profile edits, messaging and file download. Each
 * method maps to one path relative to the Retrofit instance's base URL, and its arguments become
 * query parameters, an Authorization header, or multipart parts. Most replies are parsed into
 * JsonDataResponse wrappers around a bean, a Gson JsonObject or nothing typed. Several endpoints
 * are reached through overloads that differ only in which query keys they send. Apart from
 * download, which returns a Call, every method returns an rx Observable.
 */
package com.teldavia.worker.model.http.api;

import com.google.gson.JsonObject;
import com.teldavia.worker.model.bean.CheckStatusBean;
import com.teldavia.worker.model.bean.ComeRecordBean;
import com.teldavia.worker.model.bean.CommanBean;
import com.teldavia.worker.model.bean.DayCheckBean;
import com.teldavia.worker.model.bean.DiaryPlanListBean;
import com.teldavia.worker.model.bean.DiaryWorkBean;
import com.teldavia.worker.model.bean.DutyPersonDetailBean;
import com.teldavia.worker.model.bean.ExceptionHandlingBean;
import com.teldavia.worker.model.bean.FirVersionBean;
import com.teldavia.worker.model.bean.InceptionInfoBean;
import com.teldavia.worker.model.bean.InceptionPersonBean;
import com.teldavia.worker.model.bean.ObjdetailBean;
import com.teldavia.worker.model.bean.ObjlistBean;
import com.teldavia.worker.model.bean.OporderDetailBean;
import com.teldavia.worker.model.bean.OporderItemsBean;
import com.teldavia.worker.model.bean.OporderPersonBean;
import com.teldavia.worker.model.bean.OporderSaveResultBean;
import com.teldavia.worker.model.bean.OporderSelectBean;
import com.teldavia.worker.model.bean.PersonDetailBean;
import com.teldavia.worker.model.bean.PlanCountBean;
import com.teldavia.worker.model.bean.PointValueBean;
import com.teldavia.worker.model.bean.ReasonBean;
import com.teldavia.worker.model.bean.RecordBean;
import com.teldavia.worker.model.bean.RecordDetailBean;
import com.teldavia.worker.model.bean.SwitchDetailNewBean;
import com.teldavia.worker.model.bean.TimeRecordBean;
import com.teldavia.worker.model.bean.TipsCustomerBean;
import com.teldavia.worker.model.bean.TipsDetailBean;
import com.teldavia.worker.model.bean.TipsDictBean;
import com.teldavia.worker.model.bean.TipsTransBean;
import com.teldavia.worker.model.bean.TourBean;
import com.teldavia.worker.model.bean.TourBean1;
import com.teldavia.worker.model.bean.TourChartBean;
import com.teldavia.worker.model.bean.TourDetailBean;
import com.teldavia.worker.model.bean.TourDetailBean1;
import com.teldavia.worker.model.bean.TourlistBean;
import com.teldavia.worker.model.bean.TrackListBean;
import com.teldavia.worker.model.bean.TransBean;
import com.teldavia.worker.model.bean.TransRoomBean;
import com.teldavia.worker.model.bean.WorkCalendarBean;
import com.teldavia.worker.model.bean.WorkCountBean;
import com.teldavia.worker.model.bean.WorkOrderDetailBean;
import com.teldavia.worker.model.bean.WorkPlanBean;
import com.teldavia.worker.model.bean.WorkPlanDetailBean;
import com.teldavia.worker.model.bean.WorkPlanExecutePersonBean;
import com.teldavia.worker.model.bean.WorkPlanInfoBean;
import com.teldavia.worker.model.bean.WorkPlanStatusBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.widget.process.OrderProcessBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 描述：请求接口
 */
public interface WorkOrderApis {


    /**
     * 注册
     *
     * @param name
     * @param phone
     * @param password
     * @param validCode
     * @return
     */
    @POST("authUser/saveUser")
    Observable<JsonDataResponse<Object>> register(@Query("name") String name, @Query("phone") String phone, @Query("loginPassword") String password, @Query("sendCode") String validCode);


    /**
     * 获取验证码
     *
     * @param phone
     * @return
     */
    @GET("user/sendCode")
    Observable<JsonDataResponse<Object>> requestVerificationCode(@Query("phone") String phone);

    /**
     * 忘记密码
     *
     * @param phone
     * @param password
     * @param validCode
     * @return
     */
    @GET("user/retrievePass")
    Observable<JsonDataResponse<Object>> findPwd(@Query("phone") String phone, @Query("loginPassword") String password, @Query("sendCode") String validCode);


    /**
     * 检查是否选择过公司
     *
     * @param access_token
     * @return
     */
    @GET("api/company/ifUserAndCompany")
    Observable<JsonDataResponse<Object>> ifUserAndCompany(@Query("access_token") String access_token);

    /**
     * 获取交接班状态
     *
     * @param access_token
     * @param transCode
     * @return
     */
    @GET("api/transformer/selectAttendanceRecord")
    Observable<JsonDataResponse<RecordBean>> getRecordList(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("createTime") String createTime, @Query("index") int index,
                                                           @Query("size") int size);

    /**
     * 添加交接班记录
     */
    @POST("api/transformer/punckClockRecord")
    Observable<JsonDataResponse<Object>> postHandoversRecord(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("connectTime") String connectTime, @Query("userCode") String userCode, @Query("record") String record);

    /**
     * 获取交接班变电站列表
     *
     * @param access_token
     * @return
     */
    @GET("api/transformer/listTrans")
    Observable<JsonDataResponse<List<TransRoomBean>>> getTransList(@Query("access_token") String access_token, @Query("statuse") String status);


    /**
     * 获取交接班详情
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/transformer/selectRecordByCode")
    Observable<JsonDataResponse<RecordDetailBean>> getRecordDetail(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * 每日点检
     *
     * @param access_token
     * @param transCode
     * @return
     */
    @GET("api/workplan/listWorkplanInfo")
    Observable<JsonDataResponse<List<DayCheckBean>>> getDayCheckList(@Query("access_token") String access_token, @Query("transCode") String transCode);

    /**
     * 每日点检填写结果
     *
     * @param access_token
     * @param code
     * @param settime
     * @return
     */
    @GET("api/workplan/updateStatus")
    Observable<JsonDataResponse<JsonObject>> updateDayCheck(@Query("access_token") String access_token, @Query("code") String code, @Query("settime") String settime);

    /**
     * 每日点检填写结果
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/workplan/updateStatus")
    Observable<JsonDataResponse<JsonObject>> updateDayCheck(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * 巡检记录
     *
     * @param access_token
     * @param createtime
     * @return
     */

    @GET("api/patrolInspection/selectPatrolInfo")
    Observable<JsonDataResponse<TourChartBean>> getTourChart(@Query("access_token") String access_token, @Query("createTime") String createtime);

    /**
     * 巡检打卡
     *
     * @param access_token
     * @param code
     * @param status
     * @param file
     * @return
     */
    @Multipart
    @POST("api/patrolInspection/patrolSign")
    Observable<JsonDataResponse<JsonObject>> tourSign(@Query("access_token") String access_token, @Query("code") String code, @Query("status") int status, @Part MultipartBody.Part file);

    /**
     * 获取巡检详情接口
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/patrolInspection/selectPatrolInfoByPiCode")
    Observable<JsonDataResponse<InceptionInfoBean>> getInceptionInfo(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * 指派人员接口
     *
     * @param access_token
     * @param transCode
     * @return
     */
    @GET("api/patrolInspection/selectPatrolInfoAssign")
    Observable<JsonDataResponse<List<InceptionPersonBean>>> getInceptionPerson(@Query("access_token") String access_token, @Query("transCode") String transCode);

    /**
     * 保存巡检任务
     *
     * @param access_token
     * @param assignCode
     * @param expectTime
     * @param piCode
     * @return
     */

    @Multipart
    @POST("api/patrolInspection/savePatrolInfoLog")
    Observable<JsonDataResponse> saveInspection(@Query("access_token") String access_token, @Query("assignCode") String assignCode, @Query("expectTime") String expectTime, @Query("piCode") String piCode, @PartMap Map<String, RequestBody> params);


    /**
     * 获取异常处理列表接口
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/patrolInspection/selectPatrolLogsByCode")
    Observable<JsonDataResponse<ExceptionHandlingBean>> getExceptionHandlingDetail(@Query("access_token") String access_token, @Query("code") String code);


    /**
     * 处理异常信息接口
     *
     * @param access_token
     * @param checkDescription
     * @param checkUser
     * @param code
     * @param params
     * @return
     */
    @Multipart
    @POST("api/patrolInspection/checkPatrolInfoLogs")
    Observable<JsonDataResponse> saveInspectionInfo(@Query("access_token") String access_token, @Query("checkDescription") String checkDescription, @Query("checkUser") String checkUser, @Query("code") String code, @PartMap Map<String, RequestBody> params);


    /**
     * 获取设备详情接口
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/transformer/select")
    Observable<JsonDataResponse<SwitchDetailNewBean>> getSwitchDetail(@Query("access_token") String access_token, @Query("code") String code);


    /**
     * 获取排班表
     *
     * @param access_token
     * @return
     */
    @GET("api/scheduling/selectSchedulingByUser")
    Observable<JsonDataResponse<DutyPersonDetailBean>> getDutyPersonDetail(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("userCode") String userCode, @Query("workTime") String workTime);


    /**
     * 获取轨迹图
     *
     * @param access_token
     * @return
     */
    @GET("api/patrolInspection/findPatroTrackLogs")
    Observable<JsonDataResponse<List<TrackListBean>>> getTracklist(@Query("access_token") String access_token, @Query("status") String status, @Query("createTime") String time);

    /**
     * 获取点位数据
     *
     * @param pointCode
     * @return
     */
    @GET("realtime/getPointCodeByValue")
    Observable<JsonDataResponse<List<PointValueBean>>> getpointValues(@Query("pointCode") String pointCode);


    /**
     * 交接班获取项目列表
     *
     * @param Authorization
     * @return
     */
    @GET("v1/getDistributionListByUser")
    Observable<JsonDataResponse<List<TipsTransBean>>> getDistributionListByUser(@Header("Authorization") String Authorization, @Query("companyCode") String companyCode);

    /**
     * 获取交接班列表
     *
     * @param Authorization
     * @return
     */
    @GET("v1/getDistributionListByUser")
    Observable<JsonDataResponse<List<TransRoomBean>>> getTransList(@Header("Authorization") String Authorization);

    /**
     * 获取交接班列表
     *
     * @param Authorization
     * @return
     */
    @GET("v1/getDistributionListByUser")
    Observable<JsonDataResponse<List<TransBean>>> getTransListByUser(@Header("Authorization") String Authorization);


    /**
     * 获取消息详情
     *
     * @param Authorization
     * @param code
     * @return
     */
    @GET("api/messages/detail")
    Observable<JsonDataResponse<TipsDetailBean>> getTipsDetail(@Header("Authorization") String Authorization, @Query("code") String code);

    /**
     * 获取公司列表
     *
     * @param Authorization
     * @return
     */
    @GET("v1/getCompanyListByUser")
    Observable<JsonDataResponse<List<TipsCustomerBean>>> getCompanyListByUser(@Header("Authorization") String Authorization);

    /**
     * 根据时间获取已计划内容
     *
     * @param access_token
     * @param transCode
     * @return
     */
    @GET("api/workplan/list")
    Observable<JsonDataResponse<List<DiaryPlanListBean>>> getPlan(@Query("access_token") String access_token, @Query("transCode") String transCode);

    /**
     * 根据时间获取已计划内容
     *
     * @param access_token
     * @param createTime
     * @param transCode
     * @return
     */
    @GET("api/workplan/list")
    Observable<JsonDataResponse<List<DiaryPlanListBean>>> getPlan(@Query("access_token") String access_token, @Query("createTime") String createTime, @Query("transCode") String transCode);

    /**
     * 获取计划信息
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/workplan/getWorkplan")
    Observable<JsonDataResponse<List<WorkPlanInfoBean>>> getWorkPlan(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * 根据时间保存时间点
     *
     * @param access_token
     * @param code
     * @param points
     * @return
     */
    @GET("api/workplan/save")
    Observable<JsonDataResponse<JsonObject>> savePointValues(@Query("access_token") String access_token, @Query("code") String code, @Query("points") String points);

    /**
     * 根据时间保存时间点
     *
     * @param access_token
     * @param code
     * @param points
     * @param type
     * @return
     */
    @GET("api/workplan/save")
    Observable<JsonDataResponse<JsonObject>> savePointValues(@Query("access_token") String access_token, @Query("code") String code, @Query("points") String points, @Query("type") String type);

    /**
     * 出入记录
     *
     * @param access_token
     * @param code
     * @param visitComeTime
     * @return
     */
    @GET("api/transVisit/listVisit")
    Observable<JsonDataResponse<List<ComeRecordBean>>> getComerecord(@Query("access_token") String access_token, @Query("code") String code, @Query("visitComeTime") String visitComeTime);

    /**
     * 获取人员详情
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/user/select")
    Observable<JsonDataResponse<PersonDetailBean>> getPersonDetail(@Query("access_token") String access_token, @Query("code") String code, @Query("visitCode") String visitCode);


    /**
     * 获取用户状态
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/attendance/getAttendByUser")
    Observable<JsonDataResponse<List<TimeRecordBean>>> getAttendByUser(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * 删除上班打卡记录
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/attendance/delAttendance")
    Observable<JsonDataResponse<List<TimeRecordBean>>> delClock(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * 打卡记录上传
     *
     * @param Authorization
     * @param location
     * @param address
     * @param checkinType
     * @param status
     * @param transCode
     * @param phoneVersion
     * @return
     */
    @POST("userclock/v1/checkIn")
    Observable<JsonDataResponse> checkIn(@Header("Authorization") String Authorization, @Query("location") String location, @Query("address") String address, @Query("checkinType") String checkinType, @Query("status") String status, @Query("transCode") String transCode, @Query("phoneVersion") String phoneVersion);


    /**
     * 获取工单详情接口
     *
     * @param access_token
     * @param code
     * @param language
     * @param type
     * @return
     */
    @GET("api/workOrder/details")
    Observable<JsonDataResponse<WorkOrderDetailBean>> getWorkDetail(@Query("access_token") String access_token, @Query("code") String code, @Query("language") String language, @Query("type") int type);

    /**
     * 消息id
     *
     * @param Authorization
     * @param classCode
     * @return
     */
    @GET("api/messages/dictData")
    Observable<JsonDataResponse<List<TipsDictBean>>> dictData(@Header("Authorization") String Authorization, @Query("classCode") String classCode);


    /**
     * 获取最新更新
     *
     * @return
     */
    @GET("APP_ID?api_token=API_TOKEN")
    Observable<FirVersionBean> getVersion();


    /**
     * 返回执行人员接口
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/getExecuteUsers")
    Observable<JsonDataResponse<List<WorkPlanExecutePersonBean>>> getExecuteUsers(@Query("access_token") String access_token);

    /**
     * 获取工单流程接口
     *
     * @param access_token
     * @param workCode
     * @return
     */
    @GET("api/workOrder/deal/details")
    Observable<JsonDataResponse<List<OrderProcessBean>>> getProcess(@Query("access_token") String access_token, @Query("workCode") String workCode
    );

    /**
     * 升级获取接口
     *
     * @return
     */
    @GET("APP_ID?api_token=API_TOKEN")
    Observable<JsonDataResponse<FirVersionBean>> getVersionNew();


    /**
     * 第三方推送，需要模拟主动点
     *
     * @param access_token
     * @return
     */
    @POST("api/messages/sendMessage")
    Observable<JsonDataResponse<Object>> pushMessage(@Header("Authorization") String access_token, @Query("context") String context, @Query("title") String title, @Query("userType") String userType);


    /**
     * 上传文件
     *
     * @param access_token
     * @param files
     * @return
     */
    @Multipart
    @POST("api/messages/sendMessage")
    Observable<JsonDataResponse<Object>> pushMessage(@Header("Authorization") String access_token, @Query("context") String context, @Query("title") String title, @Query("userType") String userType, @PartMap Map<String, RequestBody> files);


    /**
     * 获取计划列表
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/list")
    Observable<JsonDataResponse<List<WorkPlanBean>>> getWorkPlanList(@Query("access_token") String access_token, @Query("startTime") String startTime);

    /**
     * 获取计划详情接口
     *
     * @param access_token
     * @param code
     * @return
     */
    @GET("api/plan/detail")
    Observable<JsonDataResponse<WorkPlanDetailBean>> getWorkPlanDetail(@Query("access_token") String access_token, @Query("code") String code
    );

    /**
     * 返回当月状态列表
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/listMonth")
    Observable<JsonDataResponse<List<WorkPlanStatusBean>>> getWorkPlanStatusList(@Query("access_token") String access_token, @Query("createTime") String createTime);


    /**
     * 点位数据点击说明保存
     *
     * @param access_token
     * @param code
     * @param pointExplain
     * @return
     */
    @POST("api/pointWarn/pointCheck")
    Observable<JsonDataResponse> saveSolveWarn(@Query("access_token") String access_token, @Query("code") String code, @Query("pointExplain") String pointExplain);


    /**
     * #######
     * 文件部分接口
     */


    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);


    /**
     * 修改用户部分信息接口
     *
     * @param access_token
     * @param code
     * @param name
     * @param sex
     * @param email
     * @param functionType
     * @param titleName
     * @param workYear
     * @param file
     * @return
     */

    @Multipart
    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> changeInfo(@Query("access_token") String access_token, @Query("code") String code, @Query("name") String name, @Query("sex") String sex, @Query("email") String email, @Query("functionType") String functionType, @Query("titleName") String titleName, @Query("workYear") String workYear, @PartMap Map<String, RequestBody> file);


    /**
     * 修改用户部分信息接口
     *
     * @param access_token
     * @param code
     * @param name
     * @param sex
     * @param email
     * @param functionType
     * @param titleName
     * @param workYear
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> changeInfo(@Query("access_token") String access_token, @Query("code") String code, @Query("name") String name, @Query("sex") String sex, @Query("email") String email, @Query("functionType") String functionType, @Query("titleName") String titleName, @Query("workYear") String workYear);


    /**
     * 修改姓名
     *
     * @param access_token
     * @param code
     * @param name
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoName(@Query("access_token") String access_token, @Query("code") String code, @Query("name") String name);

    /**
     * 修改性别
     *
     * @param access_token
     * @param code
     * @param sex
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoSex(@Query("access_token") String access_token, @Query("code") String code, @Query("sex") String sex);

    /**
     * 修改邮箱
     *
     * @param access_token
     * @param code
     * @param email
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoEmail(@Query("access_token") String access_token, @Query("code") String code, @Query("email") String email);


    /**
     * 修改部门
     *
     * @param access_token
     * @param code
     * @param functionType
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoFunctionType(@Query("access_token") String access_token, @Query("code") String code, @Query("functionType") String functionType);


    /**
     * 修改职务
     *
     * @param access_token
     * @param code
     * @param titleName
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoTitleName(@Query("access_token") String access_token, @Query("code") String code, @Query("titleName") String titleName);

    /**
     * 修改工龄
     *
     * @param access_token
     * @param code
     * @param workYear
     * @return
     */

    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoWorkYear(@Query("access_token") String access_token, @Query("code") String code, @Query("workYear") String workYear);

    /**
     * 修改头像
     *
     * @param access_token
     * @param code
     * @param files
     * @return
     */
    @Multipart
    @POST("api/user/update")
    Observable<JsonDataResponse<Object>> saveInfoLogo(@Query("access_token") String access_token, @Query("code") String code, @PartMap Map<String, RequestBody> files);


    /**
     * 点位数据点击说明保存
     *
     * @param access_token
     * @param code
     * @param pointExplain
     * @param params
     * @return
     */
    @Multipart
    @POST("api/pointWarn/pointCheck")
    Observable<JsonDataResponse> saveSolveWarn(@Query("access_token") String access_token, @Query("code") String code, @Query("pointExplain") String pointExplain, @PartMap Map<String, RequestBody> params);

    /**
     * 完成工单接口
     *
     * @param access_token
     * @param code
     * @param content
     * @param executeUser
     * @param files
     * @return
     */

    @Multipart
    @POST("api/workOrder/complete")
    Observable<JsonDataResponse<JsonObject>> updateComplete(@Query("access_token") String access_token, @Query("code") String code, @Query("content") String content, @Query("executeUser") String executeUser, @PartMap Map<String, RequestBody> files);


    /**
     * 处理工单接口
     *
     * @param access_token
     * @param code         工单编号
     * @param status
     * @return
     */
    @POST("api/workOrder/deal")
    Observable<JsonDataResponse<JsonObject>> updateStatus(@Query("access_token") String access_token, @Query("code") String code, @Query("orderStatus") int status, @Query("description") String description);


    /**
     * 删除已计划内容
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/delete")
    Observable<JsonDataResponse<Object>> deleteWorkPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("type") String type
    );

    /**
     * 删除已计划内容
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/delete")
    Observable<JsonDataResponse<Object>> deleteWorkPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("type") String type, @Query("workorderCode") String workorderCode
    );

    /**
     * 修改头像接口
     *
     * @param access_token
     * @param files
     * @return
     */
    @Multipart
    @POST("api/user/v1/updateUserLogo")
    Observable<JsonDataResponse<Object>> updateUserLogo(@Header("Authorization") String access_token, @PartMap Map<String, RequestBody> files);

    /**
     * 更新接口
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/update")
    Observable<JsonDataResponse<Object>> updateWorkPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("transName") String transName, @Query("transCount") String transCount, @Query("transCode") String transCode, @Query("executeUser") String executeUser, @Query("type") String type, @Query("startTime") String startTime, @Query("closeTime") String closeTime, @Query("workorderCode") String workorderCode, @Query("common") String common
    );


    /**
     * 更新接口
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/update")
    Observable<JsonDataResponse<Object>> updateWorkPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("transCode") String transCode, @Query("executeUser") String executeUser, @Query("type") String type, @Query("startTime") String startTime, @Query("closeTime") String closeTime, @Query("workorderCode") String workorderCode
    );


    /**
     * 更新接口
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/update")
    Observable<JsonDataResponse<Object>> updateWorkPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("type") String type, @Query("createTime") String createTime, @Query("workorderCode") String workorderCode
    );

    /**
     * 上传地址
     *
     * @param access_token
     * @return
     */
    @GET("api/user/sendGetUserLoca")
    Observable<JsonDataResponse<String>> userLocation(@Query("access_token") String access_token, @Query("locationId") String locationId, @Query("step") int step, @Query("userCode") String userCode, @Query("userLocation") String userLocation);

    /**
     * 新建计划
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/save")
    Observable<JsonDataResponse<Object>> createNewWorkPlan(@Query("access_token") String access_token, @Query("transName") String transName, @Query("transCount") String transCount, @Query("executeUser") String executeUser, @Query("type") String type, @Query("startTime") String startTime, @Query("closeTime") String closeTime, @Query("common") String common
    );


    /**
     * 新建计划
     *
     * @param access_token
     * @return
     */
    @GET("api/plan/save")
    Observable<JsonDataResponse<Object>> createNewWorkPlan(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("executeUser") String executeUser, @Query("type") String type, @Query("startTime") String startTime, @Query("closeTime") String closeTime, @Query("common") String common
    );

    /**
     * 完成计划接口
     *
     * @param access_token
     * @param params
     * @return
     */
    @Multipart
    @POST("api/plan/finish")
    Observable<JsonDataResponse> finishPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status, @Query("finishCommon") String params, @PartMap Map<String, RequestBody> msg);


    /**
     * 完成计划接口
     *
     * @param access_token
     * @param status
     * @return
     */

    @Multipart
    @POST("api/plan/finish")
    Observable<JsonDataResponse> finishPlan(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status, @PartMap Map<String, RequestBody> files);


    /**
     * 发送通知
     *
     * @param access_token
     * @param msg
     * @return
     */

    @POST("api/messages/sendNotify")
    Observable<JsonDataResponse<CommanBean>> sendNotify(@Header("Authorization") String access_token, @Body MultipartBody msg);

    /**
     * 修改操作票状态
     *
     * @param access_token
     * @param code
     * @param status
     * @return
     */
    @GET("api/workOperation/saveOrUpdate")
    Observable<JsonDataResponse> changeOperstatus(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status);


    /**
     * One of several calls sharing api/workOperation/saveOrUpdate, together with changeOperstatus
     * above and the three that follow. Retrofit sends only the query keys a method declares, so on
     * the wire these calls differ only in their key sets. This one carries type, workCode and
     * operationCode, and unlike its siblings it parses the reply data as an OporderSaveResultBean.
     * A null String argument is left out of the query rather than sent as text.
     */
    @GET("api/workOperation/saveOrUpdate")
    Observable<JsonDataResponse<OporderSaveResultBean>> saveOporderSelect(@Query("access_token") String access_token, @Query("type") String type, @Query("workCode") String workCode, @Query("operationCode") String operationCode);

    @GET("api/workOperation/saveOrUpdate")
    Observable<JsonDataResponse> saveOporderPerson(@Query("access_token") String access_token, @Query("type") String type, @Query("workCode") String workCode, @Query("commandUser") String commanders, @Query("obeyUser") String runners);

    /**
     * Same endpoint again, now with the keys operationUser, guardian and webmasterUser; the
     * parameter names superviseCommanders, supervisor and recoder stay local. It shares its path
     * and its type and workCode keys with saveOporderPerson. The two requests are therefore told
     * apart only by which person keys are present and by the type value the caller passes.
     */
    @GET("api/workOperation/saveOrUpdate")
    Observable<JsonDataResponse> saveOporderOtherPerson(@Query("access_token") String access_token, @Query("type") String type, @Query("workCode") String workCode, @Query("operationUser") String superviseCommanders, @Query("guardian") String supervisor, @Query("webmasterUser") String recoder);

    /**
     * Fetches the operation tickets to choose from, sending nothing but the token. There are no
     * paging or filter arguments, so each call asks for the whole list in one reply, parsed as a
     * list of OporderSelectBean.
     */
    @GET("api/operation/list")
    Observable<JsonDataResponse<List<OporderSelectBean>>> getOporderList(@Query("access_token") String access_token);


    /**
     * Fourth saveOrUpdate variant, carrying operationType beside type and workCode. As with its
     * siblings, a null operationType drops the key entirely instead of sending an empty value.
     */
    @GET("api/workOperation/saveOrUpdate")
    Observable<JsonDataResponse> saveOporderMode(@Query("access_token") String access_token, @Query("type") String type, @Query("workCode") String workCode, @Query("operationType") String operationType);

    /**
     * Lists the people attached to a work operation. The argument is named workCode in Java but is
     * sent under the key code, whereas saveOporderSelect and the other saveOrUpdate calls send
     * their work code under the key workCode. When changing either side, go by the annotation
     * value, not the parameter name.
     */
    @GET("api/workOperation/listUsersByWork")
    Observable<JsonDataResponse<List<OporderPersonBean>>> getOporderPersonList(@Query("access_token") String access_token, @Query("code") String workCode);

    @Multipart
    @POST("api/workOperation/saveOrUpdateInfo")
    Observable<JsonDataResponse> saveOporderRecord(@Query("access_token") String access_token, @Query("code") String code, @Query("workOperationCode") String workOperationCode, @Part MultipartBody.Part msg);

    /**
     * Reads the items of one operation by code from api/operation/listByInfo, while item writes go
     * through api/workOperation/saveOrUpdateInfo. The read and write paths differ in their first
     * segment, so moving one does not move the other.
     */
    @GET("api/operation/listByInfo")
    Observable<JsonDataResponse<List<OporderItemsBean>>> getOporderItems(@Query("access_token") String access_token, @Query("code") String code);

    @POST("api/workOperation/saveOrUpdateInfo")
    Observable<JsonDataResponse> saveOporderItems(@Query("access_token") String access_token, @Query("workOperationCode") String workOperationCode, @Query("orderby") String orderby, @Query("content") String content);

    /**
     * Fetches the full record of one work operation by code and parses its data as an
     * OporderDetailBean. It sits under api/workOperation, the same prefix as the save calls above,
     * not under api/operation used by the ticket list.
     */
    @GET("api/workOperation/detail")
    Observable<JsonDataResponse<OporderDetailBean>> getOporderDetail(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Sends a comment and an int status to api/workplan/workplanExpire for the record named by
     * code. Because status is a primitive int it can never be left out: Retrofit writes its
     * decimal text, so status 1 becomes status=1. A null comment, by contrast, simply drops that
     * key.
     */
    @GET("api/workplan/workplanExpire")
    Observable<JsonDataResponse> updateReason(@Query("access_token") String access_token, @Query("code") String code, @Query("comment") String comment, @Query("status") int status);

    /**
     * Reads from api/workplan/selectExpireCommon, the read side next to updateReason, and parses
     * the data as a ReasonBean. This call names its record under the key workplanCode, while
     * updateReason sends its identifier under code, so the two keys must not be swapped when
     * editing either one.
     */
    @GET("api/workplan/selectExpireCommon")
    Observable<JsonDataResponse<ReasonBean>> getReason(@Query("access_token") String access_token, @Query("workplanCode") String workplanCode);

    /**
     * Saves a dissent entry built from free text (context), a duty code and the user handing it
     * in. The reply data stays a raw Gson JsonObject, so callers read fields out by name rather
     * than through a bean. No code is passed, unlike the read and confirm calls.
     */
    @GET("api/dissent/save")
    Observable<JsonDataResponse<JsonObject>> updateObj(@Query("access_token") String access_token, @Query("context") String context, @Query("dutyCode") String dutyCode, @Query("handinUser") String handinUser);

    /**
     * Loads one dissent entry by code into an ObjdetailBean. This call and objConfirm both
     * identify the entry by the key code.
     */
    @GET("api/dissent/get")
    Observable<JsonDataResponse<ObjdetailBean>> getObjDetail(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Confirms a dissent entry: audit carries the decision as a String, code names the entry, and
     * the reply is again a bare JsonObject. Retrofit leaves out a null value for either key rather
     * than failing.
     */
    @GET("api/dissent/confirm")
    Observable<JsonDataResponse<JsonObject>> objConfirm(@Query("access_token") String access_token, @Query("audit") String audit, @Query("code") String code);

    /**
     * Posts a star rating with every value in the query and an empty body. assessCount is a
     * primitive int, so it is always present (for example 4 gives assessCount=4), while assessCode
     * and code are dropped when null.
     */
    @POST("api/user/saveStarRating")
    Observable<JsonDataResponse> saveStarRating(@Query("access_token") String access_token, @Query("assessCode") String assessCode, @Query("assessCount") int assessCount, @Query("code") String code);

    //首页工单：按时间、持续时长、等级排序
    @GET("api/workOrder/listByTime")
    Observable<JsonDataResponse<DiaryWorkBean>> getDiaryWorkTime(@Query("access_token") String access_token, @Query("index") int index, @Query("size") int size, @Query("sortOrder") String sortOrder, @Query("deviceClass") String deviceClass, @Query("positionCode") String positionCode, @Query("level") String level, @Query("orderStatus") String orderStatus, @Query("continueTime") String continueTime);

    /**
     * Takes exactly the same parameters as getDiaryWorkTime; only the path differs, so the path
     * alone selects the listing. index and size are primitives and always sent, so index 2 with
     * size 20 adds index=2&size=20. Any null String filter, such as level, is left out of the
     * query.
     */
    @GET("api/workOrder/listByContinue")
    Observable<JsonDataResponse<DiaryWorkBean>> getDiaryWorkContinue(@Query("access_token") String access_token, @Query("index") int index, @Query("size") int size, @Query("sortOrder") String sortOrder, @Query("deviceClass") String deviceClass, @Query("positionCode") String positionCode, @Query("level") String level, @Query("orderStatus") String orderStatus, @Query("continueTime") String continueTime);

    /**
     * Third listing with the same nine parameters and the same DiaryWorkBean reply as the two
     * above. Because the three signatures are identical, a change to one filter has to be repeated
     * in all three declarations for the requests to stay alike.
     */
    @GET("api/workOrder/listByLevel")
    Observable<JsonDataResponse<DiaryWorkBean>> getDiaryWorkLevel(@Query("access_token") String access_token, @Query("index") int index, @Query("size") int size, @Query("sortOrder") String sortOrder, @Query("deviceClass") String deviceClass, @Query("positionCode") String positionCode, @Query("level") String level, @Query("orderStatus") String orderStatus, @Query("continueTime") String continueTime);

    /**
     * Reuses DiaryWorkBean for the repair record list but takes only the token and paging. None of
     * the sort or filter keys of the three listings above are sent.
     */
    @GET("api/workOrder/record")
    Observable<JsonDataResponse<DiaryWorkBean>> getRepairRecord(@Query("access_token") String access_token, @Query("index") int index, @Query("size") int size);

    /**
     * Work-order statistics requested with the token alone; no date, scope or code parameter is
     * sent.
     */
    @GET("api/workOrder/statistics")
    Observable<JsonDataResponse<WorkCountBean>> getWorkCount(@Query("access_token") String access_token);

    /**
     * Plan statistics. Unlike getWorkCount above, this call takes a code as well as the token, and
     * it sits under api/workplan rather than api/workOrder.
     */
    @GET("api/workplan/statistics")
    Observable<JsonDataResponse<PlanCountBean>> getPlanCount(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Updates goods with transCode and transCodes as separate keys, so both can appear in one
     * query. quantity is a String, so the caller formats the number itself, and a null quantity
     * drops the key instead of sending zero.
     */
    @GET("api/goods/update")
    Observable<JsonDataResponse<JsonObject>> updateGoods(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("transCodes") String transCodes, @Query("goodsCode") String goodsCode, @Query("quantity") String quantity);

    /**
     * Confirms a duty by code through a GET; the reply data is kept as a raw JsonObject.
     */
    @GET("api/transformer/dutyConfirm")
    Observable<JsonDataResponse<JsonObject>> dutyConfirm(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Lists dissent entries filtered by transCode, equipCode and parentCode. Any of the three
     * passed as null is omitted from the query, so one method covers both narrower and broader
     * lookups.
     */
    @GET("api/dissent/list")
    Observable<JsonDataResponse<List<ObjlistBean>>> getObjList(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("equipCode") String equipCode, @Query("parentCode") String parentCode);

    /**
     * Calendar entries between startTime and endTime for a station and user. It shares
     * api/workCalendar/list with getWorkCalendarAll, which sends the same request without the two
     * time keys. Passing null for both times here therefore produces exactly the query that
     * getWorkCalendarAll sends.
     */
    @GET("api/workCalendar/list")
    Observable<JsonDataResponse<List<WorkCalendarBean>>> getWorkCalendarByType(@Query("access_token") String access_token, @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("transCode") String transCode, @Query("userCode") String userCode);

    /**
     * Same path and reply type as the ranged call above, but the startTime and endTime keys are
     * not sent at all.
     */
    @GET("api/workCalendar/list")
    Observable<JsonDataResponse<List<WorkCalendarBean>>> getWorkCalendarAll(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("userCode") String userCode);

    /**
     * Reads a check status for the user given by code under the role given by roleCode, parsed
     * into a CheckStatusBean.
     */
    @GET("api/user/checkStatus")
    Observable<JsonDataResponse<CheckStatusBean>> getCheckStatus(@Query("access_token") String access_token, @Query("code") String code, @Query("roleCode") String roleCode);

    //巡视 (query names after the values the tour screens hand through their presenters)
    @GET("api/patrol/items")
    Observable<JsonDataResponse<List<TourBean>>> getTourList(@Query("access_token") String access_token, @Query("transCode") String transCode);

    /**
     * Second patrol read for the same transCode, this time from api/patrol/groups. Unlike
     * getTourList, it parses the data as one TourBean1 object rather than a List of TourBean.
     */
    @GET("api/patrol/groups")
    Observable<JsonDataResponse<TourBean1>> getTourList1(@Query("access_token") String access_token, @Query("transCode") String transCode);

    /**
     * Patrol detail by code, parsed as a TourDetailBean; its grouped counterpart follows.
     */
    @GET("api/patrol/detail")
    Observable<JsonDataResponse<TourDetailBean>> getTourDetail(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Grouped detail from api/patrol/detailGroups, the detail-side match for getTourList1. It
     * takes the same arguments as getTourDetail but uses a different path and a different reply
     * bean.
     */
    @GET("api/patrol/detailGroups")
    Observable<JsonDataResponse<TourDetailBean1>> getTourDetail1(@Query("access_token") String access_token, @Query("code") String code);

    /**
     * Posts a patrol result to api/patrol/saveTime with every field in the query string and no
     * body. patrolType is an int and so is always sent (0 becomes patrolType=0), while null
     * Strings such as location are left out. The reply data is a plain String, not a bean.
     */
    @POST("api/patrol/saveTime")
    Observable<JsonDataResponse<String>> saveTourList1(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status, @Query("itemsCodes") String itemsCodes, @Query("itemsValues") String itemsValues, @Query("content") String content, @Query("patrolType") int patrolType, @Query("position") String position, @Query("location") String location, @Query("transCode") String transCode, @Query("source") String source);

    /**
     * Multipart patrol save: the same query fields as saveTourList1 plus patrolUserCode, with each
     * map entry becoming a body part named by its key. An empty params map leaves the multipart
     * body with no parts, which OkHttp refuses to build, and a null map makes Retrofit throw. The
     * overload below sends the same fields with no body.
     */
    @Multipart
    @POST("api/patrol/save")
    Observable<JsonDataResponse<TourBean>> saveTourList(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status, @Query("itemsCodes") String itemsCodes, @Query("itemsValues") String itemsValues, @Query("content") String content, @Query("patrolType") int patrolType, @Query("position") String position, @Query("location") String location, @Query("transCode") String transCode, @Query("source") String source, @Query("patrolUserCode") String patrolUserCode, @PartMap Map<String, RequestBody> params);

    /**
     * Bodyless twin of the overload above, with identical query fields and no parts. It needs no
     * map, so it cannot fail on an empty one. Java tells the two apart by the trailing Map
     * parameter.
     */
    @POST("api/patrol/save")
    Observable<JsonDataResponse<TourBean>> saveTourList(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status, @Query("itemsCodes") String itemsCodes, @Query("itemsValues") String itemsValues, @Query("content") String content, @Query("patrolType") int patrolType, @Query("position") String position, @Query("location") String location, @Query("transCode") String transCode, @Query("source") String source, @Query("patrolUserCode") String patrolUserCode);

    /**
     * Shortest save overload: only code and status go in the query and the map supplies the parts.
     * The items, type, position, location, source and user keys are absent from this request, not
     * sent empty. The empty-map rule of the other multipart overload applies here too.
     */
    @Multipart
    @POST("api/patrol/save")
    Observable<JsonDataResponse<TourBean>> saveTourList(@Query("access_token") String access_token, @Query("code") String code, @Query("status") String status, @PartMap Map<String, RequestBody> params);

    /**
     * Paged patrol list filtered by createTime, patrolStatus, abnormal, genre and signStatus.
     * pageNum and pageSize are ints and always sent; for example, pageNum 1 with pageSize 15 adds
     * pageNum=1&pageSize=15. The paging keys here are pageNum and pageSize, whereas the work-order
     * listings above use index and size.
     */
    @GET("api/patrol/list")
    Observable<JsonDataResponse<TourlistBean>> getTourlist(@Query("access_token") String access_token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("createTime") String createTime, @Query("patrolStatus") String patrolStatus, @Query("abnormal") String abnormal, @Query("genre") String genre, @Query("signStatus") String signStatus);

    /**
     * Overload on the same path that adds transCode and patrolType and drops abnormal and
     * signStatus; here patrolType is a String, while the save calls send it as an int. Both
     * overloads take eight parameters, so Java tells them apart only by where the two ints sit:
     * second and third positions above, third and fourth here.
     */
    @GET("api/patrol/list")
    Observable<JsonDataResponse<TourlistBean>> getTourlist(@Query("access_token") String access_token, @Query("transCode") String transCode, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("createTime") String createTime, @Query("patrolStatus") String patrolStatus, @Query("patrolType") String patrolType, @Query("genre") String genre);
}
