/*
 * Declares two message calls: a paged list of the user's messages and an unread check. The unread
 * check's result type is nested inside MainActivity, so this HTTP interface depends on that UI
 * class.
 */
package com.teldavia.worker.model.http.api;

import com.teldavia.worker.model.bean.MessageBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;
import com.teldavia.worker.ui.activity.MainActivity;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface MessageApis {

    /**
     * Index and size are ints, so both page values always appear in the URL.
     */
    @GET("api/messages/selectUserMessage")
    Observable<JsonDataResponse<MessageBean>> selectUserMessage(@Header("Authorization") String token,
                                                                @Query("index") int index,
                                                                @Query("size") int size);

    @GET("api/messages/selectUnReadmation")
    Observable<JsonDataResponse<MainActivity.isReadBean>> selectUnReadmation(@Header("Authorization") String token,
                                                                             @Query("access_token") String access_token);
}
