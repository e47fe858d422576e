package com.zalnenex.listen;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.zalnenex.listen.ui.login.LoginActivity;
import com.zalnenex.listen.ui.register.RegisterActivity;
import com.zalnenex.listen.utils.IMInit;
import com.selbelia.common.AppSingleton;
import com.selbelia.common.manager.AccountManager;
import com.selbelia.common.net.RetrofitManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyApplication extends Application {

    public static MyApplication mInstance;
    // IM id of the logged-in user, set at IM login by the Home fragments
    public static String UserIMID;
    // IM id of customer service, from the home banner
    public static String SERVICE_IMID;
    // 0 until the server reports the user activated (Home fragments)
    public static int userActivate = 0;
    // Push device token sent with login and register
    public static String UMENT_TOKEN;

    static {
        // The refresh layouts' pull-down header and pull-up footer, which the refresh screens close
        // with finishRefresh / finishLoadMore before the next pull.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        AppSingleton.getInstance().init(this, getBaseUrl(), new AccountManager() {
            @Override
            public void register(Context context) {
                RegisterActivity.start(context);
            }

            @Override
            public void login(Context context) {
                LoginActivity.start(context);
            }
        });
        RetrofitManager.getInstance().init(this);
        IMInit.init(this);
    }

    /**
     * The API server: the setting base_url, unless the system property listen.baseUrl is set.
     */
    private String getBaseUrl() {
        String baseUrl = System.getProperty("listen.baseUrl");
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = getString(R.string.base_url);
        }
        return baseUrl;
    }
}
