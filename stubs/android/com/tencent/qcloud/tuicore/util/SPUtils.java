// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore, not served here): TUIKit's SharedPreferences store.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.TUIConfig;

public class SPUtils {
    private static final String DEFAULT_NAME = "tuikit";
    private static SPUtils instance;

    private final SharedPreferences sp;

    private SPUtils(Context context) {
        sp = context.getSharedPreferences(DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils(TUIConfig.getAppContext());
        }
        return instance;
    }

    /**
     * This stub stores only boolean values, while the real SPUtils also stores strings, ints and
     * longs.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
