package com.selbelia.common;

import android.content.Context;

import com.selbelia.common.manager.AccountManager;

/**
 * Description : 全局配置(上下文、服务器地址、登录注册跳转)
 * init must run in Application.onCreate, before any screen or RetrofitManager is created.
 */
public class AppSingleton {

    private static volatile AppSingleton instance;

    private Context context;
    private String baseUrl;
    private AccountManager accountManager;

    private AppSingleton() {
    }

    public static AppSingleton getInstance() {
        if (instance == null) {
            synchronized (AppSingleton.class) {
                if (instance == null) {
                    instance = new AppSingleton();
                }
            }
        }
        return instance;
    }

    /**
     * @param context        only its application context is kept
     * @param baseUrl        Retrofit base url, must end with "/"
     * @param accountManager opens the app's login and register screens
     */
    public void init(Context context, String baseUrl, AccountManager accountManager) {
        this.context = context.getApplicationContext();
        this.baseUrl = baseUrl;
        this.accountManager = accountManager;
    }

    public Context getContext() {
        return context;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public AccountManager getAccountManager() {
        return accountManager;
    }
}
