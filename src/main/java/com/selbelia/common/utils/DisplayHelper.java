/*
 * Converts dp to px with the system display density, rounded half up: 10dp at density 2.75 gives
 * 27.5 + 0.5, truncated to 28.
 */
package com.selbelia.common.utils;

import android.content.res.Resources;

/**
 * Description : 尺寸换算, 用系统显示参数, 不需要 Context
 */
public class DisplayHelper {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
