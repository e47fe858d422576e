// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore, not served here): holds the application context the
// TUIKit stand-ins use. The real TUICore finds it by itself at start-up; here the app hands it over once.
package com.tencent.qcloud.tuicore;

import android.content.Context;

public class TUIConfig {
    private static Context appContext;

    public static void setAppContext(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return appContext;
    }
}
