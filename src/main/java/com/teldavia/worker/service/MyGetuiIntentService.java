package com.teldavia.worker.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.teldavia.worker.App;
import com.teldavia.worker.model.http.HttpHelper;
import com.teldavia.worker.model.http.api.AccountApis;
import com.teldavia.worker.model.http.api.WorkOrderApis;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.model.http.util.WebFailAction;
import com.teldavia.worker.model.http.util.WebSuccessAction;
import com.teldavia.worker.rx.RxUtils;
import com.teldavia.worker.ui.activity.ExceptionHandlingActivity;
import com.teldavia.worker.ui.activity.NoticeDetailActivity;
import com.teldavia.worker.ui.activity.OnlineMessageDetailActivity;
import com.teldavia.worker.ui.activity.OrderDetailActivity;
import com.teldavia.worker.ui.activity.OrderInfoActivity;
import com.teldavia.worker.ui.activity.WebchartActivity;
import com.teldavia.worker.util.EaseConstant;
import com.teldavia.worker.util.PrefsUtil;
import com.socks.library.KLog;
import com.videogo.util.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MyGetuiIntentService extends GTIntentService {
    private static final String TAG = MyGetuiIntentService.class.getSimpleName();
    private GTNotificationMessage notificationMessage = null;

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMapLocationListener mLocationListener;
    private String locationId;
    private String locationStr;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtil.e(TAG, "pid:" + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // only handle the payload of the notification that was clicked
        if (notificationMessage != null && notificationMessage.getMessageId().equals(msg.getMessageId())) {
            // 获取透传（payload）数据
            byte[] payload = msg.getPayload();
            if (payload != null) {
                String data = new String(payload);
                Log.e(TAG, "receiver payload = " + data);
                if (data.contains("userLocation")) {
                    UserLocationBean userLocation = new Gson().fromJson(data, UserLocationBean.class);
                    locationId = userLocation.getUserLocation();
                    Handler handler = new Handler(getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            startLocation();
                        }
                    });
                } else {
                    Log.e(TAG, "receiver= " + data);
                    NotifyBean bean = new Gson().fromJson(data, NotifyBean.class);
                    if (bean.getMessageCode() != null) updateReadStatus(bean.getMessageCode());
                    if ("1".equals(bean.getType()) || "3".equals(bean.getType())) {
                        Intent itt=new Intent(context, NoticeDetailActivity.class);
                        itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itt.putExtra("CODE", bean.getCode());
                        itt.putExtra("warnCode", bean.getEntityCode());
                        startActivity(itt);

                    } else if ("4".equals(bean.getType())) {
                        Intent itt = new Intent(context, OnlineMessageDetailActivity.class);
                        itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itt.putExtra("CODE", bean.getCode());
                        startActivity(itt);
                    } else if ("2".equals(bean.getType()) && "6".equals(bean.getWorkOrderType())) {
                        Intent itt = new Intent(context, OrderDetailActivity.class);
                        itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itt.putExtra("orderCode", bean.getCode());
                        itt.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
                        itt.putExtra("userId", bean.getGroupID());//单聊聊天的userid 群聊的话就是groupid
                        itt.putExtra("orderPower", "0");//权限
                        itt.putExtra("orderTitle", bean.getTitle());//聊天标题
                        itt.putExtra("type", 6);
                        startActivity(itt);
                    } else if ("2".equals(bean.getType()) && "9".equals(bean.getWorkOrderType())) {
                        Intent itt = new Intent(context, OrderInfoActivity.class);
                        itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itt.putExtra("workcode", bean.getCode());
                        itt.putExtra("type", "9");
                        startActivity(itt);
                    } else if ("5".equals(bean.getType())) {
                        Intent itt=new Intent(context, ExceptionHandlingActivity.class);
                        itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        itt.putExtra("code", bean.getCode());
                        startActivity(itt);
                    } else if ("6".equals(bean.getType())) {
                        String messageType = bean.getMessageType();
                        StringBuilder path = new StringBuilder("http://health.example/app/other/healthStatement/index.html?acs_token=");
                        path.append(App.getInstance().getAcsToken());
                        path.append("&access_token=");
                        path.append(App.getInstance().getToken());
                        path.append("&beginTime=");
                        path.append(encodeQueryValue(bean.getBeginTime()));
                        if ("1".equals(messageType))
                            path.append("&endTime=").append(encodeQueryValue(bean.getEndTime()));
                        path.append("&messageType=").append(encodeQueryValue(messageType));
                        Log.d(TAG, "Report url opened, messageType: " + messageType);
                        Intent itt = new Intent(this, WebchartActivity.class);
                        itt.putExtra("webTitle", notificationMessage.getTitle());
                        itt.putExtra("webUrl", path.toString());
                        itt.putExtra("type", "nochoose");
                        itt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(itt);
                    }
                }
            }

            notificationMessage = null;
        }
    }

    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(TAG, "onReceiveClientId -> " + "clientid = " + clientid);
        PrefsUtil.put(context, "clientid", clientid);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d(TAG, "notification message clicked: " + msg.getMessageId());
        notificationMessage = msg;
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }


    private void startLocation() {

        if (mLocationListener == null) {
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation != null) {
                        if (aMapLocation.getErrorCode() == 0) {
                            //在定位结果的Listener中操作
                            locationStr = aMapLocation.getLatitude() + "," + aMapLocation.getLongitude();
                            KLog.e(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                            stopLocation();
                            //now save location to server
                            saveLocation();
                        } else {
                            //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                            KLog.e("AmapError","location Error, ErrCode:"
                                    + aMapLocation.getErrorCode() + ", errInfo:"
                                    + aMapLocation.getErrorInfo());
                        }
                    }
                }
            };
        }

        //初始化client
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(mLocationListener);
        }

        //设置定位参数
        if (mLocationOption == null) {
            mLocationOption = new AMapLocationClientOption();
            // 设置定位场景为签到
            mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setOnceLocation(true);//获取一次精确定位
        }
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.stopLocation();
        mLocationClient.startLocation();
    }

    //停止定位
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    private void saveLocation() {
        new HttpHelper().getRetrofit(WorkOrderApis.class)
                .userLocation(App.getInstance().getToken(),
                                locationId,
                                2,
                                null,
                                locationStr)
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<String>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<String> response) {
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });
    }

    private void updateReadStatus(String noticeCode) {
        new HttpHelper()
                .getRetrofit(AccountApis.class)
                .updateNoticeStatus("Bearer " + App.getInstance().getAcsToken(),
                        noticeCode,
                        "1"
                )
                .compose(RxUtils.normalSchedulers())
                .subscribe(new WebSuccessAction<JsonDataResponse<JsonObject>>() {
                    @Override
                    public void onSuccess(JsonDataResponse<JsonObject> jsonObjectJsonDataResponse) {
                    }
                }, new WebFailAction() {
                    @Override
                    public void onFailHandEnd() {
                    }
                });
    }

    static class UserLocationBean {
        private String userLocation;

        public String getUserLocation() {
            return userLocation;
        }

        public void setUserLocation(String userLocation) {
            this.userLocation = userLocation;
        }
    }

    static class NotifyBean {

        private String type;
        private String code;
        private String title;
        private String content;
        private String groupID;//群
        private String genre;
        private String companyCode;

        private String messageCode;
        public String getEntityCode() {
            return entityCode;
        }

        public void setEntityCode(String entityCode) {
            this.entityCode = entityCode;
        }

        private String entityCode;

        public String getMessageCode() {
            return messageCode;
        }

        public void setMessageCode(String messageCode) {
            this.messageCode = messageCode;
        }

        public String getWorkOrderType() {
            return workOrderType;
        }

        public void setWorkOrderType(String workOrderType) {
            this.workOrderType = workOrderType;
        }

        private String workOrderType;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getGroupID() {
            return groupID;
        }

        public void setGroupID(String groupID) {
            this.groupID = groupID;
        }

        public String getGenre() {
            return genre;
        }

        public void setGenre(String genre) {
            this.genre = genre;
        }

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        private String beginTime;
        private String endTime;
        private String messageType;
    }
}
