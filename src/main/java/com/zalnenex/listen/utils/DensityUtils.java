package com.zalnenex.listen.utils;

import android.content.res.Resources;

public class DensityUtils {

    /**
     * dp 转 px, rounded to the nearest pixel
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
