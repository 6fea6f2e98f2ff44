/*
 * Declares the Retrofit endpoints for asset records under v1/assets: categories, resources and
 * their images, cabinets, BOMs and source updates. Every call sends the Authorization header, and
 * getCabinets, getBoms and assetsDelete also send access_token as a query key. Writes take
 * caller-built MultipartBody bodies.
 */
package com.teldavia.worker.model.http.api;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.teldavia.worker.model.bean.AssetsInputBomBean;
import com.teldavia.worker.model.bean.AssetsInputEquipmentBean;
import com.teldavia.worker.model.bean.EquipmentTypeAssetsBean;
import com.teldavia.worker.model.bean.EquipmentTypeBean;
import com.teldavia.worker.model.http.util.JsonDataResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AssetsApis {

    @GET("v1/assets/category")
    Observable<JsonDataResponse<List<EquipmentTypeBean.DataBean>>> getEquipmentType(
            @Header("Authorization") String token,
            @Query("dict_type") int dict_type);

    @GET("v1/assets/resource")
    Observable<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>> getEquipmentTypeAssets(
            @Header("Authorization") String token,
            @Query("trans_code") String transCode,
            @Query("parent_code") String parentCode);

    @POST("v1/assets/resource")
    Observable<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>> addEquipmentTypeAssets(
            @Header("Authorization") String token,
            @Body MultipartBody body);

    @HTTP(method = "DELETE", path = "v1/assets/resource", hasBody = true)
    Observable<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>> deleteEquipmentTypeAssets(
            @Header("Authorization") String token,
            @Body MultipartBody body);

    /**
     * Both the Authorization header and the access_token query key are sent, as in getBoms, and a
     * null one of either is simply left out.
     */
    @GET("v1/assets/cabinets")
    Observable<JsonDataResponse<List<AssetsInputEquipmentBean>>> getCabinets(
            @Header("Authorization") String token,
            @Query("access_token") String access_token,
            @Query("trans_code") String transCode,
            @Query("parent_code") String parentCode);

    @GET("v1/assets/boms")
    Observable<JsonDataResponse<List<AssetsInputBomBean>>> getBoms(
            @Header("Authorization") String token,
            @Query("access_token") String access_token,
            @Query("trans_code") String transCode,
            @Query("parent_code") String parentCode);

    @POST("v1/assets/source")
    Observable<JsonDataResponse<JsonObject>> assetsUpdate(
            @Header("Authorization") String token,
            @Body MultipartBody body);

    @DELETE("v1/assets/source")
    Observable<JsonDataResponse<JsonPrimitive>> assetsDelete(
            @Header("Authorization") String token,
            @Query("access_token") String access_token,
            @Query("id") String id,
            @Query("img_type") String img_type);

    @HTTP(method = "DELETE", path = "v1/assets/resource/image", hasBody = true)
    Observable<JsonDataResponse<List<EquipmentTypeAssetsBean.DataBean>>> deletePic(
            @Header("Authorization") String token,
            @Body MultipartBody body);

}
