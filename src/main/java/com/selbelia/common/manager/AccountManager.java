package com.selbelia.common.manager;

import android.content.Context;

/**
 * Description : 切换页面指定
 */
public interface AccountManager {
    //去注册
    void register(Context context);

    //去登录
    void login(Context context);

}
