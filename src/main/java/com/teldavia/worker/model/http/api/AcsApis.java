package com.teldavia.worker.model.http.api;

import com.teldavia.worker.model.bean.UserInfoBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 统一认证接口
 */
public interface AcsApis {

    /**
     * 登录
     */
    @POST("login")
    Observable<JsonDataResponse<UserInfoBean>> login(@Body RequestBody body);
}
