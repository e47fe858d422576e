// Stand-in for Tencent LiteAV's base library (com.tencent.liteav.base, not served here): the application context,
// the one the TUIKit stand-ins hold.
package com.tencent.liteav.base;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

public class ContextUtils {
    public static Context getApplicationContext() {
        return TUIConfig.getAppContext();
    }
}
