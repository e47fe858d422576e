// Stand-in for TUIKit's TUICore (com.tencent.qcloud.tuicore, not served here): opens a TUIKit page by its name,
// from the application context, with the given extras.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;

public class TUICore {
    private static final String TAG = "TUICore";

    public static void startActivity(String activityName, Bundle param) {
        Class<?> activityClass;
        if ("TUIC2CChatActivity".equals(activityName)) {
            activityClass = TUIC2CChatActivity.class;
        } else {
            Log.e(TAG, "startActivity: unknown activity " + activityName);
            return;
        }
        Context context = TUIConfig.getAppContext();
        Intent intent = new Intent(context, activityClass);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
