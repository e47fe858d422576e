/*
 * Holds one Retrofit instance and exposes create for service interfaces. The instance is built on
 * the first getInstance call from the shared OkHttpClient and the base URL held by AppSingleton.
 * Responses are parsed with Gson or as plain strings, and Rx observables are subscribed on io
 * threads, with the main-thread call adapter registered ahead of the RxJava one.
 */
package com.selbelia.common.net;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.selbelia.common.AppSingleton;
import com.selbelia.common.net.observe.ObserveOnMainCallAdapterFactory;

import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * @Name Retrofit 管理
 */
public class RetrofitManager {

    // 上下文
    private Context mContext;
    // 是否已初始化
    private boolean hasInit = false;

    private Retrofit mRetrofit;

    // 单例模式
    private RetrofitManager() {
        // AppSingleton must already hold a context and a base URL when getInstance is first
        // called, because the Retrofit instance is built here and never rebuilt.
        Retrofit.Builder builder = new Retrofit.Builder();
        //设置创建好的OkHttpClient
        builder.client(OkHttpClientUtils.get(AppSingleton.getInstance().getContext()).get());
        //设置服务器地址
        builder.baseUrl(AppSingleton.getInstance().getBaseUrl());
        //在主线程回调结果
        builder.addCallAdapterFactory(ObserveOnMainCallAdapterFactory.create());
        //在io线程执行请求，支持RxJava的Observable返回类型
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        //这里只要的是用来处理JSON
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));
        // 添加将响应正文转换为 String 的自定义转换器
        builder.addConverterFactory(ScalarsConverterFactory.create());
        mRetrofit = builder.build();

    }

    public static RetrofitManager getInstance() {
        // The JVM initializes Singleton on first access, so the constructor runs once, lazily,
        // without explicit locking.
        return Singleton.instance;
    }

    // 静态内部类单例
    private static class Singleton {
        private static final RetrofitManager instance = new RetrofitManager();
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // A second call throws, so init must be called only once.
        if (hasInit) {
            throw new IllegalArgumentException("can not init replay");
        }
        hasInit = true;
        mContext = context.getApplicationContext();
    }

    public <T> T create(Class<T> service) {
        return mRetrofit.create(service);
    }


}
