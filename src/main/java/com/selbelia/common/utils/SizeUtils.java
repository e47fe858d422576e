/*
 * Converts dp and sp to pixels with the context's display metrics, adding 0.5 before truncating so
 * the result rounds: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
 */
package com.selbelia.common.utils;

import android.content.Context;

/**
 * Description : dp/sp 转 px
 */
public class SizeUtils {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
