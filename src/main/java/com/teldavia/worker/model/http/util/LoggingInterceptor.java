/*
 * Times each call down the interceptor chain, logs the URL, elapsed time and headers, then logs
 * the body as JSON and returns a copy of the response with a rebuilt body.
 */
package com.teldavia.worker.model.http.util;

import com.socks.library.KLog;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        // Elapsed nanoseconds divided by 1e6 give milliseconds, so a difference of 2,500,000 ns
        // prints as 2.5ms.
        KLog.d(String.format(Locale.getDefault(), "Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.headers()));

        // The body can only be read once, so it is rebuilt after logging
        MediaType mediaType = response.body().contentType();
        // Reads the whole body into memory as a single string.
        String content = response.body().string();
        KLog.json(content);

        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
