/*
 * Builds one shared OkHttpClient per process, lazily on the first get(Context) call. The client
 * has general, parameter and log interceptors, five-second timeouts and a token authenticator.
 */
package com.selbelia.common.net;

import android.content.Context;

import com.selbelia.common.net.Interceptor.GeneralInterceptor;
import com.selbelia.common.net.Interceptor.LogInterceptor;
import com.selbelia.common.net.Interceptor.ParamInterceptor;
import com.selbelia.common.net.authenticator.TokenAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @Name 网络配置工具
 */
public class OkHttpClientUtils {
    private static final long TIMEOUT = 5;
    private static volatile OkHttpClientUtils okHttpClientUtils;
    private final OkHttpClient okHttpClient;

    public static OkHttpClientUtils get(Context context) {
        // Double-checked locking on the volatile field. Only the first caller's context is used;
        // contexts passed in later calls are ignored.
        if (okHttpClientUtils == null) {
            synchronized (OkHttpClientUtils.class) {
                if (okHttpClientUtils == null) {
                    okHttpClientUtils = new OkHttpClientUtils(context);
                }
            }
        }
        return okHttpClientUtils;
    }

    public OkHttpClient get() {
        return okHttpClient;
    }

    private OkHttpClientUtils(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added: general, then parameters, then
        // logging. The log interceptor therefore sees each request as the other two leave it.
        builder.addInterceptor(new GeneralInterceptor());
        //参数拦截器
        builder.addInterceptor(ParamInterceptor.create(context));
        //日志拦截器
        builder.addInterceptor(LogInterceptor.create(context));

        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT, TimeUnit.SECONDS);

        // OkHttp calls the authenticator when a response is 401 Unauthorized.
        builder.authenticator(TokenAuthenticator.create(context));
        builder.retryOnConnectionFailure(true);
        okHttpClient = builder.build();
    }

}
