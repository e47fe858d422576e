/*
 * OkHttp interceptor that logs each request's method, url and body. It then logs either the
 * failure, or the response code, url, elapsed milliseconds and up to 1 MB of the body. The
 * response is passed on unchanged.
 */
package com.selbelia.common.net.Interceptor;

import android.content.Context;

import com.orhanobut.logger.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 日志拦截器: 打印每个请求和响应
 */
public class LogInterceptor implements Interceptor {
    private LogInterceptor() {
    }

    /**
     * The context is not used; each call returns a new interceptor.
     */
    public static LogInterceptor create(Context context) {
        return new LogInterceptor();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger.i("--> " + request.method() + " " + request.url() + "\n" + bodyToString(request.body()));
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Logger.e("<-- " + request.url() + " failed: " + e);
            throw e;
        }
        // Converts nanoseconds to milliseconds by truncation: 2,500,000 ns gives 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        // peekBody leaves the real body unread for the converters.
        String body = response.peekBody(1024 * 1024).string();
        Logger.i("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)\n" + body);
        return response;
    }

    private static String bodyToString(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        MediaType type = body.contentType();
        // Uploaded files are not printed.
        if (type != null && "multipart".equals(type.type())) {
            return "(multipart body)";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        // writeTo copies the body into the buffer, which is then read as UTF-8 text for the log.
        return buffer.readUtf8();
    }
}
