// Stand-in for TUIKit's TUICallKit (com.tencent.qcloud.tuikit.tuicallkit, not served here): dp to px.
package com.tencent.qcloud.tuikit.tuicallkit.utils;

import android.content.Context;

public class DisplayUtils {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
