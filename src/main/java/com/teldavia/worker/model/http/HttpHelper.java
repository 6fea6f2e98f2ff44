/*
 * Builds one OkHttp client with a 50 MB disk cache, connectivity-aware cache headers, 120-second
 * timeouts and connection retry, then hands out Retrofit service proxies bound to a set of base
 * URLs. The constructor writes the client into a static field, so each new HttpHelper replaces the
 * client shared by all instances. The getters read that field, so at least one construction must
 * come first. Each getter builds a fresh Retrofit with Gson conversion and RxJava call adaptation,
 * and passes its base URL through ApiConstants.url before use.
 */
package com.teldavia.worker.model.http;

import com.google.gson.GsonBuilder;
import com.teldavia.worker.ApiConstants;
import com.teldavia.worker.App;
import com.teldavia.worker.util.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP请求帮助类
 */
public class HttpHelper {
    /**
     * Static and shared by every instance; it stays null until an initOkHttp run completes without
     * throwing.
     */
    private static OkHttpClient okHttpClient;
    private static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");

    public HttpHelper() {
        // Each construction rebuilds the client, including its cache over the same directory.
        initOkHttp();
    }

    private void initOkHttp() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            File cacheFile = new File(ApiConstants.Paths.PATH_CACHE);
            // 1024 * 1024 * 50 = 52,428,800 bytes, the most the disk cache may hold before OkHttp
            // evicts entries.
            Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
            // A single interceptor instance that rewrites requests when offline and rewrites cache
            // headers on responses; it is registered twice below.
            Interceptor cacheInterceptor = new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    // When offline, FORCE_CACHE makes OkHttp answer only from the cache; if
                    // nothing is cached, OkHttp returns a 504 response instead of touching the
                    // network.
                    if (!NetworkUtil.isConnected(App.getInstance())) {
                        request = request.newBuilder()
                                .cacheControl(CacheControl.FORCE_CACHE)
                                .build();
                    }
                    Response response = chain.proceed(request);
                    // Connectivity is checked again after the call, so this branch can disagree
                    // with the check made before the request went out.
                    if (NetworkUtil.isConnected(App.getInstance())) {
                        // max-age=0 marks a stored response stale at once, so the next online
                        // request for it revalidates with the server instead of reading the cache
                        // directly.
                        int maxAge = 0;
                        // 有网络时 设置缓存超时时间0个小时
                        response = response.newBuilder()
                                .header("Cache-Control", "public, max-age=" + maxAge)
                                .removeHeader("Pragma")// 清除头信息
                                .build();
                    } else {
                        // 无网络时，设置超时为4周
                        int maxStale = 60 * 60 * 24 * 28;
                        response.newBuilder()
                                .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                                .removeHeader("Pragma")
                                .build();
                    }
                    return response;
                }
            };
            // As a network interceptor it runs only for calls that reach the server, and the
            // response headers it rewrites there are the ones the cache stores.
            builder.addNetworkInterceptor(cacheInterceptor);
            // As an application interceptor it runs once per call before the cache, which is why
            // the offline FORCE_CACHE rewrite takes effect.
            builder.addInterceptor(cacheInterceptor);
            builder.cache(cache);
            // Connect, read and write each allow 120 seconds, so a stalled call can take minutes
            // before it fails.
            builder.connectTimeout(120, TimeUnit.SECONDS);
            builder.readTimeout(120, TimeUnit.SECONDS);
            builder.writeTimeout(120, TimeUnit.SECONDS);
            builder.retryOnConnectionFailure(true);

            // This assignment is reached only if every builder step succeeds; otherwise the field
            // keeps its earlier value, which is null on first construction.
            okHttpClient = builder.build();
        } catch (Exception e) {
            // A failure is only printed, and the constructor still returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Retrofit resolves interface paths against this base URL, which it requires to end with '/'.
     * A path starting with '/' resolves from the host root and drops the "OpenAPI/" part.
     */
    public <T> T getRetrofit(Class<T> clazz) {
        // Excluding FINAL along with STATIC and TRANSIENT means final fields of request and
        // response beans are neither written to nor read from JSON.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("http://203.0.113.10:8000/OpenAPI/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();

        return retrofit.create(clazz);
    }

    /**
     * Same base URL, client, converter and adapter as getRetrofit, so the proxies it returns
     * behave the same.
     */
    public <T> T getRetrofit1(Class<T> clazz) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("http://203.0.113.10:8000/OpenAPI/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();

        return retrofit.create(clazz);
    }

    /**
     * 获取版本更新接口
     */
    public <T> T getRetrofitVersionUpdate(Class<T> clazz) {
        // Interface paths are appended after "apps/latest/", so an endpoint only needs the
        // remaining segment.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("http://api.fir.im/apps/latest/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();

        return retrofit.create(clazz);
    }

    /**
     * 获取电力接口
     */
    public <T> T getElecRetrofit(Class<T> clazz) {
        // This getter alone uses a default Gson, so final fields are serialized and deserialized
        // here, unlike in every other getter.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/electricity/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();

        // Like every getter, each call builds a new Retrofit and Gson, so callers can keep the
        // returned proxy instead of asking again per request.
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitAcs(Class<T> clazz) {
        // The "acs/api/v1/" prefix is fixed here, so interface methods carry only paths below it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/acs/api/v1/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();

        return retrofit.create(clazz);
    }

    /**
     * 获取告警接口
     */
    public <T> T getRetrofitTicketAlert(Class<T> clazz) {
        // Shares the static client, so alert calls also pass through the cache interceptor and
        // 120-second timeouts.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/alert/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }


    public <T> T getRetrofitTicketRepair(Class<T> clazz) {
        // Repair endpoints resolve under "repair/" on the gateway host.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/repair/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();

        return retrofit.create(clazz);
    }


    public <T> T getRetrofitTicketTour(Class<T> clazz) {
        // Patrol endpoints resolve under "patrol/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/patrol/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitMessage(Class<T> clazz) {
        // Message endpoints resolve under "push-message/" with the same Gson rules as the others.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/push-message/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitPower(Class<T> clazz) {
        // Power-distribution endpoints resolve under "power-distribution/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/power-distribution/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitTicketAssets(Class<T> clazz) {
        // Unlike the gateway getters, this points at a plain-HTTP host on port 3000 and shares no
        // path prefix with them.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("http://203.0.113.11:3000/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitTicketAssetsType(Class<T> clazz) {
        // The asset-type interface uses a different host and prefix from getRetrofitTicketAssets,
        // so each getter must be paired with its own interface.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/pointmanager/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitApi(Class<T> clazz) {
        // Base URL at the gateway root, so interface paths must include the service prefix
        // themselves.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitUser(Class<T> clazz) {
        // User endpoints resolve under "user-distribution/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/user-distribution/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }

    public <T> T getRetrofitWorkOrder(Class<T> clazz) {
        // Work-order endpoints resolve under "workorder/" and share the cache and timeout settings
        // of the static client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConstants.url("https://gateway.example/workorder/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.FINAL, Modifier.TRANSIENT).create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory
                        .create())
                .build();
        return retrofit.create(clazz);
    }
}
